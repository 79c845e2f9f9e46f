/*
 * Collects a text evaluation for one order and submits it with a grade. A caller starts it through
 * startActivity with an order number and a flag. onCreate reads both, closes at once when the
 * order number is empty, and otherwise wires the views. Tapping either feel option swaps the two
 * icons and sets mGrade, which evaluate later sends with the text. A successful submit is returned
 * to the caller so it can reload.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

public class EvaluateActivity extends AppCompatActivity {
    /**
     * Extra keys written by startActivity and read back in onCreate, so both sides must use the
     * same strings.
     */
    private static final String INTENT_EXTRA_ORDER_NO = "orderNo";
    private static final String INTENT_EXTRA_SHOW_FEEL = "showFeel";
    private String mOrderNumber;
    private boolean mShowFeel;
    private EditText mEtContent;
    private FrameLayout mFlPositive;
    private FrameLayout mFlNegative;
    private TextView mTvPositive;
    private TextView mTvNegative;
    /**
     * Grade sent with the evaluation: 1 for the positive option, which is the starting value; 2
     * for the negative one; and 0 when the feel options are hidden.
     */
    private int mGrade = 1;

    public static void startActivity(Activity activity, String orderNo, boolean showFeel, int requestCode) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra(INTENT_EXTRA_ORDER_NO, orderNo);
        intent.putExtra(INTENT_EXTRA_SHOW_FEEL, showFeel);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
    }

    /**
     * Each call forces densityDpi to ToolUtil.getDefaultDisplayDensity() before returning, so
     * layouts and drawables loaded through it use that density, including those in setDrawableTop.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_evaluate);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        mOrderNumber = getIntent().getStringExtra(INTENT_EXTRA_ORDER_NO);
        mShowFeel = getIntent().getBooleanExtra(INTENT_EXTRA_SHOW_FEEL, false);

        // Without an order number there is nothing to submit against, so the screen closes before
        // any view is wired.
        if (TextUtils.isEmpty(mOrderNumber)) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mEtContent = findViewById(R.id.et_evaluation_content);
        mFlPositive = findViewById(R.id.fl_positive_feedback);
        mFlNegative = findViewById(R.id.fl_negative_feedback);
        mTvPositive = findViewById(R.id.tv_positive);
        mTvNegative = findViewById(R.id.tv_negative);
        mFlPositive.setOnClickListener(v -> {
            selectFeel(true);
        });

        mFlNegative.setOnClickListener(v -> {
            selectFeel(false);
        });

        findViewById(R.id.tv_evaluate).setOnClickListener(this::evaluate);

        // With the feel options hidden, the grade becomes 0, so the request carries neither the
        // positive nor the negative choice.
        if (!mShowFeel) {
            mFlPositive.setVisibility(View.GONE);
            mFlNegative.setVisibility(View.GONE);
            findViewById(R.id.tv_evaluate_tips).setVisibility(View.GONE);
            mGrade = 0;
        }
    }

    private void selectFeel(boolean isGoods){
        if (isGoods) {
            setDrawableTop(mTvNegative, R.drawable.icon_negative_evaluation_gray);
            setDrawableTop(mTvPositive, R.drawable.icon_positive_evaluation);
            mGrade = 1;
        } else {
            setDrawableTop(mTvNegative, R.drawable.icon_negative_evaluation);
            setDrawableTop(mTvPositive, R.drawable.icon_positive_evaluation_gray);
            mGrade = 2;
        }
    }

    /**
     * Index 1 of getCompoundDrawables is the top drawable. The new icon copies its bounds because
     * setCompoundDrawables does not size drawables itself, so the TextView must already have a top
     * drawable.
     */
    private void setDrawableTop(TextView textView, int drawableRes) {
        Drawable drawable = textView.getCompoundDrawables()[1];
        Drawable icon = ResourcesCompat.getDrawable(getResources(), drawableRes, null);
        icon.setBounds(drawable.getBounds());
        textView.setCompoundDrawables(null, icon, null, null);
    }

    private void evaluate(View v) {
        String content = mEtContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            GlobalToast.showToast("请输入评价内容");
            return;
        }
        // The button stays disabled until the callback runs, so repeated taps cannot send the same
        // evaluation twice.
        v.setEnabled(false);
        SecondHandApiHelper.getInstance().evaluate(mOrderNumber, mGrade, content, (isSuccess, result) -> {
            v.setEnabled(true);
            // Success needs both the request flag and data equal to 1. RESULT_OK lets a caller
            // such as EvaluationDetailsActivity reload its list. A failure with no message falls
            // back to the network error toast.
            if (isSuccess && result.data == 1) {
                GlobalToast.showToast("评价成功");
                setResult(RESULT_OK);
                finish();
            } else if (result == null || TextUtils.isEmpty(result.msg)) {
                GlobalToast.networkErrorToast();
            } else {
                GlobalToast.showToast(result.msg);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out exit to mirror the slide-in used by startActivity.
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}
