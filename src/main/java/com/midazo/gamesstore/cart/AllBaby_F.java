/*
 * Shows a shopping cart built from DataHelper's cart data in two sections: the Vmlands items in
 * listView_cart and the Volands items in listView_ocart, each with its own exchange-purchase list
 * and a grid of recommended items paged from TJDataImp. The item adapters report checkbox changes
 * back through getNumChanged and getChoiceData, which recount the checked rows into the shared
 * totals Data.Allprice_cart and Data.Allnum_cart. selectType keeps checkout to one section at a
 * time. The bottom button either deletes the checked rows, locally or through NetThread, or builds
 * an id string and opens BuynowActivity. Three edit flags decide which of these the button does.
 */
package com.midazo.gamesstore.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.AdapterFragment_rm2;
import com.midazo.MyView.CustomDialog;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DecimalUtil;
import com.midazo.gamesstore.Data.TJDataImp;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppDIYActivity;
import com.midazo.gamesstore.home.AppHGGoodsActivity;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.gamesstore.home.BuynowActivity;
import com.midazo.http.NetThread;
import com.galranix.Adapter.Adapter_ListView_cart;
import com.galranix.Adapter.Adapter_ListView_cart_hg;
import com.galranix.Adapter.Adapter_ListView_ocart;
import com.galranix.Adapter.Adapter_ListView_ocart_hg;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.IBtnCallListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;
import java.math.BigDecimal;

/**
 * Registers itself with all four cart adapters through setOnCheckedChanged(this) and handles
 * clicks on its own bottom buttons. The hosting activity must implement IBtnCallListener, because
 * onAttach casts it.
 */
@SuppressLint("ValidFragment")
public class AllBaby_F extends Fragment implements IBtnCallListener, Adapter_ListView_cart.onCheckedChanged,Adapter_ListView_ocart.onoCheckedChanged, Adapter_ListView_ocart_hg.onoCheckedChanged_hg,Adapter_ListView_cart_hg.onCheckedChanged_hg, View.OnClickListener {
	/**
	 * Rows are read back by position: child view i of a list is matched to item i of that list's
	 * cart data, and its cb_choice checkbox tells whether the item is selected.
	 */
	private SwipeListView listView_cart;
	private SwipeListView listView_cart_hg;
	private SwipeListView listView_ocart;
	private SwipeListView listView_ocart_hg;
	private TextView tv_cart_Allprice;
	private LinearLayout lv_mainland,lv_omainland;
	private RelativeLayout ll_cart_warning;
	private ImageView ll_warning_close;
	private CheckBox cb_cart_all,cb_cart_mainland,cb_cart_omainland;
	private Adapter_ListView_cart adapter;
	private Adapter_ListView_ocart oadapter;//国外购物车
	private Adapter_ListView_cart_hg adapter_hg;//换购
	private Adapter_ListView_ocart_hg oadapter_hg;//国外换购
	private DataHelper datahelper;
	private DisplayImageOptions options;
	/**
	 * Sized in onCreateView to the Vmlands count; the recount loops only ever set entries to true.
	 */
	private boolean[] is_choice;
	private boolean[] is_ochoice;
	private TextView  tv_goShop;
	private LinearLayout ll_cart;
	/**
	 * Initial label of the buy/delete button; the second constructor replaces it.
	 */
	private String str_del="下单（0）";
	//0为无选中，1为大陆已选,2为境外已选
	private int selectType = 0;
	/**
	 * Becomes true only when both section flags are true; it turns the bottom button into delete
	 * mode and lifts the one-section rule.
	 */
	private boolean isalleditmode=false;//是否为整体编辑
	private boolean iseditmode=false;//大陆是否为编辑
	private boolean isoeditmode=false;//境外是否为编辑
	private TextView tv_cart_buy_Ordel;
	private TextView tv_edit;
	private TextView tv_oedit;
	/**
	 * Set in onAttach from the host activity; tapping tv_goShop sends it transferMsg(1).
	 */
	IBtnCallListener btnCallListener;
	/**
	 * Passed to every adapter and NetThread created here; this class itself posts what 32 after a
	 * local delete and what 33 when whole edit mode turns on or off.
	 */
	private Handler myHandler;

	private ObservableScrollView scrollView;
	/**
	 * Replaced in initView by TJDataImp's getTJJXData(0,4) result; buildData slices it into pages
	 * of pageSize items.
	 */
	private ArrayList<TJJXData> vJrzdm = new ArrayList<>();
	private  List<TJJXData> strDatas = new ArrayList<>();
	private XRecyclerView recyclerView;
	private AdapterFragment_rm2 adapterFragment;

	/**
	 * 1-based page of the recommendation grid; load-more and the scroll-bottom listener both move
	 * it forward.
	 */
	private int jrzdmCurpage=1;
	private int pageSize=6;
	/**
	 * Upper page limit passed to recyclerView.setPage with each load.
	 */
	static int MAX_PAGE = 10;

