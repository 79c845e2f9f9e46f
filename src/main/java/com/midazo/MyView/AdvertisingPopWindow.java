/*
 * Shows a centered promotional popup whose image is fetched by Glide and whose height follows the
 * image's aspect ratio. The constructor builds the view once and fixes the window width.
 * showAsDropDown binds a GlobaladvData, starts the image load and posts the show onto the parent
 * view's queue. Taps on the image pass the last bound data to the listener. The close button and
 * any dismissal report closing through onCloseAdvPopwindow.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.GlobaladvData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.ViewGrayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AdvertisingPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener{
    private Context context;
    private Handler myHandler;
    private PopupWindow popupWindow;
    private com.midazo.MyView.AdvertisingPopWindow.OnItemClickListener listener;
    private ImageView iv_bg,pop_del;
    private DisplayImageOptions options;
    private GlobaladvData data;
    private ConstraintLayout ll_all;

    public AdvertisingPopWindow(Context context, DisplayImageOptions options, boolean isGray, Handler myHandler){
        this.myHandler = myHandler;
        this.options = options;
        this.context = context;
        // Inflated without a parent, so the PopupWindow created below is what sizes this view.
        View mainView = LayoutInflater.from(context).inflate(R.layout.adapter_advertisingpopwindow, null);
        pop_del = mainView.findViewById(R.id.pop_del);
        pop_del.setOnClickListener(this);
        ll_all = mainView.findViewById(R.id.ll_all);
        iv_bg = mainView.findViewById(R.id.iv_bg);
        // Grayscale is applied once, here, to the whole root layout; nothing in this class changes
        // it later.
        if (isGray)
            ViewGrayUtil.getInstance().setViewGray(ll_all, isGray);

        // Passes whatever data showAsDropDown last bound; before the first non-null bind this is
        // null.
        iv_bg.setOnClickListener(v -> {
            if (null != listener)
                listener.onClickItem(data);
        });
        // Popup width is the screen width less 44dp, e.g. 1080px at density 3 gives 1080 - 132 =
        // 948px.
        int with = UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, 44);
        popupWindow = new PopupWindow(mainView,
                with, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);
    }

    public void setOnItemClickListener(com.midazo.MyView.AdvertisingPopWindow.OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onDismiss() {
        if (null != listener){
            listener.onCloseAdvPopwindow();
        }
    }

    public boolean isShowing() {
        return null != popupWindow ? popupWindow.isShowing() : false;
    }


    /**
     * A null data argument leaves the previously bound data and image in place; the method returns
     * early if the owning Activity is finishing.
     */
    public void showAsDropDown(final View parent, GlobaladvData data){
        if(context instanceof Activity) {
            if(((Activity) context).isFinishing()){
                return;
            }
        }
        pop_del.setVisibility(View.VISIBLE);

        if (null != data){
            this.data = data;
            // The load is asynchronous, so the popup can appear before the image is set.
            Glide.with(context).load(this.data.getImg()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();

                    ViewGroup.LayoutParams para;
                    //获得ImageView当前布局的参数
                    para = iv_bg.getLayoutParams();
                    // Requires the context to be an Activity, because the cast below is unchecked.
                    DisplayMetrics dm = new DisplayMetrics();
                    //获取当前屏幕的宽高
                    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int swidth = dm.widthPixels - UIUtil.dip2px(context, 40);
                    //高度按图片比例获得
                    para.height = swidth * height / width;
                    iv_bg.setImageDrawable(resource);
                    iv_bg.setLayoutParams(para);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //是否具有获取焦点的能力
        popupWindow.setFocusable(true);
        //是否具有获取外部触摸事件的能力
        popupWindow.setOutsideTouchable(true);

        // update() is skipped on API level 24 only; every other level refreshes the window after
        // the flag changes.
        if(Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }

        if(context == null){
            return;
        }

        if(context instanceof Activity) {
            if(((Activity) context).isFinishing()){
                return;
            }
        }

        // Posting defers the show until the parent's message queue runs this task, after the
        // current work on the UI thread.
        try {
            parent.post(new Runnable() {

                @Override
                public void run() {
                    popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏pop框
     */
    public void dissmiss(){
        popupWindow.dismiss();
    }

    public interface OnItemClickListener{
        void onCloseAdvPopwindow();
        void onClickItem(GlobaladvData data);
    }

    /**
     * Only the close button is registered with this listener; the image uses its own lambda.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_del:
                if (null != listener){
                    // The dismissal below also triggers onDismiss, so the listener's close
                    // callback runs from both paths.
                    listener.onCloseAdvPopwindow();
                    // The analytics event is sent only when a listener is set.
                    TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "APP\u5185\u5c4f\u5f39\u7a97", "\u5173\u95ed");
                }
                dissmiss();
                break;
        }
    }
}
