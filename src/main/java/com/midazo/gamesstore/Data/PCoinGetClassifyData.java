/*
 * Extends PCoinGetData with a list, three int counts and a month string read by Gson. snake_case
 * keys such as "user_credit" fill camelCase fields; month has no annotation, so its key is
 * "month".
 */
package com.midazo.gamesstore.Data;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PCoinGetClassifyData extends PCoinGetData {

    /**
     * Gson uses ErrorHandleAdapterFactory for this field instead of its default list adapter, so
     * any special handling of the "list" value lives in that factory.
     */
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName(value = "list")
    private List<DataDTO.ListDTO> list;
    /**
     * Int fields stay 0 when their key is absent.
     */
    @SerializedName(value = "credit")
    private int credit;
    @SerializedName(value = "user_credit")
    private int userCredit;
    @SerializedName(value = "user_deplete")
    private int userDeplete;
    private String month;

    public List<DataDTO.ListDTO> getList() {
        return list;
    }

    public void setList(List<DataDTO.ListDTO> list) {
        this.list = list;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

    public int getUserDeplete() {
        return userDeplete;
    }

    public void setUserDeplete(int userDeplete) {
        this.userDeplete = userDeplete;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
