/*
 * Runs a course keyword search inside SearchActivity and shows the results in one RecyclerView,
 * and lets non-student users promote or unpromote a course. A click on the host activity's search
 * button reaches onClick, which sends a GET request tagged with an api name; the base fragment
 * hands the reply to getResponse, which rebuilds the list by that tag. Promotion goes adapter →
 * promoteUnPromote → confirm dialog → "promote_shop" request, and the row index and choice are
 * parked in pos and promoteType until the reply arrives. The code casts context to SearchActivity
 * and BaseActivity, so the fragment only works hosted in that activity.
 */
package com.meldeVex.activity.search.Fragment;

import android.app.Dialog;
import android.net.Uri;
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
import com.meldeVex.R;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.shop.fragment.adapter.CourseAdapter;
import com.meldeVex.activity.shop.fragment.adapter.TutorCourseListAdapter;
import com.meldeVex.activity.shop.fragment.model.CourseModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.databinding.FragmentCourseSearchBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's PromoteInterface so rows can call promoteUnPromote back, and
 * OnClickListener for the host's search button.
 */
public class CourseSearchFragment extends BaseFragment implements TutorCourseListAdapter.PromoteInterface, View.OnClickListener {
    FragmentCourseSearchBinding binding;
    TutorCourseListAdapter tutorCourseAdapter;
    /**
     * Replaced wholesale by each search reply; pos indexes into whatever list is current.
     */
    List<TutorShopData> shopData = new ArrayList<>();
    LocalPreferenceManager preferenceManager;
    /**
     * pos and promoteType carry a pending promote choice from the dialog's confirm click to the
     * "promote_shop" reply, which resets them.
     */
    int pos;
    String promoteType = "";

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentCourseSearchBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }


    /**
     * Dispatches on the api name case-insensitively; names it does not know are ignored.
     */
    @Override
    public void getResponse(String apiName, JsonObject response) {
        if (apiName.equalsIgnoreCase("search_course")) {
            try {
                Gson gson = new Gson();
                // A parse failure or a missing data object throws inside the try, so the stack
                // trace is printed and the previous adapter stays on screen.
                CourseModel courseModel = gson.fromJson(response, CourseModel.class);
                shopData = courseModel.getData().getCourse();


                // A fresh adapter is built for every search, with this fragment as the promote
                // callback.
                tutorCourseAdapter = new TutorCourseListAdapter(getActivity(), shopData, this);
                LinearLayoutManager batchLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvCourse.setLayoutManager(batchLayoutManager);
                binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
                binding.rvCourse.setAdapter(tutorCourseAdapter);


            } catch (Exception e) {
                e.printStackTrace();

            }

        } else if (apiName.equalsIgnoreCase("promote_shop")) {
            // The reply body is not read; the row is updated from the choice saved at confirm
            // time, e.g. confirming "yes" on row 2 sets shopData.get(2) to "yes".
            if (promoteType.equalsIgnoreCase("yes")) {
                shopData.get(pos).setPromote("yes");

            } else {
                shopData.get(pos).setPromote("no");
            }
            promoteType = "";
            pos = 0;
            // Redraws every row so the changed promote state shows.
            tutorCourseAdapter.notifyDataSetChanged();
        } else if (apiName.equalsIgnoreCase("course_list_api")) {
            try {
                Gson gson = new Gson();
                CourseModel courseModel = gson.fromJson(response, CourseModel.class);
                shopData = courseModel.getData().getCourse();
                // The student branch uses CourseAdapter with no callback, so these rows offer no
                // promote action.
                CourseAdapter courseAdapter = new CourseAdapter(getActivity(), shopData);
                LinearLayoutManager batchLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvCourse.setLayoutManager(batchLayoutManager);
                binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
                binding.rvCourse.setAdapter(courseAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preference manager must be initialised before onClick reads user_type, userid and
        // token from it.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        clickListnere();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "CourseSearchScreen");
    }




    /**
     * position indexes shopData; type is passed through to decide the "yes" or "no" path segment
     * and the later row update.
     */
    public void showPromoteUnPromotePopup(int position, String text, String subText, String type) {
        Dialog reportDialog = new Dialog(context);
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reportDialog.setContentView(R.layout.promote_shop_popup);
        Button cancel=reportDialog.findViewById(R.id.cancelBtn);
        Button delete=reportDialog.findViewById(R.id.deleteBtn);
        TextView textViewM = reportDialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        TextView descriptionText = reportDialog.findViewById(R.id.descriptionText);
        textViewM.setText(text);
        descriptionText.setText(subText);



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before the request because getResponse reads them when the reply arrives.
                pos = position;
                promoteType = type;
                if (type.equalsIgnoreCase("yes")) {
                    // Builds shop/update-course-promote/{userid}/{courseId}/yes, reading
                    // credentials from the host activity's preference manager rather than this
                    // fragment's.
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + shopData.get(position).getCourseId() + "/" + "yes", ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                } else {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + shopData.get(position).getCourseId() + "/" + "no", ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                }
                reportDialog.dismiss();
            }
        });

        reportDialog.show();
    }


    /**
     * Uri.encode percent-escapes the keyword for the query string, e.g. "math basics" becomes
     * "math%20basics".
     */
    private void getCourseFromSearchApi() {
        hitGetApiWithToken1("search_course", true, "shop/get-course-data/" + preferenceManager.getStringPreference("userid") + "?search=" + Uri.encode(((SearchActivity) context).binding.keywordEdt.getText().toString()), preferenceManager.getStringPreference("token"));

    }

    /**
     * Picks the dialog's title and text by the requested state; any value other than "yes" is
     * treated as unpromote.
     */
    @Override
    public void promoteUnPromote(int position, String promote) {
        if (promote.equalsIgnoreCase("yes")) {
            showPromoteUnPromotePopup(position, getResources().getString(R.string.promote_product), getResources().getString(R.string.promote_product_text_course), promote);
        } else {
            showPromoteUnPromotePopup(position, getResources().getString(R.string.unpromote_product), getResources().getString(R.string.promote_like_text), promote);
        }


    }



    private void clickListnere() {
        ((SearchActivity) context).binding.searchBtn.setOnClickListener(this);
    }


    /**
     * The emptiness check trims, but the request sends the untrimmed text, so "  java " goes out
     * with its spaces encoded.
     */
    @Override
    public void onClick(View view) {
        if (view == ((SearchActivity) context).binding.searchBtn) {
            if (((SearchActivity) context).binding.keywordEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_keyword_to_search));
            } else {
                // Students and others call the same endpoint; only the api tag differs, which
                // decides whether getResponse builds CourseAdapter or TutorCourseListAdapter.
                if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                    hitGetApiWithToken1("course_list_api", true, "shop/get-course-data/" + preferenceManager.getStringPreference("userid") + "?search=" + Uri.encode(((SearchActivity) context).binding.keywordEdt.getText().toString()), preferenceManager.getStringPreference("token"));

                } else {
                    getCourseFromSearchApi();
                }
            }
        }
    }
}
