/*
 * Shows a paged list of the user's notifications and lets the user join live sessions from it.
 * onCreate wires the adapter, requests page 1 and installs a scroll listener that asks for the
 * next page once the last row is visible. getResponse appends each page to the list the adapter
 * shares. When the adapter reports a join tap, joinSession requests the meeting URL, and
 * getResponse then opens it either in an external app or in VideoSessionActivity.
 */
package com.meldeVex.Notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.activity.videoSessionActivity.VideoSessionActivity;
import com.meldeVex.databinding.ActivityNotificationBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class CustomNotificationActivity extends BaseActivity implements CustomNotificationAdapter.NotificationInterface {
    private ActivityNotificationBinding binding;
    private CustomNotificationAdapter customNotificationAdapter;
    /**
     * The adapter holds this same list object, so appending here and notifying the adapter shows
     * the new rows.
     */
    private ArrayList<NotificationData> notificationData = new ArrayList<>();
    /**
     * Page number sent in the request path; it starts at 1 and is incremented before each further
     * request.
     */
    private int page = 1;
    /**
     * True while another page may be requested. The scroll listener clears it when it sends a
     * request, and a successful response sets it back, so only one page request is pending at a
     * time.
     */
    private boolean loading = true;
    private LinearLayoutManager mLayoutManager;
    private int pastVisiblesItems, visibleItemCount, totalItemCount;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter and layout manager must exist before the first response arrives and before
        // paginateData reads mLayoutManager.
        setAdapter();
        getNotification();
        clickListeners();
        paginateData();
        MixPanelEvents.Companion.appScreenOpenEvent(this , "NotificationListingScreen");
}


    @Override
    public void getResponse(String action, JsonObject jsonObject) {
        // Dispatches on the action names this class passes to hitGetApiWithToken.
        if (action.equalsIgnoreCase("get_notifications")) {
            try {
                NotificationModel notificationModel = new Gson().fromJson(jsonObject, NotificationModel.class);
                notificationData.addAll(notificationModel.getData().getNotifications());
                // If parsing or appending throws, this line is skipped and loading stays false, so
                // further scrolling requests no more pages.
                loading = true;
                customNotificationAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action.equalsIgnoreCase("get_session_url")) {
            // Meeting URLs containing zoom.us or meet.google open in an external app; any other
            // URL opens inside VideoSessionActivity under the "url" key.
            if ((jsonObject.getAsJsonObject("data").get("meetingUrl").getAsString().contains("zoom.us") ||
                    jsonObject.getAsJsonObject("data").get("meetingUrl").getAsString().contains("meet.google"))) {
                launchZoomUrl(jsonObject.getAsJsonObject("data").get("meetingUrl").getAsString());

            } else {
                MixPanelEvents.Companion.appScreenOpenEvent(this,"MTH-Meeting-Screen");
                Bundle bundle = new Bundle();
                bundle.putString("url", jsonObject.getAsJsonObject("data").get("meetingUrl").getAsString());
                navigateToNextScreen(CustomNotificationActivity.this, VideoSessionActivity.class, bundle, false);
            }
        }

    }

    private void setAdapter() {
        customNotificationAdapter = new CustomNotificationAdapter(CustomNotificationActivity.this, notificationData,this );
        mLayoutManager=new LinearLayoutManager(CustomNotificationActivity.this);
        binding.notificationRecycler.setLayoutManager(mLayoutManager);
        binding.notificationRecycler.setAdapter(customNotificationAdapter);
    }

    private void clickListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void paginateData() {
        binding.notificationRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Example: with 8 rows visible, the first at index 12 and 20 loaded, 8 +
                        // 12 >= 20 holds and the next page is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            loading = false;
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                            page = page+1;
                            getNotification();
                        }
                    }
                }
            }
        });
    }

    private void getNotification() {
        // Requests notification-list/<userid>/<page> with the stored token; the response returns
        // to getResponse under get_notifications.
        hitGetApiWithToken("get_notifications",true, "user/notification-list/"+preferenceManager.getStringPreference("userid")+"/"+page,preferenceManager.getStringPreference("token"));
    }

    private void launchZoomUrl(String url) {
        MixPanelEvents.Companion.appScreenOpenEvent(this,"Session-Launch-Outside-Meeting");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
    }

    @Override
    public void joinSession(int position) {
        // The URL is built from the tapped row's group and notification ids plus the user id; the
        // reply is handled in getResponse as get_session_url.
        this.position=position;
        hitGetApiWithToken("get_session_url", true, "user/get-session-url/" + notificationData.get(position).getGroupId() + "/" + notificationData.get(position).getNotificationId() + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }
}
