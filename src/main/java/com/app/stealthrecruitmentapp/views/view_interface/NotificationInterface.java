/*
 * A single request that takes a user id.
 */
package com.app.stealthrecruitmentapp.views.view_interface;

public interface NotificationInterface {
    void showNotification(String userId);
}