	/**
	 * Normal mode: all three edit flags stay false, so the bottom button starts as an order
	 * button.
	 */
	public AllBaby_F(DisplayImageOptions opts,Handler mHandler){
		options=opts;
		isalleditmode=false;
		myHandler=mHandler;
	}
	/**
	 * Starts the whole screen in edit mode, with all three flags true and str as the bottom
	 * button's first label.
	 */
	public AllBaby_F(String str,DisplayImageOptions opts,Handler mHandler){
		str_del=str;
		isalleditmode=true;
		iseditmode=true;
		isoeditmode=true;
		options=opts;
		myHandler=mHandler;
	}
	/**
	 * Sizes the choice arrays before initView, because initView reads their lengths to decide
	 * whether to show the bottom bar. initListener must run after initView, because it uses
	 * scrollView, which initView assigns last.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout's root layout parameters are not applied
		// against the container.
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.cart_all_f,	null);
		datahelper=DataHelper.getInstance(getActivity().getApplicationContext());
		is_choice= new boolean[datahelper.getCardataimp().getVmlands().size()];
		is_ochoice= new boolean[datahelper.getCardataimp().getVolands().size()];
	    initView(view);
	    initListener();
		return view;
	}
	
	/**
	 * Wires every view of the cart screen and sets the starting visibility of each section from
	 * the current cart data. The order of the later steps matters: recyclerView and
	 * adapterFragment are set up before loadData(1), and scrollView is assigned last for
	 * initListener.
	 */
	private void initView(View view) {
		LinearLayout line_buy=view.findViewById(R.id.line_bottom_buy);
		// The buy bar is hidden only when both sections are empty.
		if(is_choice.length==0 && is_ochoice.length==0)
		   line_buy.setVisibility(View.GONE);
		else
		   line_buy.setVisibility(View.VISIBLE);
		tv_goShop=view.findViewById(R.id.tv_goShop);
		tv_cart_Allprice=view.findViewById(R.id.tv_cart_Allprice);
		tv_cart_buy_Ordel=view.findViewById(R.id.tv_cart_buy_or_del);
		tv_cart_buy_Ordel.setText(str_del);
		cb_cart_all=view.findViewById(R.id.cb_cart_all);
		// "已选" is shown outside whole edit mode and "全选" inside it; getNumChanged and
		// getChoiceData later rewrite this label with the item count.
		if(!isalleditmode)
		    cb_cart_all.setText("已选");
		else
			cb_cart_all.setText("全选");
		cb_cart_mainland=view.findViewById(R.id.cb_cart_main);
		cb_cart_omainland=view.findViewById(R.id.cb_cart_outmain);
		ll_cart_warning=view.findViewById(R.id.ll_cart_warning);
		ll_warning_close=view.findViewById(R.id.ll_warning_close);
		ll_warning_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ll_cart_warning.setVisibility(View.GONE);
			}
		});
		
		// Section select-all box. Checking it while any ocart row is checked, outside whole edit
		// mode, is refused: the box is unchecked again, selectType points at the other section,
		// and the warning bar appears. Otherwise every row is checked. Unchecking it clears the
		// rows only when all of them were checked. This lets a recount uncheck the box without
		// wiping the rows: with 3 rows and one of them unchecked, the count is 2 of 3, so nothing
		// is cleared.
		cb_cart_mainland.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if(arg1){
					boolean bcheck=false;
					for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
						CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
						if(cb_choice.isChecked())
							bcheck=true;
					}
					if(bcheck && !isalleditmode){
					  // setChecked(false) fires this listener again with false, and that nested
					  // call may set selectType to 0. It runs first so that the next line's value
					  // of 2 is the one that stays. With an empty section, for example, the nested
					  // count is 0 of 0 and resets the value.
					  cb_cart_mainland.setChecked(false);
					  selectType = 2;
					  ll_cart_warning.setVisibility(View.VISIBLE);
					}else {
						// Each row is checked through its own view by position, one for each data
						// item.
						for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
							CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
							cb_choice.setChecked(true);
						}
						selectType = 1;
					}
				}else{
					int isChoice_all=0;
					for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
						CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
						if(cb_choice.isChecked()==true)
							isChoice_all++;
					}
					// All-checked test: only a full section is cleared, so a partial selection
					// survives the box being unchecked.
					if(isChoice_all==datahelper.getCardataimp().getVmlands().size()){
						for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
							CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
							cb_choice.setChecked(false);
						}
						selectType = 0;
					}
				}
			}
		});
		// Same rules as the box above with the two sections swapped: a check is refused while any
		// listView_cart row is checked, and a full ocart selection sets selectType to 2.
		cb_cart_omainland.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if(arg1){
					boolean bcheck=false;
					for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
						CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
						if(cb_choice.isChecked())
							bcheck=true;
					}
					if(bcheck && !isalleditmode){
						selectType = 1;
						cb_cart_omainland.setChecked(false);
						ll_cart_warning.setVisibility(View.VISIBLE);
					}else {
						for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
							CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
							cb_choice.setChecked(true);
						}
						selectType = 2;
					}
				}else{
					int isChoice_all=0;
					for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
						CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
						if(cb_choice.isChecked()==true)
							isChoice_all++;
					}
					if(isChoice_all==datahelper.getCardataimp().getVolands().size()){
						for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
							CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
							cb_choice.setChecked(false);
						}
						selectType = 0;
					}
				}
			}
		});
		
		// Whole-cart box: sets every row in both sections to the same state, without looking at
		// selectType.
		cb_cart_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if(arg1){
					for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
						CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
						cb_choice.setChecked(true);
					}
					for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++){
						CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
						cb_choice.setChecked(true);
					}
				}else{
					for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
						CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
						cb_choice.setChecked(false);
					}
					for(int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++){
						CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
						cb_choice.setChecked(false);
					}
				}
			}
		});
		
		//大陆购物
		ll_cart=view.findViewById(R.id.ll_cart);//购物车为空时显示
		listView_cart=view.findViewById(R.id.listView_cart);
		listView_cart_hg=view.findViewById(R.id.listView_cart_hg);
		lv_mainland=view.findViewById(R.id.lv_mainland);
		lv_omainland=view.findViewById(R.id.lv_omainland);
		TextView textPrice=view.findViewById(R.id.text_info);
		TextView textoPrice=view.findViewById(R.id.text_oinfo);
		// The exchange hint is built once from hgprice and converted by ChineseUtils for the
		// user's language. Both sections show the same text.
		String str="订单实付满"+datahelper.getCardataimp().hgprice+"元，可换购以下商品";
		textPrice.setText(ChineseUtils.toConvert(str,DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getLang()));
		textoPrice.setText(ChineseUtils.toConvert(str,DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getLang()));
		boolean bshow = false;boolean bshow2 = false;
		// A non-empty section gets its item adapter and its exchange adapter, both started in the
		// current whole-edit state. An empty section is marked as being in edit mode, so toggling
		// the other section's edit button alone is enough to reach whole edit mode.
		if(datahelper.getCardataimp().getVmlands().size()!=0){
			bshow=false;
			adapter=new Adapter_ListView_cart(this.getActivity(),datahelper.getCardataimp().getVmlands(),options,isalleditmode,myHandler);
			adapter.setOnCheckedChanged(this);
			listView_cart.setAdapter(adapter);
			lv_mainland.setVisibility(View.VISIBLE);
			//加载换购
			adapter_hg=new Adapter_ListView_cart_hg(this.getActivity(),datahelper.getCardataimp().getVmhglands(),options,isalleditmode,myHandler);
			adapter_hg.setOnCheckedChanged(this);
			listView_cart_hg.setAdapter(adapter_hg);
		}else{
			bshow=true;
			iseditmode=true;
			lv_mainland.setVisibility(View.GONE);
		}
		
		//非大陆购物
		listView_ocart=view.findViewById(R.id.listView_ocart);
		listView_ocart_hg=view.findViewById(R.id.listView_ocart_hg);
		if(datahelper.getCardataimp().getVolands().size()!=0){
			bshow2=false;
		    oadapter=new Adapter_ListView_ocart(this.getActivity(),datahelper.getCardataimp().getVolands(),options,isalleditmode,myHandler);
		    oadapter.setOnCheckedChanged(this);
		    listView_ocart.setAdapter(oadapter);
		    lv_omainland.setVisibility(View.VISIBLE);
		    
		    oadapter_hg=new Adapter_ListView_ocart_hg(this.getActivity(),datahelper.getCardataimp().getVohglands(),options,isalleditmode,myHandler);
		    oadapter_hg.setOnCheckedChanged(this);
		    listView_ocart_hg.setAdapter(oadapter_hg);
		}else{
			bshow2=true;
			isoeditmode=true;
			lv_omainland.setVisibility(View.GONE);
		}
		// The empty-cart panel shows only when neither section has items.
		if(bshow==true && bshow2==true)
			ll_cart.setVisibility(View.VISIBLE);
		else
			ll_cart.setVisibility(View.GONE);
		//编辑
		tv_edit=view.findViewById(R.id.tv_cart_edit);
		if(iseditmode)
		    tv_edit.setText(R.string.custom_complete);
		else
			tv_edit.setText(R.string.collect_edit);
		// Leaving edit mode for this section also leaves whole edit mode. The button then goes
		// back to an order label with the last recounted Data.Allnum_cart, and what 33 is posted
		// with edit=false. Entering edit mode posts edit=true only when the other section is
		// already in edit mode too.
		tv_edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(iseditmode==true){
					iseditmode=false;
					tv_edit.setText(R.string.collect_edit);
					adapter.ChangeData(datahelper.getCardataimp().getVmlands(),false);
					adapter.notifyDataSetChanged();
					if(isalleditmode==true){
						isalleditmode=false;
						tv_cart_buy_Ordel.setText("下单（"+Data.Allnum_cart+"）");
						tv_cart_Allprice.setVisibility(View.VISIBLE);
						cb_cart_all.setText("已选（"+Data.Allnum_cart+"）");
						// The handler gets what 33 with a boolean "edit" extra saying whether
						// whole edit mode has just started or ended.
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putBoolean("edit",false);
						msg.setData(b);
		                msg.what = 33;
		                myHandler.sendMessage(msg);
					}
				}else{
					iseditmode=true;
					tv_edit.setText(R.string.custom_complete);
					adapter.ChangeData(datahelper.getCardataimp().getVmlands(),true);
					adapter.notifyDataSetChanged();
					if(iseditmode==true && isoeditmode==true){
						isalleditmode=true;
						tv_cart_buy_Ordel.setText("删除");
						// In delete mode the total is made INVISIBLE rather than GONE, so the bar
						// keeps its layout.
						tv_cart_Allprice.setVisibility(View.INVISIBLE);
						cb_cart_all.setText("全选");
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putBoolean("edit",true);
						msg.setData(b);
		                msg.what = 33;
		                myHandler.sendMessage(msg);
					}
				}
			}
		});
		tv_oedit=view.findViewById(R.id.tv_cart_outedit);
		if(isoeditmode)
			tv_oedit.setText(R.string.custom_complete);
		else
			tv_oedit.setText(R.string.collect_edit);
		// Mirror of tv_edit for the ocart section: it toggles isoeditmode and oadapter, and shares
		// the whole-edit switch and message 33.
		tv_oedit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(isoeditmode==true){
					isoeditmode=false;
					tv_oedit.setText(R.string.collect_edit);
					oadapter.ChangeData(datahelper.getCardataimp().getVolands(),false);
					oadapter.notifyDataSetChanged();
					if(isalleditmode==true){
						isalleditmode=false;
						tv_cart_buy_Ordel.setText("下单（"+Data.Allnum_cart+"）");
						tv_cart_Allprice.setVisibility(View.VISIBLE);
						cb_cart_all.setText("已选（"+Data.Allnum_cart+"）");
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putBoolean("edit",false);
						msg.setData(b);
		                msg.what = 33;
		                myHandler.sendMessage(msg);
					}
				}else{
					isoeditmode=true;
					tv_oedit.setText(R.string.custom_complete);
					oadapter.ChangeData(datahelper.getCardataimp().getVolands(),true);
					oadapter.notifyDataSetChanged();
					if(iseditmode==true && isoeditmode==true){
						isalleditmode=true;
						tv_cart_buy_Ordel.setText("删除");
						tv_cart_Allprice.setVisibility(View.INVISIBLE);
						cb_cart_all.setText("全选");
						Message msg = new Message();
						Bundle b = new Bundle();
						b.putBoolean("edit",true);
						msg.setData(b);
		                msg.what = 33;
		                myHandler.sendMessage(msg);
					}
				}
			}
		});
		
		// Opens the product page only outside edit modes. The pid string is parsed with
		// Integer.valueOf, so a non-numeric pid throws NumberFormatException here.
		listView_cart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				if(iseditmode==false && isalleditmode == false){
				   Intent i = new Intent();
		           i.putExtra("id",Integer.valueOf(datahelper.getCardataimp().getVmlands().get(arg2).pid));
		           i.setClass(getActivity(), BabyActivity.class);
		           startActivity(i);
		           getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			}
		});
		
		listView_ocart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				if(isoeditmode==false && isalleditmode == false){
				  Intent i = new Intent();
		          i.putExtra("id", Integer.valueOf(datahelper.getCardataimp().getVolands().get(arg2).pid));
		          i.setClass(getActivity(), BabyActivity.class);
		          startActivity(i);
		          getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			}
		});
		
		// When hgstatus is 1, both exchange entries are shown. Each passes id "0" or "1" together
		// with hgprice to AppHGGoodsActivity.
		if(datahelper.getCardataimp().hgstatus==1){
			//大陆换购
			LinearLayout linehg=view.findViewById(R.id.line_hg);
			linehg.setVisibility(View.VISIBLE);
			linehg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent i = new Intent();
		          i.putExtra("id", "0");
		          i.putExtra("price", datahelper.getCardataimp().hgprice);
		          i.setClass(getActivity(), AppHGGoodsActivity.class);
		          startActivity(i);
		          getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			});
			//境外换购
			LinearLayout lineohg=view.findViewById(R.id.line_ohg);
			lineohg.setVisibility(View.VISIBLE);
			lineohg.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Intent i = new Intent();
			          i.putExtra("id", "1");
			          i.putExtra("price", datahelper.getCardataimp().hgprice);
			          i.setClass(getActivity(), AppHGGoodsActivity.class);
			          startActivity(i);
			          getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			});
		}

		//今日值得买
		vJrzdm = TJDataImp.GetInstance(this.getActivity().getApplicationContext()).getTJJXData(0,4);
		recyclerView = (XRecyclerView)view.findViewById(R.id.recycler_fragment);
		loadMoreJrzdm();

		// The grid adapter is kept while this fragment instance lives, so a recreated view reuses
		// it.
		if(adapterFragment==null){
			adapterFragment = new AdapterFragment_rm2(this.getActivity());
		}
		recyclerView.setAdapter(adapterFragment);
		// Two columns. Nested scrolling is turned off so the outer scroll view scrolls the grid,
		// and initListener detects the bottom on that outer view.
		recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(),2));
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);

		// The position is bounds-checked against vJrzdm, then data.type chooses the target. "5"
		// opens BabyActivity and "12" opens AppDIYActivity, both with id parsed as an int. "6"
		// sends a VIEW intent for the URL from Util.GetExternUrl with the user token, and "8"
		// opens that same URL inside AppWebActivity. "10" passes the raw id to AppTaocanActivity,
		// and "11" asks first through a dialog. Any other type opens nothing.
		adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_rm2.Item,AdapterFragment_rm2.ViewHolder>(){
			@Override
			public void onItemClick(int position, AdapterFragment_rm2.Item model, int tag, AdapterFragment_rm2.ViewHolder holder) {
				super.onItemClick(position, model, tag, holder);
				if(position<vJrzdm.size()) {
					final TJJXData data = vJrzdm.get(position);
					if(data!=null) {
						if (data.type.equals("5")) {
							Intent i = new Intent();
							i.putExtra("id", Integer.valueOf(data.id));
							i.setClass(AllBaby_F.this.getActivity(), BabyActivity.class);
							startActivity(i);
							getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else if (data.type.equals("12")) {
							Intent i = new Intent();
							i.putExtra("id", Integer.valueOf(data.id));
							i.setClass(AllBaby_F.this.getActivity(), AppDIYActivity.class);
							startActivity(i);
							getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else if (data.type.equals("6")) {
							String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(AllBaby_F.this.getActivity()).getUserinfo().getToken());
							Intent intent1 = new Intent();
							intent1.setAction("android.intent.action.VIEW");
							Uri content_url = Uri.parse(urladdress);
							intent1.setData(content_url);
							startActivity(intent1);
							getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else if (data.type.equals("8")) {
							String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(AllBaby_F.this.getActivity()).getUserinfo().getToken());
							Intent intent1 = new Intent();
							intent1.putExtra("json", urladdress);
							intent1.setClass(AllBaby_F.this.getActivity(), AppWebActivity.class);
							startActivity(intent1);
							getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else if (data.type.equals("10")) {
							Intent intent1 = new Intent();
							intent1.putExtra("json", data.id);
							intent1.setClass(AllBaby_F.this.getActivity(), AppTaocanActivity.class);
							startActivity(intent1);
							getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						} else if (data.type.equals("11")) {
							// On confirm, the app link from GetTaobaoUrl is used when the package
							// com.taobao.taobao is installed; otherwise the https link from
							// GetTaobaoHttsUrl goes to any VIEW handler.
							CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(AllBaby_F.this.getActivity());
							builder.setPositiveButton(R.string.address_ok, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									if (Util.isApkInstalled(AllBaby_F.this.getActivity(), "com.taobao.taobao")) {
										Intent intent = new Intent();
										intent.setAction("android.intent.action.VIEW");
										String uriString = Util.GetTaobaoUrl(data.id);
										Uri uri = Uri.parse(uriString);
										intent.setData(uri);
										startActivity(intent);
										getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
									} else {
										String urladdress = Util.GetTaobaoHttsUrl(data.id);
										Intent intent = new Intent();
										intent.setAction("android.intent.action.VIEW");
										Uri content_url = Uri.parse(urladdress);
										intent.setData(content_url);
										startActivity(intent);
										getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
									}
								}
							});
							builder.setNegativeButton(R.string.coupon_close, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.create().show();
						}
						//发送统计信息
						SendStatisticsInfo(1, "首页", "今日值得买", "", "", 0);
					}
				}
			}
		});
		// Pull-to-refresh does nothing; only load-more changes the page.
		recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore(int page) {
				// Loads the page the recycler asks for, which jrzdmCurpage then holds.
				jrzdmCurpage = page;
				loadMoreJrzdm();
			}
		});

		// Uses the library's default footer for the load-more state.
		recyclerView.useDefLoadMoreView();
		loadData(1);

		tv_cart_buy_Ordel.setOnClickListener(this);
		tv_goShop.setOnClickListener(this);

		// Assigned last because initListener, called right after initView, attaches the scroll
		// listener to it.
		scrollView=view.findViewById(R.id.scroll_list);
		scrollView.scrollTo(0,0);
	}

	/**
	 * Defers the page build by 500 ms on the recycler's queue. Pages above 1 are appended and page
	 * 1 replaces the list. setPage then reports the page against MAX_PAGE.
	 */
	private void loadData(final int page) {
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				List<AdapterFragment_rm2.Item> list = buildData(page);
				if (page > 1) {
					adapterFragment.addData(list);
				} else {
					adapterFragment.setData(list);
				}
				recyclerView.setPage(page, MAX_PAGE);
			}
		}, 500);
	}

	/**
	 * Returns the slice of vJrzdm for a 1-based page of pageSize items. With 14 items: page 2
	 * gives init 6 and count 12 (rows 6 to 11), and page 3 gives init 12 and count 12+(14-12)=14
	 * (rows 12 and 13). Page 4 gives init 18 and count 18+(14-18)=14, so the loop never runs and
	 * the list is empty. An empty vJrzdm also yields an empty page 1.
	 */
	private List<AdapterFragment_rm2.Item> buildData(int page) {
		int init = (page - 1) * pageSize;
		List<AdapterFragment_rm2.Item> list = new ArrayList<>();
		int count = init + (pageSize * page > vJrzdm.size() ? vJrzdm.size()-(page - 1) * pageSize : pageSize);
		for (int pos = init; pos < count; pos++) {
			// The two trailing empty strings fill the last two Item fields, which this screen does
			// not supply.
			list.add(new AdapterFragment_rm2.Item(vJrzdm.get(pos).name,vJrzdm.get(pos).price,vJrzdm.get(pos).oldprice,vJrzdm.get(pos).wimg,vJrzdm.get(pos).info,vJrzdm.get(pos).lowest,"",""));
		}
		return list;
	}

	private void loadMoreJrzdm(){
		loadData(jrzdmCurpage);
	}

	/**
	 * Throws ClassCastException if the activity does not implement IBtnCallListener.
	 */
	@Override
	public void onAttach(Activity activity) {
		btnCallListener=(IBtnCallListener) activity;
		super.onAttach(activity);
	}
	
	/**
	 * Only prints to standard output; nothing on this screen changes.
	 */
	@Override
	public void transferMsg(int doSth) {
	   System.out.println("由Activity中传送来的消息");
	}
	
	/**
	 * Recount for type 0 (listView_cart) or type 1 (listView_ocart); any other type does nothing.
	 * It resets the shared totals, then sums num × price for every checked row whose view exists.
	 * Rows with no child view at their index are skipped. Unlike getChoiceData, it applies no
	 * one-section check before counting.
	 */
	@Override
	public void getNumChanged(int type,int position, boolean isChoice) {
        if(type==0){
        	if(isChoice){
			     selectType = 1;
             }
			int num_choice=0;
			Data.Allprice_cart=BigDecimal.ZERO;
			Data.Allnum_cart=0;
			for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
				if(listView_cart.getChildAt(i)!=null){
					CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
					if(cb_choice.isChecked()==true){
						num_choice++;
						is_choice[i] = true;
						// Each line is num × price with 2 passed as the scale. The running sum is
						// added as strings and stored back as a BigDecimal.
						Data.Allprice_cart=new BigDecimal(DecimalUtil.add(Data.Allprice_cart+"",
								DecimalUtil.multiplyWithScale(datahelper.getCardataimp().getVmlands().get(i).num, datahelper.getCardataimp().getVmlands().get(i).price, 2)));
						// num is a string parsed with Integer.valueOf, so the item count adds
						// quantities, not rows.
						Data.Allnum_cart=Data.Allnum_cart+Integer.valueOf(datahelper.getCardataimp().getVmlands().get(i).num);
					}
				}
			}
			// CompoundButton notifies its listener only on a change of state. A full selection
			// therefore runs the section box's checked path once, and a partial one runs its
			// unchecked path, which leaves the rows alone.
			if(num_choice==datahelper.getCardataimp().getVmlands().size())
				cb_cart_mainland.setChecked(true);
			else
				cb_cart_mainland.setChecked(false);
			// With nothing checked, selectType returns to 0, so either section may be chosen next.
			if(num_choice==0)
				selectType = 0;
			tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
			//计算换购商品选择
			if(Data.Allprice_cart.compareTo(new BigDecimal(Integer.valueOf(datahelper.getCardataimp().hgprice)))>=0){
                Data.Allprice_cart=Data.Allprice_cart.add(new BigDecimal(Float.toString(getmland())));
                Data.Allnum_cart=Data.Allnum_cart+getmlandNum();
                tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
			}
			// The labels follow whole edit mode: order count and visible total normally, "删除" and
			// a hidden total while deleting.
			if(isalleditmode==false){
			    tv_cart_buy_Ordel.setText("下单（"+Data.Allnum_cart+"）");
			    cb_cart_all.setText("已选（"+Data.Allnum_cart+"）");
			    tv_cart_Allprice.setVisibility(View.VISIBLE);
			}else{
				tv_cart_buy_Ordel.setText("删除");
				cb_cart_all.setText("全选");
			    tv_cart_Allprice.setVisibility(View.INVISIBLE);
			}
			
		}else if(type==1){
			if(isChoice){
			    selectType = 2;
			}

			int num_choice=0;
			Data.Allprice_cart=BigDecimal.ZERO;
			Data.Allnum_cart=0;
			for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
				if(listView_ocart.getChildAt(i)!=null){
					CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
					if(cb_choice.isChecked()==true){
						num_choice++;
						is_ochoice[i] = true;
						Data.Allprice_cart=new BigDecimal(DecimalUtil.add(Data.Allprice_cart+"",
								DecimalUtil.multiplyWithScale(datahelper.getCardataimp().getVolands().get(i).num, datahelper.getCardataimp().getVolands().get(i).price, 2)));
						Data.Allnum_cart=Data.Allnum_cart+Integer.valueOf(datahelper.getCardataimp().getVolands().get(i).num);
					}
				}
			}
			if(num_choice==datahelper.getCardataimp().getVolands().size()){
				cb_cart_omainland.setChecked(true);
			}else{
				cb_cart_omainland.setChecked(false);
			}
			if(num_choice==0)
				selectType = 0;
			tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
			//计算换购商品选择
			if(Data.Allprice_cart.compareTo(new BigDecimal(Integer.valueOf(datahelper.getCardataimp().hgprice)))>=0){
                Data.Allprice_cart=Data.Allprice_cart.add(new BigDecimal(Float.toString(getoland())));
                Data.Allnum_cart=Data.Allnum_cart+getolandNum();
                tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
			}
			
			if(isalleditmode==false){
			    tv_cart_buy_Ordel.setText("下单（"+Data.Allnum_cart+"）");
			    cb_cart_all.setText("已选（"+Data.Allnum_cart+"）");
			    tv_cart_Allprice.setVisibility(View.VISIBLE);
			}else{
				tv_cart_buy_Ordel.setText("删除");
				cb_cart_all.setText("全选");
				tv_cart_Allprice.setVisibility(View.INVISIBLE);
			}
			
		}
	}
	
	/**
	 * Like getNumChanged, but first applies the one-section rule. Outside whole edit mode, a check
	 * in a section while selectType names the other one unchecks the row at position, shows the
	 * warning bar and skips the recount. In whole edit mode, rows in both sections may be checked
	 * together.
	 */
	@Override
	public void getChoiceData(int type, int position, boolean isChoice) {
		if(type==0){
			if(selectType==2 && isalleditmode==false){
				// position is used directly as a child index of the list view.
				CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(position).findViewById(R.id.cb_choice);
				cb_choice.setChecked(false);
				ll_cart_warning.setVisibility(View.VISIBLE);
			}else{
				if(isChoice)
					selectType = 1;

				int num_choice=0;
				Data.Allprice_cart=BigDecimal.ZERO;
				Data.Allnum_cart=0;
				for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
					if(listView_cart.getChildAt(i)!=null){
						CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
						if(cb_choice.isChecked()==true){
							num_choice++;
							is_choice[i] = true;
							Data.Allprice_cart=new BigDecimal(DecimalUtil.add(Data.Allprice_cart+"",
									DecimalUtil.multiplyWithScale(datahelper.getCardataimp().getVmlands().get(i).num, datahelper.getCardataimp().getVmlands().get(i).price, 2)));
								Data.Allnum_cart=Data.Allnum_cart+Integer.valueOf(datahelper.getCardataimp().getVmlands().get(i).num);
						}
					}
				}
				
				if(num_choice==datahelper.getCardataimp().getVmlands().size())
					cb_cart_mainland.setChecked(true);
				else
					cb_cart_mainland.setChecked(false);
				if(num_choice==0)
					selectType = 0;
				tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
				//计算换购商品选择
				if(Data.Allprice_cart.compareTo(new BigDecimal(Integer.valueOf(datahelper.getCardataimp().hgprice)))>=0){
					Data.Allprice_cart=Data.Allprice_cart.add(new BigDecimal(Float.toString(getmland())));
					Data.Allnum_cart=Data.Allnum_cart+getmlandNum();
                    tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
				}
				if(isalleditmode==false){
				    tv_cart_buy_Ordel.setText("下单（"+Data.Allnum_cart+"）");
				    cb_cart_all.setText("已选（"+Data.Allnum_cart+"）");
				    tv_cart_Allprice.setVisibility(View.VISIBLE);
				}else{
					tv_cart_buy_Ordel.setText("删除");
					cb_cart_all.setText("全选");
				    tv_cart_Allprice.setVisibility(View.INVISIBLE);
				}
				
			}
		}else if(type==1){
			// ocart branch: refused while selectType is 1; otherwise the ocart rows are recounted
			// and selectType becomes 2 when a row is checked.
			if(selectType==1 && isalleditmode==false){
				CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(position).findViewById(R.id.cb_choice);
				cb_choice.setChecked(false);
				ll_cart_warning.setVisibility(View.VISIBLE);
			}else{
				if(isChoice)
					selectType = 2;

				int num_choice=0;
				Data.Allprice_cart=BigDecimal.ZERO;
				Data.Allnum_cart=0;
				for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
					if(listView_ocart.getChildAt(i)!=null){
						CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
						if(cb_choice.isChecked()==true){
							num_choice++;
							is_ochoice[i] = true;
							Data.Allprice_cart=new BigDecimal(DecimalUtil.add(Data.Allprice_cart+"",
									DecimalUtil.multiplyWithScale(datahelper.getCardataimp().getVolands().get(i).num, datahelper.getCardataimp().getVolands().get(i).price, 2)));
								Data.Allnum_cart=Data.Allnum_cart+Integer.valueOf(datahelper.getCardataimp().getVolands().get(i).num);
						}
					}
				}
				
				if(num_choice==datahelper.getCardataimp().getVolands().size())
					cb_cart_omainland.setChecked(true);
				else{
					cb_cart_omainland.setChecked(false);
				}
				if(num_choice==0)
					selectType = 0;
				tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
				//计算换购商品选择
				if(Data.Allprice_cart.compareTo(new BigDecimal(Integer.valueOf(datahelper.getCardataimp().hgprice)))>=0){
					Data.Allprice_cart=Data.Allprice_cart.add(new BigDecimal(Float.toString(getoland())));
					Data.Allnum_cart=Data.Allnum_cart+getolandNum();
                    tv_cart_Allprice.setText("合计：￥"+Data.Allprice_cart);
				}
				if(isalleditmode==false){
				    tv_cart_buy_Ordel.setText("下单（"+Data.Allnum_cart+"）");
				    cb_cart_all.setText("已选（"+Data.Allnum_cart+"）");
				    tv_cart_Allprice.setVisibility(View.VISIBLE);
				}else{
					tv_cart_buy_Ordel.setText("删除");
					cb_cart_all.setText("全选");
					tv_cart_Allprice.setVisibility(View.INVISIBLE);
				}
				
			}
		}
	}
	//获取大陆换购下单价格
	private float getmland(){
		float fvalue=0;
		for (int i = 0; i < datahelper.getCardataimp().getVmhglands().size(); i++) {
			if(datahelper.getCardataimp().getVmhglands().get(i).status==1)//需结算
				fvalue=fvalue+Float.valueOf(datahelper.getCardataimp().getVmhglands().get(i).price);
		}
		return fvalue;
	}
	/**
	 * Counts the same status-1 exchange items that getmland prices, so the count and the amount
	 * added to the total match.
	 */
	private int getmlandNum(){
		int nvalue=0;
		for (int i = 0; i < datahelper.getCardataimp().getVmhglands().size(); i++) {
			if(datahelper.getCardataimp().getVmhglands().get(i).status==1)//需结算
				nvalue++;
		}
		return nvalue;
	}
	/**
	 * Builds one ",id-1-2-did" entry for each status-1 exchange item, so the result can be
	 * appended directly to a checkout string. Example: "5-2-1-9" plus an item with id 7 and did 3
	 * gives "5-2-1-9,7-1-2-3". With no such items it returns "" and nothing is appended.
	 */
	private String getmlandstr(){
		String str="";
		for (int i = 0; i < datahelper.getCardataimp().getVmhglands().size(); i++) {
			if(datahelper.getCardataimp().getVmhglands().get(i).status==1)//需结算
				str=str+","+datahelper.getCardataimp().getVmhglands().get(i).id+"-1-2-"+datahelper.getCardataimp().getVmhglands().get(i).did;
		}
		return str;
	}
	//获取境外换购下单价格
	private float getoland(){
		float fvalue=0;
		for (int i = 0; i < datahelper.getCardataimp().getVohglands().size(); i++) {
			if(datahelper.getCardataimp().getVohglands().get(i).status==1)//需结算
				fvalue=fvalue+Float.valueOf(datahelper.getCardataimp().getVohglands().get(i).price);
		}
		return fvalue;
	}
	/**
	 * Count of status-1 items in the ocart exchange list.
	 */
	private int getolandNum(){
		int nvalue=0;
		for (int i = 0; i < datahelper.getCardataimp().getVohglands().size(); i++) {
			if(datahelper.getCardataimp().getVohglands().get(i).status==1)//需结算
				nvalue++;
		}
		return nvalue;
	}
	/**
	 * Checkout entries for the ocart exchange list, in the same ",id-1-2-did" form as getmlandstr.
	 */
	private String getolandstr(){
		String str="";
		for (int i = 0; i < datahelper.getCardataimp().getVohglands().size(); i++) {
			if(datahelper.getCardataimp().getVohglands().get(i).status==1)//需结算
				str=str+","+datahelper.getCardataimp().getVohglands().get(i).id+"-1-2-"+datahelper.getCardataimp().getVohglands().get(i).did;
		}
		return str;
	}

	/**
	 * The buy/delete button decides its action from its current text: "删除" runs the delete dialog,
	 * and any other text runs checkout.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_goShop:
				btnCallListener.transferMsg(1);
				break;
			case R.id.tv_cart_buy_or_del:
				if(tv_cart_buy_Ordel.getText().toString().equals("删除")){
					// Deletion happens only after the dialog is confirmed. For a user with an
					// empty token, checked item rows are removed from Data.arrayList_cart by
					// matching "id". Otherwise each checked row adds "id-1-did" to ids. Checked
					// exchange rows add "id-2-did", comma-joined in list order.
					final CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
					builder.setMessage("确实要删除商品吗？");
					builder.setTitle(R.string.custom_title);
					builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							String ids="";
							for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
								if(listView_cart.getChildAt(i)!=null){
									CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
									if(cb_choice.isChecked()==true){
										if(DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken().equals("")){
											// Every entry whose "id" equals the row's id is
											// removed; the comparison is between strings.
											for (int k = 0; k < Data.arrayList_cart.size(); k++) {
												String id =Data.arrayList_cart.get(k).get("id").toString();
												if(id.equals(datahelper.getCardataimp().getVmlands().get(i).id))
													Data.arrayList_cart.remove(k);
											}
										}else{
											// The first entry goes in without a leading comma;
											// later entries are joined with ",".
											if(ids.equals(""))
											   ids=datahelper.getCardataimp().getVmlands().get(i).id+"-1-"+datahelper.getCardataimp().getVmlands().get(i).did;
										    else
											   ids=ids+","+datahelper.getCardataimp().getVmlands().get(i).id+"-1-"+datahelper.getCardataimp().getVmlands().get(i).did;
										}
									}
								}
							}
							//删换购商品
							for (int i = 0; i < datahelper.getCardataimp().getVmhglands().size(); i++) {
								if(listView_cart_hg.getChildAt(i)!=null){
									CheckBox cb_choice = (CheckBox) listView_cart_hg.getChildAt(i).findViewById(R.id.cb_choice);
									if(cb_choice.isChecked()==true){
										if(ids.equals(""))
										   ids=datahelper.getCardataimp().getVmhglands().get(i).id+"-2-"+datahelper.getCardataimp().getVmhglands().get(i).did;
									    else
										   ids=ids+","+datahelper.getCardataimp().getVmhglands().get(i).id+"-2-"+datahelper.getCardataimp().getVmhglands().get(i).did;
									}
								}
							}
							
							for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
								if(listView_ocart.getChildAt(i)!=null){
									CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
									if(cb_choice.isChecked()==true){
										if(DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken().equals("")){
											for (int k = 0; k < Data.arrayList_cart.size(); k++) {
												String id =Data.arrayList_cart.get(k).get("id").toString();
												if(id.equals(datahelper.getCardataimp().getVolands().get(i).id))
													Data.arrayList_cart.remove(k);
											}
										}else{
											if(ids.equals(""))
											  ids=datahelper.getCardataimp().getVolands().get(i).id+"-1-"+datahelper.getCardataimp().getVolands().get(i).did;
									      else
										    ids=ids+","+datahelper.getCardataimp().getVolands().get(i).id+"-1-"+datahelper.getCardataimp().getVolands().get(i).did;
										}
									}
								}
							}
							//删除换购境外
							for (int i = 0; i < datahelper.getCardataimp().getVohglands().size(); i++) {
								if(listView_ocart_hg.getChildAt(i)!=null){
									CheckBox cb_choice = (CheckBox) listView_ocart_hg.getChildAt(i).findViewById(R.id.cb_choice);
									if(cb_choice.isChecked()==true){
										if(ids.equals(""))
										   ids=datahelper.getCardataimp().getVohglands().get(i).id+"-2-"+datahelper.getCardataimp().getVohglands().get(i).did;
									    else
										 ids=ids+","+datahelper.getCardataimp().getVohglands().get(i).id+"-2-"+datahelper.getCardataimp().getVohglands().get(i).did;
									}
								}
							}
							// Without a token, the trimmed list is saved through setSaveData, and
							// what 32 with an empty "json" extra is posted to the handler. With a
							// token, NetThread request 28 carries ids and the token, and the
							// thread is built on myHandler.
							if(DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken().equals("")){
								setSaveData();
								Message msg = new Message();
        						Bundle b = new Bundle();
        						b.putString("json", "");
        						msg.setData(b);
                                msg.what = 32;
                            	myHandler.sendMessage( msg ); 
							}else{
							   NetThread thread = new NetThread(myHandler);
		                       thread.SetParamByDelCart(28,ids, DataHelper.getInstance(getActivity().getApplicationContext()).getUserinfo().getToken());
		                       thread.start();
							}
						}
					});
					builder.setNegativeButton(R.string.custom_cancel, new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}else{
					// Checkout needs a chosen section; with selectType 0, only the toast is shown.
					if (selectType == 0) {
						Toast.makeText(getActivity(),"请选择商品结算", Toast.LENGTH_SHORT).show();
						return;
					}
					// Each checked row adds "id-num-1-did". idstr starts as the literal "", so the
					// reference test against "" holds only until the first entry is assigned.
					// Example: rows (5, 2, 9) and (6, 1, 9) give "5-2-1-9,6-1-1-9".
					String idstr = "";
					if (selectType == 1) {
						for (int i = 0; i < datahelper.getCardataimp().getVmlands().size(); i++) {
							if (listView_cart.getChildAt(i) != null) {
								CheckBox cb_choice = (CheckBox) listView_cart.getChildAt(i).findViewById(R.id.cb_choice);
								if (cb_choice.isChecked() == true) {
									if(idstr=="")
									   idstr = datahelper.getCardataimp().getVmlands().get(i).id+"-"+datahelper.getCardataimp().getVmlands().get(i).num+"-1-"+datahelper.getCardataimp().getVmlands().get(i).did;
									else
										idstr = idstr+","+datahelper.getCardataimp().getVmlands().get(i).id+"-"+datahelper.getCardataimp().getVmlands().get(i).num+"-1-"+datahelper.getCardataimp().getVmlands().get(i).did;
								}
							}
						}
						// Only the chosen section's status-1 exchange items are appended, never
						// the other section's.
						idstr = idstr + getmlandstr();
					}else if(selectType == 2){
						for (int i = 0; i < datahelper.getCardataimp().getVolands().size(); i++) {
							if (listView_ocart.getChildAt(i) != null) {
								CheckBox cb_choice = (CheckBox) listView_ocart.getChildAt(i).findViewById(R.id.cb_choice);
								if (cb_choice.isChecked() == true) {
									if(idstr=="")
									   idstr = datahelper.getCardataimp().getVolands().get(i).id+"-"+datahelper.getCardataimp().getVolands().get(i).num+"-1-"+datahelper.getCardataimp().getVolands().get(i).did;
									else
										idstr = idstr+","+datahelper.getCardataimp().getVolands().get(i).id+"-"+datahelper.getCardataimp().getVolands().get(i).num+"-1-"+datahelper.getCardataimp().getVolands().get(i).did;
								}
							}
						}
						idstr = idstr + getolandstr();
					}
					// Util.GetBuyTmp builds the checkout URL from mode 2, the id string and the
					// token, and BuynowActivity receives it as the "url" extra.
					String urlString = Util.GetBuyTmp(2,idstr,datahelper.getUserinfo().getToken(),"");
					Intent intent = new Intent();
					intent.setClass(getActivity(), BuynowActivity.class);
					intent.putExtra("url", urlString);
					startActivity(intent);
					getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
				break;
		}
	}

	/**
	 * Returns a copy one element shorter, with the element at index removed and later ones shifted
	 * left. Example: [true, false, true] with index 1 gives [true, true]. An index at or past the
	 * end drops the last element. An empty array throws NegativeArraySizeException.
	 */
	public static boolean[] deleteByIndex(boolean[] array, int index) {
        boolean[] newArray = new boolean[array.length - 1];
        for (int i = 0; i < newArray.length; i++) {
            if (i < index) {
                newArray[i] = array[i];
            } else {
                newArray[i] = array[i + 1];
            }
        }
        return newArray;
    } 
	
	/**
	 * Writes the whole Data.arrayList_cart to the "SAVE_CART" preferences: "ArrayCart_size" and
	 * then ten string fields per index. Keys for indexes at or above the new size are not removed
	 * here.
	 */
	private void setSaveData(){
        final SharedPreferences sp =  getActivity().getSharedPreferences("SAVE_CART", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ArrayCart_size", Data.arrayList_cart.size());
        for(int i=0;i<Data.arrayList_cart.size(); i++)  
        {  
            editor.remove("ArrayCart_type_" + i);  
            editor.remove("ArrayCart_pid_" +i);
            editor.remove("ArrayCart_id_" +i);
            editor.remove("ArrayCart_img_" +i);
            editor.remove("ArrayCart_name_" + i);  
		    editor.remove("ArrayCart_num_" +i);
		    editor.remove("ArrayCart_oldprice_" +i);
		    editor.remove("ArrayCart_price_" +i);
		    editor.remove("ArrayCart_totalprice_" +i);
		    editor.remove("ArrayCart_max_" +i);
            // Each field goes through toString, so an entry map missing one of the ten keys throws
            // NullPointerException.
            editor.putString("ArrayCart_type_" + i, Data.arrayList_cart.get(i).get("type").toString());    
            editor.putString("ArrayCart_pid_" +i,Data.arrayList_cart.get(i).get("pid").toString());
            editor.putString("ArrayCart_id_" +i,Data.arrayList_cart.get(i).get("id").toString());
            editor.putString("ArrayCart_img_" +i, Data.arrayList_cart.get(i).get("img").toString());
            editor.putString("ArrayCart_name_" +i, Data.arrayList_cart.get(i).get("name").toString());
            editor.putString("ArrayCart_num_" +i, Data.arrayList_cart.get(i).get("num").toString());
            editor.putString("ArrayCart_oldprice_" +i, Data.arrayList_cart.get(i).get("oldprice").toString());
            editor.putString("ArrayCart_price_" +i, Data.arrayList_cart.get(i).get("price").toString());
            editor.putString("ArrayCart_totalprice_" +i, Data.arrayList_cart.get(i).get("totalprice").toString());
            editor.putString("ArrayCart_max_" +i, Data.arrayList_cart.get(i).get("max").toString());
        }  
        // commit writes to storage synchronously on the calling thread.
        editor.commit();
    }

	/**
	 * Loads the next recommendation page when the outer scroll view reaches its exact bottom. This
	 * is the grid's paging path besides the recycler's own load-more.
	 */
	private void initListener(){
		scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(NestedScrollView scrollView, int l, int t, int oldl, int oldt) {
				// The bottom is reached when the scroll offset equals the content height minus the
				// viewport height. Only exact equality counts.
				if (t == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
					Log.i("LHD", "LHHD >>>>>>>>>>>>>  滑动到底部");
					jrzdmCurpage++;
					// The literal 6 matches pageSize. jrzdmCurpage rises on every bottom hit, even
					// when nothing loads. With 14 items, page 3 loads (12 < 14) and page 4 shows
					// the toast (18 ≥ 14).
					if((jrzdmCurpage-1)*6<vJrzdm.size()){
						loadMoreJrzdm();
						// This runs right away, while loadMoreJrzdm adds the new rows 500 ms later
						// through the posted Runnable.
						adapterFragment.notifyDataSetChanged();
					}else {
						Toast.makeText(getActivity(),"您已经滑到底了~~~",Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	/**
	 * Posts click statistics as request 2019 on its own NetThread. The user id is the real uid
	 * when a token exists and "0" otherwise, and the device, package version, channel and
	 * invitation values come from DataHelper.
	 */
	private void SendStatisticsInfo(int Plate,String Region,String Section,String ProductId,String ThirdId,int Status){
		DataHelper datahelper = DataHelper.getInstance(getActivity().getApplicationContext());
		NetThread thread = new NetThread(myHandler);
		if(!datahelper.getUserinfo().getToken().equals("")){
			thread.SetParamByNewClick(2019,datahelper.getUserinfo().getUid(), datahelper.getDeviceid(), 2,
					datahelper.getPackversion(), datahelper.getChannelname(),datahelper.getMyInvitation(),Plate,Region,
					Section,ProductId,ThirdId,Status);
		} else {
			thread.SetParamByNewClick(2019,"0", datahelper.getDeviceid(), 2,
					datahelper.getPackversion(), datahelper.getChannelname(),datahelper.getMyInvitation(),Plate,Region,
					Section,ProductId,ThirdId,Status);
		}
		thread.start();
	}

	/**
	 * Pager adapter over a fixed list of fragments; getCount and getItem read that list directly.
	 */
	class SliderPagerAdapter extends FragmentStatePagerAdapter {

		private ArrayList<Fragment> mList;
		private int curpos=0;

		public SliderPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
			super(fm);
			mList = list;
			// Called once in the constructor so that a pager already holding this adapter picks up
			// the list.
			notifyDataSetChanged();
		}

		@Override
		public Fragment getItem(int pos) {
			return mList.get(pos);
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes every notifyDataSetChanged drop and recreate each
			// page, instead of keeping the pages already built.
			return PagerAdapter.POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Only delegates to FragmentStatePagerAdapter, which restores saved fragment state or
			// calls getItem.
			return super.instantiateItem(container, position);
		}

		@Override
		public int getCount() {
			return mList.size();
		}
	}
}
