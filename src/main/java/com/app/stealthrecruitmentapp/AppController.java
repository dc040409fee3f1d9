/*
 * Application subclass that builds the app-wide objects once, when the process starts. Firebase
 * and the image loader are set up first, then one SharedPrefsHelper over a private preferences
 * file, then a DataManager. That DataManager is wired to a ServiceHandler that shares the same
 * helper and Common instance. Other code reaches these objects through get(context) or
 * getInstance(); getInstance returns null until onCreate has run.
 */
package com.app.stealthrecruitmentapp;

import android.app.Application;
import android.content.Context;

import com.app.stealthrecruitmentapp.data.DataManager;
import com.app.stealthrecruitmentapp.data.SharedPrefsHelper;
import com.app.stealthrecruitmentapp.data.retrofitRequest.ApiClient;
import com.app.stealthrecruitmentapp.data.retrofitRequest.ServiceHandler;
import com.app.stealthrecruitmentapp.views.common.Common;
import com.app.stealthrecruitmentapp.views.common.Constants;
import com.google.firebase.FirebaseApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class AppController extends Application {
    private static AppController mInstance;
    private SharedPrefsHelper sharedPrefsHelper;
    private DataManager dataManager;

    /**
     * Casts the application context, so it throws ClassCastException if the running application
     * object is not an AppController.
     */
    public static AppController get(Context context) {
        return (AppController) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FirebaseApp.initializeApp(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        sharedPrefsHelper = new SharedPrefsHelper(getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, Application.MODE_PRIVATE));

        Common common = new Common();

        // The same Common and SharedPrefsHelper go to both ServiceHandler and DataManager, so both
        // read and write one shared preferences store.
        ServiceHandler serviceHandler = new ServiceHandler(new ApiClient(), common, sharedPrefsHelper);
        dataManager = new DataManager(sharedPrefsHelper, serviceHandler, common);
    }

    public static AppController getInstance() {
        return mInstance;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public SharedPrefsHelper getSharedHelper() {
        return sharedPrefsHelper;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
