/*
 * Shows two membership tasks, phone binding and real-name verification, as buttons whose text and
 * background reflect the two flags given to the constructor. Clicking an unfinished task asks the
 * optional listener to start it, while finished tasks ignore clicks. setBindPhone and setRealName
 * update a flag and its button after the caller completes a task. The close icon reports close
 * before dismissing.
 */
package com.midazo.MyView.dialog.member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.DialogMemberConditionBinding;
import com.midazo.gamesstore.tool.OnDoubleClickListener;

public class MemberConditionDialog extends Dialog {

    private Context context;
    /**
     * Read at click time, so a change made through setBindPhone takes effect for later clicks.
     */
    private boolean isBindPhone;
    private boolean isRealName;
    /**
     * Width share of the screen. A 1080 px screen gives (int)(1080 × 0.81333) = 878 px.
     */
    private final static float SCALE_WIDTH = 0.81333f;
    private final static float SCALE_HEIGHT = 0.35f;
    private ClickListener listener;

    private DialogMemberConditionBinding binding;

    public MemberConditionDialog(@NonNull Context context, boolean isBindPhone, boolean isRealName) {
        super(context);
        this.context = context;
        this.isBindPhone = isBindPhone;
        this.isRealName = isRealName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogMemberConditionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setDialogSize(context);

        if(isBindPhone) {
            binding.tvPhone.setBackgroundResource(R.drawable.bg_member_finishtask);
            binding.tvPhone.setText(R.string.task_finished);
        }else {
            binding.tvPhone.setText(R.string.to_do);
            binding.tvPhone.setBackgroundResource(R.drawable.bg_fdmonthly_exchangebtn);
        }

        if(isRealName) {
            binding.tvRealName.setText(R.string.title_realNameYes);
            binding.tvRealName.setBackgroundResource(R.drawable.bg_member_finishtask);
        }else {
            binding.tvRealName.setText(R.string.to_realname);
        }

        // The handler is an OnDoubleClickListener subclass, so the click logic goes in
        // onNoDoubleClick instead of onClick.
        binding.tvPhone.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Finished tasks are inert: while the flag is true, a click does nothing even if a
                // listener is set.
                if(!isBindPhone) {
                    if(listener != null) {
                        listener.clickBindPhone();
                    }
                }
            }
        });

        binding.tvRealName.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(!isRealName) {
                    if(listener != null) {
                        listener.clickRealName();
                    }
                }
            }
        });

        // Close calls the listener's close method before dismissing; with no listener set it only
        // dismisses.
        binding.ivClose.setOnClickListener(v->{
            if(listener != null) {
                listener.close();
            }
            dismiss();
        });
    }

    /**
     * Touches the binding, so call it only after the dialog has been created. It renders this flag
     * the same way onCreate does.
     */
    public void setRealName(boolean isReal) {
        isRealName = isReal;

        if(isRealName) {
            binding.tvRealName.setText(R.string.title_realNameYes);
            binding.tvRealName.setBackgroundResource(R.drawable.bg_member_finishtask);
        }else {
            binding.tvRealName.setText(R.string.to_realname);
        }
    }

    /**
     * Has the same precondition as setRealName. For false it restores the to-do text and
     * background.
     */
    public void setBindPhone(boolean isBind) {
        isBindPhone = isBind;
        if(isBindPhone) {
            binding.tvPhone.setBackgroundResource(R.drawable.bg_member_finishtask);
            binding.tvPhone.setText(R.string.task_finished);
        }else {
            binding.tvPhone.setText(R.string.to_do);
            binding.tvPhone.setBackgroundResource(R.drawable.bg_fdmonthly_exchangebtn);
        }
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
        void clickBindPhone();

        void clickRealName();

        void close();
    }
}
