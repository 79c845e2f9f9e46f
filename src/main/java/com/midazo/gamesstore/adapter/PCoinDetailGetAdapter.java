/*
 * Shows P-coin income and spending grouped by month, with a summary line and a nested list of
 * records in each group. The summary wording depends on the value given to setType, and the text
 * goes through ChineseUtils.translate before it is shown. If a group's month string does not
 * contain the current month number, the month string replaces the summary. Each holder builds its
 * non-scrolling inner list with a PCoinDetailGetHeaderInnerAdapter once, and binding only passes
 * in the group's records.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.PCoinGetClassifyData;
import com.midazo.gamesstore.Data.PCoinGetData;
import com.midazo.gamesstore.databinding.ItemPcoindetailGetBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PCoinDetailGetAdapter extends RecyclerView.Adapter<PCoinDetailGetAdapter.ViewHolder> {
    private Context context;
    private List<PCoinGetClassifyData> classifyDataList = new ArrayList<>();

    /**
     * When null or empty, the summary shows both earned and consumed amounts. "1" shows only
     * earned, "2" shows only consumed, and any other value gives an empty summary.
     */
    private String type;

    public PCoinDetailGetAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPcoindetailGetBinding binding = ItemPcoindetailGetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (classifyDataList == null || position < 0 || position >= classifyDataList.size()) {
            return;
        }
        PCoinGetClassifyData data = classifyDataList.get(position);
        ItemPcoindetailGetBinding binding = holder.binding;
        // Example: with no type, credit 120 and deplete 0, the text is "本月获得 120P币     暂无消耗P币".
        // With deplete 30 instead, it ends "已消耗 30P币". With type "2" and deplete 0, it is
        // "本月暂无消耗P币".
        String strTemp = TextUtils.isEmpty(type) ? data.getUserDeplete() == 0 ? "本月获得 " + data.getUserCredit() + "P币     暂无消耗P币" : "本月获得 " + data.getUserCredit() + "P币     已消耗 " + data.getUserDeplete() + "P币" : ("1".equals(type)) ? "本月获得 " + data.getUserCredit() + "P币"
            : "2".equals(type) ? (data.getUserDeplete() == 0 ? "本月暂无消耗P币" : "本月已消耗 " + data.getUserDeplete() + "P币") : "";
        binding.tvPcoinMsg.setText(ChineseUtils.translate(strTemp));
        List<PCoinGetData.DataDTO.ListDTO> listDTOS = data.getList();
        if (listDTOS == null) {
            listDTOS = new ArrayList<>();
        }
        // Unlike setClassifyDataList, this goes through the inner adapter's setListDTOS, which
        // calls notifyDataSetChanged on the nested list.
        holder.innerAdapter.setListDTOS(listDTOS);
        String month = data.getMonth();
        // Runs after the summary has been set, so in any group whose month does not match the
        // current month, the month string overwrites the summary. For example, in March a month
        // string containing "03" keeps the summary.
        if (month != null && !judgeMonth(month)) {
            binding.tvPcoinMsg.setText(month);
        }

    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added and the result is padded to two digits. For
     * example, MONTH 2 becomes "03", which is then searched for anywhere in the string. Null or
     * empty strings give false.
     */
    private boolean judgeMonth(String month) {
        if (month == null || month.isEmpty()) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int mon = calendar.get(Calendar.MONTH) + 1;

        return month.contains(String.format("%02d", mon));
    }


    /**
     * Refills the owned list in place from the given one; null leaves it empty. Both cases redraw
     * every group.
     */
    public void setClassifyDataList(List<PCoinGetClassifyData> dataList) {
        classifyDataList.clear();
        if (dataList != null) {
            classifyDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return classifyDataList == null ? 0 : classifyDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemPcoindetailGetBinding binding;
        private final PCoinDetailGetHeaderInnerAdapter innerAdapter;
        private final LinearLayoutManager linearLayoutManager;
        private final RecyclerView.ItemDecoration itemDecoration;
        public ViewHolder(ItemPcoindetailGetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            linearLayoutManager = new LinearLayoutManager(context){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.rvGetDetail.setLayoutManager(linearLayoutManager);
            // The 28 dp bottom gap under each record is converted to pixels once per holder, and
            // the decoration is attached only in this constructor.
            int space = Utils.dp2px(context,28f);
            itemDecoration = new RecyclerView.ItemDecoration(){
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            };
            binding.rvGetDetail.addItemDecoration(itemDecoration);
            innerAdapter = new PCoinDetailGetHeaderInnerAdapter(context);
            binding.rvGetDetail.setAdapter(innerAdapter);
        }
    }

}
