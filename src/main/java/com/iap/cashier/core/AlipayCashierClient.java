/*
 * Checks whether one payment method is available for the configured merchant, reports the answer
 * to the caller's callback, and can launch the payment sheet activity. inquirerPaymentOption first
 * checks the configuration, the parameters and connectivity. It then builds a GET request: a
 * simulation request in SANDBOX mode, otherwise a CDN JSON path keyed by the acquirer id and a
 * SHA-256 hex digest of the merchant id. It hands that request to execute on a background task.
 * execute turns the response into an IAPPaymentOption. Every result ends in onSuccess, which also
 * caches it, or in onFailure. When the device is offline or the request throws IOException,
 * netWorkExcetpionCallback replays the cached option instead.
 */
package com.iap.cashier.core;

import app.sdk.base.foundation.LogService;
import app.sdk.base.foundation.cache.CacheStore;
import app.http.HttpExecutor;
import app.http.RealChain;
import app.sdk.base.foundation.http.model.HttpMethod;
import app.http.model.HttpRequest;
import app.sdk.base.foundation.http.model.HttpResponse2;
import app.thread.AsyncCallTask;
import app.payment.model.PaymentMethod;
import app.payment.parser.PaymentOptionParser;
import app.payment.util.ListUtils;
import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.allpayx.sdk.R;
import com.iap.basic.alipay.config.ConfigurationManager;
import com.iap.cashier.callback.IAPInquirePaymentCallback;
import com.iap.cashier.callback.IAPPaymentSheetEventCallback;
import com.iap.cashier.data.model.IAPInquirePaymentOptionParams;
import com.iap.cashier.data.model.IAPPaymentOption;
import com.iap.cashier.data.model.IAPPaymentSheetEvent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public class AlipayCashierClient {
    /**
     * Holds the lazily created singleton. It is volatile so that the double-checked locking in
     * getInstance gives other threads a fully constructed object.
     */
    public static volatile AlipayCashierClient mInstance;
    public static final String TAG = "AlipayCashierClient";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static LogService logService;
    /**
     * One executor is shared by all lookups. execute passes it and its interceptor list into a new
     * RealChain for each request.
     */
    public HttpExecutor httpClient = new HttpExecutor(false);

    public static AlipayCashierClient getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from creating two instances.
        if (mInstance == null) {
            synchronized (AlipayCashierClient.class) {
                if (mInstance == null) {
                    mInstance = new AlipayCashierClient();
                }
            }
        }
        return mInstance;
    }

    public void showPaymentSheet(final Context context, final String paymentData, final IAPPaymentSheetEventCallback<IAPPaymentSheetEvent> eventCallback) {
        // Without a context the sheet cannot start, so the caller gets an EVENT_THROW_EXCEPTION
        // event instead. eventCallback must be non-null here.
        if (context == null) {
            IAPPaymentSheetEvent errorEvent = new IAPPaymentSheetEvent();
            errorEvent.name = "EVENT_THROW_EXCEPTION";
            errorEvent.message = "The event where an exception is thrown.";
            eventCallback.onSheetEvent(errorEvent);
            return;
        }
        // Can only create one instance of the sheet
        if (!PaymentSheetActivity.sheetShowing) {
            // The static flag is set before the activity starts, so a second call made while the
            // sheet is open or opening does nothing and gets no callback.
            PaymentSheetActivity.sheetShowing = true;
            // The activity reaches the callback only through a weak reference, so the sheet does
            // not hold the caller's callback strongly.
            PaymentSheetActivity.sheetEventCallback = new WeakReference<>(eventCallback);
            Intent intent = new Intent(context, PaymentSheetActivity.class);
            intent.putExtra("key_payment_data", paymentData);
            // NEW_TASK is needed because the context may not be an Activity. Starting an activity
            // from a non-activity context requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Step 1: Check the network status
     * Step 2: Request to query the payment channel information
     * Step 3: Parse the product result and convert to the result that the merchant can use.
     */
    public void inquirerPaymentOption(final Context context, final IAPInquirePaymentOptionParams params, final IAPInquirePaymentCallback<IAPPaymentOption> inquirePaymentCallback) {
        // With no callback there is nowhere to report a result, so the call returns before doing
        // any work.
        if (inquirePaymentCallback == null) {
            return;
        }
        final String envType = ConfigurationManager.getInstance().getConfiguration().envType;
        final String acquirerId = ConfigurationManager.getInstance().getConfiguration().acquirerId;
        final String merchantId = ConfigurationManager.getInstance().getConfiguration().merchantId;

        // acquirerId and merchantId also form the cache key and the request URL, so both must be
        // non-empty. Every parameter problem is reported as code 1001.
        if (params == null || TextUtils.isEmpty(acquirerId)
                || TextUtils.isEmpty(merchantId) || TextUtils.isEmpty(params.paymentCurrency)) {
            onFailure(inquirePaymentCallback, "1001", "PARAM_ILLEGAL");
            return;
        }

        // When offline, the result cached by an earlier lookup is returned if one exists, rather
        // than failing outright.
        if (!CommonUtils.isNetworkAvailable(context)) {
            netWorkExcetpionCallback(context, inquirePaymentCallback);
            return;
        }

        HttpRequest httpRequest = null;
        // The match is exact. Any other envType, null included, takes the production path.
        if (TextUtils.equals("SANDBOX", envType)) {
            try {
                httpRequest = CommonUtils.buildSimulationRequest(context, merchantId, acquirerId);
            } catch (JSONException e) {
                onFailure(inquirePaymentCallback, "1001", "PARAM_ILLEGAL");
            }
        } else {
            String hashPid = "";
            try {
                // The merchant id's UTF-8 bytes are hashed with SHA-256 and hex-encoded. The
                // result becomes the file name under the acquirer's folder, as in
                // .../<acquirerId>/<hex digest>.json.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(merchantId.getBytes("UTF-8"));
                byte[] digest = md.digest();
                hashPid = CommonUtils.bytesToHex(digest);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String url = "https://cdn.marmot-cloud.com/storage/aplus-checkout-prod/json/prod/"+ acquirerId +"/"+ hashPid +".json";
            httpRequest = new HttpRequest(url, HttpMethod.GET, "");
        }

        if (httpRequest != null) {
            httpRequest.addHeader(CONTENT_TYPE, CONTENT_TYPE_JSON);
        }
        final HttpRequest request = httpRequest;
        // The HTTP call runs off the calling thread. Its result comes back through onSuccess or
        // onFailure, and both post to the main thread.
        AsyncCallTask.executeRunnable(new Runnable() {
            @Override public void run() {
                execute(context, request, params, inquirePaymentCallback);
            }
        });
    }

    private void execute(final Context context,
                         HttpRequest httpRequest,
                         final IAPInquirePaymentOptionParams params,
                         final IAPInquirePaymentCallback<IAPPaymentOption> inquirePaymentCallback) {
        try {
            // The request passes through the executor's interceptors in order before a response is
            // returned.
            HttpResponse2 httpResponse = new RealChain<>(httpClient, httpRequest, httpClient.interceptors).proceed();
            if (isSuccess(httpResponse)) {
                // The body bytes are decoded with the platform default charset before they are
                // parsed as JSON.
                String orString = new String(httpResponse.data);
                PaymentMethod paymentMethod = PaymentOptionParser.parsePaymentMethod(orString);
                IAPPaymentOption paymentOption = new IAPPaymentOption();
                // A body that does not parse into a payment method is reported as failure 1003,
                // not as a disabled option.
                if (paymentMethod == null) {
                    onFailure(inquirePaymentCallback, "1003", "SYSTEM_ERROR");
                } else if (!paymentMethod.enabled) {
                    paymentOption.paymentMethodType = paymentMethod.paymentMethodType;
                    paymentOption.enabled = paymentMethod.enabled;
                    paymentOption.disableReason = paymentMethod.disableReason;
                    onSuccess(context, inquirePaymentCallback, paymentOption);
                } else {
                    // A null currency list means there is no restriction. If the list is non-null
                    // and lacks the requested currency, for example ["USD"] when "JPY" was asked
                    // for, an enabled method is reported as disabled with a localized reason.
                    if (paymentMethod.supportedPaymentCurrencies != null &&
                            !paymentMethod.supportedPaymentCurrencies.contains(params.paymentCurrency)) {
                        paymentOption.paymentMethodType = paymentMethod.paymentMethodType;
                        paymentOption.enabled = false;
                        paymentOption.disableReason = context.getResources().getString(R.string.cashier_not_supported_the_currency);
                        onSuccess(context, inquirePaymentCallback, paymentOption);
                    } else {
                        paymentOption.paymentMethodType = paymentMethod.paymentMethodType;
                        paymentOption.brandName = paymentMethod.brandName;
                        IAPPaymentOption.LogoInfo logoInfo = new IAPPaymentOption.LogoInfo();
                        // A LogoInfo is set even when the method has no logo, so this branch
                        // always gives callers a non-null logo whose fields may be null.
                        logoInfo.logoName = paymentMethod.logo == null ? null : paymentMethod.logo.logoName;
                        logoInfo.logoUrl = paymentMethod.logo == null ? null : paymentMethod.logo.logoUrl;
                        paymentOption.logo = logoInfo;
                        paymentOption.promoNames = ListUtils.copy(paymentMethod.promoNames);
                        paymentOption.enabled = paymentMethod.enabled;
                        onSuccess(context, inquirePaymentCallback, paymentOption);
                    }
                }
            } else {
                // A status other than 200, or an empty body, counts as success, not failure. The
                // caller gets a disabled CONNECT_WALLET option with the "not supported id" reason.
                IAPPaymentOption paymentOption = new IAPPaymentOption();
                paymentOption.paymentMethodType = "CONNECT_WALLET";
                paymentOption.enabled = false;
                paymentOption.disableReason = context.getResources().getString(R.string.cashier_not_supported_the_id);
                onSuccess(context, inquirePaymentCallback, paymentOption);
            }
        } catch (Throwable exception) {
            // Only IOException is treated as a network problem and falls back to the cache. Any
            // other throwable, parse errors included, becomes 1003.
            if (exception instanceof IOException) {
                netWorkExcetpionCallback(context, inquirePaymentCallback);
            } else {
                onFailure(inquirePaymentCallback, "1003", "SYSTEM_ERROR");
            }
        }
    }

    private boolean isSuccess(HttpResponse2 httpResponse) {
        // Success requires a non-null response, status exactly 200 and a body. Any other status
        // counts as not successful.
        return httpResponse != null && httpResponse.statusCode == HttpURLConnection.HTTP_OK && httpResponse.data != null;
    }

    private void netWorkExcetpionCallback(
            final Context context, final IAPInquirePaymentCallback<IAPPaymentOption> inquirePaymentCallback) {
        // Query local cache when there is no network
        final CacheStore cacheStore = CacheStore.getInstance(context);
        // This key must match the one built in onSuccess, or cached results would never be found.
        StringBuilder key = new StringBuilder();
        key.append("payment_option").append("_")
                .append(ConfigurationManager.getInstance().getConfiguration().acquirerId).append("_")
                .append(ConfigurationManager.getInstance().getConfiguration().merchantId);
        String cache = cacheStore.get(key.toString());
        // If nothing was cached for this acquirer and merchant, the caller gets 1002.
        if (TextUtils.isEmpty(cache)) {
            onFailure(inquirePaymentCallback, "1002", "INVALID_NETWORK");
        } else {
            try {
                IAPPaymentOption paymentOption = PaymentOptionParser.parsePaymentOption(cache);
                if (paymentOption != null) {
                    // Promotion names and the disable reason are cleared from the cached copy
                    // before it is returned offline.
                    paymentOption.promoNames = null;
                    paymentOption.disableReason = null;
                }
                onSuccess(context, inquirePaymentCallback, paymentOption);
            } catch (Exception ex) {
                onFailure(inquirePaymentCallback, "1002", "INVALID_NETWORK");
            }
        }
    }

    private void onFailure(final IAPInquirePaymentCallback inquirePaymentCallback, final String code, final String message) {
        // Posting to the main looper means failure callbacks run on the UI thread, whatever thread
        // reported them.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                inquirePaymentCallback.onFailure(code, message);
            }
        });
    }

    private void onSuccess(final Context context, final IAPInquirePaymentCallback<IAPPaymentOption> inquirePaymentCallback, final IAPPaymentOption paymentOption) {
        StringBuilder key = new StringBuilder();
        key.append("payment_option").append("_")
                .append(ConfigurationManager.getInstance().getConfiguration().acquirerId).append("_")
                .append(ConfigurationManager.getInstance().getConfiguration().merchantId);
        // Every success overwrites the cached entry before the callback is posted, disabled
        // results and cache replays included, so the next offline call returns the latest answer.
        CacheStore.getInstance(context).put(key.toString(), PaymentOptionParser.toJsonString(paymentOption));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                inquirePaymentCallback.onSuccess(paymentOption);
            }
        });
    }
}
