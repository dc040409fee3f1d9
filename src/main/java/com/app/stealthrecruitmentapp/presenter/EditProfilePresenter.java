/*
 * Presenter for the profile-editing screen: it submits EditProfileData through the data manager,
 * lets the user pick a profile image from the camera or the gallery, and fills date fields from a
 * date picker. Server replies arrive through the ResponseCallback methods and go to the activity,
 * cast to UpdateUiViews. Image picking starts activities for result with request code 1 for the
 * camera and 2 for the gallery. The activity's onActivityResult must match those codes and, for
 * the camera case, read fileUri or imageFilePath, which are set just before launch.
 */
package com.app.stealthrecruitmentapp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.app.stealthrecruitmentapp.AppController;
import com.app.stealthrecruitmentapp.R;
import com.app.stealthrecruitmentapp.data.model.editProfileModel.EditProfileData;
import com.app.stealthrecruitmentapp.views.common.Common;
import com.app.stealthrecruitmentapp.views.view_interface.AlertDialogListener;
import com.app.stealthrecruitmentapp.views.view_interface.DatePickerListener;
import com.app.stealthrecruitmentapp.views.view_interface.EditProfileInterface;
import com.app.stealthrecruitmentapp.views.view_interface.ResponseCallback;
import com.app.stealthrecruitmentapp.views.view_interface.UpdateUiViews;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EditProfilePresenter implements EditProfileInterface, ResponseCallback, DatePickerListener {

    /**
     * Request codes that the activity's onActivityResult receives back to tell a camera result
     * from a gallery result.
     */
    private final int PICK_FROM_CAMERA = 1;
    private final int SELECT_PICTURE = 2;
    private final Activity context;
    private static final int MEDIA_TYPE_IMAGE = 1;
    private UpdateUiViews updateUiViews;
    /**
     * Set only on the camera path when the temp file is created; otherwise it keeps whatever an
     * earlier pick left.
     */
    public Uri fileUri;
    public String imageFilePath;

    public EditProfilePresenter(Activity context) {

        this.context = context;
        this.updateUiViews = (UpdateUiViews) context;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setEditProfile(EditProfileData data, String type) {
        // The presenter is passed as the callback, so the result comes back through success,
        // onFalse or failure below; type is forwarded unchanged.
        AppController.getInstance().getDataManager().setEditProfileData(data, this,context, type);
    }

    @SuppressLint("InflateParams")
    @Override
    public void showImageAlertDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            // Inflating with a null root means the layout's root layout params are not applied;
            // the SuppressLint above silences that warning.
            view = inflater.inflate(R.layout.select_image_dialog, null);
        }

        // The positive callback opens the camera and the negative one opens the gallery picker;
        // the inflated view, null if no inflater was found, is passed along with them.
        new Common().showAlertDialog(context, "", "", "", new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                File photoFile = null;
                //create image file for camera
                try {
                    // A failed file creation is ignored: the camera is still launched, but without
                    // EXTRA_OUTPUT, and fileUri is left unchanged.
                    photoFile = createImageFile();
                } catch (IOException ignored) {
                }
                if (photoFile != null) {

                    // The camera app gets a FileProvider content URI rather than a file path, so
                    // it can write the full-size photo into the app's file; the authority string
                    // must match the provider declared in the manifest.
                    fileUri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                }
                // start the image capture Intent
                context.startActivityForResult(intent, PICK_FROM_CAMERA);
            }

            @Override
            public void negativeBtnPressed() {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                context.startActivityForResult(intent, SELECT_PICTURE);
            }
        }, view).show();
    }

    @Override
    public <T> void success(T data) {
        updateUiViews.updateViews(data);
    }

    @Override
    public <T> void onFalse(T data) {
        updateUiViews.onFalseViews(data);
    }

    @Override
    public void failure(Throwable t) {
        updateUiViews.error(String.valueOf(t));
    }

    public void setActionBar(String title) {
        updateUiViews.setActionBarData(title);
    }


    public void setErrorMessage(String error) {
        updateUiViews.error(error);
    }


    @Override
    public void showDatePickerDialog(EditText editText) {
        new Common().datePickerDialog(context, this, editText).show();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onDateSetListener(DatePicker view, int year, int monthOfYear, int dayOfMonth, EditText editText) {
        // DatePicker months are zero-based, so one is added; month index 0 and day 5 become
        // "05-01-" followed by the year.
        String mo = String.format("%02d", (monthOfYear + 1));
        String d = String.format("%02d", dayOfMonth);
        editText.setText(d + "-" + mo + "-" + year);
    }


    /*Method to create image file for (CAMERA)*/
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // createTempFile adds a random number between this prefix and ".jpg", so two photos taken
        // in the same second still get different names.
        String imageFileName = "IMG_" + timeStamp + "_";
        // App-specific external Downloads folder; if external storage is unavailable it is null,
        // and createTempFile then falls back to the system temp directory.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir      /* directory */
        );
        // Kept so the caller can read the captured photo by path once the camera returns.
        imageFilePath = image.getAbsolutePath();
        return image;
    }
}
