/*
 * Wraps one chat list entry made of a role string, an assistant-side content object and a
 * user-side content object. Both objects are parsed through ErrorHandleAdapterFactory, and the
 * class implements Serializable.
 */
package com.midazo.gamesstore.Data.aikf;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

public class AIKFListData implements Serializable {

    private String role;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private AIKFContentData content;

    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private AIKFContentUserData contentUserData;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public AIKFContentData getContent() {
        return content;
    }

    public void setContent(AIKFContentData content) {
        this.content = content;
    }

    public AIKFContentUserData getContentUserData() {
        return contentUserData;
    }

    public void setContentUserData(AIKFContentUserData contentUserData) {
        this.contentUserData = contentUserData;
    }

    /**
     * AIKFContentData has no toString, so content prints as its class name and hash code, while
     * contentUserData prints its own field dump.
     */
    @Override
    public String toString() {
        return "AIKFListData{" +
                "role='" + role + '\'' +
                ", content=" + content +
                ", contentUserData=" + contentUserData +
                '}';
    }
}
