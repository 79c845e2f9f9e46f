/*
 * Lets the seller reject a buyer's refund request for the order whose number arrives in the
 * ORDER_NO intent extra. A written reason is required, and proof pictures from the upload grid are
 * optional. Both are sent through SecondHandApiHelper.rejectRefund, and a reply with data 1 sets
 * RESULT_OK and closes the page. Activity results are forwarded to the upload adapter.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.GridItemOffsetsUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

import java.util.List;
import java.util.Locale;

public class RejectRefundActivity extends AppCompatActivity {
    private UploadCertificationAdapter mAdapter;
    /**
     * Key under which callers put the order number; a missing or empty value closes the activity
     * at once.
     */
    public static final String INTENT_EXTRA_ORDER_NO = "ORDER_NO";
    private String mOrderNo;

    /**
     * 按默认显示密度返回资源
     *
     * @return 资源
     */
    @Override
    public Resources getResources() {
        // Same density override as the refund form: the default display density is written into
        // the resources on every call before they are returned.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.densityDpi = ToolUtil.getDefaultDisplayDensity();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_reject_refund);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        mOrderNo = getIntent().getStringExtra(INTENT_EXTRA_ORDER_NO);
        if (TextUtils.isEmpty(mOrderNo)) {
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        final EditText etDescription = findViewById(R.id.et_reject_description);
        final TextView tvWords = findViewById(R.id.tv_description_words);
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length against 200 without cutting the text.
                tvWords.setText(String.format(Locale.CHINA, "%d/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter = new UploadCertificationAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.rv_certificate_image);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 16 dp between cells, converted to pixels once; the spanCount below must match the
            // grid's three columns.
            private int space = Utils.dp2px(RejectRefundActivity.this, 16);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int spanCount = 3;
                GridItemOffsetsUtil.verticalIncludeOuter(space, spanCount, outRect, view, parent, state);
            }
        });

        findViewById(R.id.tv_button_submit).setOnClickListener(v -> {
            String detail = etDescription.getText().toString();
            // Pictures are optional, and only the description is checked before sending.
            List<String> pictures = mAdapter.getPictureUrl();
            if (TextUtils.isEmpty(detail)) {
                GlobalToast.showToast("请填写拒绝说明");
                return;
            }
            // Disabled while the request runs so a second tap cannot send it again; the callback
            // re-enables it on every outcome.
            v.setEnabled(false);
            SecondHandApiHelper.getInstance().rejectRefund(mOrderNo, detail, pictures, (isSuccess, response) -> {
                v.setEnabled(true);
                // data equal to 1 marks success; failures show the server message, or a network
                // error when there is none.
                if (isSuccess && response.data == 1) {
                    GlobalToast.showToast("已拒绝买家退货申请");
                    setResult(Activity.RESULT_OK);
                    finish();
                }else if (response != null && response.msg != null) {
                    GlobalToast.showToast(response.msg);
                }else{
                    GlobalToast.networkErrorToast();
                }
            });
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the adapter, so any filtering by request code happens there.
        mAdapter.onActivityResult(requestCode, resultCode, data);
    }
}
