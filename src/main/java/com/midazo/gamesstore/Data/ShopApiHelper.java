/*
 * Unwraps a two-layer API result and returns the inner data, or shows a toast and returns null
 * when either the request or the server status fails.
 */
package com.midazo.gamesstore.Data;

import androidx.annotation.Nullable;

import com.midazo.gamesstore.util.ToastUtil;

public class ShopApiHelper {

    @Nullable
    public static <T> T extractDataOrShowToast(DataResult<ApiResult<T>> result) {
        if (!result.validate()) {
            ToastUtil.show(result.getException().getMessage());
            return null;
        }
        ApiResult<T> response = result.getData();
        // Any status other than 1 counts as a server-side failure, and the server's own message is
        // shown.
        if (response.getStatus() != 1) {
            ToastUtil.show(response.getMsg());
            return null;
        }
        return response.getData();
    }
}
