/*
 * Shows a sales-share list screen made of a top banner carousel and a one-column list of priced
 * items, filled from a paged network request. readSalesSharelist starts a NetNewThread that
 * reports back through myHandler. The handler sends what 1 results to jsonData, which replaces
 * mSalesData, and what 2 results to jsonMoreData, which appends the new page's list to
 * mSalesData's list. Both end in freshview, which rebinds the banner and the adapter. Scrolling to
 * the bottom requests the next page while curpage is below the response's listcount, and the
 * scroll position also toggles the banner's auto-play through a reflected private field.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.CornerImageView;
import com.midazo.MyView.ObservableScrollView;
import com.midazo.MyView.RoundImageView;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MsgKFData;
import com.midazo.gamesstore.Data.PersonalunionData;
import com.midazo.gamesstore.Data.RecommendData;
import com.midazo.gamesstore.Data.SalesShareData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.SecureReflectiveTypeAdapterBuilder;
import com.google.gson.reflect.TypeToken;
import com.galranix.chinese.ChineseUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppSalesShareListActivity extends Activity {

	/**
	 * Reflected handle to MZBannerView's private auto-play flag, looked up in initBanner; it stays
	 * null if the lookup fails, and then startOrPauseBannerView does nothing.
	 */
	private Field mIsAutoPlay;
	private MZBannerView<RecommendData> mTopBannerView;
	private SalesRecommendAdapter mAdapter;

	private ArrayList<MsgKFData> arrayMsgList = new ArrayList<>();
	/**
	 * Latest parsed response, null until a first page parses; freshview reads its banner and list,
	 * and the scroll listener reads its listcount.
	 */
	private PersonalunionData mSalesData;
	/**
	 * Built on first use by either parse method and then shared by both.
	 */
	private Gson mSalesShareDeserializeGson;
	/**
	 * Backing list for the banner pages; the page click listener indexes into it, so it is
	 * refilled in place by freshview.
	 */
	private List<RecommendData> mTopBannerData = new ArrayList<>();
	private ObservableScrollView scrollView;

	/**
	 * 1-based number of the last page requested; raised before each load-more request and lowered
	 * again if that page fails to parse.
	 */
	private int curpage = 1;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saleshare_list);
		ActivityCollector.addActivity(this);
		StatusBarUtil.setStatusBarColor(AppSalesShareListActivity.this, R.color.white);
		initview();
		// op 1 is used for the first load and op 2 for load-more; the handler routes what 1 to
		// jsonData and what 2 to jsonMoreData.
		readSalesSharelist(1, curpage);
		// The bottom check in this listener returns early until mSalesData exists, so scrolling
		// before the first page arrives requests nothing.
		initListener();
	}

	private void initview() {
		mTopBannerView = (MZBannerView<RecommendData>) findViewById(R.id.bv_top);
		initBanner(mTopBannerView, "顶部幻灯");
		scrollView = (ObservableScrollView) findViewById(R.id.sv_body);
		ImageView left = findViewById(R.id.left);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		});

		RecyclerView rvSaleShare = findViewById(R.id.rv_recommend);
		rvSaleShare.setAdapter(mAdapter = new SalesRecommendAdapter());
		// A span count of 1 lays the items out as a single vertical column.
		rvSaleShare.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
		// Every item gets 8dp left, right and top; there is no bottom offset, so the next item's
		// top offset makes the gap between rows.
		rvSaleShare.addItemDecoration(new RecyclerView.ItemDecoration() {
			private int space = Utils.dp2px(AppSalesShareListActivity.this, 8);
			private int verticalSpace = Utils.dp2px(AppSalesShareListActivity.this, 8);

			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
				outRect.left = space;
				outRect.right = space;
				outRect.top = verticalSpace;
			}
		});
		// Row taps open BabySalesActivity with the item id parsed to int, or 0 if it does not
		// parse.
		mAdapter.setOnRecommendItemClickListener(new SalesRecommendAdapter.OnRecommendItemClickListener() {
			@Override
			public void onClick(SalesShareData data) {
				if (data != null) {
					Intent intent = new Intent();
					intent.setClass(AppSalesShareListActivity.this, BabySalesActivity.class);
					intent.putExtra("id", NumberParseUtil.parseInt(data.getId(),0));
					startActivity(intent);
				}
			}
		});
		// This overload sets the separate listener that the adapter fires for taps on the sale
		// label only.
		mAdapter.setOnRecommendItemClickListener(new SalesRecommendAdapter.OnRecommendchildItemClickListener() {
			@Override
			public void onClick(SalesShareData data) {
				if (data != null) {
					String token = DataHelper.getInstance(AppSalesShareListActivity.this).getUserinfo().getToken();
					// An empty token is treated as logged out: the login screen opens with
					// next=show, and the return skips the share screen.
					if (token.isEmpty()) {
						Intent intent = new Intent();
						intent.putExtra("next", "show");
						intent.setClass(AppSalesShareListActivity.this, AppLoginActivity.class);
						startActivity(intent);
						overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
						return;
					}
					Intent intent = new Intent();
					intent.setClass(AppSalesShareListActivity.this, AppSalesShareActivity.class);
					intent.putExtra("id", NumberParseUtil.parseInt(data.getId(),0));
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Sizes the banner to the screen width, with height (width - 32dp) * 88 / 345 in integer math;
	 * e.g. 1080px at density 3 gives 984 * 88 / 345 = 250.
	 */
	private void initBanner(MZBannerView<RecommendData> mzBannerView, String title) {
		ViewGroup.LayoutParams layoutParams = mzBannerView.getLayoutParams();
		layoutParams.width = DataHelper.getInstance().getScreenWidth();
		layoutParams.height = (layoutParams.width - Utils.dp2px(mzBannerView.getContext(), 32)) * 88 / 345;
		mzBannerView.setLayoutParams(layoutParams);
		if (mzBannerView.getId() == R.id.bv_top) {
			mzBannerView.setIndicatorRes(R.drawable.indicator_r, R.drawable.indicator_s);
		}
		// The index is bounds-checked against mTopBannerData before jumping and logging a
		// statistics event that carries the banner title.
		mzBannerView.setBannerPageClickListener((view, i) -> {
				// 点击事件
				if (mTopBannerData != null && i < mTopBannerData.size()) {
					CommonFunction.recommendClickJump(AppSalesShareListActivity.this, mTopBannerData.get(i));
					CommonFunction.sendStatisticsInfo(null, 1, "分享赚", title, "", "", 0);
				}
			}
		);
		// If the field is not found, the error is only logged and mIsAutoPlay stays null.
		try {
			mIsAutoPlay = MZBannerView.class.getDeclaredField("mIsAutoPlay");
			mIsAutoPlay.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	private void readSalesSharelist(int op, int page) {
		NetNewThread thread = new NetNewThread(myHandler);
		thread.SetParamBySalesSharelist(op, page);
		thread.start();
	}

	public String getDateToString(String time) {
		// time is seconds since the epoch as text; it is multiplied by 1000 for milliseconds, so
		// "60" becomes 60000, and text that does not parse gives 0, the epoch itself.
		long lcc = NumberParseUtil.parseLong(time, 0L) * 1000;
		Date d = new Date(lcc);
		// Formats in the device locale and default time zone, with three spaces between date and
		// time.
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd   HH:mm", Locale.getDefault());
		return sd.format(d);
	}

	/**
	 * Rebuilds both views from mSalesData, so it must only run after mSalesData is set; jsonData
	 * and jsonMoreData both check for null first.
	 */
	public void freshview() {
		mTopBannerData.clear();
		mTopBannerData.addAll(mSalesData.getBanner());
		// A factory is passed, so the banner builds a ViewPagerHolder per page; false hides the
		// title and shadow.
		mTopBannerView.setPages(mTopBannerData, () -> new ViewPagerHolder(false));
		//判断轮播图数量大于1则开启轮播
		if (mTopBannerData.size() > 1) {
			mTopBannerView.start();
		} else {
			mTopBannerView.pause();
		}

		// Hands the whole list to the adapter, which redraws every row.
		mAdapter.setData(mSalesData.getList());
	}

	public void jsonData(String str) {
		if (mSalesShareDeserializeGson == null) {
			mSalesShareDeserializeGson = new GsonBuilder()
					.registerTypeAdapter(PersonalunionData.class, new SecureReflectiveTypeAdapterBuilder()
							.setSkipNull(true).create(new Gson(), new TypeToken<PersonalunionData>() {
							})).create();
		}
		// On a parse failure the error is logged and mSalesData keeps its earlier value, so an
		// earlier response, if any, is drawn again.
		try {
			mSalesData = mSalesShareDeserializeGson.fromJson(str, PersonalunionData.class);
		} catch (JsonParseException e) {
			e.printStackTrace();
		}
		if (mSalesData == null) {
			return;
		}
		freshview();
	}

	/**
	 * Parses a later page and appends its list to mSalesData's list before redrawing.
	 */
	public void jsonMoreData(String str) {
		if (mSalesShareDeserializeGson == null) {
			mSalesShareDeserializeGson = new GsonBuilder()
					.registerTypeAdapter(PersonalunionData.class, new SecureReflectiveTypeAdapterBuilder()
							.setSkipNull(true).create(new Gson(), new TypeToken<PersonalunionData>() {
							})).create();
		}
		try {
			PersonalunionData personalunionData = mSalesShareDeserializeGson.fromJson(str, PersonalunionData.class);
			mSalesData.getList().addAll(personalunionData.getList());
		} catch (JsonParseException e) {
			e.printStackTrace();
			// Undoing the increment makes the next bottom scroll ask for the same page again; e.g.
			// page 3 fails, curpage drops to 2, and the next bottom scroll raises it back to 3.
			curpage--;
		}
		if (mSalesData == null) {
			return;
		}
		freshview();
	}

	/**
	 * 通过反射设置banner轮播或暂停
	 *
	 * @param start  是否开始轮播
	 * @param banner bannerView
	 */
	private <T> void startOrPauseBannerView(boolean start, MZBannerView<T> banner) {
		if (mIsAutoPlay == null) {
			return;
		}
		try {
			if (start) {
				if (!mIsAutoPlay.getBoolean(banner)) {
					mIsAutoPlay.set(banner, true);
				}
			} else if (mIsAutoPlay.getBoolean(banner)) {
				mIsAutoPlay.set(banner, false);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on the thread whose looper created it, which lets the parse and view updates touch the
	 * views.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			// Messages arriving after the screen is finishing or destroyed are dropped, so no
			// views of a closed screen are updated.
			if (!isFinishing() && !isDestroyed()) {
				String jsonStr;
				switch (msg.what) {
					case 0:
						jsonStr = msg.getData().getString("json");
						break;

					case 1:
						jsonStr = msg.getData().getString("json");
						// Null or empty JSON returns before super.handleMessage, leaving the
						// current data unchanged.
						if (jsonStr == null || "".equals(jsonStr)) {
							return;
						}
						jsonData(jsonStr);
						break;

					case 2:
						jsonStr = msg.getData().getString("json");
						if (jsonStr == null || "".equals(jsonStr)) {
							return;
						}

						jsonMoreData(jsonStr);
						break;
				}
				super.handleMessage(msg);
			}
		}
	};

	/**
	 * Binds SalesShareData rows and forwards taps on the row and on the sale label to two separate
	 * listeners.
	 */
	private static class SalesRecommendAdapter extends RecyclerView.Adapter<SalesRecommendAdapter.SalesRecommendHolder> {

		private List<SalesShareData> mData;
		private OnRecommendItemClickListener mClickListener;
		private OnRecommendchildItemClickListener mchildClickListener;

		/**
		 * mData stays null until setData, and getItemCount reports 0 until then.
		 */
		public SalesRecommendAdapter() {
		}

		public void setOnRecommendItemClickListener(OnRecommendItemClickListener listener) {
			this.mClickListener = listener;
		}

		public void setOnRecommendItemClickListener(OnRecommendchildItemClickListener listener) {
			this.mchildClickListener = listener;
		}

		public interface OnRecommendItemClickListener {
			void onClick(SalesShareData data);
		}

		public interface OnRecommendchildItemClickListener {
			void onClick(SalesShareData data);
		}

		@NonNull
		@Override
		public SalesRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new SalesRecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_share, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull SalesRecommendHolder holder, int position) {
			// The click lambdas below capture this row's data, so each rebind replaces them with
			// listeners for the row's current item.
			SalesShareData recommendData = mData.get(position);
			holder.tvName.setText(ChineseUtils.translate(recommendData.getName()));
			holder.tvPrice.setText(appendPrice(recommendData.getPrice()));
			String t2 = "赚"+recommendData.getFc_price()+ "元";
			holder.tvSale.setText( ChineseUtils.translate(t2));
			// INVISIBLE keeps the coupon label's space in the layout, unlike GONE, so rows keep
			// the same shape with or without a coupon.
			if(recommendData.getCoupon_money().isEmpty()){
				holder.tvCoupon.setVisibility(View.INVISIBLE);
			}else {
				holder.tvCoupon.setVisibility(View.VISIBLE);
				holder.tvCoupon.setText(recommendData.getCoupon_money());
			}
			holder.tvOldPrice.setText(appendPrice(recommendData.getOldprice()));
			// Strike-through is ORed into the existing paint flags so the other flags are kept.
			holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			// Compares the raw strings, so "30" and "30" hide the old price but "30" and "30.0"
			// show it.
			holder.tvOldPrice.setVisibility(TextUtils.equals(recommendData.getPrice(), recommendData.getOldprice()) ? View.GONE : View.VISIBLE);

			// Loads through NinePatchUtils' target, passing error_9patch as its error drawable.
			Glide.with(holder.itemView).load(recommendData.getImg()).into(NinePatchUtils.buildGlideTarget(holder.ivImage, R.drawable.error_9patch));

			holder.itemView.setOnClickListener(v -> {
				if (mClickListener != null) {
					mClickListener.onClick(recommendData);
				}
			});

			holder.tvSale.setOnClickListener(v -> {
				if (mchildClickListener != null) {
					mchildClickListener.onClick(recommendData);
				}
			});

			// Status 1 and 2 each pick a flag background and label text, converted for the user's
			// language setting; any other status hides the flag.
			if (recommendData.getStatus() == 1) {
				holder.tvFlag.setVisibility(View.VISIBLE);
				holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
				holder.tvFlag.setText(ChineseUtils.toConvert("史低", DataHelper.getInstance().getUserinfo().getLang()));
			} else if (recommendData.getStatus() == 2) {
				holder.tvFlag.setVisibility(View.VISIBLE);
				holder.tvFlag.setBackgroundResource(R.drawable.bg_tao_game_newest);
				holder.tvFlag.setText(ChineseUtils.toConvert("最新", DataHelper.getInstance().getUserinfo().getLang()));
			} else {
				holder.tvFlag.setVisibility(View.GONE);
			}
		}

		private String appendPrice(String price) {
			return "¥" + price;
		}

		@Override
		public int getItemCount() {
			return mData == null ? 0 : mData.size();
		}

		private void setData(List<SalesShareData> data) {
			mData = data;
			notifyDataSetChanged();
		}

		private static class SalesRecommendHolder extends RecyclerView.ViewHolder {

			private CornerImageView ivImage;
			private TextView tvName;
			private TextView tvPrice;
			private TextView tvSale;
			private TextView tvCoupon;
			private TextView tvOldPrice;
			private TextView tvFlag;

			public SalesRecommendHolder(@NonNull View itemView) {
				super(itemView);
				ivImage = itemView.findViewById(R.id.iv_image);
				tvName = itemView.findViewById(R.id.tv_name);
				tvPrice = itemView.findViewById(R.id.tv_price);
				tvOldPrice = itemView.findViewById(R.id.tv_old_price);
				tvFlag = itemView.findViewById(R.id.tv_flag);
				tvSale = itemView.findViewById(R.id.tv_sale);
				tvCoupon = itemView.findViewById(R.id.tv_prize);
			}
		}
	}

	/**
	 * One holder is made per banner page; createView keeps the inflated child views in fields for
	 * onBind to fill.
	 */
	private static final class ViewPagerHolder implements MZViewHolder<RecommendData> {
		private RoundImageView imageView;
		private TextView tvTitle;
		private CornerImageView ivShadow;
		/**
		 * The same drawable is shown while loading and on failure.
		 */
		RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.error_188).error(R.drawable.error_188);
		private int screenWidth = DataHelper.getInstance().getScreenWidth();
		private boolean showTitle;

		private ViewPagerHolder(boolean showTitle) {
			this.showTitle = showTitle;
		}

		@Override
		public View createView(Context context) {
			View view = View.inflate(context, R.layout.normal_banner_item, null);
			imageView = (RoundImageView) view.findViewById(R.id.normal_banner_image);
			tvTitle = (TextView) view.findViewById(R.id.tv_title);
			ivShadow = view.findViewById(R.id.iv_shadow);
			return view;
		}

		@Override
		public void onBind(Context context, int position, RecommendData data) {
			ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
			// Uses the same size formula as initBanner, so a 1080px screen at density 3 gives a
			// 984 by 250 image.
			layoutParams.width = screenWidth - Utils.dp2px(context, 32);
			layoutParams.height = layoutParams.width * 88 / 345;
			imageView.setLayoutParams(layoutParams);
			// The image path from the data is appended to a fixed host prefix to form the full
			// image address.
			Glide.with(context).load("https://img.shop.example" + data.getImg()).apply(requestOptions).into(imageView);
			if (showTitle) {
				ivShadow.setVisibility(View.VISIBLE);
				tvTitle.setVisibility(View.VISIBLE);
				tvTitle.setText(data.getName());
			} else {
				ivShadow.setVisibility(View.GONE);
				tvTitle.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Ties banner auto-play and paging to the scroll position.
	 */
	private void initListener() {
		scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

			@Override
			public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
				// 滚动的顶部
				startOrPauseBannerView(y <= mTopBannerView.getBottom(), mTopBannerView);
				// The bottom is matched only at the exact maximum offset, the child height minus
				// the viewport height; e.g. 3000 and 1800 give y == 1200.
				boolean bn = y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight();
				if (bn) {
					Log.i("LHD", "LHHD >>>>>>>>>>>>>  滑动到底部");
					if (mSalesData == null) {
						return;
					}
					// listcount is used as the page count; with a listcount of 3, being on page 3
					// shows the toast instead of sending a request.
					if (curpage < mSalesData.getListcount()) {
						curpage++;
						readSalesSharelist(2, curpage);
					} else {
						GlobalToast.showToastShort("您已经滑到底了~~~");
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Removes the entry that onCreate registered with ActivityCollector.
		ActivityCollector.removeActivity(this);
		super.onDestroy();
	}

}
