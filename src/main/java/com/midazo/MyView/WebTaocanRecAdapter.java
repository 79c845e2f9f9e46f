/*
 * Shows package cards from item_taocan, each with a translated name and a nested vertical list
 * built from the card's Goods. Binding a card calls the holder's initAdapter, which makes a
 * WebInnertaocanRecAdapter on first use, attaches it, sets its tap callback and stores the goods.
 * After a 500 ms delay each Goods becomes an inner Item and the inner list is replaced. A tap on
 * an inner row tagged TAG_CLICK_LINE takes the Goods at the same position and opens its detail
 * screen through GameDetailJumpHelper. The display options sit in a static field, so every
 * constructor call replaces them for inner adapters made after it.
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
import com.galranix.chinese.ChineseUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class WebTaocanRecAdapter extends RecyclerAdapter<WebTaocanRecAdapter.Item, BaseHolder> {

    public Context mycontext;
    public ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Static so the static ViewHolder can pass it to inner adapters; the last adapter constructed
     * decides the value for all of them.
     */
    public static DisplayImageOptions options;
    public static final int TAG_CLICK_BUY = 0;

    public WebTaocanRecAdapter(Context context, DisplayImageOptions options) {
        super(context);
        this.mycontext = context;
        WebTaocanRecAdapter.options = options;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every card uses item_taocan; viewType is passed on unchanged.
        return new ViewHolder(R.layout.item_taocan, parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        final Item user = data.get(position);
        // A holder marked not recyclable is not put back in the pool for reuse, so each card keeps
        // its own holder and inner adapter, at the cost of new holders being created while
        // scrolling.
        holder.setIsRecyclable(false);

        // Only this class's ViewHolder gets content; any other BaseHolder is left as created.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_name.setText(ChineseUtils.translate(user.getTvname()));
            ((ViewHolder) holder).initAdapter(mycontext, holder.itemView, user.getArrayHFList());
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever an item before it is inserted or
        // removed.
        return position;
    }

    public static class ViewHolder extends BaseHolder {
        Context mycontent;
        TextView tv_name;
        TextView tv_price;
        TextView tv_oldprice;
        TextView tv_buy;
        XRecyclerView recyclerView;
        private ArrayList<Goods> arrayHFList = new ArrayList<>();
        WebInnertaocanRecAdapter adapterInnercomment;

        public ViewHolder(int layoutId, ViewGroup parent, int viewType) {
            super(layoutId, parent, viewType);
            // The title id is taken from the com.sj.emoji R class, not the app's R; the other ids
            // are the app's.
            tv_name = itemView.findViewById(com.sj.emoji.R.id.title);
            tv_price = itemView.findViewById(R.id.iv_price);
            tv_oldprice = itemView.findViewById(R.id.iv_zkprice);
            tv_buy = itemView.findViewById(R.id.buy_now);
            recyclerView = itemView.findViewById(R.id.comment_recycler);
        }

        /**
         * Called on every bind. The Goods list must be the one that belongs to this card, because
         * tap positions index into it.
         */
        private void initAdapter(Context mycontent, View itemView, final ArrayList<Goods> arrayHFList) {
            this.mycontent = mycontent;
            // The inner adapter is created once per holder and reused on later binds of the same
            // holder.
            if (adapterInnercomment == null) {
                adapterInnercomment = new WebInnertaocanRecAdapter(itemView.getContext(), options);
            }
            recyclerView.verticalLayoutManager(itemView.getContext())
                    .setAdapter(adapterInnercomment);
            // The callback is replaced on each bind and captures that bind's list and context.
            adapterInnercomment.setRecItemClick(new RecyclerItemCallback<WebInnertaocanRecAdapter.Item, WebInnertaocanRecAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, WebInnertaocanRecAdapter.Item model, int tag, WebInnertaocanRecAdapter.ViewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    if (tag == WebInnertaocanRecAdapter.TAG_CLICK_LINE) {
                        // The row position indexes the Goods list directly, which holds because
                        // buildData makes exactly one inner Item per Goods, in the same order.
                        int productId = arrayHFList.get(position).getProductId();
                        // The product id is sent as a decimal string, together with the fixed
                        // value 111.
                        GameDetailJumpHelper.getInstance().startDetailActivity(mycontent, String.valueOf(productId), 111);
                    }
                }
            });
            recyclerView.horizontalDivider(R.color.transparent, R.dimen.divider_height);
            // Stored before loadData because the delayed buildData reads this field, not the
            // argument.
            this.arrayHFList = arrayHFList;
            loadData(1);
        }
        private void loadData(final int page) {
            // The runnable reads arrayHFList when it runs after 500 ms; if the holder is bound
            // again within that time, both posted runs build from the newest list.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final List data = buildData(page);
                    // Only page 1 is requested here, so the inner list is replaced; a later page
                    // would be appended.
                    if (page > 1) {
                        adapterInnercomment.addData(data);

                    } else {
                        adapterInnercomment.setData(data);
                    }
                    // Passes the current page and a page count of one to the list view.
                    recyclerView.setPage(page, 1);

                }
            }, 500);
        }
        /**
         * The page argument does not affect the result: it yields one Item per Goods with the
         * current price turned into text. The Item constructor then truncates that price, e.g.
         * 9.99 to "9", while the original price is passed as is and the count is always "1".
         */
        private List<WebInnertaocanRecAdapter.Item> buildData(int page) {
            List<WebInnertaocanRecAdapter.Item> list = new ArrayList<>();
            for (int i = 0; i < arrayHFList.size(); i++) {
                Goods goods = arrayHFList.get(i);
                list.add(new WebInnertaocanRecAdapter.Item(goods.getName(), goods.getEtitle(), goods.getfCurPrice() + "", goods.getfOriPrice(), "1", goods.getW_image()));
            }
            return list;
        }
    }

    public static class Item {
        private String tvname;
        private String tvprice;
        private String tvoldprice;
        /**
         * Holds the list reference passed in; the holder stores and reads that same list.
         */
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
