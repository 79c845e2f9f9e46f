/*
 * Binds game-listing rows: each Item carries string fields for name, prices, discount, image path
 * and status, and onBindViewHolder turns them into the row's name, price text and colour,
 * struck-through old price, discount badge, status badge and cover image. Every label goes through
 * ChineseUtils with the language read from the stored UserInfo, or an empty language string when
 * there is none. Row taps go to the click listener registered on the base RecyclerAdapter, tagged
 * with TAG_CLICK.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.bumptech.glide.Glide;
import com.midazo.MyView.CornerImageView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.UserInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;
import com.galranix.mytools.ToolUtil;

public class AdapterFragment_rm2_new extends RecyclerAdapter<AdapterFragment_rm2_new.Item, AdapterFragment_rm2_new.ViewHolder> {
	/**
	 * Tag passed to onItemClick for taps on the row container, the only click source this adapter
	 * reports.
	 */
	public static final int TAG_CLICK = 0;

	public AdapterFragment_rm2_new(Context context) {
		super(context);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View adapter = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_carttj_new, parent, false);
		return new ViewHolder(adapter);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// A null entry returns before any view is touched, so the holder keeps whatever it last
		// displayed.
		final Item item = data.get(position);
		if (item == null) {
			return;
		}
		holder.name.setText(ChineseUtils.translate(item.name));
		String oldprice = item.oldprice;
		String js = item.price;
		// The parsed value is used only for the 1000 threshold further down; 0f is passed as the
		// fallback value.
		float price = NumberParseUtil.parseFloat(js, 0f);
		UserInfo userinfo = DataHelper.getInstance(context).getUserinfo();
		String lang = "";
		if (userinfo != null && userinfo.getLang() != null) {
			lang = userinfo.getLang();
		}
		// Colour is set at the start of every bind, and every branch below that sets a colour uses
		// this same one.
		holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
		// zk 折扣
		String zk = "";
		// Coupon items take their discount text from yzk instead of zk.
		if (item.isCoupon == 1) {
			zk = item.yzk;
		} else {
			zk = item.zk;
		}

		// With no discount, the sale badge is removed (GONE) while the old price turns INVISIBLE
		// and keeps its space in the layout.
		if (TextUtils.isEmpty(zk)) {
			holder.sale.setVisibility(View.GONE);
			holder.old_price.setVisibility(View.INVISIBLE);
		} else {
			holder.sale.setVisibility(View.VISIBLE);
			holder.sale.setText("-" + zk);
			holder.old_price.setVisibility(View.VISIBLE);
			// An empty oldprice leaves old_price visible with whatever text the holder already
			// had.
			if (!TextUtils.isEmpty(oldprice)) {
				holder.old_price.setText("¥" + ToolUtil.subZeroAndDot(oldprice));
			}
		}
		// Branch order: a missing price is decided by status alone, then an exact "0.00" with
		// status "3" or "1", and only then the real price. Example: price "0.00" with status "2"
		// reaches the last branch and shows "¥0.00".
		if (TextUtils.isEmpty(js)) {
			if ("3".equals(item.status)) {
				holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
				holder.price.setText(ChineseUtils.toConvert("未公布", lang));
				holder.old_price.setVisibility(View.INVISIBLE);
				holder.tv_after_coupon.setVisibility(View.GONE);
			} else if ("1".equals(item.status)) {
				holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
				holder.price.setText(ChineseUtils.toConvert("免费", lang));
				holder.old_price.setVisibility(View.INVISIBLE);
				holder.tv_after_coupon.setVisibility(View.GONE);
			} else {
				holder.price.setText("");
				holder.tv_after_coupon.setVisibility(View.GONE);
			}
		} else if ("3".equals(item.status) && "0.00".equals(js)) {
			holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
			holder.price.setText(ChineseUtils.toConvert("未公布", lang));
			holder.old_price.setVisibility(View.INVISIBLE);
			holder.tv_after_coupon.setVisibility(View.GONE);
		} else if ("1".equals(item.status) && "0.00".equals(js)) {
			holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
			holder.price.setText(ChineseUtils.toConvert("免费", lang));
			holder.old_price.setVisibility(View.INVISIBLE);
			holder.tv_after_coupon.setVisibility(View.GONE);
		} else {
			// coupon 优惠券标记
			holder.price.setVisibility(View.VISIBLE);
			// Coupon items show yPrice as given, reveal tv_after_coupon and force the old price
			// visible, even when an empty discount hid it above.
			if (item.isCoupon == 1) {
				holder.tv_after_coupon.setVisibility(View.VISIBLE);
				holder.price.setTextColor(context.getResources().getColor(R.color.color_red_light));
				holder.price.setText("¥" + item.yPrice);
				if (!TextUtils.isEmpty(item.oldprice)) {
					holder.old_price.setText("¥" + ToolUtil.subZeroAndDot(item.oldprice));
				}
				holder.old_price.setVisibility(View.VISIBLE);
			} else {
				// Only prices of 1000 or more go through subZeroAndDot; smaller ones keep the raw
				// string, so "59.00" shows as "¥59.00".
				if (price >= 1000) {
					holder.price.setText("¥" + ToolUtil.subZeroAndDot(js));
				} else {
					holder.price.setText("¥" + js);
				}
				holder.tv_after_coupon.setVisibility(View.GONE);
			}
		}
		// A non-empty status other than "0" chooses the badge from the values "1" to "5". Any
		// other case falls back to newLowest, and after that isys "1" can still replace the badge.
		if (item.status != null && !"".equals(item.status) && !item.status.equals("0")) {
			if ("1".equals(item.status)) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_lowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("史低", lang));
			} else if ("2".equals(item.status)) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_newest);
				holder.tv_flag.setText(ChineseUtils.toConvert("最新", lang));
			} else if ("3".equals(item.status)) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("预售", lang));
			} else if ("4".equals(item.status)) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("新史低", lang));
			} else if ("5".equals(item.status)) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("超史低", lang));
			} else {
				holder.tv_flag.setVisibility(View.GONE);
			}
		} else {
			if (item.newLowest == 0) {
				holder.tv_flag.setVisibility(View.GONE);
			} else if (1 == item.newLowest) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_newlowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("新史低", lang));
			} else if (2 == item.newLowest) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_superlowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("超史低", lang));
			} else {
				holder.tv_flag.setVisibility(View.GONE);
			}
			// Runs after the newLowest check, so isys "1" overrides that badge with the same one
			// status "3" uses.
			if ("1".equals(item.isys)) {
				holder.tv_flag.setVisibility(View.VISIBLE);
				holder.tv_flag.setBackgroundResource(R.drawable.bg_tao_game_preselllowest);
				holder.tv_flag.setText(ChineseUtils.toConvert("预售", lang));
			}
		}
		// setFlags replaces all paint flags with these two. It is reapplied on every bind, so
		// recycled holders always strike through the old price.
		holder.old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// The image URL is a fixed prefix plus item.img; with a null img, Glide is given the bare
		// prefix.
		String img = "https://img.shop.example";
		if (item.img != null) {
			img += item.img;
		}
		Glide.with(context).load(img).into(holder.img);
		// The listener is replaced on every bind. It reads the position at tap time and ignores
		// taps when no listener is registered or the holder is no longer attached to an adapter
		// position.
		holder.line_rm2.setOnClickListener(v -> {
			if (getRecItemClick() == null)
				return;
			int pos = holder.getAdapterPosition();
			if (pos == RecyclerView.NO_POSITION)
				return;
			getRecItemClick().onItemClick(pos, item, TAG_CLICK, holder);
		});
	}

	/**
	 * Looks up each child view once per inflated row; the private fields stay readable by the
	 * enclosing adapter because the class is nested in it.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView name;
		public TextView price;
		public TextView old_price;
		public TextView sale;
		public CornerImageView img;
		public LinearLayout line_rm2;
		private TextView tv_flag;
		private TextView tv_after_coupon;

		public ViewHolder(View itemView) {
			super(itemView);
			name = itemView.findViewById(R.id.tv_name);
			price = itemView.findViewById(R.id.tv_price);
			old_price = itemView.findViewById(R.id.tv_old_price);
			sale = itemView.findViewById(R.id.tv_sale);
			img = itemView.findViewById(R.id.iv_image);
			line_rm2 = itemView.findViewById(R.id.line_rm2);
			tv_flag = itemView.findViewById(R.id.tv_flag);
			tv_after_coupon = itemView.findViewById(R.id.tv_after_coupon);
		}
	}

	public static class Item {
		public String name;
		public String price;
		public String oldprice;
		public String img;
		public String zk;
		public String lowest;
		public String status;
		private String yPrice;
		private String yzk;
		private int isCoupon;
		private String isys;
		private int newLowest;// 0 默认 ,1 新史低 2 超史低

		/**
		 * Argument order differs from field order: name, price, oldprice, img, zk, lowest, status,
		 * isys, newLowest, isCoupon, yzk, yPrice, so callers must follow this order.
		 */
		public Item(String name, String price, String oldprice, String img, String zk, String lowest, String status, String isys, int newLowest,
		            int isCoupon, String yzk, String yPrice) {
			this.name = name;
			this.price = price;
			this.oldprice = oldprice;
			this.img = img;
			this.zk = zk;
			this.lowest = lowest;
			this.status = status;
			this.isys = isys;
			this.newLowest = newLowest;
			this.isCoupon = isCoupon;
			this.yzk = yzk;
			this.yPrice = yPrice;
		}
	}
}
