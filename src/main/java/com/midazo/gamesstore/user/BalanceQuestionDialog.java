package com.midazo.gamesstore.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galranix.chinese.ChineseUtils;

/**
 * What the account balance is for, opened from the balance screen's question mark.
 */
public class BalanceQuestionDialog extends AlertDialog {
    public BalanceQuestionDialog(Context context) {
        super(context);
        setTitle(ChineseUtils.translate("余额说明"));
        setMessage(ChineseUtils.translate("账户余额可在下单时抵扣，也可申请提现到已绑定的提现账户。"));
        setButton(DialogInterface.BUTTON_POSITIVE, ChineseUtils.translate("我知道了"), (dialog, which) -> dismiss());
    }
}
