// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.exception.QBResponseException;

/**
 * A request: performAsync computes the result right away and delivers it to the callback
 * on the main thread, as the real SDK does.
 */
public abstract class QBPerformer<T> {

    protected abstract T perform() throws QBResponseException;

    public void performAsync(final QBEntityCallback<T> callback) {
        T result = null;
        QBResponseException error = null;
        try {
            result = perform();
        } catch (QBResponseException e) {
            error = e;
        }
        if (callback == null) {
            return;
        }
        final T finalResult = result;
        final QBResponseException finalError = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (finalError != null) {
                    callback.onError(finalError);
                } else {
                    callback.onSuccess(finalResult, new Bundle());
                }
            }
        });
    }
}
