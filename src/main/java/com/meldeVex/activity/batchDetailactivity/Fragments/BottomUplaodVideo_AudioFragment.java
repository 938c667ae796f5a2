/*
 * Bottom-sheet dialog in which a teacher writes a remark, may attach a video or audio file, and
 * posts an evaluation for one submission. The upload button checks permissions and opens a picker
 * limited to video and audio. The picked URI is sent as a multipart upload, and the server's reply
 * is appended to attachmentsArrayList, which the adapter shows in a horizontal list. The done
 * button requires a remark, reads the Submission argument, serializes the first attachment (or an
 * empty placeholder) and posts the evaluation. On the "ADD_EVALUATION" reply it posts a
 * SubscribeUi event on the global bus and dismisses. A second path uploads a local File through
 * the S3 TransferUtility and replaces the list with that single result.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.Submission;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.BottomLytUploadAudioVideoBinding;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONObject;

public class BottomUplaodVideo_AudioFragment extends BaseDialogFragment implements View.OnClickListener{

    BottomLytUploadAudioVideoBinding binding;
    Context context;

    /**
     * Request code passed with the picker intent and matched again in onActivityResult to route
     * the picked URI to the upload.
     */
    public static final int PICK_IMG = 111;
    /**
     * The adapter is built over this same list instance, so upload callbacks only need to add to
     * it and call notifyDataSetChanged. Only index 0 is ever sent with the evaluation.
     */
    ArrayList<SubmitAssignmentAttachments> attachmentsArrayList = new ArrayList<>();

    SubmitAssignmentAttachmentAdapter submitAssignmentAttachmentAdapter;
    /**
     * Set to "attachments" on each upload tap. The S3 completion handler replaces the list only
     * when it holds this value.
     */
    String type = "";
    /**
     * Requested together when Utils.Companion.checkPermissions reports false, instead of opening
     * the picker.
     */
    String [] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Shared by the multipart path. It is first filled from a local lookup, used only for logging,
     * and then overwritten by the server's file_type before the attachment is built.
     */
    String mime_type = "";
    /**
     * Filled only when done is tapped, from the "data_submission" argument.
     */
    Submission submissionDetails;
    AssaignmentData data;


    public static BottomUplaodVideo_AudioFragment newInstance() {
        return new BottomUplaodVideo_AudioFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytUploadAudioVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists, so its window can be styled as a bottom sheet: full width,
        // content height, bottom gravity and a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired and the adapter is created here, before any upload can finish,
        // because upload callbacks call notifyDataSetChanged on the adapter.
        clickListener();
        setAttachmentsAdapterAdapter();

    }

    @Override
    public void getResponse(String tag, JsonObject jsonObject) {
        // Matches the tag passed in createAssignmentValidations. Replies with any other tag are
        // ignored.
        if (tag.equalsIgnoreCase("ADD_EVALUATION")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            getDialog().dismiss();

        }
    }

    private void clickListener(){
        binding.uploadBtn.setOnClickListener(this);
        binding.doneBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.uploadBtn) {
            type = "attachments";
            // If the check fails, the permissions are requested and the picker is not opened on
            // this tap.
            if (Utils.Companion.checkPermissions(requireContext())) {
                Intent intent = new Intent();
                String[] mimetypes = {"video/*", "audio/*"};

                // ACTION_OPEN_DOCUMENT is used where the media provider is supported, otherwise
                // ACTION_GET_CONTENT.
                if (Utility.isMediaProviderSupported(context)) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The base type is a wildcard, and EXTRA_MIME_TYPES narrows the choice to video
                // and audio.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                // The result returns to onActivityResult under PICK_IMG.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);
            }else
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

        }else if (view == binding.doneBtn){
            createAssignmentValidations("");
        }
}

    /**
     * Requires an arguments bundle holding a Serializable Submission under "data_submission", and
     * a host that is a BaseActivity, because preferences are read through that cast.
     */
    private void createAssignmentValidations(String mode){
        // A blank or whitespace-only remark shows a toast and sends nothing.
        if (binding.remarks.getText().toString().trim().isEmpty())
            Utility.showToast(context,getResources().getString(R.string.enter_comment));
        else{
            Gson gson = new Gson();
            Bundle bundle = this.getArguments();
            submissionDetails = (Submission) bundle.getSerializable("data_submission");
            // With no upload yet, a placeholder of six empty strings is serialized instead. It is
            // not added to the shared list.
            SubmitAssignmentAttachments attachment = new SubmitAssignmentAttachments("","","","","","");
            // With two uploads the list has size 2, but only the first one is serialized and sent.
            if (attachmentsArrayList.size() > 0)
                attachment = attachmentsArrayList.get(0);
            String json = gson.toJson(attachment);

            HashMap<String, Object> params = new HashMap<>();
            params.put("assignment_id", submissionDetails.getAssignmentId());
            // group_id, user_id and the token are all read from the host activity's preference
            // manager.
            params.put("group_id", ((BaseActivity)context).preferenceManager.getStringPreference("group_id"));
            params.put("student_id", submissionDetails.getStudentId());
            params.put("submission_id", submissionDetails.getSubmissionId());
            params.put("comment", binding.remarks.getText().toString().trim());
            params.put("user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
            if (json.equalsIgnoreCase(""))
                params.put("attachments", "");
            else
                params.put("attachments", json);


            // Uses a full URL built on ApiClient.baseUrl. The reply reaches getResponse under
            // "ADD_EVALUATION".
            hitPostApiWithTokenJsonParamsFullUrl("ADD_EVALUATION", true, ApiClient.baseUrl + "assignments-teacher/add-evaluation", params,
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_IMG:
                // A cancelled pick returns a result other than RESULT_OK, and nothing is uploaded.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // The resolved File is used only for size and type. The upload itself sends
                    // the URI string.
                    final File file = PathUtils.getFile(context, uri);
                    uploadFileThroughMultipart(uri,file);
                }
                break;

        }
    }

    private void setAttachmentsAdapterAdapter() {
        // The adapter gets the shared list by reference, and the recycler scrolls horizontally.
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, attachmentsArrayList);
        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.attachmentsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }

    /**
     * Shows a non-cancelable progress dialog and computes size and type from the File. It then
     * posts the URI as multipart field "attachment" with user_id and a TOKEN header, and adds the
     * server-described file to the list on success.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {

        String post_url = ApiClient.baseUrl1 + "user/upload-attachments";

        final ProgressDialog progressDialog = new ProgressDialog(requireContext());

        // Any exception while reading the file or building and subscribing the request is caught
        // by the outer handler, which logs it and closes the progress dialog.
        try {

            progressDialog.setMessage("Uploading...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            try {
                // Both a thrown lookup and a null result fall back to an empty string, so the log
                // call below gets a non-null value.
                mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type = "";

            }
            if (mime_type == null) {
                mime_type = "";
            }
            // Kilobytes by integer division: 1,500,000 bytes gives 1464. The raw byte count is
            // kept separately, and both are stored as strings on the attachment.
            final long filesize = file.length() / 1024;
            long size_bytes = file.length();
            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(size_bytes));
            new MultipartUploadRequest(context, post_url)
                    .setMethod("POST")
                    .addFileToUpload(uri.toString(), "attachment")
                    .addParameter("user_id", ((BaseActivity)requireActivity()).preferenceManager.getStringPreference("userid"))
                    .addHeader("TOKEN", ((BaseActivity)requireActivity()).preferenceManager.getStringPreference("token"))
                    .subscribe(requireContext(), getViewLifecycleOwner(), new RequestObserverDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                        }

                        @Override
                        public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {

                            // The dialog is closed before parsing, so a parse failure still leaves
                            // the UI usable.
                            progressDialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();

                            try {
                                // Expects a body with a "data" object holding file_url, file_name
                                // and file_type. A missing key throws, is caught below, and adds
                                // nothing.
                                JSONObject root = new JSONObject(serverResponse.getBodyString());
                                String url = root.getJSONObject("data").getString("file_url");
                                String file_name = root.getJSONObject("data").getString("file_name");
                                mime_type = root.getJSONObject("data").getString("file_type");
                                // Appends rather than replaces, so repeated uploads accumulate in
                                // the list shown by the adapter.
                                attachmentsArrayList.add(new SubmitAssignmentAttachments(file_name, ((BaseActivity)context).preferenceManager.getStringPreference("userid"),
                                        url, mime_type, filesize+"", size_bytes+""));
                                submitAssignmentAttachmentAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                            // A failed upload only closes the dialog. No message is shown and the
                            // list is unchanged.
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo) {
                            // Runs after success or error, so the dialog may already be closed.
                            // Dismissing a closed dialog has no further effect.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCompletedWhileNotObserving() {

                        }
                    });
        } catch (Exception exc) {
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            progressDialog.dismiss();
        }

    }

    /**
     * Uploads a local File to S3 under a random key and, on completion, records the resulting URL
     * as the only attachment.
     */
    private void performUpload(final File file) {

        AWSService awsService = new AWSService(getContext());

        TransferUtility transferUtility = awsService.getTransferUtility();
        final ProgressDialog progressDoalog = new ProgressDialog(context);

        progressDoalog.setMessage(getResources().getString(R.string.pleaseWaitDot));
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        final String imagename = file.getName();
        final String mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
        // Key is a random UUID plus the extension from the last dot, so "clip.mp4" becomes
        // "<uuid>.mp4". The name must contain a dot for substring to succeed.
        String objectkey = UUID.randomUUID().toString()+imagename.substring(imagename.lastIndexOf("."));
        final long filesize = file.length()/1024;
        final long size_bytes = file.length();
        Log.d("objectkeyyyy", objectkey);
        Log.d("filesizee", String.valueOf(file.length()/1024));
        // The public URL is derived before the transfer starts and becomes the attachment's URL
        // once it completes.
        final String finalUrl = AWSService.getS3UrlForItem("files.example", objectkey);

        Log.d("finalurlll", finalUrl);
        Log.d("imagename", imagename);

        // The transfer starts only for a file that exists and is readable.
        if (file.exists() && file.canRead()) {

            TransferObserver observer = transferUtility.upload("files.example", objectkey, file);

            observer.setTransferListener(new TransferListener() {

                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only COMPLETED is acted on. All other states are ignored here.
                    if (state == TransferState.COMPLETED) {
                        progressDoalog.dismiss();
                        Log.d("Upload Complete at: ", finalUrl);
                        if (type.equalsIgnoreCase("attachments")){
                            // The list is cleared first, so this path always leaves exactly one
                            // attachment, and a fresh adapter is bound to it.
                            attachmentsArrayList.clear();
                            attachmentsArrayList.add(new SubmitAssignmentAttachments(imagename, ((BaseActivity)context).preferenceManager.getStringPreference("userid"), finalUrl, mime_type,filesize+"", size_bytes+""));
                            setAttachmentsAdapterAdapter();}
                        submitAssignmentAttachmentAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onProgressChanged(int id, long current, long total) {
                    long progress = current / total;

                }

                @Override
                public void onError(int id, Exception ex) {
                    ((BaseActivity)context).hideLoader();
                    // On a transfer error, both the host's loader and this progress dialog are
                    // hidden.
                    progressDoalog.dismiss();
                }

            });
        }


    }
}
