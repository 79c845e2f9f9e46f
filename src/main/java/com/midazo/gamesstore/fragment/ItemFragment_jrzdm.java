/*
 * Shows a list of TJJXData items in a grid and sends a tapped item to a screen chosen by its type
 * code: an in-app activity, a browser view or a confirmation dialog that opens a store link. The
 * list comes in through the constructor. onCreateView finds the RecyclerView, and
 * onActivityCreated then builds the adapter and the click listener on it, so that order must hold.
 * After routing, each tap is logged by SendStatisticsInfo on a background NetThread, whose reply
 * goes to myHandler and is ignored.
 */
package com.midazo.gamesstore.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midazo.MyView.AdapterFragment_jrzdm;
import com.midazo.MyView.CustomTaoBaoDialog;
import com.midazo.MyView.OnItemClickListener;
import com.midazo.MyView.WrappingGridLayoutManager;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.TJJXData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AppDIYActivity;
import com.midazo.gamesstore.home.AppTaocanActivity;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.home.BabyActivity;
import com.midazo.http.NetThread;

import java.util.ArrayList;
import java.util.List;

/**
 * ValidFragment is suppressed because of the two-argument constructor, and HandlerLeak because of
 * the anonymous myHandler. Only that constructor sets strDatas; mcontext falls back to the host
 * activity in onActivityCreated. The click handlers and SendStatisticsInfo rely on mcontext.
 */
@SuppressLint({"ValidFragment", "HandlerLeak"})
public class ItemFragment_jrzdm extends Fragment {
    // Used to build intents and dialogs and cast to Activity for transitions, so it must be an
    // Activity instance when a click arrives.
    private Context mcontext;
    private RecyclerView recyclerView;
    private AdapterFragment_jrzdm adapterFragment;
    // Passed unchanged to the adapter; stays null when the no-argument constructor is used.
    private List<TJJXData> strDatas;

    public ItemFragment_jrzdm() {

    }

    public ItemFragment_jrzdm(Context context, ArrayList<TJJXData> datalist) {
        mcontext = context;
        strDatas = datalist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Must run from onCreateView before onActivityCreated, which dereferences recyclerView without
    // a null check.
    void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jrzdm_frag_list, container, false);
        initView(view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mcontext == null) {
            mcontext = getActivity();
        }

        // The adapter gets getContext() rather than mcontext, so it always uses the host's context
        // even when the constructor supplied another.
        adapterFragment = new AdapterFragment_jrzdm(getContext());
        adapterFragment.setData(strDatas);
        recyclerView.setAdapter(adapterFragment);

        WrappingGridLayoutManager gridLayoutManager = new WrappingGridLayoutManager(getContext(), 2, 1, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Fixed size lets RecyclerView skip re-measuring itself on item changes, and disabling
        // nested scrolling leaves scrolling to an enclosing scroll container.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        adapterFragment.setOnItemClickListener(new OnItemClickListener<TJJXData>() {
            @Override
            public void onClick(int index, View v, final TJJXData data) {
                // Only a default case exists, so the tapped view's id never changes the outcome;
                // routing below depends on data.type alone.
                switch (v.getId()) {
                    default:
                        break;
                }


                // A null item skips both navigation and the statistics call.
                if (null != data) {
                    // Type codes are compared as strings, so a null type throws here; a code with
                    // no matching branch navigates nowhere but is still logged.
                    if (data.type.equals("5")) {
                        final Intent intent = new Intent();
                        // The id must be integer text, for example "42" becomes 42 under key "id";
                        // non-numeric text makes Integer.valueOf throw NumberFormatException.
                        intent.putExtra("id", Integer.valueOf(data.id));
                        intent.setClass(mcontext, BabyActivity.class);
                        startActivity(intent);
                        ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (data.type.equals("12")) {
                        final Intent intent = new Intent();
                        intent.putExtra("id", Integer.valueOf(data.id));
                        intent.setClass(mcontext, AppDIYActivity.class);
                        startActivity(intent);
                        ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (data.type.equals("6")) {
                        // Builds the external URL from the item id plus the stored user token and
                        // hands it to whatever app handles a VIEW intent.
                        String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(mcontext).getUserinfo().getToken());
                        final Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(urladdress);
                        intent.setData(content_url);
                        startActivity(intent);
                        ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (data.type.equals("8")) {
                        String urladdress = Util.GetExternUrl(data.id, DataHelper.getInstance(mcontext).getUserinfo().getToken());
                        final Intent intent = new Intent();
                        // Type 8 builds the same token-bearing URL as type 6 but shows it inside
                        // AppWebActivity under the "json" extra instead of an outside app.
                        intent.putExtra("json", urladdress);
                        intent.setClass(mcontext, AppWebActivity.class);
                        startActivity(intent);
                        ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (data.type.equals("10")) {
                        final Intent intent = new Intent();
                        // Unlike types 5 and 12, the raw id string is passed without parsing.
                        intent.putExtra("json", data.id);
                        intent.setClass(mcontext, AppTaocanActivity.class);
                        startActivity(intent);
                        ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else if (data.type.equals("11")) {
                        // Type 11 navigates only after the user confirms; the negative button just
                        // closes the dialog.
                        CustomTaoBaoDialog.Builder builder = new CustomTaoBaoDialog.Builder(mcontext);

                        builder.setPositiveButton(R.string.address_ok, new android.content.DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // If the named package is installed, an app-specific URI built
                                // from the id is opened; otherwise an https-style URL from the
                                // same id goes to a browser.
                                if (Util.isApkInstalled(mcontext, "com.taobao.taobao")) {
                                    final Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    String uriString = Util.GetTaobaoUrl(data.id);
                                    Uri uri = Uri.parse(uriString);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                } else {
                                    String urladdress = Util.GetTaobaoHttsUrl(data.id);


                                    final Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(urladdress);
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    ((Activity) mcontext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                }
                            }
                        });
                        builder.setNegativeButton(R.string.coupon_close, new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        CustomTaoBaoDialog dialog = null;
                        dialog = builder.create();
                        dialog.show();
                    }
                    // Runs for every non-null item, including unmatched types and type 11 before
                    // its dialog is answered, with action 1, fixed region and plate labels, empty
                    // position and content, and startup 0.
                    SendStatisticsInfo(1,"首页","今日值得买","","",0);
                }
            }
        });

    }

    // Sends one click event with device, package version, channel and invitation data from
    // DataHelper; 2019 is the request code that reaches myHandler as msg.what.
    private void SendStatisticsInfo(int action, String region, String plate, String position, String content, int startup) {
        DataHelper datahelper = DataHelper.getInstance(mcontext.getApplicationContext());
        NetThread thread = new NetThread(myHandler);
        // An empty token is treated as logged out, so the uid is replaced by "0".
        if (!datahelper.getUserinfo().getToken().equals("")) {
            thread.SetParamByNewClick(2019, datahelper.getUserinfo().getUid(), datahelper.getDeviceid(), 2, datahelper.getPackversion(),
                    datahelper.getChannelname(), datahelper.getMyInvitation(), action, region, plate, position, content,
                    startup);
        } else {
            thread.SetParamByNewClick(2019, "0", datahelper.getDeviceid(), 2, datahelper.getPackversion(),
                    datahelper.getChannelname(), datahelper.getMyInvitation(), action, region, plate, position, content,
                    startup);
        }
        // The request runs off the calling thread; its result reaches the caller only through
        // myHandler.
        thread.start();
    }

    // Bound to the looper of the thread that creates the fragment; the 2019 reply and every other
    // message are accepted and dropped.
    Handler myHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2019:
                    break;
                default:
                    break;
            }
        }
    };

}
