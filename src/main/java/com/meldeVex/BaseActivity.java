/*
 * Shared base for the app's screens, supplying input validation, date and time formatting,
 * navigation without transition animations, fragment swapping, loader display and a family of
 * Retrofit request helpers. Each request helper can show a progress loader, enqueues a call whose
 * JSON result flows through getData, and getData hands only successful payloads to the subclass's
 * getResponse, keyed by the caller's type string. The preferenceManager set up in onCreate is read
 * by several helpers, so subclasses must let onCreate run before using them. saveUserInfo fills
 * that store after sign-up or login, and its screen-share value decides whether later screens set
 * the secure window flag.
 */
package com.meldeVex;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.PreferenceServices;
import com.meldeVex.utils.ProgressHUD;
import com.meldeVex.utils.Utility;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.MatomoApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every activity in the process rather than held per screen.
     */
    public static boolean actionPerformed = false;
    public int position__;
    public String categoryId = "";
    /**
     * Holds only the most recently shown loader; every loader-enabled request overwrites it, so
     * each completion dismisses whichever loader was shown last.
     */
    public ProgressHUD progressHUD;
    Uri imageUri;
    ImageView imageView;
    ImageView crossImage__;
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    private Tracker matomoTracker;
    /**
     * Assigned in onCreate; helpers that read or write preferences depend on it being set there
     * first.
     */
    public LocalPreferenceManager preferenceManager;

    public static boolean emailValidate(String email) {
        Pattern pattern;
        Matcher matcher;

        String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Checks only the shape d/m/yyyy: day 1–31 and month 1–12, each with an optional leading zero,
     * and a year from 1900 to 2099. Day and month are not checked against each other, so only the
     * format is validated. For example, "5/9/2019" and "05/09/2019" both match.
     */
    public static boolean dateValidate(String date) {
        Pattern pattern;
        Matcher matcher;

        String DATE_PATTERN = "(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/((19|20)\\d\\d)";
        pattern = Pattern.compile(DATE_PATTERN);
        matcher = pattern.matcher(date);
        return matcher.matches();
    }

    /**
     * Accepts 24-hour H:MM or HH:MM. For example, "7:05" and "23:59" pass, while "24:00" fails
     * because the hour must be 0–23 and "7:5" fails because minutes need two digits.
     */
    public static boolean timeValidate(String time) {
        Pattern pattern;
        Matcher matcher;

        String DATE_PATTERN = "([01]?[0-9]|2[0-3]):[0-5][0-9]";
        pattern = Pattern.compile(DATE_PATTERN);
        matcher = pattern.matcher(time);
        return matcher.matches();
    }

    /**
     * The window token comes from the currently focused view; when nothing has focus the lookup
     * throws, and the catch only prints the trace, so the call does nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the calendar's instant in the default time zone of SimpleDateFormat, not necessarily
     * the calendar's own zone, as four-digit year, month and day joined by hyphens.
     */
    public String getFormattedDate(Calendar calendar) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Turns a yyyy-MM-dd string into a two-digit day, abbreviated month name, comma and two-digit
     * year. The month name follows the device's default locale. Input that cannot be parsed is
     * returned unchanged, so callers always get a displayable string.
     */
    public String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date parsedDate;
        try {
            parsedDate = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yy");
        return outputFormat.format(parsedDate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null under a theme without an action bar; the catch keeps
        // that case from stopping onCreate.
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both preference stores are initialised before anything below reads the screen-share
        // preference.
        PreferenceServices.init(BaseActivity.this);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);

        // block screenshots and screen recording unless screen sharing is enabled
        if (preferenceManager.getStringPreference("enable_screenshare", "0").equalsIgnoreCase("0")) {
            // Applied only at creation, so a screen-share value saved later by saveUserInfo
            // affects only activities created after that save. The default "0" means a user with
            // nothing stored gets the secure flag.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Starting the new screen before finish lets it replace the current one when finishFlag is
     * true. overridePendingTransition(0, 0) removes the open and close animations, and all the
     * navigation overloads share this step.
     */
    public void navigateToNextScreen(Context context, Class<?> destinationActivity, boolean finishFlag) {
        Intent intent = new Intent(context, destinationActivity);
        startActivity(intent);
        if (finishFlag) {
            finish();
        }
        overridePendingTransition(0, 0);
    }

    /**
     * Closes the screen with no exit animation, matching the navigation helpers.
     */
    public void finishActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Same as the two-argument overload but copies the bundle's entries into the intent as extras
     * for the destination to read.
     */
    public void navigateToNextScreen(Context context, Class<?> destinationActivity, Bundle bundle, boolean finishFlag) {
        Intent intent = new Intent(context, destinationActivity);
        intent.putExtras(bundle);
        startActivity(intent);
        if (finishFlag) {
            finish();
        }
        overridePendingTransition(0, 0);
    }

    public void navigateToNextScreen(Context context, Class<?> destinationActivity, Bundle bundle, boolean finishFlag, boolean clearTask) {
        Intent intent = new Intent(context, destinationActivity);
        if (clearTask) {
            // NEW_TASK combined with CLEAR_TASK removes every activity in the existing task, so
            // the destination becomes the root and Back leaves the app instead of returning here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtras(bundle);
        startActivity(intent);

        if (finishFlag) {
            finish();
        }
        overridePendingTransition(0, 0);
    }

    /**
     * Replaces whatever fragment sits in R.id.content_frame, so every subclass layout using this
     * needs that container. commit is asynchronous, and committing after the activity has saved
     * its state throws IllegalStateException.
     */
    public void setFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment, tag)
                .commit();

    }

    public void setFragment(Fragment fragment, String tag, Bundle bundle) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Arguments are attached before the transaction, while the fragment is not yet added,
        // which is when setArguments is allowed.
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, tag)
                .commit();
    }

    /**
     * Renders a drawable resource, typically a vector, into a new ARGB_8888 bitmap at its
     * intrinsic pixel size. The drawable's bounds are set to the full canvas so it fills the
     * bitmap exactly.
     */
    public Bitmap getBitmapFromVectorDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        if (Build.VERSION.SDK_INT < 21) {
            // Below API 21 the drawable is wrapped for compat support and mutated so later changes
            // do not leak into the shared cached copy.
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public void showLoader() {
        // Cannot be cancelled by the user, so it stays until hideLoader or a request completion
        // dismisses it.
        progressHUD = ProgressHUD.show(this, "Please Wait...", false, false, null);
    }

    /**
     * Precondition: showLoader or a loader-enabled request must already have set progressHUD.
     */
    public void hideLoader() {
        progressHUD.dismiss();
    }

    /**
     * Opens the picker at the current hour and minute in 12-hour display mode (the false
     * argument). The chosen time is written in zero-padded 24-hour form: 9:05 PM becomes "21:05",
     * which timeValidate accepts.
     */
    public void showTimePicker(TextView textView) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(BaseActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                textView.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
            }
        }, hour, minute, false);
        mTimePicker.show();
    }

    public void deleteVideoFile(String fileName, String subPath) {
        File directory;

        // getDir returns, and creates if needed, a private internal directory named from subPath
        // with the "app_" prefix Android adds.
        directory = this.getDir(subPath, Context.MODE_PRIVATE);
        File[] files = directory.listFiles();
        // Names are compared case-insensitively and only the first match is deleted. The logged
        // value is the boolean that delete returned.
        for (File aFile : files) {
            String s = aFile.getName();
            if (s.equalsIgnoreCase(fileName)) {
                Log.e(">>>", "" + aFile.delete());
                break;
            }
        }
    }

    /**
     * Copies every profile, subscription and feature flag from the response into local
     * preferences. The keys written here are the ones read elsewhere, for example "token" and
     * "userid" by the request helpers and "enable_screenshare" by onCreate.
     */
    public void saveUserInfo(SignUpResponseModel response) {
        // A teacher with a non-empty institute id is stored as "Institute Tutor"; every other case
        // stores the server's user type as given.
        if (response.getInstitute_id() != null && !response.getInstitute_id().isEmpty() && response.getUser_type().equalsIgnoreCase("teacher")) {
            preferenceManager.setPreference("user_type", "Institute Tutor");
        } else {
            preferenceManager.setPreference("user_type", response.getUser_type());
        }

        // The "email" key is written again below with getEmail, and that later write is the value
        // that remains.
        preferenceManager.setPreference("email", response.getLogin_id());
        preferenceManager.setPreference("userid", response.getUser_id());
        preferenceManager.setPreference("token", response.getToken());
        preferenceManager.setPreference("joined_date", response.getJoin_date());

        preferenceManager.setPreference("first_name", response.getFirst_name());
        preferenceManager.setPreference("last_name", response.getLast_name());
        preferenceManager.setPreference("profile_image", response.getProfile_image());
        preferenceManager.setPreference("email", response.getEmail());
        preferenceManager.setPreference("phone_number", response.getMobile_number());
        preferenceManager.setPreference("dob", response.getDob());
        preferenceManager.setPreference("gender", response.getGender());
        preferenceManager.setPreference("country", response.getCountry());
        preferenceManager.setPreference("time_zone", response.getTime_zone());
        preferenceManager.setPreference("state", response.getState());
        preferenceManager.setPreference("city", response.getCity());
        preferenceManager.setPreference("pincode", response.getPincode());
        preferenceManager.setPreference("session", response.getSession_type());
        preferenceManager.setPreference("tutor_invite", response.getTutor_invite_link());
        preferenceManager.setPreference("teaching_type", response.getTeaching());

        preferenceManager.setPreference("enable_subscription", response.getEnable_subscription());
        preferenceManager.setPreference("subscription_amount", response.getSubscription_amount());

        preferenceManager.setPreference("currency", response.getCurrency());
        preferenceManager.setPreference("enable_screenshare", response.getEnable_screen_share());
        preferenceManager.setPreference("add_students", response.getCan_add_remove_student());
        preferenceManager.setPreference("purchase_plan", response.getPurchese_plan());
        preferenceManager.setPreference("enable_adaptive_test", response.getEnable_adaptive_test());
        // booleanValue unboxes the field, so the response must carry a non-null value for it, and
        // the preference is stored as a boolean rather than a string.
        preferenceManager.setPreference("enable_per_class_payment", response.getEnable_per_class_payment().booleanValue());
        preferenceManager.setPreference("institute_default_currency", response.getInstitute_default_currency());
        preferenceManager.setPreference("enable_add_student_payment", response.getEnable_add_student_payment());

        preferenceManager.setPreference("change_create_password", response.getPassword_change_status());

        preferenceManager.setPreference("enable_marketplace", response.getEnable_marketplace());

        preferenceManager.setPreference("charges_by_course", response.getConvenience_charge_coursewise());
        preferenceManager.setPreference("charges_by_teacher", response.getConvenience_charge_by_teacher());

        // A missing parent id is stored as an empty string, so readers of "parentId" get "" rather
        // than nothing.
        if (response.getParent_id() != null) {
            preferenceManager.setPreference("parentId", response.getParent_id());
        } else {
            preferenceManager.setPreference("parentId", "");
        }
    }

    /**
     * Shows a modal that can only be closed with its cross or request button, since back-press and
     * outside taps are disabled. It is raised by getData when the server signals status 300, with
     * the given text as the message.
     */
    public void upgradePlanPopUp(String text) {
        Dialog newDialog = new Dialog(this, R.style.DialogThemeLatest);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setCancelable(false);
        newDialog.setContentView(R.layout.plan_upgrade_popup);

        Button requestBtn = newDialog.findViewById(R.id.requestBtn);
        ImageView crossBtn = newDialog.findViewById(R.id.crossBtn);
        TextView limitReachedTv__ = newDialog.findViewById(R.id.limitReachedText);

        limitReachedTv__.setText(text);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDialog.dismiss();
            }
        });

        requestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", preferenceManager.getStringPreference("userid"));
                // The request is tagged "upgrade_plan_request" and shows a loader, so its success
                // reaches the subclass's getResponse under that type.
                hitPostApiWithTokenJsonParams("upgrade_plan_request", true, "user/send-plan-upgrade-mail", params, preferenceManager.getStringPreference("token"));

                // The dialog closes and the confirmation toast appears right away, without waiting
                // for the request to finish.
                newDialog.dismiss();
                Utility.showToast(BaseActivity.this, "Plan upgrade request has been sent to our team. Our team will contact you shortly.");
            }
        });

        newDialog.show();
    }

    /**
     * Posts a String map to baseUrl1 plus endPoint with the token passed as given. When there is
     * no network, a toast is shown and no request or loader is started. Retrofit delivers both
     * callbacks on the main thread on Android, so they may update views directly.
     */
    public void hitPostApiWithToken(final String type, boolean loader, final String endPoint, HashMap<String, String> params, String token) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWait), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApi().hitPostApiApiWithToken(ApiClient.baseUrl1 + endPoint, params, "application/json", token);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Every HTTP response, including error codes, goes through getData. onFailure
                    // below handles only transport-level failures such as no connection or a
                    // timeout.
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }

                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }

    /**
     * Sends an Object map as the body to baseUrl1 plus endPoint through getApi1, without a token,
     * after the same network check as the other guarded helpers.
     */
    public void hitPostApiWithoutTokenJsonParams(final String type, boolean loader, final String endPoint, HashMap<String, Object> params) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWait), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApi1().hitPostApiWithoutTokenJsonParams(ApiClient.baseUrl1 + endPoint, params, "application/json");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }

                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }

    /**
     * Uploads one file part plus text parts to baseUrl plus endPoint. This is the only helper
     * shown that adds the "Bearer " prefix to the token itself, so callers pass the raw token.
     * There is no network check here, so offline failures arrive through onFailure.
     */
    public void hitMultipartWithToken(final String type, MultipartBody.Part imageContent, boolean loader, final String endPoint, HashMap<String, okhttp3.RequestBody> params, String token) {
        if (loader) {
            progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
        }
        Call<JsonObject> call = ApiClient.getApi().hitMultipartApiWithToken(ApiClient.baseUrl + endPoint, imageContent, params, "application/json", "Bearer " + token);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getData(response, type, loader);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loader) {
                    progressHUD.dismiss();
                }
                Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * endPoint is passed with no base prefix, so the caller supplies the complete address. The
     * request goes through getApi1.
     */
    public void hitGetApiWithTokenWithNewBaseUrl(final String type, boolean loader, final String endPoint, String token) {
        if (loader) {
            progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWait), false, false, null);
        }
        Call<JsonObject> call = ApiClient.getApi1().hitGetApiWithToken(endPoint, "application/json", token);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getData(response, type, loader);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loader) {
                    progressHUD.dismiss();
                }

                Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Multipart form without a token or file part, sent to baseUrl plus endPoint and not checked
     * for network first.
     */
    public void hitMultipartWithOutToken(final String type, boolean loader, final String endPoint, HashMap<String, okhttp3.RequestBody> params) {
        if (loader) {
            progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
        }
        Call<JsonObject> call = ApiClient.getApi().hitMultipartApiWithOutToken(ApiClient.baseUrl + endPoint, params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getData(response, type, loader);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loader) {
                    progressHUD.dismiss();
                }
                Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * GET against baseUrl1 plus endPoint with no token header and no network pre-check.
     */
    public void hitGetApiWithoutToken(final String type, boolean loader, final String endPoint) {
        if (loader) {
            progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
        }
        Call<JsonObject> call = ApiClient.getApi().hitGetApiWithoutToken(ApiClient.baseUrl1 + endPoint);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getData(response, type, loader);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loader) {
                    progressHUD.dismiss();
                }
                Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * GET against baseUrl1 plus endPoint with the token passed as given.
     */
    public void hitGetApiWithToken(final String type, boolean loader, final String endPoint, String token) {
        if (loader) {
            progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
        }
        Call<JsonObject> call = ApiClient.getApi().hitGetApiWithToken(ApiClient.baseUrl1 + endPoint, "application/json", token);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getData(response, type, loader);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Unlike the other failure handlers, this one checks that the loader exists and is
                // showing before dismissing it.
                if (loader && progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
                Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a String map with the token to baseUrl, not baseUrl1, through
     * getApi().hitApiWithToken, with no network pre-check.
     */
    public void hitApiWithToken(final String type, boolean loader, final String endPoint, HashMap<String, String> params, String token) {
        if (loader) {
            progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
        }
        Call<JsonObject> call = ApiClient.getApi().hitApiWithToken(ApiClient.baseUrl + endPoint, params, "application/json", token);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                getData(response, type, loader);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (loader) {
                    progressHUD.dismiss();
                }

                Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends form fields to baseUrl plus endPoint through the client without a token, after a
     * network check. On failure it also logs the throwable's message.
     */
    public void hitPostApiWithoutTokenFieldParam(final String type, boolean loader, final String endPoint, HashMap<String, String> params) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApiWithoutToken().hitPostApiWithoutTokenFieldParam(ApiClient.baseUrl + endPoint, params);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }
                    Log.e(">>>", t.getMessage());
                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }

    /**
     * Sends an Object map with the token to baseUrl1 plus endPoint; upgradePlanPopUp uses this
     * helper.
     */
    public void hitPostApiWithTokenJsonParams(final String type, boolean loader, final String endPoint, HashMap<String, Object> params, String token) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                // Any loader already showing is dismissed before its reference in progressHUD is
                // overwritten, so it cannot be left on screen with no way to close it.
                if (progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApi1().hitApi(ApiClient.baseUrl1 + endPoint, params, "application/json", token);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }

                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }

    /**
     * Same shape as the JSON token helper but calls hitAuthApi, passing the token through that
     * method's own header handling.
     */
    public void hitPostApiWithAuthJsonParams(final String type, boolean loader, final String endPoint, HashMap<String, Object> params, String token) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWait), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApi1().hitAuthApi(ApiClient.baseUrl1 + endPoint, params, "application/json", token);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }

                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }

    /**
     * Full-URL form of the JSON token helper: endPoint is used as the complete address.
     */
    public void hitPostApiWithTokenJsonParamsFullUrl(final String type, boolean loader, final String endPoint, HashMap<String, Object> params, String token) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApi1().hitApi(endPoint, params, "application/json", token);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }

                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }

    /**
     * Full-URL form of hitPostApiWithToken, sending String params through getApi1.
     */
    public void hitPostApiWithTokenFormDataParamsParamsFullUrl(final String type, boolean loader, final String endPoint, HashMap<String, String> params, String token) {
        if (Utility.isNetworkAvailable(this)) {
            if (loader) {
                progressHUD = ProgressHUD.show(this, getResources().getString(R.string.pleaseWaitDot), false, false, null);
            }
            Call<JsonObject> call = ApiClient.getApi1().hitPostApiApiWithToken(endPoint, params, "application/json", token);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    getData(response, type, loader);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (loader) {
                        progressHUD.dismiss();
                    }

                    Toast.makeText(BaseActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Utility.showNetworkToast(this);
        }
    }


    /**
     * Central response handler for every request helper. It first dismisses the loader when the
     * caller asked for one, then routes the result by HTTP code and by the body's own "statuscode"
     * field. Only a 200 body whose statuscode is "200" reaches getResponse, so subclasses never
     * see errors there.
     */
    public void getData(Response<JsonObject> response, String type, boolean loader) {
        if (loader) {
            // Dismissal can throw if the activity's window is already gone; the catch keeps the
            // response routing below from being skipped.
            try {
                if (progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // isSuccessful covers all 2xx codes, but only exactly 200 is handled here. A 201 or 204
        // falls through to the generic toast at the end, and a 200 body must contain "statuscode"
        // or the get call fails.
        if (response.isSuccessful() && response.code() == 200) {
            JsonObject object = response.body();
            final String statusCode = object.get("statuscode").getAsString();
            if (statusCode.equalsIgnoreCase("200")) {
                getResponse(type, response.body());
            } else if (statusCode.equalsIgnoreCase("300")) {
                upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
            } else {
                Utility.showToast(BaseActivity.this, object.get("message").getAsString());
            }
        } else if (response.code() == 300) {
            upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
        } else if (response.code() == 401) {
            // unauthorized
        } else {
            Toast.makeText(BaseActivity.this, "Something went wrong..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the parsed body of each fully successful request. Implementations tell requests
     * apart by the type string the caller passed to the helper.
     */
    public abstract void getResponse(String type, JsonObject object);

    /**
     * Returns Settings.Secure.ANDROID_ID, which on API 26 and later is scoped to the app's signing
     * key and the device user.
     */
    public String getUniqueDeviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Attaches two click handlers that each open the Vimeo player screen with a different id under
     * the "videoId_vimeo" extra. The ids are captured when this method runs, so call it again if
     * they change.
     */
    public void openVimeoVideoPlayer(View view, View playVideo, View playVideo1, String videoId, String vimeoVideoId) {
        playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId_vimeo", videoId);
                BaseActivity.this.navigateToNextScreen(BaseActivity.this, VimeoVideoViewActivity.class, bundle, false);
            }
        });

        playVideo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId_vimeo", vimeoVideoId);
                BaseActivity.this.navigateToNextScreen(BaseActivity.this, VimeoVideoViewActivity.class, bundle, false);
            }
        });
    }

    public String getVideoPackage() {
        return "com.example.videoapp";
    }

    /**
     * Requires the application class to be a MatomoApplication, or the cast throws
     * ClassCastException. The user id is reset from the "phone_number" preference on each call,
     * with "--" when none is stored.
     */
    public Tracker getMatomoTracker() {
        matomoTracker = ((MatomoApplication) getApplicationContext()).getTracker();
        matomoTracker.setUserId(preferenceManager.getStringPreference("phone_number", "--"));
        return matomoTracker;
    }

    public interface AlertCallBack {
        void yes();

        void no();
    }

    public void writeLogFile(String sBody, String fileName, int type) {
        Log.e(">>>", "currently not available for release apk");
    }

    /**
     * Lists the logs folder under external storage and logs each file name while searching for
     * fName case-insensitively.
     */
    public File retrieveFile(String fName) {
        String myPath = Environment.getExternalStorageDirectory().toString() + "/com.example.tutorapp/logs";
        Log.d("Files", "Path: " + myPath);
        File f = new File(myPath);
        File file[] = f.listFiles();
        Log.d("Files", "Size: " + file.length);
        int pos = 0;
        for (int i = 0; i < file.length; i++) {
            Log.d("Files", "FileName:" + file[i].getName());
            if (fName.equalsIgnoreCase(file[i].getName())) {
                pos = i;
                break;
            }
        }
        return file[pos];
    }

    /**
     * Deletes only the first file whose name matches case-insensitively and logs whether delete
     * succeeded.
     */
    public void deleteLogFile(String fileName) {
        String myPath = Environment.getExternalStorageDirectory().toString() + "/com.example.tutorapp/logs";
        Log.d("Files", "Path: " + myPath);
        File f = new File(myPath);
        File file[] = f.listFiles();
        Log.d("Files", "Size: " + file.length);
        for (File aFile : file) {
            Log.d("Files", "FileName:" + aFile.getName());
            if (fileName.equalsIgnoreCase(aFile.getName())) {
                Log.e(">>>", "" + aFile.delete());
                break;
            }
        }
    }


    /**
     * Appends one answer-click record under institute, users, user id, tests and a node named test
     * id plus attempt. For example, test "T9" on attempt 2 writes under "T9_2". The timestamp is
     * stored as a string of milliseconds.
     */
    public void writeLogToFirebase(String test_name, String test_id, String question_type, String question_no, String question_id, String click_answer, int attempt_test, long millisec) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("test_name", test_name);
        objectHashMap.put("test_id", test_id);
        objectHashMap.put("question_type", question_type);
        objectHashMap.put("question_no", question_no);
        objectHashMap.put("question_id", question_id);
        objectHashMap.put("timestamp", "" + millisec);
        objectHashMap.put("user_id", preferenceManager.getStringPreference("userid"));
        objectHashMap.put("click_answer", click_answer);

        String mDatabaseUrl = "EXAMPLE INSTITUTE";

        // Each run of characters other than letters and digits becomes a single underscore, so the
        // institute name is a valid Firebase key segment without dots, slashes or similar.
        String institute_name = mDatabaseUrl.replaceAll("[^A-Za-z0-9]+", "_");
        // push() creates a new unique child key, ordered by time, for every call, so repeated
        // clicks add records instead of overwriting one another.
        FirebaseDatabase.getInstance().getReference().child(institute_name)
                .child("users")
                .child(preferenceManager.getStringPreference("userid"))
                .child("tests")
                .child(test_id + "_" + attempt_test).push().setValue(objectHashMap);
    }
}
