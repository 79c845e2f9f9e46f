/*
 * Lists CouponNewData items handed in by the host and shows either the list panel or an empty
 * panel depending on whether any items exist. onCreateView inflates help_center_fragment and
 * initView binds the adapter, a row-click handler and a coupon_center click handler. Row taps
 * branch on rtype: "1" sends a message through the host's Handler, while "2" and "3" start
 * BabyActivity with pid, plus attr for "3". Unlike its sibling fragments, this one accepts a
 * missing list and falls back to an empty one.
 */
package com.midazo.gamesstore.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.gamesstore.home.MyCouponCenterActivity;
import com.galranix.Adapter.Adapter_ListView_coupon;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

public class HelpCenterFragment extends Fragment {

	private LinearLayout ll_line_orders;
	private RelativeLayout ll_line_no_orders; 
	private ListView lv_main;
	private Adapter_ListView_coupon adapter_list_coupon;
	/**
	 * Null after the no-argument constructor; initView replaces null before any use.
	 */
	private ArrayList<CouponNewData> vCounpons;
	private DisplayImageOptions options;
	private Handler myHandler;
	public HelpCenterFragment(){}
	
	/**
	 * The handler, options and list are set only here. When the system recreates the fragment
	 * without them, initView shows an empty list.
	 */
	@SuppressLint("ValidFragment")
	public HelpCenterFragment(Handler _handler,DisplayImageOptions options,ArrayList<CouponNewData> vCounpons) {
		super();
		this.options = options;
		this.vCounpons = vCounpons;
		this.myHandler = _handler;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// No parent is given to the inflater, so the container passed in is not used.
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.help_center_fragment, null);
		initView(view);
		return view;
	}

	private void initView(View view) {

		// 列表初始化
		lv_main = (ListView) view.findViewById(R.id.listview_orders);
		ll_line_orders=(LinearLayout)view.findViewById(R.id.iv_line_orders);
	    ll_line_no_orders = (RelativeLayout) view.findViewById(R.id.iv_no_orders);
	    
	    // After this, the field holds a new empty list that is not shared with the host, so later
	    // changes to any list the host owns do not reach this adapter.
	    if (vCounpons == null) {
			vCounpons = new ArrayList<CouponNewData>();
		}
	    // One or more items shows the list panel and hides the empty panel; zero does the reverse.
	    if (vCounpons.size()>0) {
			ll_line_orders.setVisibility(View.VISIBLE);
			ll_line_no_orders.setVisibility(View.GONE);
		} else {
			ll_line_orders.setVisibility(View.GONE);
			ll_line_no_orders.setVisibility(View.VISIBLE);
		}
	    
	    // The adapter shares the handler, options and list with this fragment, so its rows line up
	    // with the positions the click handler reads.
	    adapter_list_coupon = new Adapter_ListView_coupon(myHandler,getActivity(), vCounpons, options);
		lv_main.setAdapter(adapter_list_coupon);
		lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions beyond the end of the list are skipped.
				if(vCounpons !=null && vCounpons.size()>position){
					CouponNewData nCoupon = vCounpons.get(position);
					// Only the rtypes "1", "2" and "3" cause any action.
					if(nCoupon.rtype.equals("1")){
						Message message = new Message();
						Bundle bundle = new Bundle();
						bundle.putInt("selectid",1);
						message.setData(bundle);
						message.what = 9;
						// Sends what 9 with selectid 1; the host's Handler interprets it.
						myHandler.sendMessage(message);
					}else if(nCoupon.rtype.equals("2")){
						Intent intent = new Intent();
						intent.putExtra("id", Integer.valueOf(nCoupon.pid));
						intent.setClass(getActivity(),BabyActivity.class);   
						getActivity().startActivity(intent);  
						// Must follow startActivity directly to set the slide animations for that
						// launch.
						getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}else if(nCoupon.rtype.equals("3")){
						Intent intent = new Intent();
						intent.putExtra("id", Integer.valueOf(nCoupon.pid));
						// The same launch as rtype "2", with attr added under the key "attr".
						intent.putExtra("attr", nCoupon.attr);
						intent.setClass(getActivity(),BabyActivity.class);   
						getActivity().startActivity(intent);  
						getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
				}
			}
		});
		
		TextView coupon_center =  (TextView) view
				.findViewById(R.id.coupon_center);
		coupon_center.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), MyCouponCenterActivity.class);
				startActivity(intent);
			}
		});
		
	}


	
}
