/*
 * Hosts two tabs and swaps the fragment below them. The selected tab is drawn at full opacity and
 * the other at half.
 */
package com.meldeVex.activity.enquiryActivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.enquiryActivity.fragments.ChatsFragment;
import com.meldeVex.activity.enquiryActivity.fragments.EnquiryListFragment;

/**
 * Side-menu "Enquiries"/"Chat": two tabs, the enquiries received and the chat connections.
 */
public class EnquiryActivity extends BaseActivity {
    private TextView enquiriesTab, chatsTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry);
        enquiriesTab = findViewById(R.id.enquiriesTab);
        chatsTab = findViewById(R.id.chatsTab);
        findViewById(R.id.backBtn).setOnClickListener(v -> finishActivity());
        enquiriesTab.setOnClickListener(v -> showTab(true));
        chatsTab.setOnClickListener(v -> showTab(false));
        // The enquiries tab is selected on first open.
        showTab(true);
    }

    /**
     * Every tap builds a new fragment, even on the tab already shown. The tags "enquiries" and
     * "chats" go to setFragment.
     */
    private void showTab(boolean enquiries) {
        enquiriesTab.setAlpha(enquiries ? 1f : 0.5f);
        chatsTab.setAlpha(enquiries ? 0.5f : 1f);
        if (enquiries) {
            setFragment(new EnquiryListFragment(), "enquiries");
        } else {
            setFragment(new ChatsFragment(), "chats");
        }
    }

    /**
     * The activity sends no requests of its own, so it has no replies to handle.
     */
    @Override
    public void getResponse(String type, JsonObject object) {
    }
}
