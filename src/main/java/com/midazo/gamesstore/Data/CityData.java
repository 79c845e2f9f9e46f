/*
 * City holding an ordered list of districts added through AddDistrict.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class CityData {
    public String id = "";
    public String name;
    public void AddDistrict(String id, String name)
    {
        DistrictData tData = new DistrictData();
        tData.id = id;
        tData.name = name;
        vDistrict.add(tData);
    }
    /**
     * Returns the index of the first district whose name equals name, or 0 if none does. With
     * districts A and B, "B" gives 1, while "C" also gives 0, the same as a match on A.
     */
    public int GetDistrictCul(String name)
    {
        for (int i = 0; i < vDistrict.size(); i++)
        {
            if (vDistrict.get(i).name.equals(name))
                return i;
        }
        return 0;
    }
    public ArrayList<DistrictData> vDistrict = new ArrayList<DistrictData>();
}
