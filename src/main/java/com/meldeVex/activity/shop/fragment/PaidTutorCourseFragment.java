/*
 * Shows the tutor's paid and enquiry courses in a list, lets the tutor promote or unpromote a
 * course, and opens a course directly when the dashboard carries a matching deep-link segment.
 * onViewCreated labels the tab buttons, requests the course list and wires the clicks. The list
 * request's reply comes back to getResponse under the "course_list_api" tag, where it is filtered
 * into shopData and bound to the adapter. A promote tap goes from the adapter to promoteUnPromote,
 * then to a confirmation dialog, then to a "promote_shop" request. That reply updates the row
 * whose position and choice the dialog stored in pos and promoteType. A bus event clears the list
 * and runs the fetch again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.meldeVex.databinding.FragmentPaidTutorCourseBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click handler for its own buttons and for the host activity's search button, and as
 * the adapter's promote callback.
 */
public class PaidTutorCourseFragment extends BaseFragment implements View.OnClickListener, TutorCourseListAdapter.PromoteInterface {
    private LocalPreferenceManager preferenceManager;
    private FragmentPaidTutorCourseBinding binding;
    /**
     * Holds only the filtered courses and is shared by reference with the adapter, so updates to
     * it followed by notifyDataSetChanged appear in the list.
     */
    private List<TutorShopData> shopData = new ArrayList<>();
    private TutorCourseListAdapter shopAdapter;
    private CourseModel courseModel;
    /**
     * Row position stored by the confirm button, because the "promote_shop" reply has no other way
     * to know which row to update.
     */
    private int pos ;
    /**
     * Holds "yes" or "no" from the dialog until the promote reply arrives, then goes back to
     * empty.
     */
    private String promoteType = "";

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentPaidTutorCourseBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiTag, JsonObject response) {

        // Tags are matched without regard to case, and each must equal the tag passed when the
        // matching request was sent.
        if (apiTag.equalsIgnoreCase("course_list_api")) {
            try {
                courseModel = new Gson().fromJson(response, CourseModel.class);
                // Keeps a course when its pricing is "paid" or its format is "enquiry", in any
                // case. For example, a Paid/live course and a free/enquiry course are both added,
                // but a free/live course is skipped. Courses are appended rather than replacing
                // the list, so reloadData clears shopData before fetching again.
                for (int i=0;i<courseModel.getData().getCourse().size();i++){
                    if (courseModel.getData().getCourse().get(i).getContentPricing().equalsIgnoreCase("paid")||courseModel.getData().getCourse().get(i).getCourseFormat().equalsIgnoreCase("enquiry")){
                        shopData.add(courseModel.getData().getCourse().get(i));
                    }
                }

                // A new adapter and layout manager are attached on every reply, which rebinds the
                // list to the current shopData.
                shopAdapter = new TutorCourseListAdapter(getActivity(), shopData, this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.rvPaidCourse.setLayoutManager(mLayoutManager);
                binding.rvPaidCourse.setItemAnimator(new DefaultItemAnimator());
                binding.rvPaidCourse.setAdapter(shopAdapter);

                // A course is opened automatically only when its name equals the dashboard's last
                // path segment (ignoring case) and that segment is not blank.
                if (((BatchDashBoardActivity) context).getLastPathSegment() != null) {
                    for (int i = 0; i < shopData.size(); i++) {
                        // The segment is set to "" before navigating, so the same link cannot open
                        // the course again on a later reload.
                        if (shopData.get(i).getCourseName().equalsIgnoreCase(((BatchDashBoardActivity) context).getLastPathSegment()) && !((BatchDashBoardActivity) context).getLastPathSegment().trim().isEmpty()) {
                            ((BatchDashBoardActivity) context).setLastPathSegment("");
                            Bundle mBundle=new Bundle();
                            mBundle.putString("id", "" + shopData.get(i).getActiveBatchId());
                            mBundle.putString("courseId", "" + shopData.get(i).getCourseId());
                            mBundle.putString("activeBatchId", "" + shopData.get(i).getActiveBatchId());
                            mBundle.putString("batchName", "" + shopData.get(i).getName());
                            mBundle.putString("course_name", "" + shopData.get(i).getCourseName());
                            // Marks the launch for StudentCourseActivity as coming from a deep
                            // link; both the "id" and "activeBatchId" extras carry the active
                            // batch id.
                            mBundle.putString("isDeepLink", "true");
                            ((BaseActivity)context).navigateToNextScreen(context, StudentCourseActivity.class, mBundle, false);
                            // Stops at the first course whose name matches.
                            break;
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (apiTag.equalsIgnoreCase("promote_shop")){
            // Any stored choice other than "yes" marks the row as unpromoted.
            if (promoteType.equalsIgnoreCase("yes")) {
                shopData.get(pos).setPromote("yes");
            }else {
                shopData.get(pos).setPromote("no");
            }
            // Resets the pending choice so a later reply cannot reuse it.
            promoteType = "";
            pos = 0;
            shopAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so reloadData receives events while the
        // fragment exists.
        GlobalBus.getBus().register(this);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);


        ((BaseActivity)context).openVimeoVideoPlayer(binding.videoMainLyt,binding.videoLyt1,binding.videoLyt2,"https://vimeo.com/646017590/771daabd09","https://vimeo.com/646018449/2168fdc100");

        // The three tab labels fill the string resources with the dashboard's course name, which
        // makes the host a BatchDashBoardActivity.
        binding.freeBtn.setText(getResources().getString(
                R.string.all_free_course,
                ((BatchDashBoardActivity) requireContext()).dynamicCourseName()
        ));

        binding.paidBtn.setText(getResources().getString(
                R.string.all_paid_course,
                ((BatchDashBoardActivity) requireContext()).dynamicCourseName()
        ));
        binding.createCourseBtn.setText(getResources().getString(
                R.string.all_create_course,
                ((BatchDashBoardActivity) requireContext()).dynamicCourseName()
        ));



        // The fetch starts before the listeners are set, but its reply is handled later in
        // getResponse.
        getCourseFromApi();
        clickListners();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "PaidCourseListScreen");

    }


    /**
     * pos1 and type are saved into fields only when the confirm button is pressed, so cancelling
     * leaves any pending state alone.
     */
    public void showPromoteUnPromotePopup(int pos1, String title, String description, String type) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.promote_shop_popup);

        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = (Button) dialog.findViewById(R.id.deleteBtn);
        TextView titleTxt = (TextView) dialog.findViewById(R.id.titleText);
        TextView descriptionText = (TextView) dialog.findViewById(R.id.descriptionText);


        titleTxt.setText(title);
        descriptionText.setText(description);


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before the request is sent, because getResponse reads pos and
                // promoteType when the reply comes back.
                pos = pos1;
                promoteType = type;
                // Both branches call the same path built from the user id and the course id,
                // ending in "/yes" or "/no".
                if (type.equalsIgnoreCase("yes")){
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity)context).preferenceManager.getStringPreference("userid") + "/" + shopData.get(pos1).getCourseId()+"/yes", ((BaseActivity)context).preferenceManager.getStringPreference("token"));
                }else {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity)context).preferenceManager.getStringPreference("userid") + "/" + shopData.get(pos1).getCourseId()+"/no", ((BaseActivity)context).preferenceManager.getStringPreference("token"));
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * The reply comes back to getResponse under the "course_list_api" tag.
     */
    private void getCourseFromApi() {
        hitGetApiWithToken1("course_list_api", true, "shop/get-course-data/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    /**
     * Also attaches this fragment to the host's search button, replacing whatever listener that
     * button had before.
     */
    public void clickListners() {
        binding.createCourseBtn.setOnClickListener(this);
        binding.freeBtn.setOnClickListener(this);
        binding.paidBtn.setOnClickListener(this);
        binding.videoLyt3.setOnClickListener(this);
        binding.videoLyt4.setOnClickListener(this);

        ((BatchDashBoardActivity)context).findViewById(R.id.search_button).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The search button is looked up again in the host activity, because it is not part of
        // this fragment's binding.
        if (view == binding.createCourseBtn) {
            BottomSelectSessionPlateformFragment fragment = new BottomSelectSessionPlateformFragment();
            fragment.show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "session_bottom_fragment");

        } else if (view == (((BatchDashBoardActivity)context).findViewById(R.id.search_button))){
            Bundle bundle = new Bundle();
            bundle.putString("type","Course");
            ((BatchDashBoardActivity)context).navigateToNextScreen(getContext(),SearchActivity.class,bundle,false);
        } else if (view == binding.freeBtn) {
            binding.freeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.paidBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.freeBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.paidBtn.setBackground(null);
            ((BaseActivity)context).setFragment(new TutorCourseListFragment(),"free");
        } else if (view==binding.paidBtn){
            // Styles the paid tab as selected, then swaps in a new instance of this fragment,
            // which fetches the list again.
            binding.paidBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.freeBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.paidBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.freeBtn.setBackground(null);
            ((BaseActivity)context).setFragment(new PaidTutorCourseFragment(),"paid");
        }else if (view == binding.videoLyt3){
            Bundle bundle = new Bundle();
            bundle.putString("videoId_vimeo","https://vimeo.com/647575715");
            ((BaseActivity)requireContext()).navigateToNextScreen(requireContext(), VimeoVideoViewActivity.class,bundle,false);
        } else if (view == binding.videoLyt4){
            Bundle bundle = new Bundle();
            bundle.putString("videoId_vimeo","https://vimeo.com/647576471");
            ((BaseActivity)requireContext()).navigateToNextScreen(requireContext(), VimeoVideoViewActivity.class,bundle,false);
        }


    }


    /**
     * Chooses the dialog's title and body from the type: "yes" gets the promote texts, and
     * anything else gets the unpromote texts.
     */
    @Override
    public void promoteUnPromote(int pos1, String type) {

        String title;
        String description;
        if (type.equalsIgnoreCase("yes")) {
            title = getResources().getString(R.string.promote_product);
            description = getResources().getString(R.string.promote_product_text_course);
        }else {
            title = getResources().getString(R.string.unpromote_product);
            description = getResources().getString(R.string.promote_like_text);
        }
        showPromoteUnPromotePopup(pos1, title, description, type);
    }


    /**
     * The list is cleared first because getResponse appends to shopData.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        shopData.clear();
        getCourseFromApi();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        GlobalBus.getBus().unregister(this);
    }
}
