/*
 * Bottom sheet that shows an evaluation: the evaluation's comment read-only and its attachments in
 * a horizontal list. It reuses the submit-assignment layout, relabelling uploadBtn as download all
 * and doneBtn as all ok. Downloads, from the per-item adapter callback or the download-all button,
 * first check permission through Utils. If permission is missing, they ask the host
 * AssaignmentDetailActivity for the three permissions instead of downloading. The Evaluation comes
 * from the "data" argument and is loaded in setUi before any click can read it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.Evaluation;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.EvaluationAttachment;
import com.meldeVex.adapters.EvaluationAttachmentAdapter;
import com.meldeVex.databinding.BottomLytSubmitAssignmentBinding;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class ViewEvaluationBottomSheetFragment extends DialogFragment implements EvaluationAttachmentAdapter.downloadevaluationImageInterface, View.OnClickListener {
    BottomLytSubmitAssignmentBinding binding;

    Context context;

    /**
     * Set in setUi from the "data" argument; onClick reads its attachments.
     */
    Evaluation evaluation;


    /**
     * Requested under code REQUEST_EXTERNAL_STORAGE; the host activity receives the result.
     */
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private final int REQUEST_EXTERNAL_STORAGE = 1;

    public static ViewEvaluationBottomSheetFragment newInstance() {
        return new ViewEvaluationBottomSheetFragment();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = BottomLytSubmitAssignmentBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The dialog exists by this callback, so its window is styled here: full width, content
        // height, pinned to the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUi loads evaluation before clickListener wires the buttons that read it.
        setUi();

        clickListener();
    }

    private void setUi() {
        // The caller must put a Serializable Evaluation under "data".
        evaluation = (Evaluation) getArguments().getSerializable("data");
        binding.title.setText(getResources().getString(R.string.view_evaluation));
        binding.doneBtn.setText(getResources().getString(R.string.all_ok));
        binding.uploadBtn.setText(getResources().getString(R.string.download_all));
        binding.remarks.setText(evaluation.getComment());
        binding.remarks.setClickable(false);
        binding.remarks.setEnabled(false);
        binding.remarks.setFocusable(false);

        // Attachments scroll sideways, and this fragment receives the adapter's download
        // callbacks.
        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.attachmentsRecycler.setAdapter(new EvaluationAttachmentAdapter(getContext(), evaluation.getAttachments(), this));

    }

    private void clickListener() {
        binding.uploadBtn.setOnClickListener(this);
        binding.doneBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.uploadBtn) {
            // With permission, every attachment URL is downloaded in list order, and an empty list
            // downloads nothing. Without it, this tap downloads nothing.
            if (Utils.Companion.checkPermissions(context)) {
                for (int i = 0; i < evaluation.getAttachments().size(); i++) {
                    // Each element must be an EvaluationAttachment for this cast to succeed.
                    Utility.downloadFile(((EvaluationAttachment) evaluation.getAttachments().get(i)).getUrl(), getContext());
                }
            } else {
                // The host must be AssaignmentDetailActivity, or this cast throws.
                ActivityCompat.requestPermissions((AssaignmentDetailActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else if (view == binding.doneBtn) {
            getDialog().dismiss();
        }
    }


    @Override
    public void downloadevaluationImage(String fileName) {
        // Applies the same permission gate as the download-all button to a single file named by
        // the adapter.
        if (Utils.Companion.checkPermissions(context)) {
            Utility.downloadFile(fileName, getContext());
        } else {
            ActivityCompat.requestPermissions((AssaignmentDetailActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

}
