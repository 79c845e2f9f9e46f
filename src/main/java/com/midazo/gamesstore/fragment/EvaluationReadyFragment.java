/*
 * Shows the products the user has already reviewed, using data pushed in from outside through
 * setDataList. initView sets up the list and empty text, and onDestroyView clears them.
 * setDataList checks the activity state, then re-checks those fields on the UI thread before
 * replacing the adapter contents.
 */
package com.midazo.gamesstore.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.Comment.CommentProductData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.EvalReadyFragAdapter;

import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

public class EvaluationReadyFragment extends BaseFragment {
    private static final String TAG = "EvaluationReadyFragment";
    
    private RecyclerView recyclerView;
    private EvalReadyFragAdapter adapter;
    private TextView tv_empty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds it to container.
        View view = inflater.inflate(R.layout.fragment_eval_ready,container,false);
        initView(view);
        return view;
    }

    private void initView(View view){
        tv_empty = view.findViewById(R.id.tv_empty);
        recyclerView =  view.findViewById(R.id.rv_eval_raay);
        // The RecyclerView's own size does not depend on its contents, so item changes skip a
        // relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EvalReadyFragAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Safe to call from a background thread; rendering happens inside runOnUiThread.
     */
    public void setDataList(List<CommentProductData> list){
        // 检查Fragment状态
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        
        getActivity().runOnUiThread(() -> {
            // 检查视图是否已销毁
            if (adapter == null || tv_empty == null) {
                Log.w(TAG, "setDataList: adapter or tv_empty is null, view may be destroyed");
                return;
            }
            
            // A null list is treated as size 0, which shows the empty text.
            int size = list != null ? list.size() : 0;
            if(size == 0){
                tv_empty.setVisibility(View.VISIBLE);
            }else{
                tv_empty.setVisibility(View.GONE);
            }
            // The adapter is emptied first, so each call shows exactly the given list.
            adapter.clearList();
            if (list != null && !list.isEmpty()) {
                adapter.addData(list);
            }
            adapter.notifyDataSetChanged();
        });
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理RecyclerView引用
        if (recyclerView != null) {
            // The adapter is detached before its reference is cleared, so the list no longer holds
            // it.
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        adapter = null;
        tv_empty = null;
    }
}
