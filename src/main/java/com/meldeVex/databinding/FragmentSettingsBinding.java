/*
 * Inflates fragment_settings and keeps its LinearLayout root with five TextViews: accountDetails,
 * tvCreatePassword, tvLoginDetails, tvNotification and tvStatus. Both inflate overloads pass the
 * new tree to bind, which looks up the five IDs in sequence. It hands them to the private
 * constructor only when every one is found; otherwise it throws, naming the first missing ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetails;

  @NonNull
  public final TextView tvCreatePassword;

  @NonNull
  public final TextView tvLoginDetails;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; all five views are known to be non-null by the time bind calls it.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountDetails, @NonNull TextView tvCreatePassword, @NonNull TextView tvLoginDetails, @NonNull TextView tvNotification, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.accountDetails = accountDetails;
    this.tvCreatePassword = tvCreatePassword;
    this.tvLoginDetails = tvLoginDetails;
    this.tvNotification = tvNotification;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's own root. If attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup. If tvLoginDetails were missing, the break leaves
    // id at that ID and the later lookups never run.
    missingId: {
      id = R.id.accountDetails;
      TextView accountDetails = rootView.findViewById(id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.tvCreatePassword;
      TextView tvCreatePassword = rootView.findViewById(id);
      if (tvCreatePassword == null) {
        break missingId;
      }

      id = R.id.tvLoginDetails;
      TextView tvLoginDetails = rootView.findViewById(id);
      if (tvLoginDetails == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, accountDetails, tvCreatePassword, tvLoginDetails, tvNotification, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
