/*
 * Lists class sessions for one tab ("upcoming", "past" or another), showing each session's
 * formatted date, 12-hour time range and assigned tutor. Each row also has a popup menu whose
 * entries depend on the tab, the "user_type" preference, how soon the session starts and fields of
 * the session. Menu picks either call StartSessionInterface (start, cancel, recording, download,
 * notify), open bottom-sheet fragments for topics and tutor assignment, or show a dialog of
 * student names. getSessionTimeGap splits the time from now to the session start into days, hours,
 * minutes or seconds, and both the Notify entry and the Start/Join gate rely on it. The context is
 * cast to BaseActivity throughout, and to BatchDetailActivity for the Notify check.
 */
package com.meldeVex.adapters;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Fragments.BottomAssignTutorToSessionFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.BottomSessionAddTopicFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.BottomSessionViewTopicFragment;
import com.meldeVex.activity.batchDetailactivity.Model.SessionData;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.Viewholder> {

    private Context context;
    private ArrayList<SessionData> sessionData;
    private String currentTab;
    private StartSessionInterface startSessionInterface;

    /**
     * Requested when Download is picked without permissions. The result, under request code 1,
     * arrives at the activity, not here.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int REQUEST_EXTERNAL_STORAGE = 1;

    public SessionAdapter(Context context, ArrayList<SessionData> sessionData, String currentTab, StartSessionInterface startSessionInterface) {
        this.context = context;
        this.sessionData = sessionData;
        this.currentTab = currentTab;
        this.startSessionInterface = startSessionInterface;
        // Reverses the passed ArrayList in place at construction, so the caller's list order
        // changes too; the other tabs keep the given order.
        if (currentTab.equalsIgnoreCase("past")){
            Collections.reverse(this.sessionData);
        }
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_sessions, parent, false);
        return new Viewholder(rowLayout);
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        // Stays null if the date fails to parse; it is later reused in the "Session will start at"
        // toast.
        String startDate = null;
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd MMM yyyy";
        // A "yyyy-MM-dd" date is reformatted as day, short month name and year.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(sessionData.get(position).getDate());
            str = outputFormat.format(date);
            startDate = str;
            // Only the upcoming tab appends " | Starts in " plus startingIn, and only when that
            // text is non-blank.
            if (currentTab.equalsIgnoreCase("upcoming")){
                if (!sessionData.get(position).getStartingIn().trim().isEmpty()){
                    holder.starting_date.setText(str+" | Starts in "+sessionData.get(position).getStartingIn());
                }else{
                    holder.starting_date.setText(str);
                }
            }else{
                holder.starting_date.setText(str);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String finalStr = startDate;

        // "H:mm" accepts one- or two-digit hours, so "9:30" and "14:05" both parse; "hh:mm a" then
        // renders them as 09:30 and 02:05 with an AM/PM marker.
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm"); //now it will parse in 24 hours format
        try {
            Date d1 = sdf.parse(sessionData.get(position).getFromTime());
            Date d2 = sdf.parse(sessionData.get(position).getToTime());
            holder.due_time.setText(new SimpleDateFormat("hh:mm a").format(d1)+" to");
            holder.due_time_second.setText(" "+new SimpleDateFormat("hh:mm a").format(d2));
            // Set inside the same try block, so a time that fails to parse also leaves the tutor
            // line unset.
            holder.tutorName.setText("Assigned Tutor : "+sessionData.get(position).getSelectedTutor());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The menu is rebuilt on each tap, so the time-based entries reflect the moment of the tap
        // rather than the moment of binding.
        holder.popupMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, holder.popupMenuBtn);
                if (currentTab.equalsIgnoreCase("upcoming")){
                    if (!((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") ){
                        // Because each unit is truncated toward zero, this holds from under 11
                        // minutes before start until under a day after. For example, 10 min 30 s
                        // before gives 0/0/10 (true); 2 h after gives 0/-2/0 (true); 11 min before
                        // gives minutes 11 (false). Notify is also withheld when the batch
                        // frequency is "per_class".
                        if (getSessionTimeGap(position,"days")==0L && getSessionTimeGap(position,"hours")<=0L && getSessionTimeGap(position,"minutes")<=10L){
                            if (!((BatchDetailActivity)context).batchData.getFrequency().equalsIgnoreCase("per_class")){
                                popup.getMenu().add("Notify");
                            }
                        }
                        // Non-students get Start when canViewButtons is set and always get Cancel;
                        // students instead get Join, under the same flag.
                        if (sessionData.get(position).isCanViewButtons()){
                            popup.getMenu().add("Start");
                        }
                        popup.getMenu().add("Cancel");
                    }else{
                        if (sessionData.get(position).isCanViewButtons()){
                            popup.getMenu().add("Join");
                        }
                    }
                    // Only offered on the upcoming tab, to "institute" and "Institute Tutor".
                    if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute") || ((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor") ){
                        //Menu to assign tutor to the session
                        popup.getMenu().add("Assign Tutor");
                    }
                }else{
                    // Past tab: non-students get Add Topics while topics are blank and View Topics
                    // otherwise; students always get View Topics.
                    if (!((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") ){
                        if (sessionData.get(position).getTopics().trim().isEmpty()){
                            popup.getMenu().add("Add Topics");
                        }else{
                            popup.getMenu().add("View Topics");
                        }
                    }else{
                        popup.getMenu().add("View Topics");
                    }

                    // Recording needs a non-blank recording URL. Download needs a non-blank mp4
                    // URL and a user who is neither "student" nor "parent".
                    if (sessionData.get(position).getRecordingUrl()!=null && !sessionData.get(position).getRecordingUrl().trim().isEmpty()){
                        popup.getMenu().add("Recording");
                    }
                    if (sessionData.get(position).getRecordingUrlmp4()!=null && !sessionData.get(position).getRecordingUrlmp4().trim().isEmpty()){

                        if (!((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") && !((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent") ){
                            popup.getMenu().add("Download");
                        }
                    }
                }

                // Offered on any tab to non-students when the session has at least one student.
                if (!((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") && sessionData.get(position).getStudents()!=null && sessionData.get(position).getStudents().size()>0 ){
                    popup.getMenu().add("Students");
                }
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Titles are compared ignoring case, so "start" here matches the "Start"
                        // entry added above.
                        if (item.getTitle().toString().equalsIgnoreCase("Cancel")) {
                            if (startSessionInterface!=null){
                                startSessionInterface.deleteSession(sessionData.get(position).getSessionId(), position);
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("start") || item.getTitle().toString().equalsIgnoreCase("Join")) {

                            // Same truncation as the Notify check but with a 16-minute limit, so
                            // Start/Join works from under 17 minutes before start until under a
                            // day after. Outside that window a toast shows the formatted date and
                            // start time instead.
                            if (getSessionTimeGap(position,"days")==0L && getSessionTimeGap(position,"hours")<=0L && getSessionTimeGap(position,"minutes")<=16L){
                                if (startSessionInterface!=null){
                                    startSessionInterface.startSession(sessionData.get(position).getSessionId(), position);
                                }
                            }else{
                                try {
                                    // The time is reparsed with the row's "H:mm" format and
                                    // upper-cased for display.
                                    Utility.showToast(context, "Session will start at "+ finalStr+" "+ new SimpleDateFormat("hh:mm a").format(sdf.parse(sessionData.get(position).getFromTime())).toUpperCase());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("add topics")) {
                            Bundle bundle = new Bundle();
                            // Add Topics receives only the session id under "id", while View
                            // Topics and Assign Tutor receive the whole SessionData under "data".
                            bundle.putString("id", sessionData.get(position).getSessionId());
                            BottomSessionAddTopicFragment bottomSessionAddTopicFragment = new BottomSessionAddTopicFragment();
                            bottomSessionAddTopicFragment.setArguments(bundle);
                            bottomSessionAddTopicFragment.show(((BaseActivity)context).getSupportFragmentManager(),"add_topic");
                        }else if (item.getTitle().toString().equalsIgnoreCase("view topics")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", sessionData.get(position));
                            BottomSessionViewTopicFragment bottomSessionViewTopicFragment = new BottomSessionViewTopicFragment();
                            bottomSessionViewTopicFragment.setArguments(bundle);
                            bottomSessionViewTopicFragment.show(((BaseActivity)context).getSupportFragmentManager(),"view_topic");
                        }else if (item.getTitle().toString().equalsIgnoreCase("Students")) {

                            if (sessionData.get(position).getStudents()!=null && sessionData.get(position).getStudents().size()>0){
                                showStudentsList(sessionData.get(position).getStudents());
                            }
                        }else if (item.getTitle().toString().equalsIgnoreCase("Recording")) {
                            if (startSessionInterface!=null){
                                startSessionInterface.playRecording(position);
                            }
                        }else if (item.getTitle().toString().equalsIgnoreCase("Download")) {

                            // When permissions are missing, this only requests them; the download
                            // is not started from here after they are granted.
                            if (Utils.Companion.checkPermissions(context)){
                                if (startSessionInterface!=null){
                                    startSessionInterface.downloadFile(position);
                                }

                            }else{
                                ActivityCompat.requestPermissions(((BaseActivity)context), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                            }
                        }else if (item.getTitle().toString().equalsIgnoreCase("Assign Tutor")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", sessionData.get(position));
                            BottomAssignTutorToSessionFragment bottomAssignTutorToSessionFragment = new BottomAssignTutorToSessionFragment();
                            bottomAssignTutorToSessionFragment.setArguments(bundle);
                            bottomAssignTutorToSessionFragment.show(((BaseActivity)context).getSupportFragmentManager(),"view_session_tutor");
                        }
                        else if (item.getTitle().toString().equalsIgnoreCase("Notify")) {

                            if (startSessionInterface!=null){
                                startSessionInterface.notifyStudents(position);
                            }

                        }
                        return true;
                    }
                });
            }

        });

        // Parents never see the menu button; everyone else sees it only on the upcoming and past
        // tabs.
        if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")){
            holder.popupMenuBtn.setVisibility(View.GONE);
        }else{
            if (currentTab.equalsIgnoreCase("upcoming") || currentTab.equalsIgnoreCase("past")){
                holder.popupMenuBtn.setVisibility(View.VISIBLE);
            }else{
                holder.popupMenuBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the names in a title-less dialog that back presses and outside taps cannot dismiss;
     * only the cross button closes it.
     */
    public void showStudentsList(ArrayList<String> students){
        Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.session_student_list_popup);
        RecyclerView studentsRecycler = (RecyclerView) dialog.findViewById(R.id.studentsRecycler);
        studentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        ViewSessionStudentsAdapter viewSessionStudentsAdapter = new ViewSessionStudentsAdapter(context, students);
        studentsRecycler.setAdapter(viewSessionStudentsAdapter);

        ImageView crossBtn = (ImageView) dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Parses the session's date and fromTime joined with a space as "yyyy-MM-dd HH:mm", and
     * measures milliseconds from now to that start. The result is positive before the start and
     * negative after it. type selects which unit to return.
     */
    private long getSessionTimeGap(int i, String type){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date firstDate = null;
        try {
            firstDate = sdf.parse(sessionData.get(i).getDate()+" "+sessionData.get(i).getFromTime());
            System.out.println(firstDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date secondDate = Calendar.getInstance().getTime();

        // Start minus now: for example, 93,930,000 ms means the session starts in 1 day, 2 hours,
        // 5 minutes and 30 seconds.
        long diff = firstDate.getTime() - secondDate.getTime();
        Log.e("startDate : ", "" + secondDate);
        Log.e("endDate : ", "" + firstDate);
        Log.e("different : ", "" + diff);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each step takes the whole units by division and keeps the remainder for the next unit.
        // Tracing 93,930,000: days 1, remainder 7,530,000; hours 2, remainder 330,000; minutes 5,
        // remainder 30,000; seconds 30. Java truncates toward zero, so after the start every part
        // is zero or negative.
        long elapsedDays = diff / daysInMilli;
        diff = diff % daysInMilli;

        long elapsedHours = diff / hoursInMilli;
        diff = diff % hoursInMilli;

        long elapsedMinutes = diff / minutesInMilli;
        diff = diff % minutesInMilli;

        long elapsedSeconds = diff / secondsInMilli;
        if (type.equalsIgnoreCase("days")){
            return elapsedDays;
        }else if (type.equalsIgnoreCase("hours")){
            return elapsedHours;
        }else if (type.equalsIgnoreCase("minutes")){
            return elapsedMinutes;
        }else{
            return elapsedSeconds;
        }
    }

    @Override
    public int getItemCount() {
        // One row per session in the (possibly reversed) list.
        return sessionData.size();
    }

    /**
     * Caches the row's views once per inflated row so binding does not repeat the lookups.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView starting_date;
        TextView due_time;
        TextView due_time_second;
        ImageView popupMenuBtn;
        TextView tutorName;
        Viewholder(View itemView) {
            super(itemView);
            starting_date = (TextView) itemView.findViewById(R.id.starting_date);
            due_time = (TextView) itemView.findViewById(R.id.due_time);
            due_time_second = (TextView) itemView.findViewById(R.id.due_time_second);
            popupMenuBtn = (ImageView) itemView.findViewById(R.id.popupMenuBtn);
            tutorName = (TextView) itemView.findViewById(R.id.tutorName);
        }
    }
    /**
     * Implemented by the host, which does the actual work; each call carries the row position, and
     * start and delete also carry the session id.
     */
    public interface StartSessionInterface{
        void startSession(String sessionId, int position);
        void deleteSession(String sessionId, int position);
        void playRecording(int position);
        void notifyStudents(int position);
        void downloadFile(int position);
    }
}
