/*
 * Shows one second-hand order's evaluations: the other party's first evaluation at the top, and
 * every remaining one from both sides in a list below. The order is handed over through the static
 * sOrderData set by startActivity, and onCreate closes the screen when it is null. getData fetches
 * the buyer and seller lists and flags the buyer entries. bindData then fills the header, picks
 * the main entry, merges the rest by time through mergeData and hands them to
 * EvaluationListAdapter. Adding a follow-up opens EvaluateActivity, and a successful result
 * triggers a full reload.
 */
package com.midazo.gamesstore.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.secondhand.EvaluationData;
import com.midazo.gamesstore.Data.secondhand.EvaluationListData;
import com.midazo.gamesstore.Data.secondhand.OrderData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.CollectionUtils;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.galranix.chinese.ChineseUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EvaluationDetailsActivity extends AppCompatActivity {
    private static final String INTENT_EXTRA_IS_BUYER = "isBuyer";
    /**
     * Holds the order passed to startActivity instead of an Intent extra. Every method here reads
     * it, and onCreate closes the screen if it is null.
     */
    private static OrderData sOrderData;
    /**
     * The pattern must match the createTime strings; mergeData uses it to turn them into
     * milliseconds for comparison.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Identifies the EvaluateActivity result handled in onActivityResult.
     */
    private static final int REQUEST_CODE_EVALUATE = 10000;
    private boolean mIsBuyer;
    private ImageView mIvAvatar;
    private ImageView mIvFeel;
    private TextView mTvFeel;
    private TextView mTvNickname;
    private TextView mTvContent;
    private TextView mTvDatetime;
    private ImageView mIvGoodsIcon;
    private TextView mTvGoodsTitle;
    private TextView mTvCompleteTime;
    private TextView mTvExtraEvaluationTitle;
    private EvaluationListAdapter mEvaluationAdapter;
    private List<EvaluationData> mBuyerEvaluations;
    private List<EvaluationData> mSellerEvaluations;

    public static void startActivity(Activity activity, boolean isBuyer, OrderData orderData) {
        sOrderData = orderData;
        Intent intent = new Intent(activity, EvaluationDetailsActivity.class);
        intent.putExtra(INTENT_EXTRA_IS_BUYER, isBuyer);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_static);
    }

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
        setContentView(R.layout.activity_secondhand_evaluation_detail);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        if (sOrderData == null) {
            finish();
            return;
        }
        mIsBuyer = getIntent().getBooleanExtra(INTENT_EXTRA_IS_BUYER, false);
        initView();
        getData();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_item_divider).setVisibility(View.GONE);
        mIvAvatar = findViewById(R.id.iv_avatar);
        mIvFeel = findViewById(R.id.iv_feel);
        mTvFeel = findViewById(R.id.tv_feel);
        mTvNickname = findViewById(R.id.tv_nickname);
        mTvContent = findViewById(R.id.tv_content);
        mTvDatetime = findViewById(R.id.tv_datetime);
        mIvGoodsIcon = findViewById(R.id.iv_goods_icon);
        mTvGoodsTitle = findViewById(R.id.tv_goods_title);
        mTvCompleteTime = findViewById(R.id.tv_complete_time);
        mTvExtraEvaluationTitle = findViewById(R.id.tv_extra_evaluation_title);

        // The adapter takes the same order so it can choose the buyer or seller avatar and
        // nickname for each row.
        mEvaluationAdapter = new EvaluationListAdapter(sOrderData);
        RecyclerView rlvExtraEvaluation = findViewById(R.id.rl_extra_evaluation);
        rlvExtraEvaluation.setAdapter(mEvaluationAdapter);
        rlvExtraEvaluation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.tv_add_evaluation).setOnClickListener(v -> {
            // Passes showFeel as false, so follow-ups are sent with grade 0, and the list shows
            // them without a feel row.
            EvaluateActivity.startActivity(this, sOrderData.getOrderNo(), false, REQUEST_CODE_EVALUATE);
        });
    }

    /**
     * Fills the goods header, the counterpart's avatar and nickname, and the main evaluation; a
     * null evaluationData hides that block. The main entry is then removed from the merged list so
     * it does not appear twice.
     */
    private void bindData(String avatar, String nickname, EvaluationData evaluationData) {
        Glide.with(mIvGoodsIcon)
                .load(sOrderData.getGoodsPic())
                .into(NinePatchUtils.buildGlideTarget(mIvGoodsIcon, R.drawable.error_9patch));
        mTvGoodsTitle.setText(sOrderData.getGoodsTitle());
        mTvCompleteTime.setText(ChineseUtils.translate("交易成功时间  " + sOrderData.getReceiveTime()));

        Glide.with(mIvAvatar)
                .load(avatar)
                .into(NinePatchUtils.buildGlideTarget(mIvAvatar, R.drawable.defaultimg));
        mTvNickname.setText(nickname);
        if (evaluationData == null) {
            findViewById(R.id.include_layout_evaluation).setVisibility(View.GONE);
        } else {
            mTvContent.setText(evaluationData.getContent());
            mTvDatetime.setText(evaluationData.getCreateTime());
            // The feel row is only ever made visible here. The switch below sets an icon and label
            // only for grades 1 and 2.
            if (evaluationData.getGrade() != 0) {
                findViewById(R.id.rl_feel).setVisibility(View.VISIBLE);
            }
            switch (evaluationData.getGrade()) {
                case 1:
                    mTvFeel.setText(ChineseUtils.translate("好评"));
                    mIvFeel.setImageResource(R.drawable.icon_positive_evaluation);
                    break;
                case 2:
                    mTvFeel.setText(ChineseUtils.translate("一般"));
                    mIvFeel.setImageResource(R.drawable.icon_negative_evaluation);
                    break;
            }
        }

        List<EvaluationData> extraEvaluation = mergeData();

        // remove drops the first matching element. evaluationData was taken from the same lists
        // that mergeData reads, so it matches the entry already shown above.
        if (evaluationData != null) {
            extraEvaluation.remove(evaluationData);
        }

        mEvaluationAdapter.setData(extraEvaluation);
        // The title shows how many entries remain; for example, 3 extra evaluations give 追评（3）.
        mTvExtraEvaluationTitle.setText(ChineseUtils.translate("追评（" + extraEvaluation.size() + "）"));
    }

    private void getData() {
        SecondHandApiHelper.getInstance().getEvaluationList(sOrderData.getOrderNo(), (isSuccess, result) -> {
            if (isSuccess) {
                List<EvaluationData> buyer = result.data.getBuyer();
                mSellerEvaluations = result.data.getSeller();

                // A null buyer list stays null, since tryGet and mergeData both treat null as
                // empty. Non-null buyer entries are flagged so the adapter shows the buyer's
                // avatar and nickname for them.
                if (buyer == null) {
                    mBuyerEvaluations = buyer;
                } else {
                    mBuyerEvaluations = CollectionUtils.convert(buyer, evaluationData -> evaluationData.setBuyer(true));
                }

                // A buyer sees the seller's first evaluation as the main entry, and a seller sees
                // the buyer's.
                if (mIsBuyer) {
                    bindData(sOrderData.getSellerUserAvatar(), sOrderData.getSellerNickName(), tryGet(mSellerEvaluations, 0));
                } else {
                    bindData(sOrderData.getBuyerUserAvatar(), sOrderData.getBuyerNickName(), tryGet(mBuyerEvaluations, 0));
                }
            } else if (result == null || TextUtils.isEmpty(result.msg)) {
                GlobalToast.networkErrorToast();
            } else {
                GlobalToast.showToast(result.msg);
            }
        });
    }

    /**
     * Returns null for a null or empty list. Otherwise index must be in range, which holds for the
     * 0 passed by getData.
     */
    private EvaluationData tryGet(List<EvaluationData> list, int index) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            return list.get(index);
        }
    }

    // Merges seller and buyer evaluations into one list ordered by creation time
    private List<EvaluationData> mergeData() {
        List<EvaluationData> allData = new ArrayList<>();

        int sellerCount = mSellerEvaluations == null ? 0 : mSellerEvaluations.size();
        int buyerCount = mBuyerEvaluations == null ? 0 : mBuyerEvaluations.size();

        int total = sellerCount + buyerCount;
        int indexSeller = 0;
        int indexBuyer = 0;
        // Two-pointer merge: each pass appends the earlier of the two current heads. Once either
        // side is used up, the rest of the other side is appended in one step and the loop ends.
        // For example, seller times 10:00 and 12:00 with buyer time 11:00 give seller 10:00, buyer
        // 11:00, then seller 12:00.
        for (int i = 0; i < total; i++) {
            if (indexSeller >= sellerCount || indexBuyer >= buyerCount) {
                if (indexSeller >= sellerCount) {
                    // If the seller side ran out first, including a null or empty seller list, the
                    // buyer tail is appended. Since i < total, the buyer list still holds at least
                    // one item here.
                    allData.addAll(new ArrayList<>(mBuyerEvaluations.subList(indexBuyer, mBuyerEvaluations.size())));
                } else {
                    allData.addAll(new ArrayList<>(mSellerEvaluations.subList(indexSeller, mSellerEvaluations.size())));
                }
                break;
            }

            EvaluationData sellerItem = mSellerEvaluations.get(indexSeller);
            EvaluationData buyerItem = mBuyerEvaluations.get(indexBuyer);
            try {
                long sellerTime = DATE_FORMAT.parse(mSellerEvaluations.get(indexSeller).getCreateTime()).getTime();
                long buyerTime = DATE_FORMAT.parse(mBuyerEvaluations.get(indexBuyer).getCreateTime()).getTime();
                // Ties go to the seller entry, because the buyer item goes first only when the
                // seller time is strictly later.
                if (sellerTime > buyerTime) {
                    allData.add(buyerItem);
                    indexBuyer++;
                } else {
                    allData.add(sellerItem);
                    indexSeller++;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return allData;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful submission from EvaluateActivity triggers a reload, which rebinds both
        // the header and the list.
        if (requestCode == REQUEST_CODE_EVALUATE && resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-out exit to mirror the slide-in used by startActivity.
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}
