/*
 * Helpers over wallet lists: one removes wallets that cannot be opened, one checks whether any
 * enabled wallet can be opened, and one orders scored wallets. A wallet counts as openable when it
 * has redirection info and at least one non-empty scheme, app-link or normal URL; appIdentifier
 * plays no part.
 */
package app.payment.util;

import android.text.TextUtils;

import app.payment.model.PaymentOptionsData.Wallet;
import app.payment.model.ScoredWallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class WalletUtils {

    /**
     * Removes entries in place through the iterator and returns the same list, so the caller's
     * list changes and must support removal. Null input instead gives a new empty list.
     */
    public static List<Wallet> filterRedirectable(List<Wallet> wallets) {
        if (wallets == null) {
            return new ArrayList<Wallet>();
        }

        Iterator<Wallet> it = wallets.iterator();
        while (it != null && it.hasNext()) {
            Wallet wallet = it.next();
            if (wallet == null || (wallet.getRedirectionInfo() == null)
                    || (TextUtils.isEmpty(wallet.getRedirectionInfo().getSchemeUrl())
                    && TextUtils.isEmpty(wallet.getRedirectionInfo().getApplinkUrl())
                    && TextUtils.isEmpty(wallet.getRedirectionInfo().getNormalUrl()))) {
                it.remove();
            }
        }

        return wallets;
    }

    /**
     * True when at least one wallet is non-null, enabled and openable by the same URL rule as
     * filterRedirectable; a null or empty list gives false.
     */
    public static boolean hasEnabledRedirect(List<Wallet> wallets) {
        boolean hasEnabledRedirect = false;
        if (wallets != null && wallets.size() != 0) {
            for (Wallet wallet : wallets) {
                if (wallet == null || !wallet.getEnabled() || (wallet.getRedirectionInfo() == null)
                        || (TextUtils.isEmpty(wallet.getRedirectionInfo().getSchemeUrl())
                        && TextUtils.isEmpty(wallet.getRedirectionInfo().getApplinkUrl())
                        && TextUtils.isEmpty(wallet.getRedirectionInfo().getNormalUrl()))) {
                    continue;
                }
                hasEnabledRedirect = true;
            }
        }
        return hasEnabledRedirect;
    }

    // Sorts in descending order of score.
    public static void sortByOrder(List<ScoredWallet> sortedWallets) {
        // Sorts the list in place. Collections.sort is stable, so wallets whose comparison gives 0
        // keep their existing relative order.
        Collections.sort(sortedWallets, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                // Subtracting lhs from rhs puts higher scores first. The difference is cast to
                // int, which truncates it toward zero before it is used as the result.
                return (int) (((ScoredWallet) rhs).score - ((ScoredWallet) lhs).score);
            }
        });
    }

}
