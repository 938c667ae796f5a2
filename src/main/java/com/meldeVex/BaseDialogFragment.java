package com.meldeVex;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.utils.ProgressHUD;
import com.meldeVex.utils.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;

/**
 * Base for the app's dialogs and bottom sheets. A subclass receives API replies through
 * getResponse, as a BaseActivity does: the hit* methods send through Network.ApiClient, and a
 * reply reaches getResponse only when its body status is "200"; "300" opens the host's
 * plan-upgrade popup, any other status shows the server's message.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * The host activity, set in onAttach.
     */
    public Context context;
    public ProgressHUD progressHUD;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Called with the tag the request was sent with, and the body, when the body status is "200".
     */
    public abstract void getResponse(String type, JsonObject object);

    /**
     * GET ApiClient.baseUrl1 + endPoint.
     */
    public void hitGetApiWithToken1(final String type, boolean loader, final String endPoint, String token) {
        showLoader(loader);
        enqueue(ApiClient.getApi1().hitGetApiWithToken(ApiClient.baseUrl1 + endPoint, "application/json", token), type, loader);
    }

    /**
     * GET ApiClient.baseUrl + endPoint (the assignments host).
     */
    public void hitGetApiWithTokenNewBaseUrl(final String type, boolean loader, final String endPoint, String token) {
        showLoader(loader);
        enqueue(ApiClient.getApi().hitGetApiWithToken(ApiClient.baseUrl + endPoint, "application/json", token), type, loader);
    }

    /**
     * POST params as JSON to ApiClient.baseUrl1 + endPoint.
     */
    public void hitPostApiWithTokenJsonParams(final String type, boolean loader, final String endPoint, Map<String, ?> params, String token) {
        if (Utility.isNetworkAvailable(context)) {
            showLoader(loader);
            enqueue(ApiClient.getApi1().hitApi(ApiClient.baseUrl1 + endPoint, new HashMap<String, Object>(params), "application/json", token), type, loader);
        } else {
            Utility.showNetworkToast(context);
        }
    }

    /**
     * POST params as JSON to the full URL url.
     */
    public void hitPostApiWithTokenJsonParamsFullUrl(final String type, boolean loader, final String url, Map<String, ?> params, String token) {
        if (Utility.isNetworkAvailable(context)) {
            showLoader(loader);
            enqueue(ApiClient.getApi1().hitApi(url, new HashMap<String, Object>(params), "application/json", token), type, loader);
        } else {
            Utility.showNetworkToast(context);
        }
    }

    private void showLoader(boolean loader) {
        if (loader) {
            progressHUD = ProgressHUD.show(context, context.getResources().getString(R.string.pleaseWaitDot), false, false, null);
        }
    }

    private void enqueue(Call<JsonObject> call, final String type, final boolean loader) {
        FragmentReplies.enqueue(call, context, () -> progressHUD, this::getResponse, type, loader);
    }

    /**
     * Writes the picked date into textView as "yyyy-MM-dd".
     */
    public void showDatePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Writes the picked time into textView as 24-hour "HH:mm", as BaseActivity.showTimePicker does.
     */
    public void showTimePicker(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                textView.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Reads "yyyy-MM-dd HH:mm", as showDatePicker and showTimePicker write them joined by a space;
     * null when the text does not parse.
     */
    public Date getDate(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean emailValidate(String email) {
        return BaseActivity.emailValidate(email);
    }

    /**
     * At least 8 characters with no spaces, an upper-case letter and one of @#$%^&+=.
     */
    public boolean isValidPassword(String password) {
        return Pattern.compile("(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$").matcher(password).matches();
    }
}
