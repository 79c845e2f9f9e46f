/*
 * Shows the signed-in user's list of customer-service questions and opens a question's reply
 * thread when a row is tapped. onCreate sets up the views and adapter, then readQuestionlist
 * starts a NetNewThread that reports back through SafeHandler. The handler passes a non-empty list
 * reply to jsonData, which refills arrayMsgList, switches between the empty view and the list, and
 * then calls loadAnnounceData(1). That method slices arrayMsgList into adapter items. The same
 * path runs for pull-to-refresh and load-more, but those only re-slice the data already held and
 * never request it again.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.MyKFMsgRecAdapter;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgKFData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppKFActivity extends Activity  {

	/**
	 * Passed to setPage as the total page count, so the list never offers more than 10 pages of
	 * load-more.
	 */
	static final int MAX_PAGE = 10;

	XRecyclerView recyclerView;
	MyKFMsgRecAdapter adapterIncome;
	private RelativeLayout no_data;

	/**
	 * Slice size used by buildAnnounceData; page n covers indexes (n-1)*100 up to n*100-1.
	 */
	private int pageSize = 100;
	private int incometype = 0;
	private int curPage = 1;

	//数据集合
	private ArrayList<MsgKFData> arrayMsgList = new ArrayList<>();


	//专用Handler（静态内部类+弱引用）
	private final SafeHandler myHandler = new SafeHandler(this);

	/**
	 * The handler holds only a weak reference, so a reply still queued cannot keep a closed screen
	 * alive. Messages that arrive after the activity is finishing or destroyed are dropped without
	 * touching any views.
	 */
	private static class SafeHandler extends Handler {
		private final WeakReference<AppKFActivity> activityRef;

		SafeHandler(AppKFActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			AppKFActivity activity = activityRef.get();
			if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
				switch (msg.what) {
					case 0:
						Bundle b_mt = msg.getData();
						String json_mt = null;
						if (b_mt != null) {
							json_mt = b_mt.getString("json");
						}
						break;

					// The list is parsed only when the reply carries a non-empty "json" string;
					// otherwise the screen keeps whatever it already shows.
					case 1://问题反馈回调消息
						Bundle b_qe = msg.getData();
						String json_qe = null;
						if (b_qe != null) {
							json_qe = b_qe.getString("json");
						}
						if (json_qe != null && !"".equals(json_qe)) {
							activity.jsonData(json_qe);
						}
						break;

					case 2:
						Bundle b_qs = msg.getData();
						String json_qs = null;
						if (b_qs != null) {
							json_qs = b_qs.getString("json");
						}
						break;

					// This code triggers a fresh list request whatever its payload holds.
					case 3:
						Bundle b_qc = msg.getData();
						String json_qc = null;
						if (b_qc != null) {
							json_qc = b_qc.getString("json");
						}
						//重新获取反馈列表
						activity.readQuestionlist();
						break;
				}

				super.handleMessage(msg);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Clears queued replies and posted runnables before teardown, so no late message reaches
		// views that are being destroyed.
		myHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		setContentView(R.layout.activity_kf);

		recyclerView = (XRecyclerView) findViewById(R.id.msg_recycler);
		no_data = findViewById(R.id.no_data);

		ImageView left = findViewById(R.id.left);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});

		initAdapter();

		readQuestionlist();

		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "客服回复页", "", "");
	}

	/**
	 * The leading 1 matches the SafeHandler case that parses the question list. curPage stays 1 in
	 * the shown code, so only the first page is ever requested.
	 */
	private void readQuestionlist() {

		NetNewThread mThread = new NetNewThread(myHandler);
		mThread.SetParamByMsgquestionlist(1, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), curPage);
		mThread.start();
	}

	/**
	 * Treats the input as seconds and converts it to milliseconds, so "60" becomes 60000. An
	 * unparsable value falls back to 0 and formats the epoch start.
	 */
	public String getDateToString(String time) {
		Long timeLong = NumberParseUtil.parseLong(time,0L) * 1000;
		Date d = new Date(timeLong);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.getDefault());
		return sf.format(d);
	}

	//反馈列表json解析
	public void jsonData(String jString) {
		try {
			JSONObject jsonobject = new JSONObject(jString);
			int status = jsonobject.getInt("status");
			// The list is replaced only when status is 1 and a "node" array exists; any other
			// reply keeps the previous contents.
			if (status == 1) {
				if (jsonobject.has("node")) {
					// Clearing first stops a repeated reply from appending duplicate rows.
					arrayMsgList.clear();

					JSONArray ongs = jsonobject.getJSONArray("node");

					for (int i = 0; i < ongs.length(); i++) {
						JSONObject itme = ongs.getJSONObject(i);

						MsgKFData msg = new MsgKFData();

						msg.id = itme.optString("id", "");
						msg.status = itme.optString("status", "");
						msg.subject = itme.optString("subject", "");
						msg.typename = itme.optString("type", "");
						msg.time = itme.optString("addtime", "");
						arrayMsgList.add(msg);
					}
				}
			}

		} catch (JSONException e){
			// A parse error part-way through leaves the rows read so far; the visibility check and
			// refresh below still run on that partial list.
			Log.e("msg", "AppKFActivity jsonData 错误 " + e.getMessage());
		}

		if (arrayMsgList == null || arrayMsgList.size() == 0) {
			no_data.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		} else {
			no_data.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		}

		// Always resets the adapter to page 1 after new data arrives, which discards any pages
		// appended by load-more.
		loadAnnounceData(1);
	}

	private void initAdapter() {

		if (adapterIncome == null) {
			adapterIncome = new MyKFMsgRecAdapter(this);
		}
		recyclerView.verticalLayoutManager(this).setAdapter(adapterIncome);

		adapterIncome.setRecItemClick(new RecyclerItemCallback<MyKFMsgRecAdapter.Item, MyKFMsgRecAdapter.ViewHolder>() {
			@Override
			public void onItemClick(int position, MyKFMsgRecAdapter.Item model, int tag, MyKFMsgRecAdapter.ViewHolder viewHolder) {
				super.onItemClick(position, model, tag, viewHolder);
				// Tag 0 marks a row tap. The position indexes arrayMsgList directly, which matches
				// because pages are built in list order starting at index 0.
				if (tag == 0) {
					Intent intent = new Intent();
					intent.putExtra("msgid", arrayMsgList.get(position).id);
					intent.setClass(AppKFActivity.this, AppKFHFActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				}
			}
		});

		recyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
			@Override
			public void onRefresh() {
				loadAnnounceData(1);
			}

			@Override
			public void onLoadMore(int page) {
				loadAnnounceData(page);
			}
		});

		recyclerView.useDefLoadMoreView();
	}

	/**
	 * The 30 ms post runs the rebuild on the UI thread through the recycler's queue. Page 1
	 * replaces the adapter data and later pages append to it.
	 */
	private void loadAnnounceData(final int page) {
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				List<MyKFMsgRecAdapter.Item> datas = buildAnnounceData(page);
				if (page > 1) {
					adapterIncome.addData(datas);
				} else {
					adapterIncome.setData(datas);
				}

				recyclerView.setPage(page, MAX_PAGE);
			}
		}, 30);
	}

	private List<MyKFMsgRecAdapter.Item> buildAnnounceData(int page) {
		final int size = arrayMsgList.size();
		// With pageSize 100, page 2 starts at index 100. Each page takes at most pageSize items
		// from that start. A start past the end yields an empty list.
		int currentsize = (page - 1) * pageSize;
		int end = Math.min(size, currentsize + pageSize);

		List<MyKFMsgRecAdapter.Item> items = new ArrayList<>();
		for (int i = currentsize; i < end; i++) {
			MsgKFData m = arrayMsgList.get(i);
			// The row is flagged only when status exactly equals the literal 已处理; any other
			// status, including an empty one, leaves it unflagged.
			boolean uncheck = "已处理".equals(m.status);
			MyKFMsgRecAdapter.Item item = new MyKFMsgRecAdapter.Item(m.subject, m.time, m.typename, m.status, uncheck);
			items.add(item);

		}

		return items;
	}

}
