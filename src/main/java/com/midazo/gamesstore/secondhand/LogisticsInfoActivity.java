/*
 * Shows a shipment's consignee, phone, address, carrier, tracking number and timeline for an order
 * whose number must come in the launch intent. The details come either parcelled in the intent or,
 * if they are not there, from a request made behind a waiting dialog, and both paths end in
 * initView. When the seller flag is set, the tracking number field can be switched into edit mode
 * and saved back to the order.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.midazo.gamesstore.Data.secondhand.LogisticsInfo;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;

/**
 * <pre>
 *     desc   : 物流详情界面
 * </pre>
 */

public class LogisticsInfoActivity extends AppCompatActivity {

    /**
     * Intent keys: the order number is required, while the parcelled info and the seller flag are
     * optional.
     */
    public static final String INTENT_EXTRA_LOGISTICS_INFO = "INTENT_EXTRA_LOGISTICS_INFO";
    public static final String INTENT_EXTRA_IS_SELLER   = "INTENT_EXTRA_IS_SELLER";
    public static final String INTENT_EXTRA_ORDER_NO    = "INTENT_EXTRA_ORDER_NO";
    @Nullable
    private String mOrderNumber;
    /**
     * Its focusability doubles as the edit-mode flag: focusable means the seller is editing.
     */
    private EditText    mEtTrackingNumber;
    private TextView    mTvModifyTrackingNumber;



    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);

        StatusBarUtil.setStatusBarColor(this, R.color.white);

        LogisticsInfo info = getIntent().getParcelableExtra(INTENT_EXTRA_LOGISTICS_INFO);
        mOrderNumber = getIntent().getStringExtra(INTENT_EXTRA_ORDER_NO);
        // The fetch and any tracking-number save both need the order number, so without it the
        // screen closes at once.
        if(mOrderNumber == null){
            finish();
            return;
        }

        // No parcelled info, so it is fetched with the dialog showing until the callback.
        if(info == null){
            WaitingDialog loading = new WaitingDialog(this);
            loading.show();
            loadLogisticsInfo(loading, mOrderNumber);
        }else{
            initView(info);
        }
        // Sent on both paths, even while the fetch is still pending.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "物流详情页", "", "");
    }

    /**
     * The dialog is dismissed first on every outcome. On failure it shows the server message if
     * there is one, otherwise a network error, and then closes. On success result.data goes to
     * initView, which also handles null.
     */
    protected void loadLogisticsInfo(Dialog loading, String orderNo){
        SecondHandApiHelper.getInstance().getLogisticsInfo(orderNo, (success, result) -> {
            loading.dismiss();
            if(success){
                initView(result.data);
            }else{
                if(result != null && result.msg != null){
                    GlobalToast.showToast(result.msg);
                }else{
                    GlobalToast.networkErrorToast();
                }
                finish();
            }
        });
    }


    protected final void initView(LogisticsInfo info) {
        mEtTrackingNumber = findViewById(R.id.et_tracking_number);
        mTvModifyTrackingNumber = findViewById(R.id.tv_modify_tracking_number);

        // The back button is wired before the null check, so with no info the user can still leave
        // the empty screen.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        if(info == null)return;
        ((TextView) findViewById(R.id.tv_address_consignee)).setText(info.getAddressUser());

        ((TextView) findViewById(R.id.tv_address_phone)).setText(info.getAddressPhone());

        ((TextView) findViewById(R.id.tv_address)).setText(info.getAddressDetail());

        ((TextView) findViewById(R.id.tv_copy_to_clipboard)).setOnClickListener(
                view -> copyToClipboard("运单号", info.getExpressNo()));

        ((TextView) findViewById(R.id.tv_logistics_company)).setText(info.getExpressCompany());

        mEtTrackingNumber.setText(info.getExpressNo());

        final ListView lvSchedules = findViewById(R.id.lv_logistics_info);
        // getView reads the same list by position and reuses each row's ViewHolder through the
        // view tag.
        final ArrayAdapter<LogisticsInfo.InfoNode> adapter = new ArrayAdapter<LogisticsInfo.InfoNode>(this, R.layout.item_logistics_info_node, info.getExpressDetail()){

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                if(convertView == null){
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_info_node, parent, false);
                    convertView.setTag(new ViewHolder(convertView));
                }
                ViewHolder holder = (ViewHolder) convertView.getTag();
                LogisticsInfo.InfoNode node = info.getExpressDetail().get(position);

                holder.tvStatus.setText(node.getStatus());

                holder.tvTime.setText(node.getTime());

                // Row 0 starts the timeline, so its upper connector is hidden and it gets the
                // first-node icon. Both branches set these views because rows are recycled.
                if(position == 0){
                    holder.ivScheduleLineTop.setVisibility(View.INVISIBLE);
                    holder.ivSchedulePoint.setImageResource(R.drawable.icon_logistics_info_node_first);
                }else{
                    holder.ivScheduleLineTop.setVisibility(View.VISIBLE);
                    holder.ivSchedulePoint.setImageResource(R.drawable.icon_logistics_info_node);
                }

                return convertView;
            }

            class ViewHolder{
                final TextView tvStatus;
                final TextView tvTime;
                final ImageView ivScheduleLineTop;
                final ImageView ivSchedulePoint;

                ViewHolder(View root){
                    tvStatus = root.findViewById(R.id.tv_status);
                    tvTime = root.findViewById(R.id.tv_time);
                    ivScheduleLineTop = root.findViewById(R.id.iv_schedule_line_top);
                    ivSchedulePoint = root.findViewById(R.id.iv_schedule_point);
                }
            }
        };
        lvSchedules.setAdapter(adapter);
        // Runs after layout so that getWidth is real. The list's height is set to the sum of its
        // rows, each measured at the list's width with unbounded height, plus the dividers between
        // them. Example: three 60px rows and a 2px divider give 180 + 2 × 2 = 184px.
        lvSchedules.post(() -> {
            int totalHeight = 0;
            for (int i = 0, len = adapter.getCount(); i < len; i++) {
                View listItem = adapter.getView(i, null, lvSchedules);
                listItem.measure(View.MeasureSpec.makeMeasureSpec(
                        lvSchedules.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = lvSchedules.getLayoutParams();
            params.height = totalHeight + (lvSchedules.getDividerHeight() * (lvSchedules.getCount() - 1));
            lvSchedules.setLayoutParams(params);
        });


        // Only sellers get the modify button; for anyone else it stays as the layout sets it.
        if(getIntent().getBooleanExtra(INTENT_EXTRA_IS_SELLER, false)){
            mTvModifyTrackingNumber.setVisibility(View.VISIBLE);
            mTvModifyTrackingNumber.setOnClickListener(view -> {
                final TextView btn = (TextView) view;
                // Focusable means edit mode, so this tap saves. The field is locked and the button
                // goes back to its modify label before any request is sent.
                if(mEtTrackingNumber.isFocusable()){
                    btn.setText(R.string.modify);
                    mEtTrackingNumber.setFocusable(false);
                    mEtTrackingNumber.setFocusableInTouchMode(false);
                    String expressNo = mEtTrackingNumber.getText().toString();
                    // It is compared with the last saved number. An unchanged number sends no
                    // request.
                    if(TextUtils.equals(expressNo, info.getExpressNo()))return;

                    // 隐藏软键盘
                    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null)
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // The button is disabled while the request runs so a second tap can't start
                    // another save; the callback enables it again whatever the result.
                    view.setEnabled(false);

                    SecondHandApiHelper.getInstance().updateLogisticsNumber(mOrderNumber, expressNo,
                            null, (aBoolean, result) -> {
                        view.setEnabled(true);
                        if (aBoolean) {
                            // The saved number becomes the baseline for the next unchanged-number
                            // check and is the value the copy action reads.
                            info.setExpressNo(expressNo);
                            GlobalToast.showToast("保存成功");
                        } else if (result != null && result.msg != null) {
                            GlobalToast.showToast(result.msg);
                        } else {
                            GlobalToast.networkErrorToast();
                        }
                    });
                }else{
                    // Enters edit mode: makes the field focusable, moves the cursor to the end and
                    // opens the keyboard.
                    btn.setText(R.string.save);
                    mEtTrackingNumber.setFocusable(true);
                    mEtTrackingNumber.setFocusableInTouchMode(true);
                    mEtTrackingNumber.requestFocus();
                    mEtTrackingNumber.setSelection(mEtTrackingNumber.getText().length());
                    ((InputMethodManager) mEtTrackingNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEtTrackingNumber, 0);
                }
            });
        }
    }

    /**
     * Puts data on the clipboard as plain text with key as its label, then confirms with a toast.
     */
    private void copyToClipboard(String key, String data) {
        // 得到剪贴板管理器
        ClipboardManager mClipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        mClipboardManager.setPrimaryClip(ClipData.newPlainText(key, data));
        GlobalToast.showToast("已复制到剪贴板");
    }
}
