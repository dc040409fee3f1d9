/*
 * A single action that sends a forgot-password request for an email.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface ForgotPasswordInterface {
    void forgotPass(String email);
}
