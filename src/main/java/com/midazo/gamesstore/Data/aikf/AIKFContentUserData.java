/*
 * Holds one user-side chat entry, made of a type code, a question flag, text and an order list
 * item, and implements Serializable.
 */
package com.midazo.gamesstore.Data.aikf;

import java.io.Serializable;

public class AIKFContentUserData implements Serializable {

    private int type;
    private boolean isUserQues = false;
    private String contentStr;
    private AIKFOrderListData.DataDTO.ListDTO gameData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getContent and setContent read and write the field contentStr, which toString still labels
     * as contentStr.
     */
    public String getContent() {
        return contentStr;
    }

    public void setContent(String contentStr) {
        this.contentStr = contentStr;
    }

    public boolean isUserQues() {
        return isUserQues;
    }

    public void setUserQues(boolean userQues) {
        isUserQues = userQues;
    }

    public AIKFOrderListData.DataDTO.ListDTO getGameData() {
        return gameData;
    }

    public void setGameData(AIKFOrderListData.DataDTO.ListDTO gameData) {
        this.gameData = gameData;
    }


    /**
     * Builds a debug string by concatenation; a null contentStr prints as 'null' inside the
     * quotes, and gameData is rendered by its own toString.
     */
    @Override
    public String toString() {
        return "AIKFContentUserData{" +
                "type=" + type +
                ", isUserQues=" + isUserQues +
                ", contentStr='" + contentStr + '\'' +
                ", gameData=" + gameData +
                '}';
    }
}
