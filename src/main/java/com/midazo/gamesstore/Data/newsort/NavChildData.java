/*
 * Plain holder, with no Gson annotations, that pairs a list of NavData child entries with a
 * selected flag, a show flag and a message string; the flags start false and the list and message
 * start null until set.
 */
package com.midazo.gamesstore.Data.newsort;

import java.util.List;

public class NavChildData {

    private List<NavData.NavConfigeDTO.TopnavDTO.ChildDTO> data;
    private boolean select;
    private String showMsg;
    private boolean isShow;

    public List<NavData.NavConfigeDTO.TopnavDTO.ChildDTO> getData() {
        return data;
    }

    public void setData(List<NavData.NavConfigeDTO.TopnavDTO.ChildDTO> data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public void setShowMsg(String showMsg) {
        this.showMsg = showMsg;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
