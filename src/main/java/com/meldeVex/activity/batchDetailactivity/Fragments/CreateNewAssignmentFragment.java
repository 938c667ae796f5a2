/*
 * A dialog pinned to the bottom of the screen where an assignment is written or edited: a title,
 * publish and due dates and times, a rich-text description, and two lists of uploaded files
 * (attachments and solutions). If an AssaignmentData arrives in the arguments under "data", the
 * form is prefilled and its id is sent, so the same request edits that assignment. A file pick
 * goes through the system document picker, and onActivityResult resolves the chosen URI to a File
 * and uploads it as multipart. The returned URL is then appended to whichever list the shared type
 * field names. Save and publish both run the same validation, serialize both lists with Gson and
 * post to the add-new-assignment endpoint; the "create_assignment" response posts a bus event and
 * dismisses the dialog.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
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
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.BottomAddAssignmentFragmentTeacherBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

import jp.wasabeef.richeditor.RichEditor;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONObject;

/**
 * The host context is cast to BaseActivity for preferences and loaders and to BatchDetailActivity
 * for the group id, so the dialog must be shown from a BatchDetailActivity. All form clicks are
 * routed through the single onClick below.
 */
public class CreateNewAssignmentFragment extends BaseDialogFragment implements View.OnClickListener {

    BottomAddAssignmentFragmentTeacherBinding binding;
    /**
     * Captured in onAttach and used for toasts, adapters and the host casts, so it is valid only
     * while the fragment is attached.
     */
    Context context;
    /**
     * Shared progress dialog created in onViewCreated; performUpload shows it, and
     * onActivityResult hides it on a failed pick, while multipart uploads use their own local
     * dialog.
     */
    ProgressDialog progressDoalog;
    /**
     * Holds whichever adapter was built last, because both setters assign it; after onViewCreated
     * it is the solutions adapter until an attachment upload rebuilds the attachments one.
     */
    SubmitAssignmentAttachmentAdapter submitAssignmentAttachmentAdapter;
    /**
     * The assignment being edited; null means the dialog is in create mode.
     */
    AssaignmentData data;

    /**
     * Each flag is true when the next press of its toolbar button should highlight it; every press
     * flips it. The flags are changed only by their own buttons and are never read back from the
     * editor.
     */
    boolean isBoldPressed = true;
    boolean isItalicPressed = true;
    boolean isUnderlinePressed = true;
    boolean isAlignLeftPressed = true;
    boolean isAlignCenterPressed = true;
    boolean isAlignRightPressed = true;
    boolean isBulletPressed = true;
    boolean isLinkPressed = true;

    /**
     * Both lists are bound to their recyclers and sent whole, as JSON, in the save request; each
     * successful upload appends one entry.
     */
    ArrayList<SubmitAssignmentAttachments> attachmentsArrayList = new ArrayList<>();
    ArrayList<SubmitAssignmentAttachments> solutionArraylist = new ArrayList<>();


    /**
     * Set by the upload button that was pressed and read when an upload finishes to pick the
     * target list; any value other than "attachments" sends the file to solutions.
     */
    String type = "";
    /**
     * Both pickers use this one request code; onActivityResult cannot tell them apart by code,
     * only through the type field.
     */
    public static final int PICK_IMG = 111;

    /**
     * Requested from the activity when the permission check fails; that tap then opens no picker.
     */
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Overwritten first by local MIME detection and then by the server's file_type, which is the
     * value stored with the uploaded entry.
     */
    String mime_type="";

    /**
     * Stores the bundle as the fragment's arguments, so the "data" entry survives recreation and
     * is read back in onCreateView.
     */
    public CreateNewAssignmentFragment(Bundle data) {
       setArguments(data);
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so this one must
     * stay; the arguments are restored by the framework, not by a constructor.
     */
    public CreateNewAssignmentFragment() {

    }

    /**
     * Gives a dialog with no arguments, which puts the form in create mode.
     */
    public static CreateNewAssignmentFragment newInstance() {
        return new CreateNewAssignmentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the view exists so that onViewCreated can decide between create and edit
        // mode.
        if (getArguments() != null) {
            data = (AssaignmentData) getArguments().get("data");
        }
        binding = BottomAddAssignmentFragmentTeacherBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window exists only once the dialog is built, so it is sized here: full width, height
        // wrapped to content, and gravity at the bottom over a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built from the context stored in onAttach, which has already run by this point.
        progressDoalog = new ProgressDialog(context);
        addAstricts();
        clickListener();
        // The editor's text-change listener is registered before updateUi loads the description,
        // so htmlPreview stays in step with whatever the editor then reports.
        editorPerform();


        if(data!=null) updateUi();


        // The adapters are built after updateUi, so in edit mode they show the prefilled
        // attachments and solutions from the start.
        setAttachmentsAdapterAdapter();
        setSolutionsAdapter();


        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"Add-Edit-Assignment-Screen");


    }


