/*
 * Shows one category of the medal wall, chosen by the "type" argument, as a vertical list. After
 * the view is built, initView sets up the list and its adapter, and loadData then starts a
 * NetNewThread request that carries code 66, the type and the user token. The reply comes back
 * through myHandler as a message whose "json" string is parsed on the handler's thread. Parsing
 * passes the share fields up to the parent MedalWallFragment, switches between the list and a
 * placeholder image by type and emptiness, and hands the entries to the adapter. Tapping an entry
 * opens a notice dialog.
 */
package com.midazo.gamesstore.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.PCoinNoticeDialog;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.PCoinMedalWallData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinMedalWallAdapter;
import com.midazo.gamesstore.adapter.PCoinMedalWallBoxHeaderAdapter;
import com.midazo.gamesstore.databinding.FragmentPcoinMedalBinding;
import com.midazo.gamesstore.pcoinstore.MedalBoxOpenActivity;
import com.midazo.gamesstore.pcoinstore.MedalWallListActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.http.NetNewThread;
import com.google.gson.Gson;

import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

/**
 * Registers itself with the adapter as its ViewHolderClick, so taps on list rows arrive in
 * itemClick.
 */
public class PCoinMedalWallFragment extends BaseFragment implements PCoinMedalWallAdapter.ViewHolderClick
{
    private FragmentPcoinMedalBinding binding;
    private PCoinMedalWallAdapter adapter;
    /**
     * Sent as a request parameter, and compared with "1" and "2" when choosing the empty-list
     * placeholder.
     */
    private String type = "";

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPcoinMedalBinding.inflate(inflater, container, false);
        // The fragment must be created with an arguments bundle; without one this call throws a
        // NullPointerException.
        type = getArguments().getString("type");


        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // The adapter must exist before the request starts, because praseJson writes into it when
        // the reply arrives.
        loadData();
    }

    private void initView() {
        binding.rvMedalList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds the spacing decoration only when the RecyclerView has none yet.
        if (binding.rvMedalList.getItemDecorationCount() == 0) {
            binding.rvMedalList.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Converted from 10dp to pixels once, when the decoration is created.
                final int space = Utils.dp2px(getActivity(), 10);;
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    int totalCount = state.getItemCount();
                    int lastPosition = totalCount - 1;
                    // Views that are being removed report NO_POSITION and get no offset.
                    int itemPosition = parent.getChildLayoutPosition(view);
                    if (itemPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Every row except the last gets a gap below it; with 5 items, positions 0 to
                    // 3 get the gap and position 4 does not.
                    if (itemPosition != lastPosition) {
                        outRect.bottom = space;
                    }
                }
            });
        }
        adapter = new PCoinMedalWallAdapter(getContext());
        adapter.setViewHolderClick(this);
        binding.rvMedalList.setAdapter(adapter);
    }

    private void loadData() {
        // The thread reports back through myHandler, so parsing and view updates run on the
        // handler's looper.
        NetNewThread netThread = new NetNewThread(myHandler);
        // 66 is also the msg.what value that handleMessage checks before parsing.
        netThread.SetParamUserproclaim(66,
                type,
                DataHelper.getInstance().getUserinfo().getToken());
        netThread.start();
    }

    private void praseJson(String str) {
        // A null or empty reply leaves the screen as it is.
        if (str == null || str.isEmpty()) {
            return;
        }
        try {
            PCoinMedalWallData userproclaim = new Gson().fromJson(str, PCoinMedalWallData.class);
            // Only a reply with status 1 and a data block updates anything.
            if (userproclaim != null && userproclaim.getStatus() == 1 && userproclaim.getData() !=null ) {
                //分享
                MedalWallFragment parentFragment = (MedalWallFragment) getParentFragment();
                if (parentFragment != null) {
                    // Each share value is read through getShare(); if that block is absent, the
                    // exception is swallowed and the list is not updated.
                    parentFragment.setmShareTitle(userproclaim.getData().getShare().getShareTitle());
                    parentFragment.setmShareDescription(userproclaim.getData().getShare().getShareDescription());
                    parentFragment.setmShareImage(userproclaim.getData().getShare().getShareImg());
                    parentFragment.setmShareUrl(userproclaim.getData().getShare().getShareUrl());
                    parentFragment.setmShareWechatpyqTitle(userproclaim.getData().getShare().getShareWechatpyqTitle());
                    parentFragment.setmShareWeiboTitle(userproclaim.getData().getShare().getShareWeiboTitle());
                }

                type.equals("");

                if (userproclaim.getData().getProclaimList() != null) {
                    // For type "2" an empty list shows the iv_comesoon image; for type "1" it
                    // shows iv_notyet together with tvMsg; for any other type visibility is left
                    // unchanged.
                    if ("2".equals(type)) {
                        //没有结果图片
                        if (userproclaim.getData().getProclaimList().size() == 0) {
                            binding.rvMedalList.setVisibility(View.GONE);
                            binding.ivComingSoon.setVisibility(View.VISIBLE);
                            binding.ivComingSoon.setImageResource(R.drawable.iv_comesoon);
                        } else {
                            binding.rvMedalList.setVisibility(View.VISIBLE);
                            binding.ivComingSoon.setVisibility(View.GONE);
                        }
                    } else if ("1".equals(type)) {
                        //没有结果图片
                        if (userproclaim.getData().getProclaimList().size() == 0) {
                            binding.rvMedalList.setVisibility(View.GONE);
                            binding.ivComingSoon.setImageResource(R.drawable.iv_notyet);
                            binding.ivComingSoon.setVisibility(View.VISIBLE);
                            binding.tvMsg.setVisibility(View.VISIBLE);
                        } else {
                            binding.rvMedalList.setVisibility(View.VISIBLE);
                            binding.ivComingSoon.setVisibility(View.GONE);
                            binding.tvMsg.setVisibility(View.GONE);
                        }
                    }

                    // The list is passed to the adapter even when it is empty, so earlier rows are
                    // replaced.
                    adapter.setListDTOS(userproclaim.getData().getProclaimList());
                    adapter.notifyDataSetChanged();
                }


            }
        } catch (Exception ignored) {

        }
    }

    //初始化表头
    private View initHeaderView(List<PCoinMedalWallData.DataDTO.ProclaimAreaDTO> list) {
        // Inflates with no parent, then wires the "more" link to MedalWallListActivity and fills a
        // three-column grid of boxes from the given list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_medalwall_header, null);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);

        tv_more.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MedalWallListActivity.class);
            startActivity(intent);
        });

        RecyclerView rv_boxlist = (RecyclerView) view.findViewById(R.id.rv_boxlist);
        rv_boxlist.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        PCoinMedalWallBoxHeaderAdapter adpter = new PCoinMedalWallBoxHeaderAdapter();
        adpter.setList(list);
        adpter.setClickOpenBox(new PCoinMedalWallBoxHeaderAdapter.ClickOpenBox() {
            @Override
            public void click(PCoinMedalWallData.DataDTO.ProclaimAreaDTO data) {
                // A box with status 0 only shows its server message; any other status opens
                // MedalBoxOpenActivity with the box id, modid, isadminpic and a fixed type of "1".
                if (data.getStatus() == 0) {
                    GlobalToast.showToast(data.getMsg());
                } else {
                    Intent intent = new Intent(getActivity(), MedalBoxOpenActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("type", "1");
                    intent.putExtra("modid", data.getModid());
                    intent.putExtra("isadminpic", data.getIsadminpic());
                    startActivity(intent);
                }

            }
        });
        rv_boxlist.setAdapter(adpter);

        return view;
    }



    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the fragment.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Replies that arrive after the activity is finishing or destroyed are dropped, so
            // views are not touched once they are going away.
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            if (msg.what == 66) {
                Bundle b = msg.getData();
                String str = b.getString("json");
                praseJson(str);
            }
            super.handleMessage(msg);
        }

    };

    /**
     * The item and position are not used; every tap shows the same notice dialog.
     */
    @Override
    public void itemClick(PCoinMedalWallData.DataDTO.ProclaimListDTO.ListDTO item, int position) {
        PCoinNoticeDialog dialog = new PCoinNoticeDialog(getContext(), "活动公告", "https://static.cdn.example/images/application/wap/com/credits/message_popup_3x.png");
        dialog.show();
    }


}
