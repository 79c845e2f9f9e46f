/*
 * Shows the message thread of one customer-service question, lets the user reply, and lets them
 * mark the question solved or not solved. The question id comes from the "msgid" extra. Every
 * request shares SafeHandler, which routes by message code: 1 to jsonData for the thread, 2 to
 * jsonMsgData for a send result, 3 to a plain reload, and 100 to jsonOptionsData for a solve
 * submission. jsonData stores questionStatus, showsolve and issolve along with the messages.
 * showOptionWindow then uses those fields to lock or unlock input and to style the solve buttons,
 * and loadAnnounceData pages the messages into the adapter. A successful send or solve submission
 * calls readMessagelist again, so every change ends with a fresh thread from the server.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.MyView.MyKFContentRecAdapter;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgKFData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppKFHFActivity extends Activity {

	/**
	 * Passed to setPage as the total page count for load-more.
	 */
	static final int MAX_PAGE = 10;

	XRecyclerView recyclerView;
	MyKFContentRecAdapter adapterIncome;

	private EditText editText;
	private TextView sendText;

	private LinearLayout bottomline;

	private ConstraintLayout cl_solve,cl_sloveReady,cl_sloveNot;
	private ImageView iv_solveReady,iv_solveNot;
	private TextView tv_solveReady,tv_solveNot,tv_sloveResult;

	/**
	 * Stays null until a reply carries "issolve"; while null, no styling branch in
	 * showOptionWindow matches.
	 */
	private String issolve;

	private int pageSize = 100;
	private int incometype = 0;
	private int curPage = 1;
	private String msgid = "";
	/**
	 * Defaults to 0, so sending is allowed before the first thread reply arrives.
	 */
	private int questionStatus;//问题状态 0、2-可留言  1-已关闭

	//数据集合
	private ArrayList<MsgKFData> arrayMsgList = new ArrayList<>();
	private int showsolve = 0;//是否显示问题是否已解决选项 0-不显示  1-显示

	//专用Handler（静态内部类+弱引用）
	private final SafeHandler myHandler = new SafeHandler(this);

	/**
	 * A weak reference keeps queued replies from holding a closed screen. Messages that arrive
	 * once the activity is finishing or destroyed are ignored.
	 */
	private static class SafeHandler extends Handler {
		private final WeakReference<AppKFHFActivity> activityRef;

		SafeHandler(AppKFHFActivity activity) {
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			AppKFHFActivity activity = activityRef.get();
			if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
				switch (msg.what) {
					case 0:
						Bundle b_mt = msg.getData();
						String json_mt = null;
						if (b_mt != null) {
							json_mt = b_mt.getString("json");
						}
						break;

					case 1://消息列表回调消息
						Bundle b_qe = msg.getData();
						String json_qe = null;
						if (b_qe != null) {
							json_qe = b_qe.getString("json");
						}
						// The thread is parsed only for a non-empty payload; otherwise the current
						// messages and controls stay as they are.
						if (json_qe != null && !json_qe.isEmpty()) {
							activity.jsonData(json_qe);
						}
						break;

					case 2://发送消息回调消息
						Bundle b_qs = msg.getData();
						String json_qs = null;
						if (b_qs != null) {
							json_qs = b_qs.getString("json");
						}
						if (json_qs != null && !json_qs.isEmpty()) {
							activity.jsonMsgData(json_qs);
						}
						break;

					// This code reloads the thread whatever its payload holds.
					case 3:
						Bundle b_qc = msg.getData();
						String json_qc = null;
						if (b_qc != null) {
							json_qc = b_qc.getString("json");
						}
						//重新获取消息列表
						activity.readMessagelist();
						break;

					// 100 is the code that clickOptions passes, keeping solve results apart from
					// the list (1) and send (2) replies.
					case 100://已解决/未解决提交回调消息
						Bundle b_cr = msg.getData();
						String json_cr = null;
						if (b_cr != null) {
							json_cr = b_cr.getString("json");
						}
						if (json_cr != null && !json_cr.isEmpty()) {
							activity.jsonOptionsData(json_cr);
						}
						break;
				}

				super.handleMessage(msg);
			}
		}
	}

	@Override
	protected void onDestroy() {
		myHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kfhf);
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		// Replaces the "" default. If the extra is absent this becomes null, and that null is sent
		// with every request.
		msgid = getIntent().getStringExtra("msgid");
		recyclerView = (XRecyclerView) findViewById(R.id.msg_recycler);

		ImageView left = findViewById(R.id.left);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});

		editText = (EditText) findViewById(R.id.edit);
		sendText = (TextView) findViewById(R.id.text_send);
		sendText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Sending is allowed only for status 0 or 2. Status 1 and any unknown value show
				// the closed toast instead.
				if(questionStatus == 0 || questionStatus == 2){
					// The trim rejects input made only of whitespace, which would otherwise pass
					// the empty check.
					String content = editText.getText().toString().trim();
					if (!content.isEmpty()) {
						sendMessage(content);
					} else {
						GlobalToast.showToastShort("请输入需要内容");
					}
				}else{
					GlobalToast.showToast("问题已关闭");
				}
			}
		});

		bottomline = (LinearLayout) findViewById(R.id.bottomline);
		cl_solve = (ConstraintLayout) findViewById(R.id.cl_solve);
		cl_sloveReady = (ConstraintLayout) findViewById(R.id.cl_sloveReady);//已解决
		cl_sloveNot = (ConstraintLayout) findViewById(R.id.cl_sloveNot);//未解决
		iv_solveReady = (ImageView) findViewById(R.id.iv_solveReady);
		tv_solveReady = (TextView) findViewById(R.id.tv_solveReady);
		iv_solveNot = (ImageView) findViewById(R.id.iv_solveNot);
		tv_solveNot = (TextView) findViewById(R.id.tv_solveNot);
		tv_sloveResult = (TextView) findViewById(R.id.tv_sloveResult);
		// These listeners are the starting state; showOptionWindow re-sets them or removes them
		// depending on issolve.
		cl_sloveReady.setOnClickListener(view -> {
			clickOptions(msgid,1);
		});
		cl_sloveNot.setOnClickListener(view -> {
			clickOptions(msgid,2);
		});

		initAdapter();

		readMessagelist();

		TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "客服回复详情页", "", "");
	}

	private void readMessagelist() {

		NetNewThread mThread = new NetNewThread(myHandler);
		// Code 1 routes the reply to jsonData through SafeHandler.
		mThread.SetParamByMsgmessagelist(1, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), msgid);
		mThread.start();
	}

	/**
	 * 点击选项进行已解决/未解决的提交
	 */
	private void clickOptions(String questionID,int isSolve){
		NetNewThread mThread = new NetNewThread(myHandler);
		mThread.SetParamByQuestsolvessubmit(100, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(), msgid, isSolve);
		mThread.start();
	}

	/**
	 * The token and the text are URL-encoded before posting. If encoding failed, both would stay
	 * empty strings, but Java always supports UTF-8.
	 */
	private void sendMessage(String content) {
		String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();

		String token_e = "";
		String title_e = "";
		try {
			token_e = URLEncoder.encode(token, "utf-8");
			title_e = URLEncoder.encode(content, "utf-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("msg", "AppKFHFActivity sendMessage 编码错误 " + e.getMessage());
		}

		NetNewThread mThread = new NetNewThread(myHandler);
		// The arguments go in the order question id, encoded text, encoded token, and the reply
		// comes back under code 2.
		mThread.SetParamPostMsgmessage(2, msgid, title_e, token_e);
		mThread.start();
	}

	/**
	 * Converts seconds to milliseconds, so "60" becomes 60000. Unparsable input falls back to 0,
	 * which formats the epoch start.
	 */
	public String getDateToString(String time) {
		Long timeLong = NumberParseUtil.parseLong(time,0L) * 1000;
		Date d = new Date(timeLong);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.getDefault());
		return sf.format(d);
	}

	//消息列表json解析
	public void jsonData(String jString) {
		try {
			JSONObject jsonobject = new JSONObject(jString);
			int status = jsonobject.getInt("status");
			// State and messages change only when status is 1 and a "data" array exists; otherwise
			// the earlier values stay.
			if (status == 1) {
				if (jsonobject.has("data")) {
					arrayMsgList.clear();
					JSONArray ongs = jsonobject.getJSONArray("data");

					// If any of these keys is missing, its field keeps the value from the previous
					// reply, or its default.
					if (jsonobject.has("showsolve")) {
						showsolve = jsonobject.getInt("showsolve");
					}
					if (jsonobject.has("questionStatus")) {
						questionStatus = jsonobject.getInt("questionStatus");
					}
					if (jsonobject.has("issolve")) {
						issolve = jsonobject.getString("issolve");
					}

					for (int i = 0; i < ongs.length(); i++) {
						JSONObject itme = ongs.getJSONObject(i);

						MsgKFData msg = new MsgKFData();

						// The message text goes into subject and the sender type into typename.
						// buildAnnounceData later compares typename with "0".
						msg.subject = itme.optString("message", "");
						msg.typename = itme.optString("type", "");
						msg.time = itme.optString("addtime", "");

						arrayMsgList.add(msg);
					}
				}
			}

		} catch (JSONException e){
			Log.e("msg", "AppKFHFActivity jsonData 错误 " + e.getMessage());
		}
		// Both calls run even after a parse error, redrawing the controls and page 1 from whatever
		// state is held.
		showOptionWindow();
		loadAnnounceData(1);
	}

	//发送消息结果json解析
	public void jsonMsgData(String jString) {
		try {
			JSONObject jsonobject = new JSONObject(jString);
			int status = jsonobject.getInt("status");
			// On success the thread is reloaded, then the input is cleared and the keyboard
			// closed. Any other status shows the server's "msg" text, or an empty toast if it has
			// none.
			if (status == 1) {
				readMessagelist();
				editText.setText("");
				hideInput();
			}else {
				String msg = jsonobject.optString("msg", "");
				GlobalToast.showToastShort(msg);
			}

		} catch (JSONException e){
			Log.e("msg", "AppKFHFActivity jsonMsgData 错误 " + e.getMessage());
		}
	}

	/**
	 * The reply is handled only when it is non-empty and passes the GsonCodeUtil JSON check.
	 * Status 1 triggers a reload, and the server message is shown in every handled case.
	 */
	public void jsonOptionsData(String jString) {
		if(jString!=null&&!"".equals(jString)){
			if (GsonCodeUtil.getInstance().isJSONValid(jString)) {//判断是否为jsonString
				Gson gson = new Gson();
				ApiResult baseBeans = gson.fromJson(jString, ApiResult.class);
				if(baseBeans.getStatus()==1){
					//刷新列表页面
					readMessagelist();
				}
				GlobalToast.showToast(baseBeans.getMsg());
			}
		}
	}

	protected void hideInput() {
		// 自动收起键盘
		InputMethodManager manager = (InputMethodManager)
				getSystemService(INPUT_METHOD_SERVICE);
		// peekDecorView returns null if the window has no decor yet, and then nothing is hidden.
		View v = getWindow().peekDecorView();
		if (null != v) {
			manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	private void initAdapter() {

		if (adapterIncome == null) {
			adapterIncome = new MyKFContentRecAdapter(this);
		}
		recyclerView.verticalLayoutManager(this).setAdapter(adapterIncome);

		adapterIncome.setRecItemClick(new RecyclerItemCallback<MyKFContentRecAdapter.Item, MyKFContentRecAdapter.ViewHolder>() {
			@Override
			public void onItemClick(int position, MyKFContentRecAdapter.Item model, int tag, MyKFContentRecAdapter.ViewHolder viewHolder) {
				super.onItemClick(position, model, tag, viewHolder);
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
	}

	/**
	 * Status 0 or 2 makes the input editable. Status 1 makes it unfocusable, with a closed hint
	 * and a toast on tap; any other status leaves the input as it was. With showsolve 1 the solve
	 * panel is shown: issolve "0" greys both options and keeps them clickable, "1" highlights
	 * solved, "2" highlights not solved, and both of those show a result text and remove the click
	 * listeners. Any other issolve leaves the previous styling in place.
	 */
	private void showOptionWindow() {
		if(questionStatus == 0 || questionStatus == 2){
			editText.setFocusable(true);
			editText.setHint("说些什么...");
			// This empty listener replaces the closed-state toast listener if a later reply
			// reopens the question.
			editText.setOnClickListener(view -> {

			});
		}else if(questionStatus == 1){//问题已关闭
			editText.setFocusable(false);
			editText.setHint(ChineseUtils.translate("问题解决后无法再留言，若还有疑问请重新提交工单，感谢支持！"));
			editText.setOnClickListener(view -> {
				GlobalToast.showToast(ChineseUtils.translate("问题已关闭"));
			});
		}

		if (showsolve == 1) {//是否显示问题是否已解决选项 0-不显示  1-显示
			cl_solve.setVisibility(View.VISIBLE);
			if ("0".equals(issolve)) {
				cl_sloveReady.setBackground(getResources().getDrawable(R.drawable.bg_slove_gray));
				iv_solveReady.setImageResource(R.drawable.iv_slove_ready_gray);
				tv_solveReady.setTextColor(getResources().getColor(R.color.color_sloveText));
				cl_sloveNot.setBackground(getResources().getDrawable(R.drawable.bg_slove_gray));
				iv_solveNot.setImageResource(R.drawable.iv_slove_not_gray);
				tv_solveNot.setTextColor(getResources().getColor(R.color.color_sloveText));
				tv_sloveResult.setVisibility(View.GONE);
				cl_sloveReady.setOnClickListener(view -> {
					clickOptions(msgid,1);
				});
				cl_sloveNot.setOnClickListener(view -> {
					clickOptions(msgid,2);
				});
			} else if ("1".equals(issolve)) {
				cl_sloveReady.setBackground(getResources().getDrawable(R.drawable.bg_slove));
				iv_solveReady.setImageResource(R.drawable.iv_slove_ready);
				tv_solveReady.setTextColor(getResources().getColor(R.color.dn_color_white));
				cl_sloveNot.setBackground(getResources().getDrawable(R.drawable.bg_slove_gray));
				iv_solveNot.setImageResource(R.drawable.iv_slove_not_gray);
				tv_solveNot.setTextColor(getResources().getColor(R.color.color_sloveText));
				tv_sloveResult.setText(R.string.title_sloveResult);
				tv_sloveResult.setVisibility(View.VISIBLE);
				cl_sloveReady.setOnClickListener(null);
				cl_sloveNot.setOnClickListener(null);
			} else if ("2".equals(issolve)) {
				cl_sloveReady.setBackground(getResources().getDrawable(R.drawable.bg_slove_gray));
				iv_solveReady.setImageResource(R.drawable.iv_slove_ready_gray);
				tv_solveReady.setTextColor(getResources().getColor(R.color.color_sloveText));
				cl_sloveNot.setBackground(getResources().getDrawable(R.drawable.bg_slove));
				iv_solveNot.setImageResource(R.drawable.iv_slove_not);
				tv_solveNot.setTextColor(getResources().getColor(R.color.dn_color_white));
				tv_sloveResult.setText(R.string.title_sloveResult2);
				tv_sloveResult.setVisibility(View.VISIBLE);
				cl_sloveReady.setOnClickListener(null);
				cl_sloveNot.setOnClickListener(null);
			}

		} else {
			cl_solve.setVisibility(View.GONE);
		}
	}

	/**
	 * After a 30 ms post on the recycler's queue, page 1 replaces the adapter data and later pages
	 * append to it.
	 */
	private void loadAnnounceData(final int page) {
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				List<MyKFContentRecAdapter.Item> datas = buildAnnounceData(page);
				if (page > 1) {
					adapterIncome.addData(datas);
				} else {
					adapterIncome.setData(datas);
				}

				recyclerView.setPage(page, MAX_PAGE);
			}
		}, 30);
	}

	private List<MyKFContentRecAdapter.Item> buildAnnounceData(int page) {
		final int size = arrayMsgList.size();
		// With pageSize 100, page 2 starts at index 100 and takes at most the next 100 items. A start
		// past the end yields an empty list.
		int currentsize = (page - 1) * pageSize;

		List<MyKFContentRecAdapter.Item> items = new ArrayList<>();
		// Page 2 with 150 messages runs i from 100 to 149. A start index past the end runs no
		// iterations and yields an empty page.
		for (int i = currentsize; i < Math.min(size, currentsize + pageSize); i++) {
			MsgKFData m = arrayMsgList.get(i);

			// The third argument is true only when the type is exactly "0"; an empty or any other
			// type gives false.
			MyKFContentRecAdapter.Item item = new MyKFContentRecAdapter.Item(m.subject, m.time, "0".equals(m.typename));
			items.add(item);

		}

		return items;
	}

}
