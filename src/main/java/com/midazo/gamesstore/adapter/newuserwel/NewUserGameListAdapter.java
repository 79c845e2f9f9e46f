/*
 * Renders NewUserWelData sections, each with a translated title and subtitle and, when the section
 * has a node list, a nested RecyclerView of its items. On each bind the node count picks the
 * nested layout. A new inner adapter carrying the newOrOld flag is created:
 * NewUserGameListInnearAdapter for the grid, NewUserGameListInnearSingleAdapter for the list. Its
 * item and buy clicks are relayed to this adapter's ClickListener. setList and setNewOrOld do not
 * notify, so the caller refreshes after using them, and the flag is read only when a row is bound.
 */
package com.midazo.gamesstore.adapter.newuserwel;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.newuserwel.NewUserWelData;
import com.midazo.gamesstore.databinding.AdapterNewuserGamelistBinding;
import com.midazo.gamesstore.tool.GridSpaceItemDecoration;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class NewUserGameListAdapter extends RecyclerView.Adapter<NewUserGameListAdapter.ViewHolder> {

    private List<NewUserWelData.ListDTO> list = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Passed as-is to each inner adapter when a row is bound, so a change affects only rows bound
     * after it.
     */
    private int newOrOld = 0;//0-新 1-老
    /**
     * Used to build the nested layout managers and inner adapters, and to convert dp to pixels.
     */
    private Context context;

    public NewUserGameListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterNewuserGamelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(ChineseUtils.translate(list.get(position).getTitle()));
        holder.binding.tvDesc.setText(ChineseUtils.translate(list.get(position).getNtitle()));
        // A null node list hides the whole body. An empty list has an even size, so it goes down
        // the grid branch with no items.
        if (list.get(position).getNode() != null) {
            holder.binding.clBody.setVisibility(View.VISIBLE);
            // even item count: two-column grid, otherwise a single-column list
            if (list.get(position).getNode().size() % 2 == 0) {
                // Example: 4 nodes lay out as a 2-by-2 grid, while 3 nodes take the else branch
                // and stack in one column. Scrolling is switched off in both directions, so the
                // nested grid never scrolls on its own.
                GridLayoutManager manager = new GridLayoutManager(context, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                holder.binding.rvList.setLayoutManager(manager);
                // Holders are recycled and rebound, so a decoration left by the other layout is
                // removed and decoration is added only once; otherwise the spacing would stack up.
                if (holder.binding.rvList.getItemDecorationCount() > 0 && !(holder.binding.rvList.getItemDecorationAt(0) instanceof GridSpaceItemDecoration)) {
                    holder.binding.rvList.removeItemDecorationAt(0);
                }
                if (holder.binding.rvList.getItemDecorationCount() == 0) {
                    // The spacings 13dp and 11dp are converted to pixels for this context before
                    // being passed, with 2, to GridSpaceItemDecoration.
                    holder.binding.rvList.addItemDecoration(new GridSpaceItemDecoration(2, UIUtil.dip2px(context, 13), UIUtil.dip2px(context, 11)));
                }
                // A new inner adapter on every bind keeps the nested list in step with this row's
                // nodes and the current newOrOld, at the cost of rebuilding its views each time.
                NewUserGameListInnearAdapter adapter = new NewUserGameListInnearAdapter(context, list.get(position).getNode(), newOrOld);
                adapter.setClickListener(new NewUserGameListInnearAdapter.ClickListener() {
                    @Override
                    public void clickItem(NewUserWelData.ListDTO.NodeDTO item, int pos) {
                        // Clicks with a null item, or with no outer listener, are dropped. pos is
                        // the index within the nested list, not the outer row position.
                        if (item != null && clickListener != null) {
                            clickListener.clickItem(item, pos);
                        }
                    }

                    @Override
                    public void clickBuy(NewUserWelData.ListDTO.NodeDTO item, int pos) {
                        if (item != null && clickListener != null) {
                            clickListener.clickBuy(item, pos);
                        }
                    }
                });
                holder.binding.rvList.setAdapter(adapter);
            } else {
                // A plain vertical LinearLayoutManager, which, unlike the grid, keeps default
                // scrolling.
                LinearLayoutManager manager = new LinearLayoutManager(context);
                holder.binding.rvList.setLayoutManager(manager);
                // This mirrors the grid branch: a grid decoration left by an earlier binding is
                // removed before the list spacing is added.
                if (holder.binding.rvList.getItemDecorationCount() > 0 && holder.binding.rvList.getItemDecorationAt(0) instanceof GridSpaceItemDecoration) {
                    holder.binding.rvList.removeItemDecorationAt(0);
                }
                if (holder.binding.rvList.getItemDecorationCount() == 0) {
                    holder.binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        // Converted once, when this decoration is created, and reused for every
                        // item.
                        private final int space = Utils.dp2px(context, 12);
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Example with 3 nodes: lastIndex is 2, so items 0 and 1 get a 12dp
                            // bottom gap and item 2 gets none, leaving no space under the last
                            // item.
                            int lastIndex = state.getItemCount() - 1;
                            int index = parent.getChildLayoutPosition(view);
                            // A view with no layout position gets no offset.
                            if (index == RecyclerView.NO_POSITION) {
                                return;
                            }
                            if (index != lastIndex) {
                                outRect.bottom = space;
                            }
                        }
                    });
                }
                // Clicks are forwarded the same way as in the grid branch, using the single-column
                // inner adapter.
                NewUserGameListInnearSingleAdapter adapter = new NewUserGameListInnearSingleAdapter(context, list.get(position).getNode(), newOrOld);
                adapter.setClickListener(new NewUserGameListInnearSingleAdapter.ClickListener() {
                    @Override
                    public void clickItem(NewUserWelData.ListDTO.NodeDTO item, int pos) {
                        if (item != null && clickListener != null) {
                            clickListener.clickItem(item, pos);
                        }
                    }

                    @Override
                    public void clickBuy(NewUserWelData.ListDTO.NodeDTO item, int pos) {
                        if (item != null && clickListener != null) {
                            clickListener.clickBuy(item, pos);
                        }
                    }
                });
                holder.binding.rvList.setAdapter(adapter);
            }
        } else {
            // GONE frees the body's space in the row. The nested list keeps whatever adapter it
            // had, but it is no longer shown.
            holder.binding.clBody.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list from setList counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * @param newOrOld 0-新 1-老
     */
    public void setNewOrOld(int newOrOld) {
        this.newOrOld = newOrOld;
    }

    public void setList(List<NewUserWelData.ListDTO> list) {
        this.list = list;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private AdapterNewuserGamelistBinding binding;

        public ViewHolder(@NonNull AdapterNewuserGamelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void clickItem(NewUserWelData.ListDTO.NodeDTO item, int pos);

        void clickBuy(NewUserWelData.ListDTO.NodeDTO item, int pos);
    }
}
