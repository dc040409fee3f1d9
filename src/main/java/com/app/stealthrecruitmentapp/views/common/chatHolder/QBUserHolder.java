/*
 * One lazily created instance, reached through getInstance, fills a SparseArray from lists of
 * QuickBlox users; a user already stored under the same id is replaced by the newer object.
 */
package com.app.stealthrecruitmentapp.views.common.chatHolder;

import android.util.SparseArray;

import com.quickblox.users.model.QBUser;

import java.util.List;

// keeps the chat users fetched from the server, by their id
public class QBUserHolder {
    private static QBUserHolder instance;
    private SparseArray<QBUser> qbUserSparseArray = new SparseArray<>();

    /**
     * Synchronized, so two threads making the first call cannot create two instances.
     */
    public static synchronized QBUserHolder getInstance() {
        if (instance == null) {
            instance = new QBUserHolder();
        }
        return instance;
    }

    public void putUsers(List<QBUser> users) {
        for (QBUser user : users) {
            qbUserSparseArray.put(user.getId(), user);
        }
    }
}
