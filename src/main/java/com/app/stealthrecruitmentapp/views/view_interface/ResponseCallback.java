/*
 * Three outcomes: success and onFalse each carry an answer body, failure carries the error.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface ResponseCallback {
    <T> void success(T data);

    <T> void onFalse(T data);

    void failure(Throwable t);
}
