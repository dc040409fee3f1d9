/*
 * Shared UI helpers for screens: a static connectivity check, one progress dialog per instance
 * that each show call replaces, long toasts, and builders for a two-choice picture dialog and a
 * date picker that report back through listener interfaces. showProgressDialog and dismissDialog
 * share the progressDialog field, so a caller must dismiss through the same instance that showed
 * the dialog.
 */
package com.app.stealthrecruitmentapp.views.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.app.stealthrecruitmentapp.AppController;
import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.views.view_interface.AlertDialogListener;
import com.app.stealthrecruitmentapp.views.view_interface.DatePickerListener;

import java.util.Calendar;

public class Common {
    /**
     * Holds the dialog this instance is showing, or null once dismissDialog has run; it is the
     * only state an instance keeps.
     */
    private ProgressDialog progressDialog;

    // method to check the network connection of the device
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that case counts as not
        // connected instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showError(Context context) {
        showMsgOnUI("Please check your internet connection.", context);
    }

    public void showProgressDialog(Context context) {
        // Dismissing first keeps at most one dialog per instance on screen; without it a second
        // call would leave the earlier dialog up with no reference left to dismiss it.
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the back key cannot remove it; only dismissDialog does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so repeated calls do nothing more and the
        // next show starts fresh.
        progressDialog = null;
    }

    // the application context shows the toast, as some callers have no context to give
    public void showMsgOnUI(String msg, Context context) {
        Toast.makeText(AppController.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    // method to build a dialog around the given view, whose camera and gallery choices call the listener
    public AlertDialog showAlertDialog(Activity activity, String title, String positive, String negative,
                                       final AlertDialogListener listener, View view) {
        // The dialog has no buttons of its own, so the passed layout must contain cameraTxt and
        // galleryTxt; otherwise findViewById returns null and setting the click listener throws.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(view).create();
        view.findViewById(R.id.cameraTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already gone when the
                // listener starts its work.
                dialog.dismiss();
                listener.positiveBtnPressed();
            }
        });
        view.findViewById(R.id.galleryTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.negativeBtnPressed();
            }
        });
        return dialog;
    }

    public DatePickerDialog datePickerDialog(Activity activity, final DatePickerListener listener, final EditText editText) {
        // The picker opens on today's date. Calendar.MONTH is zero-based, and so is the month the
        // listener later receives, so January arrives as 0.
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The EditText is passed through so that one listener can serve several date
                // fields and fill the one that opened the picker.
                listener.onDateSetListener(view, year, month, dayOfMonth, editText);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
