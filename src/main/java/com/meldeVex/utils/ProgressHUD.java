/*
 * Builds and shows a modal loading dialog in one static call. It inflates the progress_hud layout,
 * fills or hides the message line and sets how the dialog may be cancelled. It then makes the
 * window transparent, centred and lightly dimmed before showing it. The caller keeps the returned
 * dialog and dismisses it when its work ends.
 */
package com.meldeVex.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.meldeVex.R;

/**
 * The loader shown while a request runs: a spinner with a short message, centred over a dimmed
 * screen.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
    }

    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate, boolean cancelable,
                                   OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        // Must run before setContentView, because a window feature requested after content is set
        // is rejected.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_hud);
        TextView messageView = dialog.findViewById(R.id.message);
        // A null or empty message hides the text view entirely, so only the spinner shows.
        if (message == null || message.length() == 0) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        dialog.setCancelable(cancelable);
        // Touches outside never cancel the dialog. With cancelable true only the back key does,
        // and then cancelListener runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2f);
        }
        dialog.show();
        return dialog;
    }
}
