/*
 * Shows the signed-in user's medals in a grid. loadMedals requests the list with the stored token
 * and parses the JSON into an ApiResult. On status 1 it hands the data to showMedals on the UI
 * thread, which refills the shared medals list that MedalAdapter reads. An in-progress medal's
 * task button opens AppWebActivity through medalLauncher, and any result from that page reloads
 * the list. onPause cancels the pending request only when the activity is finishing.
 */
package com.midazo.gamesstore.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.MyView.DisplayUtil;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Medal;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.home.AppWebActivity;
import com.midazo.gamesstore.databinding.ActivityMedalBinding;
import com.midazo.gamesstore.databinding.ItemMedalBinding;
import com.midazo.gamesstore.util.StatusBarUtil;
import com.midazo.gamesstore.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.net.http.HttpManager;
import common.text.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserMedalActivity extends AppCompatActivity {
    private ActivityMedalBinding binding;
    private ActivityResultLauncher<Intent> medalLauncher;

    /**
     * The one backing list for the adapter. showMedals changes it only on the UI thread, so its
     * size and the adapter's view of it stay in step until notifyDataSetChanged runs.
     */
    private final List<Medal> medals = new ArrayList<>();
    /**
     * Each loadMedals call overwrites this, so onPause can cancel only the most recent request.
     */
    private Call medalCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMedalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setStatusBarColor(this, 2131100267);
        getWindow().setBackgroundDrawableResource(2131100272);

        // Reload the medals when returning from the medal's web page
        medalLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> loadMedals()
        );

        // initView runs before loadMedals so the adapter is already attached when showMedals calls
        // getAdapter() on a response.
        initView();
        loadMedals();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvMedal.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Both pixel sizes are worked out once, when the decoration is created, not for every
            // item.
            final int rowSpacing = DisplayUtil.dpToPx(UserMedalActivity.this, 15f);
            final int columnSpacing = DisplayUtil.dpToPx(UserMedalActivity.this, 12f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast relies on rvMedal using a GridLayoutManager, which supplies the span
                // index.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                // The first column gets the outer margin on the left, the other one on the right
                if (layoutParams.getSpanIndex() == 0) {
                    // With 15dp and 12dp, a first-column item gets 15 left and 6 right, and its
                    // neighbour gets 6 left and 15 right. The gap between the columns is then 6 +
                    // 6 = 12dp, the same as the top offset.
                    outRect.left = rowSpacing;
                    outRect.right = columnSpacing / 2;
                } else {
                    outRect.right = rowSpacing;
                    outRect.left = columnSpacing / 2;
                }
                // Every item gets this top offset, including the first row.
                outRect.top = columnSpacing;
            }
        });
        binding.rvMedal.setAdapter(new MedalAdapter());
    }

    private void loadMedals() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            // Encoding stops characters such as '+' or '&' in the token from breaking the query
            // string. UTF-8 is always supported, so the empty catch is not expected to run; if it
            // did, the raw token would be sent.
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException ignored) {}
        medalCall = HttpManager.getInstance().get("https://m.store.example/app/api/getuserproclaim?token=" + token, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (isFinishing()) return;
                ToastUtil.showError();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                if (body == null) {
                    // A missing body goes through the same path as a network failure, so the user
                    // sees the generic error.
                    onFailure(call, new IOException("response body is null"));
                    return;
                }

                // The body is read before the finishing check, so it is consumed even when the
                // result is then dropped.
                String json = body.string();
                if (isFinishing()) return;

                ApiResult<List<Medal>> result = new Gson().fromJson(json, new TypeToken<ApiResult<List<Medal>>>() {}.getType());
                // Status 1 means success. Otherwise the server's message is shown if it has one,
                // or a generic error if not.
                if (result.getStatus() == 1) {
                    runOnUiThread(() -> showMedals(result.getData()));
                } else if (!TextUtils.isEmpty(result.getMsg())) {
                    ToastUtil.show(result.getMsg());
                } else {
                    ToastUtil.showError();
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showMedals(List<Medal> medals) {
        this.medals.clear();
        this.medals.addAll(medals);
        // The whole list may be replaced, so every row is rebound; the lint suppression covers
        // this full refresh.
        binding.rvMedal.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling only when finishing lets a request keep running while the medal web page
        // covers this screen.
        if (isFinishing()) {
            if (medalCall != null && !medalCall.isCanceled()) {
                medalCall.cancel();
            }
        }
    }

    private final class MedalAdapter extends RecyclerView.Adapter<MedalViewHolder> {

        @NonNull
        @Override
        public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MedalViewHolder(ItemMedalBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MedalViewHolder holder, int position) {
            // Three looks. Status 1 shows the date, full opacity and img. Progressing 1 shows the
            // task button, half opacity and img. Any other medal gets an empty date and simg.
            Medal medal = medals.get(position);
            holder.binding.tvName.setText(StringUtils.toDisplayText(medal.getName()));
            String url;
            if (medal.getStatus() == 1) {
                holder.binding.tvDate.setVisibility(View.VISIBLE);
                holder.binding.btnTask.setVisibility(View.GONE);
                holder.binding.tvDate.setText(StringUtils.toDisplayText(medal.getDate()));
                holder.binding.ivMedal.setAlpha(1.0f);
                url = medal.getImg();
            } else if (medal.getProgressing() == 1) {
                holder.binding.tvDate.setVisibility(View.GONE);
                holder.binding.btnTask.setVisibility(View.VISIBLE);
                // The listener is set on every bind, so a recycled holder opens the current
                // medal's url. The token is read at click time.
                holder.binding.btnTask.setOnClickListener(v -> {
                    Intent intent = new Intent(UserMedalActivity.this, AppWebActivity.class);
                    intent.putExtra("json", Util.GetExternUrl(medal.getUrl(), DataHelper.getInstance().getUserinfo().getToken()));
                    medalLauncher.launch(intent);
                });
                holder.binding.ivMedal.setAlpha(0.5f);
                url = medal.getImg();
            } else {
                holder.binding.tvDate.setVisibility(View.VISIBLE);
                holder.binding.btnTask.setVisibility(View.GONE);
                // The text is cleared so a recycled holder does not keep an earlier medal's date.
                holder.binding.tvDate.setText(StringUtils.toDisplayText(""));
                holder.binding.ivMedal.setAlpha(1.0f);
                url = medal.getSimg();
            }
            Glide.with(UserMedalActivity.this).load(url).into(holder.binding.ivMedal);
            // This check is separate from the branch above: a medal with status 1 and progressing
            // 1 shows its date and also shows the progress views.
            if (medal.getProgressing() == 1) {
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.tvProgress.setVisibility(View.VISIBLE);
            } else {
                holder.binding.progressBar.setVisibility(View.GONE);
                holder.binding.tvProgress.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return medals.size();
        }
    }
    /**
     * Holds the item binding so onBindViewHolder can reach the views without looking them up.
     */
    private static final class MedalViewHolder extends RecyclerView.ViewHolder {
        ItemMedalBinding binding;

        public MedalViewHolder(@NonNull ItemMedalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
