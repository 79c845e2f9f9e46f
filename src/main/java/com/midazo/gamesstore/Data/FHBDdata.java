/*
 * Groups an image and a title with a list of BDData items, which starts empty.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class FHBDdata {
    public String img;
    public String title;
    public ArrayList<BDData> vDatas;

    public FHBDdata(){
        vDatas=new ArrayList<BDData>();
    }
}
