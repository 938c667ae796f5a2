/*
 * Bottom-sheet dialog for creating or editing a library assignment with a title, a description and
 * two lists of uploaded files, attachments and solutions. If the arguments carry an
 * AssignmentListLibraryData, the form is pre-filled from it and its id is sent with the request.
 * Each upload button first records in `type` which list the next file belongs to, then opens a
 * document picker. onActivityResult resolves the picked file and uploads it as multipart, and the
 * server's reply is appended to the chosen list. The done button serializes both lists to JSON and
 * posts them, and getResponse then broadcasts a SubscribeUi bus event and closes the dialog.
 */
package com.meldeVex.activity.assignment_library;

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
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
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
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.BottomLytEditAssignmentFromLibraryBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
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

/**
 * Handles clicks for its own three buttons. The tag checked in getResponse must match the one
 * passed to hitPostApiWithTokenJsonParams in addAssignment.
 */
public class BottomAddAssignmentFromLibraryFragment extends BaseDialogFragment implements View.OnClickListener {
    BottomLytEditAssignmentFromLibraryBinding binding;
    /**
     * Null in create mode; non-null switches the UI to edit mode and adds assignment_library_id to
     * the request.
     */
    AssignmentListLibraryData data;
    /**
     * Stored in onAttach and cast to BaseActivity for preferences and the loader, so the host
     * activity must extend BaseActivity.
     */
    Context context;
    /**
     * Filled from the edited assignment and from upload replies, then serialized as the
     * "attachments" parameter.
     */
    ArrayList<SubmitAssignmentAttachments> attachmentsArrayList = new ArrayList<>();
    /**
     * Same role as attachmentsArrayList, but sent as the "solution" parameter.
     */
    ArrayList<SubmitAssignmentAttachments> solutionArraylist = new ArrayList<>();
    LocalPreferenceManager preferenceManager;
    /**
     * Both pickers use this one request code, so only `type` tells their results apart.
     */
    public static final int PICK_IMG = 111;
    /**
     * Both adapter setters reassign this field, so it refers to whichever list's adapter was built
     * last.
     */
    SubmitAssignmentAttachmentAdapter submitAssignmentAttachmentAdapter;
    /**
     * Set to "attachments" or "solution" before a picker opens. Any value other than
     * "attachments", including the initial empty string, sends an upload to the solution list.
     */
    String type = "";
    ProgressDialog progressDoalog;
    String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Written during a multipart upload and then overwritten with the server's file_type before
     * the entry is built.
     */
    String mime_type = "";

    public BottomAddAssignmentFromLibraryFragment() {
    }

