/*
 * Lets the user pick coupons from a list passed in its arguments, in single or multi mode.
 * Arguments are read in onCreate, and initView then builds the adapter in the chosen mode. In
 * single mode a tap on a coupon collects the adapter's selection and returns at once. In multi
 * mode a confirm bar shows the selected count and returns when pressed. Returning sets result code
 * 222 with "yh_data" and "selected_coupons" on the host activity and finishes it.
 */
package com.midazo.gamesstore.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.CoupondataList;
import com.midazo.gamesstore.adapter.Yh_code_new_Adapter;
import com.midazo.gamesstore.databinding.FragmentYhBinding;
import com.galranix.chinese.ChineseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

    /**
     * Built through newInstance so that the coupon list, the current coupon, the mode and the type
     * survive re-creation in the arguments bundle.
     */
    public class YhFragment extends Fragment {

    private FragmentYhBinding binding;
    private ArrayList<CoupondataList> mCoupons;
    private CoupondataList yhcode_data = null;
    private    Yh_code_new_Adapter  newAdapter;
    /**
     * One list that is reused: it is cleared and refilled from the adapter before each return or
     * query, and it is handed out by reference.
     */
    private List<CoupondataList> selectedCoupons  = new ArrayList<>();
    /**
     * Stays true when no arguments were given.
     */
    private boolean isSingle = true;
    private  int type = 1;

    public static YhFragment newInstance(ArrayList<CoupondataList> coupons, CoupondataList yhcode, boolean isSingle, int type) {
        YhFragment fragment = new YhFragment();
        Bundle args = new Bundle();
        // Stored as Serializable so the whole ArrayList goes into the bundle.
        args.putSerializable("mCoupons", coupons);// 使用Serializable保存列表
        args.putSerializable("yhcode_data", yhcode);
        args.putBoolean("isSingle",isSingle);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mCoupons stays null, isSingle stays true and type stays 1; with
        // arguments but no "type" key, getInt gives 0.
        if (getArguments() != null) {
            // 获取传递的参数
            mCoupons = (ArrayList<CoupondataList>) getArguments().getSerializable("mCoupons");
            yhcode_data = (CoupondataList) getArguments().getSerializable("yhcode_data");
            isSingle = getArguments().getBoolean("isSingle" , true);
            type = getArguments().getInt("type");
        }
    }


    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYhBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
         // The adapter keeps the selection state; this fragment only reads it through
         // getSelectedItems and getSelectedItemCount.
         newAdapter = new Yh_code_new_Adapter(getContext(), isSingle , type);

        newAdapter.setList(mCoupons);
        newAdapter.setClickListener(new Yh_code_new_Adapter.ClickListener() {
            @Override
            public void clickItem(int position ,CoupondataList data) {

                // A null item is ignored. In multi mode a tap only changes the selection, and the
                // new count comes back through clickSelectNum.
                if (data != null) {
                    if(isSingle){
                        List<CoupondataList> list = newAdapter.getSelectedItems();
                        selectedCoupons.clear();
                                // Null entries from the adapter's selection are skipped, so the
                                // result holds only real coupons.
                                for (CoupondataList item : list) {
                                    //过滤null值
                                    if (item == null)  continue;
                                    selectedCoupons.add(item);

                                }
                        Back();
                    }
                }
            }

            @Override
            public void clickSelectNum(int num) {
                setSelectNum(num);
            }

        });

        // Unlike the medal list, every row here gets the 10dp bottom gap, the last one included.
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int space = Utils.dp2px(getContext(), 10);;
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(newAdapter);

        // Single mode hides the confirm bar, because a tap already returns the result.
        if(isSingle){
            binding.clConfim.setVisibility(View.GONE);
        }else {
            binding.clConfim.setVisibility(View.VISIBLE);
            //已选中多少个
            setSelectNum(newAdapter.getSelectedItemCount());

            binding.tvConfim.setOnClickListener(v -> {
                List<CoupondataList> list = newAdapter.getSelectedItems();
                selectedCoupons.clear();
                for (CoupondataList item : list) {
                    if (item == null) continue;
                    selectedCoupons.add(item);
                }
                Back();
            });
        }

    }

    /**
     * Colours three spans: the fixed prefix, the digits of num, and the rest of the text. With num
     * 12, the prefix covers 0–3, the digits 3–5 and the rest runs to the end. The offsets come
     * from the untranslated prefix, so they depend on translate keeping its character count.
     */
    private void setSelectNum(int num) {
                // 文字内容
                String text = ChineseUtils.translate("已选中"+num+"张优惠券");
                // 创建SpannableString对象
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, "已选中".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa5020")), "已选中".length(), "已选中".length() + String.valueOf(num).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), "已选中".length() + String.valueOf(num).length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置TextView的文本
                binding.tvSelectNum.setText(spannableString);
    }

    /**
     * Public so the host can read the current selection, without nulls, without closing the
     * screen.
     */
    public List<CoupondataList> getSelectedCoupons() {
        List<CoupondataList> list = newAdapter.getSelectedItems();
        selectedCoupons.clear();
        //过滤null值
        for (CoupondataList item : list) {
            if (item == null) continue;
            selectedCoupons.add(item);
        }
        return selectedCoupons;
    }

    //返回上一页
    private void Back() {
        // Does nothing when the fragment is detached; otherwise it returns the original coupon and
        // the selection with code 222, then closes the activity.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("yh_data", yhcode_data);
            intent.putExtra("selected_coupons", (Serializable) selectedCoupons);
            getActivity().setResult(222, intent);
            getActivity().finish();
        }

    }
}
