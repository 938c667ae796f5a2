/*
 * Binds enquiry records to RecyclerView rows showing student name, creation time, mobile number,
 * source and a course label. Each row has a three-dot popup menu with three items. Details opens
 * BottomSheetEnquiryDetailsFragment with the record's view-details data, and Chat opens
 * MessageActivity addressed to the student id. Delete hands the row position to the
 * EnquiryListInterface supplied by the owner, which does the removal. The adapter keeps the
 * caller's list reference, so changes to that list drive getItemCount and show once the owner
 * notifies the adapter.
 */
package com.meldeVex.activity.enquiryActivity.adapters;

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
import com.meldeVex.activity.enquiryActivity.fragments.BottomSheetEnquiryDetailsFragment;
import com.meldeVex.activity.enquiryActivity.models.EnquiryListData;
import com.meldeVex.activity.messageActivity.activity.MessageActivity;

import java.util.List;

public class EnquiryListAdapter extends RecyclerView.Adapter<EnquiryListAdapter.Viewholder> {


    private Context context;
    /**
     * Held by reference, not copied; every bind and getItemCount reads the caller's current list.
     */
    private List<EnquiryListData> data;
    /**
     * May be null, in which case choosing Delete does nothing.
     */
    private EnquiryListInterface enquiryListInterface;

    public EnquiryListAdapter(Context context, List<EnquiryListData> data, EnquiryListInterface enquiryListInterface) {
        this.context = context;
        this.data = data;
        this.enquiryListInterface = enquiryListInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enquiries_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.nameText.setText(data.get(position).getStudentName());
        holder.dateText.setText(data.get(position).getCreatedTs());
        holder.mobileText.setText(data.get(position).getMobileNumber());
        holder.enquiryText.setText(data.get(position).getSource());

        // Course label: skill or subject, followed by the name
        if (!data.get(position).getSkill().isEmpty()) {
            // Skill wins over subject when both are non-empty; for example, skill "Guitar" with
            // name "Basics" shows "Guitar-Basics". getSkill and getSubject must be non-null for
            // these checks.
            holder.courseText.setText(data.get(position).getSkill() + "-" + data.get(position).getName());
        } else if (!data.get(position).getSubject().isEmpty()) {
            holder.courseText.setText(data.get(position).getSubject() + "-" + data.get(position).getName());
        } else {
            holder.courseText.setText(data.get(position).getName());
        }

        // Set on every bind because holders are recycled. The listener captures the position of
        // this bind, and each menu action below uses that position.
        holder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items are added by title with no ids, so the click handler below tells them
                // apart by title text.
                PopupMenu popupMenu = new PopupMenu(context, holder.threeDotImg);
                popupMenu.getMenu().add("Details");
                popupMenu.getMenu().add("Chat");
                popupMenu.getMenu().add("Delete");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Titles are compared ignoring case, which is why "details" below matches
                        // the "Details" item.
                        if (item.getTitle().toString().equalsIgnoreCase("Delete")) {
                            if (enquiryListInterface != null) {
                                // The adapter removes nothing itself; the owner must change the
                                // list and notify the adapter.
                                enquiryListInterface.deleteEnquiry(position);
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Chat")) {
                            Bundle bundle = new Bundle();
                            // The chat screen reads the student id under "receiverId"; context
                            // must be a BaseActivity for the cast to succeed.
                            bundle.putString("receiverId", data.get(position).getStudentId());
                            ((BaseActivity) context).navigateToNextScreen(context, MessageActivity.class, bundle, false);
                        } else if (item.getTitle().toString().equalsIgnoreCase("details")) {
                            Bundle bundle = new Bundle();
                            // Uses "subject" when the subject is non-blank after trimming, else
                            // "skill". This differs from the label logic, so a record with both
                            // set is labelled by skill but opened as "subject".
                            if (!data.get(position).getSubject().trim().isEmpty()) {
                                bundle.putString("type", "subject");
                            } else {
                                bundle.putString("type", "skill");
                            }
                            bundle.putSerializable("data", data.get(position).getViewDetails());
                            BottomSheetEnquiryDetailsFragment bottomSheetEnquiryDetailsFragment = new BottomSheetEnquiryDetailsFragment();
                            bottomSheetEnquiryDetailsFragment.setArguments(bundle);
                            // Shown through the activity's support fragment manager under the tag
                            // "enquiry_details".
                            bottomSheetEnquiryDetailsFragment.show(((BaseActivity) context).getSupportFragmentManager(), "enquiry_details");
                        }
                        // Returns true for every item, marking the click as handled even when no
                        // title matched.
                        return true;
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so the count follows whatever list the owner passed in.
        return data.size();
    }

    /**
     * Looks up each row's views once at inflation so binds can reuse them.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView nameText, dateText, enquiryText, courseText, mobileText;
        ImageView threeDotImg;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            dateText = itemView.findViewById(com.myTutorhub.ankyo.R.id.dateText);
            enquiryText = itemView.findViewById(R.id.enquiryText);
            courseText = itemView.findViewById(R.id.courseText);
            threeDotImg = itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);
            mobileText = itemView.findViewById(R.id.mobileText);
        }
    }

    /**
     * Receives the position of the row whose Delete item was chosen.
     */
    public interface EnquiryListInterface {
        void deleteEnquiry(int pos);
    }
}
