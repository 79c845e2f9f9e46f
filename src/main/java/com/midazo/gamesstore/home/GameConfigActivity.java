/*
 * Displays a game's recommended and minimum hardware requirements from a GameConfig parcelable
 * passed in the intent. onCreate fills two copies of the same included layout. For each section,
 * bindParams passes each of five values through ChineseUtils.translate and formats it into a
 * labelled string resource. titleColorSpan then greys the label prefix of each resulting line.
 */
package com.midazo.gamesstore.home;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.Data.game.GameConfig;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityGameConfigBinding;
import com.midazo.gamesstore.databinding.LayoutGameConfigBinding;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.galranix.chinese.ChineseUtils;

public class GameConfigActivity extends AppCompatActivity {

    /**
     * Extra key under which the caller must put a GameConfig parcelable.
     */
    public static final String INTENT_EXTRA_CONFIG = "config";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameConfigBinding binding = ActivityGameConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        getWindow().setBackgroundDrawableResource(R.color.white);

        binding.ivBack.setOnClickListener(v -> finish());
        GameConfig config = getIntent().getParcelableExtra(INTENT_EXTRA_CONFIG);
        // Without a config only the back button works, and both sections keep their inflated
        // contents.
        if (config == null) {
            return;
        }
        binding.includeRecommend.tvTitle.setText(ChineseUtils.translate("推荐配置"));
        bindParams(binding.includeRecommend, config.getRecommend());

        binding.includeNormal.tvTitle.setText(ChineseUtils.translate("最低配置"));
        bindParams(binding.includeNormal, config.getNormal());
    }

    /**
     * Each prefix length must equal the label length in the matching string resource: 4 for CPU, 3
     * for graphics card and memory, 5 for system and storage. Changing a label's text without
     * updating its number greys the wrong characters.
     */
    private void bindParams(LayoutGameConfigBinding binding, GameConfig.Config config) {
        String cpu = ChineseUtils.translate(config.getCpu());
        String cpuContent = getString(R.string.game_config_cpu, cpu);
        binding.tvCpu.setText(titleColorSpan(cpuContent, 4));

        String gpu = ChineseUtils.translate(config.getGraphicsCard());
        String gpuContent = getString(R.string.game_config_graphics_card, gpu);
        binding.tvGraphicsCard.setText(titleColorSpan(gpuContent, 3));

        String memory = ChineseUtils.translate(config.getMemory());
        String memoryContent = getString(R.string.game_config_memory, memory);
        binding.tvMemory.setText(titleColorSpan(memoryContent, 3));

        String system = ChineseUtils.translate(config.getSystem());
        String systemContent = getString(R.string.game_config_system, system);
        binding.tvSystem.setText(titleColorSpan(systemContent, 5));

        String driveSpace = ChineseUtils.translate(config.getDriveSpace());
        String driveSpaceContent = getString(R.string.game_config_storage, driveSpace);
        binding.tvStorage.setText(titleColorSpan(driveSpaceContent, 5));
    }

    /**
     * Greys characters 0 to prefixLength - 1, so prefixLength 4 covers the first four; setSpan
     * throws IndexOutOfBoundsException if the formatted text is shorter than prefixLength.
     */
    private SpannableString titleColorSpan(String value, int prefixLength) {
        SpannableString spannableString = new SpannableString(value);
        ForegroundColorSpan what = new ForegroundColorSpan(getResources().getColor(R.color.color_text_gray_dark));
        spannableString.setSpan(what, 0, prefixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
