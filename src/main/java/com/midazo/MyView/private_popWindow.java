/*
 * Shows a full-screen privacy consent popup and reports the user's choice through
 * OnItemClickListener: 0 for disagree and 1 for agree, each followed by closing the popup. The
 * constructor inflates the layout and uses DivideChannelUtil to pick the description text by
 * channel. It also builds a link span over the bracketed policy title, which opens an in-app web
 * page whose address depends on the same channel. showAsDropDown sets focus, outside-touch
 * dismissal and a transparent background, then places the popup at the top centre of the anchor's
 * window.
 */
package com.midazo.MyView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.tool.DivideChannelUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class private_popWindow implements
        PopupWindow.OnDismissListener,
        View.OnClickListener {


    /**
     * The anchor only supplies the window for showAtLocation; the popup goes to the top, centred
     * horizontally, at offset 0,0, not below the anchor.
     */
    public void showAsDropDown(View anchor) {
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));//设置透明背景
        mPopWindow.setFocusable(true);// 使其获取焦点
        mPopWindow.setOutsideTouchable(true);// 设置允许在外点击消失
        // update() applies the focus and touch settings just made; it is skipped when the API
        // level is 24.
        if (Build.VERSION.SDK_INT != 24) {
            mPopWindow.update();
        }
        mPopWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View mView;
    private PopupWindow mPopWindow;
    private TextView tv_desc;
    private TextView tv_private_protocol;
    private TextView tv_agree;
    private TextView tv_disagree;
    private OnItemClickListener listener;
    private Context context;

    public interface OnItemClickListener {
        void OnClick(int index);
    }

    public private_popWindow(OnItemClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        mView = LayoutInflater.from(context).inflate(R.layout.private_popwindow, null);

        String content1 = "<font color=5e5e5e >您可以点击阅读完整的</font>" //
                + "<font color=#0078ff >《" + "隐私政策" + "》</font>"
                + "<font color=#000000 >和</font>" // 不可点击文字内容

                + "<font color=#0078ff >《" + "用户协议" + "》</font>"
                + "<font color=#000000 >。</font>"; // 不可点击文字内容
        // 结果未被使用
        Html.fromHtml(content1);


        tv_desc = (TextView) mView.findViewById(R.id.tv_desc);
        // Store-channel builds get a different description string from other builds.
        if (DivideChannelUtil.getInstance().isStoreVersions(context)) {
            tv_desc.setText(context.getResources().getString(R.string.private_itemStore));
        } else {
            tv_desc.setText(context.getResources().getString(R.string.private_item));
        }

        tv_private_protocol = (TextView) mView.findViewById(R.id.private_protocol);
        tv_private_protocol.setText(getClickableSpan());
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the title
        // would only be coloured.
        tv_private_protocol.setMovementMethod(LinkMovementMethod.getInstance());

        tv_agree = (TextView) mView.findViewById(R.id.agree);
        tv_agree.setOnClickListener(this);
        tv_disagree = (TextView) mView.findViewById(R.id.disagree);
        tv_disagree.setOnClickListener(this);


        //生成一个PopupWindow的对象
        mPopWindow = new PopupWindow(mView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置弹框消失监听
        mPopWindow.setOnDismissListener(this);


    }

    private SpannableString getClickableSpan() {
        String url = "隐私政策";
        String content = "您可以点击阅读完整的《" + url + "》。";

        SpannableString spannableString = new SpannableString(content);
        // 可点击范围包含书名号
        int index = content.indexOf("《" + url + "》");
        // Example: in 您可以点击阅读完整的《隐私政策》。 the opening bracket is at index 10, so end = 10 + 4 + 2 =
        // 16, covering the title and both brackets.
        int end = index + url.length() + 2;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The page address follows the same channel check as the description text. It is
                // passed as both the json and originalUrl extras, with showShareBtn set to false.
                String javascriptUrl_fhyx = "";
                if (DivideChannelUtil.getInstance().isStoreVersions(context)) {
                    javascriptUrl_fhyx = "https://www.portal.example/txt_check.html"; //嵌入的网页地址
                } else {
                    javascriptUrl_fhyx = "https://www.portal-hk.example/txt.html"; //嵌入的网页地址
                }

                Intent intent = new Intent(context, AppWebActivity.class);
                intent.putExtra("json", javascriptUrl_fhyx);
                intent.putExtra("originalUrl", javascriptUrl_fhyx);
                intent.putExtra("showShareBtn", false);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline; the blue comes from the separate
                // ForegroundColorSpan over the same range.
                ds.setUnderlineText(false);
            }
        }, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0078ff")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * 获得最优弹出框位置，如果下方位置不够，弹出到上方，并自动居右
     *
     * @param relativeView 参照view
     * @param contentView  弹出view
     * @return 包含弹出X，Y的数组
     */
    private int[] calculatePopWindowPos(View relativeView, View contentView) {
        int[] position = new int[2];
        int windowPos[] = new int[2];
        relativeView.getLocationOnScreen(windowPos);
        final int anchorLoc[] = windowPos;
        final int anchorHeight = relativeView.getHeight();//传入的参照View高度
        final int anchorWidth = relativeView.getWidth();//传入的参照View宽度
        // 获得屏幕的高和宽
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();//获得窗口管理对象
        DisplayMetrics dm = new DisplayMetrics();//构建保存屏幕尺寸的数据结构
        display.getMetrics(dm);//获取屏幕尺寸
        final int screenHeight = dm.heightPixels;//屏幕高
        final int screenWidth = dm.widthPixels;//屏幕宽
        //来获得PopupWindow需要显示出来的宽度和高度:
        contentView.measure(0, 0);//测量宽高
        int contentHeight = contentView.getMeasuredHeight();//弹出框View的高度
        int contentWidth = contentView.getMeasuredWidth();//弹出框View的宽度
        // Below the anchor if the space under it is at least the content height, otherwise above.
        // Example: screen 1920 high, anchor top 1700 and height 100 leave 120 px, so content 300
        // high goes above at y = 1400, with x = screenWidth - contentWidth.
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight
                < contentHeight);//是否需要弹到上面，判断条件是下面高度不够
        if (isNeedShowUp) {
            position[0] = screenWidth - contentWidth;
            position[1] = anchorLoc[1] - contentHeight;
        } else {//下面高度够
            position[0] = screenWidth - contentWidth - UIUtil.dip2px(context, 15.0) + anchorWidth;
            position[1] = anchorLoc[1] + anchorHeight;
        }
        return position;
    }


    @Override
    public void onDismiss() {
    }


    //点击监听事件
    @Override
    public void onClick(View v) {
        // Each button reports its index before closing the popup; onDismiss is empty, so closing
        // by an outside tap reports nothing.
        switch (v.getId()) {
            case R.id.disagree:
                listener.OnClick(0);
                mPopWindow.dismiss();
                break;
            case R.id.agree:
                listener.OnClick(1);
                mPopWindow.dismiss();
                break;
        }
    }

    /**
     * Span that keeps other text styling but turns underlining off.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // 去掉下划线的逻辑
            ds.setUnderlineText(false);
        }
    }

    /**
     * Closes the popup without reporting any choice to the listener.
     */
    public void dismiss() {
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
    }
}
