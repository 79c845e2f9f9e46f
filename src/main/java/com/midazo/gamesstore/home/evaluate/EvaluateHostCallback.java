/*
 * Declares the callbacks an evaluation host offers for setting the game tab, tab number, selection
 * type, paging and top-bar alpha.
 */
package com.midazo.gamesstore.home.evaluate;

public interface EvaluateHostCallback {

    void setGameTab(String packageName, String gameName);

    void setTabNum(String tab_num);

    void setPingceSelect(int dataTagType);

    void setViewPagerScrolling(boolean scrolling);

    void setTopAlpha(float alpha, int index);
}
