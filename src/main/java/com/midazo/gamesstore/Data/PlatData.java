/*
 * Public-field holder that groups an id and name with a list of PlatGoodData.
 */
package com.midazo.gamesstore.Data;

import java.util.ArrayList;

/*
 * 平台数据类
 */
public class PlatData {
    public String id;
    public String name;
    public ArrayList<PlatGoodData> plats = new ArrayList<>();

}
