/*
 * Extends EvaluationData with the reviewer's nickName and avatar, and disables the buyer flag it
 * inherits.
 */
package com.midazo.gamesstore.Data.secondhand;

public class EvaluationDetailData extends EvaluationData {
    private String nickName;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public EvaluationDetailData setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public EvaluationDetailData setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * Both buyer accessors throw RuntimeException, so any code that reads or sets the buyer flag
     * on this subtype fails at runtime, even generic EvaluationData handling. Gson fills fields
     * directly rather than through setters, so deserializing still works.
     */
    @Override
    public boolean isBuyer() {
        throw new RuntimeException("useless field.");
    }

    @Override
    public EvaluationData setBuyer(boolean buyer) {
        throw new RuntimeException("useless field.");
    }
}
