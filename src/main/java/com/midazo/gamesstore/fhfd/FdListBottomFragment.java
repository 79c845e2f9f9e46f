/*
 * Shows a list of FdListItemData in a RecyclerView through FdListBottomAdapter, with left and
 * right margins that alternate by position. The host sets it up with the setters, and they must
 * run before the view is created, because initView reads list, isHome, type and statisticsStr once
 * when it builds the adapter. The adapter's animation starts when the view is built and on resume.
 * It stops on pause and before the view is destroyed.
 */
package com.midazo.gamesstore.fhfd;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdListItemData;
import com.midazo.gamesstore.databinding.FragmentFdlistbottomBinding;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.activity.fragment.BaseFragment;

public class FdListBottomFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so every lifecycle callback checks it
     * before touching rvBottom.
     */
    private FragmentFdlistbottomBinding mBinding;
    private FdListBottomAdapter bottomAdapter;
    /**
     * Handed to the adapter in initView. Replacing it with setList after that only changes this
     * field and does not rebuild the adapter.
     */
    private List<FdListItemData> list = new ArrayList<>();
    private boolean isHome = false;
    private int type= 0;
    private String statisticsStr = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFdlistbottomBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The guard covers a resume when initView returned early with no activity and left
        // bottomAdapter null, and any call after onDestroyView has cleared mBinding.
        if(null != bottomAdapter && null != mBinding){
            bottomAdapter.startAnimation(mBinding.rvBottom);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(null != bottomAdapter && null != mBinding){
            bottomAdapter.stopAnimation(mBinding.rvBottom);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(null != bottomAdapter && null != mBinding){
            bottomAdapter.stopAnimation(mBinding.rvBottom);
        }
        // Cleared after the animation is stopped, so the stop call above can still reach rvBottom.
        mBinding = null;
    }

    private void initView() {
        // With no activity, no adapter is created, and the resume and pause guards then skip their
        // animation calls.
        if(null == getActivity()){
            return;
        }
        // The configuration fields are read only here, so setter calls made later leave this
        // adapter unchanged.
        bottomAdapter = new FdListBottomAdapter(getActivity(),isHome,type,statisticsStr);
        bottomAdapter.setData(list);
        // Adds the spacing decoration only if none is present, so the offsets are not applied
        // twice.
        if(mBinding.rvBottom.getItemDecorationCount() == 0){
            mBinding.rvBottom.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int space = Utils.dp2px(getActivity(),15);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Odd adapter positions get the full space on the right and half on the left,
                    // and even positions the reverse. For example, if dp2px gives 45 px, position
                    // 1 gets left 22 and right 45, and position 0 gets left 45 and right 22. A
                    // NO_POSITION value of -1 also passes the odd test.
                    if((parent.getChildAdapterPosition(view) & 0x01) == 1) {
                        outRect.right = space;
                        outRect.left = space /2;
                    }else{
                        outRect.right = space /2;
                        outRect.left = space;
                    }
                    outRect.bottom = space;
                }
            });
        }
        mBinding.rvBottom.setAdapter(bottomAdapter);
        bottomAdapter.startAnimation(mBinding.rvBottom);
    }

    public void setList(List<FdListItemData> list) {
        this.list = list;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatisticsStr(String statisticsStr) {
        this.statisticsStr = statisticsStr;
    }
}
