/*
 * Shows each TutorShopData row as a card in a RecyclerView and sends taps on it to other screens
 * or back to the host. The "user_type" preference decides what a card offers: for "institute" it
 * shows the content type, the promote toggle, the copy-link text and an "Edit" menu entry. Promote
 * toggles, and Edit on rows whose reference user is someone else, are not handled here. They go
 * through PromoteInterface with the row position, so the implementer must index into the same list
 * this adapter holds. The context must be a BaseActivity, because the adapter reads its
 * preferenceManager and calls its navigateToNextScreen.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.MyPurchaseContentActivity;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.stepShopActivity.activity.StepShopVideoActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TutorShopAdapter extends RecyclerView.Adapter<TutorShopAdapter.Viewholder> {

    Context context;
    /**
     * The list is kept exactly as passed in, so changes the host makes to it show up once it calls
     * notifyDataSetChanged.
     */
    ArrayList<TutorShopData> shopData;

    /**
     * This may be null. Each use checks it first, so a null listener makes the promote text and
     * foreign-row Edit do nothing.
     */
    PromoteInterface promoteInterface;
    public TutorShopAdapter(Context context, ArrayList<TutorShopData> shopData,PromoteInterface promoteInterface) {
        this.context = context;
        this.shopData = shopData;
        this.promoteInterface=promoteInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tutor_shop_list, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Adding "" turns the count into text, so setText never gets an int, which TextView would
        // treat as a resource id.
        holder.memberCount.setText(shopData.get(position).getMemberCount()+"");
        holder.inviteStudentTxt.setText(shopData.get(position).getName());
        // Skill courses show an age range where other courses show the subject. Curriculum "A",
        // class "5" and ages 6 and 9 give "A | 5 | 6  to  9 years", with the doubled spaces coming
        // from the joined literals.
        if (shopData.get(position).getCourseType().equalsIgnoreCase("skill")){
            holder.boardName.setText(shopData.get(position).getCurriculum()+" | "+shopData.get(position).getClass_()+" | "+shopData.get(position).getFromAge() +" "+" to" +"  "+ shopData.get(position).getToAge()+" " +"years");
        }else{
            holder.boardName.setText(shopData.get(position).getCurriculum()+" | "+shopData.get(position).getClass_()+" | "+shopData.get(position).getSubject());
        }
        holder.subjectName.setText(shopData.get(position).getSubject());
        holder.contentType.setText(shopData.get(position).getCourseFormat());

        //amount
        holder.amount.setVisibility(View.GONE);
        // Only an exact, case-sensitive "paid" counts as priced. Currency "usd" with amount 20
        // shows "USD 20". Any other value, "Paid" included, shows "Free" in red.
        if (shopData.get(position).getContentPricing().equals("paid")) {
            holder.amount.setText(shopData.get(position).getCurrency().toUpperCase() + " " + shopData.get(position).getContentAmount());
            holder.amount.setTextColor(ContextCompat.getColor(context, R.color.colorShow));
        } else {
            holder.amount.setText("Free");
            holder.amount.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }

        if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
            holder.contentType.setVisibility(View.VISIBLE);
            holder.promoteText.setVisibility(View.VISIBLE);
            holder.copy_link.setVisibility(View.VISIBLE);
        } else {
            holder.contentType.setVisibility(View.GONE);
            holder.promoteText.setVisibility(View.GONE);
            holder.copy_link.setVisibility(View.GONE);
        }

        // Not promoted yet: offer "Promote" in red; otherwise show "Promoted" in green
        if (shopData.get(position).getPromote().equalsIgnoreCase("no")) {
            holder.promoteText.setText("Promote");
            holder.promoteText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        } else {
            holder.promoteText.setText("Promoted");
            holder.promoteText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }

        // A non-null cover photo field triggers a load from the cover photo URL. Otherwise any
        // pending Picasso load into this recycled ImageView is cancelled first, so a late image
        // for an earlier row cannot overwrite the placeholder.
        if (shopData.get(position).getCoverPhoto() != null) {
            Picasso.with(context).load(shopData.get(position).getCover_photo_url()).into(holder.coverImg);
        } else {
            Picasso.with(context).cancelRequest(holder.coverImg);
            holder.coverImg.setImageResource(R.drawable.placeholder_image);
        }

        holder.copy_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies this row's share link to the system clipboard as plain text.
                ClipData clip = ClipData.newPlainText("label", shopData.get(position).getCopyLink());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The current user owns the row when its reference user id matches theirs,
                // ignoring case, or is blank. Owners open the video screen with batch name and
                // format. Everyone else opens the student course screen with only the id and
                // course name. Prefixing "" turns a null value into the text "null" rather than
                // storing null.
                if (((BaseActivity)context).preferenceManager.getStringPreference("userid").equalsIgnoreCase(shopData.get(position).getReference_user_id()) || shopData.get(position).getReference_user_id().trim().isEmpty()) {
                    bundle.putString("courseId", "" + shopData.get(position).getCourseId());
                    bundle.putString("batchName", "" + shopData.get(position).getName());
                    bundle.putString("course_name", "" + shopData.get(position).getCourseName());
                    bundle.putString("type", "" + shopData.get(position).getCourseFormat());
                    ((BaseActivity)context).navigateToNextScreen(context,StepShopVideoActivity.class,bundle,false);
                }else {
                    bundle.putString("courseId",shopData.get(position).getCourseId()+"");
                    bundle.putString("course_name",shopData.get(position).getCourseName()+"");
                    ((BaseActivity)context).navigateToNextScreen(context, StudentCourseActivity.class,bundle,false);
                }
            }
        });


        holder.promoteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promoteInterface!=null){
                    // The toggle asks for the opposite of the current state: "no" requests "yes",
                    // and anything else requests "no". The row itself changes only when the host
                    // handles the server reply.
                    if (shopData.get(position).getPromote().toString().trim().equalsIgnoreCase("no")){
                        promoteInterface.promoteUnPromote(position,"yes");
                    }else {
                        promoteInterface.promoteUnPromote(position,"no");
                    }
                }
            }
        });

        holder.moreOptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is rebuilt on every tap. "Edit" appears only for institutes and "View"
                // only for the "video_course" format, so a row matching neither shows an empty
                // menu.
                PopupMenu popupMenu=new PopupMenu(context,holder.moreOptionBtn);
                if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                    popupMenu.getMenu().add("Edit");
                }
                if (shopData.get(position).getCourse_format_key().equalsIgnoreCase("video_course")){
                    popupMenu.getMenu().add("View");
                }
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(@NonNull MenuItem menuItem) {
                        // Items are told apart by title, so these strings must match the ones
                        // added above.
                        if (menuItem.getTitle().toString().equalsIgnoreCase("Edit")){
                            // The owner check is the same as for a card tap. Owners edit locally:
                            // the whole row is passed as a Serializable with isEdit true. Rows
                            // owned by someone else are handed to the host's marketplace dialog
                            // instead.
                            if (((BaseActivity)context).preferenceManager.getStringPreference("userid").equalsIgnoreCase(shopData.get(position).getReference_user_id()) || shopData.get(position).getReference_user_id().trim().isEmpty()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", shopData.get(position));
                                bundle.putBoolean("isEdit", true);
                                ((BaseActivity)context).navigateToNextScreen(context, CreateTutorShopActivity.class, bundle, false);
                            }else {
                                if (promoteInterface!=null){
                                    promoteInterface.updateMarketPlaceShop(position);
                                }
                            }
                        }else if (menuItem.getTitle().toString().equalsIgnoreCase("View")){
                            Bundle bundle = new Bundle();
                            // Opens the purchased-content screen for video courses, keyed by the
                            // active batch id and course id. It also carries the Q&A flag as text.
                            bundle.putString("activeBatchId", "" + shopData.get(position).getActiveBatchId());
                            bundle.putString("course_name", "" +shopData.get(position).getCourseName());
                            bundle.putString("courseId", "" + shopData.get(position).getCourseId());
                            bundle.putString("isQna", "" + shopData.get(position).getChkQandA());
                            ((BaseActivity) context).navigateToNextScreen(context, MyPurchaseContentActivity.class, bundle, false);
                        }
                        // Returning true marks the menu click as consumed.
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopData.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        /**
         * Every view is looked up once per inflated row in the constructor, so binding does not
         * search the view tree again.
         */
        TextView inviteStudentTxt, boardName, className, subjectName,amount,contentType,memberCount,copy_link,promoteText;

        ImageView coverImg;
        LinearLayout mainLyt;
        RelativeLayout moreOptionBtn;
        RatingBar rating;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            coverImg=itemView.findViewById(R.id.coverImg);
            inviteStudentTxt = itemView.findViewById(R.id.inviteStudentTxt);
            boardName = itemView.findViewById(R.id.boardName);
            className = itemView.findViewById(R.id.className);
            subjectName = itemView.findViewById(R.id.subjectName);
            amount = itemView.findViewById(R.id.amount);
            mainLyt = itemView.findViewById(R.id.mainLyt);
            contentType = itemView.findViewById(R.id.contentType);
            // The member count is shown in the view with id text_users.
            memberCount = itemView.findViewById(R.id.text_users);
            // The copy-link text is the view with id copyLinkTxt.
            copy_link=itemView.findViewById(R.id.copyLinkTxt);
            moreOptionBtn=itemView.findViewById(R.id.moreOptionBtn);
            promoteText=itemView.findViewById(R.id.promoteText);
        }
    }

    /**
     * promoteUnPromote receives the row position and the requested state, "yes" or "no".
     * updateMarketPlaceShop is called only for rows whose reference user is someone else.
     */
    public interface PromoteInterface{
        public void promoteUnPromote(int pos,String type );
        public void updateMarketPlaceShop(int pos);
    }
}
