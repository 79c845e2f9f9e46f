/*
 * Shows order cards from item_webcomment, each with a name, a total price line, a total discount
 * line, a buy button and a nested vertical goods list built with WebInnercommentRecAdapter.
 * Binding a card fills the texts and calls initAdapter, which creates the holder's inner adapter
 * on first use and wires its tap callback. After a 500 ms delay the inner list is replaced with
 * one inner Item per Goods. A buy tap reaches this adapter's callback with TAG_CLICK_BUY; an inner
 * tap with tag 3 opens the detail screen for the Goods at that position. The display options are
 * static, so the most recently built adapter supplies them to inner adapters made afterwards.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class WebcommentRecAdapter extends RecyclerAdapter<WebcommentRecAdapter.Item, BaseHolder> {

    public Context mycontext;
    public ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Static so the static ViewHolder can reach it; every constructor call overwrites it.
     */
    public static DisplayImageOptions options;
    public static final int TAG_CLICK_BUY = 0;

    public WebcommentRecAdapter(Context context, DisplayImageOptions options) {
        super(context);
        this.mycontext = context;
        WebcommentRecAdapter.options = options;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every card uses item_webcomment; viewType is passed on unchanged.
        return new ViewHolder(R.layout.item_webcomment, parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        final Item user = data.get(position);
        // Not recyclable: a removed card's holder is not reused for another position, so its inner
        // adapter and click listeners are never shared between cards.
        holder.setIsRecyclable(false);

        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_name.setText(user.getTvname());
            ((ViewHolder) holder).tv_price.setText("合计总价：¥" + user.getTvprice());
            ((ViewHolder) holder).tv_oldprice.setText("合计优惠 ¥" + user.getTvoldprice());
            ((ViewHolder) holder).initAdapter(mycontext, holder.itemView, user.getArrayHFList());
            ((ViewHolder) holder).tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getRecItemClick() != null) {
                        getRecItemClick().onItemClick(position, user, TAG_CLICK_BUY, holder);
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are inserted or removed before them.
        return position;
    }

    public static class ViewHolder extends BaseHolder {
        Context mycontent;
        private ArrayList<Goods> arrayHFList = new ArrayList<>();
        TextView tv_name;
        TextView tv_price;
        TextView tv_oldprice;
        TextView tv_buy;
        XRecyclerView recyclerView;
        WebInnercommentRecAdapter adapterInnercomment;

        public ViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
            // The title id comes from the com.sj.emoji R class; the other ids are the app's.
            tv_name = itemView.findViewById(com.sj.emoji.R.id.title);
            tv_price = itemView.findViewById(R.id.iv_price);
            tv_oldprice = itemView.findViewById(R.id.iv_zkprice);
            tv_buy = itemView.findViewById(R.id.buy_now);
            recyclerView = itemView.findViewById(R.id.comment_recycler);
        }

        /**
         * Runs on every bind; arrayHFList must be this card's goods, because inner tap positions
         * index into it.
         */
        private void initAdapter(Context mycontent, View itemView, final ArrayList<Goods> arrayHFList) {
            this.mycontent = mycontent;
            // One inner adapter per holder, kept across binds of that holder.
            if (adapterInnercomment == null) {
                adapterInnercomment = new WebInnercommentRecAdapter(itemView.getContext(), options);
            }
            recyclerView.verticalLayoutManager(itemView.getContext())
                    .setAdapter(adapterInnercomment);
            // Replaced on each bind so it captures that bind's goods list and context.
            adapterInnercomment.setRecItemClick(new RecyclerItemCallback<WebInnercommentRecAdapter.Item, WebInnercommentRecAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, WebInnercommentRecAdapter.Item model, int tag, WebInnercommentRecAdapter.ViewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // Only tag 3 opens a detail screen; other tags stop after the base callback.
                    if (tag == 3) {
                        // The position maps straight to the Goods list because buildData keeps one
                        // Item per Goods, in order; the id is sent as a decimal string with the
                        // fixed value 111.
                        int productId = arrayHFList.get(position).getProductId();
                        GameDetailJumpHelper.getInstance().startDetailActivity(mycontent, String.valueOf(productId), 111);
                    }
                }
            });
            recyclerView.horizontalDivider(R.color.transparent, R.dimen.divider_height);
            this.arrayHFList = arrayHFList;
            loadData(1);
        }

        private void loadData(final int page) {
            // After 500 ms the runnable builds from the arrayHFList field as it is then, so a
            // quick rebind makes both posted runs use the newer list.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final List data = buildData(page);
                    // Only page 1 is requested, so the inner list is replaced rather than appended
                    // to.
                    if (page > 1) {
                        adapterInnercomment.addData(data);

                    } else {
                        adapterInnercomment.setData(data);
                    }
                    recyclerView.setPage(page, 1);

                }
            }, 500);
        }

        /**
         * page is ignored; each Goods gives an Item from its name, its current price as text, the
         * fixed "1" and its image path, keeping the Goods order.
         */
        private List<WebInnercommentRecAdapter.Item> buildData(int page) {
            List<WebInnercommentRecAdapter.Item> list = new ArrayList<>();
            for (int i = 0; i < arrayHFList.size(); i++) {
                Goods goods = arrayHFList.get(i);
                list.add(new WebInnercommentRecAdapter.Item(goods.getName(),"" + goods.getfCurPrice(), "1", goods.getW_image()));
            }
            return list;
        }
    }

    /**
     * Card model; the goods list is kept by reference and handed to the holder as is.
     */
    public static class Item {
        private String tvname;
        private String tvprice;
        private String tvoldprice;
        private ArrayList<Goods> arrayHFList = new ArrayList<>();

        public Item(String tvname, String tvprice, String tvoldprice, ArrayList<Goods> arrayHFList) {
            this.tvname = tvname;
            this.tvprice = tvprice;
            this.tvoldprice = tvoldprice;
            this.arrayHFList = arrayHFList;
        }

        public String getTvname() {
            return tvname;
        }

        public void setTvname(String tvname) {
            this.tvname = tvname;
        }

        public String getTvprice() {
            return tvprice;
        }

        public void setTvprice(String tvprice) {
            this.tvprice = tvprice;
        }

        public String getTvoldprice() {
            return tvoldprice;
        }

        public void setTvoldprice(String tvoldprice) {
            this.tvoldprice = tvoldprice;
        }

        public ArrayList<Goods> getArrayHFList() {
            return arrayHFList;
        }

        public void setArrayHFList(ArrayList<Goods> arrayHFList) {
            this.arrayHFList = arrayHFList;
        }
    }
}
