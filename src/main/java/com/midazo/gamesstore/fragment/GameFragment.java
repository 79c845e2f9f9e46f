/*
 * Shows one game category as a list whose header is a carousel of recommended items, followed by
 * the category's products, both looked up by the classify id through the GameClassifyImp and
 * ProductImp singletons. onCreateView loads that data and builds the views through initView and
 * initHeadImage, and freshView later reloads it and rebuilds the carousel and list in place. A
 * Timer posts message 111 every three seconds to myHandler, which advances the ViewFlipper; flings
 * advance it by hand. Both paths call draw_Point, which keeps the dot row, the title and
 * headimageindex in step. Header taps open a screen picked by the shown recommendation's type, row
 * taps open the product, and pull-to-refresh and the reload text post message 10 to the
 * application's handler.
 */
package com.midazo.gamesstore.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.AutoRefreshListView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.GameClassifyImp;
import com.midazo.gamesstore.Data.Product;
import com.midazo.gamesstore.Data.ProductImp;
import com.midazo.gamesstore.Data.TJData;
import com.midazo.gamesstore.Data.TotalGameClassify;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.home.AppDIYActivity;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.BabyActivity;
import com.galranix.Adapter.Adapter_GridView_Home_Fragment;
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Arguments come in through the constructor rather than a Bundle, which is why the ValidFragment
 * lint check is suppressed. The classify id is also kept in the arguments, so a fragment the
 * system recreates with the empty constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class GameFragment extends Fragment {
	SwipeRefreshLayout swipeLayout;
	private GestureDetector detector;
	private AutoRefreshListView lv_main;
	private Adapter_GridView_Home_Fragment adapter_GridView_classify;
	private RelativeLayout layout_nolan;

	private GameClassifyImp  gameclassifyimp;
	private ProductImp prodcutimp;
	
	
	private int gameclassifyid = 0;
	private ArrayList<TJData>   vtjdatalist;              //推荐列表
	private ArrayList<Product> vdefaultProduct = null;//应用集合

	private ViewFlipper flipper;
	private TextView titleview;
	
	private Context mContext;
	private LayoutInflater layoutInflater;
	private ArrayList<View> views;
	private LinearLayout ll_point;
	private ArrayList<ImageView> imageViews;
	private FrameLayout frameLayout; // 显示轮播图和其他按钮
	private Handler mainHandler;
	private DisplayImageOptions options;
	
	public GameFragment(){		
	}
	/**
	 * Stores the context and image options only in fields, so a fragment rebuilt through the empty
	 * constructor has no options until one of these is set again.
	 */
	public GameFragment(int classifyid,DisplayImageOptions options,Context context) {
		super();
		this.mContext= context;
		this.options  = options;
		this.gameclassifyid  = classifyid;
		Bundle args = new Bundle();
		args.putInt("classifyid", classifyid);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		View view = inflater.inflate(R.layout.home_fragment, container, false);
		// mContext must be an Activity whose Application is UILApplication, or these casts throw.
		// With the empty constructor it falls back to the hosting Activity here.
		if (mContext == null) mContext = getActivity();
		if (getArguments() != null) gameclassifyid = getArguments().getInt("classifyid");
		UILApplication myApp =  (UILApplication) ((Activity)mContext).getApplication();
		mainHandler = myApp.getFirstHandler();
		gameclassifyimp = GameClassifyImp.GetInstance(mContext.getApplicationContext());
		prodcutimp = ProductImp.GetInstance(mContext.getApplicationContext());
		// A classify id with no matching TotalGameClassify gets an empty recommendation list, so
		// the carousel has no pages or dots and header taps return early.
		vdefaultProduct = prodcutimp.getProductByClassifyId(gameclassifyid);
		TotalGameClassify gameclassify = gameclassifyimp.findTotalClassify(gameclassifyid);
		if(gameclassify!=null){
			vtjdatalist = gameclassify.getvTJDatas();
		}else{
			vtjdatalist = new ArrayList<TJData>();
		}	
		
		// The detector is handed to the list in initView, and its listener drives the flipper on
		// horizontal flings.
		detector = new GestureDetector(mContext, new MyOnGestureListener());
		
		// This must be set before initView, because initChildView passes requestOptions to every
		// Glide load it starts.
		requestOptions = new RequestOptions()
		        .placeholder(R.drawable.error_188)
				.error(R.drawable.error_188);
		initView(view);
		return view;
	}

	/**
	 * Does nothing to the data unless onCreateView has already run, because gameclassifyimp is
	 * only set there and the views it touches would otherwise be null. It may hide the no-network
	 * layout, but never shows it again.
	 */
	public void freshView() {
		if(DataHelper.getInstance(mContext).getNetworktype()!=0 && layout_nolan!=null){
	    	layout_nolan.setVisibility(View.GONE);
	    	frameLayout.setVisibility(View.VISIBLE);
	    }
		if (gameclassifyimp != null) {
			TotalGameClassify gameclassify = gameclassifyimp.findTotalClassify(gameclassifyid);
			if(gameclassify != null) {
				// If the category is not found, the previous recommendation list is kept rather
				// than cleared.
				vtjdatalist = gameclassify.getvTJDatas();
			}
			vdefaultProduct = prodcutimp.getProductByClassifyId(gameclassifyid);
			refreshChildView(flipper);
			// Rebuilding the flipper recreates the dots, so index 0 is highlighted again and
			// headimageindex goes back to 0.
			draw_Point(0);
			adapter_GridView_classify.changeproduct(vdefaultProduct);
			adapter_GridView_classify.notifyDataSetChanged();
		}			
	}

	private void initView(View view) {
		swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
		lv_main = (AutoRefreshListView) view.findViewById(R.id.home_listview_classify);
		lv_main.hideAddMoreView();
		lv_main.setGestureDetector(detector);
		lv_main.setSelector(new ColorDrawable(0));

		lv_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The carousel is added as a list header, so it always takes position 0, and the
				// recommendation opened is the one draw_Point last highlighted.
				if(position==0){
					if(vtjdatalist==null || vtjdatalist.size()==0)
						return;
					TJData data = vtjdatalist.get(headimageindex);
					if(data.type.equals("5")){   //应用
						Intent i = new Intent();
						// Integer.valueOf throws NumberFormatException if the id string is not
						// numeric, for this branch and for type 12. Types matching none of these
						// branches are ignored.
						i.putExtra("id", Integer.valueOf(data.id));
						i.setClass(mContext, BabyActivity.class);
						startActivity(i);
						((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);  
					}
					else if(data.type.equals("12")){
						Intent i = new Intent();
						i.putExtra("id", Integer.valueOf(data.id));
						i.setClass(mContext, AppDIYActivity.class);
						startActivity(i);
						((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
					else if(data.type.equals("6")){  //外部浏览器打开
				        // The target URL is built from the item id and the current user's token,
				        // then handed to whatever app handles ACTION_VIEW.
				        String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(mContext).getUserinfo().getToken());
				        Intent intent = new Intent();        
				        intent.setAction("android.intent.action.VIEW");    
				        Uri content_url = Uri.parse(urladdress);   
				        intent.setData(content_url);  
				        startActivity(intent);
				         ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
					else if(data.type.equals("8")){   //web
						String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(mContext).getUserinfo().getToken());
						Intent intent = new Intent();
						intent.putExtra("json", urladdress);
						intent.setClass(mContext, AppWebActivity.class);
						startActivity(intent);
						 ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}
					else if(data.type.equals("10")){  //套餐
						Intent intent = new Intent();
						// Unlike the other branches, the id is passed as the raw string under the
						// json key.
						intent.putExtra("json", data.id);
						intent.setClass(mContext, AppTaocanActivity.class);
						startActivity(intent);
						 ((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
					}				 
				}else{
					// Rows are shifted by the header, so a tap at position 3 opens
					// vdefaultProduct.get(2).
					curposition = position;     //第一项推荐，故position>=1
					if(vdefaultProduct==null || vdefaultProduct.size()<=0)
						return;
					Product product   =  vdefaultProduct.get(curposition-1);
					Intent i = new Intent();
					i.putExtra("id", product.getId());
					i.setClass(mContext, BabyActivity.class);
					startActivity(i);
					((Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);  
				}				
			}
		});

		// This has to run before the check further down, because frameLayout is only assigned
		// inside initHeadImage.
		initHeadImage();
		// 设置下拉进度的主题颜色
		swipeLayout.setColorSchemeColors(Color.parseColor("#FF4081"),
				Color.parseColor("#303F9F"));
		// 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// 通知主线程刷新数据，3秒后收起刷新动画
						mainHandler.sendEmptyMessage(10);
						swipeLayout.postDelayed(new Runnable() {
							@Override
							public void run() {
								swipeLayout.setRefreshing(false);
							}
						}, 3000);
					}
				});
		layout_nolan = (RelativeLayout)view.findViewById(R.id.layout_nolan);
		TextView textReload  = (TextView)view.findViewById(R.id.text_reload);
		// The no-network panel replaces the carousel only when there is no network and no saved
		// products.
		if(DataHelper.getInstance(mContext).getNetworktype()==0 && DataHelper.getInstance(mContext).getProductSave().isEmpty()){
			layout_nolan.setVisibility(View.VISIBLE);
			frameLayout.setVisibility(View.GONE);
		}
		textReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainHandler.sendEmptyMessage(10);
			}
		});
	}

    /**
     * Shared placeholder and error image for every carousel page, built in onCreateView.
     */
    RequestOptions requestOptions;
	/** 初始化头部图片 */
	void initHeadImage() {
		// Inflates the carousel, fills it, sizes it, attaches it as the list header, then creates
		// the adapter and starts the auto-advance timer.
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headview = layoutInflater.inflate(R.layout.head_image, null);
		flipper = (ViewFlipper) headview.findViewById(R.id.ViewFlipper01);
		ll_point = (LinearLayout) headview.findViewById(R.id.ll_point);
		frameLayout = (FrameLayout) headview.findViewById(R.id.fl_main);
		titleview = (TextView)headview.findViewById(R.id.title);
		initChildView(flipper);
		
		// 这里以屏幕宽度为基准，广告图高为宽度的100/188
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameLayout
				.getLayoutParams();
		// The height is width * 100 / 188 in integer pixels. For example, a 1080 px wide display
		// gives 108000 / 188 = 574 px.
		layoutParams.height = (((Activity)mContext).getWindowManager().getDefaultDisplay().getWidth() * 100) / 188;
		frameLayout.setLayoutParams(layoutParams);

		draw_Point(0);
		lv_main.addHeaderView(headview);
		
		adapter_GridView_classify = new Adapter_GridView_Home_Fragment(mContext,myHandler,vdefaultProduct,options);
		lv_main.setAdapter(adapter_GridView_classify);
		
		// Cancels any earlier task so two tasks never advance the same flipper. The new one fires
		// at once and then every 3000 ms.
		if(timerTask!=null){
			timerTask.cancel();
		}
		
		timerTask  = new MyTimerTask();
		timer.schedule(timerTask, 0, 3000);
	}
	
	/**
	 * Rebuilds every page and dot from the current vtjdatalist. Unlike initChildView, it does not
	 * check the list for null.
	 */
	void refreshChildView(ViewFlipper flipper){
		flipper.removeAllViews();
		views = new ArrayList<View>();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		for (int i = 0; i < vtjdatalist.size(); i++) {
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			Glide.with(mContext).load("https://img.shop.example" + vtjdatalist.get(i).img).apply(requestOptions).into(imageView);
			Context context = mContext.getApplicationContext();
			// Each loop sets the title, so the last item's name stays until draw_Point replaces
			// it.
			titleview.setText(ChineseUtils.toConvert(vtjdatalist.get(i).name,DataHelper.getInstance(context).getUserinfo().getLang()));
			flipper.addView(imageView, layoutParams);
			views.add(imageView);
		}
		initPoint();
	}
	
	/**
	 * Runs on myHandler for each timer tick and is skipped while the fragment is not visible.
	 * showNext wraps from the last page to the first, so getPageIndex then returns 0.
	 */
	private void TimerUpdate()
	{
		if(isVisible()){
			flipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_in));
			flipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_out));
			flipper.showNext();
			int curindex = getPageIndex(flipper.getCurrentView());
			draw_Point(curindex);
		}
	}
	
	/**
	 * Same page building as refreshChildView, but for the first build, with a null list giving no
	 * pages.
	 */
	void initChildView(ViewFlipper flipper){
		views = new ArrayList<View>();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		if(vtjdatalist!=null){
			for (int i = 0; i < vtjdatalist.size(); i++) {
				ImageView imageView = new ImageView(mContext);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				Glide.with(mContext).load("https://img.shop.example" + vtjdatalist.get(i).img).apply(requestOptions).into(imageView);
				Context context = mContext.getApplicationContext();
				titleview.setText(ChineseUtils.toConvert(vtjdatalist.get(i).name,DataHelper.getInstance(context).getUserinfo().getLang()));
				flipper.addView(imageView, layoutParams);
				views.add(imageView);
			}
		}
		initPoint();
	}
	@Override
	public void onDestroy() {
		// Only the task is cancelled, so no more 111 messages are posted after the fragment is
		// destroyed.
		if(timerTask!=null){
			timerTask.cancel();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Finds the page by identity in views. It returns 0 when the view is absent, including when
	 * the flipper is empty and the current view is null.
	 */
	int getPageIndex(View view){
		for(int i=0;i<views.size();i++){
			if(view == views.get(i))
				return i;
		}
		return 0;
	}
	
	private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
		private boolean bTouch = false;

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true from onDown is what lets the detector go on to report the fling.
			return true;
		}
        
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			boolean bNext = false;
			// A drag of more than 120 px to the left shows the next page, and more than 120 px to
			// the right shows the previous one. Anything shorter returns false and leaves the page
			// alone.
			int curindex = getPageIndex(flipper.getCurrentView());
			if (e1 == null || e2 == null)
				return false;
			// 向左滑，看右面内容
			if (e1.getX() - e2.getX() > 120) {
				flipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_in));
				flipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_out));
				flipper.showNext();
				bNext = true;
				// The dot wraps the same way the flipper does. With 3 pages and the current index
				// at 2, a left fling highlights dot 0.
				if(curindex==flipper.getChildCount()-1)
					draw_Point(0);
				else
					draw_Point(curindex+1);
			} else if (e1.getX() - e2.getX() < -120) {  // 向右滑，看左面内容
				flipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_in));
				flipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_out));
				flipper.showPrevious();
				bNext = true;
				// Going back from the first page highlights the last dot, at index childCount - 1.
				if(curindex==0)
					draw_Point(flipper.getChildCount()-1);
				else
					draw_Point(curindex-1);
			} 
			return bNext;
		}
	}
	
	/**
	 * One Timer per fragment. Its tasks run on the Timer's own thread, which is why they only post
	 * a message.
	 */
	private Timer timer = new Timer();
	private int curposition = 0;
	private MyTimerTask timerTask;
	/**
	 * Index of the highlighted recommendation. It is written only by draw_Point and read by the
	 * header click.
	 */
	private int headimageindex = 0;
	private int[] image_id = { R.drawable.ic_stub,
			R.drawable.ic_stub, R.drawable.ic_stub};
	private class MyTimerTask extends TimerTask {
		@Override
		public void run() {
			// Posts to myHandler instead of touching the flipper here, so the page change happens
			// on the handler's thread.
			myHandler.sendEmptyMessage(111);
		}
	}

	/** 初始化点 */
	void initPoint() {
		// Builds one dot per recommendation. It must follow any change to vtjdatalist, because
		// draw_Point indexes imageViews and vtjdatalist with the same number.
		imageViews = new ArrayList<ImageView>();
		// 清除ponit
		ll_point.removeAllViews();
		for (int i = 0; i < vtjdatalist.size(); i++) {
			ImageView imageView = new ImageView(mContext);
			imageView.setBackgroundResource(R.drawable.indicator);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			// 设置图片的左右间距
			layoutParams.leftMargin = 6;
			// The margins are raw pixels, 6 on each side, so the gap does not scale with screen
			// density.
			layoutParams.rightMargin = 6;
			ll_point.addView(imageView, layoutParams);
			imageViews.add(imageView);
		}
	}

	/** 设置选中的tip的图片 */
	private void draw_Point(int index) {
		// Clears every dot, then highlights only one.
		for (int i = 0; i < imageViews.size(); i++) {
			imageViews.get(i).setImageResource(R.drawable.indicator);
		}
		// An index past the end, such as 0 with no dots, leaves every dot plain and keeps
		// headimageindex unchanged.
		if(index<imageViews.size()){
			imageViews.get(index).setImageResource(R.drawable.indicator_focused);
			if(titleview!=null && vtjdatalist!=null && vtjdatalist.size()>index){
				titleview.setText(ChineseUtils.toConvert(vtjdatalist.get(index).name,DataHelper.getInstance(mContext).getUserinfo().getLang()));
				// The title and headimageindex change together, so a header tap opens the item
				// whose name is shown.
				headimageindex = index;
			}
		}		
	}

	/**
	 * This handler receives the timer's 111 ticks and is also given to the grid adapter in
	 * initHeadImage.
	 */
	Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				Bundle data = msg.getData();
				String val = data.getString("json");			
			break;
			// A timer tick advances the carousel.
			case 111:
				TimerUpdate();
				break;
			// Opens BabyActivity for the int id carried in the message's data bundle, just like a
			// row tap.
			case 222:
				int id = msg.getData().getInt("id");
				Intent i = new Intent();
				i.putExtra("id", id);
				i.setClass(mContext, BabyActivity.class);
				startActivity(i);
				(   (Activity)mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);  
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};
}
