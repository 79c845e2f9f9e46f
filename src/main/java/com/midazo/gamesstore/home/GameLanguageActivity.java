/*
 * Lists the languages a game supports, one row per language, with icons marking interface, full
 * audio and subtitle support. The caller passes a parcelable list of GameLanguage under
 * INTENT_EXTRA_LANGUAGE; without it the screen shows only the back button and an empty list.
 * LanguageAdapter binds each row from that list through a view-binding ViewHolder.
 */
package com.midazo.gamesstore.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.game.GameLanguage;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityGameLanguageBinding;
import com.midazo.gamesstore.databinding.ItemGameLanguageBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLanguageActivity extends AppCompatActivity {

    public static final String INTENT_EXTRA_LANGUAGE = "language";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityGameLanguageBinding binding = ActivityGameLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        getWindow().setBackgroundDrawableResource(R.color.white);

        binding.ivBack.setOnClickListener(v -> finish());
        ArrayList<GameLanguage> languages = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_LANGUAGE);
        // No adapter is attached when the extra is missing, so the list stays empty rather than
        // failing.
        if (languages == null) {
            return;
        }
        binding.rvLanguage.setAdapter(new LanguageAdapter(languages));
    }

    private static class LanguageAdapter extends RecyclerView.Adapter<ViewHolder> {

        private final List<GameLanguage> data;

        public LanguageAdapter(List<GameLanguage> initData) {
            this.data = initData;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ItemGameLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            GameLanguage item = data.get(position);
            holder.binding.tvLanguage.setText(ChineseUtils.translate(item.getName()));
            // INVISIBLE rather than GONE keeps each icon's space, so the three columns stay
            // aligned across rows.
            holder.binding.ivUi.setVisibility(isChecked(item.getUi()) ? View.VISIBLE : View.INVISIBLE);
            holder.binding.ivAudio.setVisibility(isChecked(item.getFullAudio()) ? View.VISIBLE : View.INVISIBLE);
            holder.binding.ivSubtitle.setVisibility(isChecked(item.getSubtitle()) ? View.VISIBLE : View.INVISIBLE);
            // Alternates row shading by position: rows 0, 2, 4 get whitesmoke and rows 1, 3, 5
            // white.
            int backgroundColorRes = position % 2 == 0 ? R.color.whitesmoke : R.color.white;
            holder.itemView.setBackgroundResource(backgroundColorRes);
        }

        private boolean isChecked(String value) {
            // Only the exact string "checked" counts as supported; null or any other value hides
            // the icon.
            return "checked".equals(value);
        }

        @Override
        public int getItemCount() {
            // Treats a null list as empty.
            return data == null ? 0 : data.size();
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemGameLanguageBinding binding;

        public ViewHolder(ItemGameLanguageBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }
    }
}
