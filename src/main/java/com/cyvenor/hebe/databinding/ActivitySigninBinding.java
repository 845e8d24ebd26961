/*
 * Inflates the activity_signin layout and returns typed references to its ConstraintLayout root
 * and sixteen descendants, including a CheckBox, a Button, an ImageButton, two Input views, a
 * TitleBar, a BoldTextView and several TextViews and containers. Both inflate overloads end in
 * bind, which resolves all sixteen ids one after another and builds the instance only when every
 * lookup succeeds. The first lookup that returns null ends the search, and a NullPointerException
 * names that id. Because every field is final and checked before construction, code holding a
 * binding can read any field without null checks, while the root is reached through getRoot.
 */
package com.cyvenor.hebe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.hebe.R;
import com.cyvenor.hebe.view.BoldTextView;
import com.cyvenor.hebe.view.Input;
import com.cyvenor.hebe.view.TitleBar;

public final class ActivitySigninBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; every other view here is a public final field set once in
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout checkboxWrapper;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ConstraintLayout copyrightContainer;

  @NonNull
  public final TextView license;

  @NonNull
  public final LinearLayout licenseContainer;

  @NonNull
  public final ImageButton loginWechat;

  @NonNull
  public final Input mobileInput;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Input smsCodeInput;

  @NonNull
  public final LinearLayout tips1;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userAgreement;

  /**
   * Takes the seventeen views in the same order bind resolves them; reordering parameters would
   * require matching the call in bind.
   */
  private ActivitySigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementContainer, @NonNull CheckBox checkbox,
      @NonNull FrameLayout checkboxWrapper, @NonNull Button confirm, @NonNull TextView copyright,
      @NonNull ConstraintLayout copyrightContainer, @NonNull TextView license,
      @NonNull LinearLayout licenseContainer, @NonNull ImageButton loginWechat,
      @NonNull Input mobileInput, @NonNull TextView privacyPolicy, @NonNull Input smsCodeInput,
      @NonNull LinearLayout tips1, @NonNull BoldTextView title, @NonNull TitleBar titleBar,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreementContainer = agreementContainer;
    this.checkbox = checkbox;
    this.checkboxWrapper = checkboxWrapper;
    this.confirm = confirm;
    this.copyright = copyright;
    this.copyrightContainer = copyrightContainer;
    this.license = license;
    this.licenseContainer = licenseContainer;
    this.loginWechat = loginWechat;
    this.mobileInput = mobileInput;
    this.privacyPolicy = privacyPolicy;
    this.smsCodeInput = smsCodeInput;
    this.tips1 = tips1;
    this.title = title;
    this.titleBar = titleBar;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the inflater
    // never attaches, and with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order from agreementContainer to userAgreement; if title were
      // missing, twelve lookups succeed, the thirteenth fails, and the message carries the
      // resource name of R.id.title.
      id = R.id.agreementContainer;
      LinearLayout agreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementContainer == null) {
        break missingId;
      }

      // checkbox and checkboxWrapper are looked up separately; the search covers all descendants
      // of the root, so a view nested inside another container is still found.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxWrapper;
      FrameLayout checkboxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWrapper == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.copyright_container;
      ConstraintLayout copyrightContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyrightContainer == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.licenseContainer;
      LinearLayout licenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (licenseContainer == null) {
        break missingId;
      }

      // login_wechat follows the same mapping and lands in loginWechat.
      id = R.id.login_wechat;
      ImageButton loginWechat = ViewBindings.findChildViewById(rootView, id);
      if (loginWechat == null) {
        break missingId;
      }

      // mobileInput and smsCodeInput share the Input type but are resolved by their own ids, so
      // each field refers to a distinct view.
      id = R.id.mobileInput;
      Input mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.smsCodeInput;
      Input smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.tips1;
      LinearLayout tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The ConstraintLayout cast makes the root type a precondition: any other root throws
      // ClassCastException instead of returning a binding.
      return new ActivitySigninBinding((ConstraintLayout) rootView, agreementContainer, checkbox,
          checkboxWrapper, confirm, copyright, copyrightContainer, license, licenseContainer,
          loginWechat, mobileInput, privacyPolicy, smsCodeInput, tips1, title, titleBar,
          userAgreement);
    }
    // Only a break reaches this line, so id is always the one whose lookup failed; the label and
    // this String share the name missingId without conflict because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
