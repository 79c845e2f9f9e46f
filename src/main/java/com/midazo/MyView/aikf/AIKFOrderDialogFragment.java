/*
 * Shows a dialog that lists the orders handed in by its opener, with a search box and a show-more
 * expander. initView fills the list. With more than 10 orders, only the first 10 go into list_temp
 * until tv_showMore copies in the full list, and an empty list shows the empty image instead. The
 * keyboard search action filters the full list by substring of each order's name, and clearing the
 * text gives the adapter the full list again. Tapping an order, or its copy action, forwards it to
 * the OnItemClickListener and closes the dialog; if no listener is set, onStart closes the dialog
 * at once.
 */
package com.midazo.MyView.aikf;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.BaseDialogFragment;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.aikf.AIKFOrderListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.aikf.AIKFOrderSearchAdapter;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class AIKFOrderDialogFragment extends BaseDialogFragment {

    private View view;
    Context context;

    private ImageView iv_close;
    private EditText ed_search;
    private TextView tv_title;
    private RecyclerView rv_orderList;
    private ImageView iv_empty;
    private LinearLayout ll_showMore;
    private TextView tv_showMore;
    private View viewHeight;

    private OnItemClickListener mListener;

    /**
     * Full order set, used by search and when the search text is cleared; the three-argument
     * constructor replaces it with the caller's list reference, which can be null.
     */
    private List<AIKFOrderListData.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Orders shown before any search: either the first 10 or all of them; this is the list
     * initView hands to the adapter.
     */
    private List<AIKFOrderListData.DataDTO.ListDTO> list_temp = new ArrayList<>();

    private AIKFOrderSearchAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.dialogfragment_aikf_order;
    }

    public AIKFOrderDialogFragment() {

    }

    public AIKFOrderDialogFragment(Context context) {
        this.context = context;
    }

    public AIKFOrderDialogFragment(Context context, List<AIKFOrderListData.DataDTO.ListDTO> list) {
        this.list = list;
        this.context = context;
    }

     /**
      * Replaces any context given to a constructor with the one being attached, so initView
      * inflates and measures with the host.
      */
     @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // context 即为当前依附的 Activity（或 Activity 的 Context）
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        this.view = view;
        if (context == null){
            context = getContext();//这个方法返回当前 Fragment 所依附的 Context（通常是它所在的 Activity）。在 Fragment 内部调用这个方法可以获取到当前宿主 Activity 的 Context，从而用于创建视图、资源、布局填充等。
        }

        // Without a context or root view, no listeners or data are wired up and the dialog stays
        // inert.
        if (context == null ||  view == null) {
            return;
        }

        iv_close = this.view.findViewById(R.id.iv_close);
        ed_search = this.view.findViewById(R.id.ed_search);
        tv_title = this.view.findViewById(R.id.tv_title);
        rv_orderList = this.view.findViewById(R.id.rv_orderList);
        iv_empty = this.view.findViewById(R.id.iv_empty);
        viewHeight = this.view.findViewById(R.id.viewHeight);
        ll_showMore = this.view.findViewById(R.id.ll_showMore);
        tv_showMore = this.view.findViewById(R.id.tv_showMore);

        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_orderList.setLayoutManager(layoutManager);

        adapter = new AIKFOrderSearchAdapter(context);
        adapter.setClickListener(new AIKFOrderSearchAdapter.ClickListener() {
            @Override
            public void clickGame(AIKFOrderListData.DataDTO.ListDTO data) {

            }

            @Override
            public void clickOrder(AIKFOrderListData.DataDTO.ListDTO data) {
                // When no listener is set, both actions do nothing and the dialog stays open.
                if (mListener != null){
                    mListener.clickSendOrder(data);
                    dismiss();
                }
            }

            @Override
            public void copyOrderId(AIKFOrderListData.DataDTO.ListDTO data) {
                if (mListener != null){
                    mListener.clickCopyOrderId(data);
                    dismiss();
                }
            }
        });
        rv_orderList.setAdapter(adapter);

        // A null or empty order list shows the empty image and hides the show-more bar.
        if (list == null || list.size() == 0){
            // 显示空状态
            updateEmptyState(true);
            ll_showMore.setVisibility(View.GONE);
        }else{
            updateEmptyState(false);
            list_temp.clear();
            // Example: 25 orders put orders 0 to 9 into list_temp and show the bar; tapping it
            // fills list_temp with all 25 and hides the bar. With 10 or fewer orders, all are
            // shown and the bar stays hidden.
            if (list.size() > 10){
                for (int i = 0; i < 10; i++) {
                    list_temp.add(list.get(i));
                }
                ll_showMore.setVisibility(View.VISIBLE);
                tv_showMore.setOnClickListener(v -> {
                    list_temp.clear();
                    list_temp.addAll(list);
                    adapter.setList(list_temp);
                    adapter.notifyDataSetChanged();
                    ll_showMore.setVisibility(View.GONE);
                });

            }else{
                list_temp.addAll(list);
                ll_showMore.setVisibility(View.GONE);
            }
            adapter.setList(list_temp);
            adapter.notifyDataSetChanged();
        }


        // 设置键盘监听
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search; its result replaces the adapter's
                // list without changing list_temp.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 按下搜索键时执行的操作
                    String inputText = v.getText().toString().trim();
                    // The keyboard closes before the blank-input check, so it also closes when the
                    // prompt toast appears.
                    KeyboardUtil.getInstance().closeManagers(ed_search);
                    // 处理完毕，返回 true 表示事件已消费
                    if (inputText == null || "".equals(inputText)){
                        GlobalToast.showToastShort("请输入名称");
                        return true;
                    }

                    List<AIKFOrderListData.DataDTO.ListDTO> searchResult = getSearchList(inputText);
                    adapter.setList(searchResult);
                    adapter.notifyDataSetChanged();
                    // An empty result switches to the empty image and the taller spacer height set
                    // by updateEmptyState.
                    updateEmptyState(searchResult == null || searchResult.size() == 0);

                    return true;
                }
                // 不是搜索键，返回 false 表示事件未消费
                return false;
            }
        });

        // 设置文本监听
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = s.toString();
                // Only the cleared state is handled here: typing does not filter live. When the
                // field is emptied, the adapter gets the full list instead of the first-10 subset,
                // and the show-more bar keeps its current visibility.
                if (inputText == null || "".equals(inputText)){
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    updateEmptyState(list == null || list.size() == 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void attachView() {

    }

    /**
     * The system recreates a shown dialog through the no-argument constructor (rotation, process
     * restore). Its opener's orders and listener are gone then, so it closes.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mListener == null){
            dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks to the opener; this class calls only clickSendOrder and clickCopyOrderId.
     */
    public interface OnItemClickListener {

        void clickSendOrder(AIKFOrderListData.DataDTO.ListDTO data);

        void clickCopyOrderId(AIKFOrderListData.DataDTO.ListDTO data);

        void onClickOKPop(String cacheData, String content, String data);

        void onClosePopwindow();
    }

    /**
     * 更新空状态显示
     * @param isEmpty 是否为空数据
     */
    private void updateEmptyState(boolean isEmpty) {
        // Returns without effect until initView has found the views and a context is known.
        if (iv_empty == null || rv_orderList == null || viewHeight == null || context == null) {
            return;
        }

        // The spacer is resized along with visibility: 254 dp when empty and 84 dp when the list
        // shows. If the spacer has no layout params yet, the visibility change still applies but
        // its height stays as it is.
        if (isEmpty) {
            // 显示空图片，隐藏列表
            iv_empty.setVisibility(View.VISIBLE);
            rv_orderList.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // 设置高度为 254dp
            layoutParams.height = Utils.dp2px(context, 254);
            viewHeight.setLayoutParams(layoutParams);
        } else {
            // 显示列表，隐藏空图片
            iv_empty.setVisibility(View.GONE);
            rv_orderList.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // 设置高度为 84dp
            layoutParams.height = Utils.dp2px(context, 84);
            viewHeight.setLayoutParams(layoutParams);
        }
    }

    /**
     * Scans the full list and keeps orders whose name contains the text, in their original order.
     * Matching is case-sensitive, and null entries or null names are skipped; for example, the
     * text ab keeps xabc but not AB.
     */
    private List<AIKFOrderListData.DataDTO.ListDTO> getSearchList(String cacheData) {
        List<AIKFOrderListData.DataDTO.ListDTO> searchResult = new ArrayList<>();
        if (cacheData == null || list == null) {
            return searchResult;
        }
        // 按名称包含关键字筛选
        for (int i = 0; i < list.size(); i++) {
            AIKFOrderListData.DataDTO.ListDTO orderInfoData = list.get(i);
            if (orderInfoData == null) {
                continue;
            }
            String name = orderInfoData.getName();
            if (name == null) {
                continue;
            }
            if (name.contains(cacheData)) {
                searchResult.add(orderInfoData);
            }
        }
        return searchResult;
    }
}
