/*
 * Binds the tutor_course_list layout: a LinearLayout root with board, class, class-type and
 * subject TextViews, link, invite and promote TextViews, a cover image, a three-dots image, two
 * LinearLayouts and two RelativeLayouts. The inflate methods build the view tree and hand its root
 * to bind. bind looks up thirteen children by id, takes the root itself as mainLyt, and returns a
 * binding only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * missing id, so every field of a returned binding is non-null.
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

public final class TutorCourseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView boardName;

    @NonNull
    public final TextView className;

    @NonNull
    public final TextView classType;

    @NonNull
    public final TextView copyLinkTxt;

    @NonNull
    public final ImageView coverImg;

    @NonNull
    public final TextView inviteStudentTxt;

    @NonNull
    public final LinearLayout llCount;

    @NonNull
    public final LinearLayout llFreeButton;

    /**
     * The same object as rootView and getRoot(); bind does not search for it.
     */
    @NonNull
    public final LinearLayout mainLyt;

    @NonNull
    public final TextView promoteText;

    @NonNull
    public final RelativeLayout studentLyt;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final RelativeLayout teacherLyt;

    @NonNull
    public final ImageView threeDots;

    /**
     * Private, so an instance exists only after bind has found every argument.
     */
    private TutorCourseListBinding(@NonNull LinearLayout rootView, @NonNull TextView boardName,
                                   @NonNull TextView className, @NonNull TextView classType, @NonNull TextView copyLinkTxt,
                                   @NonNull ImageView coverImg, @NonNull TextView inviteStudentTxt,
                                   @NonNull LinearLayout llCount, @NonNull LinearLayout llFreeButton,
                                   @NonNull LinearLayout mainLyt, @NonNull TextView promoteText,
                                   @NonNull RelativeLayout studentLyt, @NonNull TextView subjectName,
                                   @NonNull RelativeLayout teacherLyt, @NonNull ImageView threeDots) {
        this.rootView = rootView;
        this.boardName = boardName;
        this.className = className;
        this.classType = classType;
        this.copyLinkTxt = copyLinkTxt;
        this.coverImg = coverImg;
        this.inviteStudentTxt = inviteStudentTxt;
        this.llCount = llCount;
        this.llFreeButton = llFreeButton;
        this.mainLyt = mainLyt;
        this.promoteText = promoteText;
        this.studentLyt = studentLyt;
        this.subjectName = subjectName;
        this.teacherLyt = teacherLyt;
        this.threeDots = threeDots;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attach, leaving placement of getRoot() to the caller.
     */
    @NonNull
    public static TutorCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorCourseListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always giving false for attach lets the inflater build the root's
        // layout params from the parent without adding it. The step below adds the root once when
        // asked, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.tutor_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorCourseListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step records the id before searching, so a break carries it out. For example, if
        // boardName, className and classType are found but copyLinkTxt is not, id equals
        // R.id.copyLinkTxt when the block exits, and no later lookups run.
        missingId: {
            id = R.id.boardName;
            TextView boardName = rootView.findViewById(id);
            if (boardName == null) {
                break missingId;
            }

            id = R.id.className;
            TextView className = rootView.findViewById(id);
            if (className == null) {
                break missingId;
            }

            id = R.id.classType;
            TextView classType = rootView.findViewById(id);
            if (classType == null) {
                break missingId;
            }

            id = R.id.copyLinkTxt;
            TextView copyLinkTxt = rootView.findViewById(id);
            if (copyLinkTxt == null) {
                break missingId;
            }

            id = com.myTutorhub.ankyo.R.id.coverImg;
            ImageView coverImg = rootView.findViewById(id);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.inviteStudentTxt;
            TextView inviteStudentTxt = rootView.findViewById(id);
            if (inviteStudentTxt == null) {
                break missingId;
            }

            id = R.id.llCount;
            LinearLayout llCount = rootView.findViewById(id);
            if (llCount == null) {
                break missingId;
            }

            id = R.id.llFreeButton;
            LinearLayout llFreeButton = rootView.findViewById(id);
            if (llFreeButton == null) {
                break missingId;
            }

            // The root itself is used as mainLyt without a lookup, so id still holds
            // R.id.llFreeButton here. That value is never reported, because the next line
            // reassigns id before any break. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            LinearLayout mainLyt = (LinearLayout) rootView;

            id = R.id.promoteText;
            TextView promoteText = rootView.findViewById(id);
            if (promoteText == null) {
                break missingId;
            }

            id = R.id.studentLyt;
            RelativeLayout studentLyt = rootView.findViewById(id);
            if (studentLyt == null) {
                break missingId;
            }

            id = R.id.subjectName;
            TextView subjectName = rootView.findViewById(id);
            if (subjectName == null) {
                break missingId;
            }

            id = R.id.teacherLyt;
            RelativeLayout teacherLyt = rootView.findViewById(id);
            if (teacherLyt == null) {
                break missingId;
            }

            id = R.id.three_dots;
            ImageView threeDots = rootView.findViewById(id);
            if (threeDots == null) {
                break missingId;
            }

            return new TutorCourseListBinding((LinearLayout) rootView, boardName, className,
                    classType, copyLinkTxt, coverImg, inviteStudentTxt, llCount, llFreeButton,
                    mainLyt, promoteText, studentLyt, subjectName, teacherLyt, threeDots);
        }
        // Reached only through a break; getResourceName converts the recorded id into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
