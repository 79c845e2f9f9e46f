/*
 * Lists monthly winning records from an FdMonthlyRecordListData in a RecyclerView inside a popup.
 * onCreate chooses between the list and an empty placeholder and spaces the items with a
 * decoration. It also wires an FhfdMonthlyRecordListAdapter whose item clicks reach this dialog's
 * listener as checkOrder. The close icon reports cancel and then dismisses.
 */
package com.midazo.MyView.dialog.fhfd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.fhfd.FdMonthlyRecordListData;
import com.midazo.gamesstore.adapter.fhfd.FhfdMonthlyRecordListAdapter;
import com.midazo.gamesstore.databinding.DialogFhfdWinningrecordMonthlyBinding;

public class FhfdWinningRecordDialog extends Dialog {

    private Context context;
    private FdMonthlyRecordListData data;
    /**
     * Width share of the screen. A 1080 px screen gives (int)(1080 × 0.92) = 993 px.
     */
    private final static float SCALE_WIDTH = 0.92f;
    private final static float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;


    private DialogFhfdWinningrecordMonthlyBinding binding;

    public FhfdWinningRecordDialog(@NonNull Context context, FdMonthlyRecordListData data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogFhfdWinningrecordMonthlyBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        // The empty state covers three cases: no data object, no form list, or a list with zero
        // entries. Any of these hides the list and shows the placeholder.
        if(data.getData() == null ||  data.getData().getFormlist() == null ||
                data.getData().getFormlist().size() == 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvList.setVisibility(View.GONE);
        }else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvList.setLayoutManager(layoutManager);

        // The decoration is added only when the list has none, so the item offsets are never
        // doubled.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                // The gap is computed once, when the decoration is created, by passing 25 dp
                // through Utils.dp2px.
                final int space = Utils.dp2px(context, 25);
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                    // Index of the last item in the adapter's data. With 3 items it is 2, so
                    // positions 0 and 1 get a bottom gap and position 2 does not.
                    int itemCount = state.getItemCount() - 1;
                    int pos = parent.getChildLayoutPosition(view);

                    // A view with no adapter position gets no offset.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }


                    if (pos != itemCount) {
                        outRect.bottom = space;
                    }
                }
            });
        }

        // The adapter is created only when the data object exists. When it is null, the list has
        // no adapter and stays hidden by the empty branch above.
        if(data.getData() != null) {
            FhfdMonthlyRecordListAdapter adapter = new FhfdMonthlyRecordListAdapter(context, data.getData().getFormlist());
            adapter.setClickListener(new FhfdMonthlyRecordListAdapter.ClickListener() {
                @Override
                public void clickItem(FdMonthlyRecordListData.DataDTO.FormlistDTO dto, int position) {
                    // Null items are ignored. Non-null ones are forwarded only when a listener has
                    // been set.
                    if (dto != null) {
                        if (listener != null) {
                            listener.checkOrder(dto);
                        }
                    }
                }
            });
            binding.rvList.setAdapter(adapter);
        }

        // Close calls cancel before dismissing, so the listener runs while the dialog is still
        // showing.
        binding.ivClose.setOnClickListener(v->{
            if(listener != null) {
                listener.cancel();
            }
            dismiss();
        });
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        /**
         * 取消
         */
        void cancel();

        void checkOrder(FdMonthlyRecordListData.DataDTO.FormlistDTO dataDTO);
    }
}
