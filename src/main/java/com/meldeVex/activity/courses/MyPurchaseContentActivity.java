/*
 * Shows one purchased course in a single RecyclerView, either as its chapter content or as a paged
 * Q&A feed, depending on the user type and the selected tab. Requests go out through the inherited
 * hitGetApiWithToken and hitPostApiWithTokenJsonParams helpers, and their results come back
 * through getResponse, keyed by the apiType string. getResponse parses each result with Gson and
 * then updates an adapter or opens another screen. The fields responseType, page and loading are
 * shared by the tab handlers, getResponse and the scroll listener, and together they decide when
 * the next Q&A page is fetched. Attachments picked by the user are uploaded first and kept in
 * attachmentsArrayList. The first one is sent with the next new question.
 */
package com.meldeVex.activity.courses;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.courses.model.ChapterContent;
import com.meldeVex.activity.courses.model.Content;
import com.meldeVex.activity.courses.model.CourseContentModel;
import com.meldeVex.activity.courses.qaAdapters.AddQAAdapter;
import com.meldeVex.activity.courses.qaModel.Attachment;
import com.meldeVex.activity.courses.qaModel.QAFeed;
import com.meldeVex.activity.courses.qaModel.QAModel;
import com.meldeVex.activity.evaluationActivity.EvaluationActivity;
import com.meldeVex.activity.questionsActivity.QuestionsActivity;
import com.meldeVex.activity.testDetailActivity.TestDetailActivity;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.ActivityMyPurchaseContentBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.PreferenceServices;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONObject;

/**
 * Acts as the click listener for the back and tab buttons, and as the CommentInterface that Q&A
 * rows call for replies, attachments and new questions.
 */
public class MyPurchaseContentActivity extends BaseActivity implements View.OnClickListener, AddQAAdapter.CommentInterface {
    private ActivityMyPurchaseContentBinding binding;
    String activeBatchId = "";
    /**
     * Used as a path segment in the content request and as the title passed to the assignment
     * screen.
     */
    private String course_name = "";
    /**
     * Sent as course_id in every Q&A request.
     */
    public String courseId = "";
    /**
     * Stays null until a course_content response is parsed. The download receiver and uploadPost
     * both read through it.
     */
    private CourseContentModel courseContentModel;
    private LinearLayoutManager mLayoutManager;
    /**
     * Recomputed on each downward scroll in Q&A mode to detect that the last row is visible.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private AddQAAdapter addQAAdapter;
    private ProgressDialog progressDoalog;
    /**
     * Request code that links addAttachment's picker to the branch in onActivityResult.
     */
    public static final int PICK_IMG = 111;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Shared by reference with AddQAAdapter, so it is changed in place and never reassigned. It is
     * cleared whenever an add_comment or add_qna response reloads the feed.
     */
    private ArrayList<SubmitAssignmentAttachments> attachmentsArrayList = new ArrayList<>();
    /**
     * Also held by AddQAAdapter. Each page of posts is appended here, so pages accumulate until a
     * reset clears the list.
     */
    private ArrayList<QAFeed> feedArrayList = new ArrayList<>();
    /**
     * Either "content" or "qna". Only "qna" lets the scroll listener request more pages.
     */
    private String responseType = "content";
    String mime_type = "";
    /**
     * One-based page number, sent to the server as a string.
     */
    private int page = 1;
    /**
     * True means a further page may be requested. The scroll listener sets it to false when it
     * fires, and any get_posts response sets it back to true.
     */
    private boolean loading = true;
    private ChaptersAdapter chaptersAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPurchaseContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Paired with the unregister call in onDestroy. The receiver updates download progress of
        // chapter items.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                mMessageReceiver, new IntentFilter("video-download"));

