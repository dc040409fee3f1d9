/*
 * Login and password-change requests; changePass takes the old password, then the new one twice.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface LoginInterface {
    void loginUser(String email, String password, String deviceType, String deviceToken);

    void changePass(String oldPassword, String newPassword, String confirmPassword);
}
