/*
 * Renders a filter panel as a list of groups, each a title over a nested, line-wrapping list of
 * options built from the group's children. Each bind copies a group's children into PopSortData
 * rows for a TaoPopSortClassAdapter. It also scans every group so that the ids of all selected
 * children end up in selectTagList and in the comma-joined selectMsg. A tap on an option toggles
 * the copied row and updates selectTagList, then calls syncList to write the new state back into
 * the shared group list and rebuild selectMsg. Group type 2 toggles the tapped option alone, while
 * other types turn the group's remaining options off.
 */
package com.midazo.gamesstore.adapter.tao;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.LineLayoutManager;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.newsort.NavData;
import com.midazo.gamesstore.Data.newsort.PopSortData;
import com.midazo.gamesstore.databinding.AdapterTaoClassfiyFilterBinding;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class TaoClassifyFilterAdapter extends RecyclerView.Adapter<TaoClassifyFilterAdapter.ViewHolder> {
    /**
     * Holds the caller's group list itself, not a copy, so syncList changes the select flags on
     * its children in place.
     */
    List<NavData.NavConfigeDTO.TypenavDTO> list= new ArrayList<>();
    private Context context;
    /**
     * Comma-separated ids of selected children, kept without a trailing comma between calls, such
     * as "5,9".
     */
    private  String selectMsg="";
    /**
     * Selected child ids in the order they were chosen; addSelect keeps it free of duplicates.
     */
    private  List<String> selectTagList=new ArrayList<>();

    public TaoClassifyFilterAdapter(Context mContext, List<NavData.NavConfigeDTO.TypenavDTO> list ){
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public TaoClassifyFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new  ViewHolder( AdapterTaoClassfiyFilterBinding. inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull TaoClassifyFilterAdapter.ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(ChineseUtils.translate(list.get(position).getName()));
        // A new layout manager is set on every bind, replacing the one a recycled row already
        // held.
        LineLayoutManager layoutManager=new LineLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        holder.binding.rvList.setLayoutManager(layoutManager);
        // A recycled row keeps its decorations, so without this check each bind would add another
        // one and the bottom gap would grow by 10dp every time.
        if(holder.binding.rvList.getItemDecorationCount()==0) {
            holder.binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                private int space = Utils.dp2px(context, 10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int itemCount = state.getItemCount();
                    // getChildLayoutPosition gives -1 for a view that is not laid out yet, and
                    // such a view gets no offset.
                    int childCount = parent.getChildLayoutPosition(view); // 当前view的下标
                    if (childCount == -1) return;
                    outRect.bottom = space;
                }
            });
        }
          // poplist holds copies, so the tap handler below changes only these rows; syncList
          // carries the change back into the group list.
          List<PopSortData> poplist=new ArrayList<>();
          if(list.get(position).getChild()!=null) {
              for (int i = 0; i < list.get(position).getChild().size(); i++) {
                  PopSortData popSortData1 = new PopSortData();
                  popSortData1.setId(list.get(position).getChild().get(i).getId());
                  popSortData1.setName(list.get(position).getChild().get(i).getName());
                  popSortData1.setTemplateid(list.get(position).getChild().get(i).getName());
                  popSortData1.setSelect(list.get(position).getChild().get(i).isSelect());
                  poplist.add(popSortData1);
              }
          }
        // Every group is scanned, not only the one being bound, so selectMsg and selectTagList
        // cover selections across the whole panel.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getChild()!=null) {
                for (int j = 0; j < list.get(i).getChild().size(); j++) {
                    if (list.get(i).getChild().get(j).isSelect() && !containsId(selectMsg, list.get(i).getChild().get(j).getId())) {
                        // A comma is added only when selectMsg is non-empty and lacks one. From ""
                        // the id 5 gives "5,", and then 9 gives "5,9,". From an already stripped
                        // "5", the id 9 gives "5,9,".
                        selectMsg = (selectMsg.isEmpty() || selectMsg.endsWith(",") ? selectMsg : selectMsg + ",") + list.get(i).getChild().get(j).getId() + ",";
                        addSelect(list.get(i).getChild().get(j).getId());
                    }
                }
            }
        }
       // Drops the trailing comma the loop leaves, so "5,9," becomes "5,9".
       if(selectMsg.endsWith(",")){
           selectMsg=selectMsg.substring(0, selectMsg.length() - 1);
      }
        // The inner adapter gets the group's type, and its click callback hands a type back as the
        // third argument.
        TaoPopSortClassAdapter popSortClassAdapter=new TaoPopSortClassAdapter(context,list.get(position).getType());
        popSortClassAdapter.setList(poplist);
        TaoPopSortClassAdapter finalPopSortClassAdapter = popSortClassAdapter;
        popSortClassAdapter.setClickListener(new TaoPopSortClassAdapter.ClickListener() {
            @Override
            public void ClickItem(PopSortData data, int pos,int type) {
                if (data != null) {
                    // Holds the tapped row's state before the change; it decides which way the
                    // toggle goes and is passed on to syncList as the pre-tap state.
                    boolean select = poplist.get(pos).isSelect();
                    for (int i = 0; i < poplist.size(); i++) {
                        // Type 2 lets several options be on at once: only the tapped one flips and
                        // the rest stay as they are.
                        if(type==2){ //多选
                            if (pos == i) {
                                if (select) {
                                    poplist.get(i).setSelect(false);
                                    deleteSelect(poplist.get(i).getId());
                                } else {
                                    poplist.get(i).setSelect(true);
                                    addSelect(poplist.get(i).getId());
                                }
                            }

                        }else {
                            // Any other type acts as single choice. The tapped option flips, and
                            // every other option in the group is turned off and its id removed
                            // from selectTagList.
                            if (pos == i) {
                                if (select) {
                                    poplist.get(i).setSelect(false);
                                    deleteSelect(poplist.get(i).getId());
                                } else {
                                    poplist.get(i).setSelect(true);
                                    addSelect(poplist.get(i).getId());
                                }
                            } else {
                                poplist.get(i).setSelect(false);
                                deleteSelect(poplist.get(i).getId());
                            }
                        }
                    }
                    // Runs after poplist and selectTagList are updated, so the selectMsg rebuilt
                    // inside already reflects this tap.
                    syncList(data,select,type,position);
                    // Redraws only the nested list; the outer adapter is not notified here.
                    finalPopSortClassAdapter.notifyDataSetChanged();
                }
            }
        });
        holder.binding.rvList.setAdapter(popSortClassAdapter);

    }
    /**
     * Applies the tap to every child with the same id across all groups. If the tapped group is
     * of type 1 it also clears its other options. sel is the pre-tap state, so true deselects
     * and false selects. selectMsg is then rebuilt from selectTagList.
     */
    private  void  syncList(PopSortData data,boolean sel,int type,int group){
        for(int i=0;i<list.size();i++){
            if(list.get(i).getChild()!=null) {
                for (int j = 0; j < list.get(i).getChild().size(); j++) {
                    if(list.get(i).getType()==1) { //单选
                        if (list.get(i).getChild().get(j).getId().equals(data.getId())) {
                            if(sel){
                                list.get(i).getChild().get(j).setSelect(false);
                            }else {
                                list.get(i).getChild().get(j).setSelect(true);

                            }
                        } else if (i == group) {
                            list.get(i).getChild().get(j).setSelect(false);
                        }
                    }else {
                        if (list.get(i).getChild().get(j).getId().equals(data.getId())) {
                            if(sel){
                                list.get(i).getChild().get(j).setSelect(false);
                            }else {
                                list.get(i).getChild().get(j).setSelect(true);

                            }
                        }
                    }
                }
            }
        }
        selectMsg="";
        // The order follows selectTagList: ["5","9"] gives "5,9," and then "5,9" after the strip,
        // while an empty list leaves selectMsg empty.
        for(int k=0;k<selectTagList.size();k++){
            if(selectMsg!=null && !"".equals(selectMsg)) {
                selectMsg = selectMsg + selectTagList.get(k) + ",";
            }else {
                selectMsg = selectTagList.get(k) + ",";
            }
        }
        if(selectMsg.endsWith(",")){
            selectMsg=selectMsg.substring(0, selectMsg.length() - 1);
        }
    }
    /**
     * Linear scan of selectTagList; the id is appended only when it is absent, which keeps the
     * list duplicate-free.
     */
    private  void  addSelect(String data){
        boolean isCon=false;
        for(int k=0;k<selectTagList.size();k++){
            if(data.equals(selectTagList.get(k))){
                isCon=true;
            }
        }
        if(!isCon) {
            selectTagList.add(data);
        }
    }
    /**
     * Matches each comma-separated piece exactly, so id "1" is not found in "12,15".
     */
    private boolean containsId(String msg, String id) {
        for (String s : msg.split(",")) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Removes the last index equal to del, which is the only one while addSelect prevents
     * duplicates. An id that is not in the list leaves it unchanged.
     */
    private  void  deleteSelect(String del){
        boolean isCon=false;
        int pos=0;
        for(int k=0;k<selectTagList.size();k++){
            if(del.equals(selectTagList.get(k))){
                pos=k;
                isCon=true;
            }
        }
        if(isCon){
            selectTagList.remove(pos);
        }
    }
    /**
     * Replaces the reference without notifying, so rows change only after the adapter is
     * refreshed.
     */
    public void setList( List<NavData.NavConfigeDTO.TypenavDTO> list){
        this.list = list;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }
    public List<NavData.NavConfigeDTO.TypenavDTO> getList() {
        return list;
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        private AdapterTaoClassfiyFilterBinding binding;

        public ViewHolder(AdapterTaoClassfiyFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface ClickListener {
        void clickItem(PopSortData data,int pos, int type,int size);
    }
    /**
     * Returns the ids as last rebuilt by a bind or a tap, without a trailing comma.
     */
    public String getSelectMsg() {
        return selectMsg;
    }
    /**
     * Replaces the string; the next bind appends only ids that containsId does not already find in
     * it.
     */
    public void setSelectMsg(String selectMsg) {
        this.selectMsg = selectMsg;
    }


}
