/*
 * Lists coupon items from CouponNewListData. The status given to the constructor applies to the
 * whole list: it chooses the action button's background and text and decides whether taps are
 * forwarded. Each item's moneyType chooses between a free-text discount and a formatted amount.
 * Title, expiry and condition are converted with the language of the stored UserInfo.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.midazo.gamesstore.Data.CouponNewListData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class Adapter_coupon_new extends BaseByRecyclerViewAdapter<CouponNewListData.DataDTO.ItemsDTO, BaseByViewHolder<CouponNewListData.DataDTO.ItemsDTO>> {
	private Context context;
	/**
	 * "1" gives the red use button and makes rows clickable; "2" gives the gray used button. Any
	 * other value leaves iv_type as inflated or last bound.
	 */
	private String status;
	private ClickListener clickListener;

	public Adapter_coupon_new(Context context, String status) {
		this.context = context;
		this.status = status;
	}

	@Override
	public BaseByViewHolder<CouponNewListData.DataDTO.ItemsDTO> onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is passed through but the ViewHolder constructor ignores it, so every row uses
		// the same layout.
		return new ViewHolder(parent, R.layout.adapter_listview_coupon_new, viewType);
	}

	private class ViewHolder extends BaseByViewHolder<CouponNewListData.DataDTO.ItemsDTO> {

		ViewHolder(ViewGroup parent, @LayoutRes int layoutId, int viewType) {
			super(parent, layoutId);
		}

		@Override
		protected void onBaseBindView(BaseByViewHolder<CouponNewListData.DataDTO.ItemsDTO> holder, CouponNewListData.DataDTO.ItemsDTO data, int position) {
			TextView name = holder.getView(R.id.coupon_name);
			TextView coupon_time = holder.getView(R.id.coupon_time);
			TextView coupon_limit = holder.getView(R.id.coupon_limit);
			TextView coupon_money = holder.getView(R.id.coupon_money);
			TextView coupon_price = holder.getView(R.id.coupon_price);
			TextView iv_type = holder.getView(R.id.iv_coupon_type);
			TextView tv_discountStr = holder.getView(R.id.tv_discountStr);
			// getUserinfo() is dereferenced directly on each of these three lines, so stored user
			// info must exist before any row binds.
			name.setText(ChineseUtils.toConvert(data.getTitle(), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			// The expiry date is appended before conversion, so the whole sentence is converted
			// together.
			coupon_time.setText(ChineseUtils.toConvert("有效期至" + data.getExpirationAt(), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));
			coupon_limit.setText(ChineseUtils.toConvert(data.getCondition(), DataHelper.getInstance(context.getApplicationContext()).getUserinfo().getLang()));

			if ("1".equals(status)) {
				iv_type.setBackgroundResource(R.drawable.btn_diy_red);
				iv_type.setText(R.string.title_popwindow_use);
			} else if ("2".equals(status)) {
				iv_type.setBackgroundResource(R.drawable.btn_diy_gray);
				iv_type.setText(R.string.coupon_used);
			}
			// moneyType "1" shows getMoney() unformatted in tv_discountStr. "2", "3" and every
			// other value take the same path, showing the amount through subZeroAndDot with
			// coupon_money visible.
			if ("1".equals(data.getMoneyType())){
				tv_discountStr.setText(data.getMoney());
				tv_discountStr.setVisibility(View.VISIBLE);
				coupon_price.setVisibility(View.GONE);
				coupon_money.setVisibility(View.GONE);
			}else if ("2".equals(data.getMoneyType()) || "3".equals(data.getMoneyType())){
				tv_discountStr.setVisibility(View.GONE);
				coupon_money.setVisibility(View.VISIBLE);
				coupon_price.setVisibility(View.VISIBLE);
				coupon_price.setText(Util.subZeroAndDot(data.getMoney()));
			}else {
				tv_discountStr.setVisibility(View.GONE);
				coupon_money.setVisibility(View.VISIBLE);
				coupon_price.setVisibility(View.VISIBLE);
				coupon_price.setText(Util.subZeroAndDot(data.getMoney()));
			}


			// A tap is forwarded only when a listener is set and the list status is "1"; the
			// position is the one captured at bind time.
			holder.itemView.setOnClickListener(v -> {
				if (clickListener!=null && "1".equals(status)){
					clickListener.ClickItem(data,position);
				}
			});

		}
	}

	public interface ClickListener{
		void ClickItem(CouponNewListData.DataDTO.ItemsDTO data,int position);
	}

	/**
	 * Can be called after rows are bound, because the click lambda reads the field at tap time.
	 */
	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
