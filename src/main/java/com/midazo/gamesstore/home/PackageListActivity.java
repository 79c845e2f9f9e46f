package com.midazo.gamesstore.home;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galranix.chinese.ChineseUtils;
import com.google.gson.Gson;
import com.midazo.gamesstore.Data.PackageData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityPackageListBinding;
import com.midazo.gamesstore.databinding.ItemPackageListBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.http.NetNewThread;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.droidlover.xrecyclerview.XRecyclerView;

/**
 * The list of game packages (bundles), page by page; a package opens AppTaocanActivity.
 */
public class PackageListActivity extends AppCompatActivity {
    private static final int WHAT_LIST = 1;

    private ActivityPackageListBinding binding;
    private final List<PackageData> packages = new ArrayList<>();
    private final PackageAdapter adapter = new PackageAdapter();
    private int page = 1;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (!isFinishing() && msg.what == WHAT_LIST) {
                showPage(msg.getData().getString("json"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPackageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvPackage.verticalLayoutManager(this);
        binding.rvPackage.setAdapter(adapter);
        binding.rvPackage.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore(int nextPage) {
                load(nextPage);
            }
        });
        binding.srlPackage.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void load(int wanted) {
        NetNewThread thread = new NetNewThread(handler);
        thread.SetParamByBuy(WHAT_LIST, Util.GetParamPackAgeList(wanted));
        thread.start();
        page = wanted;
    }

    /**
     * The packages are data (an array) or data.list, with data.totalpage when the server pages.
     */
    private void showPage(String json) {
        binding.srlPackage.setRefreshing(false);
        if (TextUtils.isEmpty(json)) {
            GlobalToast.showToastShort(ChineseUtils.translate("网络不给力，请检查网络环境"));
            return;
        }
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray list = obj.optJSONArray("data");
            int totalPage = page;
            if (list == null && obj.optJSONObject("data") != null) {
                JSONObject data = obj.getJSONObject("data");
                list = data.optJSONArray("list");
                totalPage = data.optInt("totalpage", page);
            }
            if (page == 1) {
                packages.clear();
            }
            if (list != null) {
                Gson gson = new Gson();
                for (int i = 0; i < list.length(); i++) {
                    packages.add(gson.fromJson(list.getJSONObject(i).toString(), PackageData.class));
                }
            }
            adapter.notifyDataSetChanged();
            binding.rvPackage.setPage(page, Math.max(page, totalPage));
        } catch (Exception e) {
            GlobalToast.showToastShort(ChineseUtils.translate("数据解析失败"));
        }
    }

    private void openPackage(PackageData data) {
        Intent intent = new Intent(this, AppTaocanActivity.class);
        intent.putExtra("json", data.getId());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemPackageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PackageData data = packages.get(position);
            ItemPackageListBinding item = holder.item;
            item.tvTitle.setText(ChineseUtils.translate(data.getTitle()));
            item.tvPrice.setText(getString(R.string.rmb_symbol_format, data.getPrice()));
            item.tvOldPrice.setText(getString(R.string.rmb_symbol_format, data.getOldPrice()));
            item.tvOldPrice.getPaint().setFlags(item.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            item.tvDiscount.setText(data.getDiscount());
            item.tvSaveMoney.setText(data.getSaveMoney());
            // the end is epoch seconds
            long end = NumberParseUtil.parseLong(data.getEndtime(), 0L);
            item.clShowTime.setVisibility(end > 0 ? View.VISIBLE : View.GONE);
            item.tvEndTitle.setText(getString(R.string.end_time));
            item.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(end * 1000)));
            ImageView[] games = {item.ivGame0, item.ivGame1, item.ivGame2, item.ivGame3};
            String[] images = data.getImages();
            for (int i = 0; i < games.length; i++) {
                boolean has = images != null && i < images.length;
                games[i].setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    Glide.with(PackageListActivity.this).load(images[i]).error(R.drawable.error_172).into(games[i]);
                }
            }
            item.ivGameMore.setVisibility(images != null && images.length > games.length ? View.VISIBLE : View.GONE);
            item.getRoot().setOnClickListener(v -> openPackage(data));
            item.tvBuy.setOnClickListener(v -> openPackage(data));
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemPackageListBinding item;

            Holder(ItemPackageListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
