/*
 * Binds the views of the address_a layout to typed final fields so that code reaches them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves twenty-seven views by id in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Each field is set once, at construction, and none
 * is null afterwards. When any id is absent, bind stops at the first such id and throws
 * NullPointerException naming it, so a layout edit that drops or renames a view fails when binding
 * rather than at first use.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.gamesstore.R;

/**
 * Instances come only from bind, since the constructor is private, so a caller holding one knows
 * every lookup succeeded.
 */
public final class AddressABinding implements ViewBinding {
  /**
   * Holds the view handed to bind; it is not one of the looked-up children and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddNewAddress;

  @NonNull
  public final ConstraintLayout clAddressDetail;

  @NonNull
  public final ConstraintLayout clAddressList;

  @NonNull
  public final ConstraintLayout clEmsBtn;

  @NonNull
  public final ConstraintLayout clWarn;

  @NonNull
  public final TextView ivManager;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvAddNewAddress;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvEms;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvOldAddress;

  @NonNull
  public final TextView tvOldName;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvOldTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View viewAddressline;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument list built at the end of bind, since many neighbours
   * share the TextView type and a swap would still compile but bind the wrong view.
   */
  private AddressABinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddNewAddress, @NonNull ConstraintLayout clAddressDetail,
      @NonNull ConstraintLayout clAddressList, @NonNull ConstraintLayout clEmsBtn,
      @NonNull ConstraintLayout clWarn, @NonNull TextView ivManager, @NonNull ImageView ivWarn,
      @NonNull ImageView left, @NonNull RecyclerView rvAddressList, @NonNull RelativeLayout title,
      @NonNull TextView tvAddNewAddress, @NonNull TextView tvAddTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvEms, @NonNull TextView tvNewAddress,
      @NonNull TextView tvNewName, @NonNull TextView tvNewPhone, @NonNull TextView tvNewTitle,
      @NonNull TextView tvOldAddress, @NonNull TextView tvOldName, @NonNull TextView tvOldPhone,
      @NonNull TextView tvOldTitle, @NonNull TextView tvSure, @NonNull TextView tvWarn,
      @NonNull View viewAddressline, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAddNewAddress = clAddNewAddress;
    this.clAddressDetail = clAddressDetail;
    this.clAddressList = clAddressList;
    this.clEmsBtn = clEmsBtn;
    this.clWarn = clWarn;
    this.ivManager = ivManager;
    this.ivWarn = ivWarn;
    this.left = left;
    this.rvAddressList = rvAddressList;
    this.title = title;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvAddTitle = tvAddTitle;
    this.tvCancel = tvCancel;
    this.tvChangeAddress = tvChangeAddress;
    this.tvEms = tvEms;
    this.tvNewAddress = tvNewAddress;
    this.tvNewName = tvNewName;
    this.tvNewPhone = tvNewPhone;
    this.tvNewTitle = tvNewTitle;
    this.tvOldAddress = tvOldAddress;
    this.tvOldName = tvOldName;
    this.tvOldPhone = tvOldPhone;
    this.tvOldTitle = tvOldTitle;
    this.tvSure = tvSure;
    this.tvWarn = tvWarn;
    this.viewAddressline = viewAddressline;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static AddressABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it use parent, when
    // given, to build layout params for the root; the caller's flag decides attachment on the next
    // line.
    View root = inflater.inflate(R.layout.address_a, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, not only one from inflate; the root must be a
   * ConstraintLayout because it is cast when the binding is built.
   */
  @NonNull
  public static AddressABinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw with id
    // still holding the failed lookup; a full pass returns from inside and never reaches the
    // throw.
    missingId: {
      id = R.id.cl_addNewAddress;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here instead of breaking
      // out.
      ConstraintLayout clAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddNewAddress == null) {
        break missingId;
      }

      id = R.id.cl_addressDetail;
      ConstraintLayout clAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (clAddressDetail == null) {
        break missingId;
      }

      id = R.id.cl_addressList;
      ConstraintLayout clAddressList = ViewBindings.findChildViewById(rootView, id);
      if (clAddressList == null) {
        break missingId;
      }

      id = R.id.cl_emsBtn;
      ConstraintLayout clEmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (clEmsBtn == null) {
        break missingId;
      }

      id = R.id.cl_warn;
      ConstraintLayout clWarn = ViewBindings.findChildViewById(rootView, id);
      if (clWarn == null) {
        break missingId;
      }

      id = R.id.iv_manager;
      TextView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      // The left and title ids are also looked up by the address_b and address_c bindings; each
      // binding searches only under its own root, so the same id in several layouts does not
      // clash.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rv_addressList;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_addNewAddress;
      TextView tvAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_addTitle;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_changeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_Ems;
      TextView tvEms = ViewBindings.findChildViewById(rootView, id);
      if (tvEms == null) {
        break missingId;
      }

      id = R.id.tv_newAddress;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_newName;
      TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tv_newPhone;
      TextView tvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_newTitle;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_oldAddress;
      TextView tvOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tv_oldName;
      TextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      id = R.id.tv_oldPhone;
      TextView tvOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_oldTitle;
      TextView tvOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.view_addressline;
      View viewAddressline = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressline == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all twenty-seven lookups succeed; a root of another class then
      // throws ClassCastException, not the NullPointerException below.
      return new AddressABinding((ConstraintLayout) rootView, clAddNewAddress, clAddressDetail,
          clAddressList, clEmsBtn, clWarn, ivManager, ivWarn, left, rvAddressList, title,
          tvAddNewAddress, tvAddTitle, tvCancel, tvChangeAddress, tvEms, tvNewAddress, tvNewName,
          tvNewPhone, tvNewTitle, tvOldAddress, tvOldName, tvOldPhone, tvOldTitle, tvSure, tvWarn,
          viewAddressline, viewLine);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "com.midazo.gamesstore:id/cl_warn"
    // when cl_warn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it, and a missing view surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
