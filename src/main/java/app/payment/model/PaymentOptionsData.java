/*
 * Holds the payment-options response: a code value, the display amount and currency, a map of
 * reason templates, and a list of wallets, each with a logo and redirection links. Every class
 * here is a plain Serializable holder with public fields plus getters and setters, so a field can
 * be set either way. Nothing is validated or copied: lists and maps are stored and returned by
 * reference. Fields never set stay null, and a wallet's enabled flag defaults to false.
 */
package app.payment.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class PaymentOptionsData implements Serializable {

    /**
     * PaymentOptionParser fills each of these from the top-level JSON key of the same name, and
     * only when that key is present.
     */
    public String codeValue;
    public String displayPaymentAmount;
    public String displayPaymentCurrency;
    /**
     * The parser skips entries whose key or value is empty, so a parsed map holds no empty
     * strings. It may be an empty map when every entry was skipped.
     */
    public Map<String, String> reasonTemplate;
    /**
     * The parser adds only wallets that carry a redirectionInfo key, so each wallet it builds has
     * a non-null redirection object, although all its URLs may be null.
     */
    public List<Wallet> wallets;

    public String getCodeValue() {
        return codeValue;
    }

    public String getDisplayPaymentAmount() {
        return displayPaymentAmount;
    }

    public String getDisplayPaymentCurrency() {
        return displayPaymentCurrency;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this object.
     */
    public Map<String, String> getReasonTemplate() {
        return reasonTemplate;
    }

    public List<Wallet> getWallets() {
        return wallets;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public void setDisplayPaymentAmount(String displayPaymentAmount) {
        this.displayPaymentAmount = displayPaymentAmount;
    }

    public void setDisplayPaymentCurrency(String displayPaymentCurrency) {
        this.displayPaymentCurrency = displayPaymentCurrency;
    }

    public void setReasonTemplate(Map<String, String> reasonTemplate) {
        this.reasonTemplate = reasonTemplate;
    }

    /**
     * Stores the given list as is. If the same list is later passed to
     * WalletUtils.filterRedirectable, the removals made there are seen here too.
     */
    public void setWallets(List<Wallet> wallets) {
        this.wallets = wallets;
    }

    /**
     * Logo of one wallet; the URL and the name are each null when the JSON omits them.
     */
    public static class WalletLogo implements Serializable{

        public String logoUrl;
        public String logoName;

        public String getLogoName() {
            return logoName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoName(String logoName) {
            this.logoName = logoName;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

    }

    /**
     * Ways to open a wallet. WalletUtils treats a wallet as openable when at least one of
     * schemeUrl, applinkUrl and normalUrl is non-empty; appIdentifier is not checked there.
     */
    public static class RedirectionInfo implements Serializable {
        public String appIdentifier;
        public String schemeUrl;
        public String applinkUrl;
        public String normalUrl;

        public String getAppIdentifier() {
            return appIdentifier;
        }

        public String getApplinkUrl() {
            return applinkUrl;
        }

        public String getNormalUrl() {
            return normalUrl;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }

        public void setAppIdentifier(String appIdentifier) {
            this.appIdentifier = appIdentifier;
        }

        public void setApplinkUrl(String applinkUrl) {
            this.applinkUrl = applinkUrl;
        }

        public void setNormalUrl(String normalUrl) {
            this.normalUrl = normalUrl;
        }

        public void setSchemeUrl(String schemeUrl) {
            this.schemeUrl = schemeUrl;
        }
    }

    /**
     * One wallet entry. When the JSON lacks the enabled key it stays false, and the list, logo and
     * redirection fields stay null unless their keys appear.
     */
    public static class Wallet implements Serializable {
        public String disableReason;
        public boolean enabled;
        public List<String> promoNames;
        public RedirectionInfo redirectionInfo;
        /**
         * The parser drops empty strings from this list, and from promoNames, through
         * parseStringList.
         */
        public List<String> searchKeywords;
        public String walletBrandName;
        public WalletLogo walletLogo;
        public String walletName;

        public String getDisableReason() {
            return disableReason;
        }

        public boolean getEnabled() {
            return enabled;
        }

        public List<String> getPromoNames() {
            return promoNames;
        }

        public RedirectionInfo getRedirectionInfo() {
            return redirectionInfo;
        }

        public List<String> getSearchKeywords() {
            return searchKeywords;
        }

        public String getWalletBrandName() {
            return walletBrandName;
        }

        public WalletLogo getWalletLogo() {
            return walletLogo;
        }

        public String getWalletName() {
            return walletName;
        }

        public void setDisableReason(String disableReason) {
            this.disableReason = disableReason;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPromoNames(List<String> promoNames) {
            this.promoNames = promoNames;
        }

        public void setRedirectionInfo(RedirectionInfo redirectionInfo) {
            this.redirectionInfo = redirectionInfo;
        }

        public void setSearchKeywords(List<String> searchKeywords) {
            this.searchKeywords = searchKeywords;
        }

        public void setWalletBrandName(String walletBrandName) {
            this.walletBrandName = walletBrandName;
        }

        public void setWalletLogo(WalletLogo walletLogo) {
            this.walletLogo = walletLogo;
        }

        public void setWalletName(String walletName) {
            this.walletName = walletName;
        }
    }
}
