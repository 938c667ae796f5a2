/*
 * Bottom-sheet dialog that shows a student's submission read-only: its comment sits in a disabled
 * field and its attachments in a list whose adapter calls back here to download a file or close
 * the sheet. The Submission and Evaluation come from the fragment arguments under "data" and
 * "evaluation_data", so they must be set before the view is created. The mark-evaluated button
 * appears only when some attachment has evaluation status "1". Tapping it sends a publish request
 * for the evaluation id; the response posts SubscribeUi on the global bus, shows a toast and
 * dismisses the sheet.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class EditViewSubmissionBottomSheetFragment extends BaseDialogFragment implements SubmissionAttachmentAdapter.downloadImageInterface, SubmissionAttachmentAdapter.dialogdismissInterface, View.OnClickListener {

    BottomLytTeacherViewEvaluationBinding binding;
    Context context;

    Submission submission;
    Evaluation evaluation;
    LocalPreferenceManager preferenceManager;
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Requested together when a download is attempted without permission, under request code
     * REQUEST_EXTERNAL_STORAGE.
     */
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static EditViewSubmissionBottomSheetFragment newInstance() {
        EditViewSubmissionBottomSheetFragment fragment = new EditViewSubmissionBottomSheetFragment();
        return fragment;
    }

    public EditViewSubmissionBottomSheetFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytTeacherViewEvaluationBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        getDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    /**
     * preferenceManager is initialised here because the publish request reads its token. setUi
     * must run before setButtonVisibility, since it loads the submission that method iterates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        setUi();
        clickListener();
        setButtonVisibility();
    }

    public void clickListener() {
        binding.markEvaluatedBtn.setOnClickListener(this);
    }

    private void setUi() {
        // A missing key yields null from the bundle; a null submission makes setUi throw at
        // getComment(), while a null evaluation only fails when the button is tapped.
        submission = (Submission) getArguments().getSerializable("data");
        evaluation = (Evaluation) getArguments().getSerializable("evaluation_data");
        binding.title.setText(getResources().getString(R.string.edit_submission));
        binding.remarks.setText(submission.getComment());
        // Turns off clicks, input and focus so the remark can be read but not edited.
        binding.remarks.setClickable(false);
        binding.remarks.setEnabled(false);
        binding.remarks.setFocusable(false);


        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.attachmentsRecycler.setAdapter(new SubmissionAttachmentAdapter(getContext(), submission.getAttachments(), submission, this, this));
    }


    /**
     * Downloads only when Utils reports the permissions granted; otherwise it asks for them
     * through the host, which must be an AssaignmentDetailActivity, and the download is not
     * retried here.
     */
    @Override
    public void downloadImage(String urlCode) {

        if (Utils.Companion.checkPermissions(context)) {
            Utility.downloadFile(urlCode, getContext());
        } else {
            ActivityCompat.requestPermissions((AssaignmentDetailActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }

    }

    /**
     * Only the publish tag is handled; responses with any other tag are ignored.
     */
    @Override
    public void getResponse(String tag, JsonObject response) {
        if(tag.equalsIgnoreCase("get_mark_as_evaulated")) {

            Events.SubscribeUi subscribeUi  = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            Toast.makeText(context, getResources().getString(R.string.evaluation_updated), Toast.LENGTH_SHORT).show();
            getDialog().dismiss();

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Stops at the first attachment with status "1" and shows the button; each earlier attachment
     * hides it. For example, statuses "0","1" hide the button and then show it, while "0","0"
     * leave it hidden. With no attachments the layout's own visibility stays.
     */
    public void setButtonVisibility() {
        for (int i = 0; i < submission.getAttachments().size(); i++) {


            if (((SubmissionAttachment) submission.getAttachments().get(i)).getEvaluationStatus().equalsIgnoreCase("1")) {
                binding.markEvaluatedBtn.setVisibility(View.VISIBLE);
                break;
            } else {
                binding.markEvaluatedBtn.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The position is ignored; any request from the adapter closes the whole sheet.
     */
    @Override
    public void dialogdismiss(int position) {
        getDialog().dismiss();
    }

    @Override
    public void onClick(View v) {

        // Publishes using the evaluation id from the arguments and the stored token.
        if(v==binding.markEvaluatedBtn) {
            hitGetApiWithTokenNewBaseUrl("get_mark_as_evaulated",true,"assignments-teacher/publish-student-evaluation/"+evaluation.getEvaluationId(),preferenceManager.getStringPreference("token"));
        }
    }
}
