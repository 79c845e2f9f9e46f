/*
 * Groups an id, an image and a title with a list of HelpContent entries; the id and the list both
 * start empty.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

public class HelpServerData {
    public String id;
    public String img;
    public String title;
    public ArrayList<HelpContent> vContents;

    public HelpServerData(){
        id="";
        vContents=new ArrayList<HelpContent>();
    }
}
