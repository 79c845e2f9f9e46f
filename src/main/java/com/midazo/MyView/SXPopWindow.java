/*
 * A filter popup for a game list. It has four platform rows, and the first row expands into four
 * sub-filter rows, each holding a flow layout of selectable chips. Clicks arrive through onClick
 * for rows and buttons and through onClickTextView for chips. Both only update the status_* fields
 * (expanded = 1, collapsed = 0) and the selected_* fields (a chosen index or 1, and -1 for none),
 * then call refreshUI, which redraws everything from those fields. On OK, getOper turns the
 * selections into a query fragment for the listener, so setOnItemClickListener must be called
 * before any button is pressed or the window is dismissed.
 */
package com.midazo.MyView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.GameDetailImp;
import com.midazo.gamesstore.Data.ScreenData;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

@SuppressLint("CommitPrefEdits")
public class SXPopWindow implements PopupWindow.OnDismissListener, View.OnClickListener,
		MyFlowLayout_Two.MarkClickListener {
	private Context mcontext;
	View view;
	private OnItemClickListener listener;

	private PopupWindow popupWindow;
	private MyFlowLayout_Two pt_myview;
	private MyFlowLayout_Two type_myview;
	private MyFlowLayout_Two lang_myview;
	private MyFlowLayout_Two price_myview;
	private RelativeLayout line_pc;
	private RelativeLayout line_ps4;
	private RelativeLayout line_xbox;
	private RelativeLayout line_switch;
	private RelativeLayout line_pt;
	private RelativeLayout line_type;
	private RelativeLayout line_lang;
	private RelativeLayout line_price;
	
	private TextView text_pt;
	private TextView text_type;
	private TextView text_lang;
	private TextView text_price;
	
	private TextView pc_display;
	private TextView pt_display;
	private TextView type_display;
	private TextView lang_display;
	private TextView price_display;
	
	private View view_pc;
	private View view_ps4;
	private View view_xbox;
	private View view_switch;
	
	/**
	 * Expanded state of the first platform row: 0 hides its four sub-rows, 1 shows them.
	 * selected_pc is 1 when that platform is chosen and -1 otherwise.
	 */
	private int status_pc = 0;
	private int selected_pc = -1;
	
	/**
	 * Drives only the rotation of the first row's arrow, 45 degrees when 1 and 0 degrees when 0.
	 */
	private int status_pc_child = 0;
	
	/**
	 * Each sub-filter has a status pair and a selected pair. The status toggles its chip group
	 * open or closed. The selected value holds a chip index into the matching label list, or -1
	 * when no chip is chosen.
	 */
	private int status_pc_pt = 0;
	private int selected_pc_pt = -1;
	
	private int status_pc_type = 0;
	private int selected_pc_type = -1;
	
	private int status_pc_lang = 0;
	private int selected_pc_lang = -1;
	
	private int status_pc_price = 0;
	private int selected_pc_price = -1;
	
	/**
	 * For these three platforms only the selected_* value is read. Each of them is 1 when that
	 * platform is chosen and -1 otherwise.
	 */
	private int status_ps4 = 0;
	private int selected_ps4 = -1;
	
	private int status_xbox = 0;
	private int selected_xbox = -1;
	
	private int status_switch = 0;
	private int selected_switch = -1;
	
	private TextView pop_ok;
	private TextView pop_reset;

	/**
	 * Set inside the global layout listener once pt_myview has a real width. The same value is
	 * then used to lay out all four chip groups.
	 */
	int layoutWidth = 0;
	
	/**
	 * Chip labels copied from the first group's vChilds in the same order, so a chip index found
	 * here indexes vChilds directly in getOper.
	 */
	ArrayList<String> vptviews = new ArrayList<String>();
	ArrayList<String> vtypeviews = new ArrayList<String>();
	ArrayList<String> vlangviews = new ArrayList<String>();
	ArrayList<String> vpriceviews = new ArrayList<String>();
	
	private GameClassifyImp gameclassifyimp;
	
	/**
	 * Platform groups in row order. getOper reads index 0 for the first row and indexes 1, 2 and 3
	 * for the ps4, xbox and switch rows.
	 */
	ArrayList<ScreenData> vDatas = new ArrayList<ScreenData>();

	public SXPopWindow(Context context, View parentview,
			DisplayImageOptions options, Handler myHandler) {
		this.mcontext = context;

		// Inflated with no parent; the PopupWindow below becomes its only container.
		view = LayoutInflater.from(context).inflate(R.layout.adapter_sxpopwindow, null);
		pop_ok = (TextView) view.findViewById(R.id.pop_ok);
		pop_reset = (TextView) view.findViewById(R.id.pop_reset);
		pt_myview = (MyFlowLayout_Two) view.findViewById(R.id.pt_myview);
		// Each flow layout reports chip taps back to onClickTextView, tagged with the id it was
		// given in setData (0 to 3).
		pt_myview.setOnItemClickListener(this);

		type_myview = (MyFlowLayout_Two) view.findViewById(R.id.type_myview);
		type_myview.setOnItemClickListener(this);

		lang_myview = (MyFlowLayout_Two) view.findViewById(R.id.lang_myview);
		lang_myview.setOnItemClickListener(this);

		price_myview = (MyFlowLayout_Two) view.findViewById(R.id.price_myview);
		price_myview.setOnItemClickListener(this);

		line_pc = (RelativeLayout) view.findViewById(R.id.line_pc);
		line_pc.setOnClickListener(this);
		line_ps4 = (RelativeLayout) view.findViewById(R.id.line_ps4);
		line_ps4.setOnClickListener(this);
		line_xbox = (RelativeLayout) view.findViewById(R.id.line_xbox);
		line_xbox.setOnClickListener(this);
		line_switch = (RelativeLayout) view.findViewById(R.id.line_switch);
		line_switch.setOnClickListener(this);
		line_pt = (RelativeLayout) view.findViewById(R.id.line_pt);
		line_pt.setOnClickListener(this);
		line_type = (RelativeLayout) view.findViewById(R.id.line_type);
		line_type.setOnClickListener(this);
		line_lang = (RelativeLayout) view.findViewById(R.id.line_lang);
		line_lang.setOnClickListener(this);
		line_price = (RelativeLayout) view.findViewById(R.id.line_price);
		line_price.setOnClickListener(this);
		
		text_pt = (TextView) view.findViewById(R.id.text_pt);
		text_type = (TextView) view.findViewById(R.id.text_type);
		text_lang = (TextView) view.findViewById(R.id.text_lang);
		text_price = (TextView) view.findViewById(R.id.text_price);

		pc_display = (TextView) view.findViewById(R.id.pc_display);
		pt_display = (TextView) view.findViewById(R.id.pc_pt_display);
		type_display = (TextView) view.findViewById(R.id.pc_type_display);
		lang_display = (TextView) view.findViewById(R.id.pc_lang_display);
		price_display = (TextView) view.findViewById(R.id.pc_price_display);
		
		view_pc = view.findViewById(R.id.pc_view);
		view_ps4 = view.findViewById(R.id.ps4_view);
		view_xbox = view.findViewById(R.id.xbox_view);
		view_switch = view.findViewById(R.id.switch_view);
		
		pop_reset.setOnClickListener(this);
		pop_ok.setOnClickListener(this);
		
		// Built from the application context so the data helper does not hold onto the caller's
		// Context.
		gameclassifyimp = GameClassifyImp.init(mcontext.getApplicationContext());
		
		// Must run after the text_* and *_myview fields are found, because it writes labels into
		// them.
		initDatas();
		
		// Created with WRAP_CONTENT; the real width and height are set each time showAsDropDown
		// runs.
		popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.popWindow_anim_style2);

		// A non-null background drawable lets a PopupWindow dismiss on outside touches and back
		// presses on older platform versions.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

		popupWindow.setOnDismissListener(this);

	}
	
	private void initDatas()
	{
		// Nothing is filled unless there are exactly four platform groups and the first has at
		// least four sub-lists. Otherwise the headers keep their layout text and every label list
		// stays empty.
		if(gameclassifyimp != null)
		{
			vDatas = gameclassifyimp.getvScreenDatas();
			if(vDatas.size() == 4)
			{
				if(vDatas.get(0).vSDLists.size() >= 4)
				{
					// Header names pass through ChineseUtils.toConvert with the user's language
					// setting. Chip labels are stored as received, and findPT and its siblings
					// compare against those same raw strings.
					text_pt.setText(ChineseUtils.toConvert(vDatas.get(0).vSDLists.get(0).name, DataHelper.getInstance(mcontext).getUserinfo().getLang()));
					text_type.setText(ChineseUtils.toConvert(vDatas.get(0).vSDLists.get(1).name, DataHelper.getInstance(mcontext).getUserinfo().getLang()));
					text_lang.setText(ChineseUtils.toConvert(vDatas.get(0).vSDLists.get(2).name, DataHelper.getInstance(mcontext).getUserinfo().getLang()));
					text_price.setText(ChineseUtils.toConvert(vDatas.get(0).vSDLists.get(3).name, DataHelper.getInstance(mcontext).getUserinfo().getLang()));
					
					
					int i;
					for(i = 0;i < vDatas.get(0).vSDLists.get(0).vChilds.size();i++)
					{
						vptviews.add(vDatas.get(0).vSDLists.get(0).vChilds.get(i).name);
					}
					for(i = 0;i < vDatas.get(0).vSDLists.get(1).vChilds.size();i++)
					{
						vtypeviews.add(vDatas.get(0).vSDLists.get(1).vChilds.get(i).name);
					}
					for(i = 0;i < vDatas.get(0).vSDLists.get(2).vChilds.size();i++)
					{
						vlangviews.add(vDatas.get(0).vSDLists.get(2).vChilds.get(i).name);
					}
					for(i = 0;i < vDatas.get(0).vSDLists.get(3).vChilds.size();i++)
					{
						vpriceviews.add(vDatas.get(0).vSDLists.get(3).vChilds.get(i).name);
					}
					
					// fill the flow layouts once the width is known
					ViewTreeObserver vto=pt_myview.getViewTreeObserver();
					// Chips can only be laid out once the width is known, so filling waits for the
					// first layout pass that gives pt_myview a width above zero. The listener then
					// removes itself so this runs once. For example, a width of 600 passes 560 to
					// every group.
					vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

						@Override
						public void onGlobalLayout() {
							layoutWidth = pt_myview.getWidth();
							if(layoutWidth > 0)
							{
								pt_myview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
								layoutWidth = pt_myview.getWidth()-40;

								// Hidden before filling; refreshUI shows it again only when the
								// first row and the pt sub-row are both expanded.
								pt_myview.setVisibility(View.GONE);
								// The first argument is the id echoed back in onClickTextView: 0
								// pt, 1 type, 2 lang, 3 price. The trailing numbers are the same
								// size and spacing values for every group.
								pt_myview.setData(0,vptviews.toArray(new String[vptviews.size()]), null, mcontext , layoutWidth
										, 12 // 字号（sp）
										, 10, 5
										, 10, 5
										, 10, 5
										, 10, 5
										 );
								
								type_myview.setData(1,vtypeviews.toArray(new String[vtypeviews.size()]), null, mcontext , layoutWidth
										, 12 // 字号（sp）
										, 10, 5
										, 10, 5
										, 10, 5
										, 10, 5
										 );
								
								lang_myview.setData(2,vlangviews.toArray(new String[vlangviews.size()]), null, mcontext , layoutWidth
										, 12 // 字号（sp）
										, 10, 5
										, 10, 5
										, 10, 5
										, 10, 5
										 );
								
								price_myview.setData(3,vpriceviews.toArray(new String[vpriceviews.size()]), null, mcontext , layoutWidth
										, 12 // 字号（sp）
										, 10, 5
										, 10, 5
										, 10, 5
										, 10, 5
										 );
							}
						}});
				}
			}
			
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDismiss() {
		listener.onClosePopwindow();
	}
	
	/**
	 * Linear search that returns the first index whose label equals title, or -1. A duplicate
	 * label therefore always resolves to its first occurrence. findType, findLang and findPrice do
	 * the same over their own lists.
	 */
	private int findPT(String title)
	{
		int i;
		for(i = 0;i < vptviews.size();i++)
		{
			if(vptviews.get(i).equals(title) == true)
			{
				return i;
			}
		}
		return -1;
	}
	
	private int findType(String title)
	{
		int i;
		for(i = 0;i < vtypeviews.size();i++)
		{
			if(vtypeviews.get(i).equals(title) == true)
			{
				return i;
			}
		}
		return -1;
	}
	
	private int findLang(String title)
	{
		int i;
		for(i = 0;i < vlangviews.size();i++)
		{
			if(vlangviews.get(i).equals(title) == true)
			{
				return i;
			}
		}
		return -1;
	}
	
	private int findPrice(String title)
	{
		int i;
		for(i = 0;i < vpriceviews.size();i++)
		{
			if(vpriceviews.get(i).equals(title) == true)
			{
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onClickTextView(int id, String title, int selected) {
		switch (id)
		{
			case 0:
				if(selected == 0)
				{
					selected_pc_pt = -1;
				}
				else
				{
					selected_pc_pt = findPT(title);
				}
				break;
			case 1:
				if(selected == 0)
				{
					selected_pc_type = -1;
				}
				else
				{
					selected_pc_type = findType(title);
				}
				break;
			case 2:
				if(selected == 0)
				{
					selected_pc_lang = -1;
				}
				else
				{
					selected_pc_lang = findLang(title);
				}
				break;
			case 3:
				if(selected == 0)
				{
					selected_pc_price = -1;
				}
				else
				{
					selected_pc_price = findPrice(title);
				}
				break;
			default:
				break;
		}
		// Chips exist only under the first platform, so any chip tap makes that platform the
		// chosen one and clears the other three.
		selected_pc = 1;
		selected_ps4 = -1;
		selected_xbox = -1;
		selected_switch = -1;
		refreshUI();
	}
	
	/**
	 * 计算弹出窗口的位置
	 * @param anchorView 弹出窗口的父控件
	 * @param contentView 要弹出的窗口内容控件
	 * @return 返回要弹出窗口的位置(xOffset,yOffset)
	 */
	private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
	    // Returns x = 0 and y = the anchor's top edge on screen; showAsDropDown uses only the y
	    // value.
	    final int windowPos[] = new int[2];
	    final int anchorLoc[] = new int[2];
	    
	    // 获取锚点View在屏幕上的左上角坐标位置
	    anchorView.getLocationOnScreen(anchorLoc);
	    
	    windowPos[1] = anchorLoc[1];
	    return windowPos;
	}

	/**
	 * 
	 * Shows the popup at the top right, level with the anchor view.
	 * 
	 * @param parent
	 *            anchor view of the PopupWindow
	 * 
	 **/
	public void showAsDropDown(View parent, int id, GameDetailImp gamedataimp, int sgoodsid, int nwidth, int nheight) {
		
		// The window is sized from the caller's dimensions, not from the anchor: width is three
		// quarters of nwidth and height is nheight minus 2. For example, 1080 by 1920 gives 810 by
		// 1918.
		int[] windowPos = calculatePopWindowPos(parent, view);
		
		int w = View.MeasureSpec.makeMeasureSpec(0,  View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		parent.measure(w, h);
		int width =parent.getMeasuredWidth();
		parent.getMeasuredHeight();
		Utils.dp2px(mcontext, width);
		Utils.dp2px(mcontext, 994.0F);
		popupWindow.setWidth(nwidth*3/4);
		popupWindow.setHeight(nheight-2);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
		popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
		// update() is applied on every SDK level except API 24.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
			popupWindow.update();
		}
		
		// RIGHT|TOP with x offset 0 pins the window to the right edge, with its top level with the
		// anchor.
		popupWindow.showAtLocation(parent, Gravity.RIGHT|Gravity.TOP, 0, windowPos[1]);
	}

	/**
	 * 
	 * Hide Popwindow
	 * 
	 * */
	public void dissmiss() {

		popupWindow.dismiss();

	}
	
	/**
	 * onClickOKPop receives the fragment built by getOper, or "" on reset; onClosePopwindow
	 * signals that the panel is closing.
	 */
	public interface OnItemClickListener {
		public void onClickOKPop(String oper);
		public void onClosePopwindow();
	}

	@Override
	public void onClick(View view) {
		String sxoper;
		switch (view.getId()) {
			// Reset reports an empty filter at once and clears every selection, including the chip
			// highlights inside the flow layouts. The expanded or collapsed state of each row is
			// kept.
			case R.id.pop_reset:
				listener.onClickOKPop("");
				selected_pc = -1;
				selected_pc_price = -1;
				selected_pc_lang = -1;
				selected_pc_type = -1;
				selected_pc_pt = -1;
				selected_ps4 = -1;
				selected_xbox = -1;
				selected_switch = -1;
				pt_myview.clearAllViewsSelected();
				type_myview.clearAllViewsSelected();
				lang_myview.clearAllViewsSelected();
				price_myview.clearAllViewsSelected();
				refreshUI();
				break;
			case R.id.pop_ok:
				// OK sends the filter, notifies the close, then dismisses. Dismissing also runs
				// onDismiss, which notifies the listener a second time.
				sxoper = getOper();
				listener.onClickOKPop(sxoper);
				listener.onClosePopwindow();
				
				dissmiss();
				break;
			case R.id.line_pc:
				// Tapping the first row while another platform is chosen always expands and
				// selects it. Otherwise the tap toggles expansion; collapsing leaves selected_pc
				// and the sub-filter choices unchanged.
				if(selected_ps4 != -1 || selected_xbox != -1 || selected_switch != -1)
				{
					status_pc = 1;
					selected_pc = 1;
					status_pc_child = 1;
				}
				else
				{
					if(status_pc == 0)
					{
						status_pc = 1;
						selected_pc = 1;
						status_pc_child = 1;
					}
					else
					{
						status_pc = 0;
						status_pc_child = 0;
					}
				}
				selected_ps4 = -1;
				selected_xbox = -1;
				selected_switch = -1;
				refreshUI();
				break;
			case R.id.line_pt:
				// Each sub-row header only toggles its chip group open or closed; the chosen chip
				// is not touched.
				if(status_pc_pt == 0)
				{
					status_pc_pt = 1;
				}
				else
				{
					status_pc_pt = 0;
				}
				refreshUI();
				break;
			case R.id.line_type:
				if(status_pc_type == 0)
				{
					status_pc_type = 1;
				}
				else
				{
					status_pc_type = 0;
				}
				refreshUI();
				break;
			case R.id.line_lang:
				if(status_pc_lang == 0)
				{
					status_pc_lang = 1;
				}
				else
				{
					status_pc_lang = 0;
				}
				refreshUI();
				break;
			case R.id.line_price:
				if(status_pc_price == 0)
				{
					status_pc_price = 1;
				}
				else
				{
					status_pc_price = 0;
				}
				refreshUI();
				break;
			case R.id.line_ps4:
				// The last three platforms are mutually exclusive with each other and with the
				// first. The first platform's sub-filter indexes survive but are not emitted while
				// selected_pc is -1.
				selected_pc = -1;
				selected_ps4 = 1;
				selected_xbox = -1;
				selected_switch = -1;
				refreshUI();
				break;
			case R.id.line_xbox:
				selected_pc = -1;
				selected_ps4 = -1;
				selected_xbox = 1;
				selected_switch = -1;
				refreshUI();
				break;
			case R.id.line_switch:
				selected_pc = -1;
				selected_ps4 = -1;
				selected_xbox = -1;
				selected_switch = 1;
				refreshUI();
				break;
		}
	}
	
	/**
	 * Builds a fragment of "&key=id" pairs, starting with "&", or "" when no platform is chosen.
	 * Every assignment keeps at most one selected_* platform value set, so at most one pid is
	 * emitted. Example: with the first platform chosen and selected_pc_pt = 2, the result is
	 * "&pid=" followed by vDatas[0].id, then "&classid=" followed by the id of the first group's
	 * child 2.
	 */
	private String getOper()
	{
		String oper = "";
		if(selected_pc != -1 && vDatas.size() > 0)
		{
			oper += "&pid=" + vDatas.get(0).id;
			if(selected_pc_pt != -1)
			{
				oper += "&classid=" + vDatas.get(0).vSDLists.get(0).vChilds.get(selected_pc_pt).id;
			}
			if(selected_pc_type != -1)
			{
				oper += "&type=" + vDatas.get(0).vSDLists.get(1).vChilds.get(selected_pc_type).id;
			}
			if(selected_pc_lang != -1)
			{
				oper += "&language=" + vDatas.get(0).vSDLists.get(2).vChilds.get(selected_pc_lang).id;
			}
			if(selected_pc_price != -1)
			{
				oper += "&price=" + vDatas.get(0).vSDLists.get(3).vChilds.get(selected_pc_price).id;
			}
		}
		// The size checks skip a platform whose group is missing from vDatas.
		if(selected_ps4 != -1 && vDatas.size() > 1)
		{
			oper += "&pid=" + vDatas.get(1).id;
		}
		if(selected_xbox != -1 && vDatas.size() > 2)
		{
			oper += "&pid=" + vDatas.get(2).id;
		}
		if(selected_switch != -1 && vDatas.size() > 3)
		{
			oper += "&pid=" + vDatas.get(3).id;
		}
		
		return oper;
	}
	
	/**
	 * Rebuilds every visible state from the status and selected fields alone, so any handler can
	 * call it after changing fields in any order.
	 */
	private void refreshUI()
	{
		// When the first row is collapsed, all four sub-rows and chip groups are hidden and their
		// arrows reset. Its marker still shows if that platform is chosen.
		if(status_pc == 0)
		{
			if(selected_pc != -1)
			{
				view_pc.setVisibility(View.VISIBLE);
			}
			else
			{
				view_pc.setVisibility(View.INVISIBLE);
			}
			pc_display.setRotation(0);
			line_pt.setVisibility(View.GONE);
			pt_display.setRotation(0);
			pt_myview.setVisibility(View.GONE);
			line_type.setVisibility(View.GONE);
			type_display.setRotation(0);
			type_myview.setVisibility(View.GONE);
			line_lang.setVisibility(View.GONE);
			lang_display.setRotation(0);
			lang_myview.setVisibility(View.GONE);
			line_price.setVisibility(View.GONE);
			price_display.setRotation(0);
			price_myview.setVisibility(View.GONE);
		}
		else
		{
			// pc top display
			if(selected_pc != -1)
			{
				view_pc.setVisibility(View.VISIBLE);
			}
			else
			{
				view_pc.setVisibility(View.INVISIBLE);
			}
			if(status_pc_child == 0)
			{
				pc_display.setRotation(0);
			}
			else
			{
				pc_display.setRotation(45);
			}
			
			// Each sub-row is shown while the first row is expanded. When its group is open, the
			// arrow turns 45 degrees and the stored chip is re-selected. The header is coloured
			// #ff523b if a chip is chosen and #404040 if not. A closed group keeps whatever header
			// colour it last had.
			if(status_pc_pt == 0)
			{
				line_pt.setVisibility(View.VISIBLE);
				pt_display.setRotation(0);
				pt_myview.setVisibility(View.GONE);
			}
			else
			{
				line_pt.setVisibility(View.VISIBLE);
				pt_display.setRotation(45);
				pt_myview.setVisibility(View.VISIBLE);
				if(selected_pc_pt != -1)
				{
					pt_myview.setSelectView(selected_pc_pt);
					text_pt.setTextColor(Color.parseColor("#ff523b"));
				}
				else
				{
					text_pt.setTextColor(Color.parseColor("#404040"));
				}
			}
			if(status_pc_type == 0)
			{
				line_type.setVisibility(View.VISIBLE);
				type_display.setRotation(0);
				type_myview.setVisibility(View.GONE);
			}
			else
			{
				line_type.setVisibility(View.VISIBLE);
				type_display.setRotation(45);
				type_myview.setVisibility(View.VISIBLE);
				if(selected_pc_type != -1)
				{
					type_myview.setSelectView(selected_pc_type);
					text_type.setTextColor(Color.parseColor("#ff523b"));
				}
				else
				{
					text_type.setTextColor(Color.parseColor("#404040"));
				}
			}
			if(status_pc_lang == 0)
			{
				line_lang.setVisibility(View.VISIBLE);
				lang_display.setRotation(0);
				lang_myview.setVisibility(View.GONE);
			}
			else
			{
				line_lang.setVisibility(View.VISIBLE);
				lang_display.setRotation(45);
				lang_myview.setVisibility(View.VISIBLE);
				if(selected_pc_lang != -1)
				{
					lang_myview.setSelectView(selected_pc_lang);
					text_lang.setTextColor(Color.parseColor("#ff523b"));
				}
				else
				{
					text_lang.setTextColor(Color.parseColor("#404040"));
				}
			}
			if(status_pc_price == 0)
			{
				line_price.setVisibility(View.VISIBLE);
				price_display.setRotation(0);
				price_myview.setVisibility(View.GONE);
			}
			else
			{
				line_price.setVisibility(View.VISIBLE);
				price_display.setRotation(45);
				price_myview.setVisibility(View.VISIBLE);
				if(selected_pc_price != -1)
				{
					price_myview.setSelectView(selected_pc_price);
					text_price.setTextColor(Color.parseColor("#ff523b"));
				}
				else
				{
					text_price.setTextColor(Color.parseColor("#404040"));
				}
			}
		}
		
		// Each remaining platform's marker is shown only while that platform is the chosen one.
		if(selected_ps4 == -1)
		{
			view_ps4.setVisibility(View.INVISIBLE);
		}
		else
		{
			view_ps4.setVisibility(View.VISIBLE);
		}
		if(selected_xbox == -1)
		{
			view_xbox.setVisibility(View.INVISIBLE);
		}
		else
		{
			view_xbox.setVisibility(View.VISIBLE);
		}
		if(selected_switch == -1)
		{
			view_switch.setVisibility(View.INVISIBLE);
		}
		else
		{
			view_switch.setVisibility(View.VISIBLE);
		}
	}
}
