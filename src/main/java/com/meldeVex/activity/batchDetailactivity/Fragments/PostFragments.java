/*
 * Runs a batch's feed screen: a header filled from the host activity's batch data, a list of
 * posts, and a composer for new posts with file attachments. Server calls go through inherited
 * helpers that take a tag string, and each reply comes back into getResponse, which switches on
 * that tag to refresh or trim the lists. Picked files are uploaded as multipart requests and
 * appended to attachmentsArrayList, which uploadPost sends as JSON along with the post text. The
 * code assumes its context is a BatchDetailActivity, which is also a BaseActivity, and casts it
 * that way throughout.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.postListModal.Feed;
import com.meldeVex.activity.batchDetailactivity.Model.postListModal.PostModal;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.adapters.PostsAdapter;
import com.meldeVex.adapters.StudentsAdapter;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.batch.ui.FragmentCopyLink;
import com.meldeVex.databinding.FragmentPostBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;
import com.squareup.picasso.Picasso;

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
 * Handles clicks on its own views and implements PostsAdapter.CommentInterface, so the adapter can
 * call addComment and deletePost with an index into feedsList.
 */
public class PostFragments extends BaseFragment implements View.OnClickListener, PostsAdapter.CommentInterface {
    FragmentPostBinding binding;
    PostsAdapter postsAdapter;
    /**
     * Feed rows shown by PostsAdapter; its contents are replaced on each get_posts reply and
     * trimmed on delete_post.
     */
    ArrayList<Feed> feedsList = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise a result from the file chooser.
     */
    public static final int PICK_IMG = 111;
    /**
     * Progress dialog used by performUpload; the multipart upload path creates its own dialog.
     */
    ProgressDialog progressDoalog;
    LocalPreferenceManager preferenceManager;
    /**
     * Attachments uploaded for the post being composed; it grows with each finished upload and is
     * cleared once add_post succeeds.
     */
    ArrayList<SubmitAssignmentAttachments> attachmentsArrayList = new ArrayList<>();
    SubmitAssignmentAttachmentAdapter submitAssignmentAttachmentAdapter;
     /**
      * Index passed to the latest deletePost call, kept so the delete_post reply knows which row
      * to remove.
      */
     int position=0;
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching to the parent; the returned root is attached by the fragment
        // framework.
        binding = FragmentPostBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String TAG, JsonObject response) {
    // Tags are compared without regard to case, and they must match the tag strings passed to the
    // hit* helpers below.
    if (TAG.equalsIgnoreCase("get_posts")){
        feedsList.clear();
        // Gson maps the reply onto PostModal; getData().getFeeds() must be non-null, or addAll
        // throws.
        PostModal postModal = new Gson().fromJson(response, PostModal.class);
        feedsList.addAll(postModal.getData().getFeeds());
        setAdapter();
    }else  if (TAG.equalsIgnoreCase("add_comment")){
        // Refetches the whole feed rather than inserting the comment locally, so the new comment
        // shows up through the next get_posts reply.
        getPosts();
    }  else  if (TAG.equalsIgnoreCase("add_post")){
            // Resets the composer (text, attachment list and its adapter) before reloading, so the
            // sent attachments are not attached to the next post.
            binding.enterPostDescriptionEdt.setText("");
            attachmentsArrayList.clear();
        submitAssignmentAttachmentAdapter.notifyDataSetChanged();
            getPosts();
    }  else  if (TAG.equalsIgnoreCase("delete_post")){
            // Removes the row locally without a refetch, using the index stored by deletePost;
            // deleting row 3 stores 3, and this reply removes feedsList index 3.
            feedsList.remove(position);
            postsAdapter.notifyDataSetChanged();
    }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, before any upload can start, because performUpload uses it without a null
        // check.
        progressDoalog = new ProgressDialog(context);

        // The preference manager must be initialised before setUi, which reads first_name and
        // profile_image from it.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        this.preferenceManager.initialise(context);

        setUi();

        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2,"https://vimeo.com/646019964/170d663e3a","https://vimeo.com/646094279/8352787e39");
        clickListeners();
        // The attachment adapter must exist before an add_post reply or an upload callback calls
        // notifyDataSetChanged on it.
        setAttachmentsAdapterAdapter();
        // Starts the asynchronous feed request; the list is filled when getResponse receives
        // get_posts.
        getPosts();

        /*MixPanel*/
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"PostScreen");
    }
    /**
     * Permissions requested from the attachment button when Utils reports they are not granted.
     */
    String[] PERMISSIONS_STORAGE = {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE, CAMERA
    };

    /**
     * Request code passed to requestPermissions with PERMISSIONS_STORAGE.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Called on every get_posts reply, so the layout manager and adapter are rebuilt each time the
     * feed reloads.
     */
    private void setAdapter() {
        binding.postsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling disabled, the list's scrolling is left to an enclosing scrolling
        // parent.
        binding.postsRecycler.setNestedScrollingEnabled(false);
        postsAdapter = new PostsAdapter(context, feedsList,this);
        binding.postsRecycler.setAdapter(postsAdapter);
    }

    /**
     * Fills the header from batchData and user preferences. Parents do not see the post composer.
     * Students and parents do not see the teacher layout or the three-dot menu. Other user types
     * see both.
     */
    private void setUi() {
        binding.batchBackground.setBackgroundColor(Color.parseColor(((BatchDetailActivity) context).batchData.getColor_code()));
        binding.enterPostDescriptionEdt.setHint(getResources().getString(R.string.whats_in_your_mind, preferenceManager.getStringPreference("first_name")));
        binding.name.setText(((BatchDetailActivity) context).batchData.getGroup_name());
        binding.createdDate.setText(((BatchDetailActivity) context).batchData.getCreated());
        binding.studentsCount.setText(((BatchDetailActivity) context).batchData.getMembers().size() + "");
        binding.batchLink.setText(((BatchDetailActivity) context).batchData.getCopy_link());
        if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
            binding.uploadPostLyt.setVisibility(View.GONE);
        } else {
            binding.uploadPostLyt.setVisibility(View.VISIBLE);
        }
        if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || ((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
            binding.teacherLyt.setVisibility(View.GONE);
            binding.threeDotImg.setVisibility(View.GONE);
        }

        if (preferenceManager.getStringPreference("profile_image") != null && !preferenceManager.getStringPreference("profile_image").isEmpty()) {
            Picasso.with(context).load(preferenceManager.getStringPreference("profile_image")).into(binding.userImage);
        }

        // Shows the trimmed batch type with the first letter upper case and the rest lower case,
        // so " sCIENCE " becomes "Science"; a blank value is shown as it is.
        if (!((BatchDetailActivity) context).batchData.getBatch_type().trim().isEmpty()) {
            String lastName = ((BatchDetailActivity) context).batchData.getBatch_type().trim().substring(0, 1).toUpperCase() + ((BatchDetailActivity) context).batchData.getBatch_type().trim().substring(1).toLowerCase();
            binding.subjectText.setText(lastName);
        } else
            binding.subjectText.setText(((BatchDetailActivity) context).batchData.getBatch_type());
        // Avatar rule: with more than two members, the first two avatars are shown plus "+N" where
        // N is size minus 2 (5 members gives "+3"). Two members show both avatars, one shows the
        // first, and zero hides all three views.
        if (((BatchDetailActivity) context).batchData.getMembers().size() > 2) {
            binding.image1.setVisibility(View.VISIBLE);
            binding.image2.setVisibility(View.VISIBLE);
            binding.totalMemberCount.setVisibility(View.VISIBLE);
            // Each image load has its own try/catch, so a failing profile image does not stop the
            // rest of the header from being filled.
            try {
                Picasso.with(context).load( ((BatchDetailActivity) context).batchData.getMembers().get(0).getProfile_image()).into(binding.image1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
                String extraCount = "" + (((BatchDetailActivity) context).batchData.getMembers().size() - 2);
                try {
                    Picasso.with(context).load( ((BatchDetailActivity) context).batchData.getMembers().get(1).getProfile_image()).into(binding.image2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                binding.totalMemberCount.setText("+" + extraCount);

        } else if (((BatchDetailActivity) context).batchData.getMembers().size()== 2) {
            binding.image1.setVisibility(View.VISIBLE);
            binding.image2.setVisibility(View.VISIBLE);
            binding.totalMemberCount.setVisibility(View.GONE);
            try {
                Picasso.with(context).load( ((BatchDetailActivity) context).batchData.getMembers().get(0).getProfile_image()).into(binding.image1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                Picasso.with(context).load( ((BatchDetailActivity) context).batchData.getMembers().get(1).getProfile_image()).into(binding.image2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else if (((BatchDetailActivity) context).batchData.getMembers().size()== 1){
            binding.image1.setVisibility(View.VISIBLE);
            binding.image2.setVisibility(View.GONE);
            binding.totalMemberCount.setVisibility(View.GONE);
            try {
                Picasso.with(context).load( ((BatchDetailActivity) context).batchData.getMembers().get(0).getProfile_image()).into(binding.image1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        else {
            binding.image1.setVisibility(View.GONE);
            binding.image2.setVisibility(View.GONE);
            binding.totalMemberCount.setVisibility(View.GONE);
        }
    }

    private void clickListeners() {
        binding.studentsLyt.setOnClickListener(this);
        binding.studentsLytNew.setOnClickListener(this);
        binding.attachmentBtn.setOnClickListener(this);
        binding.postBtn.setOnClickListener(this);
        binding.threeDotImg.setOnClickListener(this);
        binding.copyLinkTxt.setOnClickListener(this);
    }

    /**
     * Opens an untitled dialog with a transparent background that lists every batch member through
     * StudentsAdapter; the window's layout params are changed in place before the content is set.
     */
    public void showStudentsDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.gravity = Gravity.TOP;
        wlp.gravity = Gravity.END;
        dialog.setContentView(R.layout.custom_students_popup);
        RecyclerView studentsRecycler = (RecyclerView) dialog.findViewById(R.id.studentsRecycler);
        studentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        StudentsAdapter studentsAdapter = new StudentsAdapter(context, ((BatchDetailActivity) context).batchData.getMembers());
        studentsRecycler.setAdapter(studentsAdapter);
        dialog.show();
    }


    private void getPosts() {
        // Builds the feed path from the batch group id and the stored user id, and sends the
        // stored token; the reply arrives under the tag get_posts.
        hitGetApiWithToken1("get_posts",true,"user/get-group-feeds/"+
                ((BatchDetailActivity)context).batchData.getGroup_id()+"/"+ preferenceManager.getStringPreference("userid")+"/1",preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the chooser that end with RESULT_OK are handled; cancelled picks are
        // ignored.
        if (requestCode == PICK_IMG && resultCode == Activity.RESULT_OK) {
            try {
                // Get the Uri of the selected file
                Uri uri1 = data.getData();
                // The File is resolved from the Uri for its MIME type and size, while the Uri
                // itself is what gets uploaded. If resolving or starting the upload throws, the
                // catch hides progressDoalog.
                File originalFile = PathUtils.getFile(context, uri1);
                uploadFileThroughMultipart(uri1,originalFile);
            } catch (Exception e) {
                if (progressDoalog != null && progressDoalog.isShowing()) {
                    progressDoalog.hide();
                }
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Both student layouts open the same dialog, and only when the batch has at least one
        // member.
        if (view == binding.studentsLyt) {
            if (((BatchDetailActivity) context).batchData.getMembers().size() > 0) {
                showStudentsDialog();
            }
        } else if (view == binding.studentsLytNew) {
            if (((BatchDetailActivity) context).batchData.getMembers().size() > 0) {
                showStudentsDialog();
            }
        } else if (view == binding.attachmentBtn) {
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
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } else if (view == binding.postBtn) {
            // Text is required: a post whose trimmed text is empty is refused even if attachments
            // are present.
            if (binding.enterPostDescriptionEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_post_description));
            } else {
                uploadPost();
            }
        } else if (view == binding.threeDotImg) {
            PopupMenu popupMenu = new PopupMenu(context, binding.threeDotImg);
            popupMenu.getMenu().add("Edit");
            popupMenu.getMenu().add("View");
            popupMenu.getMenu().add("Deactivate");
            popupMenu.show();
        }else if (view==binding.copyLinkTxt){
            // The copy-link dialog receives the batch group id under the argument key "groupID".
            Bundle bundle=new Bundle();
            bundle.putString("groupID",((BatchDetailActivity)context).batchData.getGroup_id());
            FragmentCopyLink copyLinkDialog = new FragmentCopyLink();
            copyLinkDialog.setArguments(bundle);
            copyLinkDialog.show(((BatchDetailActivity)context).getSupportFragmentManager(), "copyLink");
        }
    }

    @Override
    public void addComment(int position, String comment) {
        HashMap<String, String> dataParams = new HashMap<>();
        dataParams.put("activity_id", feedsList.get(position).getActivityId().toString());
        dataParams.put("activity_user_id", ((BatchDetailActivity) context).preferenceManager.getStringPreference("userid"));
        dataParams.put("activity_object_type", "texts");
        dataParams.put("activity_object_user_id", feedsList.get(position).getActivityObject().getUserId().toString());
        dataParams.put("activity_object_id", feedsList.get(position).getActivityObjectId().toString());
        dataParams.put("content", comment);
        hitPostApiWithToken("add_comment", true, "user/comment", dataParams, preferenceManager.getStringPreference("token"));
    }

    @Override
    public void deletePost(int position) {
        // The index is stored before the request so the delete_post reply in getResponse can
        // remove the matching row.
        this.position=position;
        // A raw HashMap is used here; the group id and activity id are written as strings, and the
        // user ids and status are put as their getters return them.
        HashMap dataParams = new HashMap<>();
        dataParams.put("group_id", "" + feedsList.get(position).getGroupId());
        dataParams.put("user_id", "" + ((BatchDetailActivity) context).preferenceManager.getStringPreference("userid"));
        dataParams.put("activity_user_id", feedsList.get(position).getActivityUserInfo().getUserId());
        dataParams.put("activity_id", "" + feedsList.get(position).getActivityId());
        dataParams.put("status", feedsList.get(position).getActivityObject().getStatus());
        hitPostApiWithToken("delete_post", true, "user/delete-group-post", dataParams, preferenceManager.getStringPreference("token"));
    }

    /**
     * Shared between the MIME detection below and onSuccess, which overwrites it with the
     * file_type the server returns.
     */
    String mime_type="";
    /**
     * Posts the file to the upload endpoint as the multipart field "attachment", with user_id as a
     * form parameter and the token in a TOKEN header. The subscription is tied to the view
     * lifecycle owner, so callbacks are not delivered to a destroyed view. Sizes come from the
     * local file using integer division: 250000 bytes gives size_kb 244.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {
        final String uploadUrl = ApiClient.baseUrl1 + "user/upload-attachments";
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        try {
            progressDialog.setMessage("Uploading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            try {
                mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type = "";
            }

            // getMimeType may return null; it is turned into an empty string before it is logged.
            if (mime_type == null) {
                mime_type = "";
            }

            final long size_bytes = file.length();
            final long size_kb = file.length() / 1024;
            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(size_bytes));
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
                            // The dialog is dismissed in onSuccess, onError and onCompleted.
                            // Calling dismiss on a dialog that is already dismissed does nothing,
                            // so more than one callback firing causes no harm.
                            progressDialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();
                            try {
                                JSONObject responseJson = new JSONObject(serverResponse.getBodyString());
                                // Expects a data object holding file_url, file_name and file_type;
                                // if any of them is missing, the catch skips adding the
                                // attachment.
                                String file_url = responseJson.getJSONObject("data").getString("file_url");
                                String file_name = responseJson.getJSONObject("data").getString("file_name");
                                mime_type = responseJson.getJSONObject("data").getString("file_type");
                                // Each record holds the file name, the uploader's user id, the
                                // URL, the type, and both sizes as strings.
                                attachmentsArrayList.add(new SubmitAssignmentAttachments(file_name, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), file_url, mime_type, ""+size_kb, ""+size_bytes));
                                submitAssignmentAttachmentAdapter.notifyDataSetChanged();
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
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            progressDialog.dismiss();
        }
    }


    /**
     * Uploads a file to the S3 bucket through TransferUtility under a random UUID key that keeps
     * the file's extension, so "notes.pdf" becomes "<uuid>.pdf". The public URL is built in
     * advance from the bucket and key.
     */
    private void performUpload(final File file) {
        final AWSService awsService = new AWSService(getContext());
        TransferUtility transferUtility = awsService.getTransferUtility();

        progressDoalog.setMessage(getResources().getString(R.string.pleaseWaitDot));
        progressDoalog.setCancelable(false);
        progressDoalog.show();
        final String imagename = file.getName();
        final String mime_type = Utils.Companion.getMimeType(context, Uri.fromFile(file));
        String objectKey = UUID.randomUUID().toString() + imagename.substring(imagename.lastIndexOf("."));
        final long size_bytes = file.length();
        final long size_kb = file.length() / 1024;

        Log.d("objectkeyyyy", objectKey);
        Log.d("filesizee", String.valueOf(file.length() / 1024));

        final String finalUrl = AWSService.getS3UrlForItem("uploads.example", objectKey);
        Log.d("finalurlll", finalUrl);
        Log.d("imagename", imagename);

        // The transfer is started only when the file exists and can be read.
        if (file.exists() && file.canRead()) {
            TransferObserver transferObserver = transferUtility.upload("uploads.example", objectKey, file);
            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // The attachment is added only when the state reaches COMPLETED; other states
                    // such as in-progress or paused are ignored.
                    if (TransferState.COMPLETED == state) {
                        progressDoalog.dismiss();
                        Log.d("Upload Complete at: ", finalUrl);
                        attachmentsArrayList.add(new SubmitAssignmentAttachments(imagename, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), finalUrl, mime_type, ""+size_kb, ""+size_bytes));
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

    private void setAttachmentsAdapterAdapter() {
        // The adapter holds the same list instance as attachmentsArrayList, so adds and clears to
        // that field appear after notifyDataSetChanged.
        submitAssignmentAttachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, attachmentsArrayList);
        // Attachments are shown as a horizontal strip under the composer.
        binding.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.attachmentsRecycler.setAdapter(submitAssignmentAttachmentAdapter);
    }

    private void uploadPost() {
        Gson gson = new Gson();
        // Gson turns the attachment list into a JSON array string, so an empty list is sent as
        // "[]".
        String attachments = gson.toJson(attachmentsArrayList);
        HashMap<String, String> dataParams = new HashMap<>();
        dataParams.put("group_id", "" + ((BatchDetailActivity) context).batchData.getGroup_id());
        dataParams.put("user_id", "" + ((BatchDetailActivity) context).preferenceManager.getStringPreference("userid"));
        dataParams.put("group_owner_id", "" + ((BatchDetailActivity) context).batchData.getGroup_owner_id());
        dataParams.put("text", binding.enterPostDescriptionEdt.getText().toString().trim());
        dataParams.put("attachments", attachments);
        // Sent through the JSON-parameter variant of the helper; the reply under add_post clears
        // the composer and reloads the feed.
        hitPostApiWithTokenJsonParams("add_post", true, "user/create-post", dataParams, preferenceManager.getStringPreference("token"));
    }

}
