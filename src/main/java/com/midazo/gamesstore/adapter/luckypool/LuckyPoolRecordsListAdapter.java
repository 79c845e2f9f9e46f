/*
 * Shows a RecyclerView list of lucky-pool records, one row per LuckyPoolUserData, with a title, a
 * date and one action button. Each bind first resets the row's button and platform views, then
 * picks the button's text, style and tap action from the record's status, type, ftype and isupdate
 * strings. Button taps look up the row's current item through getClickData and pass it to one
 * method of the registered ClickListener. Callers supply the data through setList and must notify
 * the adapter themselves, since setList does not refresh any rows.
 */
package com.midazo.gamesstore.adapter.luckypool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.luckypool.LuckyPoolUserData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.AdapterLuckypoolRecordsBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 幸运池 开箱记录列表适配器
 */
public class LuckyPoolRecordsListAdapter extends RecyclerView.Adapter<LuckyPoolRecordsListAdapter.ViewHolder> {

    /**
     * Never null after setList, which swaps null for an empty list; the caller's list is kept by
     * reference, not copied.
     */
    private List<LuckyPoolUserData> list = new ArrayList<>();
    /**
     * Used for colour lookups and as the Glide request scope, so it should live as long as the
     * list is shown.
     */
    private Context context;
    /**
     * Read only when a button is tapped, so it may be set before or after rows are bound; while it
     * is null, taps do nothing.
     */
    private ClickListener clickListener;

