/*
 * A single request that takes a user id.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface MyProfileInterface {
    void showProfile(String userId);
}
