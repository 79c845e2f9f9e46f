/*
 * Builds a typed holder for the views of the app_help_layout resource. Either inflate overload
 * produces the root view, or a caller passes an already inflated root to bind directly. bind looks
 * up 28 child views by id and builds the binding only when every one is found; on the first miss
 * it throws NullPointerException with that id's resource name. The finished binding keeps one
 * final reference per view plus the root, so the caller reads views as fields instead of repeating
 * findViewById.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.midazo.gamesstore.R;

/**
 * Instances hold references only and never reload or re-search the tree, so a view later removed
 * from the hierarchy still stays in its field.
 */
public final class AppHelpLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is RelativeLayout because bind casts the root
   * to that type before calling the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpAiService;

  @NonNull
  public final LinearLayout helpBottom;

  @NonNull
  public final ImageView helpPhone;

  @NonNull
  public final ImageView helpQq;

  /**
   * XRecyclerView comes from the cn.droidlover library. bind assigns the lookup result to this
   * type, so a view with this id of another class fails with ClassCastException rather than a
   * null.
   */
  @NonNull
  public final XRecyclerView helpRecy;

  @NonNull
  public final ImageView helpRsayed;

  @NonNull
  public final ImageView helpSayed;

  @NonNull
  public final ImageView helpUnsay;

  @NonNull
  public final ImageView helpUser;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final TextView ivAiService;

  @NonNull
  public final RelativeLayout ivLineAiService;

  @NonNull
  public final RelativeLayout ivLinePhone;

  @NonNull
  public final RelativeLayout ivLineQq;

  @NonNull
  public final RelativeLayout ivLineRsayed;

  @NonNull
  public final RelativeLayout ivLineSayed;

  @NonNull
  public final RelativeLayout ivLineUnsay;

  @NonNull
  public final RelativeLayout ivLineUser;

  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivRsayed;

  @NonNull
  public final TextView ivSayed;

  @NonNull
  public final TextView ivUnsay;

  @NonNull
  public final TextView ivUser;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RelativeLayout lineLoading;

  @NonNull
  public final RelativeLayout title;

  /**
   * Found by id like the other fields; this class does no WebView setup.
   */
  @NonNull
  public final WebView webView;

  private AppHelpLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView helpAiService,
      @NonNull LinearLayout helpBottom, @NonNull ImageView helpPhone, @NonNull ImageView helpQq,
      @NonNull XRecyclerView helpRecy, @NonNull ImageView helpRsayed, @NonNull ImageView helpSayed,
      @NonNull ImageView helpUnsay, @NonNull ImageView helpUser, @NonNull ImageView imageLoading,
      @NonNull TextView ivAiService, @NonNull RelativeLayout ivLineAiService,
      @NonNull RelativeLayout ivLinePhone, @NonNull RelativeLayout ivLineQq,
      @NonNull RelativeLayout ivLineRsayed, @NonNull RelativeLayout ivLineSayed,
      @NonNull RelativeLayout ivLineUnsay, @NonNull RelativeLayout ivLineUser,
      @NonNull TextView ivPhone, @NonNull TextView ivQq, @NonNull TextView ivRsayed,
      @NonNull TextView ivSayed, @NonNull TextView ivUnsay, @NonNull TextView ivUser,
      @NonNull ImageView left, @NonNull RelativeLayout lineLoading, @NonNull RelativeLayout title,
      @NonNull WebView webView) {
    // Each field is assigned once here and never changed, since all of them are final.
    this.rootView = rootView;
    this.helpAiService = helpAiService;
    this.helpBottom = helpBottom;
    this.helpPhone = helpPhone;
    this.helpQq = helpQq;
    this.helpRecy = helpRecy;
    this.helpRsayed = helpRsayed;
    this.helpSayed = helpSayed;
    this.helpUnsay = helpUnsay;
    this.helpUser = helpUser;
    this.imageLoading = imageLoading;
    this.ivAiService = ivAiService;
    this.ivLineAiService = ivLineAiService;
    this.ivLinePhone = ivLinePhone;
    this.ivLineQq = ivLineQq;
    this.ivLineRsayed = ivLineRsayed;
    this.ivLineSayed = ivLineSayed;
    this.ivLineUnsay = ivLineUnsay;
    this.ivLineUser = ivLineUser;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.ivRsayed = ivRsayed;
    this.ivSayed = ivSayed;
    this.ivUnsay = ivUnsay;
    this.ivUser = ivUser;
    this.left = left;
    this.lineLoading = lineLoading;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. parent is still passed so that the inflater can build matching layout params for
    // the root.
    View root = inflater.inflate(R.layout.app_help_layout, parent, false);
    // Attaching after inflation keeps root pointing at the layout root for bind. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail in the same way as a direct bind when a view is
    // missing.
    return bind(root);
  }

  @NonNull
  public static AppHelpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the code after the block; the constructor is reached only
    // when all 28 lookups succeed.
    missingId: {
      // Lookups run in a fixed order, and the first missing one ends the search, so only that id
      // is reported even when several are absent.
      id = R.id.help_aiService;
      // findChildViewById walks the children of rootView and their subtrees and returns null if no
      // match is found; the generic result is cast to the declared type on assignment.
      ImageView helpAiService = ViewBindings.findChildViewById(rootView, id);
      if (helpAiService == null) {
        break missingId;
      }

      id = R.id.help_bottom;
      LinearLayout helpBottom = ViewBindings.findChildViewById(rootView, id);
      if (helpBottom == null) {
        break missingId;
      }

      id = R.id.help_phone;
      ImageView helpPhone = ViewBindings.findChildViewById(rootView, id);
      if (helpPhone == null) {
        break missingId;
      }

      id = R.id.help_qq;
      ImageView helpQq = ViewBindings.findChildViewById(rootView, id);
      if (helpQq == null) {
        break missingId;
      }

      id = R.id.help_recy;
      // A view with this id that is not an XRecyclerView throws ClassCastException here instead of
      // taking the null branch.
      XRecyclerView helpRecy = ViewBindings.findChildViewById(rootView, id);
      if (helpRecy == null) {
        break missingId;
      }

      id = R.id.help_rsayed;
      ImageView helpRsayed = ViewBindings.findChildViewById(rootView, id);
      if (helpRsayed == null) {
        break missingId;
      }

      id = R.id.help_sayed;
      ImageView helpSayed = ViewBindings.findChildViewById(rootView, id);
      if (helpSayed == null) {
        break missingId;
      }

      id = R.id.help_unsay;
      ImageView helpUnsay = ViewBindings.findChildViewById(rootView, id);
      if (helpUnsay == null) {
        break missingId;
      }

      id = R.id.help_user;
      ImageView helpUser = ViewBindings.findChildViewById(rootView, id);
      if (helpUser == null) {
        break missingId;
      }

      id = R.id.image_loading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.iv_aiService;
      TextView ivAiService = ViewBindings.findChildViewById(rootView, id);
      if (ivAiService == null) {
        break missingId;
      }

      id = R.id.iv_line_aiService;
      RelativeLayout ivLineAiService = ViewBindings.findChildViewById(rootView, id);
      if (ivLineAiService == null) {
        break missingId;
      }

      id = R.id.iv_line_phone;
      RelativeLayout ivLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePhone == null) {
        break missingId;
      }

      id = R.id.iv_line_qq;
      RelativeLayout ivLineQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLineQq == null) {
        break missingId;
      }

      id = R.id.iv_line_rsayed;
      RelativeLayout ivLineRsayed = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRsayed == null) {
        break missingId;
      }

      id = R.id.iv_line_sayed;
      RelativeLayout ivLineSayed = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSayed == null) {
        break missingId;
      }

      id = R.id.iv_line_unsay;
      RelativeLayout ivLineUnsay = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUnsay == null) {
        break missingId;
      }

      id = R.id.iv_line_user;
      RelativeLayout ivLineUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLineUser == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      TextView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      TextView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_rsayed;
      TextView ivRsayed = ViewBindings.findChildViewById(rootView, id);
      if (ivRsayed == null) {
        break missingId;
      }

      id = R.id.iv_sayed;
      TextView ivSayed = ViewBindings.findChildViewById(rootView, id);
      if (ivSayed == null) {
        break missingId;
      }

      id = R.id.iv_unsay;
      TextView ivUnsay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsay == null) {
        break missingId;
      }

      id = R.id.iv_user;
      TextView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // R.id.left is an app-wide id; only the copy inside this root is found.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line_loading;
      RelativeLayout lineLoading = ViewBindings.findChildViewById(rootView, id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last check; when it passes, the constructor below gets the full set of
      // non-null views.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, which happens
      // only after all child lookups have passed.
      return new AppHelpLayoutBinding((RelativeLayout) rootView, helpAiService, helpBottom,
          helpPhone, helpQq, helpRecy, helpRsayed, helpSayed, helpUnsay, helpUser, imageLoading,
          ivAiService, ivLineAiService, ivLinePhone, ivLineQq, ivLineRsayed, ivLineSayed,
          ivLineUnsay, ivLineUser, ivPhone, ivQq, ivRsayed, ivSayed, ivUnsay, ivUser, left,
          lineLoading, title, webView);
    }
    // id still holds the last id tried, which is the one that came back null. The name has the
    // package:type/entry form, for example "com.midazo.gamesstore:id/help_qq".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when help_phone is absent, the two earlier lookups succeed, id is left as
    // R.id.help_phone, and the message ends with that id's resource name. This method never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
