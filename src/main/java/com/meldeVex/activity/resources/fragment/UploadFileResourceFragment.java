/*
 * Lets the user pick one file in a bottom-sheet dialog, uploads it, and then saves it as a
 * resource in a folder. When the dialog opens it fetches the user's plan size and used storage.
 * Each picked file is checked against that quota, reported to the server as added usage, and sent
 * by multipart POST. The server's reply supplies the URL, name and type that fill a one-entry
 * attachment list. Confirming sends the saved values to the resource endpoint, so a successful
 * upload must come before confirm.
 */
package com.meldeVex.activity.resources.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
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

import com.amazonaws.event.ProgressEvent;
import com.amazonaws.event.ProgressListener;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.mobileconnectors.s3.transfermanager.model.UploadResult;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.BottomLytUploadFileResourceLibBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONObject;

/**
 * Handles clicks for its own three buttons and acts as the adapter's size callback, so removing an
 * attachment from the list also updates the local used-storage count.
 */
public class UploadFileResourceFragment extends BaseDialogFragment implements View.OnClickListener, SubmitAssignmentAttachmentAdapter.SizeControlInterface {

    BottomLytUploadFileResourceLibBinding binding;
    Context context;
    /**
     * Set by the upload step and read by uploadFile on confirm. size_bytes holds the raw byte
     * count and file_size the whole kilobytes, both as strings.
     */
    public   String imageName,mime_type,size_bytes,file_size  ;
    /**
     * Request code for the file chooser, which onActivityResult checks for.
     */
    public static final int PICK_IMG = 111;
    public static final int PICK_FILE = 222;
    /**
     * Plan size minus used size, computed when the storage reply arrives.
     */
    long availableSize;
    /**
     * Byte counts taken from the get_total_storage reply. A planSize of zero, which is also its
     * default, turns off every quota check, because each check also needs planSize > 0.
     */
    private long occupiedSize, planSize;
    /**
     * Server URL of the uploaded file; stays empty until a multipart upload succeeds.
     */
    public   String  finalUrl = "";

    FirebaseStorage storage ;
    StorageReference storageReference ;

    /**
     * The same list object the adapter shows. Each successful upload clears it first, so it holds
     * at most one attachment.
     */
    ArrayList<SubmitAssignmentAttachments>attachmentsArrayList=new ArrayList<>();

    SubmitAssignmentAttachmentAdapter submitAssignmentAttachmentAdapter;
    String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private final int REQUEST_EXTERNAL_STORAGE = 1;

