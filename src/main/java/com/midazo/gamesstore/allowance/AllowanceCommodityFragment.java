/*
 * Shows one commodity type's items in a two-column grid. The page shares the activity's
 * AllowanceViewModel with its host and refills the grid whenever the static data changes. After
 * layout it reports the grid's full height as pagerHeight.
 */
package com.midazo.gamesstore.allowance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One commodity type's page (argument "": the type id) in two columns; it tells the view model
 * how tall it is so the pager can fit it.
 */
public class AllowanceCommodityFragment extends Fragment {
    private final CommodityAdapter adapter = new CommodityAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AllowanceViewModel viewModel = new ViewModelProvider(requireActivity()).get(AllowanceViewModel.class);
        // With no arguments the type id is 0, which matches only a type keyed 0.
        int typeId = getArguments() == null ? 0 : getArguments().getInt("");
        // LiveData hands its current value to a new observer, so a page made after the data
        // arrived fills at once. Bound to the view's lifecycle, updates stop when the view is
        // destroyed.
        viewModel.getPageStaticData().observe(getViewLifecycleOwner(), result -> {
            adapter.setData(viewModel.getCommodities(typeId));
            // Posting puts the measure after layout, when getWidth is no longer 0.
            view.post(() -> {
                // An exact width with an unspecified height makes the grid measure all its rows,
                // so the height passed on is the full list height, not just the visible part.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewModel.setPagerHeight(view.getMeasuredHeight());
            });
        });
    }
}
