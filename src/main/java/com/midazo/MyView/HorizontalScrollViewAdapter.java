/*
 * Builds one row view per package entry, showing the entry's name run through
 * ChineseUtils.translate and its image loaded by the shared Universal Image Loader instance with
 * the given display options. The list and options are fixed at construction.
 * MyHorizontalScrollView.initDatas calls getCount and then getView for each position, always
 * passing a null convertView.
 */
package com.midazo.MyView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Data.game.gamedetailrebuild.GameDetailPackageData;
import com.midazo.gamesstore.databinding.ActivityIndexGalleryItemBinding;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Items of a product's packages for MyHorizontalScrollView: picture and name.
 */
public class HorizontalScrollViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<GameDetailPackageData> packages;
    private final DisplayImageOptions options;

    public HorizontalScrollViewAdapter(Context context, List<GameDetailPackageData> packages,
                                       DisplayImageOptions options) {
        this.context = context;
        this.packages = packages;
        this.options = options;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row view is ever requested.
        return packages == null ? 0 : packages.size();
    }

    @Override
    public GameDetailPackageData getItem(int position) {
        // No null check here; getCount keeps callers from reaching this with a null list.
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is re-bound rather than inflated again; a fresh inflate is not attached
        // to the parent, leaving that to the caller.
        ActivityIndexGalleryItemBinding binding = convertView == null
                ? ActivityIndexGalleryItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ActivityIndexGalleryItemBinding.bind(convertView);
        GameDetailPackageData item = getItem(position);
        binding.idIndexGalleryItemText.setText(ChineseUtils.translate(item.getName()));
        ImageLoader.getInstance().displayImage(item.getImg(), binding.idIndexGalleryItemImage, options);
        return binding.getRoot();
    }
}
