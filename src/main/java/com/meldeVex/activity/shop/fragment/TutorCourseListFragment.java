/*
 * Shows a tutor's free, non-enquiry courses in a vertical list, fetched from the server when the
 * view is created and fetched again whenever a SubscribeUi event arrives on the global bus. Server
 * replies come back through getResponse, keyed by request name: "course_list_api" fills shopData
 * and builds the adapter, and "promote_shop" applies the promote flag chosen in the confirmation
 * dialog. The dialog stores the row index and chosen status in pos and promoteType before sending
 * its request, and getResponse reads and then resets them. If the hosting activity holds a
 * deep-link path segment that matches a course name, loading the list also opens that course's
 * screen once.
 */
package com.meldeVex.activity.shop.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.courses.BottomSelectSessionPlateformFragment;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.shop.fragment.adapter.TutorCourseListAdapter;
import com.meldeVex.activity.shop.fragment.model.CourseModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.TutorCourseListFragmentBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TutorCourseListFragment extends BaseFragment implements View.OnClickListener , TutorCourseListAdapter.PromoteInterface{

    private TutorCourseListFragmentBinding binding;
    private TutorCourseListAdapter shopAdapter;
    /**
     * Filtered course rows shared with the adapter by reference; each list response appends to it,
     * so reloadData clears it before fetching again.
     */
    private List<TutorShopData> shopData = new ArrayList<>();
    private CourseModel courseModel;
    /**
     * Status picked in the promote dialog ("yes" or anything else), kept until the "promote_shop"
     * response applies it to the row at pos; both fields are reset once used.
     */
    private String promoteType = "";
    private int pos;
    private LocalPreferenceManager preferenceManager;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = TutorCourseListFragmentBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        // A course is kept only when its pricing is "free" (any case) and its format is not
        // "enquiry"; for example, a free enquiry course and a paid recorded course are both
        // skipped.
        if (apiName.equalsIgnoreCase("course_list_api")){
                try{
                    courseModel = new Gson().fromJson(response, CourseModel.class);
                    for (int i = 0; i<courseModel.getData().getCourse().size(); i++){
                        if(courseModel.getData().getCourse().get(i).getContentPricing().equalsIgnoreCase("free")){
                            if (!courseModel.getData().getCourse().get(i).getCourseFormat().equalsIgnoreCase("enquiry")){
                                shopData.add(courseModel.getData().getCourse().get(i));
                            }

                        }
                    }
                    // A new adapter is built on every list response, so after a reload the
                    // RecyclerView is given a fresh adapter over the same shopData list.
                    shopAdapter = new TutorCourseListAdapter(getActivity(),  shopData, this);
                    LinearLayoutManager RecomendedList = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    binding.rvCourse.setLayoutManager(RecomendedList);
                    binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
                    binding.rvCourse.setAdapter(shopAdapter);

                    // Deep-link handling: the first row whose course name matches the activity's
                    // stored path segment, ignoring case, opens StudentCourseActivity; clearing
                    // the segment first stops a later reload from opening it again.
                    if (((BatchDashBoardActivity)context).getLastPathSegment()!=null){
                        for (int i = 0; i<shopData.size(); i++){
                            if (shopData.get(i).getCourseName().equalsIgnoreCase(((BatchDashBoardActivity)context).getLastPathSegment())){
                                // Navigation is skipped when the stored segment is blank after
                                // trimming.
                                if (!((BatchDashBoardActivity)context).getLastPathSegment().trim().isEmpty()){
                                    ((BatchDashBoardActivity)context).setLastPathSegment("");
                                    Bundle bundle = new Bundle();
                                    // The active batch id is sent under both "id" and
                                    // "activeBatchId"; concatenating with "" turns each value into
                                    // text, so a null object would become the string "null".
                                    bundle.putString("id", shopData.get(i).getActiveBatchId()+"");
                                    bundle.putString("courseId", shopData.get(i).getCourseId()+"");
                                    bundle.putString("activeBatchId", shopData.get(i).getActiveBatchId()+"");
                                    bundle.putString("batchName", shopData.get(i).getName()+"");
                                    bundle.putString("course_name", shopData.get(i).getCourseName()+"");
                                    bundle.putString("isDeepLink", "true");
                                    ((BaseActivity)context).navigateToNextScreen(context, StudentCourseActivity.class, bundle, false);
                                    break;
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // Any parse or data error, such as a missing field, is printed and swallowed,
                    // which leaves shopData holding whatever was added before the failure.
                    e.printStackTrace();
                }

        }else if (apiName.equalsIgnoreCase("promote_shop")){
                // The row is updated from the stored promoteType, not from the response body; any
                // value other than "yes" marks the row "no".
                if (promoteType.equalsIgnoreCase("yes")){
                    shopData.get(pos).setPromote("yes");
                }else {
                    shopData.get(pos).setPromote("no");
                }
                promoteType = "";
                pos = 0;
                shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes this fragment to SubscribeUi events handled by reloadData; the matching
        // unregister happens in onDestroy.
        GlobalBus.getBus().register(this);
        preferenceManager  = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);


        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2, "https://vimeo.com/646017590/771daabd09", "https://vimeo.com/646018449/2168fdc100");
        // Button labels are filled from the host activity's dynamicCourseName, so this fragment
        // has to be hosted in BatchDashBoardActivity or the cast throws.
        binding.freeBtn.setText(getResources().getString(R.string.all_free_course, ((BatchDashBoardActivity)requireContext()).dynamicCourseName()));
        binding.paidBtn.setText(getResources().getString(R.string.all_paid_course, ((BatchDashBoardActivity)requireContext()).dynamicCourseName()));
        binding.createCourseBtn.setText(getResources().getString(R.string.all_create_course, ((BatchDashBoardActivity)requireContext()).dynamicCourseName()));
        // The list request is sent only after preferenceManager is initialised above, because
        // getCourseFromApi reads the user id and token from it.
        getCourseFromApi();
        clickListners();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "FreeCourseListScreen");
    }

    /**
     * Builds a two-button confirmation dialog; cancel only dismisses it, and confirm records the
     * choice and sends the promote request.
     */
    public void showPromoteUnPromotePopup(int adapterPosition, String title, String description, String promoteStatus){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.promote_shop_popup);
        Button no = (Button) dialog.findViewById(R.id.cancelBtn);
        Button yes = (Button) dialog.findViewById(R.id.deleteBtn);
        TextView titleTxt = (TextView) dialog.findViewById(R.id.titleText);
        TextView  descriptionTxt = (TextView) dialog.findViewById(R.id.descriptionText);
        titleTxt.setText(title);
        descriptionTxt.setText(description);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos and promoteType must be set before the request so getResponse updates the
                // right row; the URL is built from user id and course id and ends in /yes or /no
                // to match the choice.
                pos = adapterPosition;
                promoteType = promoteStatus;
                if (promoteStatus.equalsIgnoreCase("yes")){
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/"+((BaseActivity)context).preferenceManager.getStringPreference("userid")+"/"+shopData.get(adapterPosition).getCourseId()+"/yes", ((BaseActivity)context).preferenceManager.getStringPreference("token"));
                }else {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/"+((BaseActivity)context).preferenceManager.getStringPreference("userid")+"/"+shopData.get(adapterPosition).getCourseId()+"/no", ((BaseActivity)context).preferenceManager.getStringPreference("token"));
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getCourseFromApi() {
        // Requests the course list for the stored user id, authenticated with the stored token;
        // the reply reaches getResponse under the name "course_list_api".
        hitGetApiWithToken1("course_list_api", true, "shop/get-course-data/"+preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    public void clickListners(){
        binding.createCourseBtn.setOnClickListener(this);
        binding.freeBtn.setOnClickListener(this);
        binding.paidBtn.setOnClickListener(this);
        binding.videoLyt3.setOnClickListener(this);
        binding.videoLyt4.setOnClickListener(this);
        ((BatchDashBoardActivity)context).findViewById(R.id.search_button).setOnClickListener(this);
    }

    @Override
    public void onResume(){
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view reference with each known view.
        if (v == binding.createCourseBtn){
            BottomSelectSessionPlateformFragment bottomSheet = new BottomSelectSessionPlateformFragment();
            bottomSheet.show(((BatchDashBoardActivity)context).getSupportFragmentManager(), "session_bottom_fragment");
        }else if (v == ((BatchDashBoardActivity)context).findViewById(R.id.search_button)){
            Bundle bundle = new Bundle();
            bundle.putString("type", "Course");
            ((BatchDashBoardActivity)context).navigateToNextScreen(getContext(), SearchActivity.class, bundle, false);
        }else if (v == binding.freeBtn){
            binding.freeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.paidBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.freeBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.paidBtn.setBackground(null);

            ((BaseActivity)context).setFragment(new TutorCourseListFragment(), "free");

        }else if (v == binding.paidBtn){
            openPaidFragment();

        }else if (v == binding.videoLyt3){
            Bundle bundle = new Bundle();
            bundle.putString("videoId_vimeo", "https://vimeo.com/647575715");
            ((BaseActivity)requireContext()).navigateToNextScreen(requireContext(), VimeoVideoViewActivity.class, bundle, false);
        }else if (v == binding.videoLyt4){
            Bundle bundle = new Bundle();
            bundle.putString("videoId_vimeo", "https://vimeo.com/647576471");
            ((BaseActivity)requireContext()).navigateToNextScreen(requireContext(), VimeoVideoViewActivity.class, bundle, false);
        }
    }

    private void openPaidFragment() {
        binding.paidBtn.setTextColor(getResources().getColor(R.color.colorWhite));
        binding.freeBtn.setTextColor(getResources().getColor(R.color.colorShow));
        binding.paidBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
        binding.freeBtn.setBackground(null);
        ((BaseActivity)context).setFragment(new PaidTutorCourseFragment(), "paid");
    }


    @Override
    public void promoteUnPromote(int adapterPosition, String promoteStatus) {
        String title = null;
        String desc = null;
        if (promoteStatus.equalsIgnoreCase("yes")){
            title = getResources().getString(R.string.promote_product);
            desc = getResources().getString(R.string.promote_product_text_course);
        }else {
            title = getResources().getString(R.string.unpromote_product);
            desc = getResources().getString(R.string.promote_like_text);
        }
        showPromoteUnPromotePopup(adapterPosition,title, desc, promoteStatus);
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi event){
        // Clearing first keeps the fetched courses from being appended after the old ones.
        shopData.clear();
        getCourseFromApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }
}
