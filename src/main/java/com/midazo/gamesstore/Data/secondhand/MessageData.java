/*
 * Represents one message: its author's avatar and nickName, its content and creation time, the
 * name of the user it replies to, and a deletion flag. subList holds further MessageData of the
 * same shape, so messages nest into a tree of any depth. Each setter returns this for chaining.
 */
package com.midazo.gamesstore.Data.secondhand;

import java.util.List;

public class MessageData {
    private int id;
    private String content;
    private String avatar;
    private String nickName;
    /**
     * An int rather than a boolean, so Gson expects a JSON number here. An absent key also leaves
     * it at 0.
     */
    private int isSeller;
    private String createTime;
    private String replyUserName;
    private int delFlag;
    /**
     * Null when the JSON has no "subList" key, so code walking the tree must stop on null as well
     * as on an empty list.
     */
    private List<MessageData> subList;

    public int getId() {
        return id;
    }

    public MessageData setId(int id) {
        this.id = id;
        return this;
    }

    public String getContent() {
        return content;
    }

    public MessageData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public MessageData setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public MessageData setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public MessageData setIsSeller(int isSeller) {
        this.isSeller = isSeller;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public MessageData setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public MessageData setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
        return this;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public MessageData setDelFlag(int delFlag) {
        this.delFlag = delFlag;
        return this;
    }

    public List<MessageData> getSubList() {
        return subList;
    }

    public MessageData setSubList(List<MessageData> subList) {
        this.subList = subList;
        return this;
    }
}
