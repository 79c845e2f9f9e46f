/*
 * Maps the dialog_myinfo_changebirth2 layout onto typed fields: a TextView, two RelativeLayouts, a
 * LinearLayout and three WheelView instances. inflate builds the tree and hands it to bind, which
 * resolves each required child and then constructs the binding. Unlike the other children,
 * lyMyinfoChangeaddress is not found by id: bind takes it from the root view itself, so it always
 * refers to the same object that getRoot returns. An absent child makes bind throw with the
 * missing id's resource name, and a root that is not a RelativeLayout makes its cast fail.
 */
package com.midazo.gamesstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.MyView.wheelview.WheelView;
import com.midazo.gamesstore.R;

public final class DialogMyinfoChangebirth2Binding implements ViewBinding {
  /**
   * Same instance as lyMyinfoChangeaddress; both are filled from the single rootView argument in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * Holds the root, not a child, so code changing this view's attributes affects the whole
   * inflated tree.
   */
  @NonNull
  public final RelativeLayout lyMyinfoChangeaddress;

  @NonNull
  public final RelativeLayout lyMyinfoChangeaddressChild;

  @NonNull
  public final LinearLayout wheelview;

  /**
   * The three WheelView fields come from this program's own view package; the binding only stores
   * them and sets no state on them.
   */
  @NonNull
  public final WheelView wvBirthDay;

  @NonNull
  public final WheelView wvBirthMonth;

  @NonNull
  public final WheelView wvBirthYear;

  private DialogMyinfoChangebirth2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMyinfoSure, @NonNull RelativeLayout lyMyinfoChangeaddress,
      @NonNull RelativeLayout lyMyinfoChangeaddressChild, @NonNull LinearLayout wheelview,
      @NonNull WheelView wvBirthDay, @NonNull WheelView wvBirthMonth,
      @NonNull WheelView wvBirthYear) {
    this.rootView = rootView;
    this.btnMyinfoSure = btnMyinfoSure;
    this.lyMyinfoChangeaddress = lyMyinfoChangeaddress;
    this.lyMyinfoChangeaddressChild = lyMyinfoChangeaddressChild;
    this.wheelview = wheelview;
    this.wvBirthDay = wvBirthDay;
    this.wvBirthMonth = wvBirthMonth;
    this.wvBirthYear = wvBirthYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyinfoChangebirth2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent; the caller supplies a container later, when the root's
    // layout params can take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyinfoChangebirth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false only lets the inflater build layout params from it;
    // when attachToParent is true, parent must be non-null or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_myinfo_changebirth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyinfoChangebirth2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six children are searched here, in declaration order, and the first null jumps to the error
    // path with id on that lookup; e.g. a missing wv_birth_month leaves id at R.id.wv_birth_month
    // and wv_birth_year goes unchecked.
    missingId: {
      id = R.id.btn_myinfo_sure;
      TextView btnMyinfoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoSure == null) {
        break missingId;
      }

      // The root is used directly and id is not updated, so this step can never send control to
      // the error path; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout lyMyinfoChangeaddress = (RelativeLayout) rootView;

      id = R.id.ly_myinfo_changeaddress_child;
      RelativeLayout lyMyinfoChangeaddressChild = ViewBindings.findChildViewById(rootView, id);
      if (lyMyinfoChangeaddressChild == null) {
        break missingId;
      }

      id = R.id.wheelview;
      LinearLayout wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      id = R.id.wv_birth_day;
      WheelView wvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthDay == null) {
        break missingId;
      }

      id = R.id.wv_birth_month;
      WheelView wvBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthMonth == null) {
        break missingId;
      }

      id = R.id.wv_birth_year;
      WheelView wvBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthYear == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as lyMyinfoChangeaddress.
      return new DialogMyinfoChangebirth2Binding((RelativeLayout) rootView, btnMyinfoSure,
          lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wheelview, wvBirthDay, wvBirthMonth,
          wvBirthYear);
    }
    // id can only hold a looked-up child's id here, never the root's, since the root step does not
    // assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
