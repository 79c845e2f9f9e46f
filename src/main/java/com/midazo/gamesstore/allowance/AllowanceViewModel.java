/*
 * Holds the allowance page's live data, shared by the activity and its pages and dialogs. The load
 * methods pass MutableLiveData objects to AllowanceRepository to receive results. Mediators then
 * derive the balance from the pool's JSON reply, and a flat commodity list and the exchange
 * ranking from the static data. A mediator follows its sources only while something observes it,
 * so a derived value stays unset until observed.
 */
package com.midazo.gamesstore.allowance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.allowance.AlwExchangeCommodity;
import com.midazo.gamesstore.Data.allowance.AlwExchangeRankItem;
import com.midazo.gamesstore.Data.allowance.AlwPageStaticData;
import com.midazo.gamesstore.Data.allowance.AlwUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The allowance page's data: the allowance left in the pool, the user's balance, and the page's
 * static part (commodity types and their commodities, the exchange ranking, the rules).
 */
public class AllowanceViewModel extends ViewModel {
    private final MutableLiveData<String> remainReply = new MutableLiveData<>();
    private final MediatorLiveData<String> totalAllowance = new MediatorLiveData<>();
    private final MutableLiveData<DataResult<ApiResult<AlwUserInfo>>> userInfo = new MutableLiveData<>();
    private final MutableLiveData<DataResult<AlwPageStaticData>> pageStaticData = new MutableLiveData<>();
    private final MediatorLiveData<List<AlwExchangeCommodity>> commodityList = new MediatorLiveData<>();
    private final MediatorLiveData<List<AlwExchangeRankItem>> exchangeRank = new MediatorLiveData<>();
    private final MutableLiveData<Integer> pagerHeight = new MutableLiveData<>();
    /**
     * Set once loadPageStaticData has been called, even if that request later fails, and never
     * cleared, so loadExchangeRank never retries.
     */
    private boolean staticRequested;

    public AllowanceViewModel() {
        // The pool's reply is a JSON object; the page shows its balance.
        totalAllowance.addSource(remainReply, json -> {
            try {
                // For a reply such as {"balance":120} the counter shows 120. getInt also accepts a
                // numeric string such as "120", while a missing or non-numeric balance throws and
                // is ignored.
                totalAllowance.setValue(String.valueOf(new JSONObject(json).getInt("balance")));
            } catch (JSONException e) {
                // no balance in the reply: the counter stays as it was
            }
        });
        // Flattens every type's list into one, in the map's iteration order, skipping a null list
        // for any type.
        commodityList.addSource(pageStaticData, result -> {
            // An invalid result empties the list instead of keeping older items.
            AlwPageStaticData data = result.validate() ? result.getData() : null;
            List<AlwExchangeCommodity> all = new ArrayList<>();
            if (data != null && data.getCommodity() != null) {
                for (List<AlwExchangeCommodity> list : data.getCommodity().values()) {
                    if (list != null) {
                        all.addAll(list);
                    }
                }
            }
            commodityList.setValue(all);
        });
        // Fed by the same static data; a missing or invalid ranking becomes an empty list rather
        // than null.
        exchangeRank.addSource(pageStaticData, result -> {
            AlwPageStaticData data = result.validate() ? result.getData() : null;
            exchangeRank.setValue(data == null || data.getRank() == null ? new ArrayList<>() : data.getRank());
        });
    }

    public LiveData<String> getTotalAllowance() {
        return totalAllowance;
    }

    public LiveData<DataResult<ApiResult<AlwUserInfo>>> getUserInfo() {
        return userInfo;
    }

    public LiveData<DataResult<AlwPageStaticData>> getPageStaticData() {
        return pageStaticData;
    }

    public LiveData<List<AlwExchangeCommodity>> getCommodityList() {
        return commodityList;
    }

    public LiveData<List<AlwExchangeRankItem>> getExchangeRank() {
        return exchangeRank;
    }

    public LiveData<Integer> getPagerHeight() {
        return pagerHeight;
    }

    /**
     * A commodity page reports the height its list needs.
     */
    public void setPagerHeight(int height) {
        // setValue must run on the main thread; the commodity pages call this from a view post,
        // which runs there.
        pagerHeight.setValue(height);
    }

    /**
     * The commodities of one type, or an empty list before the page data arrives.
     */
    public List<AlwExchangeCommodity> getCommodities(int typeId) {
        // Reads the latest value directly, so this works without an observer but returns an empty
        // list until valid data exists.
        DataResult<AlwPageStaticData> result = pageStaticData.getValue();
        if (result == null || !result.validate() || result.getData().getCommodity() == null) {
            return new ArrayList<>();
        }
        Map<Integer, List<AlwExchangeCommodity>> byType = result.getData().getCommodity();
        // typeId is boxed to an Integer key; for a map holding types 1 and 2, asking for 3 gives
        // an empty list.
        List<AlwExchangeCommodity> list = byType.get(typeId);
        // A found list is returned as stored, not copied, so changes to it alter the view model's
        // data.
        return list == null ? new ArrayList<>() : list;
    }

    public void loadTotalAllowance() {
        AllowanceRepository.getInstance().getRemainAllowance(remainReply);
    }

    public void loadUserInfo() {
        AllowanceRepository.getInstance().getUserAllowanceInfo(userInfo);
    }

    public void loadPageStaticData() {
        // The flag is set before the request, so a loadExchangeRank call made meanwhile does not
        // start a second one.
        staticRequested = true;
        AllowanceRepository.getInstance().getPageStaticData(pageStaticData);
    }

    /**
     * The exchange ranking comes with the page's static data.
     */
    public void loadExchangeRank() {
        // Asks for the static data only if no request was made yet; the ranking then arrives
        // through exchangeRank.
        if (!staticRequested) {
            loadPageStaticData();
        }
    }
}
