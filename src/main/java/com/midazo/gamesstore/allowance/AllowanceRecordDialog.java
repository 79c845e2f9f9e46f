/*
 * Dialog listing the user's allowance records, one text row each. It fetches the records when its
 * view is made, with the user's token in the request. Replies are handed to the main looper before
 * the shared records list or the adapter is touched. A failed request shows a short toast, and a
 * reply that fails validation or carries no data leaves the list as it was.
 */
package com.midazo.gamesstore.allowance;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galranix.chinese.ChineseUtils;
import com.google.gson.reflect.TypeToken;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.allowance.AllowanceRecord;
import com.midazo.gamesstore.databinding.ItemAllowanceRecordBinding;
import com.midazo.http.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The user's allowance records: when, what for, and how much.
 */
public class AllowanceRecordDialog extends DialogFragment {
    /**
     * Backs the adapter and is changed only inside main-looper posts, so binding never sees it
     * mid-update.
     */
    private final List<AllowanceRecord> records = new ArrayList<>();
    /**
     * Carries results from the HTTP callbacks to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Built before load runs, so the reply handler always finds an adapter to notify.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass wrapping the inflated
                // row.
                return new RecyclerView.ViewHolder(ItemAllowanceRecordBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                AllowanceRecord record = records.get(position);
                // The row's root is the text view; a record with time 10:00, info X and num 5
                // reads 10:00  X  5, with two spaces between the parts, before translation.
                ItemAllowanceRecordBinding.bind(holder.itemView).getRoot().setText(ChineseUtils.translate(
                        record.getTime() + "  " + record.getInfo() + "  " + record.getNum()));
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        };
        list.setAdapter(adapter);
        // Runs on every view creation, so a recreated view loads the records again.
        load();
        return list;
    }

    private void load() {
        String url = Util.GetParamAllowancelist(DataHelper.getInstance().getUserinfo().getToken());
        HttpUtil.getInstance().get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    // The dialog may be detached by the time the failure arrives, and without a
                    // context no toast is shown.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), ChineseUtils.translate("网络连接失败"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                DataResult<ApiResult<List<AllowanceRecord>>> result = DataResult.parseResponse(
                        new TypeToken<ApiResult<List<AllowanceRecord>>>() {}.getType(), response);
                // Both checks are needed, because validate covers the outer result while the inner
                // data list may still be null.
                if (result.validate() && result.getData().getData() != null) {
                    List<AllowanceRecord> loaded = result.getData().getData();
                    mainHandler.post(() -> {
                        // Clearing and then adding replaces the list wholesale, so a reload never
                        // duplicates rows.
                        records.clear();
                        records.addAll(loaded);
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
    }
}
