/*
 * Runs the store's category tab: a row of platforms, a row of type groups and a paged game list,
 * all filled from one list request keyed by topnav, typenav and pageNum. Platform taps, type-group
 * popups, the filter window and the look-at-others button change topnav or typenav and then call
 * reload, which goes back to page 1 and starts a background request. Replies reach the main thread
 * through myHandler, which sends them to parseList or parseMessageCount by message code. Each list
 * request takes a new listRequestId, and only the reply to the newest one is parsed. While the
 * view exists, the badge count is published through an observable registered under the tab's key.
 */
package com.midazo.gamesstore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galranix.chinese.ChineseUtils;
import com.google.gson.Gson;
import com.midazo.MyView.ClassifyFilterNewPopupWindow;
import com.midazo.gamesstore.ChatHelper;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.Data.newsort.PopSortData;
import com.midazo.gamesstore.Data.newsort.SortListData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.tao.TaoGameListAdapter;
import com.midazo.gamesstore.adapter.tao.TaoNavPlatformAdapter;
import com.midazo.gamesstore.adapter.tao.TaoNavSortAdapter;
import com.midazo.gamesstore.adapter.tao.TaoPopSortClassAdapter;
import com.midazo.gamesstore.databinding.PopupwindowTaoBinding;
import com.midazo.gamesstore.databinding.TaoFBinding;
import com.midazo.gamesstore.home.AppLoginActivity;
import com.midazo.gamesstore.home.AppMsgCenterActivity;
import com.midazo.gamesstore.home.GameDetailJumpHelper;
import com.midazo.gamesstore.home.newuser.NewUserWelComeActivity;
import com.midazo.gamesstore.observable.SimpleObservable;
import com.midazo.gamesstore.observable.SimpleObservableConstant;
import com.midazo.gamesstore.observable.SimpleObservableManager;
import com.midazo.gamesstore.search.SearchActivity;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Main_FA's category tab: platforms on top, type groups below, a filter and the game list, all
 * from the shop list request (topnav = platform id, typenav = comma-joined type ids).
 */
public class Tao_F extends Fragment {
    /**
     * Message codes given to NetNewThread and read back in myHandler to tell a list reply from a
     * message-count reply.
     */
    private static final int WHAT_LIST = 1;
    private static final int WHAT_MSG_COUNT = 133;

    private TaoFBinding binding;
    private TaoNavPlatformAdapter platformAdapter;
    private TaoNavSortAdapter sortAdapter;
    private TaoGameListAdapter gameListAdapter;
    private PopupWindow sortPopup;

    /**
     * Text for the search box, also passed to SearchActivity as the hint; it may be set before the
     * view exists and is applied in onViewCreated.
     */
    private String searchText = "";
    /**
     * Platform id sent as topnav; empty means no platform filter. showNav also overwrites it with
     * the platform the server marks as selected.
     */
    private String topnav = "";
    /**
     * Comma-joined type ids sent as typenav, e.g. "12,hot"; empty means no type filter.
     */
    private String typenav = "";
    /**
     * Page being requested; parseList steps it back by one when a later page fails, so the next
     * load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Raised by every requestList; a reply is handled only if the id captured for its request
     * still equals this counter.
     */
    private int listRequestId;
    /**
     * Last accepted page-1 reply, kept so showFilter can offer its whole type tree.
     */
    private SortListData sortListData;
    /**
     * Groups shown in rvSortType, rebuilt from every page-1 reply.
     */
    private final List<NavData.NavConfigeDTO.TypenavDTO> typeNavs = new ArrayList<>();
    /**
     * Type ids the server reported as selected in the last page-1 reply; the popup edits this list
     * and joins it into typenav.
     */
    private final List<String> selectedTypeIds = new ArrayList<>();

