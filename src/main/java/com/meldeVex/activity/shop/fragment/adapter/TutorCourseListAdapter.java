/*
 * Each TutorShopData is bound into a TutorCourseListBinding row. The user_type preference decides
 * whether the promote and copy-link views appear, and comparing the userid preference with the
 * course's reference user decides whether the three-dots menu appears. Promote taps are not
 * handled here: they go to PromoteInterface with the row position and the opposite state, and the
 * request and list update are left to the caller. Copy link writes to the system clipboard, a row
 * tap opens StudentCourseActivity, and Edit opens CreateTutorShopActivity with the whole
 * TutorShopData serialized.
 */
package com.meldeVex.activity.shop.fragment.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.tutorShopActivity.CreateTutorShopActivity;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.databinding.TutorCourseListBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows of a tutor's or institute's course list. A row opens the course's public page; the menu
 * edits the course (its owner only) in the course wizard; institutes can promote a course and copy
 * its link.
 */
public class TutorCourseListAdapter extends RecyclerView.Adapter<TutorCourseListAdapter.Viewholder> {
    private Context context;
    private List<TutorShopData> shopData;
    /**
     * May be null. The promote click checks it before calling, so with no listener the promote
     * view does nothing.
     */
    private PromoteInterface promoteInterface;

    public TutorCourseListAdapter(Context context, List<TutorShopData> shopData, PromoteInterface promoteInterface) {
        this.context = context;
        this.shopData = shopData;
        this.promoteInterface = promoteInterface;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(TutorCourseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        TutorShopData data = shopData.get(position);
        // The cast runs on every bind, so the adapter must be built with a BaseActivity context;
        // any other context fails at the first bind.
        BaseActivity activity = (BaseActivity) context;
        holder.binding.inviteStudentTxt.setText(data.getName());
        // Skill courses show an age range in place of the subject, e.g. curriculum "Coding", class
        // "Beginner", fromAge 5 and toAge 8 give "Coding | Beginner | 5 to 8 years". Every other
        // course type shows the subject.
        if (data.getCourseType().equalsIgnoreCase("skill")) {
            holder.binding.boardName.setText(data.getCurriculum() + " | " + data.getClass_() + " | " + data.getFromAge() + " to " + data.getToAge() + " years");
        } else {
            holder.binding.boardName.setText(data.getCurriculum() + " | " + data.getClass_() + " | " + data.getSubject());
        }
        holder.binding.className.setText(" | " + data.getClass_() + " | ");
        holder.binding.subjectName.setText(data.getSubject());
        holder.binding.classType.setText(data.getLiveClassType());
        // The comparison ignores case, and only an institute user sees the promote and copy-link
        // views. Both visibilities are set on every bind, so recycled rows follow the current user
        // type.
        boolean institute = activity.preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute");
        holder.binding.promoteText.setVisibility(institute ? View.VISIBLE : View.GONE);
        holder.binding.copyLinkTxt.setVisibility(institute ? View.VISIBLE : View.GONE);
        // Only a promote value of "no" (any case) shows the red "Promote"; any other value,
        // including an empty one, shows the green "Promoted".
        if (data.getPromote().equalsIgnoreCase("no")) {
            holder.binding.promoteText.setText("Promote");
            holder.binding.promoteText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        } else {
            holder.binding.promoteText.setText("Promoted");
            holder.binding.promoteText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }
        if (data.getCover_photo_url() != null && !data.getCover_photo_url().isEmpty()) {
            Picasso.with(context).load(data.getCover_photo_url()).into(holder.binding.coverImg);
        }

        holder.binding.promoteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promoteInterface != null) {
                    // Requests the opposite of the current state: a trimmed "no" requests "yes",
                    // and anything else requests "no". The position passed is the one given to
                    // onBindViewHolder for this row.
                    promoteInterface.promoteUnPromote(position, data.getPromote().trim().equalsIgnoreCase("no") ? "yes" : "no");
                }
            }
        });
        holder.binding.copyLinkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies copyLink as plain text under the label "label", replacing the current
                // primary clip, then confirms with a short toast.
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label", data.getCopyLink()));
                Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        holder.binding.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // A null courseId becomes the text "null" through the concatenation.
                bundle.putString("courseId", "" + data.getCourseId());
                bundle.putString("course_name", data.getCourseName());
                activity.navigateToNextScreen(context, StudentCourseActivity.class, bundle, false);
            }
        });
        // The menu shows when the stored userid equals the course's reference user, ignoring case,
        // or when the reference user is blank after trimming. For example, a reference of "" shows
        // it to everyone, while a reference of "42" shows it only to user "42".
        boolean owner = activity.preferenceManager.getStringPreference("userid").equalsIgnoreCase(data.getReference_user_id())
                || data.getReference_user_id().trim().isEmpty();
        holder.binding.threeDots.setVisibility(owner ? View.VISIBLE : View.GONE);
        holder.binding.threeDots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built fresh on each tap with a single item. The title check below is
                // what links that item to the edit action.
                PopupMenu popupMenu = new PopupMenu(context, holder.binding.threeDots);
                popupMenu.getMenu().add("Edit");
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getTitle().toString().equalsIgnoreCase("Edit")) {
                            Bundle bundle = new Bundle();
                            // Passes the whole course serialized under "data" with isEdit true,
                            // plus the class type and meeting URL as separate strings.
                            // tutor_course is always "course" here.
                            bundle.putSerializable("data", data);
                            bundle.putBoolean("isEdit", true);
                            bundle.putString("tutor_course", "course");
                            bundle.putString("class_type", data.getLiveClassType());
                            bundle.putString("meeting_url", data.getLiveClassUrl());
                            activity.navigateToNextScreen(context, CreateTutorShopActivity.class, bundle, false);
                        }
                        // Returns true for every item, so the click is always treated as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopData.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TutorCourseListBinding binding;

        public Viewholder(TutorCourseListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * pos indexes the adapter's list; type is the requested promote state, "yes" or "no".
     */
    public interface PromoteInterface {
        void promoteUnPromote(int pos, String type);
    }
}
