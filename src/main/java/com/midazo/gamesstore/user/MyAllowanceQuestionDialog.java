/*
 * Builds a plain alert dialog about the allowance: the title, the message and one positive button
 * are each passed through ChineseUtils.translate, and the button only dismisses the dialog.
 */
package com.midazo.gamesstore.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galranix.chinese.ChineseUtils;

/**
 * What the allowance is for, opened from the allowance screen's question mark.
 */
public class MyAllowanceQuestionDialog extends AlertDialog {
    public MyAllowanceQuestionDialog(Context context) {
        super(context);
        setTitle(ChineseUtils.translate("津贴说明"));
        setMessage(ChineseUtils.translate("津贴可在下单时抵扣部分商品金额，请在有效期内使用，过期后自动失效。"));
        setButton(DialogInterface.BUTTON_POSITIVE, ChineseUtils.translate("我知道了"), (dialog, which) -> dismiss());
    }
}
