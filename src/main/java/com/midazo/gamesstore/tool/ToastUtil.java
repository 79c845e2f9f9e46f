/*
 * Shows toasts in two ways. The static show and showError pass non-empty text through
 * ChineseUtils.translate to GlobalToast.showToastShort. The instance method, reached through the
 * lazily created singleton, builds a vertically centered toast from a custom layout.
 */
package com.midazo.gamesstore.tool;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.R;

public class ToastUtil {

    private static ToastUtil instance;
    private ToastUtil(){

    }
    public static ToastUtil getInstance(){
        if(instance==null){
            synchronized (ToastUtil.class){
                if(instance ==null){
                    instance = new ToastUtil();
                }
            }
        }
        return instance;

    }

    /** A short toast in the user's script; may be called from any thread. */
    public static void show(String message) {
        if (message == null || message.isEmpty()) {
            return;
        }
        GlobalToast.showToastShort(ChineseUtils.translate(message));
    }

    /** The general failure toast. */
    public static void showError() {
        show("出错了,请稍后再试");
    }

   public void showToast(String message,int duration,Context context){
       LayoutInflater inflater = LayoutInflater.from(context);
       // The context is cast to Activity to find the root view, so passing any other Context
       // throws ClassCastException.
       View layout = inflater.
               inflate(R.layout.layout_toast,
                       (ViewGroup) ((Activity)context).findViewById(R.id.toast_layout_root));

       TextView toastText = (TextView)layout.findViewById(R.id.tv_toastMsg);
       toastText.setText(message);
       Toast toast = new Toast(context);
       toast.setGravity(Gravity.CENTER_VERTICAL,0,0);

      // Only a duration of 2 gives a long toast; every other value, including 1, which is
      // Toast.LENGTH_LONG's own value, gives a short one.
      if(duration == 2){
          toast.setDuration(Toast.LENGTH_LONG);
      }else{
          toast.setDuration(Toast.LENGTH_SHORT);
      }
       toast.setView(layout);
       toast.show();
    }


}
