/*
 * Lazily builds one Retrofit instance per ApiClient object on the first getRetrofit call, using
 * the base URL from Constants and Gson for request and response bodies, then returns that same
 * instance on every later call.
 */
package com.app.stealthrecruitmentapp.data.retrofitRequest;

import android.os.Handler;
import android.os.Looper;

import com.app.stealthrecruitmentapp.views.common.Constants;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private Retrofit retrofit;

    // method to build the retrofit client; callbacks are delivered on the main thread
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting to the main looper's queue runs each Retrofit callback on
                            // the main thread, after any work already queued there, so callbacks
                            // can update views directly.
                            mainHandler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
