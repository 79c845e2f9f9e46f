/*
 * Id, title and path of one entry; id starts empty and the others start null.
 */
package com.midazo.gamesstore.Data;

public class HelpContent {
    public String id;
    public String title;
    public String path;

    public HelpContent(){
        id="";
    }
}
