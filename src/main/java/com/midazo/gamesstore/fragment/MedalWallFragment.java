/*
 * Builds a medal wall with an "all medals" tab, plus a "my medals" tab only when the isGetMedal
 * argument is true. Each tab is a PCoinMedalWallFragment whose "type" argument is "" for all
 * medals or "1" for the user's own. A ViewPager shows the pages, and a horizontal RecyclerView of
 * options and a MagicIndicator follow it. Arguments are read in onViewCreated before init, which
 * rebuilds the tab lists each time a view is created. The share fields are plain holders set and
 * read by callers.
 */
package com.midazo.gamesstore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.PCoinMedalWallNavigatorAdapter;
import com.midazo.gamesstore.adapter.PCoinOptionAdapter;
import com.midazo.gamesstore.databinding.FragmentMedalwallBinding;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 勋章墙
 */
public class MedalWallFragment extends Fragment {

    private ArrayList<String> navigates = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentMedalwallBinding binding;
    private String activityId  = "" ;
    private int prePosition = 0 ;

    /**
     * Selected at the end of initView; a value past the last page is clamped by ViewPager, so with
     * one tab the default 1 lands on page 0.
     */
    private int jumpNum = 1 ;//跳转到第几个，0=全部勋章 ，1=我的勋章

    /**
     * Decides whether the second tab and its page exist.
     */
    private boolean isGetMedal = false ;//是否有过勋章，true=有，false=无

    private String mShareDescription;
    private String mShareTitle;
    private String mShareImage;
    private String mShareUrl;
    private String mShareWeiboTitle;
    private String mShareWechatpyqTitle;

    public MedalWallFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = FragmentMedalwallBinding.inflate(inflater,container,false);
        // The binding is kept until onDestroyView clears it.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle!=null){
            // Missing arguments fall back to page 1 and to no "my medals" tab.
            jumpNum = bundle.getInt("jumpNum",1);
            isGetMedal = bundle.getBoolean("isGetMedal",false);
        }

        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        binding = null;
    }

    private void init(){
        // The fragment and its lists outlive a destroyed view, and onViewCreated runs init again,
        // so without clearing the tabs would be duplicated.
        navigates.clear();
        fragments.clear();
        navigates.add(getResources().getString(R.string.title_allMedal));
        if (isGetMedal){
            navigates.add(getResources().getString(R.string.title_myMedal));
        }

        // navigates and fragments are filled in the same order and length, so tab i always matches
        // page i.
        PCoinMedalWallFragment fragment1 = new PCoinMedalWallFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type","");
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        if (isGetMedal){
            PCoinMedalWallFragment fragment2 = new PCoinMedalWallFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("type","1");
            fragment2.setArguments(bundle2);
            fragments.add(fragment2);
        }

        initView();
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvTablist.setLayoutManager(layoutManager);
        PCoinOptionAdapter optionAdapter = new PCoinOptionAdapter(getContext(), navigates);
        optionAdapter.setClickListener(new PCoinOptionAdapter.ClickListener() {
            @Override
            public void clickItem(int position) {
                // Clicks on a position the pager has no page for are ignored.
                if (binding.vpMedal == null || binding.vpMedal.getAdapter() == null || position >= binding.vpMedal.getAdapter().getCount()){return;}
                binding.vpMedal.setCurrentItem(position);
            }
        });
        binding.rvTablist.setAdapter(optionAdapter);

        binding.vpMedal.setNestedScrollingEnabled(true);
        // Pages come from the fragments list by index, and the page count equals that list's size.
        binding.vpMedal.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.vpMedal.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted option in step with swipes, for positions the option list
                // holds.
                if (optionAdapter != null && position < optionAdapter.getItemCount() ) {
                    optionAdapter.setSelectedPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Screen width minus a 30dp margin, split into four tab widths for the navigator; for
        // example 1080px at density 3 gives (1080-90)/4 = 247px.
        int width = wm.getDefaultDisplay().getWidth() - Utils.dp2px(getContext(), 30);
        width = width / 4;

        // Binding the indicator to the pager lets page scrolls move the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpMedal);
        CommonNavigator commonNavigator = new CommonNavigator(binding.magicIndicator.getContext());
        commonNavigator.setAdapter(new PCoinMedalWallNavigatorAdapter(navigates, binding.vpMedal
                ,getActivity(),width,1));
        binding.magicIndicator.setNavigator(commonNavigator);
        // The page is chosen only after the pager and navigator adapters are attached, so both
        // show the jumped-to tab.
        binding.vpMedal.setCurrentItem(jumpNum);
    }

    public String getmShareDescription() {
        return mShareDescription;
    }

    public void setmShareDescription(String mShareDescription) {
        this.mShareDescription = mShareDescription;
    }

    public String getmShareTitle() {
        return mShareTitle;
    }

    public void setmShareTitle(String mShareTitle) {
        this.mShareTitle = mShareTitle;
    }

    public String getmShareImage() {
        return mShareImage;
    }

    public void setmShareImage(String mShareImage) {
        this.mShareImage = mShareImage;
    }

    public String getmShareUrl() {
        return mShareUrl;
    }

    public void setmShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public String getmShareWeiboTitle() {
        return mShareWeiboTitle;
    }

    public void setmShareWeiboTitle(String mShareWeiboTitle) {
        this.mShareWeiboTitle = mShareWeiboTitle;
    }

    public String getmShareWechatpyqTitle() {
        return mShareWechatpyqTitle;
    }

    public void setmShareWechatpyqTitle(String mShareWechatpyqTitle) {
        this.mShareWechatpyqTitle = mShareWechatpyqTitle;
    }
}
