/*
 * RecyclerView adapter that turns each BatchAttendance entry into a row showing the date, an
 * optional weekday in brackets, the status text and a colour bar. The status alone picks one
 * colour, and that colour is applied to both the bar and the status text, so the two always match.
 */
package com.meldeVex.activity.batchDetailactivity.AttendanceAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel.BatchAttendance;

import java.util.ArrayList;

/**
 * A student's attendance, one row per class day, coloured by status in the same colours as the
 * tutor's attendance list.
 */
public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.Viewholder> {

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear once the adapter is
     * notified.
     */
    private ArrayList<BatchAttendance> attendanceList;

    public StudentAttendanceAdapter(Context context, ArrayList<BatchAttendance> attendanceList) {
        this.context = context;
        this.attendanceList = attendanceList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_attendance, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        BatchAttendance attendance = attendanceList.get(position);
        // A null weekday adds nothing; date D with day Mon gives "D (Mon)".
        String day = attendance.getDay() == null ? "" : " (" + attendance.getDay() + ")";
        holder.attendanceDate.setText(attendance.getDate() + day);
        holder.attendanceStatus.setText(attendance.getAttendance());

        // Grey is the fallback, so any other or null status stays grey. Calling equalsIgnoreCase
        // on the literal keeps a null status from throwing.
        int color = Color.parseColor("#999999");
        if ("Present".equalsIgnoreCase(attendance.getAttendance())) {
            color = Color.parseColor("#99CC00");
        } else if ("Holiday".equalsIgnoreCase(attendance.getAttendance())) {
            color = Color.parseColor("#007bff");
        } else if ("Absent".equalsIgnoreCase(attendance.getAttendance())) {
            color = Color.parseColor("#ffc107");
        }
        // Both colours are set on every bind because rows are recycled; skipping a branch would
        // leave the previous row's colour behind.
        holder.attendanceColor.setBackgroundColor(color);
        holder.attendanceStatus.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    /**
     * Looks up the three views once per row so later binds reuse them.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        View attendanceColor;
        TextView attendanceDate;
        TextView attendanceStatus;

        Viewholder(View view) {
            super(view);
            attendanceColor = view.findViewById(R.id.attendanceColor);
            attendanceDate = view.findViewById(R.id.attendanceDate);
            attendanceStatus = view.findViewById(R.id.attendanceStatus);
        }
    }
}
