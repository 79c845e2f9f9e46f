/*
 * Shows a centered list of saved addresses where one can be selected, with buttons to add a new
 * address or to confirm the chosen one. The constructor inflates the layout, sizes the window to
 * 92% by 46.798% of the screen and wires the close icon. setData builds the adapter, marks default
 * addresses as selected and binds the add and confirm buttons. Selection lives in the isSelect
 * flags of the caller's AddressData objects: the item click handler rewrites those flags and the
 * confirm button reads them.
 */
package com.midazo.MyView.luckypool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.adapter.luckypool.LuckyPoolAddressListAdapter;
import com.midazo.gamesstore.databinding.DialogLuckypoolAddresslistBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class LuckyPoolAddressListDialog extends Dialog {
    private Context mContext;
    private DialogLuckypoolAddresslistBinding binding;
    private final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    /**
     * Used together with SCALE_HEIGHT. On a 1080x2400 screen the window is (int)(1080 * 0.92) =
     * 993 px wide and (int)(2400 * 0.46798) = 1123 px tall.
     */
    private static final float SCALE_WIDTH = 0.92f;
    private static final float SCALE_HEIGHT = 0.46798f;
    private DialogListener dialogListener;

    public LuckyPoolAddressListDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initDialog();
    }

    private void initDialog() {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogLuckypoolAddresslistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogSize(mContext);
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * The list must not be null. Items are changed in place, so the isSelect flags set here stay
     * on the caller's objects.
     */
    public void setData(ArrayList<AddressData> list) {
        LuckyPoolAddressListAdapter adapter = new LuckyPoolAddressListAdapter(mContext);
        // Every item with isDefault == 1 starts selected. If several are defaults, all of them are
        // marked, and the confirm button takes the first one.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isDefault == 1){
                list.get(i).isSelect = true;
            }
        }
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration(){
            // 14 dp is converted to pixels once (42 px at density 3) and used as the gap under
            // every row.
            private final int span = Utils.dp2px(mContext, 14);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = span;
            }
        });
        adapter.setList(list);
        adapter.setClickListener(new LuckyPoolAddressListAdapter.ClickListener() {
            @Override
            public void clickItem(AddressData addressData) {
                // Makes the tapped address the only selected one by matching ids with equals.
                // Tapping id 7 in a list with ids 3, 7 and 9 leaves only the second item flagged.
                for (int i = 0; i < list.size(); i++) {
                    if (addressData.id.equals(list.get(i).id)) {
                        list.get(i).isSelect = true;
                    } else {
                        list.get(i).isSelect = false;
                    }
                }
                // Triggers a full refresh, because every row's check state may have changed.
                adapter.notifyDataSetChanged();
            }
        });
        binding.rvList.setAdapter(adapter);
        // The dialog closes after this tap even when no listener is set.
        binding.tvAdd.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.clickAddNew();
            }
            dismiss();
        });
        binding.tvBuy.setOnClickListener(v -> {
            // With no listener, the confirm button does nothing at all, and the dialog does not
            // close.
            if (dialogListener != null) {
                boolean isSelect = false;
                int position = 0;
                // Finds the first selected address. position starts at 0 but is used only when
                // isSelect is true.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect) {
                        position = i;
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    dialogListener.clickSubmit(list.get(position));
                    dismiss();
                } else {
                    // With nothing selected, the dialog stays open and shows a short toast
                    // instead.
                    GlobalToast.showToastShort(ChineseUtils.translate("请先选择地址"));
                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    private void setDialogSize(Context context) {
        Window window = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int displayWidth = metrics.widthPixels;
        int displayHeight = metrics.heightPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayWidth * SCALE_WIDTH);
        params.height = (int) (displayHeight * SCALE_HEIGHT);
        window.setAttributes(params);
    }


    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void clickAddNew();

        void clickSubmit(AddressData addressData);
    }

}
