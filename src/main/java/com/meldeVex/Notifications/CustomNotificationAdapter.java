/*
 * Binds notification rows for a RecyclerView: each row shows the HTML notification text, its time,
 * and an icon and tint chosen from the content type. Tapping a test, session, post, resource or
 * assignment row opens BatchDetailActivity on the matching tab. For an active sessions_meeting row
 * the adapter first checks the video-call permissions, then passes the row position back through
 * NotificationInterface to the hosting screen. The list is the caller's own object, so the caller
 * adds rows and notifies the adapter.
 */
package com.meldeVex.Notifications;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.util.ArrayList;

public class CustomNotificationAdapter extends RecyclerView.Adapter<CustomNotificationAdapter.Viewholder> {

    private Context context;
    private ArrayList<NotificationData> notificationData;
    private NotificationInterface notificationInterface;
    /**
     * Fetched and initialised with the adapter's context on every bind.
     */
    public LocalPreferenceManager preferenceManager;

    /**
     * Audio and camera permissions, requested when a meeting row is tapped without the conference
     * permissions granted.
     */
    private final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA

    };
    /**
     * Request code passed to ActivityCompat.requestPermissions; the permission result is delivered
     * to the hosting activity.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 1;

    public CustomNotificationAdapter(Context context, ArrayList<NotificationData> notificationData, NotificationInterface notificationInterface) {
        this.context=context;
        // Keeps the caller's list reference rather than a copy, so rows the caller adds appear
        // once it notifies the adapter.
        this.notificationData=notificationData;
        this.notificationInterface=notificationInterface;

    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_lyt, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        preferenceManager= LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        // Html.fromHtml turns the notification text into styled text before it is shown.
        holder.notification_title.setText(Html.fromHtml(notificationData.get(position).getNotificationText()));
        holder.notification_day.setText(notificationData.get(position).getCreatedTime());
        //set image based on type
        try {
            if (notificationData.get(position).getContentType().equalsIgnoreCase("test")) {
                holder.notiImage.setImageResource(R.drawable.test_white);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.testColor)));
            } else if (notificationData.get(position).getContentType().equalsIgnoreCase("assignment")) {
                holder.notiImage.setImageResource(R.drawable.assignment_white);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.assignmentColor)));
            } else if (notificationData.get(position).getContentType().equalsIgnoreCase("resources")) {
                holder.notiImage.setImageResource(R.drawable.resource_white);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.resourceColor)));
            } else if (notificationData.get(position).getContentType().equalsIgnoreCase("Sessions")) {
                holder.notiImage.setImageResource(R.drawable.session_white);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorOrange)));
            } else if (notificationData.get(position).getContentType().equalsIgnoreCase("payment")) {
                // A payment row reuses the assignment icon and differs only by its tint.
                holder.notiImage.setImageResource(R.drawable.assignment_white);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.paymentColor)));
            } else if (notificationData.get(position).getContentType().equalsIgnoreCase("post")) {
                holder.notiImage.setImageResource(R.drawable.post_white);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.postColor)));
            } else if (notificationData.get(position).getContentType().equalsIgnoreCase("coupon")) {
                holder.notiImage.setImageResource(R.drawable.ic_coupon);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_5677fc)));
            } else {
                holder.notiImage.setImageResource(R.drawable.ic_other_notifications);
                holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorFolder)));
            }
        }
        catch (Exception e){
            e.printStackTrace();
            holder.notiImage.setImageResource(R.drawable.ic_other_notifications);
            holder.notiImage.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorFolder)));
        }
        // The listener captures the position from bind time and reads the row at that index when
        // tapped. A row with no content type, or of type payment, coupon or any unlisted type,
        // does nothing on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(notificationData.get(position).getContentType() != null) {
                    if (notificationData.get(position).getContentType().equalsIgnoreCase("test")) {
                        Intent intent = new Intent(context, BatchDetailActivity.class);
                        // Each detail route passes the group id as the string extra "id" and a tab
                        // name as "type": test maps to quiz, Sessions to sessions, and post,
                        // resources and assignment to the names given in their branches.
                        intent.putExtra("type", "quiz");
                        intent.putExtra("id", "" + notificationData.get(position).getGroupId());
                        context.startActivity(intent);
                    } else if (notificationData.get(position).getContentType().equalsIgnoreCase("Sessions")) {
                        Intent intent = new Intent(context, BatchDetailActivity.class);
                        intent.putExtra("type", "sessions");
                        intent.putExtra("id", "" + notificationData.get(position).getGroupId());
                        context.startActivity(intent);
                    } else if (notificationData.get(position).getContentType().equalsIgnoreCase("post")) {
                        Intent intent = new Intent(context, BatchDetailActivity.class);
                        intent.putExtra("type", "post");
                        intent.putExtra("id", "" + notificationData.get(position).getGroupId());
                        context.startActivity(intent);
                    } else if (notificationData.get(position).getContentType().equalsIgnoreCase("resources")) {
                        Intent intent = new Intent(context, BatchDetailActivity.class);
                        intent.putExtra("type", "resources");
                        intent.putExtra("id", "" + notificationData.get(position).getGroupId());
                        context.startActivity(intent);
                    } else if (notificationData.get(position).getContentType().equalsIgnoreCase("assignment")) {
                        Intent intent = new Intent(context, BatchDetailActivity.class);
                        intent.putExtra("type", "assaignment");
                        intent.putExtra("id", "" + notificationData.get(position).getGroupId());
                        context.startActivity(intent);
                    } else if (notificationData.get(position).getContentType().equalsIgnoreCase("sessions_meeting")) {
                        // Only an active meeting can be joined; any other status shows a Session
                        // expired toast.
                        if (notificationData.get(position).getStatus().equalsIgnoreCase("active")) {
                            if (Utils.Companion.checkVideoConferencePermissions(context)) {
                                if (notificationInterface!=null){
                                    notificationInterface.joinSession(position);
                                }
                            } else {
                                // The context must be a BaseActivity or this cast throws. This
                                // branch does not call joinSession, so after granting the
                                // permissions the user must tap the row again.
                                ActivityCompat.requestPermissions((BaseActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);

                            }
                        } else {
                            Utility.showToast(context, "Session expired");
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, which the activity grows page by page.
        return notificationData.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each later bind reuses them.
     */
    class Viewholder extends RecyclerView.ViewHolder
    {
        TextView notification_title, notification_day;
        LinearLayout mainLyt;
        ImageView notiImage;

        Viewholder(@NonNull View itemView)
        {
            super(itemView);
            notification_title = (TextView) itemView.findViewById(R.id.notificationName);
            notification_day = (TextView) itemView.findViewById(R.id.dayAgo);
            mainLyt=(LinearLayout)itemView.findViewById(R.id.mainLyt);
            notiImage= itemView.findViewById(R.id.notiImage);
            // Lets links inside the HTML notification title respond to taps.
            notification_title.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * CustomNotificationActivity implements this to fetch the meeting URL for the tapped row.
     */
    interface NotificationInterface{
        void joinSession(int position);
    }
}