        progressDoalog = new ProgressDialog(this);
        activeBatchId = getIntent().getStringExtra("activeBatchId");
        course_name = getIntent().getStringExtra("course_name");
        courseId = getIntent().getStringExtra("courseId");
        mLayoutManager = new LinearLayoutManager(this);
        binding.studentCourlsesRecycler.setLayoutManager(mLayoutManager);
        // Created once and reused across tab switches, so the lists it holds must keep their
        // identity.
        addQAAdapter = new AddQAAdapter(this, feedArrayList, attachmentsArrayList, this);
        // Students see content, and see the tabs only when the isQna extra is "yes". Parents see
        // content with the tabs hidden. Any other user type gets only the Q&A feed, with the Q&A
        // button styled as selected.
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
            if (getIntent().getStringExtra("isQna") != null && getIntent().getStringExtra("isQna").equalsIgnoreCase("yes")) {
                binding.detailTabs.setVisibility(View.VISIBLE);
            }
            responseType = "content";
            contentDetails();
        } else if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
            binding.detailTabs.setVisibility(View.GONE);
            responseType = "content";
            contentDetails();
        } else {
            binding.detailTabs.setVisibility(View.GONE);
            binding.contentBtn.setVisibility(View.GONE);
            binding.qnaBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.qnaBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            responseType = "qna";
            binding.studentCourlsesRecycler.setAdapter(addQAAdapter);
            getPosts();
        }
        // The scroll listener is added once here. It checks responseType on every scroll, so it
        // stays harmless while content is shown.
        clickListener();
        paginateData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase("course_content")) {
            try {
                // Any exception from parsing or from a getter is caught and printed. The model
                // field is still set if parsing succeeded before a later getter threw.
                courseContentModel = new Gson().fromJson(response, CourseContentModel.class);
                binding.constraintLyt.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.courseTitle.setText(courseContentModel.getData().getCourseTitle());
                binding.headerTxt.setText(courseContentModel.getData().getCourseTitle());
                binding.totalVideos.setText(courseContentModel.getData().getTotalVideo() + "");
                binding.videosDuration.setText(courseContentModel.getData().getTotalVideoTime());
                // A new ChaptersAdapter is attached only when the chapter list is present.
                // Otherwise whatever adapter was already set stays attached.
                if (courseContentModel.getData().getChapterContent() != null) {
                    chaptersAdapter = new ChaptersAdapter(this, courseContentModel.getData().getChapterContent(), courseContentModel.getData().getCanViewSolution(), "purchase", courseContentModel.getData().getDescription().getCourseId().toString());
                    binding.studentCourlsesRecycler.setAdapter(chaptersAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiType.equals("get_test_detail")) {
            // A test saved locally under "quiz_id" plus its id resumes in QuestionsActivity.
            // Otherwise the takeTest code picks the outcome. For example, quiz 42 with nothing
            // saved and takeTest "3" opens EvaluationActivity with id "42". Codes "4" and "5" only
            // show a toast, and every other code opens TestDetailActivity.
            TestListData testListData = new Gson().fromJson(response.get("data").getAsJsonObject(), TestListData.class);
            if (PreferenceServices.getInstance().getLocalTest("quiz_id" + testListData.getQuizId()) != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("test_detail", testListData);
                navigateToNextScreen(this, QuestionsActivity.class, bundle, false);

            } else {
                if (testListData.getTakeTest().equalsIgnoreCase("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", testListData.getQuizId() + "");
                    navigateToNextScreen(this, EvaluationActivity.class, bundle, false);
                } else if (testListData.getTakeTest().equalsIgnoreCase("4")) {
                    Utility.showToast(this, getResources().getString(R.string.awaiting_for_evaluation));
                } else if (testListData.getTakeTest().equalsIgnoreCase("5")) {
                    Utility.showToast(this, getResources().getString(R.string.test_start_des));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("test_detail", testListData);
                    navigateToNextScreen(this, TestDetailActivity.class, bundle, false);
                }
            }
        } else if (apiType.equalsIgnoreCase("assignment_details")) {
            // Opens the assignment screen with the parsed data and the course name as its title.
            AssaignmentData assaignmentData = new Gson().fromJson(response.get("data").getAsJsonObject(), AssaignmentData.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", course_name);
            bundle.putSerializable("assignment_details", assaignmentData);
            navigateToNextScreen(this, AssaignmentDetailActivity.class, bundle, false);
        } else if (apiType.equalsIgnoreCase("add_comment")) {
            // After a reply is saved, the feed is rebuilt from page 1. Attachments are cleared so
            // a used one is not sent again.
            page = 1;
            attachmentsArrayList.clear();
            feedArrayList.clear();
            getPosts();
        } else if (apiType.equalsIgnoreCase("add_qna")) {
            // Same reset as add_comment, because both addComment and uploadPost post under the
            // name add_qna.
            page = 1;
            attachmentsArrayList.clear();
            feedArrayList.clear();
            getPosts();
        } else if (apiType.equalsIgnoreCase("get_posts")) {
            try {
                // Re-enabled before parsing, so paging resumes even if this response fails to
                // parse.
                loading = true;
                QAModel qaModel = new Gson().fromJson(response, QAModel.class);
                // A null feed adds nothing, and the list and adapter stay unchanged.
                if (qaModel.getData().getFeed() != null) {
                    feedArrayList.addAll(qaModel.getData().getFeed());
                    addQAAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void clickListener() {
        binding.backBtn.setOnClickListener(this);
        binding.contentBtn.setOnClickListener(this);
        binding.qnaBtn.setOnClickListener(this);
    }

    /**
     * Logs the screen-open event and loads the course page through
     * shop/get-public-page/{course_name}/{userid}. The result arrives as course_content.
     */
    private void contentDetails() {
        MixPanelEvents.Companion.appScreenOpenEvent(this, "ShopMyPurchaseContentScreen");
        hitGetApiWithToken("course_content",true,"shop/get-public-page/" + course_name + "/" + preferenceManager.getStringPreference("userid"),preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backBtn) {
            finishActivity();
        }
        // Switching to content stops paging through responseType. The chapter adapter replaces the
        // Q&A adapter only when the new course_content response arrives.
        if (v == binding.contentBtn) {
            binding.contentBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.qnaBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.contentBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.qnaBtn.setBackground(null);
            responseType = "content";
            contentDetails();


        } else if (v == binding.qnaBtn) {
            binding.titleLayout.setVisibility(View.GONE);
            page = 1;
            feedArrayList.clear();
            binding.qnaBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.contentBtn.setBackground(null);
            binding.qnaBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.contentBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.studentCourlsesRecycler.setAdapter(addQAAdapter);
            responseType = "qna";
            getPosts();

        }
    }

    @Override
    protected void onDestroy() {
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Handles "video-download" broadcasts that name a chapter index and an item index. A fully
     * downloaded item gets progress 2 and any other case gets 0. For example, parentPosition 1,
     * childPosition 3 and true mark the fourth item of the second chapter as 2. Missing indexes
     * default to 0, and the course model must already be loaded.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            int parentPosition = intent.getIntExtra("parentPosition", 0);
            int childPosition = intent.getIntExtra("childPosition", 0);
            boolean downloadedVideo = intent.getBooleanExtra("isFullyDownloaded", false);
            if (downloadedVideo) {
                courseContentModel.getData().getChapterContent().get(parentPosition).getContent().get(childPosition).setDownloadProgress(2);

            } else {
                courseContentModel.getData().getChapterContent().get(parentPosition).getContent().get(childPosition).setDownloadProgress(0);
            }
            // The adapter is null if content was never displayed, for example for a user type that
            // opens on Q&A.
            if (chaptersAdapter != null) {
                chaptersAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Reports whether a package with the given name is installed. PackageManager throws
     * NameNotFoundException when it is not, and that maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the attachment picker's result, and only on RESULT_OK. The URI is what gets
        // uploaded, and the resolved File supplies size and MIME type.
        if (requestCode == PICK_IMG) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A null result intent or an unresolvable path throws here. The catch hides
                    // the shared progress dialog rather than the upload's own dialog.
                    Uri uri = data.getData();
                    File file = PathUtils.getFile(this, uri);
                    uploadFileThroughMultipart(uri, file);
                } catch (Exception e) {
                    if (progressDoalog != null && progressDoalog.isShowing()) {
                        progressDoalog.hide();
                    }
                    e.printStackTrace();
                }


            }
        }
    }

    @Override
    public void addComment(int position, String comment) {
        Attachment attachment = new Attachment("", "");
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
            jsonParams.put("student_id", preferenceManager.getStringPreference("userid"));
            jsonParams.put("teacher_id", feedArrayList.get(position).getTeacherId());
            jsonParams.put("message_by", "student");
        } else {
            jsonParams.put("student_id", feedArrayList.get(position).getStudentId());
            jsonParams.put("teacher_id", preferenceManager.getStringPreference("userid"));
            jsonParams.put("message_by", "teacher");
        }
        jsonParams.put("course_id", courseId);
        jsonParams.put("question_id", feedArrayList.get(position).getQuestionId());
        jsonParams.put("postText", comment);
        jsonParams.put("attachment", attachment);
        hitPostApiWithTokenJsonParams("add_qna",true, "chat/save-qna", jsonParams,preferenceManager.getStringPreference("token"));
    }

    @Override
    public void addAttachment() {
        if (Utils.Companion.checkPermissions(MyPurchaseContentActivity.this)) {
            Intent intent = new Intent();
            String[] mimeTypes = {"image/*", "application/pdf"};
            if (Utility.isMediaProviderSupported(this)) {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            } else {
                intent.setAction(Intent.ACTION_GET_CONTENT);
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            // Read and persistable grants are requested so the returned URI can be opened for the
            // upload.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void sendQuery(String comment) {
        uploadPost(comment);
    }

    /**
     * Uploads the picked file as multipart form data to user/upload-attachments, with a modal
     * dialog of its own. On success, the server's URL, name and type become a new attachment
     * appended to the shared list. The size is recorded twice, as whole kilobytes and as bytes.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {
        final String url = ApiClient.baseUrl1 + "user/upload-attachments";
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {

            // Detection failure or a null result both leave mime_type empty. On success it is
            // replaced by the server's file_type anyway.
            try {
                mime_type = Utils.Companion.getMimeType(this, Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type = "";
            }
            if (mime_type == null) {
                mime_type = "";
            }
            long file_size = file.length();
            // Integer division truncates. For example, 2,500,000 bytes gives 2441 KB and 1,500
            // bytes gives 1.
            long file_size_kb = file_size / 1024;
            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(file_size));
            // The content URI string, not the file path, is given as the file to upload. The token
            // travels in the TOKEN header.
            new MultipartUploadRequest(this, url)
                    .setMethod("POST")
                    .addFileToUpload(uri.toString(), "attachment")
                    .addParameter("user_id", preferenceManager.getStringPreference("userid"))
                    .addHeader("TOKEN", preferenceManager.getStringPreference("token"))
                    .subscribe(this, this, new RequestObserverDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onCompletedWhileNotObserving() {

                        }

                        @Override
                        public void onSuccess(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull ServerResponse serverResponse) {
                            // The response body must hold a data object with file_url, file_name
                            // and file_type. A missing key throws, and the catch only logs, so no
                            // attachment is added.
                            progressDialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();
                            try {
                                JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                                String url = jsonObject.getJSONObject("data").getString("file_url");
                                String name = jsonObject.getJSONObject("data").getString("file_name");

                                mime_type = jsonObject.getJSONObject("data").getString("file_type");
                                // Appends rather than replaces, so several uploads can pile up.
                                // uploadPost still sends only the first one.
                                attachmentsArrayList.add(new SubmitAssignmentAttachments(name, ((BaseActivity) context).preferenceManager.getStringPreference("userid"), url, mime_type, file_size_kb + "", file_size + ""));
                                addQAAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }

                        }
                    });
        } catch (Exception e) {
            Log.e("AndroidUploadService", e.getMessage(), e);
            progressDialog.dismiss();
        }
    }

    /**
     * Alternative upload to S3. The object key is a random UUID plus the original extension, so
     * "notes.pdf" becomes the UUID followed by ".pdf". The file name must contain a dot, or
     * substring(-1) throws. The public URL is built before the transfer starts.
     */
    private void performUpload(File file) {
        TransferUtility transferUtility = new AWSService(this).getTransferUtility();
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.show();
        String clean = file.getName();
        String mime = Utils.Companion.getMimeType(this, Uri.fromFile(file));
        String key = UUID.randomUUID().toString() + clean.substring(clean.lastIndexOf("."));
        long file_size = file.length();
        long file_size_kb = file_size / 1024;
        Log.d("objectkeyyyy", key);
        Log.d("filesizee", String.valueOf(file.length() / 1024));
        String finalUrl = AWSService.getS3UrlForItem("media.example", key);
        Log.d("finalurlll", finalUrl);
        Log.d("imagename", clean);

        // Upload the file to S3.
        if (file.exists() && file.canRead()) {
            TransferObserver transferObserver = transferUtility.upload("media.example", key, file);
            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // On completion, the single uploaded file replaces any attachments collected
                    // before.
                    if (state == TransferState.COMPLETED) {
                        progressDoalog.dismiss();
                        Log.d("Upload Complete at: ", finalUrl);
                        attachmentsArrayList.clear();
                        attachmentsArrayList.add(new SubmitAssignmentAttachments(clean, preferenceManager.getStringPreference("userid"), finalUrl, mime, file_size_kb + "", file_size + ""));
                        addQAAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onProgressChanged(int id, long current, long total) {
                    long percentDone = current / total;

                }

                @Override
                public void onError(int id, Exception ex) {
                    hideLoader();
                    progressDoalog.dismiss();
                }

            });
        }
    }

    private void uploadPost(String comment) {
        // The teacher id comes from the course description, so a question cannot be posted until
        // course content has loaded.
        if (courseContentModel == null || courseContentModel.getData() == null || courseContentModel.getData().getDescription() == null) {
            Utility.showToast(this, "Course details are not loaded yet, please try again");
            return;
        }
        Attachment attachment = new Attachment("", "");
        // Only the first collected attachment is sent. With none, an attachment with empty name
        // and URL is sent.
        if (!attachmentsArrayList.isEmpty()) {
            attachment = new Attachment(attachmentsArrayList.get(0).getName(), attachmentsArrayList.get(0).getUrl());
        }
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("course_id", courseId);
        jsonParams.put("student_id", preferenceManager.getStringPreference("userid") + "");
        jsonParams.put("teacher_id", courseContentModel.getData().getDescription().getUserId() + "");
        // The question id is sent empty, unlike addComment, which sends the row's question id. The
        // sender is always marked as a student.
        jsonParams.put("question_id", "");
        jsonParams.put("message_by", "student");
        jsonParams.put("postText", comment);
        jsonParams.put("attachment", attachment);
        hitPostApiWithTokenJsonParams("add_qna",true, "chat/save-qna", jsonParams,preferenceManager.getStringPreference("token"));
    }

    /**
     * Logs the Q&A screen event and requests the current page. Students use chat/get-qna and every
     * other user type uses chat/get-qna-teacher. Both answer as get_posts.
     */
    private void getPosts() {
        MixPanelEvents.Companion.appScreenOpenEvent(this, "ShopQnAScreen");
        HashMap<String, Object> jsonParams = new HashMap<String, Object>();
        jsonParams.put("course_id", courseId);
        jsonParams.put("user_id", preferenceManager.getStringPreference("userid") + "");
        jsonParams.put("page", page + "");
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
            hitPostApiWithTokenJsonParams("get_posts",true, "chat/get-qna", jsonParams,preferenceManager.getStringPreference("token"));
        } else {
            hitPostApiWithTokenJsonParams("get_posts",true, "chat/get-qna-teacher", jsonParams,preferenceManager.getStringPreference("token"));
        }
    }

    /**
     * On a downward scroll in Q&A mode, requests the next page once the last row is on screen and
     * no request is pending. For example, with 10 rows, 4 on screen and the first visible at index
     * 6, 4 + 6 >= 10 triggers page 2. loading stays false until that response arrives.
     */
    private void paginateData() {
        binding.studentCourlsesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    if (responseType.equalsIgnoreCase("qna")) {
                        visibleItemCount = mLayoutManager.getChildCount();
                        totalItemCount = mLayoutManager.getItemCount();
                        pastVisiblesItems =mLayoutManager.findFirstVisibleItemPosition();

                        if (loading) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                Log.v("...", "Last Item Wow !");
                                page = page + 1;

                                getPosts();
                            }
                        }
                    }
                }
            }
        });
    }
}
