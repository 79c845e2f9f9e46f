/*
 * Holds the state of a package-picking purchase screen: the loaded activity data, the games
 * selected under each type, the delivery address, order creation and polling of the payment
 * status. Every server call goes through executeNetworkRequest, which starts a NetNewThread with a
 * main-looper ResponseHandler. The reply comes back as a Message whose what equals the request id,
 * and handleNetworkResponse routes it to a parser that posts to LiveData. Selection methods read
 * and change the shared map under the type id set by setCurTypeId or setmCurTypeAndLimit, and each
 * change calls notifyValueUpdated so the forever-observer rebuilds the flat typed list. Selection
 * checks and createOrder expect activity data to be loaded and, for the package flow,
 * setCurPackage to have been called.
 */
package com.midazo.gamesstore.pack;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.OptionalPackageMoreData;
import com.midazo.gamesstore.Data.UsedFlagData;
import com.midazo.gamesstore.Data.UserMsgException;
import com.midazo.gamesstore.Data.optional.OptionalCreateOrderData;
import com.midazo.gamesstore.Data.optional.OptionalModTypeData;
import com.midazo.gamesstore.Data.optional.OptionalOrderSign;
import com.midazo.gamesstore.Data.optional.OptionalPackage;
import com.midazo.gamesstore.Data.optional.OptionalPackageActivityData;
import com.midazo.gamesstore.Data.optional.OptionalPackageGame;
import com.midazo.gamesstore.Data.optional.OptionalPackageMenu;
import com.midazo.gamesstore.Data.optional.TypedOptionalPackageGame;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.live.NonNullLiveData;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OptionalPackageViewModel extends ViewModel {
    // LiveData for activity data
    private final MutableLiveData<DataResult<OptionalPackageActivityData>> mActivityData = new MutableLiveData<>();

    LiveData<DataResult<OptionalPackageActivityData>> getActivityData() {
        return mActivityData;
    }

    /**
     * Sent as the template id by createRaiseOrder, whereas createOrder uses the current package's
     * mid; set together with modid in setModid.
     */
    private String mMid;

    // 网络请求回调存储
    private final Map<Integer, Pair<Object, Lifecycle>> mRequestCallbacks = new HashMap<>();

    private void storeCallbackForRequest(int requestId, Object callback, Lifecycle lifecycle) {
        mRequestCallbacks.put(requestId, new Pair<>(callback, lifecycle));
    }

    private Pair<Object, Lifecycle> getCallbackForRequest(int requestId) {
        return mRequestCallbacks.get(requestId);
    }

    private void removeCallbackForRequest(int requestId) {
        mRequestCallbacks.remove(requestId);
    }

    /**
     * Mode flag compared with "2" in the selection observer; with "2" and no current package,
     * selections are grouped by mod type instead of by package menu type.
     */
    private String modid = "1";



    /**
     * 根据背id拿到名称
     */
    private OptionalModTypeData getModTypeName(String modId) {

        OptionalModTypeData datas = new OptionalModTypeData();
        DataResult<OptionalPackageActivityData> value = mActivityData.getValue();
        // Matches modId against the list position written as a string, not against any id field,
        // so key "1" picks get(1); with no match an empty OptionalModTypeData is returned, and
        // getName or getId on it gives whatever its defaults are.
        for (int i = 0, leng = value.getData().getMod_type().size(); i < leng; i++) {
            OptionalModTypeData optionalModTypeData = value.getData().getMod_type().get(i);
            if (modId.equals("" + i)) {
                datas = optionalModTypeData;
            }
        }
        return datas;
    }

    public void setModid(String type, String mMid) {
        this.modid = type;
        this.mMid = mMid;
    }

    /**
     * 当前的的套餐
     */
    private OptionalPackage mCurPackage;
    /**
     * 当前的商品类型
     */
    private String mCurTypeId;
    /**
     * Raw per-type cap read only by checkRaisPriceLimit; it is parsed on use, so a null or
     * non-numeric value becomes 0, which that check treats as no cap.
     */
    private String mCurLimit;

    /**
     * 套餐发生变化. True has changed.
     */
    public boolean setCurPackage(OptionalPackage pack) {
        // Reference comparison: passing the same instance keeps the current selections, while any
        // other instance, even an equal one, clears them and returns true.
        if (mCurPackage == pack) return false;
        mCurPackage = pack;
        clearSelection();
        return true;
    }


    /**
     * Clear previous selections. Used when package has been changed.
     */
    public void clearSelection() {
        // The map object stays the same, so observers only learn of the in-place clear through
        // notifyValueUpdated; the observer then rebuilds the typed list.
        mSelectedGamesMap.getValue().clear();
        mSelectedGamesMap.notifyValueUpdated();
    }

    public void setCurTypeId(String typeId) {
        mCurTypeId = typeId;
    }

    /**
     * Raise-price variant of setCurTypeId that also stores the cap checked by checkRaisPriceLimit.
     */
    public void setmCurTypeAndLimit(String typeId, String limit) {
        mCurTypeId = typeId;
        mCurLimit = limit;
    }


    /**
     * typeId -> selected games.
     */
    private final NonNullLiveData<Map<String, Set<OptionalPackageGame>>> mSelectedGamesMap = new NonNullLiveData<>(new HashMap<>());

    public NonNullLiveData<Map<String, Set<OptionalPackageGame>>> getSelectedGamesMap() {
        return mSelectedGamesMap;
    }

    void requestActivityData(String mid) {
        // Request id 66 also tags the reply, which handleActivityDataResponse parses into
        // mActivityData.
        executeNetworkRequest(66, setup -> setup.SetParamOptionalPackage(66, mid));
    }

    void requestActivityDataByNews(String mid) {
        // Sends exactly the same request as requestActivityData, so the reply is handled the same
        // way.
        executeNetworkRequest(66, setup -> setup.SetParamOptionalPackage(66, mid));
    }

    /**
     * 检查当前typeId 是否达到数量限制.
     */
    boolean checkCurTypeLimit() {
        Map<String, Set<OptionalPackageGame>> selectedGamesTempMap = mSelectedGamesMap.getValue();
        Set<OptionalPackageGame> selectedGames = selectedGamesTempMap.get(mCurTypeId);
        // Creating the empty set here is what lets selectGame call add() on the entry right after
        // this check without a null test.
        if (selectedGames == null) {
            selectedGames = new LinkedHashSet<>();
            selectedGamesTempMap.put(mCurTypeId, selectedGames);
        }
        // The cap is this type's entry in the current package menu's countLimit, so mCurPackage
        // must be set; a missing or unparsable entry gives 0 and blocks every pick. Example: limit
        // "3" with 2 chosen returns true, with 3 chosen returns false.
        int curTypeLimit = parseIntOrDefault(DataResult.requireValidateLiveData(mActivityData)
                .getPackageMenu()
                .get(mCurPackage.getMid())
                .getCountLimit()
                .get(mCurTypeId), 0);
        if (selectedGames == null || selectedGames.size() < curTypeLimit) {
            return true;
        }
        return false;
    }


    boolean checkRaisPriceLimit() {
        Map<String, Set<OptionalPackageGame>> selectedGamesTempMap = mSelectedGamesMap.getValue();
        Set<OptionalPackageGame> selectedGames = selectedGamesTempMap.get(mCurTypeId);
        if (selectedGames == null) {
            selectedGames = new LinkedHashSet<>();
            selectedGamesTempMap.put(mCurTypeId, selectedGames);
        }
        // Unlike checkCurTypeLimit, a cap of 0 here means the type has no limit at all.
        int curTypeLimit = parseIntOrDefault(mCurLimit, 0);
        if (curTypeLimit == 0) return true;
        if (selectedGames == null || selectedGames.size() < curTypeLimit) {
            return true;
        }
        return false;
    }

    /**
     * @return True select successfully.
     */
    boolean selectGame(OptionalPackageGame game) {
        // Must run first: besides checking the cap it creates the set for mCurTypeId that the next
        // line adds to.
        if (!checkCurTypeLimit()) return false;
        // Set.add returns false for a game already present by equals, so a repeat pick neither
        // notifies nor counts as a success.
        if (mSelectedGamesMap.getValue().get(mCurTypeId).add(game)) {
            mSelectedGamesMap.notifyValueUpdated();
            return true;
        }
        return false;
    }

    boolean selectRaisePriceGame(OptionalPackageGame game) {
        // Same as selectGame but uses the mCurLimit cap, where 0 allows any number of games.
        if (!checkRaisPriceLimit()) return false;
        if (mSelectedGamesMap.getValue().get(mCurTypeId).add(game)) {
            mSelectedGamesMap.notifyValueUpdated();
            return true;
        }
        return false;
    }

    boolean unselectGame(OptionalPackageGame game) {
        Set<OptionalPackageGame> selectedGames = mSelectedGamesMap.getValue().get(mCurTypeId);
        // A missing set means nothing of this type was ever checked or selected, so there is
        // nothing to remove.
        if (selectedGames == null) return false;
        if (selectedGames.remove(game)) {
            mSelectedGamesMap.notifyValueUpdated();
            return true;
        }
        return false;
    }

    boolean unselecrGameFirst() {
        Set<OptionalPackageGame> selectedGames = mSelectedGamesMap.getValue().get(mCurTypeId);
        if (selectedGames == null) return false;
        OptionalPackageGame game = null;
        // The first element in iteration order is the earliest selection, given the LinkedHashSet
        // from the limit checks; unselectGame already notifies, so observers see two updates.
        Iterator iterator = selectedGames.iterator();
        if (iterator.hasNext()) {
            game = (OptionalPackageGame) iterator.next();
        }
        if (game != null) {
            unselectGame(game);
            mSelectedGamesMap.notifyValueUpdated();
            return true;
        }
        return false;
    }


    /**
     * @return True if current type has selected.
     */
    boolean isGameSelected(OptionalPackageGame game) {
        Set<OptionalPackageGame> selectedGames = mSelectedGamesMap.getValue().get(mCurTypeId);
        if (selectedGames == null) return false;
        return selectedGames.contains(game);
    }

    void setAddress(AddressData addressData) {
        // mAddress is also overwritten whenever mDefaultAddress changes, so a default address
        // loaded later replaces this choice.
        mAddress.setValue(addressData);
    }

    LiveData<AddressData> getAddress() {
        return mAddress;
    }

    OptionalPackageMenu getCurPackageMenu() {
        if (mCurPackage == null) return null;
        // Looks up the menu for the current package's mid in the loaded data; the activity data
        // must already be present here.
        return mActivityData.getValue().getData().getPackageMenu().get(mCurPackage.getMid());
    }

    NonNullLiveData<List<TypedOptionalPackageGame>> getTypedSelectedGames() {
        return mTypedSelectedGames;
    }

    void createOrder(int paytype) {
        DataResult<OptionalPackageActivityData> activityData = mActivityData.getValue();
        if (activityData == null) return;
        if (!activityData.validate()) return;
        if (mCurPackage == null) return;
        StringBuilder sb = new StringBuilder();
        Map<String, Set<OptionalPackageGame>> selectedGamesMap = mSelectedGamesMap.getValue();
        // Every type listed in the menu's countLimit must be filled exactly; a type with fewer (or
        // more) picks stops the order and posts a message to mCreateOrderData instead of sending.
        Map<String, String> countLimit = getCurPackageMenu().getCountLimit();
        // 检查是否选满
        for (Map.Entry<String, String> entry : countLimit.entrySet()) {
            String typeId = entry.getKey();
            Set<OptionalPackageGame> selectedGames = selectedGamesMap.get(typeId);
            if (selectedGames == null || selectedGames.size() != parseIntOrDefault(entry.getValue(), 0)) {
                mCreateOrderData.setValue(new UsedFlagData<>("您还可以选择更多商品"));
                return;
            } else {
                // Serialises each type as typeId-gameId,gameId and joins types with '@'. Example:
                // type "1" with games 10 and 11 and type "2" with game 20 gives "1-10,11@2-20"
                // after trailing ',' and '@' are trimmed; type order follows countLimit's
                // iteration order.
                sb.append(typeId);
                sb.append('-');
                for (OptionalPackageGame g : selectedGames) {
                    // A type-2 game needs an address; the test runs per game, so the first such
                    // game found while no address is set aborts the whole order.
                    if (g.getType() == 2 && mAddress.getValue() == null) {
                        mCreateOrderData.setValue(new UsedFlagData<>("订单包含实体商品需要填写地址"));
                        return;
                    }
                    sb.append(g.getId());
                    sb.append(',');
                }
                sb.deleteCharAt(sb.length() - 1);
                sb.append('@');
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        String actId = activityData.getData().getId();
        String tmpId = mCurPackage.getMid();
        String saveId = mAddress.getValue() == null ? "" : mAddress.getValue().id;
        // Stored so the reply handler can stamp the chosen payment type onto the created order.
        this.currentPayment = paytype;
        // Reply arrives as message 19 and goes to handleCreateOrderResponse; the user token is
        // read at call time from DataHelper.
        executeNetworkRequest(19, setup -> setup.SetParamOptionalPackageCreateForm(19, actId, tmpId,
                String.valueOf(paytype), sb.toString(), saveId, DataHelper.getInstance().getUserinfo().getToken()));
    }

    void createRaiseOrder(int paytype) {
        DataResult<OptionalPackageActivityData> activityData = mActivityData.getValue();
        if (activityData == null) return;
        if (!activityData.validate()) return;
        StringBuilder sb = new StringBuilder();
        Map<String, Set<OptionalPackageGame>> selectedGamesMap = mSelectedGamesMap.getValue();
        boolean defaultMod = false, isRaisePrice = false;
        // Only types with at least one pick are serialised; keys are positions into mod_type, so
        // getModTypeName supplies the id written before each group.
        for (String key : selectedGamesMap.keySet()) {
            // Key "0" is the first mod type, which must have at least one selection; its name
            // builds the error message below.
            if (key.equals("0")) {
                if (selectedGamesMap.get(key) != null && selectedGamesMap.get(key).size() > 0) {
                    defaultMod = true;
                }
            }
            if (selectedGamesMap.get(key) == null || selectedGamesMap.get(key).size() == 0)
                continue;
            Set<OptionalPackageGame> selectedGames = selectedGamesMap.get(key);
            OptionalModTypeData modTypeData = getModTypeName(key);
            int curLimit = NumberParseUtil.parseInt(modTypeData.getNum(), 0);
            sb.append(modTypeData.getId());
            sb.append('-');
            for (OptionalPackageGame g : selectedGames) {
                sb.append(g.getId());
                sb.append(',');
                // Any type-2 game among the picks makes a delivery address mandatory.
                if (g.getType() == 2) {
                    isRaisePrice = true;
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            sb.append('@');
        }
        // The string is built before the checks; a missing first-type pick is reported first, then
        // a missing address, and only when both pass is the trailing '@' dropped and request 57
        // sent.
        if (!defaultMod) {
            String errorStr = "请选择" + activityData.getData().getMod_type().get(0).getName();
            mCreateOrderData.setValue(new UsedFlagData<>(errorStr));
        } else if (mAddress.getValue() == null && isRaisePrice) {
            mCreateOrderData.setValue(new UsedFlagData<>("订单包含实体商品需要填写地址"));
        } else {
            String actId = activityData.getData().getId();
            String tmpId = mMid;
            String saveId = mAddress.getValue() == null ? "" : mAddress.getValue().id;
            sb.deleteCharAt(sb.length() - 1);
            this.currentPayment = paytype;
            executeNetworkRequest(57, setup -> setup.SetParamOptionalPackageCreateForm(57, actId, tmpId,
                    String.valueOf(paytype), sb.toString(), saveId, DataHelper.getInstance().getUserinfo().getToken()));
        }
    }


    /**
     * Flat list rebuilt by the selection observer: each selected game tagged with its type id and
     * name, plus placeholders with a null game for unfilled slots.
     */
    private final NonNullLiveData<List<TypedOptionalPackageGame>> mTypedSelectedGames =
            new NonNullLiveData<>(new ArrayList<>());
    private final NonNullLiveData<List<TypedOptionalPackageGame>> mTypedRaiseSelectedGames =
            new NonNullLiveData<>(new ArrayList<>());
    /**
     * Address sent with orders; set directly by setAddress or copied from mDefaultAddress by its
     * observer.
     */
    private final MutableLiveData<AddressData> mAddress = new MutableLiveData<>();
    private final Observer<Map<String, Set<OptionalPackageGame>>> mSelectedGamesMapObserver = map -> {
        //设置已选商品
        List<TypedOptionalPackageGame> tga = mTypedSelectedGames.getValue();
        // The same list instance is cleared and refilled in place, and notifyValueUpdated tells
        // observers of the new contents.
        tga.clear();
        OptionalPackageMenu curPackageMenu = getCurPackageMenu();
        // Without a current package only mode "2" rebuilds the list, labelling games with mod type
        // names looked up by position; in other modes the list is left empty and no notification
        // is sent.
        if (curPackageMenu == null) {
            if ("2".equals(modid)) {
                //生成带背包类型的选中商品组
                Set selectedGamesTemp;
                for (String key : map.keySet()) {
                    OptionalModTypeData modTypeData = getModTypeName(key);
                    selectedGamesTemp = new HashSet();
                    selectedGamesTemp = map.get(key);
                    for (OptionalPackageGame g : (Iterable<OptionalPackageGame>) selectedGamesTemp) {
                        tga.add(new TypedOptionalPackageGame(key, modTypeData.getName(), g));
                    }
                }
                mTypedSelectedGames.notifyValueUpdated();
            }
            return;
        }

        Map<String, String> countLimit = curPackageMenu.getCountLimit();
        // For each menu type in order, selected games come first, then null-game placeholders up
        // to the count limit. Example: limit 3 with one pick adds one game and two empty slots.
        for (OptionalPackageMenu.Type type : curPackageMenu.getTypes()) {
            Set<OptionalPackageGame> selectedGames = map.get(type.getId());
            int size = 0;
            if (selectedGames != null) {
                for (OptionalPackageGame g : selectedGames) {
                    tga.add(new TypedOptionalPackageGame(type.getId(), type.getName(), g));
                }
                size = selectedGames.size();
            }
            final int limit = parseIntOrDefault(countLimit.get(type.getId()), 0);
            for (int i = size; i < limit; i++) {
                tga.add(new TypedOptionalPackageGame(type.getId(), type.getName(), null));
            }
        }
        mTypedSelectedGames.notifyValueUpdated();
    };

    public OptionalPackageViewModel() {
        // observeForever is used because a ViewModel has no lifecycle owner; both observers are
        // removed in onCleared.
        mSelectedGamesMap.observeForever(mSelectedGamesMapObserver);
        mDefaultAddress.observeForever(mDefaultAddressObserver);
    }

    /**
     * Carries a created order, a message, or an exception; getSafeOrderSign also reads it back to
     * recover the order sign for status polling.
     */
    private final MutableLiveData<UsedFlagData<OptionalCreateOrderData>> mCreateOrderData = new MutableLiveData<>();

    public LiveData<UsedFlagData<OptionalCreateOrderData>> getCreateOrderData() {
        return mCreateOrderData;
    }

    /**
     * Final payment outcome: the result on success, a message on failure or cancel, or a
     * UserMsgException once polling gives up.
     */
    private final MutableLiveData<UsedFlagData<OptionalOrderSign>> mOrderData = new MutableLiveData<>();

    /**
     * Set by both order methods just before sending, and read when their replies are parsed.
     */
    private int currentPayment = 1;

    void requestOrderData(OptionalOrderSign orderSign) {
        checkOrderStatus(orderSign);
    }

    public MutableLiveData<UsedFlagData<OptionalOrderSign>> getOrderData() {
        return mOrderData;
    }

    /**
     * Counts status checks in the current poll; reset to 0 on success, on a final non-retry status
     * and when giving up.
     */
    private int mCheckOrderTimes = 0;

    private void checkOrderStatus(OptionalOrderSign orderSign) {
        // Pre-increment means the 11th call gives up, so at most ten status requests are sent per
        // poll before the counter resets.
        if (++mCheckOrderTimes > 10) {
            mCheckOrderTimes = 0;
            mOrderData.postValue(new UsedFlagData<>(new UserMsgException()));
            return;
        }
        if (orderSign == null)
            orderSign = getSafeOrderSign();
        if (orderSign == null) {
            mCheckOrderTimes = 0;
            mOrderData.postValue(new UsedFlagData<>(new UserMsgException()));
            return;
        }
        String orderid = orderSign.getOrderId();
        String time = orderSign.getTime();
        String sign = orderSign.getSign();

        Map<String, String> formData = new HashMap<>();
        formData.put("orderid", orderid);
        formData.put("time", time);
        formData.put("sign", sign);
        // Reply comes back as message 60 to handleOrderStatusResponse, which may schedule this
        // method again.
        executeNetworkRequest(60, setup -> setup.SetParamptionalPackageCheckForm(60, orderid, time, sign));
    }

    private OptionalOrderSign getSafeOrderSign() {
        UsedFlagData<OptionalCreateOrderData> t = mCreateOrderData.getValue();
        if (t == null || t.getData() == null) {
            return null;
        }
        return t.getData().getOrderSign();
    }

    /**
     * Reacts only to messages with what == 2: result 0 starts status polling if the activity is
     * still alive, -1 and -2 post failure and cancel messages, and any other result is ignored.
     * The no-argument Handler constructor binds it to the looper of the creating thread.
     */
    static class WxPayHandler extends Handler {
        private final WeakReference<Activity> weakActivity;
        private final OptionalPackageViewModel viewModel;

        WxPayHandler(Activity activity, OptionalPackageViewModel viewModel) {
            this.weakActivity = new WeakReference<>(activity);
            this.viewModel = viewModel;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 2) return;
            int result = msg.getData().getInt("result");
            switch (result) {
                case 0:
                    Activity activity = weakActivity.get();
                    // Only the activity is held weakly; a collected or finishing activity skips
                    // the status check entirely.
                    if (activity == null || activity.isFinishing()) return;
                    viewModel.checkOrderStatus(null);
                    break;
                case -1:
                    viewModel.mOrderData.postValue(new UsedFlagData<>("支付失败"));
                    break;
                case -2:
                    viewModel.mOrderData.postValue(new UsedFlagData<>("支付取消"));
                    break;
            }
        }
    }


    /**
     * Falls back to defValue if NumberParseUtil.parseInt throws NumberFormatException or
     * NullPointerException, printing the stack trace.
     */
    private static int parseIntOrDefault(String str, int defValue) {
        try {
            return NumberParseUtil.parseInt(str, defValue);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        return defValue;
    }

    private static Map<String, String> encodeTokenParams(String token) {
        try {
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return params;
    }

    private final MutableLiveData<AddressData> mDefaultAddress = new MutableLiveData<>();
    /**
     * Copies each new default address into mAddress, so the order address follows the loaded
     * default.
     */
    private final Observer<AddressData> mDefaultAddressObserver = mAddress::setValue;

    void loadDefaultAddress() {
        String token = DataHelper.getInstance().getUserinfo().getToken();
        // Nothing is requested for a null or empty token; otherwise the reply arrives as message
        // 84.
        if (TextUtils.isEmpty(token)) return;
        executeNetworkRequest(84, setup -> setup.SetParamAddressList(84, token));
    }


    public MutableLiveData<AddressData> getDefaultAddress() {
        return mDefaultAddress;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        mSelectedGamesMap.removeObserver(mSelectedGamesMapObserver);
        mDefaultAddress.removeObserver(mDefaultAddressObserver);
        // 清理Handler中的消息
        if (responseHandler != null) {
            // Drops queued replies and pending one-second retries posted by the status poll, so no
            // check runs after the ViewModel is cleared.
            responseHandler.removeCallbacksAndMessages(null);
        }
        // 取消所有网络请求
        cancelAllRequests();

        mSelectedGamesMap.removeObserver(mSelectedGamesMapObserver);
        mDefaultAddress.removeObserver(mDefaultAddressObserver);
    }

    private final MutableLiveData<OptionalPackageMoreData> mMoreData = new MutableLiveData<>();

    public LiveData<OptionalPackageMoreData> getMoreData() {
        return mMoreData;
    }

    public void loadActivityList() {
        // Reply arrives as message 2 and is parsed with Gson into mMoreData.
        executeNetworkRequest(2, setup -> setup.SetParamPackageList(2));
    }

    // Handler实现，避免内存泄漏
    private ResponseHandler responseHandler;

    /**
     * Bound to the main looper, so all response handlers run on the main thread; the weak
     * reference lets replies be dropped once the ViewModel is gone.
     */
    private static class ResponseHandler extends Handler {
        private final WeakReference<OptionalPackageViewModel> viewModelRef;

        ResponseHandler(OptionalPackageViewModel viewModel) {
            super(Looper.getMainLooper());
            this.viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            OptionalPackageViewModel viewModel = viewModelRef.get();
            if (viewModel != null) {
                viewModel.handleNetworkResponse(msg);
            }
        }
    }


    /**
     * Guarded by its own monitor; finished threads are pruned each time a new request is added.
     */
    private final List<Thread> mActiveThreads = new ArrayList<>();

    /**
     * 执行网络请求
     */
    private void executeNetworkRequest(int requestId, RequestSetup setup) {
        // 初始化Handler
        if (responseHandler == null) {
            responseHandler = new ResponseHandler(this);
        }

        // 创建网络请求线程
        NetNewThread netThread = new NetNewThread(responseHandler);

        // 配置请求参数
        setup.setup(netThread);

        // 添加到活动线程列表
        synchronized (mActiveThreads) {
            // Removes threads that have already finished so the list only tracks live requests.
            Iterator<Thread> it = mActiveThreads.iterator();
            while (it.hasNext()) {
                if (!it.next().isAlive()) it.remove();
            }
            mActiveThreads.add(netThread);
        }

        // 启动线程
        netThread.start();
    }

    /**
     * 请求设置接口
     */
    interface RequestSetup {
        void setup(NetNewThread netThread);
    }


    public void cancelAllRequests() {
        synchronized (mActiveThreads) {
            // Interrupt only sets each live thread's interrupt flag; how a NetNewThread reacts to
            // it depends on that class.
            for (Thread thread : mActiveThreads) {
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
            }
            mActiveThreads.clear();
        }
    }

    /**
     * 处理网络响应
     */
    private void handleNetworkResponse(Message msg) {
        // Dispatches on the request id echoed in msg.what; ids not listed here are ignored.
        switch (msg.what) {
            case 66:
                handleActivityDataResponse(msg);
                break;

            case 19:
                handleCreateOrderResponse(msg);
                break;
            case 57:
                handleCreateTempResponse(msg);
                break;
            case 60:
                handleOrderStatusResponse(msg);
                break;
            case 84:
                handleAddressListResponse(msg);
                break;
            case 2:
                handleActivityListResponse(msg);
                break;

            default:
                break;
        }
    }

    // 处理活动数据响应
    private void handleActivityDataResponse(Message msg) {
        // A null body becomes an IOException result and parse errors are wrapped with their
        // exception, so observers always get a DataResult.
        String json = msg.getData().getString("json");
        if (json != null) {
            try {
                DataResult<OptionalPackageActivityData> result =
                        DataResult.parseResponse(OptionalPackageActivityData.class, json);
                mActivityData.postValue(result);
            } catch (Exception e) {
                mActivityData.postValue(new DataResult<>(null, e));
            }
        } else {
            mActivityData.postValue(new DataResult<>(null, new IOException("网络请求失败")));
        }

    }

    // 处理创建订单响应
    private void handleCreateOrderResponse(Message msg) {
        String json = msg.getData().getString("json");
        if (json != null) {
            try {
                DataResult<OptionalCreateOrderData> result =
                        DataResult.parseResponse(OptionalCreateOrderData.class, json);
                // Only a valid result gets the payment type that createOrder recorded.
                if (result.validate()) {
                    result.getData().setPayment(currentPayment);
                }
                mCreateOrderData.postValue(new UsedFlagData<>(result));
            } catch (Exception e) {
                mCreateOrderData.postValue(new UsedFlagData<>(null, e));
            }
        } else {
            mCreateOrderData.postValue(new UsedFlagData<>(null, new IOException("网络请求失败")));
        }
    }

    // 处理创建临时订单响应
    private void handleCreateTempResponse(Message msg) {
        // Same handling as the create-order reply but for request 57 from createRaiseOrder; both
        // feed mCreateOrderData.
        String json = msg.getData().getString("json");
        if (json != null) {
            try {
                DataResult<OptionalCreateOrderData> result =
                        DataResult.parseResponse(OptionalCreateOrderData.class, json);

                if (result.validate()) {
                    result.getData().setPayment(currentPayment);
                }

                mCreateOrderData.postValue(new UsedFlagData<>(result));
            } catch (Exception e) {
                mCreateOrderData.postValue(new UsedFlagData<>(null, e));
            }
        } else {
            mCreateOrderData.postValue(new UsedFlagData<>(null, new IOException("网络请求失败")));
        }
    }

    // 处理订单状态响应
    private void handleOrderStatusResponse(Message msg) {
        String json = msg.getData().getString("json");
        if (json != null) {
            try {
                DataResult<OptionalOrderSign> result =
                        DataResult.parseResponse(OptionalOrderSign.class, json);

                if (result.validate()) {
                    OptionalOrderSign data = result.getData();
                    String status = data.getStatus();

                    // Status "1" ends the poll with the result, "2" schedules another check after
                    // one second, and anything else ends it with the server's message.
                    switch (status) {
                        case "1": // 支付成功
                            mCheckOrderTimes = 0;
                            mOrderData.postValue(new UsedFlagData<>(result));
                            break;

                        case "2": // 稍后重试
                            responseHandler.postDelayed(() -> checkOrderStatus(data), 1000);
                            break;

                        default: // 其他状态
                            mCheckOrderTimes = 0;
                            mOrderData.postValue(new UsedFlagData<>(data.getMsg()));
                            break;
                    }
                } else {
                    // 重试逻辑
                    OptionalOrderSign orderSign = getSafeOrderSign();
                    if (orderSign != null) {
                        responseHandler.postDelayed(() -> checkOrderStatus(orderSign), 1000);
                    }
                }
            } catch (Exception e) {
                // 重试逻辑
                OptionalOrderSign orderSign = getSafeOrderSign();
                if (orderSign != null) {
                    responseHandler.postDelayed(() -> checkOrderStatus(orderSign), 1000);
                }
            }
        } else {
            // 重试逻辑
            OptionalOrderSign orderSign = getSafeOrderSign();
            if (orderSign != null) {
                responseHandler.postDelayed(() -> checkOrderStatus(orderSign), 1000);
            }
        }
    }

    // 处理地址列表响应
    private void handleAddressListResponse(Message msg) {
        String json = msg.getData().getString("json");
        if (json != null) {
            try {
                // The first entry with isDefault == 1 wins, otherwise the first address; a null or
                // empty list and parse errors leave mDefaultAddress unchanged.
                List<AddressData> addresses = AddressActivity.getAddrTmpData(json);
                if (addresses != null && !addresses.isEmpty()) {
                    // 查找默认地址
                    AddressData defaultAddress = addresses.get(0);
                    for (AddressData locData : addresses) {
                        if (locData.isDefault == 1) {
                            defaultAddress = locData;
                            break;
                        }
                    }
                    mDefaultAddress.postValue(defaultAddress);
                }
            } catch (Exception e) {
                Log.e("msg", "Error parsing address list: " + e.getMessage());
            }
        }
    }

    // 处理活动列表响应
    private void handleActivityListResponse(Message msg) {
        String json = msg.getData().getString("json");
        if (json != null) {
            try {
                // Parse errors are only logged, so mMoreData keeps its previous value.
                Gson gson = new Gson();
                OptionalPackageMoreData data = gson.fromJson(json, OptionalPackageMoreData.class);
                mMoreData.postValue(data);
            } catch (Exception e) {
                Log.e("msg", "Error parsing activity list: " + e.getMessage());
            }
        }
    }
}
