package com.meldeVex;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.meldeVex.utils.ProgressHUD;
import com.meldeVex.utils.Utility;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply handling that BaseFragment and BaseDialogFragment share, the same as BaseActivity.getData: the
 * loader is dismissed, and a reply reaches getResponse only when its body status is "200"; "300" opens the
 * host's plan-upgrade popup, any other status shows the server's message.
 */
final class FragmentReplies {

    private FragmentReplies() {
    }

    /** Sends call; the fragment's current loader (read when the reply comes) and getResponse take the reply. */
    static void enqueue(Call<JsonObject> call, Context context, Supplier<ProgressHUD> progressHUD,
                        BiConsumer<String, JsonObject> getResponse, final String type, final boolean loader) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismiss(progressHUD.get(), loader);
                if (response.isSuccessful() && response.code() == 200) {
                    JsonObject object = response.body();
                    final String statusCode = object.get("statuscode").getAsString();
                    if (statusCode.equalsIgnoreCase("200")) {
                        getResponse.accept(type, object);
                    } else if (statusCode.equalsIgnoreCase("300")) {
                        ((BaseActivity) context).upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
                    } else {
                        Utility.showToast(context, object.get("message").getAsString());
                    }
                } else if (response.code() == 300) {
                    ((BaseActivity) context).upgradePlanPopUp("You need to upgrade your plan. Request here to upgrade your plan. ");
                } else if (response.code() == 401) {
                    // unauthorized
                } else {
                    Toast.makeText(context, "Something went wrong..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismiss(progressHUD.get(), loader);
                Toast.makeText(context, context.getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void dismiss(ProgressHUD progressHUD, boolean loader) {
        if (loader) {
            try {
                if (progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