    public LuckyPoolRecordsListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LuckyPoolRecordsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterLuckypoolRecordsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LuckyPoolRecordsListAdapter.ViewHolder holder, int position) {
        // A row whose record is null keeps whatever the recycled view last showed, because the
        // return comes before the reset below.
        if (list == null || position < 0 || position >= list.size() || list.get(position) == null) {
            return;
        }

        //初始化
        holder.binding.tvBtn.setText("");
        // Rows are recycled, so text, background, listener and the platform row are cleared first.
        // A record whose status matches no branch below keeps this blank state with no background
        // and no tap action.
        holder.binding.tvBtn.setBackgroundResource(0);
        holder.binding.tvBtn.setOnClickListener(null);
        holder.binding.viewLine.setVisibility(View.GONE);
        holder.binding.ivPlat.setVisibility(View.GONE);
        holder.binding.tvPlatName.setVisibility(View.GONE);

        holder.binding.tvTitle.setText(list.get(position).getLog());

        // The time is in seconds. It is cast to long before multiplying by 1000 so the product
        // cannot overflow int. It is then read in the device's default time zone through Calendar.
        if (list.get(position).getTime() != null) {
            Long time = (long) (list.get(position).getTime()) * 1000;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Calendar months start at 0, hence the +1. Both parts are zero-padded to two digits,
            // so month index 8 and day 5 become "09/05".
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String mo = month < 10 ? "0" + month : month + "";
            String da = day < 10 ? "0" + day : day + "";
            String dateStr = mo + "/" + da;
            holder.binding.tvTime.setText(dateStr);
        } else {
            holder.binding.tvTime.setText("");
        }


        // Status strings are compared with the constant first, so a null status matches no branch
        // instead of throwing.
        if ("3".equals(list.get(position).getStatus())) {
            //已关闭
            holder.binding.tvBtn.setText(R.string.order_close);
            holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_btn_close));
            holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_close);

            // The empty listener keeps the button clickable but does nothing when it is tapped.
            holder.binding.tvBtn.setOnClickListener(view -> {
            });

            holder.binding.viewLine.setVisibility(View.GONE);
            holder.binding.ivPlat.setVisibility(View.GONE);
            holder.binding.tvPlatName.setVisibility(View.GONE);
        } else if ("0".equals(list.get(position).getStatus())) {
            //未付款
            String payStr = "";
            // Without info the button text stays empty. Otherwise it is the buyprice between the
            // currency sign and the literal suffix, passed through ChineseUtils.translate before
            // display.
            if (list.get(position).getInfo() != null) {
                payStr = "￥" + list.get(position).getInfo().getBuyprice() + "购买";
            }
            holder.binding.tvBtn.setText(ChineseUtils.translate(payStr));
            holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_pay);
            holder.binding.tvBtn.setOnClickListener(view -> {
                // The item is fetched at tap time rather than captured at bind time, so the
                // listener gets the record now at this row even if the list shifted after binding.
                LuckyPoolUserData data = getClickData(holder);
                if (data != null) {
                    if (clickListener != null) {
                        clickListener.clickPay(data);
                    }
                }
            });

            //判断是否显示批次名、平台
            if ("1".equals(list.get(position).getType())) {
                // Clearing the Glide request when plat is null stops a recycled row from showing
                // another record's platform image.
                if (list.get(position).getPlat() != null) {
                    String plat = list.get(position).getPlat();
                    holder.binding.tvPlatName.setText(plat);
                    Glide.with(context).load(list.get(position).getPlatimg()).into(holder.binding.ivPlat);
                } else {
                    holder.binding.tvPlatName.setText("");
                    Glide.with(context).clear(holder.binding.ivPlat);
                }
                holder.binding.viewLine.setVisibility(View.VISIBLE);
                holder.binding.ivPlat.setVisibility(View.VISIBLE);
                holder.binding.tvPlatName.setVisibility(View.VISIBLE);
            } else if ("2".equals(list.get(position).getFtype())) {
                holder.binding.viewLine.setVisibility(View.GONE);
                holder.binding.ivPlat.setVisibility(View.GONE);
                holder.binding.tvPlatName.setVisibility(View.GONE);
            }
        } else if ("1".equals(list.get(position).getStatus())) {
            //已出货
            if ("1".equals(list.get(position).getType())) {
                // Only ftype "1" shows the code button and the platform row. The image and name
                // are filled only when plat is non-null.
                if ("1".equals(list.get(position).getFtype())) {
                    //出码步骤
                    holder.binding.tvBtn.setText(R.string.code_view);
                    holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_btn_check));
                    holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_check);
                    holder.binding.tvBtn.setOnClickListener(view -> {
                        LuckyPoolUserData data = getClickData(holder);
                        if (data != null) {
                            if (clickListener != null) {
                                clickListener.clickCode(data);
                            }
                        }
                    });
                    holder.binding.viewLine.setVisibility(View.VISIBLE);
                    holder.binding.ivPlat.setVisibility(View.VISIBLE);
                    holder.binding.tvPlatName.setVisibility(View.VISIBLE);

                    if (list.get(position).getPlat() != null) {
                        String plat = list.get(position).getPlat();
                        holder.binding.tvPlatName.setText(plat);
                        Glide.with(context).load(list.get(position).getPlatimg()).into(holder.binding.ivPlat);
                    }
                } else if ("2".equals(list.get(position).getFtype())) {
                    //实物步骤
                    if ("1".equals(list.get(position).getIsupdate())) {
                        //已更新物流
                        holder.binding.tvBtn.setText(R.string.check_order);
                        holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_btn_check));
                        holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_check);
                        holder.binding.tvBtn.setOnClickListener(view -> {
                            LuckyPoolUserData data = getClickData(holder);
                            if (data != null) {
                                if (clickListener != null) {
                                    clickListener.clickOrder(data);
                                }
                            }
                        });
                    } else if ("0".equals(list.get(position).getIsupdate())) {
                        //未更新物流
                        holder.binding.tvBtn.setText(R.string.title_setAddress);
                        holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.white));
                        holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_pay);
                        holder.binding.tvBtn.setOnClickListener(view -> {
                            LuckyPoolUserData data = getClickData(holder);
                            if (data != null) {
                                if (clickListener != null) {
                                    clickListener.clickSetAddress(data);
                                }
                            }
                        });
                    }

                    holder.binding.viewLine.setVisibility(View.GONE);
                    holder.binding.ivPlat.setVisibility(View.GONE);
                    holder.binding.tvPlatName.setVisibility(View.GONE);
                }
            } else if ("2".equals(list.get(position).getType())) {
                //核销步骤
                holder.binding.tvBtn.setText(R.string.title_popwindow_use);
                holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_pay);
                holder.binding.tvBtn.setOnClickListener(view -> {
                    LuckyPoolUserData data = getClickData(holder);
                    if (data != null) {
                        if (clickListener != null) {
                            clickListener.clickUse(data);
                        }
                    }
                });
                // Only the divider is hidden here. The platform views are already hidden by the
                // reset at the top of this method.
                holder.binding.viewLine.setVisibility(View.GONE);
            } else if ("3".equals(list.get(position).getType())) {
                //核销步骤
                holder.binding.tvBtn.setText(R.string.title_popwindow_use);
                holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.white));
                holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_pay);
                holder.binding.tvBtn.setOnClickListener(view -> {
                    LuckyPoolUserData data = getClickData(holder);
                    if (data != null) {
                        if (clickListener != null) {
                            clickListener.clickUse(data);
                        }
                    }
                });

                holder.binding.viewLine.setVisibility(View.GONE);
                holder.binding.ivPlat.setVisibility(View.GONE);
                holder.binding.tvPlatName.setVisibility(View.GONE);
            }
        } else if ("2".equals(list.get(position).getStatus())) {
            //已发货（实物）
            holder.binding.tvBtn.setText(R.string.order_kd);
            holder.binding.tvBtn.setTextColor(context.getResources().getColor(R.color.dn_color_luckyp_btn_check));
            holder.binding.tvBtn.setBackgroundResource(R.drawable.btn_luckypool_record_check);
            holder.binding.tvBtn.setOnClickListener(view -> {
                LuckyPoolUserData data = getClickData(holder);
                if (data != null) {
                    if (clickListener != null) {
                        clickListener.clickDelivery(data);
                    }
                }
            });
            holder.binding.viewLine.setVisibility(View.GONE);
            holder.binding.ivPlat.setVisibility(View.GONE);
            holder.binding.tvPlatName.setVisibility(View.GONE);
        }

        // Runs after every status branch, so for ftype "2" the platform row is always hidden,
        // whatever the status or type.
        if ("2".equals(list.get(position).getFtype())) {
            holder.binding.viewLine.setVisibility(View.GONE);
            holder.binding.ivPlat.setVisibility(View.GONE);
            holder.binding.tvPlatName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * getAdapterPosition returns NO_POSITION while the row is being removed or the adapter is
     * pending an update. The method returns null in that case and for positions outside the list,
     * and callers then skip the listener.
     */
    private LuckyPoolUserData getClickData(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (list != null && position != RecyclerView.NO_POSITION && position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    public void setList(List<LuckyPoolUserData> list) {
        // Null becomes an empty list, so getItemCount and the bind guard see zero items rather
        // than a null list.
        this.list = list == null ? new ArrayList<>() : list;
    }

    /**
     * Inner (non-static) class that only carries the view binding. Every view access in
     * onBindViewHolder goes through it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterLuckypoolRecordsBinding binding;

        public ViewHolder(AdapterLuckypoolRecordsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Exactly one of these methods is wired to a row's button, chosen at bind time by status,
     * type, ftype and isupdate. Each receives the record at the row's current adapter position.
     */
    public interface ClickListener {
        void clickPay(LuckyPoolUserData data); //去支付

        void clickCode(LuckyPoolUserData data); //查看码

        void clickDelivery(LuckyPoolUserData data); //查看物流

        void clickOrder(LuckyPoolUserData data); //查看快递单号

        void clickUse(LuckyPoolUserData data); //使用奖品

        void clickSetAddress(LuckyPoolUserData data); //设置地址
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
