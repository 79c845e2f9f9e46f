/*
 * Wraps one list of RecommendItemFragmentData; it has no setter, so the list stays null unless
 * filled by reflection.
 */
package com.midazo.gamesstore.Data.home;

import com.midazo.gamesstore.Data.RecommendItemFragmentData;

import java.util.List;

public class HomeRecommendBottom {
    private List<RecommendItemFragmentData> node;

    public List<RecommendItemFragmentData> getNode() {
        return node;
    }
}
