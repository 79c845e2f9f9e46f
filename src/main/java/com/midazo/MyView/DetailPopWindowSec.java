/*
 * Shows a small popup with three selectable labels and reports which one was tapped. The
 * constructor inflates the layout, fills the three labels from the first three strings of the
 * given list, and builds the PopupWindow. showAsDropDown then highlights one label, places the
 * popup below an anchor view using calculatePopWindowPos, and shows it. A tap on any of the three
 * containers sends index 0, 1 or 2 to the registered OnItemClickListener and then closes the
 * popup.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class DetailPopWindowSec implements PopupWindow.OnDismissListener , View.OnClickListener {

    /**
     * The lang argument only picks the highlighted label: 1 marks the second, 2 the third, and any
     * other value the first. The highlighted label gets #dd3f2a and the other two get #4c4c4c.
     */
    public void showAsDropDown(View anchorView, int lang) {
        if(lang==1){
            tv_fir.setTextColor(Color.parseColor("#4c4c4c"));
            tv_sec.setTextColor(Color.parseColor("#dd3f2a"));
            tv_thr.setTextColor(Color.parseColor("#4c4c4c"));
        }else  if(lang==2){
            tv_fir.setTextColor(Color.parseColor("#4c4c4c"));
            tv_sec.setTextColor(Color.parseColor("#4c4c4c"));
            tv_thr.setTextColor(Color.parseColor("#dd3f2a"));
        }else{
            tv_fir.setTextColor(Color.parseColor("#dd3f2a"));
            tv_sec.setTextColor(Color.parseColor("#4c4c4c"));
            tv_thr.setTextColor(Color.parseColor("#4c4c4c"));
        }

        int[] pos=calculatePopWindowPos(anchorView,mainView);
        pos[0]=pos[0]-0;

        // A background together with focusable and outside-touchable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // update() is skipped only when running on API level 24; on every other level it is called
        // before showing.
        if(Build.VERSION.SDK_INT!=Build.VERSION_CODES.N)
            popupWindow.update();
        // The coordinates are absolute screen positions from calculatePopWindowPos, with the
        // popup's top-left corner placed there.
        popupWindow.showAtLocation(anchorView, Gravity.TOP|Gravity.START, pos[0], pos[1]);
    }
    /**
     * Receives the index of the tapped label: 0, 1 or 2.
     */
    public interface OnItemClickListener {
         void onSelectType(int type);
    }
    private OnItemClickListener listener;
    private Context context;
    private DisplayImageOptions options;
    private View mainView;
    private Handler myHandler;
    private ArrayList<String> navigatesChild;
    private RelativeLayout allText;
    private RelativeLayout comingText;
    private RelativeLayout hotText;
    private TextView tv_fir;
    private TextView tv_sec;
    private TextView tv_thr;
    private PopupWindow popupWindow;

    /**
     * ids must hold at least three strings, because entries 0, 1 and 2 are read without a size
     * check. Each one is passed, with the stored user's getLang() value, to ChineseUtils.toConvert
     * before display.
     */
    public DetailPopWindowSec(final Context _context, DisplayImageOptions _options,Handler handler, final ArrayList<String> ids,int i) {
        myHandler=handler;
        options=_options;
        context = _context;
        navigatesChild =  ids;
        mainView = LayoutInflater.from(_context).inflate(R.layout.adapter_detailpopwindow_sec, null);
        allText = (RelativeLayout)mainView .findViewById(jiguang.chat.R.id.all);
        comingText = (RelativeLayout)mainView .findViewById(R.id.coming);
        hotText = (RelativeLayout)mainView .findViewById(R.id.hot);
        tv_fir = (TextView)mainView.findViewById(R.id.fir);
        tv_fir.setText(ChineseUtils.toConvert(ids.get(0),DataHelper.getInstance(_context).getUserinfo().getLang()));
        tv_sec = (TextView)mainView.findViewById(R.id.sec);

        tv_sec.setText(ChineseUtils.toConvert(ids.get(1),DataHelper.getInstance(_context).getUserinfo().getLang()));
        tv_thr = (TextView)mainView.findViewById(R.id.thr);
        tv_thr.setText(ChineseUtils.toConvert(ids.get(2),DataHelper.getInstance(_context).getUserinfo().getLang()));
        allText.setOnClickListener(this);
        comingText.setOnClickListener(this);
        hotText.setOnClickListener(this);
        // With wrap-content on both axes, the popup takes the measured size of mainView.
        popupWindow = new PopupWindow(mainView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(this);
    }

    /**
     * 获取popWindow显示的位置
     *
     * @param anchorView
     * @param contentView
     * @return
     */


    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Example: with a screen height of 1920, an anchor top of 1700 and an anchor height of
        // 100, 120 px are left below. A 300 px window then makes isNeedShowUp true, giving x =
        // anchorX + 20 and y = 1810. Otherwise x = anchorX. In both cases y sits 10 px below the
        // anchor's bottom edge.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        // 获取屏幕的高宽
        final DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);
        // The context given to the constructor must be an Activity, or the cast above throws
        // ClassCastException.
        final int screenHeight = metrics.heightPixels;
        final int screenWidth = metrics.widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size even
        // before the popup has ever been shown.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight) < windowHeight;
        if (isNeedShowUp) {
            windowPos[0] = anchorLoc[0] + 20;
            windowPos[1] = anchorLoc[1] + anchorHeight + 10;
        } else {
            windowPos[0] = anchorLoc[0] +0;
            windowPos[1] = anchorLoc[1] + anchorHeight + 10;
        }
        return windowPos;
    }


    /**
     * Must be called before the first tap, because onClick calls the listener without a null
     * check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void dissmiss(){
        popupWindow.dismiss();
    }



    @Override
    public void onDismiss() {

    }

    @Override
    public void onClick(View view) {
        // Each branch reports its index before dismissing, so the listener runs while the popup is
        // still showing.
        int id = view.getId();
        if (id == jiguang.chat.R.id.all) {
            listener.onSelectType(0);
            dissmiss();
        } else if (id == R.id.coming) {
            listener.onSelectType(1);
            dissmiss();
        } else if (id == R.id.hot) {
            listener.onSelectType(2);
            dissmiss();
        }
    }
}
