/*
 * Shows a list of TJJXData items in a three-column vertical grid. The list comes through the
 * two-argument constructor. onCreateView inflates the layout and finds the RecyclerView, then
 * onActivityCreated, which runs later, builds the adapter, sets the data and the layout manager,
 * and registers a tap listener. A tap passes the item's type and id to
 * CommonFunction.recommendClickJumpEx.
 */
package com.midazo.gamesstore.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.AdapterFragment_zx;
import com.midazo.MyView.OnItemClickListener;
import com.midazo.MyView.WrappingGridLayoutManager;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class ItemFragment_zx extends Fragment 
{
	/**
	 * When set, it is cast to Activity on each tap, so a constructor caller must pass an Activity.
	 */
	private Context mcontext;
	private  AdapterFragment_zx adapterFragment;
	/**
	 * Set only by the two-argument constructor; it stays null after the no-argument one.
	 */
	private List<TJJXData> strDatas;
	private int curpage = 0;
	private RecyclerView recyclerView;
	Handler myHandler = new Handler() {
		// 重写消息处理函数
		@Override
		public void handleMessage(Message msg) {

			if (msg.what == 0) {
					Bundle bundle = msg.getData();
					String json = bundle.getString("json");
			}
			super.handleMessage(msg);
		}

	};
	public ItemFragment_zx() {
		super();
	}
	@SuppressLint("ValidFragment")
	public ItemFragment_zx(Context context,ArrayList<TJJXData> arrayList) {
		super();
		this.mcontext = context;
		this.strDatas = arrayList;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	void initView(View view)
	{
		// Must run in onCreateView, because onActivityCreated reads recyclerView without looking
		// it up again.
		recyclerView = view.findViewById(R.id.recycler_fragment);
	}
	
	@SuppressLint("WrongConstant")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.zx_frag_list, container, false);
		initView(view);
		return view;
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// A new adapter is built each time onActivityCreated runs, and it gets the constructor's
		// list as it stands.
		adapterFragment = new AdapterFragment_zx(getContext());
		adapterFragment.setData(strDatas);
		recyclerView.setAdapter(adapterFragment);
		// Span count 3 with vertical orientation: items fill rows of three, so seven items take
		// three rows, with one item in the last.
		WrappingGridLayoutManager layoutManager = new WrappingGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		// Turns off nested scrolling so the grid does not scroll on its own inside a scrolling
		// parent.
		recyclerView.setNestedScrollingEnabled(false);
		
		adapterFragment.setOnItemClickListener(new OnItemClickListener<TJJXData>() {
			@Override
			public void onClick(int position, View view, TJJXData data) {
				int viewId = view.getId();
				// Null items are skipped, so a tap on one does nothing.
				if(data != null){
					// Uses the constructor's context when one was given, otherwise the fragment's
					// current activity.
					CommonFunction.recommendClickJumpEx(mcontext != null ? (Activity)mcontext : getActivity(), data.type, data.id);
				}

			}
		});
	}

	private void initData() {

		adapterFragment.notifyDataSetChanged();
	}
	
}