    private final Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Both parsers touch views, so replies are dropped once onDestroyView has cleared
            // binding or the activity is finishing.
            if (binding == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            String json = msg.getData().getString("json");
            if (msg.what == WHAT_LIST) {
                parseList(json);
            } else if (msg.what == WHAT_MSG_COUNT) {
                parseMessageCount(json);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TaoFBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parts of the shared layout this tab does not use are hidden; the layoutNolan and llEmpty
        // panels are shown only once parseList decides.
        binding.pager.setVisibility(View.GONE);
        binding.rvNavChild.setVisibility(View.GONE);
        binding.llMedalwall.setVisibility(View.GONE);
        binding.layoutNolan.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.GONE);
        // INVISIBLE keeps the badge's space in the layout; showMessageCount switches it between
        // VISIBLE and INVISIBLE the same way.
        binding.tvMessageCount.setVisibility(View.INVISIBLE);
        // Applies any text set through changeSearchText before the view existed.
        binding.infoText.setText(ChineseUtils.translate(searchText));

        View.OnClickListener toSearch = v -> openSearch();
        binding.lvSearch.setOnClickListener(toSearch);
        binding.ivSearch.setOnClickListener(toSearch);
        binding.ivSearchNew.setOnClickListener(toSearch);
        binding.flMessageCenter.setOnClickListener(v -> openMessageCenter());
        binding.ivNewuser.setOnClickListener(v -> openNewUser());
        binding.ivSort.setOnClickListener(v -> showFilter());
        binding.textReload.setOnClickListener(v -> reload());
        // Drops the type filter but keeps the chosen platform.
        binding.tvLookAtOthers.setOnClickListener(v -> {
            typenav = "";
            reload();
        });

        platformAdapter = new TaoNavPlatformAdapter(getContext());
        // Choosing a platform clears any type selection and starts again at page 1.
        platformAdapter.setClickListener((data, pos) -> {
            topnav = data.getId();
            typenav = "";
            reload();
        });
        binding.rvNavPlat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvNavPlat.setAdapter(platformAdapter);

        sortAdapter = new TaoNavSortAdapter(getContext());
        sortAdapter.setClickListener((data, pos) -> showSortPopup(data));
        binding.rvSortType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvSortType.setAdapter(sortAdapter);

        gameListAdapter = new TaoGameListAdapter(getContext());
        gameListAdapter.setClickListener((data, position) -> {
            if (data != null) {
                GameDetailJumpHelper.getInstance().startDetailActivity(getActivity(), data.getPid(), data.getId());
            }
        });
        binding.bryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bryList.setAdapter(gameListAdapter);
        binding.bryList.setOnRefreshListener(this::reload);
        // Load-more runs only when the list already has items; pageNum is raised before the
        // request, and parseList lowers it again if the reply is empty or fails.
        binding.bryList.setOnLoadMoreListener(() -> {
            if (gameListAdapter.getItemCount() <= 0) {
                return;
            }
            pageNum++;
            requestList();
        });

        // Each count pushed to this observable goes to showMessageCount; it is registered under
        // the tab's MESSAGE_COUNT key and removed again in onDestroyView.
        SimpleObservable<Integer> messageCount = new SimpleObservable<>(0);
        messageCount.registerObserver(count -> showMessageCount(count));
        SimpleObservableManager.getInstance().override(SimpleObservableConstant.TaoFragment.MESSAGE_COUNT, messageCount);

        // The list Main_FA saved at start shows at once; the request below replaces it.
        String saved = DataHelper.getInstance().getProductSaveNew();
        // pageNum is still 1 here, so parseList treats the saved reply as a first page and fills
        // both nav rows and the list.
        if (!TextUtils.isEmpty(saved)) {
            parseList(saved);
        }
        updateNewUserAD();
        getMessageCenterCount();
        reload();
    }

    @Override
    public void onDestroyView() {
        // Order matters: the observable is removed, the popup closed and queued replies dropped
        // before binding is cleared, so a late callback finds binding null and returns.
        SimpleObservableManager.getInstance().remove(SimpleObservableConstant.TaoFragment.MESSAGE_COUNT);
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
        myHandler.removeCallbacksAndMessages(null);
        binding = null;
        super.onDestroyView();
    }

    /**
     * The search box text; kept until the view exists when called right after the tab is created.
     */
    public void changeSearchText(String text) {
        // Null becomes an empty string, so translate and the search hint always get a string.
        searchText = text == null ? "" : text;
        if (binding != null) {
            binding.infoText.setText(ChineseUtils.translate(searchText));
        }
    }