    /**
     * The bundle is expected to hold the assignment under the key "data"; without it the dialog
     * opens in create mode.
     */
    public BottomAddAssignmentFromLibraryFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            data = (AssignmentListLibraryData) getArguments().get("data");
        }
        binding = BottomLytEditAssignmentFromLibraryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width, content height and bottom gravity give the dialog its bottom-sheet shape.
        // getDialog() must be non-null here.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the context captured in onAttach. This dialog backs performUpload and is hidden on
        // a failed picker result; multipart uploads show their own dialog.
        progressDoalog = new ProgressDialog(context);

        clickListener();
        // updateUi runs before the adapters are built, so pre-filled lists appear on first layout.
        if (data != null) {
            updateUi();
        }
        setAttachmentsAdapterAdapter();
        setSolutionAdapter();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Add-Edit-Assignment-From-Library-Screen");
    }

    private void clickListener() {
        binding.doneBtn.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);
        binding.uploadsBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String fromWhere, JsonObject response) {
        // Any other tag is ignored, leaving the dialog open.
        if (fromWhere.equalsIgnoreCase("add_assignment_from_library")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            getDialog().dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The two upload branches differ only in the value written to `type`.
        if (view == binding.uploadBtn) {
            type = "attachments";
            if (Utils.Companion.checkPermissions(requireContext())) {
                Intent intent = new Intent();
                String[] mimeTypes = {"image/*", "application/pdf"};
                if (Utility.isMediaProviderSupported(context)) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                // Read and persistable grants let the returned URI be opened later by the upload
                // request.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);
            } else {
                // When permissions are missing, only a request is made and no picker opens, so the
                // user must tap again after granting.
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else if (view == binding.uploadsBtn) {
            type = "solution";
            if (Utils.Companion.checkPermissions(requireContext())) {
                Intent intent = new Intent();
                String[] mimeTypes = {"image/*", "application/pdf"};
                if (Utility.isMediaProviderSupported(context)) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);
            } else {
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else if (view == binding.doneBtn) {
            addAssignment();
        }
    }

    /**
     * Switches titles to edit wording and copies the existing fields and file lists into the form.
     */
    private void updateUi() {
        binding.title.setText(R.string.edit_assignment_small);
        binding.doneBtn.setText(R.string.all_update);
        binding.firstName.setText(data.getTitle());
        binding.discription.setText(data.getDescription());
        // If getAttachments() returns null, addAll throws, the exception is logged, and the list
        // stays empty instead of crashing the screen.
        try {
            attachmentsArrayList.addAll(data.getAttachments());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            solutionArraylist.addAll(data.getSolution());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the title, then builds and posts the request. For example, a title of "   " trims
     * to empty, a toast is shown, and no request is sent.
     */
    private void addAssignment() {
        if (binding.firstName.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.enter_title));
        } else {
            Gson gson = new Gson();
            // An empty list serializes to "[]", so both keys are always sent.
            String attachments = gson.toJson(attachmentsArrayList);
            String solution = gson.toJson(solutionArraylist);
            HashMap<String, Object> params = new HashMap<>();
            if (data != null) {
                params.put("assignment_library_id", data.getAssignmentLibraryId());
            }
            // User id, group id and token come from the host activity's preferences under
            // "userid", "grp_id" and "token".
            params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
            params.put("title", binding.firstName.getText().toString().trim());
            params.put("group_id", ((BaseActivity) context).preferenceManager.getStringPreference("grp_id"));
            params.put("description", binding.discription.getText().toString().trim());
            params.put("attachments", attachments);
            params.put("solution", solution);
            hitPostApiWithTokenJsonParams("add_assignment_from_library",
                    true,
                    "group/add-assignment-library",
                    params,
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different code and is ignored.
        if (requestCode == PICK_IMG && resultCode == Activity.RESULT_OK) {
            try {
                // data here is the picker Intent, which shadows the assignment field. A null URI
                // or file resolution failure lands in the catch below.
                Uri uri = data.getData();
                // The resolved File is used only for MIME type and size; the upload itself reads
                // from the content URI.
                File file_pic = PathUtils.getFile(context, uri);
                uploadFileThroughMultipart(uri, file_pic);
            } catch (Exception e) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.hide();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Called again after every successful upload, so each refresh rebuilds the adapter rather than
     * notifying the old one.
     */
    private void setAttachmentsAdapterAdapter() {
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, attachmentsArrayList);
        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.attachmentsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }

    private void setSolutionAdapter() {
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, solutionArraylist);
        binding.solutionRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.solutionRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }

    /**
     * Uploads one picked file to baseUrl1 plus "user/upload-attachments" and appends the reply to
     * the list chosen by `type`.
     */
    private void uploadFileThroughMultipart(Uri contentURI, File file) {
        final String serverURL = ApiClient.baseUrl1+ "user/upload-attachments";
        // A local, non-cancelable dialog blocks the screen and is dismissed on success, error,
        // completion, or an exception while building the request.
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        try {
            progressDialog.setMessage("Uploading...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            try {
                // A failed lookup or a null result both fall back to "", so the Log.d call below
                // never receives null.
                mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type = "";
            }
            if (mime_type == null) {
                mime_type = "";
            }
            long size_bytes = file.length();
            // Integer division truncates. For example, 2560 bytes gives 2 KB, and any file under
            // 1024 bytes gives 0.
            long file_size = file.length() / 1024; // in KB
            Log.d("filesizee", String.valueOf(file_size));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(size_bytes));
            // Sends the file as form field "attachment", with user_id as a parameter and the token
            // in a TOKEN header. Subscribing with the view lifecycle owner ties callbacks to this
            // dialog's view.
            new MultipartUploadRequest(context, serverURL)
                    .setMethod("POST")
                    .addFileToUpload(contentURI.toString(), "attachment")
                    .addParameter("user_id", ((BaseActivity) requireActivity()).preferenceManager.getStringPreference("userid"))
                    .addHeader("TOKEN", ((BaseActivity) requireActivity()).preferenceManager.getStringPreference("token"))
                    .subscribe(requireContext(), getViewLifecycleOwner(), new RequestObserverDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                        }

                        @Override
                        public void onSuccess(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull ServerResponse serverResponse) {
                            progressDialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();
                            try {
                                // The body must look like
                                // {"data":{"file_url","file_name","file_type"}}. If any key is
                                // missing, a JSONException skips adding the entry.
                                JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                                String downloadUrl = jsonObject.getJSONObject("data").getString("file_url");
                                String imageName = jsonObject.getJSONObject("data").getString("file_name");
                                mime_type = jsonObject.getJSONObject("data").getString("file_type");
                                // `type` is read when the reply arrives, so it reflects the last
                                // upload button tapped.
                                if (type.equalsIgnoreCase("attachments")) {
                                    // Both sizes come from the local file measured before the
                                    // upload, not from the server reply.
                                    attachmentsArrayList.add(new SubmitAssignmentAttachments(imageName, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), downloadUrl, mime_type, file_size + "", "" + size_bytes));
                                    setAttachmentsAdapterAdapter();
                                } else {
                                    solutionArraylist.add(new SubmitAssignmentAttachments(imageName, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), downloadUrl, mime_type, file_size + "", "" + size_bytes));
                                    setSolutionAdapter();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull Throwable throwable) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCompleted(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCompletedWhileNotObserving() {
                        }
                    });
        } catch (Exception exc) {
            progressDialog.dismiss();
            Log.e("AndroidUploadService", exc.getMessage(), exc);
        }
    }

    // Uploads the file directly to S3 and adds it to the current list once done.
    private void performUpload(File file) {
        TransferUtility transferUtility = new AWSService(getContext()).getTransferUtility();
        progressDoalog.setMessage(getResources().getString(R.string.pleaseWaitDot));
        progressDoalog.setCancelable(false);
        progressDoalog.show();
        String fileName = file.getName();
        String mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
        // The key is a random UUID plus the original extension. For example, "notes.pdf" becomes
        // "<uuid>.pdf". A name without a dot makes lastIndexOf return -1, and substring(-1)
        // throws.
        String fileNameForServer = UUID.randomUUID().toString() + fileName.substring(fileName.lastIndexOf("."));
        long size_bytes = file.length();
        long file_size = (file.length() / 1024);
        Log.d("objectkeyyyy", fileNameForServer);
        Log.d("filesizee", String.valueOf((file.length() / 1024)));
        // The public URL is computed before the transfer starts and stored as the entry's link
        // once it completes.
        String finalUrl = AWSService.getS3UrlForItem("uploads.example", fileNameForServer);

        Log.d("finalurlll", finalUrl);
        Log.d("imagename", fileName);
        // A missing or unreadable file starts no transfer.
        if (file.exists() && file.canRead()) {
            transferUtility.upload("uploads.example", fileNameForServer, file).setTransferListener(new TransferListener() {

                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only the COMPLETED state is handled; other state changes are ignored.
                    if (state == TransferState.COMPLETED) {
                        // Handle a completed upload.
                        progressDoalog.dismiss();
                        Log.d("Upload Complete at: ", finalUrl);

                        // As with multipart uploads, any `type` other than "attachments" goes to
                        // the solution list.
                        if (type.equalsIgnoreCase("attachments")) {
                            attachmentsArrayList.add(new SubmitAssignmentAttachments(fileName, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), finalUrl, mime_type, file_size + "", "" + size_bytes));
                            setAttachmentsAdapterAdapter();
                        } else {
                            solutionArraylist.add(new SubmitAssignmentAttachments(fileName, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), finalUrl, mime_type, file_size + "", "" + size_bytes));
                            setSolutionAdapter();
                        }
                        // Notifies the adapter just built by the setter above, which already holds
                        // the new entry.
                        submitAssignmentAttachmentAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onProgressChanged(int id, long current, long total) {
                    long percentUpload = current / total;
                }

                @Override
                public void onError(int id, Exception ex) {
                    ((BaseActivity) context).hideLoader();
                    progressDoalog.dismiss();
                }
            });
        }
    }
}
