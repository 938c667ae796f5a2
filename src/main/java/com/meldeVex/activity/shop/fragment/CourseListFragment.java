/*
 * Lists the free courses from the course-list request and opens one directly when the dashboard
 * holds a matching deep-link segment. onResume sends the request. getResponse filters the reply
 * into shopData, binds it to the RecyclerView and then checks the host's last path segment. The
 * tab buttons hand over to a new CourseListFragment or PaidStudentCourseFragment, and the
 * dashboard's search button is rebound to course search. The host context must be a
 * BatchDashBoardActivity, since several steps cast it.
 */
package com.meldeVex.activity.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.shop.fragment.adapter.CourseAdapter;
import com.meldeVex.activity.shop.fragment.model.CourseModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.FragmentCourseListBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements View.OnClickListener {

    FragmentCourseListBinding binding;
    LocalPreferenceManager preferenceManager;
    CourseAdapter shopAdapter;
    /**
     * Holds only the filtered free courses. It is cleared at the start of each reply so that
     * refreshes from onResume do not add duplicates.
     */
    List<TutorShopData> shopData = new ArrayList<>();
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentCourseListBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        if (apiName.equalsIgnoreCase("course_list_api")) {
            try {
                shopData.clear();
                CourseModel shopModel = new Gson().fromJson(response, CourseModel.class);
                for (int i = 0; i < shopModel.getData().getCourse().size(); i++) {
                    // A course is kept only when its pricing is "free" and its format is not
                    // "enquiry", both compared ignoring case. For example, "FREE" with "video" is
                    // kept, while "free" with "Enquiry" is left out.
                    if (shopModel.getData().getCourse().get(i).getContentPricing().equalsIgnoreCase("free") && !shopModel.getData().getCourse().get(i).getCourseFormat().equalsIgnoreCase("enquiry")) {
                        shopData.add(shopModel.getData().getCourse().get(i));
                    }
                    // The adapter is rebuilt on each pass, so it ends up wrapping the final
                    // shopData. When the reply has no courses the loop never runs, and whatever
                    // adapter the field already held is the one attached.
                    shopAdapter = new CourseAdapter(getActivity(), shopData);
                }
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvCourse.setLayoutManager(layoutManager);
                binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
                binding.rvCourse.setAdapter(shopAdapter);
                if (((BatchDashBoardActivity) context).getLastPathSegment() != null) {
                    for (int i = 0; i < shopData.size(); i++) {
                        // The first course whose name equals the segment, ignoring case, wins, and
                        // a blank segment never matches. The segment is cleared before navigating
                        // so the next onResume refresh does not open the same course again.
                        if (shopData.get(i).getCourseName().equalsIgnoreCase(((BatchDashBoardActivity) context).getLastPathSegment()) && !((BatchDashBoardActivity) context).getLastPathSegment().trim().isEmpty()) {
                            ((BatchDashBoardActivity) context).setLastPathSegment("");
                            Bundle bundle = new Bundle();
                            // "id" and "activeBatchId" both carry the active batch id.
                            // Concatenating with "" turns a null value into the text "null".
                            bundle.putString("id", "" + shopData.get(i).getActiveBatchId());
                            bundle.putString("courseId", "" + shopData.get(i).getCourseId());
                            bundle.putString("activeBatchId", "" + shopData.get(i).getActiveBatchId());
                            bundle.putString("batchName", "" + shopData.get(i).getName());
                            bundle.putString("course_name", "" + shopData.get(i).getCourseName());
                            bundle.putString("isDeepLink", "true");
                            ((BaseActivity) context).navigateToNextScreen(context, StudentCourseActivity.class, bundle, false);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in parsing, filtering or navigating is only printed, and shopData
                // keeps what was already added. This includes a cast error from a host that is not
                // a BatchDashBoardActivity.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preference manager is set up here, before onResume, because getCourseFromApi reads
        // the user id and token from it.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        binding.freeBtn.setText(getResources().getString(R.string.all_free_course,((BatchDashBoardActivity) requireContext()).dynamicCourseName()));
        binding.paidBtn.setText(getResources().getString(R.string.all_paid_course,((BatchDashBoardActivity) requireContext()).dynamicCourseName()));
        clickListnere();
        handleClicks();
//        Mixpannel events---------------------------------------------------------
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"FreeCourseListScreen");
    }

    /**
     * The search button belongs to the host activity, so this listener replaces any listener an
     * earlier fragment set on it.
     */
    private void handleClicks(){
        ((BatchDashBoardActivity) context).findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","Course");
                ((BatchDashBoardActivity) context).navigateToNextScreen(getContext(), SearchActivity.class,bundle,false);
            }
        });
    }
    private void getCourseFromApi() {
        hitGetApiWithToken1("course_list_api", true, "shop/get-course-data/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list when the user returns to this screen. It
        // also gives a stored deep-link segment another chance to match.
        getCourseFromApi();
    }

    private void clickListnere() {
        binding.freeBtn.setOnClickListener(this);
        binding.paidBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tab tap restyles both buttons, then asks the host to show a fresh fragment. Tapping
        // the free tab while already here still swaps in a new CourseListFragment.
        if (view == binding.freeBtn) {
            binding.freeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.paidBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.freeBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.paidBtn.setBackground(null);
            ((BaseActivity) context).setFragment(new CourseListFragment(), "free");
        } else if (view == binding.paidBtn) {
            binding.paidBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.freeBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.paidBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.freeBtn.setBackground(null);
            ((BaseActivity) context).setFragment(new PaidStudentCourseFragment(), "paid");
        }
    }

}
