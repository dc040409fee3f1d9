/*
 * Gives every screen that extends it shared helpers created in onCreate: saved preferences from
 * AppController, Common and Utils, and the ImageLoader singleton. Subclasses must call
 * super.onCreate before touching these fields, as the profile screens do. The class also offers
 * picture display options, a runtime permission check and request, and a logout dialog that clears
 * the saved login.
 */
package com.app.stealthrecruitmentapp.views.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.app.stealthrecruitmentapp.AppController;
import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.SharedPrefsHelper;
import com.app.stealthrecruitmentapp.views.activity.MainActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BaseActivity extends AppCompatActivity {
    public SharedPrefsHelper sharedPrefsHelper;
    public Common common;
    public Utils _utils;
    public ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefsHelper = AppController.getInstance().getSharedHelper();
        common = new Common();
        _utils = new Utils();
        imageLoader = ImageLoader.getInstance();
    }

    // options to show a profile picture, the app's icon until it has loaded
    public DisplayImageOptions profilePic() {
        // Builds a new options object on each call; an empty or failed picture URL shows the app
        // icon, and decoded bitmaps are kept in memory.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon)
                .showImageForEmptyUri(R.drawable.icon)
                .showImageOnFail(R.drawable.icon)
                .cacheInMemory(true)
                .build();
    }

    public boolean hasPermissions(Context context, String[] permissions) {
        // Returns false at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode, Activity activity) {
        // Only starts the request; the answer comes to the activity's onRequestPermissionsResult
        // with the same requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    // method to ask before logging out, then to clear the login and reopen the main screen
    public void logout(final Context context, AlertDialog.Builder builder) {
        builder.setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only these three saved keys change; all other saved data stays.
                        sharedPrefsHelper.put("isLogin", false);
                        sharedPrefsHelper.deleteSavedData("user_id");
                        sharedPrefsHelper.deleteSavedData("name");
                        Intent intent = new Intent(context, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the whole task, so Back cannot
                        // return to screens opened while logged in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        // Ends this activity, which is not necessarily the one passed in as
                        // context.
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
