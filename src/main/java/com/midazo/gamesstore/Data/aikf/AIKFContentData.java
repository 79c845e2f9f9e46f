/*
 * Holds the state of one assistant-side chat entry in plain mutable fields with getters and
 * setters. It carries text, a type code, and optional lists of order questions, recommendations
 * and games. It also keeps a single commodity taken from AIKFGameInfoData's nested CommdityDTO. It
 * has no JSON annotations, no Serializable marker and no toString, so AIKFListData.toString prints
 * it as Object's default class name and hash code.
 */
package com.midazo.gamesstore.Data.aikf;

import java.util.List;

public class AIKFContentData {

    /**
     * type has no initializer, so it starts at 0 like the other unset ints, while contentStr and
     * the three lists start null and must be checked before use.
     */
    private int type;
    private String contentStr;

    /**
     * The counters and flags below start at 0 or false, and no setter checks ranges, so any int
     * passed in is kept as is.
     */
    private int selectType = 0;
    private List<AIKFOrderQuesData.DataDTO> orderQuesList;
    private List<AIKFRecommendData> recommendDataList;
    private List<AIKFGameData> gameDataList;
    private AIKFGameInfoData.DataDTO.CommdityDTO commdityDTO;
    private int isSlove = 0;
    private boolean isFinish = false;
    private int sloveNum = 0;
    private int isJumpStaffService = 0;

    /**
     * recoPageNum starts at 1 and isServerTime at true, so a fresh instance is not an all-zero
     * state; code that resets fields must restore these two values explicitly.
     */
    private int recoPageNum = 1;
    private boolean isServerTime = true;

    /**
     * aid and orderid start as empty strings rather than null, so their getters return null only
     * after a setter stores null.
     */
    private String aid = "";
    private String orderid = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public List<AIKFRecommendData> getRecommendDataList() {
        return recommendDataList;
    }

    public void setRecommendDataList(List<AIKFRecommendData> recommendDataList) {
        this.recommendDataList = recommendDataList;
    }

    public List<AIKFGameData> getGameDataList() {
        return gameDataList;
    }

    public void setGameDataList(List<AIKFGameData> gameDataList) {
        this.gameDataList = gameDataList;
    }

    public AIKFGameInfoData.DataDTO.CommdityDTO getCommdityDTO() {
        return commdityDTO;
    }

    public void setCommdityDTO(AIKFGameInfoData.DataDTO.CommdityDTO commdityDTO) {
        this.commdityDTO = commdityDTO;
    }

    public int getIsSlove() {
        return isSlove;
    }

    public void setIsSlove(int isSlove) {
        this.isSlove = isSlove;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public int getSloveNum() {
        return sloveNum;
    }

    public void setSloveNum(int sloveNum) {
        this.sloveNum = sloveNum;
    }

    public List<AIKFOrderQuesData.DataDTO> getOrderQuesList() {
        return orderQuesList;
    }

    public void setOrderQuesList(List<AIKFOrderQuesData.DataDTO> orderQuesList) {
        this.orderQuesList = orderQuesList;
    }

    public boolean isServerTime() {
        return isServerTime;
    }

    public void setServerTime(boolean serverTime) {
        isServerTime = serverTime;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getIsJumpStaffService() {
        return isJumpStaffService;
    }

    public void setIsJumpStaffService(int isJumpStaffService) {
        this.isJumpStaffService = isJumpStaffService;
    }

    public int getRecoPageNum() {
        return recoPageNum;
    }

    public void setRecoPageNum(int recoPageNum) {
        this.recoPageNum = recoPageNum;
    }
}
