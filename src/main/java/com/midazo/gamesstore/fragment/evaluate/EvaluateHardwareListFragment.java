/*
 * Shows hardware evaluations in a vertical list whose adapter and recycling settings are set up in
 * initView. Each view creation starts a NetNewThread that reports back through myHandler. A reply
 * with what 2 passes its "json" text to parseJson, which returns on null or empty text.
 */
package com.midazo.gamesstore.fragment.evaluate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.evaluate.EvaluateHardwareListData;
import com.midazo.gamesstore.adapter.evaluate.EvaluateHardwareListAdapter;
import com.midazo.gamesstore.databinding.FragmentEvaluateHardwarelistBinding;
import com.midazo.http.NetNewThread;

public class EvaluateHardwareListFragment extends Fragment {
    private FragmentEvaluateHardwarelistBinding binding;
    private EvaluateHardwareListAdapter adapter;
    /**
     * Anonymous inner Handler, so it refers to the fragment directly. Messages are dropped while
     * the activity is missing, finishing or destroyed. Unlike the game list handler, it does not
     * check binding.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null
                    || getActivity().isFinishing()
                    || getActivity().isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 2:
                    String receving = msg.getData().getString("json");
                    parseJson(receving);
                    break;
                case 0:
                    String detail = msg.getData().getString("json");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned on each view creation, before initView uses it.
        binding = FragmentEvaluateHardwarelistBinding.inflate(inflater, container, false);
        initView();
        getList();
        return binding.getRoot();
    }

    private void initView() {
        adapter = new EvaluateHardwareListAdapter(getContext());
        adapter.setClickListener(new EvaluateHardwareListAdapter.ClickListener() {
            @Override
            public void clickItem(EvaluateHardwareListData data) {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter.setHasStableIds(true); // 启用稳定ID
        // Keeps up to 20 off-screen row views before they go back to the recycled pool. This works
        // alongside the stable ids set above.
        binding.rvList.setItemViewCacheSize(20);
        binding.rvList.setDrawingCacheEnabled(true);
        binding.rvList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH); // 设置绘制质量
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(adapter);
    }

    private void getList() {
        // The reply comes back through myHandler.handleMessage.
        NetNewThread thread = new NetNewThread(myHandler);
        thread.start();
    }

    private void parseJson(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
    }
}
