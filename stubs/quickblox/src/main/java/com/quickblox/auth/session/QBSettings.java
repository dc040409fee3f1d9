// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.auth.session;

import android.content.Context;

public class QBSettings {

    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authKey;
    private String authSecret;
    private String accountKey;

    private QBSettings() {
    }

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String applicationId, String authKey, String authSecret) {
        this.context = context;
        this.applicationId = applicationId;
        this.authKey = authKey;
        this.authSecret = authSecret;
    }

    public synchronized void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /** True once init was called with a non-empty application id, auth key and auth secret. */
    public synchronized boolean isInitialized() {
        return !isEmpty(applicationId) && !isEmpty(authKey) && !isEmpty(authSecret);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
