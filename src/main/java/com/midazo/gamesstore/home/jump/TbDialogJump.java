/*
 * Shows a confirmation dialog and opens a link built from value only if the user confirms. If the
 * package checked by Util.isApkInstalled is installed, the app URL builder is used; otherwise the
 * web URL builder is used.
 */
package com.midazo.gamesstore.home.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;

class TbDialogJump implements JumpFunction {
    @Override
    public boolean jump(Activity activity, String value, Object... params) {
        // Returns true as soon as the dialog is shown. The user answers later, so the return value
        // does not tell whether a link was opened.
        new CustomTaoBaoDialog.Builder(activity)
                .setPositiveButton(R.string.address_ok, (dialog, which) -> {
                    dialog.dismiss();
                    String strTaobaoUrl;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Both branches set the same ACTION_VIEW intent from value; only the URL
                    // builder differs.
                    if (Util.isApkInstalled(activity, "com.taobao.taobao")) {
                        strTaobaoUrl = Util.GetTaobaoUrl(value);
                        intent.setData(Uri.parse(strTaobaoUrl));
                    } else {
                        strTaobaoUrl = Util.GetTaobaoHttsUrl(value);
                        intent.setData(Uri.parse(strTaobaoUrl));
                    }
                    activity.startActivity(intent);
                    // Called right after startActivity, which overridePendingTransition requires
                    // to animate the newly opened screen.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                })
                .setNegativeButton(R.string.coupon_close, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create().show();
        return true;
    }
}
