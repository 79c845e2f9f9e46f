/*
 * Groups a list of winning records with two string-keyed maps, one of commodities and one of
 * addresses, and reads each field through the adapter factory named in @JsonAdapter.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FdWinningRecordFormList {
    // 中奖信息池
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    @SerializedName("formlist")
    private List<FdWinningRecord> formList;
    // 数据池
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<String, FdRecordCommodity> commodity;
    // 地址数据池
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Map<String, FdRecordAddress> address ;

    public List<FdWinningRecord> getFormList() {
        return formList;
    }

    public Map<String, FdRecordCommodity> getCommodity() {
        return commodity;
    }

    public Map<String, FdRecordAddress> getAddress() {
        return address;
    }
}