    /**
     * Opens the tab on a given selection. Type is the old screen's section (3 the games, all this
     * tab lists); page the sort the caller names (2 热销, 4 优惠); tag a home block's code
     * "platform-type" ("0" for all), while the "pc@pc-…" codes name the whole game list.
     */
    public void selectmenu(int Type, int sortpos, int page, String tag) {
        // Example: tag "5-12" with page 2 gives code {"5","12"}, topnav "5" and typenav "12,hot";
        // tag "0-0" gives no platform and no type; a "pc@" tag or null gives an empty code, so
        // topnav is "" and only the page can add a type.
        String[] code = tag == null || tag.startsWith("pc@") ? new String[0] : tag.split("-");
        topnav = code.length == 2 && !"0".equals(code[0]) ? code[0] : "";
        List<String> types = new ArrayList<>();
        if (code.length == 2 && !"0".equals(code[1])) {
            types.add(code[1]);
        }
        if (page == 2 || page == 4) {
            types.add(page == 2 ? "hot" : "off");
        }
        typenav = TextUtils.join(",", types);
        // Before the view exists only the fields change; the reload in onViewCreated then sends
        // them.
        if (binding != null) {
            reload();
        }
    }

    /**
     * Called after a log-in or log-out: prices and the message count depend on the user.
     */
    public void freshView() {
        // Nothing to refresh while the view is gone.
        if (binding == null) {
            return;
        }
        updateNewUserAD();
        getMessageCenterCount();
        reload();
    }

