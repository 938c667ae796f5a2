/*
 * Bottom-anchored dialog where a student adds attachments and a remark, then submits an
 * assignment. Tapping upload opens the system document picker. The picked item comes back in
 * onActivityResult, is resolved to a File and sent as a multipart POST. Each reply the server
 * accepts becomes one SubmitAssignmentAttachments entry in a list that the horizontal recycler
 * adapter shares. Tapping done checks the remark and that the list is non-empty, sends everything
 * through the host activity's post helper, and closes the dialog. The host must be an
 * AssaignmentDetailActivity, because its assignment data and preferences are read through casts of
 * the attached context.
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
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.meldeVex.BaseActivity;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.BottomLytSubmitAssignmentBinding;
import com.meldeVex.utils.ApiUrls;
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

public class SubmitEvaluationBottomSheetFragment extends DialogFragment implements View.OnClickListener {

    BottomLytSubmitAssignmentBinding binding;
    Context context;

    /**
     * Takes no arguments; all assignment data is read from the host activity at submit time, not
     * from a Bundle.
     */
    public static SubmitEvaluationBottomSheetFragment newInstance() {
        SubmitEvaluationBottomSheetFragment fragment = new SubmitEvaluationBottomSheetFragment();
        return fragment;
    }


    SubmitAssignmentAttachmentAdapter submitAssignmentAttachmentAdapter;
    /**
     * Request code sent with the storage and camera permission request; because the request goes
     * through the activity, the result goes to the host activity's callback.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 1;

    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };


    /**
     * Attachments the server has accepted, in upload order. The adapter is built on this same
     * instance, so items added here appear after notifyDataSetChanged, and its JSON form is what
     * done sends.
     */
    ArrayList<SubmitAssignmentAttachments> submitAssignmentAttachmentsArrayList = new ArrayList<>();

    public SubmitEvaluationBottomSheetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = BottomLytSubmitAssignmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the casts to BaseActivity and AssaignmentDetailActivity and for dialogs and
        // toasts; it is set before onViewCreated runs.
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width, content height and bottom gravity make the dialog sit along the screen's
        // lower edge like a sheet; the dialog window exists by this point in the lifecycle.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow()
                .setBackgroundDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the listeners are set, so it already exists when the error path in
        // onActivityResult checks it; the multipart upload shows its own pd1 dialog instead.
        progressDoalog = new ProgressDialog(context);
        clickListener();
        // The adapter must exist before any upload succeeds, because onSuccess calls
        // notifyDataSetChanged on it.
        setAdapter();
    }


    private void clickListener() {
        binding.uploadBtn.setOnClickListener(this);
        binding.doneBtn.setOnClickListener(this);
    }

    /**
     * Request code that onActivityResult matches to tell a picker result apart from other results.
     */
    public static final int PICK_IMG = 111;
    ProgressDialog progressDoalog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns something other than RESULT_OK, so the result is ignored and
        // the list stays unchanged.
        if (requestCode == PICK_IMG && resultCode == Activity.RESULT_OK) {
            try {
                Uri uri = data.getData();
                // The content uri is turned into a File for its size and type; the upload itself
                // still reads from the uri.
                File file=PathUtils.getFile(context,uri);
                 uploadFileThroughMultipart(uri,file);

            } catch (Exception e) {
                // Any throw while resolving the pick or starting the upload lands here, for
                // example when data carries no uri. Only the shared dialog is hidden, and nothing
                // is added to the list.
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.hide();
                }
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onClick(View v) {

        if (v == binding.uploadBtn) {


            // Without permission the picker is not opened; permissions are requested instead, so
            // the user must tap upload again after granting them.
            if (Utils.Companion.checkPermissions(requireContext())) {
                Intent intent = new Intent();
                String[] mimeTypes = {"image/*", "application/pdf", "video/*", "audio/*"};
                if(Utility.isMediaProviderSupported(context)) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES,mimeTypes);
                // Asks document providers to offer only items already stored on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);

                // Read access plus a persistable grant for the picked document
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);
            } else {
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }

        } else if (v == binding.doneBtn) {

            // Checks run in order: an empty or whitespace-only remark is reported first, then an
            // empty attachment list. Nothing is sent unless both checks pass.
            if (binding.remarks.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.remark_text));

            } else if (submitAssignmentAttachmentsArrayList.size() == 0) {
                Utility.showToast(context, getResources(). getString(R.string.atleast_add_one_attachment));

            } else {
                // Attachments travel as a single JSON array string under the attachments key, not
                // as a nested object.
                String attachmentsString = new Gson().toJson(submitAssignmentAttachmentsArrayList);

                HashMap<String, Object> dataToSend = new HashMap<>();
                dataToSend.put("assignment_id", ((AssaignmentDetailActivity) context).assaignmentData.getAssignmentId());
                dataToSend.put("group_id", ((AssaignmentDetailActivity) context).assaignmentData.getGroupId());
                dataToSend.put("student_id", ((AssaignmentDetailActivity) context).preferenceManager.getStringPreference("userid"));
                dataToSend.put("comment", binding.remarks.getText().toString().trim());
                dataToSend.put("attachments", attachmentsString);

                ((BaseActivity) context).hitPostApiWithTokenJsonParamsFullUrl("submit_assignment", true, ApiUrls.SUBMIT_ASSIGNMENT_API,
                        dataToSend, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                // The dialog closes as soon as the request is handed to the host activity, which
                // receives the reply under the submit_assignment tag; nothing here waits for it.
                getDialog().dismiss();
            }

        }


    }

    /**
     * Shared by the local type lookup and the upload callback; the server's file_type overwrites
     * it before it is stored in an attachment.
     */
    String mime_type = "";

    private void uploadFileThroughMultipart(Uri uri, File file) {
        final String uploadUrl = ApiClient.baseUrl1 + "user/upload-attachments";

        // Not cancelable, so the user cannot leave while the upload runs; the success, error and
        // completed callbacks each dismiss it.
        final ProgressDialog pd1 = new ProgressDialog(requireContext());
        try {
            pd1.setMessage("Uploading...");
            pd1.setCancelable(false);
            pd1.show();


            // The local MIME lookup has its own try block, so a failure only blanks the type and
            // does not stop the upload; a null result is blanked as well.
            try {
                Uri imageUri = Uri.fromFile(file);
                String fileMimeType = Utils.Companion.getMimeType(context, imageUri);
                mime_type = fileMimeType;
            } catch (Exception e) {
                e.printStackTrace();

                mime_type = "";
            }
            if (mime_type==null)
            {
                mime_type="";
            }

            long size_bytes = file.length();

            // Integer division rounds down: a 2,560-byte file gives 2 KB, and anything under 1,024
            // bytes gives 0.
            long size_kb = file.length() / 1024;
            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(size_bytes));

            // The request holds the attachment file field, read from the uri string rather than
            // the resolved File, a user_id form parameter and a TOKEN header. Subscribing with the
            // view's lifecycle owner ties the callbacks to the view's lifetime.
            new MultipartUploadRequest(context, uploadUrl)
                    .setMethod("POST")
                    .addFileToUpload(uri.toString(), "attachment")

                    .addParameter("user_id", ((BaseActivity) requireActivity()).preferenceManager.getStringPreference("userid"))
                    .addHeader("TOKEN", ((BaseActivity) requireActivity()).preferenceManager.getStringPreference("token"))
                    .subscribe(requireContext(), getViewLifecycleOwner(), new RequestObserverDelegate() {
                        @Override
                        public void onProgress(@NonNull Context context, @NonNull UploadInfo uploadInfo) {

                        }

                        @Override
                        public void onSuccess(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull ServerResponse serverResponse) {
                            pd1.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();

                            //parse response here
                            try {

                                // Expects a body whose data object holds file_url, file_name and
                                // file_type. If any key is missing, the JSON call throws and no
                                // attachment is added.
                                JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                                String finalUrl = jsonObject.getJSONObject("data").getString("file_url");
                                String filename = jsonObject.getJSONObject("data").getString("file_name");
                                mime_type = jsonObject.getJSONObject("data").getString("file_type");
                                // The stored record combines the server's name, URL and type with
                                // the locally measured sizes, both stored as strings.
                                submitAssignmentAttachmentsArrayList.add(new SubmitAssignmentAttachments(filename, ((BaseActivity) context).preferenceManager.getStringPreference("userid"),
                                        finalUrl, mime_type, size_kb + "", size_bytes + ""));

                                submitAssignmentAttachmentAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                pd1.dismiss();
                            }

                        }

                        @Override
                        public void onError(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull Throwable throwable) {
                            // On failure only the dialog closes; the attachment list is left as it
                            // was.
                            pd1.dismiss();
                        }

                        @Override
                        public void onCompleted(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
                            // Runs after success or after an error, so dismiss can be reached
                            // twice for one upload.
                            pd1.dismiss();
                        }

                        @Override
                        public void onCompletedWhileNotObserving() {

                        }
                    });
        } catch (Exception e) {
            Log.e("AndroidUploadService", e.getMessage(), e);
            pd1.dismiss();
        }
    }

    private void performUpload(File file) {
        AWSService service = new AWSService(getContext());
        TransferUtility transferUtility = service.getTransferUtility();
        progressDoalog.setMessage(getResources().getString(R.string.pleaseWaitDot));
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        String imagename = file.getName();
        String mime_type= Utils.Companion.getMimeType(context,Uri.fromFile(file));
        String objectKey1 = UUID.randomUUID().toString() + imagename.substring(imagename.lastIndexOf("."));

        long size_bytes = file.length();

        long size_kb = file.length() / 1024;
        Log.d("objectkeyyyy",objectKey1);
        Log.d("filesizee", String.valueOf(file.length() / 1024));
        String finalUrl = AWSService.getS3UrlForItem("media-bucket.example", objectKey1);
        Log.d("finalurlll",finalUrl);
        Log.d("imagename",imagename);
        if (file.exists() && file.canRead()) {
            TransferObserver observer = transferUtility.upload("media-bucket.example", objectKey1, file);

            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.COMPLETED) {

                        progressDoalog.dismiss();
                        Log.d("Upload Complete at: ", finalUrl);

                        submitAssignmentAttachmentsArrayList.add(new SubmitAssignmentAttachments(imagename, ((AssaignmentDetailActivity) context).preferenceManager.getStringPreference("userid"), finalUrl, mime_type, size_kb + "", size_bytes + ""));
                        submitAssignmentAttachmentAdapter.notifyDataSetChanged();

                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    long percentage = bytesCurrent / bytesTotal;
                }

                @Override
                public void onError(int id, Exception ex) {
                    ((BaseActivity) context).hideLoader();
                    progressDoalog.dismiss();
                }

            });
        }
    }

    /**
     * Lays the attachments out in one horizontal row and binds the adapter to the shared list
     * instance.
     */
    private void setAdapter() {
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, submitAssignmentAttachmentsArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.attachmentsRecycler.setLayoutManager(linearLayoutManager);
        binding.attachmentsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }


}
