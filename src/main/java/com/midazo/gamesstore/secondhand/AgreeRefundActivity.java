/*
 * Screen where the user agrees to refund a second-hand order and sends a return address. It needs
 * an order-number extra and finishes at once without one. It loads the user's address list off the
 * main thread and shows the chosen entry, and the user can pick another address through
 * AddressActivity, whose returned id triggers a reload. The right button checks that an address
 * and a description exist, then calls agreeRefund, and on success sets RESULT_OK and closes.
 */
package com.midazo.gamesstore.secondhand;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.HttpUtil;
import com.galranix.chinese.ChineseUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

public class AgreeRefundActivity extends AppCompatActivity {
    /**
     * Intent extra key for the order number; onCreate finishes the activity when it is missing or
     * empty.
     */
    public static final String INTENT_EXTRA_ORDER_NO = "ORDER_NO";

    /**
     * Lets onActivityResult recognise the result coming back from the address picker.
     */
    private static final int REQUEST_CODE_ADDRESS = 10000;

    private TextView mTvConsignee;
    private TextView mTvPhone;
    private TextView mTvAddress;

    private String mOrderNumber;
    /**
     * Address currently shown; it stays null until setAddressView runs, and the send button
     * refuses to proceed while it is null.
     */
    private AddressData mAddressData;
    /**
     * Id returned by the picker; when set, readAddress prefers it over the default entry.
     */
    private String mSelectedAddressId;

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
        setContentView(R.layout.activity_secondhand_agree_refund);

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        mOrderNumber = getIntent().getStringExtra(INTENT_EXTRA_ORDER_NO);
        if (TextUtils.isEmpty(mOrderNumber)) {
            finish();
            return;
        }

        initView();
        loadAddress();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_address).setOnClickListener(v -> startAddressActivity());

        mTvConsignee = findViewById(R.id.tv_address_consignee);
        mTvPhone = findViewById(R.id.tv_address_phone);
        mTvAddress = findViewById(R.id.tv_address);

        EditText etDescription = findViewById(R.id.et_description);
        TextView tvDescriptionWords = findViewById(R.id.tv_description_words);
        etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length against 200, for example "37/200"; the counter only
                // displays the length.
                tvDescriptionWords.setText(String.format(Locale.CHINA, "%d/200", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        TextView tvLeftButton = findViewById(R.id.tv_button_left);
        tvLeftButton.setText(ChineseUtils.translate("取消并返回"));
        tvLeftButton.setOnClickListener(v -> finish());

        TextView tvRightButton = findViewById(R.id.tv_button_right);
        tvRightButton.setText(ChineseUtils.translate("发送退货地址"));
        tvRightButton.setOnClickListener(v -> {
            if (mAddressData == null) {
                GlobalToast.showToast("未添加收货地址，请前往设置");
                return;
            }

            String description = etDescription.getText().toString();
            if (TextUtils.isEmpty(description)) {
                GlobalToast.showToast("请填写退款说明");
                return;
            }

            // Disabling the button blocks repeat taps during the request; the callback re-enables
            // it whatever the outcome.
            v.setEnabled(false);
            SecondHandApiHelper.getInstance().agreeRefund(mOrderNumber, description, mAddressData.id, (b, result) -> {
                v.setEnabled(true);
                // Success needs both a successful call and data equal to 1. Otherwise the server
                // message is shown when there is one, and a generic network toast when there is
                // not.
                if (b && result.data == 1) {
                    GlobalToast.showToast("已同意退款，退货地址将发送给买家");
                    setResult(RESULT_OK);
                    finish();
                } else if (result != null && result.msg != null) {
                    GlobalToast.showToast(result.msg);
                } else {
                    GlobalToast.networkErrorToast();
                }
            });

        });
    }

    private void readAddress(List<AddressData> list) {
        // The load completes asynchronously, so a result that arrives while the activity is
        // closing is dropped.
        if (isFinishing() || isDestroyed()) return;
        // An empty list sends the user straight to the address picker.
        if (list == null || list.size() == 0) {
            GlobalToast.showToast("请添加收货地址");
            startAddressActivity();
            return;
        }

        // Selection order: start with the first entry, replace it with the first entry marked
        // default, then with the entry matching mSelectedAddressId if one exists.
        AddressData defaultItem = list.get(0);
        for (AddressData item : list) {
            if (item.isDefault == 1) {
                defaultItem = item;
                break;
            }
        }

        for (AddressData item : list) {
            if (mSelectedAddressId != null && mSelectedAddressId.equals(item.id)) {
                defaultItem = item;
                break;
            }
        }

        setAddressView(defaultItem);
    }

    private void loadAddress() {
        String userToken = DataHelper.getInstance().getUserinfo().getToken();
        String url = Util.GetAddressLists(userToken);

        // The fetch and the parse run on an IO thread, and readAddress runs on the main thread. A
        // null body becomes an error, and a null parse becomes an empty list, which readAddress
        // treats as having no address.
        Single.<List<AddressData>>create(emitter -> {
            ResponseBody body = HttpUtil.getInstance().get(url).body();
            if (body == null) {
                emitter.onError(new Exception());
            } else {
                ArrayList<AddressData> result = AddressActivity.getAddrTmpData(body.string());
                if (result == null) {
                    result = new ArrayList<>();
                }
                emitter.onSuccess(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readAddress, e -> GlobalToast.networkErrorToast());
    }

    private void startAddressActivity() {
        Intent intent = new Intent(this, AddressActivity.class);
        // The result is read in onActivityResult under REQUEST_CODE_ADDRESS.
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void setAddressView(AddressData item) {
        if (item == null) {
            return;
        }
        mAddressData = item;

        // Null fields become empty strings so the text never shows "null". Example: province A,
        // city B, an empty area and address C give "A B  C".
        String name = item.name == null ? "" : item.name;
        String phone = item.phone == null ? "" : item.phone;
        String province = item.province == null ? "" : item.province;
        String city = item.city == null ? "" : item.city;
        String area = item.area == null ? "" : item.area;
        String address = item.address == null ? "" : item.address;

        mTvConsignee.setText(name);
        mTvPhone.setText(phone);
        mTvAddress.setText(String.format("%s %s %s %s", province, city, area, address));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 1 is accepted; the chosen id comes in the "buyid" extra, and an empty id
        // is ignored.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == 1
                && data != null && data.getExtras() != null) {
            String id = data.getExtras().getString("buyid");
            if (!TextUtils.isEmpty(id)) {
                mSelectedAddressId = id;
                // Reloads the full list instead of using picker data directly; readAddress then
                // selects the entry matching the id.
                loadAddress();
            }
        }
    }
}
