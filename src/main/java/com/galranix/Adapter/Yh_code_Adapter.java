/*
 * Shows a RecyclerView list of coupons, each sized to the screen width minus a 20dp margin, with
 * height kept at the 90:354 ratio computed once in the constructor. Binding fills amount, spending
 * threshold, title, end date and condition, and picks drawables by the used flag. Tapping a
 * coupon's image toggles its used flag, clears the flag on every other coupon, refreshes the list
 * and then notifies the listener. Each holder keeps the listener present when it was created, so
 * SetOnmyListener must be called before rows are created.
 */
package com.galranix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class Yh_code_Adapter extends RecyclerView.Adapter<Yh_code_Adapter.ViewHolder> {
    private Context mContext;
    private DisplayImageOptions mOptions;
    private ArrayList<CoupondataList> mCoupons;
    /**
     * Holds only the most recently inflated item view.
     */
    private View mView;
    Yh_code_Adapter.OnItemClickListener mLisener;
    private int showWidth = 0;
    private int showHeight = 0;

    public Yh_code_Adapter(Context mContext, DisplayImageOptions mOptions, ArrayList<CoupondataList> mCoupons) {
        this.mContext = mContext;
        this.mOptions = mOptions;
        this.mCoupons = mCoupons;
        int screenW = UIUtil.getScreenWidth(mContext);
        int margin = UIUtil.dip2px(mContext, 20);//总边距
        int canShowWidth = screenW - margin;

        //根据图片的宽高比计算图片的高度
        int bili = 354;
        int show_bili = 90;
        showWidth = canShowWidth;//总长减边距
        // Multiplying before dividing keeps integer precision: a 1080px screen at density 3 gives
        // margin 60 and width 1020, so height is 1020*90/354 = 259.
        showHeight = canShowWidth * show_bili / bili;
    }

    public void SetOnmyListener(Yh_code_Adapter.OnItemClickListener mLisener) {
        this.mLisener = mLisener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_yhq, parent, false);
        return new ViewHolder(mView, mLisener);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {

        // Reapplied on every bind so each item's frame takes the computed size whatever the layout
        // declared.
        android.view.ViewGroup.LayoutParams params = holder.fm.getLayoutParams();
        params.width = showWidth;// params的类型是LayoutParams，而不是LinearLayoutParams
        params.height = showHeight;
        holder.fm.setLayoutParams(params);

        final CoupondataList bean = mCoupons.get(position);
        holder.tv_Money.setText("¥"+bean.money);
        // Only the exact string "0.00" hides the threshold; "50.00" shows as 满50.00元可用.
        if (bean.limit_money.equals("0.00")){
            holder.tv_Limit.setVisibility(View.GONE);
        }else {
            String limit_money ="满"+bean.limit_money+"元可用";
            holder.tv_Limit.setVisibility(View.VISIBLE);
            holder.tv_Limit.setText(limit_money);
        }
        holder.tv_Title.setText(bean.title);
        String Time = "有效期至"+bean.endtime;
        holder.tv_endtime.setText(Time);

        if (bean.used){
            holder.iv_Image.setImageResource(R.drawable.zz2);
            holder.iv_bg.setImageResource(R.drawable.z3);
        }else {
            holder.iv_Image.setImageResource(R.drawable.zz1);
            holder.iv_bg.setImageResource(R.drawable.z2);
        }
        holder.tv_use_limit.setText(bean.condition);

        holder.iv_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After a tap, at most one coupon is marked used: tapping index 1 when none are
                // used sets only index 1, and tapping it again clears all.
                for (int i=0;i<mCoupons.size();i++){
                    if (i==position){
                            mCoupons.get(position).used = !mCoupons.get(position).used;
                    }else {
                        mCoupons.get(i).used = false;
                    }
                }
                // A full refresh is needed because other rows' used flags may have changed too.
                notifyDataSetChanged();
                // Uses the listener captured when this holder was created, not the current
                // mLisener.
                holder.listener.onItemClick(position);

            }
        });
    }


    @Override
    public int getItemCount() {
        return mCoupons.size();
    }

    public interface OnItemClickListener {
        void onItemClick( int position);
    }

    /**
     * Looks up views once per created item; binding only fills them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_Money;
        TextView tv_Limit;
        TextView tv_Title;
        TextView tv_endtime;
        TextView tv_use_limit;
        ImageView iv_Image;
        ImageView iv_bg;
        FrameLayout fm;

        Yh_code_Adapter.OnItemClickListener listener;


        public ViewHolder(final View itemView, Yh_code_Adapter.OnItemClickListener linsner) {
            super(itemView);
            //第一步：布局的初始化
             tv_Money = itemView.findViewById(R.id.yh_Money);
             tv_Limit = itemView.findViewById(R.id.use_scale);
            tv_use_limit = itemView.findViewById(R.id.use_limit);
             tv_Title = itemView.findViewById(R.id.yhq_name);
             tv_endtime = itemView.findViewById(R.id.use_time);
             iv_Image = itemView.findViewById(jiguang.chat.R.id.selected);
            iv_bg = itemView.findViewById(R.id.bg);
            fm = itemView.findViewById(R.id.yhq);

            listener = linsner;

        }
    }


}
