/*
 * Binds the layout_home_zxss layout's two background Views, a MagicIndicator, a
 * ViewPagerForScrollView and a TextView into public final fields. The layout is inflated directly
 * into a required parent, and that parent is then handed to bind and kept as the binding's root.
 * bind checks each of the five ids in a fixed order. It returns a fully filled binding or throws
 * with the first missing id's resource name.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.ViewPagerForScrollView;
import com.midazo.gamesstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutHomeZxssBinding implements ViewBinding {
    /**
     * Equals the parent given to inflate when the binding comes from there; it is not a view
     * created by this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final View jjssBg;
    @NonNull
    public final MagicIndicator magicIndicatorZx;
    @NonNull
    public final ViewPagerForScrollView pagerZx;
    @NonNull
    public final View zxssBg;
    @NonNull
    public final TextView zxssTextMore;

    private LayoutHomeZxssBinding(@NonNull View rootView, @NonNull View jjssBg,
                                  @NonNull MagicIndicator magicIndicatorZx,
                                  @NonNull ViewPagerForScrollView pagerZx, @NonNull View zxssBg,
                                  @NonNull TextView zxssTextMore) {
        this.rootView = rootView;
        this.jjssBg = jjssBg;
        this.magicIndicatorZx = magicIndicatorZx;
        this.pagerZx = pagerZx;
        this.zxssBg = zxssBg;
        this.zxssTextMore = zxssTextMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeZxssBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // An explicit check despite the non-null annotation, so a null parent fails here with a
        // message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The content is attached to parent before bind runs, since bind searches only below
        // parent.
        inflater.inflate(R.layout.layout_home_zxss, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutHomeZxssBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.jjss_bg;
            View jjssBg = ViewBindings.findChildViewById(rootView, id);
            if (jjssBg != null) {
                id = R.id.magic_indicator_zx;
                MagicIndicator magicIndicatorZx = ViewBindings.findChildViewById(rootView, id);
                if (magicIndicatorZx != null) {
                    id = R.id.pager_zx;
                    ViewPagerForScrollView pagerZx = ViewBindings.findChildViewById(rootView, id);
                    if (pagerZx != null) {
                        id = R.id.zxss_bg;
                        View zxssBg = ViewBindings.findChildViewById(rootView, id);
                        if (zxssBg != null) {
                            id = R.id.zxss_textMore;
                            TextView zxssTextMore = ViewBindings.findChildViewById(rootView, id);
                            if (zxssTextMore != null) {
                                return new LayoutHomeZxssBinding(rootView, jjssBg, magicIndicatorZx,
                                        pagerZx, zxssBg, zxssTextMore);
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null. Example: with jjss_bg and magic_indicator_zx
            // found but pager_zx missing, id is R.id.pager_zx and the exception names it.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
