/*
 * Describes one recommendation block: title, more and type strings plus its items as a list of
 * HomeRecommendItemData in node. Without setters the fields are only filled by reflection, and
 * node is null if nothing fills it.
 */
package com.midazo.gamesstore.Data;

import java.util.List;

public class HomeRecommendBlockData {
    private String title;
    private List<HomeRecommendItemData> node;
    private String more;
    private String type;

    public String getTitle() {
        return title;
    }

    public List<HomeRecommendItemData> getNode() {
        return node;
    }

    public String getMore() {
        return more;
    }

    public String getType() {
        return type;
    }
}
