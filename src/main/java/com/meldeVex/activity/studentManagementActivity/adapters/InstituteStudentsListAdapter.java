/*
 * Binds each InstituteStudentsData in the list to a row showing full name, mobile number and login
 * id, and gives each row a three-dot popup with Edit and View entries. View opens
 * BottomViewInstituteStudentsDetailFragment and Edit opens BottomAddStudentsFragment. Both sheets
 * receive the row's item serialized under the key data, which the edit sheet takes as the signal
 * to run in update mode. The list is the same object the owning screen fills and clears, so row
 * count and content follow it after each notify.
 */
package com.meldeVex.activity.studentManagementActivity.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.studentManagementActivity.fragments.BottomAddStudentsFragment;
import com.meldeVex.activity.studentManagementActivity.fragments.BottomViewInstituteStudentsDetailFragment;
import com.meldeVex.activity.studentManagementActivity.models.InstituteStudentsData;

import java.io.Serializable;
import java.util.ArrayList;

public class InstituteStudentsListAdapter extends RecyclerView.Adapter<InstituteStudentsListAdapter.Viewholder> {

    private Context context;
    private ArrayList<InstituteStudentsData> list;


    /**
     * Keeps the caller's list reference as given; context must be a BaseActivity, because the
     * popup actions cast it to reach its fragment manager.
     */
    public InstituteStudentsListAdapter(Context context, ArrayList<InstituteStudentsData> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_institute_students, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {

        // The name is first and last name joined by one space, and the login id is shown in the
        // email field.
        holder.studentNameText.setText(list.get(position).getFirstName()+" "+list.get(position).getLastName());
        holder.studentPhoneText.setText(list.get(position).getMobileNumber());
        holder.studentEmailText.setText(list.get(position).getLoginId());

        holder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // creating a popup menu
                PopupMenu popup = new PopupMenu(context, holder.threeDotImg);

                // adding the menu items
                popup.getMenu().add("Edit");
                popup.getMenu().add("View");

                // Entries are matched later by their title text, compared ignoring case, so
                // renaming either label here needs the same change in onMenuItemClick.
                popup.show();

                // adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        if (item.getTitle().toString().equalsIgnoreCase("View")){

                            Bundle bundle=new  Bundle();
                            // The item must be Serializable at runtime for this cast; the same key
                            // data is read back by both sheets' setUi.
                            bundle.putSerializable("data",(Serializable) list.get(position));
                            BottomViewInstituteStudentsDetailFragment fragment=new BottomViewInstituteStudentsDetailFragment();
                            fragment.setArguments(bundle);
                            fragment.show(((BaseActivity)context).getSupportFragmentManager(),"view_student");

                        }else if (item.getTitle().toString().equalsIgnoreCase("Edit")){
                            Bundle bundle=new  Bundle();
                            bundle.putSerializable("data",(Serializable) list.get(position));
                            BottomAddStudentsFragment fragment=new BottomAddStudentsFragment();
                            fragment.setArguments(bundle);
                            fragment.show(((BaseActivity)context).getSupportFragmentManager(),"edit_student");

                        }

                        // Returning true marks the tap as handled for both entries and for any
                        // other title.
                        return true;
                    }
                });

            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so clearing it in the owning screen empties the
        // view on the next notify.
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {

        TextView studentNameText, studentPhoneText, studentEmailText;
        ImageView threeDotImg;

        Viewholder(@NonNull View itemView) {
            super(itemView);

            studentNameText = itemView.findViewById(com.myTutorhub.ankyo.R.id.studentNameText);
            studentPhoneText = itemView.findViewById(com.myTutorhub.ankyo.R.id.studentPhoneText);
            studentEmailText = itemView.findViewById(com.myTutorhub.ankyo.R.id.studentEmailText);
            threeDotImg = itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);
        }
    }

    public interface QuestionBankListInterface {

        void deleteQuestionBank(int position);

    }

}
