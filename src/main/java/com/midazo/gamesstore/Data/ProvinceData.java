/*
 * Province record that keeps its cities in insertion order and maps city and district names to
 * list positions.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

/*
 * 省份类
 */
public class ProvinceData {
    public String id = "";
    public String name;
    public ArrayList<CityData> vCitys = new ArrayList<>();

    public ProvinceData() {
        vCitys = new ArrayList<>();
    }

    /**
     * Appends a new CityData with the given id and name and returns it; no duplicate check is
     * made.
     */
    public CityData AddCity(String cid, String name) {
        CityData city = new CityData();
        city.id = cid;
        city.name = name;
        vCitys.add(city);
        return city;
    }

    /**
     * Returns the index of the first city whose name equals cityname, or 0 when none match, so a
     * result of 0 can also mean the first city.
     */
    public int GetCityCul(String cityname) {
        for (int i = 0; i < vCitys.size(); i++) {
            if (vCitys.get(i).name.equals(cityname)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Finds the first city with this name and returns its GetDistrictCul result for distname; it
     * returns 0 when no city matches.
     */
    public int GetDistrictOfCity(String cityname, String distname) {
        for (int i = 0; i < vCitys.size(); i++) {
            if (vCitys.get(i).name.equals(cityname)) {
                return vCitys.get(i).GetDistrictCul(distname);
            }
        }
        return 0;
    }
}
