package com.midazo.gamesstore.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ScalePicItemBinding;

/**
 * One page of the big-picture pager: the image at full width, zoomable; a tap tells the
 * listener to hide the pictures.
 */
public class PictureFragment extends Fragment {
    private static final String ARG_URL = "url";

    public interface OnImageHiddenListener {
        void onImageHidden();
    }

    private OnImageHiddenListener listener;

    public static PictureFragment newInstance(String url) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnImageHiddenListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScalePicItemBinding binding = ScalePicItemBinding.inflate(inflater, container, false);
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).error(R.drawable.error_188).into(binding.scalePicItem);
        }
        View.OnClickListener hide = v -> {
            if (listener != null) {
                listener.onImageHidden();
            }
        };
        binding.scalePicItem.setOnClickListener(hide);
        binding.llAll.setOnClickListener(hide);
        return binding.getRoot();
    }
}
