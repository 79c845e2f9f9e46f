/*
 * Lets the user set a new goods price and shipping fee for one order, identified by the order
 * number passed in the launch intent; without that number the screen closes at once. While the
 * user types, each input is capped at 200000 and kept to at most two decimal places. On submit
 * both values are converted to fen and sent in a single request, and a confirmed update returns
 * RESULT_OK to the caller.
 */
package com.midazo.gamesstore.secondhand;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;

import java.math.BigDecimal;

public class ModifyOrderPriceActivity extends AppCompatActivity {

    /**
     * Intent extra key that the caller must set to the order number; MyBoughtActivity uses it when
     * it opens this screen.
     */
    public static final String INTENT_EXTRA_ORDER_NO = "orderNo";

    /**
     * 要修改的订单号
     */
    private String mOrderNumber;

    /**
     * 新的商品价格输入框
     */
    private EditText mEtNewPrice;

    /**
     * 新的运费输入框
     */
    private EditText mEtNewShipping;

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondhand_modify_order_price);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        mOrderNumber = getIntent().getStringExtra(INTENT_EXTRA_ORDER_NO);
        // With an empty or absent order number there is nothing to update, so the screen closes
        // before any view is wired up.
        if(TextUtils.isEmpty(mOrderNumber)) {
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mEtNewPrice = findViewById(R.id.et_new_price);
        mEtNewShipping = findViewById(R.id.et_new_shipping);
        // Posting setSelection runs it after the focus change has been handled, so the cursor
        // lands at the end of the existing text when a field gains focus.
        View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
            if (hasFocus && v instanceof EditText) {
                v.post(() -> {
                    EditText et = (EditText) v;
                    int length = et.getText().length();
                    et.setSelection(length);
                });
            }
        };
        mEtNewPrice.setOnFocusChangeListener(focusChangeListener);
        mEtNewShipping.setOnFocusChangeListener(focusChangeListener);

        // Each field gets its own watcher because the watcher rewrites the field it holds.
        mEtNewPrice.addTextChangedListener(new PriceWatcher(mEtNewPrice));
        mEtNewShipping.addTextChangedListener(new PriceWatcher(mEtNewShipping));
        findViewById(R.id.tv_modify).setOnClickListener(this::updatePrice);
    }

    private void updatePrice(View view) {
        // Multiplying by 100 and calling toBigInteger drops any fraction below one fen, so "12.34"
        // becomes "1234" and "5" becomes "500"; an empty or malformed field makes BigDecimal throw
        // NumberFormatException, which shows the error toast and sends nothing.
        BigDecimal hundredDecimal = new BigDecimal("100");
        try {
            /*将金额单位转换为"分"*/
            String price = new BigDecimal(mEtNewPrice.getText().toString())
                    .multiply(hundredDecimal)
                    .toBigInteger()
                    .toString();
            String shipping = new BigDecimal(mEtNewShipping.getText().toString())
                    .multiply(hundredDecimal)
                    .toBigInteger()
                    .toString();
            // The submit button stays disabled until the callback runs, which blocks a second
            // request for the same order, and it is re-enabled on both outcomes.
            view.setEnabled(false);
            SecondHandApiHelper.getInstance().updatePrice(mOrderNumber, price, shipping, (tag, data) -> {
                // Success needs both a true tag and data.data equal to 1; only then is RESULT_OK
                // set and the screen closed.
                if(tag && data.data == 1) {
                    GlobalToast.showToast("修改成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if(data != null && !TextUtils.isEmpty(data.msg)) {
                        GlobalToast.showToast(data.msg);
                    } else {
                        GlobalToast.networkErrorToast();
                    }
                }
                view.setEnabled(true);
            });
        } catch (NumberFormatException e) {
            GlobalToast.showToast("请输入正确的商品价格/运费");
            e.printStackTrace();
        }
    }

    /**
     * Keeps a price field at or below 200000 and at no more than two decimals by rewriting the
     * field it holds while it is edited.
     */
    private static class PriceWatcher implements TextWatcher {

        private final EditText editText;

        private PriceWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Calling setText here runs this watcher again on the new text; "200000" is not
                // above the limit, so that nested call passes through. The cursor goes to 6, the
                // length of "200000".
                if (s.length() > 0 && Double.parseDouble(s.toString()) > 200000) {
                    editText.setText("200000");
                    editText.setSelection(6);
                    GlobalToast.showToast("价格必须在0元到20万之间", Toast.LENGTH_SHORT);
                    return;
                }
            } catch (NumberFormatException e) {
                // Text that Double cannot parse, such as a lone ".", is replaced with "0".
                editText.setText("0");
            }
            int indexOfDot = s.toString().indexOf('.');
            // A dot at index 0 is left alone; otherwise anything beyond two characters after the
            // dot is cut. For "12.345" the dot is at 2 and 6 - 2 = 4 exceeds 3, so the text
            // becomes "12.34" with the cursor at 5; the nested call on "12.34" gives 3 and stops.
            if (indexOfDot > 0) {
                if (s.length() - indexOfDot > 3) {
                    editText.setText(s.subSequence(0, indexOfDot + 3));
                    editText.setSelection(indexOfDot + 3);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
