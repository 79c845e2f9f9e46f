/*
 * Turns JSON from the payment service into model objects and back. buildPaymentOption reads one
 * payment method through parsePaymentMethod and turns it into an IAPPaymentOption, disabling it
 * when the settlement currency is not supported. parsePaymentOptions reads the wider response into
 * PaymentOptionsData and its wallets, while parsePaymentOption and toJsonString convert a smaller
 * IAPPaymentOption JSON object each way. parseStringList is shared by the readers for string
 * arrays. All methods are static and keep no state: buildPaymentOption and parsePaymentOption turn
 * failures into null, whereas parsePaymentOptions, parsePaymentMethod and parseStringList let
 * exceptions reach the caller.
 */
package app.payment.parser;

import app.payment.model.PaymentMethod;
import app.payment.model.PaymentOptionsData;
import app.payment.util.ListUtils;

import android.content.Context;
import android.text.TextUtils;

import com.allpayx.sdk.R;
import com.iap.cashier.data.model.IAPPaymentOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOptionParser {

    /**
     * Returns null when an argument is missing, when the JSON holds no usable method, or when
     * reading fails. Otherwise it returns one of three shapes: disabled with the server's reason,
     * disabled with the local unsupported-currency text, or enabled with type, brand, logo and
     * promo names. For example, supportedPaymentCurrencies ["USD","EUR"] with settlementCurrency
     * "SGD" gives the second shape, and a method with no currency list skips that check.
     */
    public static IAPPaymentOption buildPaymentOption(Context context, JSONObject jsonPaymentMethod, String settlementCurrency) {
        if (context == null || jsonPaymentMethod == null || TextUtils.isEmpty(settlementCurrency)) {
            return null;
        }

        IAPPaymentOption iapPaymentOption = new IAPPaymentOption();
        try {
            PaymentMethod paymentOptionItem = parsePaymentMethod(jsonPaymentMethod);
            if (paymentOptionItem == null) {
                return null;
            }

            // Because enabled defaults to false, a method whose JSON has no enabled key also
            // returns here, with only type, flag and reason set and no currency check.
            if (!paymentOptionItem.enabled) {
                iapPaymentOption.paymentMethodType = paymentOptionItem.paymentMethodType;
                iapPaymentOption.enabled = paymentOptionItem.enabled;
                iapPaymentOption.disableReason = paymentOptionItem.disableReason;
                return iapPaymentOption;
            }

            // Disable the option when the settlement currency is not supported.
            if (paymentOptionItem.supportedPaymentCurrencies != null
                    && !paymentOptionItem.supportedPaymentCurrencies.contains(settlementCurrency)) {
                iapPaymentOption.paymentMethodType = paymentOptionItem.paymentMethodType;
                iapPaymentOption.enabled = false;
                // This reason text is read from the app's string resources, not from the server,
                // so the context must be able to resolve resources.
                iapPaymentOption.disableReason = context.getResources().getString(R.string.cashier_not_supported_the_currency);
                return iapPaymentOption;
            }

            iapPaymentOption.paymentMethodType = paymentOptionItem.paymentMethodType;
            iapPaymentOption.brandName = paymentOptionItem.brandName;

            IAPPaymentOption.LogoInfo logoInfo = new IAPPaymentOption.LogoInfo();
            // A LogoInfo is attached even when the method had no logo, and its name and URL are
            // then both null.
            logoInfo.logoName = paymentOptionItem.logo == null ? null : paymentOptionItem.logo.logoName;
            logoInfo.logoUrl = paymentOptionItem.logo == null ? null : paymentOptionItem.logo.logoUrl;
            iapPaymentOption.logo = logoInfo;

            iapPaymentOption.promoNames = ListUtils.convertList(paymentOptionItem.promoNames);
            iapPaymentOption.enabled = paymentOptionItem.enabled;
        } catch (Exception e) {
            return null;
        }
        // Parse failures return null above, so an option holding only some fields is never
        // returned.
        return iapPaymentOption;
    }

    /**
     * Returns null for null or empty text. Malformed JSON, or a value that cannot be read as the
     * expected type, throws to the caller because nothing here catches it.
     */
    public static PaymentOptionsData parsePaymentOptions(String jsonContent) throws Exception {
        if (TextUtils.isEmpty(jsonContent)) {
            return null;
        }
        PaymentOptionsData paymentOptionsData = new PaymentOptionsData();
        JSONObject jsonObject = new JSONObject(jsonContent);
        if (jsonObject.has("codeValue")) {
            paymentOptionsData.setCodeValue(jsonObject.getString("codeValue"));
        }

        if (jsonObject.has("displayPaymentAmount")) {
            paymentOptionsData.setDisplayPaymentAmount(jsonObject.getString("displayPaymentAmount"));
        }

        if (jsonObject.has("displayPaymentCurrency")) {
            paymentOptionsData.setDisplayPaymentCurrency(jsonObject.getString("displayPaymentCurrency"));
        }

        // Empty keys and empty values are skipped, so {"a":"x","b":""} gives a map with only a. If
        // every entry is skipped, the field is an empty map rather than null.
        if (jsonObject.has("reasonTemplate")) {
            JSONObject reasonTemplateObj = jsonObject.getJSONObject("reasonTemplate");
            Iterator<String> iterator = reasonTemplateObj.keys();
            HashMap<String, String> reasonTemplateMap = new HashMap<String, String>();

            while (iterator.hasNext()) {
                String currentKey = iterator.next();
                if (TextUtils.isEmpty(currentKey)) {
                    continue;
                }
                String currentValue = reasonTemplateObj.getString(currentKey);
                if (TextUtils.isEmpty(currentValue)) {
                    continue;
                }
                reasonTemplateMap.put(currentKey, currentValue);
            }
            paymentOptionsData.setReasonTemplate(reasonTemplateMap);
        }

        if (jsonObject.has("wallets")) {
            JSONArray walletsJsonArray = jsonObject.getJSONArray("wallets");
            List<PaymentOptionsData.Wallet> wallets = new ArrayList<PaymentOptionsData.Wallet>();
            if (walletsJsonArray != null) {
                for (int i = 0; i < walletsJsonArray.length(); i++) {
                    // An element that is not a JSON object throws here and ends the whole parse,
                    // rather than skipping just that wallet.
                    JSONObject walletJsonObject = walletsJsonArray.getJSONObject(i);
                    if (walletJsonObject == null) {
                        continue;
                    }

                    PaymentOptionsData.Wallet wallet = new PaymentOptionsData.Wallet();
                    if (walletJsonObject.has("enabled")) {
                        wallet.setEnabled(walletJsonObject.getBoolean("enabled"));
                    }

                    if (walletJsonObject.has("walletBrandName")) {
                        wallet.setWalletBrandName(walletJsonObject.getString("walletBrandName"));
                    }

                    if (walletJsonObject.has("disableReason")) {
                        wallet.setDisableReason(walletJsonObject.optString("disableReason"));
                    }

                    if (walletJsonObject.has("searchKeywords")) {
                        wallet.setSearchKeywords(parseStringList(walletJsonObject.getJSONArray("searchKeywords")));
                    }

                    if (walletJsonObject.has("promoNames")) {
                        wallet.setPromoNames(parseStringList(walletJsonObject.getJSONArray("promoNames")));
                    }

                    if (walletJsonObject.has("walletName")) {
                        wallet.setWalletName(walletJsonObject.getString("walletName"));
                    }

                    // A WalletLogo is created whenever the key exists, even when the object holds
                    // neither logoUrl nor logoName.
                    if (walletJsonObject.has("walletLogo")) {
                        PaymentOptionsData.WalletLogo walletLogo = new PaymentOptionsData.WalletLogo();
                        JSONObject walletLogoJson = walletJsonObject.getJSONObject("walletLogo");
                        if (walletLogoJson.has("logoUrl")) {
                            walletLogo.setLogoUrl(walletLogoJson.getString("logoUrl"));
                        }
                        if (walletLogoJson.has("logoName")) {
                            walletLogo.setLogoName(walletLogoJson.getString("logoName"));
                        }
                        wallet.setWalletLogo(walletLogo);
                    }

                    // Only wallets with redirection info are kept.
                    if (walletJsonObject.has("redirectionInfo")) {
                        PaymentOptionsData.RedirectionInfo redirectionInfo = new PaymentOptionsData.RedirectionInfo();
                        JSONObject redirectionInfoJson = walletJsonObject.getJSONObject("redirectionInfo");
                        if (redirectionInfoJson.has("appIdentifier")) {
                            redirectionInfo.setAppIdentifier(redirectionInfoJson.getString("appIdentifier"));
                        }

                        if (redirectionInfoJson.has("schemeUrl")) {
                            redirectionInfo.setSchemeUrl(redirectionInfoJson.getString("schemeUrl"));
                        }

                        if (redirectionInfoJson.has("applinkUrl")) {
                            redirectionInfo.setApplinkUrl(redirectionInfoJson.getString("applinkUrl"));
                        }

                        if (redirectionInfoJson.has("normalUrl")) {
                            redirectionInfo.setNormalUrl(redirectionInfoJson.getString("normalUrl"));
                        }
                        wallet.setRedirectionInfo(redirectionInfo);
                        // An empty redirectionInfo object still keeps the wallet, with all four
                        // values null; WalletUtils.filterRedirectable can drop such entries later.
                        wallets.add(wallet);
                    }
                }
            }
            // When the wallets key is present the field gets a list, possibly empty; without the
            // key it stays null.
            paymentOptionsData.setWallets(wallets);
        }
        return paymentOptionsData;
    }

    /**
     * Null or empty text gives null, and malformed text throws from the JSONObject constructor.
     */
    public static PaymentMethod parsePaymentMethod(String jsonContent) throws Exception {
        if (TextUtils.isEmpty(jsonContent)) {
            return null;
        }
        return parsePaymentMethod(new JSONObject(jsonContent));
    }

    /**
     * Returns null both for null input and for an object that isInvalid rejects, so
     * {"enabled":true} gives null while {"logo":{}} gives a method.
     */
    public static PaymentMethod parsePaymentMethod(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return null;
        }

        // The payment method data may be nested under "jsonUrl".
        if (jsonObject.has("jsonUrl")) {
            // Only one level is unwrapped, and the value must itself be a JSON object; a string
            // holding JSON makes getJSONObject throw.
            jsonObject = jsonObject.getJSONObject("jsonUrl");
        }

        PaymentMethod paymentOptionItem = new PaymentMethod();
        if (jsonObject.has("promoNames")) {
            paymentOptionItem.promoNames = parseStringList(jsonObject.getJSONArray("promoNames"));
        }
        if (jsonObject.has("supportedPaymentCurrencies")) {
            paymentOptionItem.supportedPaymentCurrencies =
                    parseStringList(jsonObject.getJSONArray("supportedPaymentCurrencies"));
        }
        if (jsonObject.has("enabled")) {
            paymentOptionItem.enabled = jsonObject.getBoolean("enabled");
        }

        if (jsonObject.has("brandName")) {
            paymentOptionItem.brandName = jsonObject.getString("brandName");
        }
        if (jsonObject.has("disableReason")) {
            paymentOptionItem.disableReason = jsonObject.getString("disableReason");
        }
        if (jsonObject.has("paymentMethodType")) {
            paymentOptionItem.paymentMethodType = jsonObject.getString("paymentMethodType");
        }
        // A logo key yields a Logo object even when it is empty, and that alone is enough to pass
        // the isInvalid check below.
        if (jsonObject.has("logo")) {
            JSONObject logoJson = jsonObject.getJSONObject("logo");
            PaymentMethod.Logo logo = new PaymentMethod.Logo();
            if (logoJson.has("logoName")) {
                logo.logoName = logoJson.getString("logoName");
            }
            if (logoJson.has("logoUrl")) {
                logo.logoUrl = logoJson.getString("logoUrl");
            }
            paymentOptionItem.logo = logo;
        }

        if (!paymentOptionItem.isInvalid()) {
            return paymentOptionItem;
        }
        return null;
    }

    /**
     * Always returns a new list, never null: null input gives an empty list and empty strings are
     * dropped, so ["a","","b"] gives [a, b]. An element that getString cannot read throws out of
     * the method.
     */
    public static List<String> parseStringList(JSONArray jsonArray) throws Exception {
        List<String> stringList = new ArrayList<String>();
        if (jsonArray == null) {
            return stringList;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            String currentName = jsonArray.getString(i);
            if (TextUtils.isEmpty(currentName)) {
                continue;
            }
            stringList.add(currentName);
        }
        return stringList;
    }

    /**
     * Reads only enabled, brandName, paymentMethodType and logo; disableReason, which toJsonString
     * writes, is not read back. There is no validity check, so "{}" gives a non-null option with
     * default values. Only JSONException is caught.
     */
    public static IAPPaymentOption parsePaymentOption(String jsonContent) {
        if (TextUtils.isEmpty(jsonContent)) {
            return null;
        }

        IAPPaymentOption iapPaymentOption = new IAPPaymentOption();
        try {
            JSONObject jsonObject = new JSONObject(jsonContent);
            if (jsonObject.has("enabled")) {
                iapPaymentOption.enabled = jsonObject.getBoolean("enabled");
            }
            if (jsonObject.has("brandName")) {
                iapPaymentOption.brandName = jsonObject.getString("brandName");
            }
            if (jsonObject.has("paymentMethodType")) {
                iapPaymentOption.paymentMethodType = jsonObject.getString("paymentMethodType");
            }
            if (jsonObject.has("logo")) {
                JSONObject logo = jsonObject.getJSONObject("logo");
                IAPPaymentOption.LogoInfo logoInfo = new IAPPaymentOption.LogoInfo();
                if (logo.has("logoUrl")) {
                    logoInfo.logoUrl = logo.getString("logoUrl");
                }
                if (logo.has("logoName")) {
                    logoInfo.logoName = logo.getString("logoName");
                }
                iapPaymentOption.logo = logoInfo;
            }
        } catch (JSONException e) {
            return null;
        }
        return iapPaymentOption;
    }

    /**
     * Null input or a JSONException gives an empty string. Android's JSONObject.put removes the
     * key when the value is null, so null fields are left out of the output rather than written as
     * null.
     */
    public static String toJsonString(IAPPaymentOption iapPaymentOption) {
        if (iapPaymentOption == null) {
            return "";
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enabled", iapPaymentOption.enabled);
            jsonObject.put("brandName", iapPaymentOption.brandName);
            jsonObject.put("disableReason", iapPaymentOption.disableReason);
            jsonObject.put("paymentMethodType", iapPaymentOption.paymentMethodType);
            if (iapPaymentOption.logo != null) {
                JSONObject logoObj = new JSONObject();
                logoObj.put("logoUrl", iapPaymentOption.logo.logoUrl);
                logoObj.put("logoName", iapPaymentOption.logo.logoName);
                jsonObject.put("logo", logoObj);
            }
        } catch (JSONException e) {
            return "";
        }
        return jsonObject.toString();
    }
}