    public void updateNewUserAD() {
        if (binding == null) {
            return;
        }
        // The banner shows only when the stored flag is 1; the image load is skipped when the
        // fragment is not added or its activity is finishing, because Glide.with(this) needs an
        // attached fragment.
        if (DataHelper.getInstance().getNewUserAdOpen() == 1) {
            binding.ivNewuser.setVisibility(View.VISIBLE);
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                Glide.with(this).load(DataHelper.getInstance().getNewUser_globalAdv())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivNewuser);
            }
        } else {
            binding.ivNewuser.setVisibility(View.GONE);
        }
    }

    public void getMessageCenterCount() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        // Without a token the badge is cleared locally and no request is sent; otherwise the reply
        // returns to myHandler as WHAT_MSG_COUNT.
        if (token.isEmpty()) {
            showMessageCount(0);
            return;
        }
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamMsgbody(WHAT_MSG_COUNT, token);
        thread.start();
    }

    private void reload() {
        // Every filter change comes through here; with pageNum 1, parseList replaces the list
        // instead of appending.
        pageNum = 1;
        requestList();
    }

    private void requestList() {
        // Each request captures its own id. The wrapping handler forwards a reply only if no newer
        // request has started since; for example, after two quick platform taps only the second
        // reply is parsed.
        final int requestId = ++listRequestId;
        NetNewThread thread = new NetNewThread(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (requestId == listRequestId) {
                    myHandler.handleMessage(msg);
                }
            }
        });
        thread.SetParamNewList(WHAT_LIST, topnav, typenav, pageNum, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * The reply is {code:200, data:{…}} with webapi2, else the list object itself with status 1.
     */
    private void parseList(String json) {
        // Ends the load-more spinner first, whatever the reply holds.
        binding.bryList.loadMoreComplete();
        // An empty reply undoes the page increment; layoutNolan shows only when nothing is listed
        // yet, so a failed later page keeps the current list.
        if (TextUtils.isEmpty(json)) {
            if (pageNum > 1) {
                pageNum--;
            }
            if (gameListAdapter.getItemCount() == 0) {
                binding.layoutNolan.setVisibility(View.VISIBLE);
            }
            return;
        }
        SortListData data = null;
        try {
            // With webapi2 the list sits under data with no status of its own, so status 1 is set
            // here to pass the check below; any other code leaves data null.
            if (DataHelper.getInstance().getIsUseWebapi2() == 1) {
                JSONObject obj = new JSONObject(json);
                if (obj.optInt("code") == 200 && obj.optJSONObject("data") != null) {
                    data = new Gson().fromJson(obj.getJSONObject("data").toString(), SortListData.class);
                    data.setStatus(1);
                }
            } else {
                data = new Gson().fromJson(json, SortListData.class);
            }
        } catch (Exception e) {
            // A parse error is handled like a reply whose status is not 1.
            data = null;
        }
        // A rejected reply keeps whatever is shown; only pageNum is rolled back.
        if (data == null || data.getStatus() != 1) {
            if (pageNum > 1) {
                pageNum--;
            }
            return;
        }
        binding.layoutNolan.setVisibility(View.GONE);
        // Page 1 replaces the nav rows, the list and the scroll position; an empty first page
        // clears the list and shows llEmpty.
        if (pageNum == 1) {
            sortListData = data;
            showNav(data.getNav());
            if (data.getList() != null && !data.getList().isEmpty()) {
                binding.llEmpty.setVisibility(View.GONE);
                binding.bryList.setVisibility(View.VISIBLE);
                gameListAdapter.setNewData(data.getList());
                binding.bryList.scrollToPosition(0);
            } else {
                gameListAdapter.setNewData(new ArrayList<>());
                binding.llEmpty.setVisibility(View.VISIBLE);
            }
        } else if (data.getList() != null) {
            gameListAdapter.addData(data.getList());
        }
        // Example: with totalpage 3, load-more is turned off once page 3 arrives; a totalpage of 0
        // turns it off at page 1.
        if (pageNum >= data.getTotalpage()) {
            binding.bryList.loadMoreEnd();
        }
    }

    /**
     * Marks the platform and the type groups the server reports as selected; a group's label
     * becomes the names of its selected types.
     */
    private void showNav(NavData nav) {
        if (nav == null || nav.getNavConfige() == null) {
            return;
        }
        // A missing selectedNav block means nothing is marked selected.
        List<String> selTop = nav.getSelectedNav() != null ? nav.getSelectedNav().getTopnav() : null;
        List<String> selType = nav.getSelectedNav() != null ? nav.getSelectedNav().getTypenav() : null;
        // Refilled from each page-1 reply, so the server's view of the selection replaces any
        // local picks.
        selectedTypeIds.clear();
        if (selType != null) {
            selectedTypeIds.addAll(selType);
        }
        List<NavData.NavConfigeDTO.TopnavDTO> tops = nav.getNavConfige().getTopnav();
        if (tops != null) {
            for (NavData.NavConfigeDTO.TopnavDTO top : tops) {
                // Each platform is marked by id; topnav takes the last marked one, so later
                // reloads keep that platform.
                top.setSelect(selTop != null && selTop.contains(top.getId()));
                if (top.isSelect()) {
                    topnav = top.getId();
                }
            }
        }
        platformAdapter.setList(tops);
        platformAdapter.notifyDataSetChanged();

        typeNavs.clear();
        if (nav.getNavConfige().getTypenav() != null) {
            for (NavData.NavConfigeDTO.TypenavDTO group : nav.getNavConfige().getTypenav()) {
                // Null groups and the group named "平台" are left out of the type row.
                if (group == null || "平台".equals(group.getName())) {
                    continue;
                }
                StringBuilder names = new StringBuilder();
                if (group.getChild() != null) {
                    for (NavData.NavConfigeDTO.TypenavDTO.ChildDTO child : group.getChild()) {
                        boolean selected = selectedTypeIds.contains(child.getId());
                        child.setSelect(selected);
                        if (selected) {
                            // Example: children 12 "A" and 13 "B", both selected, give the label
                            // "A,B" and a selected group; with none selected the label is empty
                            // and the group is unselected.
                            names.append(names.length() > 0 ? "," : "").append(child.getName());
                        }
                    }
                }
                group.setSelect(names.length() > 0);
                group.setShowMsg(names.toString());
                typeNavs.add(group);
            }
        }
        sortAdapter.setList(typeNavs);
        sortAdapter.notifyDataSetChanged();
        // The type row is hidden when no group remains.
        binding.rvSortType.setVisibility(typeNavs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Lists one type group's choices under the row; picking one replaces that group's choice.
     */
    private void showSortPopup(NavData.NavConfigeDTO.TypenavDTO group) {
        // With no children to pick from, or no activity, no popup opens.
        if (group.getChild() == null || group.getChild().isEmpty() || getActivity() == null) {
            return;
        }
        List<PopSortData> items = new ArrayList<>();
        for (NavData.NavConfigeDTO.TypenavDTO.ChildDTO child : group.getChild()) {
            PopSortData item = new PopSortData();
            item.setId(child.getId());
            item.setName(child.getName());
            // Items start marked with the current selection so the popup shows it.
            item.setSelect(selectedTypeIds.contains(child.getId()));
            items.add(item);
        }
        PopupwindowTaoBinding popBinding = PopupwindowTaoBinding.inflate(LayoutInflater.from(getActivity()));
        TaoPopSortClassAdapter adapter = new TaoPopSortClassAdapter(getActivity(), 0);
        adapter.setList(items);
        adapter.setClickListener((data, pos, type) -> {
            // One choice per group: every id of this group is removed first, and the tapped id is
            // added back only if the item is not marked selected, so tapping the current choice
            // clears it. Example: [12, hot] with group {12,13} and a tap on 13 gives "hot,13".
            for (NavData.NavConfigeDTO.TypenavDTO.ChildDTO child : group.getChild()) {
                selectedTypeIds.remove(child.getId());
            }
            if (!data.isSelect()) {
                selectedTypeIds.add(data.getId());
            }
            typenav = TextUtils.join(",", selectedTypeIds);
            // The listener reads the field, which holds this popup by the time a tap can happen.
            sortPopup.dismiss();
            reload();
        });
        popBinding.rvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        popBinding.rvList.setAdapter(adapter);
        popBinding.viewBack.setOnClickListener(v -> sortPopup.dismiss());
        // Full-screen popup dropped below the type row; the transparent background together with
        // outside-touchable and focusable lets taps outside and the back key dismiss it.
        sortPopup = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopup.setBackgroundDrawable(new ColorDrawable(0));
        sortPopup.setOutsideTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.showAsDropDown(binding.rvSortType);
    }

    private void showFilter() {
        Activity activity = getActivity();
        // Needs the type tree from a page-1 reply; until one arrives the filter button does
        // nothing.
        if (activity == null || sortListData == null || sortListData.getNav() == null
                || sortListData.getNav().getNavConfige() == null) {
            return;
        }
        // The window gets a copy of selectedTypeIds, so its edits do not change this list; only
        // the id string passed to onConfirm, stored in typenav, takes effect.
        new ClassifyFilterNewPopupWindow(activity, binding.getRoot(),
                sortListData.getNav().getNavConfige().getTypenav(), new ArrayList<>(selectedTypeIds), false)
                .setOnItemClickListener(new ClassifyFilterNewPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onConfirm(String typeIds) {
                        typenav = typeIds == null ? "" : typeIds;
                        reload();
                    }

                    @Override
                    public void onConfirmName(String msgName, String typeIds) {
                        // The variant with names ignores the name and applies the same ids.
                        onConfirm(typeIds);
                    }
                }).show();
    }

    private void openSearch() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SearchActivity.class);
        // The box's current text goes to the search screen as its hint.
        intent.putExtra("hintName", binding.infoText.getText().toString());
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        TDAnlyticsUtil.getInstance().sendTDAnlyticsData("event_fhyx_click", "搜索");
    }

    private void openMessageCenter() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Without a token the log-in screen opens; both branches use request code 666, so
        // onActivityResult refreshes the badge when either one returns.
        if (DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            Intent intent = new Intent(activity, AppLoginActivity.class);
            intent.putExtra("next", "show");
            startActivityForResult(intent, 666);
        } else {
            startActivityForResult(new Intent(activity, AppMsgCenterActivity.class), 666);
        }
    }

    private void openNewUser() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Logged-out users are sent to log in first; on return only the badge is refreshed.
        if (DataHelper.getInstance().getUserinfo().getToken().isEmpty()) {
            Intent intent = new Intent(activity, AppLoginActivity.class);
            intent.putExtra("next", "show");
            startActivityForResult(intent, 666);
        } else {
            startActivity(new Intent(activity, NewUserWelComeActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666) {
            getMessageCenterCount();
        }
    }

    /**
     * The reply's data holds one object per message kind, each with a "num".
     */
    private void parseMessageCount(String json) {
        // Example: data {"a":{"num":2},"b":{"num":1}} gives 3. A status other than 1, a missing
        // data object, or entries that are not objects add 0.
        int count = 0;
        JSONObject obj = JsonSafeUtil.safeToJsonObject(json);
        if (obj != null && JsonSafeUtil.optInt(obj, "status", 0) == 1) {
            JSONObject data = JsonSafeUtil.optObject(obj, "data");
            if (data != null) {
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    JSONObject kind = data.optJSONObject(keys.next());
                    if (kind != null) {
                        count += kind.optInt("num", 0);
                    }
                }
            }
        }
        showMessageCount(count);
    }

    private void showMessageCount(int count) {
        if (binding == null) {
            return;
        }
        // Unread chat messages are added only for a logged-in user; for example, 3 from the server
        // plus 2 unread chat messages shows 5.
        if (!DataHelper.getInstance().getUserinfo().getToken().isEmpty() && ChatHelper.getUnreadCount() > 0) {
            count += ChatHelper.getUnreadCount();
        }
        // Zero hides the badge rather than showing "0".
        if (count > 0) {
            binding.tvMessageCount.setText(String.valueOf(count));
            binding.tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvMessageCount.setVisibility(View.INVISIBLE);
        }
    }
}
