/*
 * Shows task groups, one row per map from a group key to its task list. Each bind creates a fresh
 * PCoinMedalInnerTaskAdapter, titles the row by the key, filters the tasks and gives the result to
 * the inner adapter. This adapter acts as each inner adapter's callback and forwards taps to its
 * own viewClick. setMapList must supply starttime and regdate before binding, because the filter
 * compares them.
 */
package com.midazo.gamesstore.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.MedalTaskData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPcoinMedaltasklistBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PCoinMedalTaskListAdapter extends RecyclerView.Adapter<PCoinMedalTaskListAdapter.ViewHolder> implements PCoinMedalInnerTaskAdapter.viewHolderClick {
    private List<Map<String, List<MedalTaskData.TaskDTO>>> mapList = new ArrayList<>();
    private viewClick viewClick;
    private Context context;
    /**
     * Parsed as a long with a fallback of 0, so a null or unparsable value counts as 0 in the
     * filter.
     */
    private String starttime;
    private String regdate;

    public PCoinMedalTaskListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPcoinMedaltasklistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new layout manager is set on each bind. The 10dp spacing decoration is added only when
        // none exists, so a recycled row does not stack a second gap.
        holder.binding.rvMedalInnerTask.setLayoutManager(new LinearLayoutManager(context));
        if (holder.binding.rvMedalInnerTask.getItemDecorationCount() == 0) {
            holder.binding.rvMedalInnerTask.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int space = Utils.dp2px(context, 10.0F);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = space;
                }
            });
        }
        // A fresh inner adapter per bind keeps a recycled row from showing the previous group's
        // tasks. It also drops any status restyled earlier through payloads.
        PCoinMedalInnerTaskAdapter adapter = new PCoinMedalInnerTaskAdapter();
        holder.binding.rvMedalInnerTask.setAdapter(adapter);
        adapter.setViewHolderClick(this);
        Map<String, List<MedalTaskData.TaskDTO>> map = mapList.get(position);
        Set<String> ketSet = map.keySet();
        // Each key overwrites the title, the type and the task list. If a map holds several keys,
        // only the one that comes last in the map's iteration order stays visible. A key other
        // than "1", "2" or "3" leaves the recycled row's old title.
        for (String key : ketSet) {
            List<MedalTaskData.TaskDTO> listDTOS = map.get(key);
            List<MedalTaskData.TaskDTO> list = new ArrayList<>();
            if (key.equals("1")) {
                holder.binding.tvTaskTitle.setText(ChineseUtils.translate(context.getResources().getString(R.string.task_daily)));
            } else if (key.equals("2")) {
                holder.binding.tvTaskTitle.setText(ChineseUtils.translate(context.getResources().getString(R.string.task_new)));
            } else if (key.equals("3")) {
                holder.binding.tvTaskTitle.setText(ChineseUtils.translate(context.getResources().getString(R.string.task_growUp)));
            }
            for (int i = 0; i < listDTOS.size(); i++) {
                // Task "15" is kept only when regdate <= starttime: regdate 100 with starttime 200
                // keeps it, regdate 300 drops it, and both missing gives 0 <= 0 and keeps it. A
                // task with a null id throws here.
                if (listDTOS.get(i).getId().equals("15")) {
                    if (NumberParseUtil.parseLong(regdate, 0L) <= NumberParseUtil.parseLong(starttime, 0L)) {
                        list.add(listDTOS.get(i));
                    }
                } else {
                    list.add(listDTOS.get(i));
                }
            }
            adapter.setType(key);
            adapter.setTaskDTOList(list);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // The super call above has already rebound the row from the data with a new inner
        // adapter. The payload names no inner task, so it is not passed on.

    }

    /**
     * Stores the caller's list reference without copying it or notifying the view.
     */
    public void setMapList(List<Map<String, List<MedalTaskData.TaskDTO>>> mapList, String starttime, String regdate) {
        this.mapList = mapList;
        this.starttime = starttime;
        this.regdate = regdate;
    }

    @Override
    public int getItemCount() {
        return mapList == null ? 0 : mapList.size();
    }

    public void notifyItem(int position, String change) {

    }

    @Override
    public void clickTask(MedalTaskData.TaskDTO taskDTO, int position) {
        viewClick.clickTask(taskDTO, position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPcoinMedaltasklistBinding binding;

        public ViewHolder(ItemPcoinMedaltasklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setViewClick(PCoinMedalTaskListAdapter.viewClick viewClick) {
        this.viewClick = viewClick;
    }

    public interface viewClick {
        void clickTask(MedalTaskData.TaskDTO taskDTO, int position);
    }

}
