/*
 * Wraps the wheel library's WheelView as a cyclic picker of GameSoftwarePlatform items. setLabels
 * and setWheelItemLayout each store their input and rebuild the adapter while keeping the current
 * index. The adapter builds a fresh row on each request, from the stored layout and ids, or as a
 * plain centred TextView when no layout is set. Changing listeners receive the new index together
 * with the platform at that index, and getSelectLabel reads the current index.
 */
package com.midazo.MyView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galranix.chinese.ChineseUtils;
import com.galranix.wheel.widget.Adapter.WheelViewAdapter;
import com.galranix.wheel.widget.WheelView;
import com.midazo.gamesstore.Data.game.GameSoftwarePlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless wheel of platforms: each row is the given item layout showing the platform's name and
 * logo, the row in the middle is the selection, and each change of it is reported.
 */
public class CycleWheelView extends WheelView {

    public interface WheelItemSelectedListener {
        void onItemSelected(int position, GameSoftwarePlatform label);
    }

    public static class CycleWheelViewException extends Exception {
        public CycleWheelViewException(String message) {
            super(message);
        }
    }

    private final List<GameSoftwarePlatform> labels = new ArrayList<>();
    private int itemLayout;
    private int labelId;
    private int iconId;
    private int icon2Id;

    public CycleWheelView(Context context) {
        this(context, null);
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // cyclic is a WheelView field; true lets scrolling wrap from the last row to the first.
        // Five visible rows stay in place until setWheelSize changes them.
        cyclic = true;
        setVisibleItems(5);
    }

    public void setLabels(List<GameSoftwarePlatform> list) {
        // The list is copied, so later changes to the caller's list are not seen; a null list
        // throws NullPointerException.
        labels.clear();
        labels.addAll(list);
        refreshAdapter();
    }

    /** Rows shown at once: an odd number of at least 3. */
    public void setWheelSize(int wheelSize) throws CycleWheelViewException {
        // For example, 1 or 4 throws, while 3, 5 or 7 passes, so there is a single middle row.
        if (wheelSize < 3 || wheelSize % 2 == 0) {
            throw new CycleWheelViewException("Wheel size must be an odd number of at least 3");
        }
        setVisibleItems(wheelSize);
    }

    public void setSelection(int position) {
        setCurrentItem(position);
    }

    /** The row layout, the id of its label TextView and of its two ImageViews. */
    public void setWheelItemLayout(int itemLayout, int labelId, int iconId, int icon2Id) {
        this.itemLayout = itemLayout;
        this.labelId = labelId;
        this.iconId = iconId;
        this.icon2Id = icon2Id;
        refreshAdapter();
    }

    public void setOnWheelItemSelectedListener(final WheelItemSelectedListener listener) {
        // The platform is looked up in labels when the change happens, so it reflects the latest
        // setLabels.
        addChangingListener((wheel, oldValue, newValue) -> listener.onItemSelected(newValue, labels.get(newValue)));
    }

    public GameSoftwarePlatform getSelectLabel() {
        // An empty list gives null instead of an index error.
        return labels.isEmpty() ? null : labels.get(getCurrentItem());
    }

    private void refreshAdapter() {
        // The index is saved before the new adapter is set and restored afterwards, so a rebuild
        // keeps the wheel on the same row.
        int selected = getCurrentItem();
        setViewAdapter(new WheelViewAdapter() {
            @Override
            public int getItemsCount() {
                return labels.size();
            }

            @Override
            public View getItem(int index, View convertView, ViewGroup parent) {
                View row;
                TextView label;
                // itemLayout 0 means setWheelItemLayout was never called; each call inflates a new
                // row and does not reuse convertView.
                if (itemLayout != 0) {
                    row = LayoutInflater.from(getContext()).inflate(itemLayout, parent, false);
                    label = row.findViewById(labelId);
                    ImageView icon = row.findViewById(iconId);
                    ImageView icon2 = row.findViewById(icon2Id);
                    // The second image is always hidden and the first shows the platform's checked
                    // image through Glide; ids that are not found in the row are skipped.
                    if (icon2 != null) {
                        icon2.setVisibility(View.GONE);
                    }
                    if (icon != null) {
                        Glide.with(icon).load(labels.get(index).getCheckedimg()).into(icon);
                    }
                } else {
                    label = new TextView(getContext());
                    label.setGravity(android.view.Gravity.CENTER);
                    row = label;
                }
                // labelId must exist in the inflated row; otherwise label is null here and setText
                // throws.
                label.setText(ChineseUtils.translate(labels.get(index).getName()));
                return row;
            }

            @Override
            public View getEmptyItem(View convertView, ViewGroup parent) {
                // Empty slots of the wheel are blank views.
                return new View(getContext());
            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
                // Rows change only through setLabels and setWheelItemLayout, which set a new adapter.
            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {
            }
        });
        setCurrentItem(selected);
    }
}
