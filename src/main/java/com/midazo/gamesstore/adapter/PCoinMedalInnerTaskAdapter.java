/*
 * Shows one group of medal tasks, each row holding the title, "+" and the point count, followed by
 * a suffix passed through ChineseUtils.translate. The row's icon and button are styled by the
 * task's status string. Tapping the button reports statistics, forwards the task and its position
 * to the viewHolderClick callback, then sends an analytics event labelled by type. A bind with
 * "changeReady" or "changeGet" payloads restyles only the status views. setTaskDTOList and setType
 * are meant to be called together, so the analytics label matches the group shown.
 */
package com.midazo.gamesstore.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.MedalTaskData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ItemPcoinMedaltaskLinnerBinding;
import com.midazo.gamesstore.home.CommonFunction;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class PCoinMedalInnerTaskAdapter extends RecyclerView.Adapter<PCoinMedalInnerTaskAdapter.ViewHolder> {

    private List<MedalTaskData.TaskDTO> taskDTOList = new ArrayList<>();
    private viewHolderClick viewHolderClick;
    /**
     * Defaults to "1", which picks the first analytics label until setType changes it; any value
     * other than "1", "2" or "3" sends an empty label.
     */
    private String type = "1";

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPcoinMedaltaskLinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For a title "A" and num 5 the text is "A+5" followed by the translated suffix.
        String msg = taskDTOList.get(position).getTitle() + "+" + taskDTOList.get(position).getNum() + ChineseUtils.translate("积分");
        holder.binding.tvMsg.setText(msg);
        // Statuses "0" and "3" get identical to-do styling, "2" gets the ready icon with a receive
        // button, and "1" shows finished. Any other status matches no branch and keeps whatever
        // styling the recycled view had last.
        if ("0".equals(taskDTOList.get(position).getTaskStats())) {//待完成
            holder.binding.ivTask.setImageResource(R.drawable.icon_pcoin_task_todo);
            holder.binding.tvTodo.setBackgroundResource(R.drawable.btn_pcoin_taskget);
            holder.binding.tvTodo.setText(R.string.to_do);
            holder.binding.tvTodo.setClickable(true);
        } else if ("1".equals(taskDTOList.get(position).getTaskStats())) {//已领取
            holder.binding.ivTask.setImageResource(R.drawable.icon_pcoin_task_ready);
            holder.binding.tvTodo.setBackgroundResource(R.drawable.btn_pcoin_tasknormal);
            holder.binding.tvTodo.setText(R.string.task_finished);
            holder.binding.tvTodo.setClickable(false);
        } else if ("2".equals(taskDTOList.get(position).getTaskStats())) {//待领取
            holder.binding.ivTask.setImageResource(R.drawable.icon_pcoin_task_ready);
            holder.binding.tvTodo.setBackgroundResource(R.drawable.btn_pcoin_taskget);
            holder.binding.tvTodo.setText(R.string.title_receive);
            holder.binding.tvTodo.setClickable(true);
        } else if ("3".equals(taskDTOList.get(position).getTaskStats())) {//待完成
            holder.binding.ivTask.setImageResource(R.drawable.icon_pcoin_task_todo);
            holder.binding.tvTodo.setBackgroundResource(R.drawable.btn_pcoin_taskget);
            holder.binding.tvTodo.setText(R.string.to_do);
            holder.binding.tvTodo.setClickable(true);
        }
        // The button listener is set whatever the status. setOnClickListener makes the view
        // clickable again, so a finished row is made unclickable again after it.
        holder.binding.tvTodo.setOnClickListener(view -> {
            //上报
            CommonFunction.sendStatisticsInfo(null, 1, "我的", "P币商城", "勋章任务", taskDTOList.get(position).getTitle(), 0);
            // The callback runs before the analytics call, so a missing callback throws and no
            // event is sent.
            viewHolderClick.clickTask(taskDTOList.get(position), position);
            // The label comes from the adapter-wide type, not from the tapped task, so every row
            // in one adapter reports the same label.
            String s = "";
            if ("1".equals(type)) {
                s = "每日任务";
            } else if ("2".equals(type)) {
                s = "新手任务";
            } else if ("3".equals(type)) {
                s = "成长任务";
            }
            TDAnlyticsUtil.getInstance()
                    .sendTDAnlyticsData("event_fhyx_click", "勋章任务", s, taskDTOList.get(position).getTitle());
        });
        if ("1".equals(taskDTOList.get(position).getTaskStats())) {
            holder.binding.tvTodo.setClickable(false);
        }
    }

    //按payload局部刷新任务状态
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default three-argument bind calls the full bind, so every payload bind
        // first rebinds the row completely. The payload styling is then applied on top of it. With
        // no payloads, the full bind runs twice.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payloads are applied in order, so ["changeGet", "changeReady"] ends in the finished
        // state. Any other string is ignored, and a payload that is not a String matches only if
        // its String.valueOf text is equal to a case.
        for (Object payload : payloads) {
            String changeType = String.valueOf(payload);
            switch (changeType) {
                case "changeReady"://已完成
                    holder.binding.ivTask.setImageResource(R.drawable.icon_pcoin_task_ready);
                    holder.binding.tvTodo.setBackgroundResource(R.drawable.btn_pcoin_tasknormal);
                    holder.binding.tvTodo.setText(R.string.task_finished);
                    // This runs after the full bind's setOnClickListener, so the finished button
                    // stays unclickable.
                    holder.binding.tvTodo.setClickable(false);
                    break;
                case "changeGet"://待领取
                    holder.binding.ivTask.setImageResource(R.drawable.icon_pcoin_task_ready);
                    holder.binding.tvTodo.setBackgroundResource(R.drawable.btn_pcoin_taskget);
                    holder.binding.tvTodo.setText(R.string.title_receive);
                    holder.binding.tvTodo.setClickable(true);
                    break;
            }
        }
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. It sends no notify. A null argument throws from addAll after the old items are already
     * cleared.
     */
    public void setTaskDTOList(List<MedalTaskData.TaskDTO> taskDTOList) {
        if (this.taskDTOList != null) {
            this.taskDTOList.clear();
        }
        this.taskDTOList.addAll(taskDTOList);
    }

    @Override
    public int getItemCount() {
        return taskDTOList == null ? 0 : taskDTOList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemPcoinMedaltaskLinnerBinding binding;

        public ViewHolder(ItemPcoinMedaltaskLinnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setViewHolderClick(viewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }

    public interface viewHolderClick {
        void clickTask(MedalTaskData.TaskDTO taskDTO, int position);
    }

    /**
     * Only affects the analytics label sent on taps; the rows look the same for every type.
     */
    public void setType(String type) {
        this.type = type;
    }

}
