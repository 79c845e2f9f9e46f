/*
 * Holds the province list and grows it one ProvinceData at a time.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class CAddressImp {
    /**
     * Appends a new entry without checking for duplicates and returns it, so the caller can keep
     * filling it.
     */
    public ProvinceData AddProvince(String id, String name)
    {
        ProvinceData tData = new ProvinceData();
        tData.id = id;
        tData.name = name;
        vProvince.add(tData);
        return tData;
    }
    public ArrayList<ProvinceData> getvProvince() {
        return vProvince;
    }
    private ArrayList<ProvinceData> vProvince = new ArrayList<ProvinceData>();
}