    /**
     * Appends an HTML-colored asterisk to each required field's label; these five fields match the
     * five emptiness checks in createAssignmentValidations.
     */
    private void addAstricts() {
        binding.titleText.setText(Html.fromHtml(getResources().getString(R.string.title) + "<font color='#E71F04'>*</b></font>"));
        binding.publishDateText.setText(Html.fromHtml(getResources().getString(R.string.publish_datee) + "<font color='#E71F04'>*</b></font>"));
        binding.publishTimeText.setText(Html.fromHtml(getResources().getString(R.string.all_publish_time) + "<font color='#E71F04'>*</b></font>"));
        binding.dueDateText.setText(Html.fromHtml(getResources().getString(R.string.due_datee) + "<font color='#E71F04'>*</b></font>"));
        binding.dueTimeText.setText(Html.fromHtml(getResources().getString(R.string.due_time) + "<font color='#E71F04'>*</b></font>"));
    }

    /**
     * Switches the header and done button to edit wording and copies every stored field into the
     * form. htmlPreview gets the raw HTML description because it is the value that is submitted.
     */
    private void updateUi() {
        binding.headerTxt.setText(getResources().getString(R.string.small_edit_assignment));
        binding.doneBtn.setText(getResources().getString(R.string.all_update));

        binding.titleEdt.setText(data.getTitle());
        binding.publishTime.setText(data.getAssignTime());
        binding.publishDate.setText(data.getAssignDate());
        binding.dueDate.setText(data.getDueDate());
        binding.dueTimeTeacher.setText(data.getDueTime());
        binding.editor.setHtml(data.getDescription());
        binding.htmlPreview.setText(data.getDescription());

        // ArrayList.addAll throws NullPointerException on a null collection, so an assignment
        // without attachments (or, below, without solutions) leaves the list empty instead of
        // crashing.
        try {
            attachmentsArrayList.addAll(data.getAttachments());
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            solutionArraylist.addAll(data.getSolution());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Only the "create_assignment" tag is handled; any other tag is ignored. On success a
     * SubscribeUi event is posted on the global bus before the dialog is dismissed.
     */
    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("create_assignment")) {
            Events.SubscribeUi event = new Events.SubscribeUi();
            GlobalBus.getBus().post(event);
            getDialog().dismiss();
        }
    }

