/*
 * Reads, writes and clears the system clipboard for an Activity, and builds and splits share
 * strings that use two marker characters. paste reads clipboard text only after DataHelper reports
 * the protocol accepted. It then either reads at once, when clipboard use was agreed, or shows a
 * single consent dialog that records the choice. copyStr and clear both unwrap a Context to an
 * Activity and update DataHelper's last-jump text, which isDuplicateJump compares against.
 * createStr lays out its parts so that splitStr on its output gives back the first two, provided
 * neither is empty or holds a marker.
 */
package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.donkingliang.imageselector.view.CustomDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.galranix.chinese.ChineseUtils;

public class ClipBoardUtil {
    private static ClipBoardUtil instance = null;
    /**
     * Static, so it outlives any one call or Activity; it is non-null from creation of a consent
     * dialog until that dialog is dismissed, which stops paste from stacking a second one.
     */
    private static CustomDialog hintDialog;

    private ClipBoardUtil() {
    }

    /**
     * Lazily creates the shared instance, checking again under the class lock before creating it.
     */
    public static ClipBoardUtil getInstance() {
        if (instance == null) {
            synchronized (ClipBoardUtil.class) {
                if (instance == null) {
                    instance = new ClipBoardUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 读取剪切板
     */
    public String paste(final Activity activity) {
        // A dialog needs a live window, so a null, finishing or destroyed Activity gets an empty
        // string at once.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return "";
        // 检查协议是否已同意
        if (!DataHelper.getInstance().getProtocol()) {
            return "";
        }
        try {

            // Once agreed, the clipboard is read directly and no dialog is shown.
            if (DataHelper.getInstance().isClipboardAgreed()) {
                return getClipBordStr(activity);
            }
            // Without agreement, a dialog appears only when DataHelper's not-agreed check passes;
            // otherwise nothing is read. Whichever button is later pressed, this call has already
            // returned an empty string. The agreed flag set by the positive button lets a later
            // call take the direct path above.
            if (DataHelper.getInstance().isClipboardNotAgreedForTwoDays()) {
                //是否已显示弹窗
                if (hintDialog != null && hintDialog.isShowing()) {
                    return "";
                }


                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.setMessage(ChineseUtils.translate("获取剪切板中口令信息跳转相应页面，需要获取剪切板读取权限"));
                builder.setTitle(ChineseUtils.translate("申请权限"));
                builder.setPositiveButton(ChineseUtils.translate("确定"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getClipBordStr(activity);
                        DataHelper.getInstance().setClipboardAgreed(true);
                    }
                });
                builder.setNegativeButton(ChineseUtils.translate("关闭"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DataHelper.getInstance().setClipboardAgreed(false);
                    }
                });
                hintDialog = builder.create();
                hintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        // The field is cleared only if it still holds this dialog, so dismissing
                        // an older dialog cannot null out a newer one.
                        if (hintDialog == dialog) {
                            hintDialog = null;
                        }
                    }
                });
                // An outside touch doesn't close the dialog, leaving the buttons as the ways to
                // record a choice.
                hintDialog.setCanceledOnTouchOutside(false);
                hintDialog.show();
            }



        } catch (Exception e) {
        }

        // Any exception from DataHelper or the dialog is swallowed, and the call also ends here
        // with an empty string.
        return "";
    }

    /**
     * Returns the text of the clipboard's first item, or an empty string when there is no clip, no
     * item or no text.
     */
    private String getClipBordStr(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip()
                && clipboard.getPrimaryClip() != null
                && clipboard.getPrimaryClip().getItemCount() > 0) {
            // A null getText() gives empty text, so "" is returned.
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            String content = text == null ? "" : text.toString();
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return "";
    }


    /**
     * 复制文字
     *
     * @param context
     * @param s
     */
    public boolean copyStr(Context context, String s) {
        try {
            Activity activity = null;
            // A non-Activity context is unwrapped through ContextWrapper base contexts until the
            // base is null or not a wrapper, keeping the last Activity met; for example, a wrapper
            // around an Activity yields that Activity.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                // 逐层解包 Context 查找 Activity
                while (context != null) {
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        }
                    } else {
                        break;
                    }
                }
            }
            // With no Activity nothing is copied and false is returned, as after an exception.
            if (activity != null) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData textCd = ClipData.newPlainText("Label", s);
                cm.setPrimaryClip(textCd);
                // 保存复制的内容
                DataHelper.getInstance().setClipBoardStr(s);
                DataHelper.getInstance().setShowClipBoard(true);
                // Recording the copied text as the last jump makes isDuplicateJump return true for
                // it, so the app's own copy is not handled as a new share string.
                DataHelper.getInstance().setLastJumpClipboard(s);
                GlobalToast.showToast("复制成功");
            }
            return activity != null;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 清空剪切板
     */
    public void clear(Context context) {
        // Finds the Activity the same way copyStr does. With none, the clipboard is left
        // untouched, but the last-jump text is still reset.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // 逐层解包 Context 查找 Activity
            while (context != null) {
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                } else {
                    break;
                }
            }
        }
        ClipboardManager clipboardManager = activity == null ? null
                : (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                // Replaces the content with an empty plain-text clip. A failure is only printed,
                // and the reset below still runs.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //清除重复口令
        DataHelper.getInstance().setLastJumpClipboard("");
    }

    /**
     * 口令分割
     *
     * @param str
     * @return
     */
    public String[] splitStr(String str) {
        // Returns null for a null or empty input, for text without the first marker, or when the
        // text before that marker lacks the second marker. For example, text made of a, the second
        // marker, b, the first marker and more text gives [a, b].
        if (str == null || "".equals(str)) return null;

        String[] splitStr = new String[]{};
        if (str.contains("\uD83D\uDD10")) {
            String[] parts = str.split("\uD83D\uDD10");
            // String.split drops trailing empty strings, so text whose only first marker sits at
            // its end yields one part, and the empty array is returned.
            if (parts != null && parts.length > 1) {
                String prev = parts[0];
                if (prev != null) {
                    if (!prev.contains("\uD83D\uDCB2")) {
                        return null;
                    }
                    splitStr = prev.split("\uD83D\uDCB2");
                }
            }
        } else {
            return null;
        }
        return splitStr;
    }

    /**
     * 口令创建
     */
    public String createStr(Activity activity, String str1, String str2, String str3) {
        // Places the second marker between str1 and str2 and the first marker after str2, the
        // layout splitStr expects. The invitation value from DataHelper goes into the host name,
        // and str3 goes into the bracketed title.
        return str1 + "\uD83D\uDCB2" + str2 + "\uD83D\uDD10 https://" + DataHelper.getInstance(activity).getInvitationInfo() + ".store.example/zt/app/m/?appdown=share 【" + str3 + "】\n复制整段内容 打开星河商城APP";
    }

    /**
     * 检查是否重复跳转
     * @param clipboardContent 剪贴板内容
     * @return true表示重复跳转，不应跳转；false表示可以跳转
     */
    public boolean isDuplicateJump(String clipboardContent) {
        // Null or empty content is never treated as a duplicate.
        if (TextUtils.isEmpty(clipboardContent)) {
            return false;
        }
        
        String lastJumpContent = DataHelper.getInstance().getLastJumpClipboard();
        // clear resets the stored value to an empty string, so after a clear no non-empty content
        // matches.
        return clipboardContent.equals(lastJumpContent);
    }
}
