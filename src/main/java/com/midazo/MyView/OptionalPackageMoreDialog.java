/*
 * Shows a bottom-anchored list dialog of optional packages, keeping only entries whose start and
 * end times, in epoch seconds, bracket the current time. The constructor sizes the window from the
 * real display metrics and builds the RecyclerView. setData filters and binds the list, and
 * onStart sets the window and body heights and installs the outside-touch handling each time the
 * dialog starts. Item clicks go from the adapter to the DialogListener, which may be set before or
 * after setData because the lambda reads the field at click time.
 */
package com.midazo.MyView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.gamesstore.Data.OptionalPackageMoreData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.OptinalPackageDialogListAdapter;
import com.midazo.gamesstore.databinding.DialogOptionalpackageMoreBinding;
import com.midazo.gamesstore.tool.NumberParseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionalPackageMoreDialog extends Dialog {
    private Context mContext;
    /**
     * Filled once in initDialog with the real display size, system bars included; onStart reads
     * it, so a later rotation is not reflected.
     */
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    private DialogOptionalpackageMoreBinding binding;

    public OptionalPackageMoreDialog(@NonNull Context context) {
        super(context);
        this.mContext=context;
        initDialog();
    }

    private void initDialog (){
        ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Outside cancelling is off because the window spans the whole content area; taps above
        // the body are handled by the touch listener in onStart instead.
        super.setCanceledOnTouchOutside(false);
        binding=DialogOptionalpackageMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int span= Utils.dp2px(mContext,20.f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set, so every item, including the last, gets the 20 dp
                // gap beneath it.
                outRect.bottom=span;
            }
        });
        binding.clTop.setOnClickListener(v->dismiss());

    }
    /**
     * Each call builds a new adapter, replacing any earlier list rather than appending to it; a
     * null list gives an empty adapter.
     */
    public void setData(List<OptionalPackageMoreData.DataDTO.ListDTO> dataList){
        List<OptionalPackageMoreData.DataDTO.ListDTO> list;
        if (dataList==null){
            list= Collections.emptyList();
        }else {
            list=dataList;
        }
        List<OptionalPackageMoreData.DataDTO.ListDTO> canshoudata= new ArrayList<>();
        // Seconds, to match stime and etime, which are compared as epoch seconds.
        final long time = System.currentTimeMillis()/1000;
        for (OptionalPackageMoreData.DataDTO.ListDTO listDTO : list) {
            final String stimeStr = listDTO.getStime();
            final String etimeStr = listDTO.getEtime();
            final long stime = NumberParseUtil.parseLong(stimeStr,0);
            final long etime = NumberParseUtil.parseLong(etimeStr,0);
            // Both bounds are exclusive and unparsable times become 0: with now 1000, stime 900
            // and etime 2000 the entry shows, while stime 1000 or etime 0 drops it.
            if (time > stime && time < etime){
                canshoudata.add(listDTO);
            }
        }
        OptinalPackageDialogListAdapter adapter =new OptinalPackageDialogListAdapter(mContext);
        adapter.setList(canshoudata);
        adapter.setItemClickListener(gampackageId -> {
            if (dialogListener!=null){
                dialogListener.click(gampackageId);
            }
        });
        binding.rvList.setAdapter(adapter);


    }
    @Override
    protected void onStart() {
        super.onStart();
        final int contentHeight = mDisplayMetrics.heightPixels - Util.getStatusBarHeight() - Util.getNavigationBarHeight();
        getWindow().setLayout(mDisplayMetrics.widthPixels, contentHeight );
        ViewGroup.LayoutParams lp = binding.clBody.getLayoutParams();
        // The body takes 427/812 of the usable height in integer math, so 1624 px gives 854 px.
        lp.height=contentHeight*427/812;
        binding.clBody.setLayoutParams(lp);
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {//down action
                // A down event above the body's top edge counts as a tap outside; it hides rather
                // than dismisses and consumes the event, while other events fall through.
                if (event.getY() < binding.clBody.getTop()){//click out side
                    hide();
                    return true;
                }
            }
            return false;
        });
    }
    private DialogListener dialogListener;
    public void setDialogListener(DialogListener dialogListener){
        this.dialogListener=dialogListener;
    }
    @FunctionalInterface
    public interface DialogListener{
        void click(String gampackageId);
    }
}
