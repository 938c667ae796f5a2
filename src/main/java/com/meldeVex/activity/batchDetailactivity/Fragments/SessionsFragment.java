/*
 * Lists a batch's sessions in three tabs (upcoming, past, cancelled) and handles the actions a
 * session row offers. A tab click stores the tab in currentTab and sends a GET request. The reply
 * reaches getResponse under one shared API name, which rebuilds the adapter and the empty-state
 * UI. Row callbacks from SessionAdapter store the row index in the position field, and later
 * replies (payment detail, payment, session URL) and the HEAD-check task read it back. Event-bus
 * subscribers reload or trim the list; they are registered when the view is created and
 * unregistered on destroy.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AssignedTutorsSession;
import com.meldeVex.activity.batchDetailactivity.Model.SessionData;
import com.meldeVex.activity.batchDetailactivity.Model.SessionModel;
import com.meldeVex.activity.batchDetailactivity.Model.SessionPaymentDetailModel;
import com.meldeVex.activity.videoSessionActivity.VideoSessionActivity;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;
import com.meldeVex.adapters.SessionAdapter;
import com.meldeVex.databinding.FragmentSessionsBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Many methods cast context to BatchDetailActivity to read batchData, so this fragment works only
 * when that activity hosts it; other hosts throw ClassCastException.
 */
public class SessionsFragment extends BaseFragment implements View.OnClickListener, SessionAdapter.StartSessionInterface {
    FragmentSessionsBinding binding;
    SessionAdapter sessionAdapter;
    /**
     * Backing list shared with the adapter; responses clear and refill it in place, and the delete
     * event removes entries by index.
     */
    ArrayList<SessionData> sessionData = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    /**
     * Holds "upcoming", "past" or "cancelled". It is handed to each new adapter and decides the
     * empty-state rules in noDataFoundUi.
     */
    String currentTab = "upcoming";
    LocalPreferenceManager preferenceManager;


