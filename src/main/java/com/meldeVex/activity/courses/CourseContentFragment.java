/*
 * Shows a course's public shop page inside StudentCourseActivity, which it reaches by casting the
 * context. Once the view exists it asks the "shop/get-public-page" endpoint for the host's course
 * name, and adds the user id when someone is logged in. getResponse reads the "course_content"
 * reply into CourseContentModel and fills the header. It also sets the host's batch name and
 * active batch id, decides the buy button's text and visibility, and lists the chapters through
 * ChaptersAdapter with type "shop". The buy button later reads that active batch id, so it only
 * works after the content reply has arrived.
 */
package com.meldeVex.activity.courses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.activity.courses.model.CourseContentModel;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.activity.shop.payent.PaymentDetailsActivity;
import com.meldeVex.databinding.FragmentCourseContentBinding;
import com.meldeVex.utils.MixPanelEvents;

public class CourseContentFragment extends BaseFragment implements View.OnClickListener {

    private FragmentCourseContentBinding binding;
    /**
     * Starts empty and holds the course id from the last content reply; it is sent on to the
     * payment screen and to the chapter list.
     */
    private String courseId = "";

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentCourseContentBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request starts before the listener is attached; its reply arrives later through
        // getResponse.
        contentDetails();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "ShopPublicPageContentScreen");
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        if (apiName.equalsIgnoreCase("course_content")) {
            try {
                CourseContentModel courseContentModel = new Gson().fromJson(response, CourseContentModel.class);
                // The active batch id stored on the host here is what the add-to-free call and the
                // payment bundle read later.
                courseId = courseContentModel.getData().getDescription().getCourseId().toString();
                binding.constraintLyt.setVisibility(View.VISIBLE);
                ((StudentCourseActivity) context).getBinding().batchName.setText(courseContentModel.getData().getDescription().getName());
                ((StudentCourseActivity) context).setActiveBatchId(courseContentModel.getData().getBatchId());

                // The free-count label is hidden when the count is null, blank or "0"; a count of
                // "5" fills the brac_free string with "5".
                if (courseContentModel.getData().getFree_content_count() == null
                        || courseContentModel.getData().getFree_content_count().trim().isEmpty()
                        || courseContentModel.getData().getFree_content_count().trim().equalsIgnoreCase("0")) {
                    binding.freeContentsText.setVisibility(View.GONE);
                } else {
                    binding.freeContentsText.setVisibility(View.VISIBLE);
                    binding.freeContentsText.setText(getResources().getString(R.string.brac_free, courseContentModel.getData().getFree_content_count()));
                }

                // Subscription takes priority: when it equals "1", pricing is not checked. For a
                // paid course without subscription, only the access text changes and the button
                // keeps its label from the layout.
                if (courseContentModel.getData().getDescription().getEnable_subscription().equalsIgnoreCase("1")) {
                    binding.buyNowBtn.setText(getResources().getString(R.string.subscribe_now));
                    binding.videoAccessText.setText(getResources().getString(R.string.subscribe_text));
                } else {
                    if (courseContentModel.getData().getDescription().getContentPricing().equalsIgnoreCase("paid")) {
                        binding.videoAccessText.setText(getResources().getString(R.string.buy_now_content));
                    } else {
                        binding.videoAccessText.setText(getResources().getString(R.string.add_for_free_content));
                        binding.buyNowBtn.setText(getResources().getString(R.string.add_for_free));
                    }
                }

                // The button shows only when can_buy is 1 and the viewer is either logged out or
                // has user_type "student". A logged-in user of any other type gets it hidden.
                if (courseContentModel.getData().getDescription().getCan_buy() == 1) {
                    if (!((BaseActivity) context).preferenceManager.getBooleanPreference("islogin", false)) {
                        binding.buyNowBtn.setVisibility(View.VISIBLE);
                    } else if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                        binding.buyNowBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.buyNowBtn.setVisibility(View.GONE);
                    }
                } else {
                    binding.buyNowBtn.setVisibility(View.GONE);
                }

                binding.courseTitle.setText(courseContentModel.getData().getCourseTitle());
                binding.totalVideos.setText(courseContentModel.getData().getTotalVideo() + "");
                binding.videosDuration.setText(courseContentModel.getData().getTotalVideoTime());
                binding.studentCourlsesRecycler.setLayoutManager(new LinearLayoutManager(context));
                // With no chapter list, the recycler keeps no adapter and stays empty.
                if (courseContentModel.getData().getChapterContent() != null) {
                    binding.studentCourlsesRecycler.setAdapter(new ChaptersAdapter(context, courseContentModel.getData().getChapterContent(), courseContentModel.getData().getCanViewSolution(), "shop", courseId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiName.equalsIgnoreCase("add_to_free")) {
            ((BaseActivity) context).finishActivity();
        }
    }

    private void clickListener() {
        binding.buyNowBtn.setOnClickListener(this);
    }

    private void contentDetails() {
        // For a logged-in user the path gains the user id, for example
        // "shop/get-public-page/<course>/<userid>". Otherwise the token default is an empty
        // string.
        if (((BaseActivity) context).preferenceManager.getBooleanPreference("islogin", false)) {
            hitGetApiWithToken1("course_content", true, "shop/get-public-page/" + ((StudentCourseActivity) context).getCourseName() +
                    "/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"),
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        } else {
            hitGetApiWithToken1("course_content", true, "shop/get-public-page/" + ((StudentCourseActivity) context).getCourseName(),
                    ((BaseActivity) context).preferenceManager.getStringPreference("token", ""));
        }
    }

    /**
     * Builds the pay-content-url request from the host's active batch id and the stored user id,
     * under the "buy_course" api name.
     */
    private void getBuyApi() {
        hitGetApiWithToken1("buy_course", true, "shop/pay-content-url/" + ((StudentCourseActivity) context).getActiveBatchId()
                        + "/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"),
                ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    /**
     * The path combines the active batch id from the content reply with the stored user id. Its
     * reply is handled by the "add_to_free" branch of getResponse.
     */
    private void getAddFreeApi() {
        hitGetApiWithToken1("add_to_free", true, "shop/add-to-free/" + ((StudentCourseActivity) context).getActiveBatchId()
                        + "/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"),
                ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.buyNowBtn) {
            if (((BaseActivity) context).preferenceManager.getBooleanPreference("islogin", false)) {
                // The choice rests on the button's visible text, compared after trimming and
                // ignoring case with the literal "Add for Free". Any other label, including
                // subscribe or the layout default, goes to payment.
                if (binding.buyNowBtn.getText().toString().trim().equalsIgnoreCase("Add for Free")) {
                    getAddFreeApi();
                } else {
                    // The payment screen receives the batch id, the source "shop" and the course
                    // id kept from the content reply.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((StudentCourseActivity) context).getActiveBatchId());
                    bundle.putString("from", "shop");
                    bundle.putString("course_id", courseId);
                    ((BaseActivity) context).navigateToNextScreen(context, PaymentDetailsActivity.class, bundle, false);
                }
            } else {
                ((BaseActivity) context).navigateToNextScreen(context, LoginNewActivity.class, true);
            }
        }
    }
}
