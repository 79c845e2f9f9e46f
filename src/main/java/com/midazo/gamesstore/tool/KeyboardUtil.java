/*
 * Soft keyboard helpers: a hit test that decides whether a touch fell outside an EditText, and
 * calls that focus a view and show the keyboard or hide it from a view's window. The singleton
 * keeps no state, and isShouldHideInput is static.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtil {
    private static KeyboardUtil instance;
    private KeyboardUtil () {
        super();

    }
    public static KeyboardUtil getInstance () {
        if (instance == null) {
            synchronized (KeyboardUtil.class) {
                if (instance == null) {
                    instance = new KeyboardUtil();
                }
            }
        }
        return instance;
    }

    public static boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            // Edges are exclusive: for a view at (100, 200) sized 300 by 50, a touch at (150, 220)
            // returns false, while touches at (100, 220) or (450, 220) return true.
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left
                    + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EdiText上，和用户用轨迹球选择的焦点
        return false;
    }

    /**
     * 打开软键盘并设置焦点
     * */
    public void openManager(final View view){
        //请求获取焦点
        view.setFocusable(true);
        //设置为可触摸状态
        view.setFocusableInTouchMode(true);
        //请求焦点
        view.requestFocus();

        // The keyboard request runs on a one-shot Timer thread with zero delay rather than inline.
        // The task cancels its own timer, so the thread ends after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null)
                    manager.showSoftInput(view, 0);
            }
        }, 0);
    }

    /**
     * 关闭软键盘
     * */
    public void closeManagers(final View view){

        //关闭软键盘
        InputMethodManager imm2 = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm2!=null){
            // Only the view's window token is used, so any view attached to the target window
            // works.
            imm2.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

}
