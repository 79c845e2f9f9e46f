package com.midazo.gamesstore.Data.game.gamedetailrebuild;

/**
 * Holds six strings describing one attribute value: its id and name, the attribute's name and id,
 * and imgUrl and imgUrlBlack. All of them are read through getters only.
 */
public class GamePropertiesListData {
    private String attrValueId;
    private String attrValueName;
    private String attrName;
    private String attrId;
    private String imgUrl;
    private String imgUrlBlack;

    public String getAttrValueId() {
        return attrValueId;
    }

    public String getAttrValueName() {
        return attrValueName;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrId() {
        return attrId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlBlack() {
        return imgUrlBlack;
    }
}