    /**
     * All eight views share this fragment as their listener, and onClick tells them apart by view
     * identity.
     */
    private void clickListener() {
        binding.publishDate.setOnClickListener(this);
        binding.publishTime.setOnClickListener(this);
        binding.dueDate.setOnClickListener(this);
        binding.dueTimeTeacher.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);
        binding.uploadsBtn.setOnClickListener(this);
        binding.doneBtn.setOnClickListener(this);
        binding.publishBtn.setOnClickListener(this);

    }

    /**
     * Stores the host as the context field before any view callbacks use it.
     */
    @Override
    public void onAttach(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        // Date and time fields open a picker that writes the chosen value back into the tapped
        // field.
        if (v == binding.publishDate) {
            showDatePicker(binding.publishDate);
        } else if (v == binding.publishTime) {
            showTimePicker(binding.publishTime);
        } else if (v == binding.dueDate) {
            showDatePicker(binding.dueDate);
        } else if (v == binding.dueTimeTeacher) {
            showTimePicker(binding.dueTimeTeacher);
        } else if (v == binding.uploadBtn) {
            // The type is set before the picker launches, because the upload result arrives later
            // and reads it to choose the list.
            type = "attachments";
            if(Utils.Companion.checkPermissions(requireContext())){
                Intent intent=new Intent();
                String[] mimeTypes = {"image/*", "application/pdf", "video/*", "audio/*"};
                // ACTION_OPEN_DOCUMENT is used when Utility reports media-provider support,
                // otherwise ACTION_GET_CONTENT; both take the same category, type and extras.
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


            }else{
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }

        } else if (v == binding.uploadsBtn) {
            // Same picker as for attachments; only the type value differs, so the uploaded file is
            // appended to the solutions list.
            type = "solutions";
            if(Utils.Companion.checkPermissions(requireContext())){
                Intent intent=new Intent();
                String[] mimeTypes = {"image/*", "application/pdf", "video/*", "audio/*"};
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

            }else{
                ActivityCompat.requestPermissions(requireActivity(),PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }

        } else if (v == binding.doneBtn) {
            // Save sends an empty publish_status and publish sends "1"; the rest of the request is
            // identical.
            createAssignmentValidations("");
        }else if(v==binding.publishBtn){
            createAssignmentValidations("1");
        }
    }

    /**
     * Checks run in order and only the first failure shows a toast; the request is built only when
     * every check passes. After the five emptiness checks, the publish moment and the due moment
     * must each be later than now, and the publish moment must be strictly earlier than the due
     * moment.
     */
    private void createAssignmentValidations(String publishStatus) {


            if (binding.titleEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_title));
            } else if (binding.publishDate.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_publish_date));
            } else if (binding.publishTime.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_publish_time));
            } else if (binding.dueDate.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_due_date));
            } else if (binding.dueTimeTeacher.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_due_time));
            }else if (Calendar.getInstance().getTimeInMillis() >= getDate(binding.publishDate.getText().toString().trim() + " " + binding.publishTime.getText().toString().trim()).getTime()) {
                Utility.showToast(context, getResources().getString(R.string.publish_date_time_earlier));
            } else if (Calendar.getInstance().getTimeInMillis() >= getDate(binding.dueDate.getText().toString().trim() + " " + binding.dueTimeTeacher.getText().toString().trim()).getTime()) {
                Utility.showToast(context, getResources().getString(R.string.due_date_time_earlier_current));
            } else if (getDate(binding.publishDate.getText().toString().trim() + " " + binding.publishTime.getText().toString().trim()).getTime() >= getDate(binding.dueDate.getText().toString().trim() + " " + binding.dueTimeTeacher.getText().toString().trim()).getTime()) {
                Utility.showToast(context, getResources().getString(R.string.due_date_time_earlier_publish));
            } else {
                Gson gson = new Gson();
                // Each list is turned into a JSON string and sent as a plain string field, not as
                // a nested array.
                String attacheMentJson = gson.toJson(attachmentsArrayList);
                String solutionJson = gson.toJson(solutionArraylist);

                HashMap body = new HashMap<>();

                // The presence of assignment_id is the only difference in the body between an edit
                // and a new assignment.
                if(data!=null) body.put("assignment_id", data.getAssignmentId());

                // user_id and the token come from the host BaseActivity's preferences, and
                // group_id from the host BatchDetailActivity's batchData; any other host makes
                // these casts throw ClassCastException.
                body.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                body.put("title", binding.titleEdt.getText().toString().trim());
                body.put("assign_date", binding.publishDate.getText().toString().trim());
                body.put("assign_time", binding.publishTime.getText().toString().trim());
                body.put("due_date", binding.dueDate.getText().toString().trim());
                body.put("group_id",((BatchDetailActivity)context).batchData.getGroup_id());
                body.put("type","batch");
                body.put("due_time", binding.dueTimeTeacher.getText().toString().trim());
                // The description is htmlPreview's text, which holds the editor's HTML as mirrored
                // by the text-change listener.
                body.put("description", binding.htmlPreview.getText().toString().trim());
                body.put("attachments", attacheMentJson);
                body.put("solution", solutionJson);
                body.put("publish_status", publishStatus);


                // The "create_assignment" tag is what routes the reply back into getResponse.
                hitPostApiWithTokenJsonParamsFullUrl("create_assignment", true, ApiClient.baseUrl+"assignments-teacher/add-new-assignment", body, ((BaseActivity)context).preferenceManager.getStringPreference("token"));
            }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick fails this check, so data is not read when it may be null.
        if (requestCode == PICK_IMG && resultCode == Activity.RESULT_OK) {
            try {

                // The parameter named data shadows the assignment field here. PathUtils resolves
                // the content URI to a File, which supplies the size and the local MIME type; the
                // upload itself sends the URI.
                Uri uri = data.getData();
                File file = PathUtils.getFile(context, uri);

                uploadFileThroughMultipart(uri, file);

            } catch (Exception e) {
                // Any failure while resolving or starting the upload is caught, the shared dialog
                // is hidden if showing, and nothing is added to either list.
                if (progressDoalog != null && progressDoalog.isShowing())
                    progressDoalog.hide();
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh adapter and horizontal layout manager on every call; it runs after each
     * append, so the whole list is rebound rather than notified.
     */
    private void setAttachmentsAdapterAdapter() {
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, attachmentsArrayList);
        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.attachmentsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }


    /**
     * Same as the attachments setter but for solutions, and it also replaces the shared adapter
     * field.
     */
    private void setSolutionsAdapter() {
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, solutionArraylist);
        binding.solutionsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.solutionsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }


    /**
     * Shows its own non-cancellable dialog, posts the file to the upload-attachments endpoint, and
     * on success appends the server's description of the file to the list chosen by type.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {

        final String uploadUrl = ApiClient.baseUrl1+"user/upload-attachments";
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        try {

            progressDialog.setMessage("Uploading...");
            progressDialog.setCancelable(false);

            progressDialog.show();

            try {
                // This locally detected type is only logged; on success it is replaced by the
                // server's file_type before an entry is made.
                mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
            }catch (Exception e){
                e.printStackTrace();
                mime_type ="";
            }
            if(mime_type==null){
                mime_type="";
            }

            long size_bytes = file.length();
            // Integer division truncates: 1536 bytes gives 1 KB, and any file under 1024 bytes
            // records 0 KB.
            long filesize_kb = size_bytes / 1024;

            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime",mime_type);
            Log.d("size_bytes",String.valueOf(size_bytes));

            // The file is sent under the form field "attachment" together with user_id and a TOKEN
            // header. The observer is subscribed with the view's lifecycle owner, so its callbacks
            // are tied to this view's lifecycle.
            new MultipartUploadRequest(context, uploadUrl)
                    .setMethod("POST")
                    .addFileToUpload(uri.toString(), "attachment")
                    .addParameter("user_id", ((BaseActivity) requireActivity()).preferenceManager.getStringPreference("userid"))
                    .addHeader("TOKEN", ((BaseActivity) requireActivity()).preferenceManager.getStringPreference("token"))
                    .subscribe(requireContext(), getViewLifecycleOwner(), new RequestObserverDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                        }

                        @Override
                        public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                            progressDialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();

                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(serverResponse.getBodyString());

                                String file_url = jsonObject.getJSONObject("data").getString("file_url");
                                String file_name = jsonObject.getJSONObject("data").getString("file_name");

                               mime_type = jsonObject.getJSONObject("data").getString("file_type");

                                // Each new entry records the file name, uploader id, server URL,
                                // server type, and size in KB and in bytes, the sizes as strings.
                                if(type.equalsIgnoreCase("attachments")){
                                    attachmentsArrayList.add(new SubmitAssignmentAttachments(file_name, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), file_url, mime_type,""+filesize_kb,""+size_bytes));
                                    setAttachmentsAdapterAdapter();
                                }else{
                                    solutionArraylist.add(new SubmitAssignmentAttachments(file_name, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), file_url, mime_type,""+filesize_kb,""+size_bytes));
                                    setSolutionsAdapter();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();

                            }
                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo) {
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onCompletedWhileNotObserving() {

                        }
                    });
        } catch (Exception exc) {
            // Failures while building the request, for example a null file at file.length(), are
            // logged and close the dialog.
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            progressDialog.dismiss();
        }

    }

    /**
     * Uploads through the Amazon S3 transfer utility and, on completion, appends the resulting
     * object URL to the list chosen by type. It uses the shared progressDoalog rather than a local
     * dialog.
     */
    private void performUpload(File file) {

        AWSService obj = new AWSService(getContext());
        TransferUtility transferUtility = obj.getTransferUtility();
        progressDoalog.setMessage(getResources().getString(R.string.pleaseWaitDot));
        progressDoalog.setCancelable(false);
        progressDoalog.show();
        String imageName = file.getName();
        String mime = Utils.Companion.getMimeType(context, Uri.fromFile(file));



        // The object key is a random UUID followed by the original extension: "notes.pdf" becomes
        // "<uuid>.pdf". A name with no dot makes lastIndexOf return -1, and substring(-1) throws
        // StringIndexOutOfBoundsException.
        String objectKey = UUID.randomUUID().toString() + imageName.substring(imageName.lastIndexOf("."));

        long size_bytes = file.length();
        long filesize_kb = size_bytes / 1024;


        Log.d("objectkeyyyy", objectKey);
        Log.d("filesizee", String.valueOf(file.length() / 1024));

        // The public URL is derived from the bucket and key before the upload starts, and this
        // same value is stored in the entry on completion.
        String finalUrl = AWSService.getS3UrlForItem("media-bucket.example", objectKey);

        Log.d("finalurlll", finalUrl);
        Log.d("imagename", imageName);

        // The upload starts only for a file that exists and can be read.
        if (file.exists() && file.canRead()) {

            transferUtility.upload("media-bucket.example", objectKey, file).setTransferListener(new TransferListener() {

                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only COMPLETED is handled; every other state change is ignored here.
                    if (state == TransferState.COMPLETED) {
                        progressDoalog.dismiss();
                        Log.d("Upload Complete at: ", finalUrl);

                        if(type.equalsIgnoreCase("attachments")){
                            attachmentsArrayList.add(new SubmitAssignmentAttachments(imageName, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), finalUrl,mime,""+filesize_kb,""+size_bytes));
                            setAttachmentsAdapterAdapter();
                        }else{
                            solutionArraylist.add(new SubmitAssignmentAttachments(imageName, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), finalUrl,mime,""+filesize_kb,""+size_bytes));
                            setSolutionsAdapter();
                        }

                        // This notifies the shared adapter field, which the setter just above
                        // rebuilt for the list that received the entry.
                        submitAssignmentAttachmentAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    long progress = bytesCurrent / bytesTotal;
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
     * Sizes and styles the rich editor, mirrors every text change into htmlPreview (the value
     * submitted), and wires the toolbar. Each toolbar button applies its format to the editor and
     * then flips its own highlight flag.
     */
    private void editorPerform() {
        binding.editor.setEditorHeight(200);
        binding.editor.setEditorFontSize(15);
        binding.editor.setEditorFontColor(R.color.grayNew);

        binding.editor.setPadding(10, 10, 10, 10);
        binding.editor.setPlaceholder(getResources().getString(R.string.write_description));
        binding.editor.setTextColor(R.color.grayNew);

        binding.editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Without this mirror the submitted description would not follow edits, because
                // submission reads htmlPreview rather than the editor.
                binding.htmlPreview.setText(text);
            }
        });

        binding.actionBold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.setBold();
                // The first press highlights the button and clears the flag; the next press
                // removes the highlight and sets it again.
                if (isBoldPressed) {
                    binding.actionBold.setBackgroundResource(R.color.colorYellow);
                    isBoldPressed = false;
                } else {
                    binding.actionBold.setBackgroundResource(R.color.transparent);
                    isBoldPressed = true;
                }

            }
        });

        binding.actionItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.setItalic();
                if (isItalicPressed) {
                    binding.actionItalic.setBackgroundResource(R.color.colorYellow);
                    isItalicPressed = false;
                } else {
                    binding.actionItalic.setBackgroundResource(R.color.transparent);
                    isItalicPressed = true;
                }

            }
        });

        binding.actionUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.setUnderline();
                if (isUnderlinePressed) {
                    binding.actionUnderline.setBackgroundResource(R.color.colorYellow);
                    isUnderlinePressed = false;
                } else {
                    binding.actionUnderline.setBackgroundResource(R.color.transparent);
                    isUnderlinePressed = true;
                }
            }
        });

        binding.actionAlignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.setAlignLeft();
                if (isAlignLeftPressed) {
                    binding.actionAlignLeft.setBackgroundResource(R.color.colorYellow);
                    isAlignLeftPressed = false;
                } else {
                    binding.actionAlignLeft.setBackgroundResource(R.color.transparent);
                    isAlignLeftPressed = true;
                }
            }
        });

        binding.actionAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editor.setAlignCenter();
                if (isAlignCenterPressed) {
                    binding.actionAlignCenter.setBackgroundResource(R.color.colorYellow);
                    isAlignCenterPressed = false;
                } else {
                    binding.actionAlignCenter.setBackgroundResource(R.color.transparent);
                    isAlignCenterPressed = true;
                }
            }
        });

        binding.actionAlignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.editor.setAlignRight();
                if (isAlignRightPressed) {
                    binding.actionAlignRight.setBackgroundResource(R.color.colorYellow);
                    isAlignRightPressed = false;
                } else {
                    binding.actionAlignRight.setBackgroundResource(R.color.transparent);
                    isAlignRightPressed = true;
                }
            }
        });

        binding.actionInsertNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numbered-list button uses the flag named isBulletPressed for its highlight.
                binding.editor.setNumbers();
                if (isBulletPressed) {
                    binding.actionInsertNumbers.setBackgroundResource(R.color.colorYellow);
                    isBulletPressed = false;
                } else {
                    binding.actionInsertNumbers.setBackgroundResource(R.color.transparent);
                    isBulletPressed = true;
                }
            }
        });

        binding.actionInsertLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press inserts the same fixed link with fixed text into the editor, while
                // the highlight still toggles on alternate presses.
                binding.editor.insertLink("https://tutorapp.example", "TutorApp");
                if (isLinkPressed) {
                    binding.actionInsertLink.setBackgroundResource(R.color.colorYellow);
                    isLinkPressed = false;
                } else {
                    binding.actionInsertLink.setBackgroundResource(R.color.transparent);
                    isLinkPressed = true;
                }
            }
        });

    }
}
