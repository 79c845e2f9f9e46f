/*
 * Builds one text view per tag string, showing the string run through ChineseUtils.translate.
 * MyHorizontalScrollView_tag adds every tag view through initDatas.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.databinding.ActivityIndexTagItemBinding;

import java.util.List;

/**
 * Text tags for MyHorizontalScrollView_tag.
 */
public class HorizontalScrollViewAdapter_tag extends BaseAdapter {
    private final Context context;
    private final List<String> tags;

    public HorizontalScrollViewAdapter_tag(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no tag view is ever requested.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public String getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is re-bound rather than inflated again; a fresh inflate is left
        // unattached for the caller to add.
        ActivityIndexTagItemBinding binding = convertView == null
                ? ActivityIndexTagItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ActivityIndexTagItemBinding.bind(convertView);
        binding.idIndexGalleryItemText.setText(ChineseUtils.translate(getItem(position)));
        return binding.getRoot();
    }
}
