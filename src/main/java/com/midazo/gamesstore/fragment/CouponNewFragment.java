/*
 * Shows a paged list of coupons of one type and lets the user claim coupons. onCreateView inflates
 * the layout, initView sets up the list, its click routing and load-more, and initData sends the
 * first page request. Each request runs on a NetNewThread that is given this fragment's handler
 * and a message code; handler switches on that code and passes list replies to praseJson.
 * praseJson replaces or appends adapter rows depending on pageNum. pageNum is shared state:
 * load-more raises it, refreshData resets it to 1, and a failed page lowers it again. A successful
 * claim reloads page 1 and asks the host activity to refresh.
 */
package com.midazo.gamesstore.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.CouponNewListData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.Adapter_coupon_new;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.MyCouponActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;

import me.jingbin.library.ByRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponNewFragment extends Fragment {
    private LinearLayout ll_line_orders;  //抵扣券可用列表
    private RelativeLayout ll_line_no_orders;
    private ByRecyclerView bry_list;
    private ListView   lv_main;

    private DisplayImageOptions options;

    /**
     * Coupon type, passed to both the adapter and the list request; it stays null when the
     * no-argument constructor is used.
     */
    private String type;

    /**
     * Filled only by getFormList and read only by setData; the paged adapter rows do not come from
     * this list.
     */
    private ArrayList<CouponNewData> vCounpons = new ArrayList<>();

    private boolean isgeting = false;

    private CouponNewData g_curdata = null;

    /**
     * 1-based page requested next; praseJson reads it to choose between replacing rows (page 1)
     * and appending them.
     */
    private int pageNum = 1;
    /**
     * Rows per request, and also the end-of-list test: a page shorter than this stops further
     * load-more.
     */
    private int pageSize = 10;

    private Adapter_coupon_new adapterCouponNew;

    public CouponNewFragment(String type) {
        this.type = type;
    }

    public CouponNewFragment() {
    }

    /*
     * 布局初始化
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_* attributes on the XML root are ignored.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.coupon_fragment, null);

        initView(view);

        // Runs after initView because the reply handling touches bry_list and adapterCouponNew.
        initData();

        return view;
    }

    private void initView(View view) {
        ll_line_orders = view.findViewById(R.id.iv_line_orders);
        ll_line_no_orders = view.findViewById(R.id.iv_no_orders);
        bry_list = view.findViewById(R.id.bry_list);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        bry_list.setLayoutManager(manager);
        //分割线
        if (bry_list.getItemDecorationCount() == 0) {
            bry_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                // 13dp is converted to pixels once, when the decoration is created.
                private final int space = Utils.dp2px(CouponNewFragment.this.getContext(), 13);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int count = state.getItemCount();
                    int itemPosition = parent.getChildLayoutPosition(view);
                    // -1 (NO_POSITION) means the view has no layout position yet, so no offset is
                    // applied to it.
                    if (itemPosition == -1) {
                        return;
                    }
                    // Every item gets the bottom gap, including the last one.
                    outRect.bottom = space;
                }
            });
        }


        adapterCouponNew = new Adapter_coupon_new(getContext(), type);
        adapterCouponNew.setClickListener(new Adapter_coupon_new.ClickListener() {
            @Override
            public void ClickItem(CouponNewListData.DataDTO.ItemsDTO dto, int position) {
                if (dto != null) {
                    // Type 1 opens the game detail screen by product and commodity ids; type 2
                    // relies on the host activity being a MyCouponActivity.
                    if (1 == dto.getType()) {
                        GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), dto.getProductsId(), dto.getCommodityId());
                    } else if (2 == dto.getType()) {
                        MyCouponActivity activity = (MyCouponActivity) getActivity();
                        activity.jumpMethod();
                    }
                }
            }
        });

        bry_list.setAdapter(adapterCouponNew);
        bry_list.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is ignored until page 1 has put rows into the adapter.
                if (adapterCouponNew.getItemCount() <= 0) {
                    return;
                }
                // The page is raised before the request; praseJson lowers it again on failure so
                // the same page is retried.
                pageNum++;
                readMyCouponList();
            }
        });

    }

    public void initData() {
        //请求代金券列表接口
        readMyCouponList();
    }

    //从第一页重新加载
    public void refreshData() {
        // Back to the first page; praseJson will then replace the adapter rows instead of
        // appending.
        pageNum = 1;
        readMyCouponList();
    }

    //根据list集合的大小判断并展示无数据view还是有数据的view
    public void setData() {
        // Toggles only the two container views, based on vCounpons, not on the adapter.
        if (vCounpons.size() > 0) {
            ll_line_orders.setVisibility(View.VISIBLE);
            ll_line_no_orders.setVisibility(View.GONE);
        } else {
            ll_line_orders.setVisibility(View.GONE);
            ll_line_no_orders.setVisibility(View.VISIBLE);
        }
    }

    //领取优惠券列表的数据
    public void readMyCouponList() {
        loadCouponList();
    }

    /*
    //拿到json的list集合
     */

    public void getFormList(String json) {
        // Null or empty input leaves the previous vCounpons contents in place.
        if(json == null || (json!=null && json.isEmpty()))
            return;

        try {
            JSONObject jsonObj = new JSONObject(json);
            //清空list
            vCounpons.clear();
            JSONArray games = jsonObj.getJSONArray("data");
            for (int i = 0; i < games.length(); i++) {
                JSONObject one = games.optJSONObject(i);
                // getString throws when a key is missing, which ends the loop at that element.
                String attr = one.getString("attr");
                String brttxt = one.getString("brttxt");
                String cid = one.getString("cid");
                String classid = one.getString("classid");
                String condition = one.getString("condition");
                String img = one.getString("img");
                String money = one.getString("money");
                String pid = one.getString("pid");
                String rtype = one.getString("rtype");
                String tid = one.getString("tid");
                String title = one.getString("title");
                String yhid = one.getString("yhid");
                String endtime = one.getString("endtime");
                String newmoney = one.getString("newmoney");
                CouponNewData data = new CouponNewData();
                data.money = money;
                data.title = title;
                data.yhid = yhid;
                data.cid = cid;
                data.pid = pid;
                data.condition = condition;
                data.img = img;
                data.rtype = rtype;
                data.attr = attr;
                data.tid = tid;
                data.brttxt = brttxt;

                data.endtime = endtime;
                data.classid = classid;
                data.newmoney = newmoney;
                vCounpons.add(data);
            }

        } catch (JSONException ex) {
            ex.toString();
            String msg = ex.getMessage();
        }
    }

    //领取优惠券
    public void getCoupon(String cid) {
        // The claim reply comes back to handler under MSG_GET_CID_RECEIVE.
        NetNewThread nThread = new NetNewThread(handler);
        String token = DataHelper.getInstance(getContext()).getUserinfo().getToken();
        nThread.SetParamCidReceiveNew(MSG_GET_CID_RECEIVE, cid, token);
        nThread.start();
    }

    /**
     * These codes tell handler which request a message answers, so each must match the code given
     * to the request.
     */
    private static final int MSG_GET_CID_LIST = 17;

    private static final int MSG_GET_CID_RECEIVE = 49;

    private static final int MSG_VOUCHERS_LIST = 66;

    /*
      handler传送消息接口
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A reply can arrive after the activity has finished; it is dropped so no views are
            // touched.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            switch (msg.what) {
                // Code 0 carries displayable error text under "json"; code 7 is read and ignored.
                case 0:
                    String strerr = msg.getData().getString("json");
                    GlobalToast.showToast(strerr);
                    break;
                case 7:
                    String jserr = msg.getData().getString("json");
                    break;
                case MSG_GET_CID_RECEIVE:    //领取优惠券
                    String json = msg.getData().getString("json");
                    if (json == null || "".equals(json)) {
                        return;
                    }
                    try {
                        JSONObject jobj = new JSONObject(json);
                        //"status":0,"data":[],"msg":"不符合领取条件"
                        int status = jobj.getInt("status");
                        String outnote = jobj.getString("msg");
                        // Status 0 means the claim was refused, and the server's msg is shown
                        // briefly. Any other status counts as success: page 1 is reloaded and the
                        // host refreshes its fragments.
                        if (status == 0) {
                            GlobalToast.showToastShort(outnote);
                        } else {
                            GlobalToast.showToast(outnote);
                            refreshData();
                            //数据刷新
                            MyCouponActivity activity = (MyCouponActivity) getActivity();
                            if (activity != null) {
                                activity.refreshFragment();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_GET_CID_LIST:
                    String outTxt = msg.getData().getString("json");
                    // setData runs even when the reply is empty, showing whichever view fits the
                    // list as it stood.
                    if (outTxt != null && !outTxt.isEmpty()) {
                        getFormList(outTxt);
                    }
                    setData();

                    break;

                case MSG_VOUCHERS_LIST:
                    String json1 = msg.getData().getString("json");
                    praseJson(json1);
                    break;

            }
            super.handleMessage(msg);
        }
    };

    /*
         获取列表接口
    */
    private void loadCouponList() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        NetNewThread nthread = new NetNewThread(handler);
        // Asks for page pageNum with pageSize rows of this type; the reply arrives as
        // MSG_VOUCHERS_LIST.
        nthread.SetParamUserCoupuponList(MSG_VOUCHERS_LIST, type, "", pageNum, pageSize, "", token);
        nthread.start();
    }

    private void praseJson(String json) {
        // An empty reply leaves pageNum raised and load-more still pending.
        if (json == null || json != null && json.isEmpty()) {
            return;
        }
        CouponNewListData dto = null;

        try {
            Gson gson = new Gson();
            dto = gson.fromJson(json, CouponNewListData.class);
            if (dto != null) {
                // Only code 200 counts as success; any other code shows the message and rolls back
                // the page.
                if (dto.getCode() == 200) {
                    if (dto.getData() != null) {
                        // Page 1 replaces all rows, or switches to the empty view when there are
                        // no items.
                        if (pageNum == 1) {
                            if (dto.getData().getItems() == null || dto.getData().getItems().size() == 0) {
                                bry_list.setVisibility(View.GONE);
                                ll_line_no_orders.setVisibility(View.VISIBLE);
                            } else {
                                bry_list.setVisibility(View.VISIBLE);
                                ll_line_no_orders.setVisibility(View.GONE);
                                if (null != adapterCouponNew) {
                                    adapterCouponNew.setNewData(dto.getData().getItems());
                                }

                                // A short page ends paging. For example, with pageSize 10 a reply
                                // of 7 items calls loadMoreEnd.
                                if (dto.getData().getItems().size() < pageSize) {
                                    bry_list.loadMoreEnd();
                                }
                            }
                        } else {
                            if (null != adapterCouponNew) {
                                // Completes the pending load-more before the new rows are
                                // appended.
                                bry_list.loadMoreComplete();
                                adapterCouponNew.addData(dto.getData().getItems());

                                if (dto.getData().getItems().size() < pageSize) {
                                    bry_list.loadMoreEnd();
                                }
                            }
                        }
                    }
                } else {
                    if (dto.getMsg() != null) {
                        GlobalToast.showToast(dto.getMsg());
                    }
                    // Rollback: if page 3 fails, pageNum returns to 2 and the next load-more asks
                    // for 3 again. Page 1 is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    bry_list.loadMoreFail();
                }
            }

        } catch (Exception e) {
            // Any exception, including a Gson parse error or a null items list, is handled like a
            // failed page.
            if (pageNum > 1) {
                pageNum--;
            }
            bry_list.loadMoreFail();
        }
    }
}