    /**
     * Requested together in startSession when the video-conference permission check fails.
     */
    String[] PERMISSIONS_STORAGE = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.CAMERA};

    /**
     * Request code passed to requestPermissions; this class has no result handler for it.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 1;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        binding = FragmentSessionsBinding.inflate(inflater, parent, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void getResponse(String apiName, JsonObject data) {

        // All three tab loaders use this API name, so upcoming, past and cancelled replies are
        // parsed the same way; currentTab is what tells them apart downstream.
        if (apiName.equalsIgnoreCase("upcoming_sessions")) {

            SessionModel sessionModel = new Gson().fromJson(data, SessionModel.class);
            sessionData.clear();
            sessionData.addAll(sessionModel.getData());
            // One shared placeholder entry is put at index 0 of every session's tutor list, so
            // each list starts with "Select". A null tutor list throws, and the catch stops
            // further inserts for the remaining sessions.
            AssignedTutorsSession assignedTutorsSession = new AssignedTutorsSession("Select", "", "");
            try {
                for (int i = 0; i < sessionModel.getData().size(); i++) {
                    // sessionData holds the same SessionData objects as sessionModel, so this
                    // insert is visible through the adapter's list too.
                    sessionModel.getData().get(i).getAssignedTutors().add(0, assignedTutorsSession);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The adapter is rebuilt after the list is refilled so it picks up the current
            // currentTab.
            setAdapter();
             noDataFoundUi();
        } else if (apiName.equalsIgnoreCase("get_session_url")) {

            // A meeting URL containing either host string is opened by an outside app through a
            // view intent; any other URL plays inside VideoSessionActivity.
            if (data.getAsJsonObject("data").get("meetingUrl").getAsString().contains("zoom.us") || data.getAsJsonObject("data").get("meetingUrl").getAsString().contains("meet.google")) {

                launchZoomUrl(data.getAsJsonObject("data").get("meetingUrl").getAsString());

            } else {

                MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "MTH-Meeting-Screen");
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getAsJsonObject("data").get("meetingUrl").getAsString());
                ((BaseActivity) context).navigateToNextScreen(context, VideoSessionActivity.class, bundle, false);
            }


        } else if (apiName.equalsIgnoreCase("session_payment_detail")) {

            SessionPaymentDetailModel sessionPaymentDetailModel = new Gson().fromJson(data, SessionPaymentDetailModel.class);
            showSessionPaymentPopup(sessionPaymentDetailModel.getData());

        } else if (apiName.equalsIgnoreCase("pay_session_payment")) {

            // Relies on position set by startSession for the row being paid. The row is marked
            // paid locally first, then the session URL is requested for the same row, so a
            // successful payment goes straight into the meeting.
            sessionData.get(position).setSession_paid(true);
            sessionAdapter.notifyDataSetChanged();
            hitGetApiWithToken1("get_session_url", true, "user/get-session-url/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/" + sessionData.get(position).getSessionId() + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));

        } else if (apiName.equalsIgnoreCase("send_session_notification")) {
            try {
                // A reply without a "message" field throws here and is only logged, so no toast
                // appears.
                Utility.showToast(requireContext(),data.get("message").getAsString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * ACTION_VIEW lets the system pick the app that handles the meeting link; startActivity throws
     * if no app can handle it.
     */
    private void launchZoomUrl(String meetingUrl) {

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Session-Launch-Outside-Meeting");
        Intent webrequest = new Intent(Intent.ACTION_VIEW);
        webrequest.setData(Uri.parse(meetingUrl));
        startActivity(webrequest);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The bus registration is guarded because onViewCreated can run again for the same
        // fragment instance after its view is recreated, and registering twice would throw.
        super.onViewCreated(view, savedInstanceState);

        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        // The preference manager must be initialised before the performClick below, because the
        // click handler reads userid and token to build the request.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);

        binding.item1.setOnClickListener(this);
        binding.item2.setOnClickListener(this);
        binding.item3.setOnClickListener(this);
        binding.createSessionBtn.setOnClickListener(this);

        // A "state" argument equal to "Cancelled" (any case) opens the cancelled tab; a missing or
        // different state opens upcoming.
        if (getArguments() != null && getArguments().getString("state") != null && getArguments().getString("state").equalsIgnoreCase("Cancelled")) {
            binding.item3.performClick();
        } else {
            binding.item1.performClick();
        }
        // Runs after the initial tab click, so this user-type check decides the final visibility
        // of the create button, whichever tab was opened.
        checkUserValidation();

        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2, "https://vimeo.com/646023413/974ef24562", "https://vimeo.com/646023857/5e1252e401");

    }


    /**
     * Students and parents never see the create-session button; every other user type sees it.
     */
    private void checkUserValidation() {
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
            binding.createSessionBtn.setVisibility(View.GONE);
        } else {
            binding.createSessionBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The three loaders differ only in the last path segment (cancelled, upcoming, past) of the
     * user/group URL.
     */
    private void getSessionsCancelled() {
        hitGetApiWithToken1("upcoming_sessions", true, "user/view-session/" + preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/cancelled", preferenceManager.getStringPreference("token"));
    }

    private void getSessionsUpcoming() {
        hitGetApiWithToken1("upcoming_sessions", true, "user/view-session/" + preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/upcoming", preferenceManager.getStringPreference("token"));
    }

    private void getSessionsPast() {
        hitGetApiWithToken1("upcoming_sessions", true, "user/view-session/" + preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/past", preferenceManager.getStringPreference("token"));
    }

    private void setAdapter() {
        // A new adapter and layout manager are created on every response instead of updating the
        // old adapter, so row state held inside the previous adapter is lost.
        sessionAdapter = new SessionAdapter(getContext(), sessionData, currentTab, this);
        mLayoutManager = new LinearLayoutManager(getContext());
        binding.sessionRecycler.setLayoutManager(mLayoutManager);
        binding.sessionRecycler.setNestedScrollingEnabled(false);
        binding.sessionRecycler.setAdapter(sessionAdapter);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.item1) {
            MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "UpComingSessionScreen");
            currentTab = "upcoming";
            // The selection indicator slides horizontally by tab index times tab width; upcoming
            // sits at x = 0.
            binding.select.animate().x(0f).setDuration(100);

            binding.item1.setTextColor(Color.WHITE);
            binding.item1.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            binding.item2.setBackgroundColor(Color.TRANSPARENT);
            binding.item3.setBackgroundColor(Color.TRANSPARENT);
            binding.item2.setTextColor(context.getResources().getColor(R.color.colorShow));
            binding.item3.setTextColor(context.getResources().getColor(R.color.colorShow));
            // The button is first shown for every user, then checkUserValidation hides it again
            // for students and parents.
            binding.createSessionBtn.setVisibility(View.VISIBLE);
            getSessionsUpcoming();
            checkUserValidation();
        } else if (view.getId() == R.id.item2) {
            MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "PastSessionScreen");
            currentTab = "past";
            binding.item1.setTextColor(context.getResources().getColor(R.color.colorShow));
            binding.item2.setTextColor(Color.WHITE);
            binding.item3.setTextColor(context.getResources().getColor(R.color.colorShow));
            binding.item2.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            binding.item1.setBackgroundColor(Color.TRANSPARENT);
            binding.item3.setBackgroundColor(Color.TRANSPARENT);
            // Both later tabs use item2's width as the step: with a 120 px tab the indicator moves
            // to 120 for past and 240 for cancelled.
            int itemWidth = binding.item2.getWidth();
            binding.select.animate().x(itemWidth).setDuration(100);
            // Creating sessions is offered only on the upcoming tab.
            binding.createSessionBtn.setVisibility(View.GONE);
            getSessionsPast();
        } else if (view.getId() == R.id.item3) {
            MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "CancelledScreen");
            currentTab = "cancelled";
            binding.item1.setTextColor(context.getResources().getColor(R.color.colorShow));
            binding.item3.setTextColor(Color.WHITE);
            binding.item2.setTextColor(context.getResources().getColor(R.color.colorShow));
            binding.item3.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            binding.item1.setBackgroundColor(Color.TRANSPARENT);
            binding.item2.setBackgroundColor(Color.TRANSPARENT);
            int itemWidth = binding.item2.getWidth();
            binding.select.animate().x(itemWidth * 2).setDuration(100);
            binding.createSessionBtn.setVisibility(View.GONE);
            getSessionsCancelled();
        } else if (view == binding.createSessionBtn) {
            openSessionFragment();
        }
    }

    @Override
    public void startSession(String sessionId, int position) {
        // Saved for the follow-up replies (payment detail, payment, session URL), which index
        // sessionData with it.
        this.position = position;

        if (Utils.Companion.checkVideoConferencePermissions(context)) {

            // Only a student in a batch whose frequency is "per_class" is checked for payment. If
            // that session is unpaid, the payment-detail flow runs first; every other case fetches
            // the meeting URL directly.
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                if (((BatchDetailActivity) context).batchData.getFrequency() != null && ((BatchDetailActivity) context).batchData.getFrequency().equalsIgnoreCase("per_class")) {
                    if (sessionData.get(position).isSession_paid()) {
                        hitGetApiWithToken1("get_session_url", true, "user/get-session-url/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/" + sessionId + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));

                    } else
                        getCoursePaymentDetail(sessionId);
                } else
                    hitGetApiWithToken1("get_session_url", true, "user/get-session-url/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/" + sessionId + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
            } else
                hitGetApiWithToken1("get_session_url", true, "user/get-session-url/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/" + sessionId + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));

        } else {
            // When permissions are missing, nothing else happens; the user has to tap start again
            // after granting them.
            ActivityCompat.requestPermissions((BaseActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }


    }

    private void openSessionFragment() {
        CreateSessionBottomSheetFragment createSessionBottomSheetFragment = new CreateSessionBottomSheetFragment();
        createSessionBottomSheetFragment.show(((BatchDetailActivity) context).getSupportFragmentManager(), "create_sesion");
    }


    /**
     * Reads course_id through the position field, so startSession must have set it for the same
     * row.
     */
    private void getCoursePaymentDetail(String sessionId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
        map.put("session_id", sessionId);
        map.put("course_id", sessionData.get(position).getCourse_id());

        map.put("student_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));

        // The reply comes back to getResponse as "session_payment_detail", which opens the payment
        // popup.
        hitPostApiWithTokenJsonParams("session_payment_detail", true, "tutors/get-payment-session-details", map, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    public void showSessionPaymentPopup(SessionPaymentDetailModel.Data data) {
        Dialog dialog = new Dialog(requireContext(), R.style.DialogThemeLatest);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or outside touch, so cancel, cross or OK are the
        // only ways to close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_session_payment_detail);

        Button cancel = dialog.findViewById(R.id.cancelBtn);
        Button ok = dialog.findViewById(R.id.okBtn);
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);

        TextView currentBalanceTextView = dialog.findViewById(R.id.currentBalanceTextView);
        TextView sessionFeesTextView = dialog.findViewById(R.id.sessionFeesTextView);
        TextView insufficientBalanceTextView = dialog.findViewById(R.id.insufficientBalanceTextView);

        LinearLayout paymentActionLayout = dialog.findViewById(R.id.paymentActionLayout);

        sessionFeesTextView.setText(data.getStudentAccountCurrency()+ " " +data.getAmount().toString());
        currentBalanceTextView.setText(data.getStudentAccountCurrency()+ " " +data.getStudentCurrentBalance().toString());

        // The comparison uses whole-number parts only: an amount of 10.75 against a balance of
        // 10.20 compares 10 > 10, which is false, so the pay buttons are shown.
        if (data.getAmount().intValue() > data.getStudentCurrentBalance().intValue()) {
            // With insufficient balance the action buttons are hidden, leaving only the cross to
            // close.
            insufficientBalanceTextView.setVisibility(View.VISIBLE);
            paymentActionLayout.setVisibility(View.GONE);
        } else {
            insufficientBalanceTextView.setVisibility(View.GONE);
            paymentActionLayout.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The payment body is built from the row at position and the currency from the
                // popup's detail data; the reply is handled under "pay_session_payment".
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
                map.put("session_id", sessionData.get(position).getSessionId());
                map.put("course_id", sessionData.get(position).getCourse_id());
                map.put("course_amount", sessionData.get(position).getCourse_amount());
                map.put("currency", data.getStudentAccountCurrency());
                map.put("student_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));

                hitPostApiWithTokenJsonParams("pay_session_payment", true, "tutors/pay-student-per-session", map, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

                // Dismissed right after the request is sent, without waiting for its result.
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void deleteSession(String sessionId, int position) {
        // The position travels with the cancel sheet; the list entry is removed later by the
        // DeleteSession subscriber, using the index carried in that event.
        Bundle args = new Bundle();
        args.putString("session_id", sessionId);
        args.putInt("position", position);

        CancelSessionFragment cancelSessionFragment = new CancelSessionFragment();
        cancelSessionFragment.setArguments(args);

        cancelSessionFragment.show(((BatchDetailActivity) context).getSupportFragmentManager(), "cancel_session");
    }

    @Override
    public void playRecording(int pos) {
        // Updates the shared index even though this navigation reads pos directly.
        position = pos;
        Bundle bundle = new Bundle();
        bundle.putString("url", sessionData.get(pos).getRecordingUrl());
        bundle.putBoolean("fromOther", true);
        ((BaseActivity) context).navigateToNextScreen(context, VideoSessionActivity.class, bundle, false);

    }

    String actionType = "";

    @Override
    public void downloadFile(int pos) {
        position = pos;
        // The HEAD-check task reads actionType when it finishes to choose between download and
        // playback.
        actionType = "download";
        MyTask myTask = new MyTask();
        // The URL is trimmed for the reachability check.
        myTask.execute(sessionData.get(pos).getRecordingUrlmp4().trim());
    }

    @Override
    public void notifyStudents(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
        params.put("session_id", sessionData.get(pos).getSessionId());

        // Institute users send is_teacher "0"; every other user type, students included, sends
        // "1".
        if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
            params.put("is_teacher", "0");
        } else
            params.put("is_teacher", "1");

        hitPostApiWithTokenJsonParams("send_session_notification", true, "group/send-session-notification", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


    // Checks with a HEAD request whether the recording URL is reachable before downloading or playing it.
    private class MyTask extends AsyncTask<String, Void, Boolean> {

        /**
         * Created in onPreExecute and dismissed when the check finishes.
         */
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage(getResources().getString(R.string.pleaseWaitDot));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... URL) {
            try {

                // This is a static switch on HttpURLConnection, so it turns off redirect following
                // for every later connection in the process. With it off, a redirect response is
                // not followed and so does not count as HTTP 200.
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection con = (HttpURLConnection) new URL(URL[0]).openConnection();
                con.setRequestMethod("HEAD");
                System.out.println(con.getResponseCode());
                // Only an exact 200 counts as reachable. Any other status, or any exception, such
                // as a malformed URL or no network, gives false.
                return (con.getResponseCode() == HttpURLConnection.HTTP_OK);
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            progressDialog.dismiss();

            if (result) {
                // For a reachable URL, "download" hands the mp4 URL to the download helper; any
                // other action opens it in the video player with a session content type.
                if (actionType.equalsIgnoreCase("download"))
                    Utility.downloadFile(sessionData.get(position).getRecordingUrlmp4(), context);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", sessionData.get(position).getRecordingUrlmp4());
                    bundle.putString("contentType", "session");
                    bundle.putString("from", "session");
                    bundle.putString("contentId", "");
                    bundle.putString("source_id", "");
                    ((BaseActivity) context).navigateToNextScreen(context, VideoViewActivity.class, bundle, false);
                }
            } else {
                // An unreachable URL on a download does nothing beyond closing the progress
                // dialog; for other actions, playback falls back to the non-mp4 recording URL.
                if (!actionType.equalsIgnoreCase("download")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", sessionData.get(position).getRecordingUrl());
                    bundle.putBoolean("fromOther", true);
                    ((BaseActivity) context).navigateToNextScreen(context, VideoSessionActivity.class, bundle, false);
                }
            }

        }

    }

    @Subscribe
    public void deleteSession(Events.DeleteSession deleteSession) {
        // Removes by the index carried in the event, so it assumes the list has not been reloaded
        // or reordered since the cancel sheet was opened.
        sessionData.remove(deleteSession.getPosition());
        sessionAdapter.notifyDataSetChanged();

    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        // Always reloads the upcoming endpoint, whichever tab is showing; currentTab is not
        // changed, so the adapter keeps the current tab's mode.
        getSessionsUpcoming();
    }

    @Subscribe
    public void passStringData(Events.PassStringData passStringData) {
        // Any PassStringData event reloads past sessions; the event's content is not read.
        getSessionsPast();
    }


    /**
     * Index of the row behind the latest row action, shared between the adapter callbacks, the
     * network replies and MyTask.
     */
    private int position;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onViewCreated, so the fragment stops receiving events
        // once destroyed.
        GlobalBus.getBus().unregister(this);
    }

    private int totalSessionCount = 0;
    private void noDataFoundUi(){

        // The main layout is made visible only after the first response arrives.
        binding.mainSessionLyt.setVisibility(View.VISIBLE);

        // An empty upcoming list shows the "no data" text only to users other than students and
        // parents; students and parents still get the list card. The past and cancelled tabs
        // always show the card, even when empty.
        if(currentTab.equalsIgnoreCase("upcoming")){
            if(sessionData.size() > 0){
                binding.noDataTextView.setVisibility(View.GONE);
                binding.sessionsListCard.setVisibility(View.VISIBLE);
            }else {

                if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
                    binding.sessionsListCard.setVisibility(View.VISIBLE);
                    binding.noDataTextView.setVisibility(View.GONE);
                }else {
                    binding.sessionsListCard.setVisibility(View.GONE);
                    binding.noDataTextView.setVisibility(View.VISIBLE);
                }
            }
        }else {
            binding.noDataTextView.setVisibility(View.GONE);
            binding.sessionsListCard.setVisibility(View.VISIBLE);
        }

    }
}
