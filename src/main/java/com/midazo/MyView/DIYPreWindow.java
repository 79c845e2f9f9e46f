/*
 * Shows a centered popup that previews two images, loaded with Glide from paths given at show
 * time, with an OK text and a close icon. The constructor inflates the layout and builds the
 * PopupWindow once. showAsDropDown sizes the window, loads the images and shows it. Clicks and
 * dismissal go to the OnItemClickListener, which must be set before the popup is shown or closed,
 * since every callback dereferences it without a check.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DIYPreWindow implements PopupWindow.OnDismissListener, View.OnClickListener{
    private final Context mcontext;
    private PopupWindow popupWindow;
    private OnItemClickListener listener;
    private TextView pop_ok;
    private ImageView pop_del;
    private ImageView iv_image;
    private ImageView iv_pimage;
    private DisplayImageOptions options;
    RequestOptions requestOptions;
    private Handler myHandler;
    private final int ADDORREDUCE =1;

    public DIYPreWindow(Context mcontext,Handler handler){
        myHandler = handler;
        this.mcontext = mcontext;
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        View mainView = inflater.inflate(R.layout.adapter_diyprewindow,null);
        // This field is built here, but showAsDropDown loads both images with the RequestOptions
        // passed to it instead.
        requestOptions=new RequestOptions().placeholder(R.drawable.error_172).error(R.drawable.error_172);
        pop_ok = mainView.findViewById(R.id.pop_ok);
        pop_del = mainView.findViewById(R.id.pop_del);
        pop_ok.setOnClickListener(this);
        pop_del.setOnClickListener(this);
        iv_image = (ImageView) mainView.findViewById(R.id.iv_image);
        iv_pimage = (ImageView) mainView.findViewById(R.id.iv_pimage);

        popupWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
      popupWindow.setAnimationStyle(R.style.popWindow_anim_style);
      // 设置透明背景颜色  
      ColorDrawable dw = new ColorDrawable(0x00000000); 
      popupWindow.setBackgroundDrawable(dw); 
      // Registering this class means any dismissal, including one from an outside touch, reaches
      // onDismiss and so the listener.
      popupWindow.setOnDismissListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener l){
    	listener = l;
    }
    @Override
    public void onDismiss() {
        listener.onClosePrePopwindow();
    }

    /**
     * The anchor only supplies the window token for showAtLocation; the popup is centered on
     * screen, not dropped below the anchor.
     */
    public void showAsDropDown(View anchor,RequestOptions requestOptions,int w,String imagepath,String pimagepath){
        // Width is the given width less 66 pixels, so a w of 1080 gives a 1014-pixel popup; the
        // height stays WRAP_CONTENT.
        popupWindow.setWidth(w - 66);

        Glide.with(mcontext)
                .load(imagepath)
                .apply(requestOptions).into(iv_image);
        Glide.with(mcontext)
                .load(pimagepath)
                .apply(requestOptions).into(iv_pimage);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 使其聚集 
        popupWindow.setFocusable(true);  
        // 设置允许在外点击消失  
        popupWindow.setOutsideTouchable(true);
        // update() is skipped only on API level 24 (Android 7.0); on every other level the new
        // focus and touch flags are applied to the window first.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
          popupWindow.update();
        }
      // 在屏幕中央显示  
        int xPos = 0;
        int yPos = 0;
      popupWindow.showAtLocation(anchor, Gravity.CENTER, xPos, yPos);
    }

    public void dissmiss(){
    	popupWindow.dismiss();
    }
    
    /**
     * 当Popwindow的选项被点击的时候调用的接口
     *
     */
    public interface OnItemClickListener{
    	public void onClickOKPrePop();
    	public void onClosePrePopwindow();
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pop_ok:
			listener.onClickOKPrePop();
			dissmiss();
			break;
		// The close icon calls onClosePrePopwindow directly, and the dismiss that follows calls it
		// again through onDismiss.
		case R.id.pop_del:
			listener.onClosePrePopwindow();
			dissmiss();
			break;
		default:
			break;
		}
	}


}
