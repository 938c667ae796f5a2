/*
 * Binds a list of students' attendance records to rows that show the name, the status text and a
 * status color. A tutor can change a student's status from a popup menu on each row. The adapter
 * never edits the list itself. Each pick is reported through MenuClickInterface with the row
 * position: first through menuClick, then through attendanceData with a lowercase status. The
 * owner must update the data and refresh the adapter before the new status appears.
 */
package com.meldeVex.activity.batchDetailactivity.AttendanceAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel.StudentListData;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.ArrayList;

public class TutorAttendanceAdapter extends RecyclerView.Adapter<TutorAttendanceAdapter.Viewholder> {

    private Context context;
    /**
     * Backing list held by reference from the constructor; the row count and every bind read it
     * directly, so the owner's edits show after it notifies the adapter.
     */
    private ArrayList<StudentListData> studentAttendanceData;
     public LocalPreferenceManager preferenceManager;
     MenuClickInterface menuClickInterface;
    public TutorAttendanceAdapter(Context context, ArrayList<StudentListData> studentAttendanceData,MenuClickInterface menuClickInterface) {
        this.context = context;
        this.studentAttendanceData = studentAttendanceData;
    this.menuClickInterface = menuClickInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tutor_attendance, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {

        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);

        holder.studentName.setText(studentAttendanceData.get(position).getName());
        holder.attendance.setText(studentAttendanceData.get(position).getAttendance());

        // Status matching ignores case, so "present" and "PRESENT" both take this branch, and the
        // strip and status text get the same color. A status outside these four sets no color, so
        // a recycled row keeps the colors it showed before.
        if (studentAttendanceData.get(position).getAttendance().equalsIgnoreCase("Present")){

            holder.order_color.setBackgroundColor(Color.parseColor("#99CC00"));
            holder.attendance.setTextColor(Color.parseColor("#99CC00"));
        }else  if (studentAttendanceData.get(position).getAttendance().equalsIgnoreCase("Not Marked")){

            holder.order_color.setBackgroundColor(Color.parseColor("#999999"));
            holder.attendance.setTextColor(Color.parseColor("#999999"));
        }else  if (studentAttendanceData.get(position).getAttendance().equalsIgnoreCase("Holiday")){

            holder.order_color.setBackgroundColor(Color.parseColor("#007bff"));
            holder.attendance.setTextColor(Color.parseColor("#007bff"));
        }else  if (studentAttendanceData.get(position).getAttendance().equalsIgnoreCase("Absent")){

            holder.order_color.setBackgroundColor(Color.parseColor("#ffc107"));
            holder.attendance.setTextColor(Color.parseColor("#ffc107"));
        }
        holder.threeDots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new menu is built on each tap, anchored to the tapped icon. These four titles
                // are also what the click handler compares against, so renaming one here means
                // renaming it there.
                PopupMenu popupMenu=new PopupMenu(context,holder.threeDots);
                popupMenu.getMenu().add("Present");
                popupMenu.getMenu().add("Absent");
                popupMenu.getMenu().add("Holiday");
                popupMenu.getMenu().add("Unmark");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // position is captured when this row was bound, so the reported index is
                        // the row's index at bind time.
                        menuClickInterface.menuClick(position);

                        if (item.getTitle().toString().equalsIgnoreCase("Present")) {
                            if (menuClickInterface!=null){
                                // Statuses are reported in lowercase; for example the "Unmark"
                                // title is sent as "unmark", which differs from the "Not Marked"
                                // text the bind step colors.
                                menuClickInterface.attendanceData("present",position);


                            }
                        }else  if (item.getTitle().toString().equalsIgnoreCase("Absent")) {
                            if (menuClickInterface!=null){
                                menuClickInterface.attendanceData("absent",position);


                            }
                        }else  if (item.getTitle().toString().equalsIgnoreCase("Holiday")) {
                            if (menuClickInterface!=null){
                                menuClickInterface.attendanceData("holiday",position);

                            }
                        }else  if (item.getTitle().toString().equalsIgnoreCase("Unmark")) {
                            if (menuClickInterface!=null){
                                menuClickInterface.attendanceData("unmark",position);
                            }
                        }

                        return true;
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the list size at call time; an empty list shows no rows.
        return studentAttendanceData.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so later binds reuse them instead of
     * repeating the lookups.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView studentName;
        TextView attendance;

        View order_color;
        ImageView threeDots;

        Viewholder(View view) {
            super(view);
            studentName = view.findViewById(R.id.studentName);
            attendance = view.findViewById(R.id.attendance);
            order_color = view.findViewById(R.id.orderTypeView);

            threeDots = view.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);

        }
    }
    /**
     * Callback contract for popup picks: menuClick gets the row position on every pick, and
     * attendanceData then gets the chosen status for the four known titles.
     */
    public interface MenuClickInterface {
        void attendanceData(String status,int threeDotsPosition);
        void menuClick(int threeDotsPosition);
    }
}
