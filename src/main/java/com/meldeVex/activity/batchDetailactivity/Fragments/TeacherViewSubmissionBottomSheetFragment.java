/*
 * Shows a teacher a student's submission as a bottom sheet: the student's comment read-only, the
 * attachments in a vertical list, and a button that publishes the evaluation. onViewCreated sets
 * up the preference manager and fills the UI from the arguments. It then runs two visibility
 * passes over the attachments, the second of which settles the button's final state, and wires the
 * click. A click sends a GET tagged get_mark_as_evaulated with the evaluation id and the saved
 * token. getResponse answers that tag by posting SubscribeUi on the global bus, showing a toast
 * and dismissing the sheet. The attachment adapter calls back into downloadImage and
 * dialogdismiss.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.Evaluation;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.Submission;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionAttachment;
import com.meldeVex.adapters.SubmissionAttachmentAdapter;
import com.meldeVex.databinding.BottomLytTeacherViewEvaluationBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class TeacherViewSubmissionBottomSheetFragment extends BaseDialogFragment implements SubmissionAttachmentAdapter.downloadImageInterface, SubmissionAttachmentAdapter.dialogdismissInterface, View.OnClickListener {
    BottomLytTeacherViewEvaluationBinding binding;
    Context context;
    /**
     * Set from the "data" argument in setUi. Both visibility passes read its attachments, so setUi
     * must run before them.
     */
    Submission submission;
    /**
     * Holds the extension, leading dot included, of the last attachment checked by
     * setButtonVisibilityOnFileType.
     */
    public String extension_type = "";
    LocalPreferenceManager preferenceManager;
    /**
     * Comes from the "evaluation_data" argument; only its id is used, to build the publish path in
     * onClick.
     */
    Evaluation evaluation;
    /**
     * Requested together whenever a download finds permission missing, with
     * REQUEST_EXTERNAL_STORAGE as the request code given to the host activity.
     */
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private final int REQUEST_EXTERNAL_STORAGE = 1;

    public static TeacherViewSubmissionBottomSheetFragment newInstance() {
        return new TeacherViewSubmissionBottomSheetFragment();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = BottomLytTeacherViewEvaluationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The dialog window exists by this callback, so it is sized here: full width, content
        // height, pinned to the bottom like a sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // context was stored in onAttach, which runs before onViewCreated, so it is set when the
        // preference manager is initialised.
        this.preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);

        // Order matters: setUi loads submission for both visibility passes, and
        // setButtonVisibilityOnFileType runs last, so its result overwrites the first pass.
        setUi();
        setButtonVisibility();
        setButtonVisibilityOnFileType();
        clickListener();
    }

    public void clickListener() {

        binding.markEvaluatedBtn.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void setUi() {
        // The caller must supply a Serializable Submission under "data" and an Evaluation under
        // "evaluation_data".
        submission = (Submission) getArguments().getSerializable("data");
        evaluation = (Evaluation) getArguments().getSerializable("evaluation_data");
        binding.title.setText(getResources().getString(R.string.view_submission));
        binding.remarks.setText(submission.getComment());
        // Disabling the field keeps the student's comment read-only for the teacher.
        binding.remarks.setClickable(false);
        binding.remarks.setEnabled(false);
        binding.remarks.setFocusable(false);

        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The fragment is passed twice, as the download callback and as the dismiss callback.
        binding.attachmentsRecycler.setAdapter(new SubmissionAttachmentAdapter(getContext(), submission.getAttachments(), submission, this, this));
    }

    @Override
    public void downloadImage(String fileName) {
        // The host must be AssaignmentDetailActivity, because the permission request casts context
        // to it.
        if (Utils.Companion.checkPermissions(context)) {
            Utility.downloadFile(fileName, getContext());
        } else {
            ActivityCompat.requestPermissions((AssaignmentDetailActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        // The tag must match the one passed in onClick; replies with other tags are ignored.
        if (tag.equalsIgnoreCase("get_mark_as_evaulated")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            // Subscribers to SubscribeUi, such as TutorAttendanceFragment.reloadData, fetch their
            // data again on this event.
            GlobalBus.getBus().post(subscribeUi);
            Toast.makeText(context, getResources().getString(R.string.evaluation_updated), Toast.LENGTH_SHORT).show();
            getDialog().dismiss();

        }

    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.markEvaluatedBtn) {
            // Example: evaluation id 42 gives the path
            // assignments-teacher/publish-student-evaluation/42, sent with the stored token.
            hitGetApiWithTokenNewBaseUrl("get_mark_as_evaulated", true, "assignments-teacher/publish-student-evaluation/" + evaluation.getEvaluationId(), preferenceManager.getStringPreference("token"));
        }
    }

    public void setButtonVisibility() {
        // Shows the button at the first attachment whose evaluation status is "1" (any case) and
        // stops; each other item hides it. So statuses "0","1" end visible, "0","0" end hidden,
        // and an empty list keeps the layout's visibility.
        for (int i = 0; i < submission.getAttachments().size(); i++) {
            if (submission.getAttachments().get(i).getEvaluationStatus().equalsIgnoreCase("1")) {
                binding.markEvaluatedBtn.setVisibility(View.VISIBLE);
                break;
            } else {
                binding.markEvaluatedBtn.setVisibility(View.GONE);
            }

        }

    }

    /**
     * The flag is ignored; any call from the adapter closes the sheet.
     */
    @Override
    public void dialogdismiss(int flag) {
        getDialog().dismiss();
    }



    private void setButtonVisibilityOnFileType() {
        for (SubmissionAttachment submissionAttachment : submission.getAttachments()) {
            // Takes everything from the last dot in the whole URL, so "media/clip.MP4" yields
            // ".MP4", which matches below ignoring case. Each URL needs a dot: with none,
            // lastIndexOf returns -1 and substring(-1) throws.
            extension_type = submissionAttachment.getUrl().substring(submissionAttachment.getUrl().lastIndexOf("."));
            // The button ends visible only if some attachment is .mp3, .mp4 or .mov. With no
            // match, the last item hides it.
            if (extension_type.equalsIgnoreCase(".mp3") || extension_type.equalsIgnoreCase(".mp4") || extension_type.equalsIgnoreCase(".mov")) {
                binding.markEvaluatedBtn.setVisibility(View.VISIBLE);
                break;
            } else
                binding.markEvaluatedBtn.setVisibility(View.GONE);

        }
    }
}
