/*
 * Holds a static table from logo-name strings to drawable resource ids in the SDK's R class,
 * filled once when the class is first loaded. Looking up a name not listed gets null from
 * HashMap.get.
 */
package app.payment.logo;

import com.allpayx.sdk.R;

import java.util.HashMap;

// Maps logo names to bundled drawable resources.
public class LogoResources {

    /**
     * The map is public and mutable, so these entries are only a starting set, and keys match
     * exactly, case included.
     */
    public static HashMap<String, Integer> logoResources = new HashMap<String, Integer>();

    static {
        logoResources.put("alipay_cn", R.drawable.alipay_cn);
        logoResources.put("alipay_hk", R.drawable.alipay_hk);
        logoResources.put("bpi", R.drawable.bpi);
        logoResources.put("dana", R.drawable.dana);
        logoResources.put("ezlink", R.drawable.ezlink);
        logoResources.put("gcash", R.drawable.gcash);
        logoResources.put("kakaopay", R.drawable.kakaopay);
        logoResources.put("rabbit_line_pay", R.drawable.rabbit_line_pay);
        logoResources.put("tinaba", R.drawable.tinaba);
        logoResources.put("tng", R.drawable.tng);
        logoResources.put("truemoney", R.drawable.truemoney);
    }
}
