/*
 * Wraps the inflated fragment_create_tutor_meeting layout and holds direct references to five of
 * its views, so callers need no findViewById calls of their own. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and passes the result to bind.
 * bind can also be called alone on a view that already holds this layout. It resolves every view
 * before constructing the object, so a returned binding has all five fields set, and a missing
 * view ends in a NullPointerException naming its ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentCreateTutorMeetingBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner meetingTypeSpinner;

  @NonNull
  public final EditText meetingUrlEdt;

  /**
   * Looked up by R.id.meeting_url_lyt, the one ID here whose resource name differs from its field
   * name, so renaming either side means updating the lookup in bind to match.
   */
  @NonNull
  public final RelativeLayout meetingUrlLyt;

  @NonNull
  public final TextView plateform;

  @NonNull
  public final Button updateBtn;

  private FragmentCreateTutorMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner meetingTypeSpinner, @NonNull EditText meetingUrlEdt,
      @NonNull RelativeLayout meetingUrlLyt, @NonNull TextView plateform,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.meetingTypeSpinner = meetingTypeSpinner;
    this.meetingUrlEdt = meetingUrlEdt;
    this.meetingUrlLyt = meetingUrlLyt;
    this.plateform = plateform;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTutorMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTutorMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets the parent supply layout parameters,
    // and returns the layout root itself, which bind needs; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_create_tutor_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTutorMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meetingTypeSpinner;
      Spinner meetingTypeSpinner = rootView.findViewById(id);
      if (meetingTypeSpinner == null) {
        break missingId;
      }

      id = R.id.meetingUrlEdt;
      EditText meetingUrlEdt = rootView.findViewById(id);
      if (meetingUrlEdt == null) {
        break missingId;
      }

      id = R.id.meeting_url_lyt;
      RelativeLayout meetingUrlLyt = rootView.findViewById(id);
      if (meetingUrlLyt == null) {
        break missingId;
      }

      id = R.id.plateform;
      TextView plateform = rootView.findViewById(id);
      if (plateform == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      return new FragmentCreateTutorMeetingBinding((LinearLayout) rootView, meetingTypeSpinner,
          meetingUrlEdt, meetingUrlLyt, plateform, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
