/*
 * Shows up to five items from a recommendation block passed in as JSON. The JSON is parsed into
 * HomeRecommendBlockData, the items are drawn (five distinct random ones when there are more than
 * five), and they are shown in a non-scrolling list with 10dp gaps. A click opens the item and
 * sends an analytics event. updateJson re-draws from new JSON and setIsActivity pushes a flag, but
 * both refresh the screen only once initView has created the adapter.
 */
package com.midazo.gamesstore.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.HomeRecommendBlockData;
import com.midazo.gamesstore.Data.HomeRecommendItemData;
import com.midazo.gamesstore.adapter.home.HomeCommodityListAdapter;
import com.midazo.gamesstore.databinding.FragmentHomecommodityBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeCommodityFragment extends Fragment {
    private static final String KEY_NUMBER = "key_number";
    private FragmentHomecommodityBinding binding;
    private HomeCommodityListAdapter adapter;
    private String listJson = "";
    private HomeRecommendBlockData data;
    /**
     * Indices already drawn in the current pick, used to reject repeats; cleared before every
     * draw.
     */
    private List<Integer> randomList = new ArrayList<>();
    /**
     * Read from the "isActivity" argument (default 0) and handed to the adapter on every refresh.
     */
    private int isActivity = 0;

    /**
     * Only KEY_NUMBER is put in the arguments; the "json" and "isActivity" keys read later must be
     * added to the same bundle by the caller, or the list stays empty and the flag stays 0.
     */
    public static HomeCommodityFragment newInstance(int number) {
        HomeCommodityFragment fragment = new HomeCommodityFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_NUMBER, number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActivity = getArguments().getInt("isActivity",0);
        int number = getArguments().getInt(KEY_NUMBER, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomecommodityBinding.inflate(inflater, container, false);
        // With no "json" key this is null, parsing is skipped, data stays null and initView
        // returns without an adapter.
        listJson = getArguments().getString("json");
        int number = getArguments().getInt(KEY_NUMBER, 0);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        if (listJson != null) {
            // Invalid JSON returns before the adapter exists, so later updateJson or setIsActivity
            // calls cannot refresh this view.
            if (!GsonCodeUtil.getInstance().isJSONValid(listJson)) {
                return;
            }
            try {
                // A parse exception is swallowed; data keeps its earlier value, null on first
                // creation, which the check below catches.
                data = new Gson().fromJson(listJson, HomeRecommendBlockData.class);
            } catch (Exception e) {
            }
        }

        if (null == data) {
            return;
        }
        // Both scroll directions are disabled, so all rows are laid out in full and scrolling is
        // left to the enclosing view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvList.setLayoutManager(layoutManager);
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {

                private final int space = Utils.dp2px(getContext(), 10);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // count is the index of the last item. With 5 items, rows 0 to 3 get a 10dp
                    // bottom gap and row 4 gets none.
                    int count = state.getItemCount() - 1;
                    int childPosition = parent.getChildLayoutPosition(view);
                    if (childPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    if (childPosition != count) {
                        outRect.bottom = space;
                    }
                }
            });
        }

        adapter = new HomeCommodityListAdapter(getContext());

        adapter.setListener(new HomeCommodityListAdapter.Listener() {
            @Override
            public void clickItem(HomeRecommendItemData node) {
                CommonFunction.recommendClickJump(getActivity(), node);
                // Reads the field data when clicked, so after updateJson the event carries the
                // newest block title.
                TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", data.getTitle(), node.getTitle());
            }
        });
        List<HomeRecommendItemData> list = new ArrayList<>();

        int size = data.getNode().size();
        randomList.clear();
        // Example with size 8: indices in [0,8) are drawn until five distinct ones exist, and a
        // repeat such as a second 3 is skipped by continue. The loop ends only because size
        // exceeds five.
        if (size > 5) {
            while (list.size() < 5) {
                int random = (int) (Math.random() * size);
                int randomSize = randomList.size();
                boolean isToken = false;
                for (int i = 0; i < randomSize; i++) {
                    if (random == randomList.get(i)) {
                        isToken = true;
                    }
                }
                if (isToken) {
                    continue;
                }
                list.add(data.getNode().get(random));
                randomList.add(random);
            }
        } else {
            // With five or fewer items all are kept in order, since i is always below 5 here.
            for (int i = 0; i < size; i++) {
                if (i < 5) {
                    list.add(data.getNode().get(i));
                }
            }
        }

        adapter.setNode(list);
        adapter.setIsActivity(isActivity);
        binding.rvList.setAdapter(adapter);
    }

    /**
     * Stored for a later initView; with an adapter present, the whole list is also rebound at
     * once.
     */
    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
        if (adapter != null) {
            adapter.setIsActivity(isActivity);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateJson(String listJson) {
        if (listJson != null) {
            if (!GsonCodeUtil.getInstance().isJSONValid(listJson)) {
                return;
            }
            // Unlike initView, a parse exception is not caught here and reaches the caller.
            data = new Gson().fromJson(listJson, HomeRecommendBlockData.class);
            List<HomeRecommendItemData> list = new ArrayList<>();

            int size = data.getNode().size();
            randomList.clear();
            if (size > 5) {
                while (list.size() < 5) {
                    int random = (int) (Math.random() * size);
                    int randomSize = randomList.size();
                    boolean isToken = false;
                    for (int i = 0; i < randomSize; i++) {
                        if (random == randomList.get(i)) {
                            isToken = true;
                        }
                    }
                    if (isToken) {
                        continue;
                    }
                    list.add(data.getNode().get(random));
                    randomList.add(random);
                }
            } else {
                for (int i = 0; i < size; i++) {
                    if (i < 5) {
                        list.add(data.getNode().get(i));
                    }
                }
            }
            // The adapter is null before onCreateView or after initView returned early; then only
            // data changes and the new pick is dropped.
            if (adapter!=null) {
                adapter.setNode(list);
                adapter.setIsActivity(isActivity);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
