/*
 * Binds the test_submission_teacher_view layout, whose LinearLayout root holds title, count and
 * due-date TextViews, a RelativeLayout and an image. inflate creates the view tree and passes its
 * root to bind. bind resolves each child by id and either returns a binding with all fields
 * non-null or throws, naming the first id it could not find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class TestSubmissionTeacherViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView batchTitle;

    @NonNull
    public final TextView countTxt;

    @NonNull
    public final TextView dueDate;

    /**
     * Holds the same object as rootView, since bind assigns the root itself here rather than
     * looking up a child.
     */
    @NonNull
    public final LinearLayout mainLyt;

    @NonNull
    public final RelativeLayout publishedLyt;

    @NonNull
    public final ImageView threeDotImg;

    private TestSubmissionTeacherViewBinding(@NonNull LinearLayout rootView,
        @NonNull TextView batchTitle, @NonNull TextView countTxt, @NonNull TextView dueDate,
        @NonNull LinearLayout mainLyt, @NonNull RelativeLayout publishedLyt,
        @NonNull ImageView threeDotImg) {
        this.rootView = rootView;
        this.batchTitle = batchTitle;
        this.countTxt = countTxt;
        this.dueDate = dueDate;
        this.mainLyt = mainLyt;
        this.publishedLyt = publishedLyt;
        this.threeDotImg = threeDotImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestSubmissionTeacherViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestSubmissionTeacherViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step when
        // attachToParent is true, and a null parent with true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.test_submission_teacher_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestSubmissionTeacherViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.batch_title;
            TextView batchTitle = rootView.findViewById(id);
            if (batchTitle == null) {
                break missingId;
            }

            id = R.id.countTxt;
            TextView countTxt = rootView.findViewById(id);
            if (countTxt == null) {
                break missingId;
            }

            id = R.id.due_date;
            TextView dueDate = rootView.findViewById(id);
            if (dueDate == null) {
                break missingId;
            }

            // No lookup or null check is needed because the root itself is used, cast to
            // LinearLayout, and id keeps the value from the dueDate lookup until the next
            // assignment. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout mainLyt = (LinearLayout) rootView;

            id = R.id.publishedLyt;
            RelativeLayout publishedLyt = rootView.findViewById(id);
            if (publishedLyt == null) {
                break missingId;
            }

            id = com.myTutorhub.ankyo.R.id.threeDotImg;
            ImageView threeDotImg = rootView.findViewById(id);
            if (threeDotImg == null) {
                break missingId;
            }

            return new TestSubmissionTeacherViewBinding((LinearLayout) rootView, batchTitle,
                countTxt, dueDate, mainLyt, publishedLyt, threeDotImg);
        }
        // Reached only through a break, so id is the id of the view whose lookup returned null; it
        // is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