    public static UploadFileResourceFragment newInstance() {
        UploadFileResourceFragment fragment = new UploadFileResourceFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every later view access goes through this binding, so it must be inflated before
        // onViewCreated runs.
        binding = BottomLytUploadFileResourceLibBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so its window can be stretched to full width and pinned to
        // the bottom like a sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storage=FirebaseStorage.getInstance();
        storageReference=storage.getReference();
        // The quota request goes out before any file can be picked. Until its reply arrives,
        // planSize and occupiedSize are both zero and every quota check passes.
        getTotalStorage();
        clickListener();
        // The adapter must exist before an upload result calls notifyDataSetChanged on it.
        setAttachmentsAdapterAdapter();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"UploadResourceFileScreen");

    }

    private void clickListener() {
        binding.noBtn.setOnClickListener(this);
        binding.yesBtn.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);
    }


    /**
     * Receives replies from the base class's API helpers and tells them apart by the tag each
     * request was sent with.
     */
    @Override
    public void getResponse(String tag, JsonObject object) {
        if (tag.equalsIgnoreCase("upload_file"))
        {
            // The resource was saved: a bus event tells subscribers to refresh, then the server's
            // message is shown and the sheet closes.
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            ViewBatchModel viewBatchModel = new Gson().fromJson(object, ViewBatchModel.class);
            Toast.makeText(context, viewBatchModel.getMessage(), Toast.LENGTH_SHORT).show();
            getDialog().dismiss();

        } else if (tag.equalsIgnoreCase("get_total_storage")) {
            // If the data object or either key is missing, the exception is caught and the earlier
            // values stay, which are zero on the first call.
            try {
                planSize = object.get("data").getAsJsonObject().get("plan_size").getAsLong();
                occupiedSize = object.get("data").getAsJsonObject().get("ocupied_size").getAsLong();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: a plan of 1,000,000 bytes with 400,000 used gives 600,000 available.
            availableSize = planSize - occupiedSize;
            // Storage is already full, for example plan 500 and used 500, so the upgrade popup
            // shows at once. A plan of 0 never triggers it.
            if (occupiedSize >= planSize && planSize > 0) {
                Utility.getFileSize(planSize);
                ((BaseActivity) context).upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
            }
        } else if(tag.equalsIgnoreCase("update_upload_size")){
           // Replies to size updates are only logged; the local count has already been changed.
           Log.e(">>>","file size updated");
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Saved for the BaseActivity casts used throughout, so the host must be a BaseActivity or
        // those casts throw ClassCastException.
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.noBtn:
                getDialog().dismiss();
                break;

            case R.id.yesBtn:
                // Confirming needs an uploaded attachment, and the list only gets one after a
                // successful upload.
                if (attachmentsArrayList.size()==0){
                    Utility.showToast(context,getResources().getString(R.string.upload_any_file));
                }else {
                    uploadFile();
                }
                break;

            case R.id.uploadBtn:
                // Without the permissions, the request goes through the activity and the picker
                // does not open on this tap.
                if (Utils.Companion.checkPermissions(requireContext())) {
                    Intent intent = new Intent();
                    // Uses ACTION_OPEN_DOCUMENT when the media documents provider is installed and
                    // ACTION_GET_CONTENT otherwise.
                    if (isMediaProviderSupported()) {
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    } else {
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                    }

                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
                    intent.addFlags(flags);
                    // The chosen file comes back to onActivityResult under PICK_IMG.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);

                } else {
                    ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }
                break;

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        // Only a successful chooser result is handled; a cancelled pick does nothing.
        if (requestCode == PICK_IMG && resultCode == Activity.RESULT_OK)
        {
            Uri resourceUri = dataIntent.getData();
            File file = null;
            try {
                // PathUtils turns the content URI into a File. A thrown error or a null result
                // shows a toast and stops here, before any quota or upload work.
                file = PathUtils.getFile(context, resourceUri);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (file == null) {
                Toast.makeText(context, "Unable to read the selected file", Toast.LENGTH_SHORT).show();
                return;
            }
            // The URI supplies the uploaded content, and the File supplies the size and MIME type.
            uploadFileThroughMultipart(resourceUri, file);
        }
    }


    // True when a documents provider for the media store is installed
    private boolean isMediaProviderSupported() {
        // Devices at or below KitKat always return false and so get ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Intent target = new Intent(DocumentsContract.PROVIDER_INTERFACE);

            // Lists the installed content providers that answer the documents-provider action.
            List<ResolveInfo> resolvInfoList = getActivity().getPackageManager().queryIntentContentProviders(target, 0);
            boolean isSupported = false;

            for (ResolveInfo resolveInfo : resolvInfoList) {
                if (resolveInfo == null || resolveInfo.providerInfo == null) {
                    continue;
                }

                // Builds a content URI from each provider's authority so the authority can be
                // compared.
                if (isMediaDocumentProvider(Uri.parse("content://" + resolveInfo.providerInfo.authority))) {
                    isSupported = true;
                    break;
                }
            }
            return isSupported;
        } else {
            return false;
        }
    }

    private static boolean isMediaDocumentProvider(Uri uri) {
        final String authority = uri.getAuthority();

        // Exact string match on the media documents authority.
        return "com.android.providers.media.documents".equals(authority);
    }

    /**
     * Saves the uploaded file in the folder stored in preferences. The user id is sent as both the
     * uploader and the folder's user.
     */
    private void uploadFile() {
        new Gson().toJson(attachmentsArrayList);
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
        params.put("url", finalUrl);
        params.put("folder_user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
        params.put("folder_id", ((BaseActivity)context).preferenceManager.getStringPreference("folderID"));
        params.put("name", imageName);
        params.put("mime", mime_type);
        params.put("size", file_size);
        params.put("size_bytes", size_bytes);
        // The reply comes back to getResponse under the "upload_file" tag.
        hitPostApiWithTokenJsonParams("upload_file", true, "resource/upload-resource-document", params,
                ((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    private void setAttachmentsAdapterAdapter() {

        submitAssignmentAttachmentAdapter=new SubmitAssignmentAttachmentAdapter(context, attachmentsArrayList);
        // Horizontal list, which shows the single current attachment.
        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        binding.attachmentsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }

    /**
     * Checks the quota, reserves the space, then uploads. The reserved space is reserved again or
     * released depending on how the upload ends.
     */
    private void uploadFileThroughMultipart(Uri uri, File file ) {
        String uploadURL = ApiClient.baseUrl1+"user/upload-attachments";

        try {
            // Non-cancelable dialog that is closed on quota refusal, success, error and
            // completion.
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setMessage("Uploading...");
            dialog.setCancelable(false);
            dialog.show();
            try {
                // The MIME type comes from the file's extension; a thrown error or a null result
                // leaves an empty string.
                mime_type = Utils.Companion.getMimeType(context,Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type="";
            }
            if(mime_type==null) {mime_type="";}
            long fileSizeInBytes = file.length();
            // Integer division rounds down: 1,536 bytes gives 1 KB and 500 bytes gives 0.
            long fileSizeInKB = fileSizeInBytes / 1024;
            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(fileSizeInBytes));
            size_bytes = String.valueOf(fileSizeInBytes);
            file_size = String.valueOf(file.length() / 1024);

            // Example: a plan of 10,000 bytes with 9,000 used and a 1,000-byte file gives 10,000.
            // That is >= 10,000, so the file is refused, because equality counts as over.
            long tempOccuSize = occupiedSize + fileSizeInBytes;

            if (tempOccuSize >= planSize && planSize > 0) {
                dialog.dismiss();
                Utility.getFileSize(planSize);
                ((BaseActivity) context).upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
                return;
            }
            // Space is reserved locally and on the server before the transfer starts, so onError
            // has to undo both.
            occupiedSize = tempOccuSize;
           updateUploadSize(fileSizeInBytes, "add",false);

            new MultipartUploadRequest(context, uploadURL)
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

                            dialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();
                            try {
                                // The reply must have data.file_url, file_name and file_type. A
                                // missing key throws, is caught, and the list stays as it was. The
                                // server's file_type replaces the locally derived MIME type.
                                JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                                finalUrl = jsonObject.getJSONObject("data").getString("file_url");
                                imageName = jsonObject.getJSONObject("data").getString("file_name");
                                mime_type = jsonObject.getJSONObject("data").getString("file_type");

                                // Frees the space of the attachment being replaced. Example:
                                // 10,000 bytes used including an old 2,000-byte file, plus a new
                                // 3,000-byte file, gives 13,000, then 11,000 after the old one is
                                // removed.
                                for (SubmitAssignmentAttachments oldAttachment : attachmentsArrayList) {
                                    long oldSize = Long.parseLong(oldAttachment.getSize_bytes());
                                    updateUploadSize(oldSize, "remove", false);
                                    occupiedSize = occupiedSize - oldSize;
                                }
                                attachmentsArrayList.clear();
                                attachmentsArrayList.add(
                                        new SubmitAssignmentAttachments(imageName,
                                                ((BaseActivity) context).preferenceManager.getStringPreference("userid"),finalUrl,
                                                mime_type,""+fileSizeInKB,""+fileSizeInBytes));
                                submitAssignmentAttachmentAdapter.notifyDataSetChanged();

                            }
                            catch (Exception e) {
                                e.printStackTrace();
                                dialog.dismiss();

                            }

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, Throwable throwable) {
                            dialog.dismiss();
                            // Undoes the reservation made before the transfer, both locally and on
                            // the server.
                            occupiedSize = occupiedSize - fileSizeInBytes;
                            updateUploadSize(fileSizeInBytes, "remove", false);
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo) {
                            // Closes the dialog after success or error.
                            dialog.dismiss();
                        }

                        @Override
                        public void onCompletedWhileNotObserving() {
                        }
                    });
        } catch (Exception exc) {
            Log.e("AndroidUploadService", exc.getMessage(), exc);
        }
    }

    /**
     * Uploads to S3 through TransferManager with the same quota and reservation steps as the
     * multipart path. waitForUploadResult blocks the calling thread until the transfer ends.
     */
    private void performUpload(File file) {

        try {

            AWSService awsService;
            awsService = new AWSService(getContext());
            AmazonS3Client s3Client;
            s3Client=awsService.getS3();
            awsService.getTransferUtility();

            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage(getResources().getString(R.string.pleaseWaitDot));
            pDialog.setCancelable(false);
            pDialog.show();


            // The original file name becomes the attachment's display name.
            imageName=(file.getName());

            try {
                mime_type = Utils.Companion.getMimeType(context,Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type="";
            }
            if(mime_type==null) {mime_type="";}
            String generatedUid="";
            String objectKey ="";
            try {
                generatedUid=UUID.randomUUID().toString();
                String str=imageName;
                // The object key is a random UUID plus the original extension, so "report.pdf"
                // becomes "<uuid>.pdf". With no dot, lastIndexOf returns -1 and substring throws,
                // so the fallback puts the UUID in front of the whole name.
                int lastIndex = str.lastIndexOf(".");

                String ext = str.substring(lastIndex);
                objectKey=generatedUid+ext;


            } catch (Exception e) {
                e.printStackTrace();
                objectKey=UUID.randomUUID().toString()+ imageName;
            }
            long fileSizeInBytes = file.length();
            long fileSizeInKB = fileSizeInBytes / 1024;

            Log.d("objectkeyyyy",objectKey);
            Log.d("filesizee", String.valueOf(file.length()/1024));
            Log.d("mime",mime_type);
            Log.d("size_bytes", String.valueOf(fileSizeInBytes));
            size_bytes = String.valueOf(fileSizeInBytes);
            file_size = String.valueOf(file.length()/1024);

            long tempOccuSize = occupiedSize + fileSizeInBytes;

            // Same check as the multipart path: refused when the new total reaches or passes a
            // nonzero plan.
            if (tempOccuSize >= planSize && planSize>0) {
                pDialog.dismiss();
                Utility.getFileSize(planSize);
                ((BaseActivity)context).upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
                return;
            }
            occupiedSize =tempOccuSize;
            updateUploadSize(fileSizeInBytes, "add",false);

            // The public URL is built from the bucket and key before the upload, so it does not
            // depend on the upload result.
            finalUrl= AWSService.getS3UrlForItem("media.example",objectKey);
            Log.d("finalurlll",finalUrl);
            Log.d("imagename",imageName);
            TransferManager manager = new TransferManager(s3Client);
            PutObjectRequest putObjectRequest = null;
            PutObjectRequest putObjectRequest1 = new PutObjectRequest("media.example", objectKey, file);
            ObjectMetadata omd = new ObjectMetadata();
            omd.setContentType(mime_type);
            // A stream-based request with metadata, so the stored object gets the detected content
            // type.
            putObjectRequest = new PutObjectRequest("media.example", objectKey,
                    new FileInputStream(file), omd);
            putObjectRequest.setGeneralProgressListener(new ProgressListener() {
                @Override
                public void progressChanged(ProgressEvent progressEvent) {
                }

            });
            Log.d("Upload START at: ","chchch");
            Upload upload = manager.upload(putObjectRequest);
            // Blocks until S3 reports the upload as finished or throws. A thrown error goes to the
            // catch below, skipping the list update.
            UploadResult result = upload.waitForUploadResult();
            pDialog.dismiss();
            Log.d("Upload Complete at: ",finalUrl);

            // Replaces any earlier attachment with the new one.
            attachmentsArrayList.clear();
            attachmentsArrayList.add(
                    new SubmitAssignmentAttachments(imageName,
                            ((BaseActivity) context).preferenceManager.getStringPreference("userid"),finalUrl,
                            mime_type,""+fileSizeInKB,""+fileSizeInBytes));


            submitAssignmentAttachmentAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Exception: ", e.getMessage());

        }
    }

    private void getTotalStorage() {
        // A GET with the user id in the path; getResponse handles the reply as
        // "get_total_storage".
        hitGetApiWithToken1("get_total_storage", true,
                "resource/get-uploaded-size/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"),
                ((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Reports a change in storage use with action "add" or "remove". check is passed on as the
     * helper's second argument.
     */
    private void updateUploadSize(long updatedSize, String action, boolean check) {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
        jsonParams.put("size", updatedSize);
        jsonParams.put("action", action);
        hitPostApiWithTokenJsonParams("update_upload_size", check, "resource/update-upload-size", jsonParams,
                ((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void controlSize(int pos) {
        // Reads the size before removing the entry, because remove(pos) shifts the later items.
        long removedSize = Long.parseLong(attachmentsArrayList.get(pos).getSize_bytes());
        // Frees the space on the server, updates the list and adapter, then lowers the local count
        // by the same amount so later quota checks match.
        updateUploadSize(removedSize,"remove",true);
        attachmentsArrayList.remove(pos);
        submitAssignmentAttachmentAdapter.notifyDataSetChanged();
        occupiedSize = occupiedSize - removedSize;

    }
}
