/*
 * Builds a dropdown menu of five entries, each shown as a text and an icon, placed just below an
 * anchor view with its right edge pulled slightly inside the anchor's right edge. The constructor
 * inflates the layout once and wires all ten views to one click handler. showAsDropDown measures
 * the content, computes the screen position and shows the window. A click reports the entry's
 * index, 0 to 4, to the OnItemClickListener and dismisses the window, so the listener must be set
 * before the menu is used.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midazo.gamesstore.R;

public class DetailPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener{
    private TextView homeText;
   
    private TextView listText;

    private TextView orderText;

    private TextView helpText;

    private TextView shareText;
    private ImageView homeImg;

    private ImageView listImg;

    private ImageView orderImg;

    private ImageView helpImg;

    private ImageView shareImg;
    
	private View mainView;
    private Context context;
    private PopupWindow popupWindow;
    private OnItemClickListener listener;
    public DetailPopWindow(Context mcontext){
        context = mcontext;
        LayoutInflater inflater = LayoutInflater.from(mcontext);
        mainView = inflater.inflate(R.layout.adapter_detailpopwindow,null);
        homeText = (TextView) mainView.findViewById(R.id.hometext);
        listText = (TextView) mainView.findViewById(R.id.listtext);
        orderText = (TextView) mainView.findViewById(R.id.ordertext);
        helpText = (TextView) mainView.findViewById(R.id.helptext);
        shareText = (TextView) mainView.findViewById(R.id.sharetext);

        // The home icon id comes from jiguang.chat.R, and onClick matches the same id, so both
        // places must change together.
        homeImg = (ImageView) mainView.findViewById(jiguang.chat.R.id.home);
        listImg = (ImageView) mainView.findViewById(R.id.list);
        orderImg = (ImageView) mainView.findViewById(R.id.order);
        helpImg = (ImageView) mainView.findViewById(R.id.help);
        shareImg = (ImageView) mainView.findViewById(R.id.share);

        homeText.setOnClickListener(this);
        listText.setOnClickListener(this);
        orderText.setOnClickListener(this);
        helpText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        homeImg.setOnClickListener(this);
        listImg.setOnClickListener(this);
        orderImg.setOnClickListener(this);
        helpImg.setOnClickListener(this);
        shareImg.setOnClickListener(this);


      popupWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
      // 设置透明背景颜色  
      ColorDrawable dw = new ColorDrawable(0x00000000); 
      popupWindow.setBackgroundDrawable(dw); 
        popupWindow.setOnDismissListener(this);
    }

	/**
	 * Returns screen x and y for the popup: x puts the popup's right edge at the anchor's right
	 * edge less the Utils.dp2px margin for 5, and y is the anchor's bottom. For an anchor at (900,
	 * 100) with width 100 and height 80, a popup width of 300 and a 15-pixel margin, the result is
	 * (685, 180).
	 */
	private int[] calculatePopWindowPos(View anchor, View popView) {
		final int anchorHeight = anchor.getHeight();//获取控件的高度
		final int anchorWidth = anchor.getWidth();//获取控件的宽度
		int windowPos[] = new int[2];
		// anchorLoc 是控件在屏幕上的位置
		final int anchorLoc[] = new int[2];
		anchor.getLocationOnScreen(anchorLoc);
		// show the popup window at right-bottom of button
		// size of pop_view
		popView.measure(0, 0);
		int pop_width = popView.getMeasuredWidth();//弹出窗口的宽
		windowPos[0] = anchorLoc[0] + anchorWidth - pop_width - Utils.dp2px(context, 5.0f);//弹出窗口的x坐标
		windowPos[1] = anchorLoc[1] + anchorHeight;
		return windowPos;
	}

    public void setOnItemClickListener(OnItemClickListener l){
    	listener = l;
    }

    /**
     * 当Popwindow的选项被点击的时候调用的接口
     *
     */
    public interface OnItemClickListener{
    	public void onSelectType(int position);
    }
	@Override
	public void onDismiss() {}
	
	public void showAsDropDown(View anchor){
		int[] pos = calculatePopWindowPos(anchor,mainView);
	  popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	  // 使其聚集
	  popupWindow.setFocusable(true);
	  // 设置允许在外点击消失  
	  popupWindow.setOutsideTouchable(true);
	  if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
		  popupWindow.update();
	  }

	  // START | TOP gravity makes the computed pair an offset from the screen's top-left corner,
	  // matching getLocationOnScreen.
	  popupWindow.showAtLocation(anchor, Gravity.START | Gravity.TOP, pos[0],pos[1]);
	}

    public void dissmiss(){
    	popupWindow.dismiss();
    }
	@Override
	public void onClick(View v) {
		// The text and icon of the same entry share a case, so either one reports the same index.
		switch (v.getId()) {
		case R.id.hometext:
        case jiguang.chat.R.id.home:
			listener.onSelectType(0);
			dissmiss();
			break;
		case R.id.listtext:
        case R.id.list:
			listener.onSelectType(1);
			dissmiss();
			break;
		case R.id.ordertext:
        case R.id.order:
			listener.onSelectType(2);
			dissmiss();
			break;
		case R.id.helptext:
        case R.id.help:
			listener.onSelectType(3);
			dissmiss();
			break;
		case R.id.sharetext:
        case R.id.share:
			listener.onSelectType(4);
			dissmiss();
			break;
		default:
			break;
		}
	}

}
