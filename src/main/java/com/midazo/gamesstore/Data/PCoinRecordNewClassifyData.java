/*
 * Mutable grouping of a month string, a list of PCoinRecordNewData.DataDTO.ListDTO records and a
 * credit string.
 */
package com.midazo.gamesstore.Data;

import java.util.List;

public class PCoinRecordNewClassifyData {
    private String month;
    /**
     * Reuses the row type of PCoinRecordNewData, so rows parsed there can be stored here without
     * conversion.
     */
    private List<PCoinRecordNewData.DataDTO.ListDTO> list;
    private String credit;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<PCoinRecordNewData.DataDTO.ListDTO> getList() {
        return list;
    }

    public void setList(List<PCoinRecordNewData.DataDTO.ListDTO> list) {
        this.list = list;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }
}
