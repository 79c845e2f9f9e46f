/*
 * Holds typed references to the views of the app_steam_manager layout, whose root is a
 * RelativeLayout. inflate loads the layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds all seven child views by id, one of them a SwipeListView, and builds the
 * binding only if none is missing.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.SwipeListView;
import com.midazo.gamesstore.R;

/**
 * Every view field is non-null once constructed, since only bind calls the constructor and only
 * after all lookups pass.
 */
public final class AppSteamManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout ivNoAddr;

  @NonNull
  public final ScrollView ivScrollList;

  @NonNull
  public final ImageView left;

  /**
   * Found by id like the other fields, with its type taken from the declaration. A view of another
   * type under R.id.listView_buy makes bind throw ClassCastException.
   */
  @NonNull
  public final SwipeListView listViewBuy;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Button tvBuyOk;

  /**
   * Arguments are matched by position and must follow the order of the call at the end of bind.
   */
  private AppSteamManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout ivNoAddr, @NonNull ScrollView ivScrollList, @NonNull ImageView left,
      @NonNull SwipeListView listViewBuy, @NonNull RelativeLayout title, @NonNull Button tvBuyOk) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNoAddr = ivNoAddr;
    this.ivScrollList = ivScrollList;
    this.left = left;
    this.listViewBuy = listViewBuy;
    this.title = title;
    this.tvBuyOk = tvBuyOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSteamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSteamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root comes back. parent only shapes its layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_steam_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSteamManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first lookup that returns null breaks out with its id left in id; later ids are not
    // searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_no_addr;
      RelativeLayout ivNoAddr = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAddr == null) {
        break missingId;
      }

      id = R.id.iv_scroll_list;
      ScrollView ivScrollList = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollList == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.listView_buy;
      SwipeListView listViewBuy = ViewBindings.findChildViewById(rootView, id);
      if (listViewBuy == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy_ok;
      Button tvBuyOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOk == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new AppSteamManagerBinding((RelativeLayout) rootView, ivImage, ivNoAddr, ivScrollList,
          left, listViewBuy, title, tvBuyOk);
    }
    // The resource name has the form "com.midazo.gamesstore:id/tv_buy_ok", naming exactly which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
