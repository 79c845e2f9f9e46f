/*
 * Tree node: each entry can hold children of the same type in vChilds, which starts empty rather
 * than null.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

/*
 * 筛选类子类
 */
public class ScreenChildData {
    public String id = "";
    public String name;
    public String params = "";
    public ArrayList<ScreenChildData> vChilds = new ArrayList<>();

}
