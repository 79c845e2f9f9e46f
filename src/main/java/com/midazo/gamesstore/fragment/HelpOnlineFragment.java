/*
 * Shows a list of CouponNewData items from the host inside help_online_fragment, switching to an
 * empty panel when the list has no items. initView wires an adapter that shares the host's
 * Handler, the image options and the list, and it routes row taps by rtype. Rtype "1" sends a
 * message to the host's Handler, and rtypes "2" and "3" open BabyActivity with the item's pid,
 * where "3" also passes attr. A coupon_center tap opens MyCouponCenterActivity.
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

public class HelpOnlineFragment extends Fragment {

	private LinearLayout ll_line_orders;
	private RelativeLayout ll_line_no_orders; 
	private ListView lv_main;
	private Adapter_ListView_coupon adapter_list_coupon;
	/**
	 * The initial empty list covers the no-argument constructor, so initView can read its size and
	 * show the empty panel.
	 */
	private ArrayList<CouponNewData> vCounpons = new ArrayList<CouponNewData>();
	private DisplayImageOptions options;
	/**
	 * Set only by the three-argument constructor; the adapter and the rtype "1" tap both use it.
	 */
	private Handler myHandler;
	public HelpOnlineFragment(){}
	
	/**
	 * The only path that sets the handler and options; otherwise the list is empty. initView calls
	 * vCounpons.size() unguarded, so the list passed here must not be null.
	 */
	@SuppressLint("ValidFragment")
	public HelpOnlineFragment(Handler _handler,DisplayImageOptions options,ArrayList<CouponNewData> vCounpons) {
		super();
		this.options = options;
		this.vCounpons = vCounpons;
		this.myHandler = _handler;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without a parent; the container argument is ignored.
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.help_online_fragment, null);
		initView(view);
		return view;
	}

	private void initView(View view) {

		// 列表初始化
		lv_main = (ListView) view.findViewById(R.id.listview_orders);
		ll_line_orders=(LinearLayout)view.findViewById(R.id.iv_line_orders);
	    ll_line_no_orders = (RelativeLayout) view.findViewById(R.id.iv_no_orders);
	    
	    // Shows the list panel for a non-empty list and the empty panel otherwise, never both.
	    if (vCounpons.size()>0) {
			ll_line_orders.setVisibility(View.VISIBLE);
			ll_line_no_orders.setVisibility(View.GONE);
		} else {
			ll_line_orders.setVisibility(View.GONE);
			ll_line_no_orders.setVisibility(View.VISIBLE);
		}
	    
	    // Rows and click positions refer to the same list, because the adapter gets this
	    // fragment's reference.
	    adapter_list_coupon = new Adapter_ListView_coupon(myHandler,getActivity(), vCounpons, options);
		lv_main.setAdapter(adapter_list_coupon);
		lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Taps at positions the list does not hold are dropped.
				if(vCounpons !=null && vCounpons.size()>position){
					CouponNewData nCoupon = vCounpons.get(position);
					// Rtypes outside "1", "2" and "3" leave the tap unhandled.
					if(nCoupon.rtype.equals("1")){
						Message message = new Message();
						Bundle bundle = new Bundle();
						bundle.putInt("selectid",1);
						message.setData(bundle);
						message.what = 9;
						// The bundle holds selectid 1 and the message has what 9; the receiving
						// Handler decides the outcome.
						myHandler.sendMessage(message);
					}else if(nCoupon.rtype.equals("2")){
						Intent intent = new Intent();
						intent.putExtra("id", Integer.valueOf(nCoupon.pid));
						intent.setClass(getActivity(),BabyActivity.class);   
						getActivity().startActivity(intent);  
						getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}else if(nCoupon.rtype.equals("3")){
						Intent intent = new Intent();
						intent.putExtra("id", Integer.valueOf(nCoupon.pid));
						intent.putExtra("attr", nCoupon.attr);
						intent.setClass(getActivity(),BabyActivity.class);   
						getActivity().startActivity(intent);  
						// Placed right after startActivity so the slide transition applies to that
						// launch.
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
				// Launched from the fragment itself with the default transition, unlike the row
				// taps.
				startActivity(intent);
			}
		});
		
	}


	
}
