/*
 * Gson target for the patch configuration JSON: a single list of PatchInfo entries.
 */
package com.midazo.gamesstore.patch;

import java.util.ArrayList;
import java.util.List;

public class PatchBean {
    /**
     * Gson keeps this empty list when the JSON lacks the key, but an explicit null replaces it,
     * which is why checkNeedUpdate checks for null.
     */
    private List<PatchInfo> patchInfoList = new ArrayList<>();

    public List<PatchInfo> getPatchInfoList() {
        return patchInfoList;
    }

    public void setPatchInfoList(List<PatchInfo> patchInfoList) {
        this.patchInfoList = patchInfoList;
    }
}
