/*
 * Singleton that fetches allowance data over HTTP and delivers results through the caller's
 * LiveData. Public methods build a URL, the parameters and the target type, then hand off to
 * apiRequest. apiRequest sends a GET or POST and posts a DataResult, which is either parsed from
 * the response or wraps the IOException. Token-bearing requests start from encodeTokenParams.
 */
package com.midazo.gamesstore.allowance;

import androidx.lifecycle.MutableLiveData;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.allowance.AlwPageStaticData;
import com.midazo.gamesstore.Data.allowance.AlwRankItem;
import com.midazo.gamesstore.Data.allowance.AlwUserInfo;
import com.midazo.gamesstore.Data.allowance.OrderAllowanceData;
import com.midazo.gamesstore.tool.GsonCodeUtil;
import com.midazo.http.HttpUtil;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AllowanceRepository {
    /**
     * Holder idiom: the instance is created when Holder is first loaded, which is on the first
     * call here.
     */
    public static AllowanceRepository getInstance() {
        return Holder.INSTANCE;
    }

    private AllowanceRepository() {
    }

    public void getUserAllowanceInfo(MutableLiveData<DataResult<ApiResult<AlwUserInfo>>> mutableLiveData) {
        // The anonymous TypeToken subclass keeps the full generic type, so the response can be
        // parsed as ApiResult<AlwUserInfo> and not as a raw type.
        Type type = new TypeToken<ApiResult<AlwUserInfo>>() {
        }.getType();
        Map<String, String> params = encodeTokenParams();
        params.put("id", "1");
        apiRequest(Util.GetParamAllowanceUserdata(), params, type, false, mutableLiveData);
    }

    public void getAllowanceRank(MutableLiveData<DataResult<List<AlwRankItem>>> mutableLiveData) {
        Type type = new TypeToken<List<AlwRankItem>>() {
        }.getType();
        // GET with no parameters, so the base URL is requested unchanged.
        apiRequest(Util.GetParamAllowanceRank(), null, type, true, mutableLiveData);
    }

    /**
     * Posts the raw body string, not a DataResult. A network failure, a missing body or text that
     * is not valid JSON leaves the LiveData untouched.
     */
    public void getRemainAllowance(MutableLiveData<String> mutableLiveData) {
        String url = Util.GetParamAllowanbalance();
        HttpUtil.getInstance().get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Do nothing.
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body == null) return;
                // string() reads and consumes the whole body, so it is read exactly once here.
                String json = body.string();
                if (!GsonCodeUtil.getInstance().isJSONValid(json)) return;
                mutableLiveData.postValue(json);
            }
        });
    }

    public void getPageStaticData(MutableLiveData<DataResult<AlwPageStaticData>> mutableLiveData) {
        apiRequest(Util.GetParamAllowanceJS(), null, AlwPageStaticData.class, true, mutableLiveData);
    }

    public void getAllowance(String orderId, MutableLiveData<DataResult<OrderAllowanceData>> mutableLiveData) {
        Map<String, String> params = encodeTokenParams();
        params.put("orderid", orderId);
        apiRequest(Util.GetParamGetAllowance(), params, OrderAllowanceData.class, false, mutableLiveData);
    }

    /**
     * OkHttp runs these callbacks off the main thread, which is why results go through postValue
     * and not setValue.
     */
    private <T> void apiRequest(String url, Map<String, String> params, Type type, boolean isGet, MutableLiveData<DataResult<T>> postParam) {
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postParam.postValue(new DataResult<>(null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                postParam.postValue(DataResult.parseResponse(type, response));
            }
        };
        // Parameters are appended without encoding, in HashMap iteration order. The last character
        // is dropped, which removes the trailing '&'; with an empty map it removes the '?'
        // instead, leaving the base URL.
        if (isGet) {
            if (params != null) {
                StringBuilder urlBuilder = new StringBuilder(url);
                urlBuilder.append("?");
                Set<Map.Entry<String, String>> entries = params.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    urlBuilder.append(entry.getKey());
                    urlBuilder.append("=");
                    urlBuilder.append(entry.getValue());
                    urlBuilder.append("&");
                }
                urlBuilder.deleteCharAt(urlBuilder.length() - 1);
                url = urlBuilder.toString();
            }

            HttpUtil.getInstance().get(url, callback);
        } else {
            // Each app field is added only when DataHelper has it. POST needs a non-null params
            // map, and every POST caller here passes one from encodeTokenParams.
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null)
                params.put("appinnercode", DataHelper.getInstance().getAppinnercode());
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null)
                params.put("appextraversion", DataHelper.getInstance().getAppextraversion());
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null)
                params.put("appinneros", DataHelper.getInstance().getAppinneros());
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null)
                params.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());
            HttpUtil.getInstance().post(url, params, callback);
        }
    }

    private static Map<String, String> encodeTokenParams() {
        // The token is URL-encoded as UTF-8, a charset Java always supports. The result goes into
        // a new mutable map so callers can add their own keys.
        String token = DataHelper.getInstance().getUserinfo().getToken();
        try {
            token = URLEncoder.encode(token, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return params;
    }

    private static class Holder {
        static final AllowanceRepository INSTANCE = new AllowanceRepository();
    }
}
