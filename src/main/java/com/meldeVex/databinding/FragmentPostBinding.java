/*
 * Gives typed access to the fragment_post layout, a LinearLayout root holding thirty-four required
 * views: text views, an edit field, a button, two recyclers, circular and plain images, and
 * several nested layouts. Callers go through an inflate overload or pass an existing root straight
 * to bind. bind looks up every id in a fixed order and constructs the binding only when all are
 * found. The first lookup that returns null stops the search and raises a NullPointerException
 * with that id's resource name, so every public field is non-null on any binding that exists.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPostBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot; it is the same view bind was given,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final, assigned once in the constructor, and non-null on a built
     * binding because bind throws before construction when a lookup misses.
     */
    @NonNull
    public final ImageView attachmentBtn;

    @NonNull
    public final RecyclerView attachmentsRecycler;

    @NonNull
    public final LinearLayout batchBackground;

    @NonNull
    public final TextView batchLink;

    @NonNull
    public final TextView copyLinkTxt;

    @NonNull
    public final TextView createdDate;

    /**
     * Declared as EditText, so the view with this id must be an EditText or a subclass; a plain
     * TextView would fail the assignment in bind.
     */
    @NonNull
    public final EditText enterPostDescriptionEdt;

    @NonNull
    public final TextView helpSubTitle1;

    @NonNull
    public final TextView helpSubTitle2;

    @NonNull
    public final TextView helpTitle1;

    @NonNull
    public final TextView helpTitle2;

    /**
     * image1, image2, profileImage and userImage use the CircleImageView type from the
     * de.hdodenhof library, so the layout must declare those views with that class.
     */
    @NonNull
    public final CircleImageView image1;

    @NonNull
    public final CircleImageView image2;

    @NonNull
    public final TextView inviteStudentTxt;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView playImg1;

    @NonNull
    public final ImageView playImg2;

    @NonNull
    public final Button postBtn;

    @NonNull
    public final RecyclerView postsRecycler;

    /**
     * The field is the camelCase form of the layout id profile_image, which is the id bind looks
     * up.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final LinearLayout shareLyt;

    @NonNull
    public final TextView studentsCount;

    @NonNull
    public final RelativeLayout studentsLyt;

    @NonNull
    public final LinearLayout studentsLytNew;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final TextView subjectText;

    @NonNull
    public final RelativeLayout teacherLyt;

    @NonNull
    public final ImageView threeDotImg;

    @NonNull
    public final TextView totalMemberCount;

    @NonNull
    public final LinearLayout uploadPostLyt;

    @NonNull
    public final CircleImageView userImage;

    /**
     * videoLyt1 and videoLyt2 are ConstraintLayouts found inside the root's tree; the fields
     * expose the containers themselves, not their children.
     */
    @NonNull
    public final ConstraintLayout videoLyt1;

    @NonNull
    public final ConstraintLayout videoLyt2;

    @NonNull
    public final LinearLayout videoMainLyt;

    /**
     * Parameters are positional and many neighbours share a type (helpSubTitle1 through helpTitle2
     * are four TextViews), so a reordering here or in the call in bind still compiles but wires
     * the wrong views; both lists must stay in the same order.
     */
    private FragmentPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachmentBtn,
            @NonNull RecyclerView attachmentsRecycler, @NonNull LinearLayout batchBackground,
            @NonNull TextView batchLink, @NonNull TextView copyLinkTxt,
            @NonNull TextView createdDate, @NonNull EditText enterPostDescriptionEdt,
            @NonNull TextView helpSubTitle1, @NonNull TextView helpSubTitle2,
            @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
            @NonNull CircleImageView image1, @NonNull CircleImageView image2,
            @NonNull TextView inviteStudentTxt, @NonNull TextView name,
            @NonNull ImageView playImg1, @NonNull ImageView playImg2, @NonNull Button postBtn,
            @NonNull RecyclerView postsRecycler, @NonNull CircleImageView profileImage,
            @NonNull LinearLayout shareLyt, @NonNull TextView studentsCount,
            @NonNull RelativeLayout studentsLyt, @NonNull LinearLayout studentsLytNew,
            @NonNull TextView subjectName, @NonNull TextView subjectText,
            @NonNull RelativeLayout teacherLyt, @NonNull ImageView threeDotImg,
            @NonNull TextView totalMemberCount, @NonNull LinearLayout uploadPostLyt,
            @NonNull CircleImageView userImage, @NonNull ConstraintLayout videoLyt1,
            @NonNull ConstraintLayout videoLyt2, @NonNull LinearLayout videoMainLyt) {
        this.rootView = rootView;
        this.attachmentBtn = attachmentBtn;
        this.attachmentsRecycler = attachmentsRecycler;
        this.batchBackground = batchBackground;
        this.batchLink = batchLink;
        this.copyLinkTxt = copyLinkTxt;
        this.createdDate = createdDate;
        this.enterPostDescriptionEdt = enterPostDescriptionEdt;
        this.helpSubTitle1 = helpSubTitle1;
        this.helpSubTitle2 = helpSubTitle2;
        this.helpTitle1 = helpTitle1;
        this.helpTitle2 = helpTitle2;
        this.image1 = image1;
        this.image2 = image2;
        this.inviteStudentTxt = inviteStudentTxt;
        this.name = name;
        this.playImg1 = playImg1;
        this.playImg2 = playImg2;
        this.postBtn = postBtn;
        this.postsRecycler = postsRecycler;
        this.profileImage = profileImage;
        this.shareLyt = shareLyt;
        this.studentsCount = studentsCount;
        this.studentsLyt = studentsLyt;
        this.studentsLytNew = studentsLytNew;
        this.subjectName = subjectName;
        this.subjectText = subjectText;
        this.teacherLyt = teacherLyt;
        this.threeDotImg = threeDotImg;
        this.totalMemberCount = totalMemberCount;
        this.uploadPostLyt = uploadPostLyt;
        this.userImage = userImage;
        this.videoLyt1 = videoLyt1;
        this.videoLyt2 = videoLyt2;
        this.videoMainLyt = videoMainLyt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the narrowed LinearLayout type, so callers can use the root as a LinearLayout
        // without casting.
        return rootView;
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is left detached with no parent-derived layout params,
        // for the caller to add or set as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets parent supply the root's layout params while
        // keeping it detached until the explicit addView below; attachToParent true with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.fragment_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // All lookups sit in this labelled block; any null result breaks out with id still set,
        // skips the constructor call and reaches the throw after the block.
        missingId: {
            id = R.id.attachmentBtn;
            // findViewById takes its type from this variable, so a view found under this id but of
            // another class throws ClassCastException here instead of being reported as missing.
            ImageView attachmentBtn = rootView.findViewById(id);
            if (attachmentBtn == null) {
                break missingId;
            }

            id = R.id.attachmentsRecycler;
            RecyclerView attachmentsRecycler = rootView.findViewById(id);
            if (attachmentsRecycler == null) {
                break missingId;
            }

            id = R.id.batchBackground;
            LinearLayout batchBackground = rootView.findViewById(id);
            if (batchBackground == null) {
                break missingId;
            }

            id = R.id.batchLink;
            TextView batchLink = rootView.findViewById(id);
            if (batchLink == null) {
                break missingId;
            }

            id = R.id.copyLinkTxt;
            TextView copyLinkTxt = rootView.findViewById(id);
            if (copyLinkTxt == null) {
                break missingId;
            }

            id = R.id.createdDate;
            TextView createdDate = rootView.findViewById(id);
            if (createdDate == null) {
                break missingId;
            }

            id = R.id.enterPostDescriptionEdt;
            EditText enterPostDescriptionEdt = rootView.findViewById(id);
            if (enterPostDescriptionEdt == null) {
                break missingId;
            }

            id = R.id.helpSubTitle1;
            TextView helpSubTitle1 = rootView.findViewById(id);
            if (helpSubTitle1 == null) {
                break missingId;
            }

            id = R.id.helpSubTitle2;
            TextView helpSubTitle2 = rootView.findViewById(id);
            if (helpSubTitle2 == null) {
                break missingId;
            }

            id = R.id.helpTitle1;
            TextView helpTitle1 = rootView.findViewById(id);
            if (helpTitle1 == null) {
                break missingId;
            }

            id = R.id.helpTitle2;
            TextView helpTitle2 = rootView.findViewById(id);
            if (helpTitle2 == null) {
                break missingId;
            }

            id = R.id.image1;
            // The view under R.id.image1 must be a CircleImageView for this assignment to succeed;
            // the same holds for image2, profile_image and userImage further down.
            CircleImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            CircleImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.inviteStudentTxt;
            TextView inviteStudentTxt = rootView.findViewById(id);
            if (inviteStudentTxt == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.playImg1;
            ImageView playImg1 = rootView.findViewById(id);
            if (playImg1 == null) {
                break missingId;
            }

            id = R.id.playImg2;
            ImageView playImg2 = rootView.findViewById(id);
            if (playImg2 == null) {
                break missingId;
            }

            id = R.id.postBtn;
            Button postBtn = rootView.findViewById(id);
            if (postBtn == null) {
                break missingId;
            }

            id = R.id.postsRecycler;
            RecyclerView postsRecycler = rootView.findViewById(id);
            if (postsRecycler == null) {
                break missingId;
            }

            // Looks up the snake_case id profile_image and stores it as profileImage, so the id,
            // this local and the field have to be renamed together.
            id = R.id.profile_image;
            CircleImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.shareLyt;
            LinearLayout shareLyt = rootView.findViewById(id);
            if (shareLyt == null) {
                break missingId;
            }

            id = R.id.studentsCount;
            TextView studentsCount = rootView.findViewById(id);
            if (studentsCount == null) {
                break missingId;
            }

            id = R.id.studentsLyt;
            RelativeLayout studentsLyt = rootView.findViewById(id);
            if (studentsLyt == null) {
                break missingId;
            }

            id = R.id.studentsLytNew;
            LinearLayout studentsLytNew = rootView.findViewById(id);
            if (studentsLytNew == null) {
                break missingId;
            }

            id = R.id.subjectName;
            TextView subjectName = rootView.findViewById(id);
            if (subjectName == null) {
                break missingId;
            }

            // This id and the threeDotImg id below come from another package's R class rather than
            // the imported com.meldeVex.R, so the inflated layout must contain views carrying
            // those exact id values.
            id = com.myTutorhub.ankyo.R.id.subjectText;
            TextView subjectText = rootView.findViewById(id);
            if (subjectText == null) {
                break missingId;
            }

            id = R.id.teacherLyt;
            RelativeLayout teacherLyt = rootView.findViewById(id);
            if (teacherLyt == null) {
                break missingId;
            }

            id = com.myTutorhub.ankyo.R.id.threeDotImg;
            ImageView threeDotImg = rootView.findViewById(id);
            if (threeDotImg == null) {
                break missingId;
            }

            id = R.id.totalMemberCount;
            TextView totalMemberCount = rootView.findViewById(id);
            if (totalMemberCount == null) {
                break missingId;
            }

            id = R.id.uploadPostLyt;
            LinearLayout uploadPostLyt = rootView.findViewById(id);
            if (uploadPostLyt == null) {
                break missingId;
            }

            id = R.id.userImage;
            CircleImageView userImage = rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.videoLyt1;
            ConstraintLayout videoLyt1 = rootView.findViewById(id);
            if (videoLyt1 == null) {
                break missingId;
            }

            id = R.id.videoLyt2;
            ConstraintLayout videoLyt2 = rootView.findViewById(id);
            if (videoLyt2 == null) {
                break missingId;
            }

            id = R.id.videoMainLyt;
            LinearLayout videoMainLyt = rootView.findViewById(id);
            if (videoMainLyt == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all arguments are non-null; the cast
            // assumes the layout root is a LinearLayout and throws ClassCastException otherwise.
            return new FragmentPostBinding((LinearLayout) rootView, attachmentBtn, attachmentsRecycler,
                    batchBackground, batchLink, copyLinkTxt, createdDate, enterPostDescriptionEdt,
                    helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, image1, image2, inviteStudentTxt,
                    name, playImg1, playImg2, postBtn, postsRecycler, profileImage, shareLyt, studentsCount,
                    studentsLyt, studentsLytNew, subjectName, subjectText, teacherLyt, threeDotImg,
                    totalMemberCount, uploadPostLyt, userImage, videoLyt1, videoLyt2, videoMainLyt);
        }
        // Only one id is ever reported: if several views are missing, say postBtn and
        // videoMainLyt, the search stops at postBtn and the message gives only postBtn's full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
