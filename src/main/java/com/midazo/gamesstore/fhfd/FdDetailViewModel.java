/*
 * Backs a prize-draw detail screen: it fetches detail, recommendation and scrolling-message data
 * through FdRepository and republishes each result through LiveData for the screen to observe.
 * Detail bodies are sorted by numeric grade, highest first, grouped into a map keyed by grade
 * string, and the group for the selected grade is published either capped at six items or in full,
 * depending on the expand flag. Order creation sends the server result to an error message, a
 * real-name step on the activity, or a payment-config publication. After payment, order status is
 * polled recursively with sleeps until a final status arrives or the attempt counter passes ten.
 */
package com.midazo.gamesstore.fhfd;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alipay.sdk.app.PayTask;
import com.midazo.gamesstore.ApplicationUtil;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.UsedFlagData;
import com.midazo.gamesstore.Data.UserMsgException;
import com.midazo.gamesstore.Data.fhfd.FdCreateOrderData;
import com.midazo.gamesstore.Data.fhfd.FdDetailBodyItem;
import com.midazo.gamesstore.Data.fhfd.FdDetailData;
import com.midazo.gamesstore.Data.fhfd.FdOrder;
import com.midazo.gamesstore.Data.fhfd.FdScrollMessage;
import com.midazo.gamesstore.Data.fhfd.FdWinningRecordFormList;
import com.midazo.gamesstore.Data.fhfd.RecommendFdListData;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.Adapter.PayResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FdDetailViewModel extends ViewModel {

    /**
     * Package-visible flag; false means the selected grade's list is capped at six items.
     * requestDetailData and switchToGrade reset it to false, matching showGradeData, which always
     * caps.
     */
    boolean expandPossiblePrize;

    /**
     * Order returned by the last successful create request; aliPay and getCurrentCreateOrderData
     * read it, so it must be set before paying.
     */
    private FdCreateOrderData mCurrentCreateOrderData;

    private final FdRepository mRepository = new FdRepository();

    private final MutableLiveData<DataResult<FdDetailData>> mDetailData = new MutableLiveData<>();

    private final MutableLiveData<DataResult<RecommendFdListData>> mRecommendFdData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<List<FdScrollMessage>>> mScrollMessageData = new MutableLiveData<>();

    // 当前等级下展示的奖品数据
    private final MutableLiveData<FdDetailBodyItem[]> mPossiblePrizeData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCurrentGradeTotalCount = new MutableLiveData<>();

    // 按等级分离的数据映射
    private Map<String, List<FdDetailBodyItem>> mGradeFilteredData = new HashMap<>();

    private final MutableLiveData<UsedFlagData<List<FdOrder>>> mOrderData = new MutableLiveData<>();

    /**
     * Counts status polls across the recursive calls of requestCheckOrderStatus; reset to zero on
     * a final status or once the limit is passed.
     */
    private int mRequestOrderErrorTimes;

    /**
     * Grade shown after each detail load; it starts at "5" and changes only through switchToGrade.
     */
    private String mCurrentDisplayGrade = "5";

    private WxPayHandler mWxPayHandler;

    private final MutableLiveData<FdCreateOrderData> mPaymentConfigData = new MutableLiveData<>();
    /**
     * Held between saveLotteryResultTemp and getLotteryResultTemp; no other method here reads it.
     */
    private FdDetailBodyItem mLotteryResultTempData;

    LiveData<DataResult<FdDetailData>> getDetailData() {
        return mDetailData;
    }

    LiveData<DataResult<RecommendFdListData>> getRecommendFdData() {
        return mRecommendFdData;
    }

    LiveData<FdCreateOrderData> getPaymentConfigData() {
        return mPaymentConfigData;
    }

    void requestDetailData(String id) {
        expandPossiblePrize = false;
        String token = DataHelper.getInstance().getUserinfo().getToken();
        // The raw result is posted before any check, so observers also see failed loads. Grouping
        // runs only when code is 200 and a body exists.
        mRepository.requestDetailData(id, token, detailData -> {
            mDetailData.postValue(detailData);

            FdDetailData data = detailData.getData();
            if (data == null) {
                return;
            }

            // A non-200 code shows the server message and returns before grouping, so the previous
            // grade map and prize list stay as they were.
            if (data.getCode() != 200) {
                if (data.getMsg() != null) {
                    GlobalToast.showToastShort(data.getMsg());
                }
                return;
            }

            if (data.getData() == null) {
                return;
            }

            // 先对body进行排序
            if (data.getData().getBody() != null) {
                // Sorting works in place on the body array, which is the same array reachable from
                // the result already posted above.
                sortData(data.getData().getBody());
            }

            // 按等级分组数据
            FdDetailBodyItem[] bodyItems = data.getData().getBody();

            if (bodyItems == null) {
                return;
            }

            // Grouping must follow sorting so each grade list comes out in sorted order.
            groupByGrade(bodyItems);

            // 显示当前等级的数据
            showGradeData(mCurrentDisplayGrade);
        });
    }

    /**
     * 按等级对原始数据排序
     */
    private void sortData(FdDetailBodyItem[] bodyItems) {
        // 按商品grade排序,数值高的排前面（如5,3,2,1）
        Arrays.sort(bodyItems, (item1, item2) -> {
            // Null, empty or unparseable grades count as 0 and so sort last. Arrays.sort on
            // objects is stable, so items of equal grade keep their server order. Example: grades
            // "1", "5", null, "3" end up as 5, 3, 1, null.
            int grade1 = 0;  // 默认值0，表示未定义等级
            int grade2 = 0;
            try {
                String gradeStr1 = item1.getGrade();
                String gradeStr2 = item2.getGrade();
                if (gradeStr1 != null && !gradeStr1.isEmpty()) {
                    grade1 = NumberParseUtil.parseInt(gradeStr1, 0);  // 防空/非法，默认0
                }
                if (gradeStr2 != null && !gradeStr2.isEmpty()) {
                    grade2 = NumberParseUtil.parseInt(gradeStr2, 0);
                }
            } catch (NumberFormatException e) {
                // 如果解析失败，保持默认值0（低优先级）
                Log.e("FdDetailViewModel", "grade parsing error: " + e.getMessage());
            }
            // 反向比较：grade高的排前面
            return Integer.compare(grade2, grade1); // 负值表示grade1排前面
        });


    }

    /**
     * 按等级分组原始数据
     */
    private void groupByGrade(FdDetailBodyItem[] bodyItems) {
        // Cleared first so items from an earlier load do not linger under their grade.
        mGradeFilteredData.clear();

        for (FdDetailBodyItem item : bodyItems) {
            String grade = item.getGrade();
            // The first item of a grade creates its list; later items of that grade append to it.
            if (!mGradeFilteredData.containsKey(grade)) {
                mGradeFilteredData.put(grade, new ArrayList<>());
            }
            mGradeFilteredData.get(grade).add(item);
        }
    }

    /**
     * Publishes the total first, then at most six items. Example: a grade with 9 items posts a
     * total of 9 and the first 6 items; an unknown grade posts 0 and an empty array so the list
     * clears. postValue is used because this can run from the repository callback rather than the
     * main thread.
     */
    private void showGradeData(String grade) {
        List<FdDetailBodyItem> allItems = mGradeFilteredData.get(grade);

        // 设置总数
        int totalCount = allItems != null ? allItems.size() : 0;
        mCurrentGradeTotalCount.postValue(totalCount);

        // 总是只显示前6个
        if (allItems != null) {
            List<FdDetailBodyItem> itemsToShow = allItems;
            if (allItems.size() > 6) {
                // 如果数量超过6个，只显示前6个
                itemsToShow = allItems.subList(0, 6);
            }

            FdDetailBodyItem[] finalArray = itemsToShow.toArray(new FdDetailBodyItem[0]);
            mPossiblePrizeData.postValue(finalArray);
        } else {
            mPossiblePrizeData.postValue(new FdDetailBodyItem[0]);
        }
    }

    /**
     * The flag is reset before showGradeData, which always caps at six, so flag and shown list
     * agree after a switch.
     */
    public void switchToGrade(String grade) {
        mCurrentDisplayGrade = grade;
        expandPossiblePrize = false; // 重置展开状态
        showGradeData(grade);
    }


    public LiveData<Integer> getCurrentGradeTotalCount() {
        return mCurrentGradeTotalCount;
    }

    void requestRecommendFdData(String id, String token) {
        mRepository.requestRecomFdData(id, token, result -> {
            mRecommendFdData.postValue(result);
        });
    }

    LiveData<DataResult<List<FdScrollMessage>>> getFdMessageData() {
        return mScrollMessageData;
    }

    void requestMessageData(String id) {
        mRepository.requestMessageData(id, result -> {
            mScrollMessageData.postValue(result);
        });
    }

    LiveData<FdDetailBodyItem[]> getPossiblePrizeData() {
        return mPossiblePrizeData;
    }

    /*
     * 切换显示模式：展开/收起
     */
    void togglePossiblePrize() {
        // The flag flips even when nothing is loaded yet; the checks below then return without
        // touching the list.
        expandPossiblePrize = !expandPossiblePrize;

        // 重新处理当前显示的等级数据
        DataResult<FdDetailData> dataResult = mDetailData.getValue();
        if (dataResult == null) {
            return;
        }

        FdDetailData detailData = dataResult.getData();
        if (detailData == null || detailData.getData() == null) {
            return;
        }

        // 获取当前显示的等级
        String currentGrade = getCurrentDisplayGrade();
        updateDisplayForToggle(currentGrade);
    }


    private String getCurrentDisplayGrade() {
        return mCurrentDisplayGrade;
    }

    /**
     * Unlike showGradeData this uses setValue, so it must run on the main thread. Example: a grade
     * with 8 items shows 6 collapsed and 8 expanded; a grade with 4 shows 4 either way. An unknown
     * grade leaves the current list untouched.
     */
    private void updateDisplayForToggle(String currentGrade) {
        List<FdDetailBodyItem> allItems = mGradeFilteredData.get(currentGrade);
        if (allItems == null) {
            return;
        }

        // 设置总数（无论展开/收起都显示）
        mCurrentGradeTotalCount.postValue(allItems.size());

        // 根据当前状态决定显示多少个
        if (!expandPossiblePrize) {
            // 收起状态：只显示前6个
            if (allItems.size() >= 6) {
                // Exactly six items are taken here, so the six-slot array passed to toArray is
                // filled completely.
                List<FdDetailBodyItem> first6Items = allItems.subList(0, 6);
                mPossiblePrizeData.setValue(first6Items.toArray(new FdDetailBodyItem[6]));
            } else {
                // 如果总数不足6个，就全部显示
                mPossiblePrizeData.setValue(allItems.toArray(new FdDetailBodyItem[0]));
            }
        } else {
            // 展开状态：显示所有数据
            mPossiblePrizeData.setValue(allItems.toArray(new FdDetailBodyItem[0]));
        }
    }

    void saveLotteryResultTemp(FdDetailBodyItem mLotteryResultTempData) {
        this.mLotteryResultTempData = mLotteryResultTempData;
    }

    FdDetailBodyItem getLotteryResultTemp() {
        return mLotteryResultTempData;
    }

    void requestCreateOrder(Activity activity, String id, int count, int payType) {
        //请求创建订单
        FdRepository.OnResultCallback<FdCreateOrderData> result = result2 -> {
            // A failed request posts its exception and leaves mCurrentCreateOrderData unchanged.
            if (!result2.validate()) {
                mOrderData.postValue(new UsedFlagData(result2.getException()));
                return;
            }

            mCurrentCreateOrderData = result2.getData();
            if (mCurrentCreateOrderData == null) {
                return;
            }

            // Status 0 posts the server message when there is one, otherwise the request's
            // exception.
            if (mCurrentCreateOrderData.getStatus() == 0) {
                if (mCurrentCreateOrderData.getMsg() != null) {
                    //提示错误
                    mOrderData.postValue(new UsedFlagData(mCurrentCreateOrderData.getMsg()));
                } else {
                    //提示错误
                    mOrderData.postValue(new UsedFlagData(result2.getException()));
                }

                return;
            }

            // Checked after the error cases, so errors are still posted for a closing screen, but
            // the real-name step and payment config are skipped.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (mCurrentCreateOrderData.getStatus() == 2) {
                //需要实名认证
                realNameSet(activity);
                return;
            } else {
                // Any status other than 0 and 2 publishes the order only when its payment config
                // is non-empty; an empty config posts nothing.
                if (mCurrentCreateOrderData.getPaymentConfig() != null
                        && !mCurrentCreateOrderData.getPaymentConfig().isEmpty()) {
                    mPaymentConfigData.postValue(mCurrentCreateOrderData);
                }
            }
        };

        // The token is read when the request is made, not when the callback runs.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        mRepository.requestCreateOrder(token, id, count, payType, result);
    }

    private void aliPay(Activity activity) {
        // isPayClose stays true while the payment call runs and is set back to false when a status
        // arrives.
        UILApplication application = ApplicationUtil.getUILApplication(activity.getApplication());
        if (application != null) {
            application.isPayClose = true;
        }

        // payV2 blocks until the payment flow ends, so it runs on the io scheduler and the status
        // is handled on the main thread.
        Single.create(emitter -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(activity);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(mCurrentCreateOrderData.getAlipay().getTn(), true);
                    PayResult payResult = new PayResult(result);
                    emitter.onSuccess(payResult.getResultStatus());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    application.isPayClose = false;
                    String resultStatus = (String) o;
                    // 9000为支付成功，8000为处理中
                    if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
                        // Both listed statuses lead to polling with the current order; every other
                        // status posts a failure message.
                        requestCheckOrderStatus(mCurrentCreateOrderData);
                    } else {
                        mOrderData.postValue(new UsedFlagData("支付失败"));
                    }
                }, throwable -> {
                    mOrderData.postValue(new UsedFlagData(new UserMsgException("支付时发生异常", throwable)));
                });

    }

    public FdCreateOrderData getCurrentCreateOrderData() {
        return mCurrentCreateOrderData;
    }


    public void requestCheckOrderStatus(FdCreateOrderData createOrderData) {
        // The counter rises on every call, the first included. Example: ten calls go to the
        // server; the eleventh sees 11 > 10, posts a generic exception and resets to zero.
        mRequestOrderErrorTimes++;
        if (mRequestOrderErrorTimes > 10) {
            mOrderData.postValue(new UsedFlagData(new UserMsgException()));
            mRequestOrderErrorTimes = 0;
            return;
        }

        mRepository.requestCheckOrderStatus(createOrderData.getAuthToken(),
                DataHelper.getInstance().getUserinfo().getToken(), result -> {

                    if (!result.validate()) {
                        // An invalid result waits 3 s before polling again; a status of 2 below
                        // waits 1 s. Both sleeps block whatever thread delivers the callback.
                        trySleep(3000);
                        requestCheckOrderStatus(createOrderData);
                        return;
                    }

                    ApiResult data = result.getData();
                    if (data.getStatus() == 2) {
                        trySleep(1000);
                        requestCheckOrderStatus(createOrderData);
                        return;
                    }

                    // Reset before the final branches so the next payment starts counting from
                    // zero.
                    mRequestOrderErrorTimes = 0;

                    // Status 0 posts the server message; any other final status posts the payload,
                    // cast unchecked to a list of orders.
                    if (data.getStatus() == 0) {
                        mOrderData.postValue(new UsedFlagData(data.getMsg()));
                        return;
                    }

                    mOrderData.postValue(new UsedFlagData<List<FdOrder>>((List<FdOrder>) data.getData()));
                });
    }

    public LiveData<UsedFlagData<List<FdOrder>>> getOrderData() {
        return mOrderData;
    }

    /**
     * The repository receives phone before name, the reverse of this method's parameter order.
     */
    void requestUpdateAddress(String name, String phone, boolean isDefault, FdRepository.OnResultCallback<ApiResult<?>> result) {
        mRepository.requestUpdateAddress(DataHelper.getInstance().getUserinfo().getToken(),
                phone, name, isDefault, result);
    }

    void requestWinningRecord(FdRepository.OnResultCallback<ApiResult<FdWinningRecordFormList>> result) {
        mRepository.requestWinningRecord(DataHelper.getInstance().getUserinfo().getToken(), result);
    }

    /**
     * An interrupt only logs its stack trace and ends the sleep early; the caller carries on
     * polling.
     */
    private void trySleep(long msec) {
        try {
            Thread.sleep(msec);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity must be an FdDetailActivity, since the cast throws for any other type.
     */
    private void realNameSet(Activity activity) {
        if (activity == null) {
            return;
        }

        if (activity.isDestroyed() || activity.isDestroyed()) {
            return;
        }

        FdDetailActivity act = (FdDetailActivity) activity;
        if (act != null) {
            act.setRealName();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Destroys the repository when the view model is discarded.
        if (mRepository != null) {
            mRepository.destroy();
        }
    }

    /**
     * Holds the activity only weakly, so a pending message does not keep the screen alive; the
     * view model and order are held strongly.
     */
    private static class WxPayHandler extends Handler {

        private final WeakReference<Activity> weakActivity;
        private final FdDetailViewModel viewModel;
        private final FdCreateOrderData data;

        WxPayHandler(Activity activity, FdDetailViewModel viewModel, FdCreateOrderData data) {
            weakActivity = new WeakReference<>(activity);
            this.viewModel = viewModel;
            this.data = data;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reads the int "result" from the message bundle: 0 polls order status if the
                // activity is still open, -1 posts a failure message, -2 posts a cancel message,
                // and any other code posts nothing.
                case 222:
                    int errorCode = msg.getData().getInt("result");
                    if (errorCode == 0) {
                        Activity activity = weakActivity.get();
                        if (activity != null && !activity.isFinishing()) {
                            viewModel.requestCheckOrderStatus(data);
                        }
                    } else if (errorCode == -1) {
                        viewModel.mOrderData.postValue(new UsedFlagData<List<FdOrder>>("支付失败"));
                    } else if (errorCode == -2) {
                        viewModel.mOrderData.postValue(new UsedFlagData<List<FdOrder>>("支付取消"));
                    }

                    break;
            }
            super.handleMessage(msg);
        }
    }

}
