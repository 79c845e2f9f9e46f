package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameNote;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameCollectStatusData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameProductExtraData;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.PolicyData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.HttpUtil;
import com.google.gson.Gson;
import com.galranix.chinese.ChineseUtils;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener,
		MyHorizontalScrollView.OnItemClickListener,
		View.OnClickListener,
		BabyNewPopWindow.OnItemClickListener,
		NestedScrollView.OnScrollChangeListener,
		DetailPopWindow.OnItemClickListener,
		ProductCouponListWindow.OnItemClickListener,
		PopupWindow.OnDismissListener,
		InputDialog.dialogListener{

	private ImageView imgCollect = null;
	private int cur_line = -1;

	private String urlAddress = null;
	private static boolean isCollection = false;

	private Drawable dra_selected = null;
	private Drawable dra_unselected = null;

	private List<GameNote> returnPolicy = null;
	private List<GameNote> deliveryNote = null;

	private ArrayList<View> allListView = null;

	private TextView textView_zc;
	private XRecyclerView recyclerView_zc;
	private RelativeLayout line_zc;

	private TextView textView_ps;
	private XRecyclerView recyclerView_ps;
	private RelativeLayout line_ps;

	private void prasePolicy(String res){
		if (res == null || res.isEmpty())
			return;

		try {
			Gson gson = new Gson();
			PolicyData policyData = gson.fromJson(res, PolicyData.class);
			if (policyData == null){
				return;
			}
			if (policyData.getCode().intValue() == 200 && policyData.getData() != null) {
				//退货政策
				returnPolicy = policyData.getData().getReturnPolicy();

				if (policyData.getData() != null && policyData.getData().getReturnPolicy() != null && policyData.getData().getReturnPolicy().size() > 0) {
					line_zc.setVisibility(View.VISIBLE);
					textView_zc.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (cur_line != 1) {
								cur_line = 1;
								textView_gg.setCompoundDrawables(null, null, dra_unselected, null);
								textView_zc.setCompoundDrawables(null, null, dra_selected, null);
								textView_ps.setCompoundDrawables(null, null, dra_unselected, null);
								if (recyclerView_gg != null)
									recyclerView_gg.setVisibility(View.GONE);
								if (recyclerView_zc != null)
									recyclerView_zc.setVisibility(View.VISIBLE);
								if (recyclerView_ps != null)
									recyclerView_ps.setVisibility(View.GONE);
							} else {
								cur_line = -1;
								textView_zc.setCompoundDrawables(null, null, dra_unselected, null);
								if (recyclerView_zc != null)
									recyclerView_zc.setVisibility(View.GONE);
							}
						}
					});
					initAdapter_zc();
				} else {
					line_zc.setVisibility(View.GONE);
				}
				//配送说明
				deliveryNote = policyData.getData().getDeliveryNote();
				if (policyData.getData() != null && policyData.getData().getDeliveryNote() != null && policyData.getData().getDeliveryNote().size() > 0) {
					line_ps.setVisibility(View.VISIBLE);
					textView_ps.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (cur_line != 2) {
								cur_line = 2;
								textView_gg.setCompoundDrawables(null, null, dra_unselected, null);
								textView_zc.setCompoundDrawables(null, null, dra_unselected, null);
								textView_ps.setCompoundDrawables(null, null, dra_selected, null);
								if (recyclerView_gg != null)
									recyclerView_gg.setVisibility(View.GONE);
								if (recyclerView_zc != null)
									recyclerView_zc.setVisibility(View.GONE);
								if (recyclerView_ps != null)
									recyclerView_ps.setVisibility(View.VISIBLE);
							} else {
								cur_line = -1;
								textView_ps.setCompoundDrawables(null, null, dra_unselected, null);
								if (recyclerView_ps != null)
									recyclerView_ps.setVisibility(View.GONE);
							}
						}
					});
					initAdapter_ps();
				} else {
					line_ps.setVisibility(View.GONE);
				}
			}else {
				line_zc.setVisibility(View.GONE);
				if (policyData.getMsg() != null) {
					GlobalToast.showToast(ChineseUtils.translate(policyData.getMsg()));
				}
			}
		}catch (Exception ex){
		}
	}

	private void requestCollectStatus(String id, final String token){
		if (TextUtils.isEmpty(token))
			return;
		Map<String, String> post_params = new HashMap<String, String>();
		if (id != null && !id.isEmpty()) {
			post_params.put("productId", id);
		}
		appendAppInnerParams(post_params);
		HttpUtil.getInstance().post(Util.GetParamCollectStatus(), post_params, token, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(83, "");
			}

			@Override
			public void onResponse(Call call, Response response) {
				sendNetMessage(83, getResponseBody(response));
			}
		});
	}

	private void praseUseStatus(String res){
		if (TextUtils.isEmpty(res))
			return;

		try {
			Gson gson = new Gson();
			GameCollectStatusData statusData = gson.fromJson(res, GameCollectStatusData.class);
			if (statusData == null || statusData.getCode().intValue() != 200 || statusData.getData() == null) {
				return;
			}
			if (statusData.getData().getIsCollected().intValue() == 1) {
				isCollection = true;
			} else {
				isCollection = false;
			}

			if (isCollection == true) {
				imgCollect = (ImageView)findViewById(R.id.collect);
				imgCollect.setImageResource(R.drawable.collect_a);
			}
		}catch (Exception ex){
		}
	}

	private void requestProductExtra(String id, final String token){
		if (TextUtils.isEmpty(token))
			return;
		Map<String, String> post_params = new HashMap<String, String>();
		if (id != null && !id.isEmpty()) {
			post_params.put("productId", id);
		}
		appendAppInnerParams(post_params);
		HttpUtil.getInstance().post(Util.GetParamProductExtra(), post_params, token, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				sendNetMessage(149, "");
			}

			@Override
			public void onResponse(Call call, Response response) {
				sendNetMessage(149, getResponseBody(response));
			}
		});
	}

	private void praseProductExtra(String res){
		if (TextUtils.isEmpty(res))
			return;

		try {
			Gson gson = new Gson();
			GameProductExtraData extraData = gson.fromJson(res, GameProductExtraData.class);
			if (extraData == null || extraData.getCode().intValue() != 200 || extraData.getData() == null) {
				return;
			}

			//Faq
			if (extraData.getData().getFaq() != null && extraData.getData().getFaq().size() > 0) {
				line_faq.setVisibility(View.VISIBLE);
				recyclerView_faq = (XRecyclerView) findViewById(R.id.faq_recy);
				initAdapter_faq(extraData.getData().getFaq());
			} else {
				line_faq.setVisibility(View.GONE);
			}

			//商品公告
			if (extraData.getData().getAnnouncement() != null && extraData.getData().getAnnouncement().size() > 0) {
				line_gg.setVisibility(View.VISIBLE);
				TextView gg = (TextView) findViewById(R.id.gg_config);
				gg.setCompoundDrawables(null, null, null, null);
				recyclerView_gg = (XRecyclerView) findViewById(R.id.gg_recy);
				textView_gg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (cur_line != 0) {
							cur_line = 0;
							textView_gg.setCompoundDrawables(null, null, dra_selected, null);
							textView_zc.setCompoundDrawables(null, null, dra_unselected, null);
							textView_ps.setCompoundDrawables(null, null, dra_unselected, null);
							if (recyclerView_gg != null)
								recyclerView_gg.setVisibility(View.VISIBLE);
							if (recyclerView_zc != null)
								recyclerView_zc.setVisibility(View.GONE);
							if (recyclerView_ps != null)
								recyclerView_ps.setVisibility(View.GONE);
						} else {
							cur_line = -1;
							textView_gg.setCompoundDrawables(null, null, dra_unselected, null);
							if (recyclerView_gg != null)
								recyclerView_gg.setVisibility(View.GONE);
						}
					}
				});
				initAdapter_gg(extraData.getData().getAnnouncement());
			} else {
				line_gg.setVisibility(View.GONE);
			}
		}catch (Exception ex){
		}
	}

	public boolean getListNeedAutoLand(){
		return false;
	}

	private XRecyclerView recyclerView_gg;
	private TextView textView_gg;
	private RelativeLayout line_gg;

	private XRecyclerView recyclerView_faq;
	private RelativeLayout line_faq;

	private void showDefaultProduct(int data_id){

	}

	private void getCurrentGameDetail(int param_id){
	}

	private Goods getGoods(int what){
		return null;
	}

	private class MyWebChromeClient extends WebChromeClient{

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			Log.d("test", consoleMessage.message() + " -- From line "+ consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
			return true;
		}

		@Override
		public boolean onJsAlert(WebView webview, String url, String message, JsResult result) {
			result.confirm();
			GlobalToast.showToastShort(message);
			return true;
		}

	}

	private class MyWebViewClient extends WebViewClient {
		private Activity activity;
		private String urlNew = "";
		private boolean bzlName = false;
		private String html = "";

		public MyWebViewClient(Activity a, String h, boolean bName){
			html = h;
			activity = a;
			bzlName = bName;
		}

	    public boolean checkURL(String url){
	    	boolean http = url.startsWith("http:");
	    	boolean bigpic = url.startsWith("http://www.ali213.net/showbigpic.html?");
	    	if(http == true && bigpic == false)
	    		return true;
	    	return false;
	    }

		@Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (url.startsWith("detailhttp:")){
				String param_url = url.replace("detailhttp:", "");
				if (!param_url.isEmpty()){
					try{
						int param_id = NumberParseUtil.parseInt(param_url, 0);
						Intent intent3 = new Intent();
						intent3.putExtra("id", param_id);
						intent3.setClass(BabyActivity.this, BabyActivity.class);
						BabyActivity.this.startActivity(intent3);
						BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}catch (Exception ex){

					}
				}
				return true;
			}else if (url.startsWith("taobaohttp:")){
				final String param_url = url.replace("taobaohttp:", "");
				if (!param_url.isEmpty()){
					CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(BabyActivity.this);
					builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							if (Util.isApkInstalled(BabyActivity.this, "com.taobao.taobao")) {
								String taoUrl = Util.GetTaobaoUrl(param_url);
								Intent intent = new Intent();
								intent.setAction("android.intent.action.VIEW");// 为Intent设置动作
								Uri content_url = Uri.parse(taoUrl);// 获取URL对象
								intent.setData(content_url);// 为Intent设置数据
								BabyActivity.this.startActivity(intent);// 调用系统组件
								BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							} else {
								String url = Util.GetTaobaoHttsUrl(param_url);
								Intent intent = new Intent();
								intent.setAction("android.intent.action.VIEW");// 为Intent设置动作
								Uri content_url = Uri.parse(url);// 获取URL对象
								intent.setData(content_url);// 为Intent设置数据
								BabyActivity.this.startActivity(intent);// 调用系统组件
								BabyActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
							}
						}
					});
					builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}
				return true;
			}else if (url.startsWith("innerhttp:")){
				String param_url = url.replace("innerhttp:", "");
				String page_url = Util.GetExternUrl(param_url, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());

				Intent intent = new Intent();
				intent.putExtra("json", page_url);
				intent.putExtra("shareurl", param_url);
				intent.putExtra("originalUrl", param_url);
				intent.setClass(BabyActivity.this, AppWebActivity.class);
				BabyActivity.this.startActivity(intent);

				return false;
			}

			if(url != ""){
	            return false;
	        }
	    	urlNew = url;
	    	if(checkURL(url) == false)
	    		return false;
	    	if(url.startsWith("http") || url.startsWith("https")) {
				Intent intent = new Intent();
				intent.putExtra("json", urlNew);
				intent.putExtra("html", html);
				intent.putExtra("originalUrl", urlNew);
				intent.setClass(activity, AppWebActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				return true;
			}
			return true;
	    }

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss");
			String str = sdf.format(new Date(System.currentTimeMillis()));
			Log.d("weburl:--------", str+ "**********" + url);
			return null;
		}

	    @Override
	    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
	        return super.shouldInterceptRequest(webView, request);
	    }

	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	view.getSettings().setJavaScriptEnabled(true);
	    	BabyActivity.this.webView.getSettings().setBlockNetworkImage(false);
	    	DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "onPageFinished", "begin");
	    	super.onPageFinished(view, url);
	    }

	    @Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	    	view.getSettings().setJavaScriptEnabled(true);
	    	DataHelper.getInstance(getApplicationContext()).showtoast("babyactivity", "onPageStarted", "begin");
	        super.onPageStarted(view, url, favicon);
	    }

	    @Override  
	    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, 
	String host, String realm) {  
	        super.onReceivedHttpAuthRequest(view, handler, host, realm);  
	          
	        String pageHost = urlAddress != null ? Uri.parse(urlAddress).getHost() : null;
	        if (pageHost != null && host != null && pageHost.equalsIgnoreCase(host)) {
	        	handler.proceed("hk", "YOUR_PASSWORD");
	        }
	    }
	    @Override  
	    public void onReceivedError(WebView view, int errorCode, String description,  
	            String failingUrl) {  
	        if(urlAddress.equals(failingUrl) == true){
	        }         
	        super.onReceivedError(view, errorCode, description, failingUrl);  
	    }  
	}

	private WebView webView;
	private class ViewPagerAdapter extends PagerAdapter {
		 
	    //获取要滑动的页面数量
	    @Override
	    public int getCount() {
	        return allListView.size();
	    }
	 
	    //判断页面是否与对象为同一个
	    @Override
	    public boolean isViewFromObject(View view, Object object) {
	        return view == object;
	    }
	     
	    //将要销毁的页面从容器中移除
	    @Override
	    public void destroyItem(ViewGroup container, int position, Object object) {
	        container.removeView((View) object);
	    }
	 
	    //将要显示的页面加入到ViewGroup中，然后作为返回值返回
	    @Override
	    public Object instantiateItem(ViewGroup container, int position) {
	        View view = allListView.get(position);
	        container.addView(view);
	        return view;
	    }
	}

}
