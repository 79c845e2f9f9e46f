/*
 * Shows the achievement list for one category in a RecyclerView and passes the share texts from
 * the response up to the parent PCoinAchievementFragment. onCreateView reads the category from the
 * "type" argument, and onViewCreated then builds the list and starts a NetNewThread request tagged
 * 0x42. Replies arrive on myHandler, which ignores them once the activity is finishing or
 * destroyed. It routes 0x42 to praseJson and 0x88 (award claims) to praseGetJson. The adapter's
 * getAward callback opens an AchievementStopDialog, which is kept in stopDialog so onDestroy can
 * dismiss it.
 */
package com.midazo.gamesstore.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.AchievementStopDialog;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinAchieveGetAwardData;
import com.midazo.gamesstore.Data.PCoinAchieveListData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.adapter.PCoinAchievementListAdapter;
import com.midazo.gamesstore.databinding.FragmentPcoinAchievementInnerBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PCoinAchievementInnerFragment extends Fragment implements PCoinAchievementListAdapter.ViewHolderClickListener {

    private FragmentPcoinAchievementInnerBinding binding;
    private PCoinAchievementListAdapter adapter;
    /**
     * Category sent with each list request. It defaults to "0", but onCreateView always overwrites
     * it from the arguments, so the fragment must be created with a Bundle holding a "type" key.
     */
    private String type = "0";
    private AchievementStopDialog stopDialog;

    /**
     * Built with the no-argument constructor, so it delivers on the looper of the thread that
     * creates the fragment. The reply JSON is read from the "json" key of the message data.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Replies can arrive after the user has left; returning here keeps parsing and toasts
            // away from a finishing or destroyed activity.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            String json;
            switch (msg.what) {
                // 0x42 is the tag loadData uses for the achievement list; 0x88 is the tag used for
                // award claims.
                case 0x42:
                    json = msg.getData().getString("json");
                    praseJson(json);
                    break;

                case 0x88:
                    json = msg.getData().getString("json");
                    praseGetJson(json);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPcoinAchievementInnerBinding.inflate(inflater);
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        binding.rvAchieve.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The guard keeps the spacing from being added twice to the same RecyclerView, since
        // offsets from several decorations add up.
        if (binding.rvAchieve.getItemDecorationCount() == 0) {
            binding.rvAchieve.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int space = Utils.dp2px(getContext(), 11);
                final int space30 = Utils.dp2px(getContext(), 30);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Every item gets 11dp below it, and the last one gets 30dp instead. itemCount
                    // holds the last index, so with 5 items it is 4 and only position 4 gets the
                    // larger gap.
                    outRect.bottom = space;
                    int itemCount = state.getItemCount() - 1;
                    int itemPosition = parent.getChildLayoutPosition(view);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
                        if (itemPosition == itemCount) {
                            outRect.bottom = space30;
                        }
                    }
                }
            });
        }
        adapter = new PCoinAchievementListAdapter();
        adapter.setClickListener(this);
        binding.rvAchieve.setAdapter(adapter);
    }

    private void loadData() {
        // The token is read at call time, so each reload uses the current login. The result comes
        // back to myHandler as message 0x42.
        NetNewThread newThread = new NetNewThread(myHandler);
        newThread.SetParamAchievementList(0x42, type, DataHelper.getInstance().getUserinfo().getToken());
        newThread.start();
    }

    private void praseJson(String json) {
        // An empty reply counts as a failed request. The toast is posted through runOnUiThread,
        // and only while the activity is still alive.
        if (json == null || json.isEmpty()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GlobalToast.showToast("获取成就数据失败");
                    }
                });
            }
            return;
        }

        try {
            Gson gson = new Gson();
            PCoinAchieveListData data = gson.fromJson(json, PCoinAchieveListData.class);
            if (data == null) return;

            // Status 1 means success. Any other status shows the server's message and leaves the
            // list already on screen untouched.
            if (data.getStatus() != 1) {
                GlobalToast.showToast(data.getMsg());
                return;
            }

            if (data.getData() == null) return;

            List<PCoinAchieveListData.DataDTO.ListDTO> list = data.getData().getList();
            // Filtering happens before initData, so the adapter never receives entries that
            // clearVersion removes.
            list = clearVersion(list);
            data.getData().setList(list);

            initData(data);

        } catch (Exception e) {
            // Malformed JSON, or a null list reaching clearVersion in the audit version, lands
            // here and shows the generic failure toast.
            e.printStackTrace();
            GlobalToast.showToast("获取成就数据失败");
        }
    }

    private void initData(PCoinAchieveListData data) {

        // When there is no parent fragment, the share fields are skipped but the list is still
        // shown.
        PCoinAchievementFragment innerFragment = ((PCoinAchievementFragment) getParentFragment());
        if (innerFragment != null) {
            innerFragment.setmShareTitle(data.getData().getShareTitle());
            innerFragment.setmShareDescription(data.getData().getShareDescription());
            innerFragment.setmShareImage(data.getData().getShareImg());
            innerFragment.setmShareUrl(data.getData().getShareUrl());
            innerFragment.setmShareWechatpyqTitle(data.getData().getShareWechatpyqTitle());
            innerFragment.setmShareWeiboTitle(data.getData().getShareWeiboTitle());
        }

        // setList followed by notifyDataSetChanged redraws every row, so a reload after a claim
        // refreshes the whole list.
        adapter.setList(data.getData().getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * In the audit version, entries of type "6" are dropped into a new list, so types 1, 6, 2
     * become 1, 2. Otherwise the same list object is returned as it came in.
     */
    private List<PCoinAchieveListData.DataDTO.ListDTO> clearVersion(List<PCoinAchieveListData.DataDTO.ListDTO> list) {
        List<PCoinAchieveListData.DataDTO.ListDTO> listDTOS = new ArrayList<>();
        if (DataHelper.getInstance().isAuditVersion()) {
            for (int i = 0; i < list.size(); i++) {
                PCoinAchieveListData.DataDTO.ListDTO listDTO = list.get(i);
                if (!"6".equals(listDTO.getType())) {
                    listDTOS.add(list.get(i));
                }
            }
            return listDTOS;
        }
        return list;
    }

    @Override
    public void getAward(String id, int position) {
        // open stays false when no UILApplication is found; otherwise it takes isGray and is
        // handed to the dialog's constructor.
        boolean open = false;
        UILApplication application = ApplicationUtil.getUILApplication(getContext());
        if (application != null) {
            open = application.isGray;
        }
        // Each call creates a new dialog and overwrites stopDialog, so onDestroy dismisses only
        // the most recent one.
        stopDialog = new AchievementStopDialog(getContext(), open);
        stopDialog.show();
    }

    /**
     * Claims the award for the given id. The reply arrives on myHandler as 0x88 and is handled by
     * praseGetJson.
     */
    private void getAchieveAward(String id, int position) {
        NetNewThread newThread = new NetNewThread(myHandler);
        newThread.SetParamAchievementAward(0x88, id, DataHelper.getInstance().getUserinfo().getToken());
        newThread.start();
    }

    private void praseGetJson(String json) {
        if (json == null || json.isEmpty()) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GlobalToast.showToast("领取失败");
                    }
                });
            }
            return;
        }
        try {
            Gson gson = new Gson();
            PCoinAchieveGetAwardData data = gson.fromJson(json, PCoinAchieveGetAwardData.class);
            if (data == null) {
                return;
            }
            // On success the list is fetched again so the claimed entry shows its new state. Both
            // outcomes show the server's message.
            if (data.getStatus() == 1) {
                loadData();
                GlobalToast.showToast(data.getMsg());
            } else {
                GlobalToast.showToast(data.getMsg());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置背景遮罩的显示状态
     *
     * @param v
     * @param visibility 0 显示，1 隐藏
     */
    public void setBackgroundBlack(View v, int visibility) {
        // 0 shows v, and 1 hides it with GONE so it frees its layout space. Any other value leaves
        // the visibility unchanged.
        switch (visibility) {
            case 0:
                v.setVisibility(View.VISIBLE);
                break;
            case 1:
                v.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a still-open dialog from staying attached after the fragment is
        // destroyed.
        if (stopDialog != null) {
            stopDialog.dismiss();
        }
    }
}
