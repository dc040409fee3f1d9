// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.auth;

import com.quickblox.auth.session.QBSession;
import com.quickblox.auth.session.QBSettings;
import com.quickblox.core.QBPerformer;
import com.quickblox.core.exception.QBResponseException;

public class QBAuth {

    private QBAuth() {
    }

    public static QBPerformer<QBSession> createSession() {
        return new QBPerformer<QBSession>() {
            @Override
            protected QBSession perform() throws QBResponseException {
                if (!QBSettings.getInstance().isInitialized()) {
                    throw new QBResponseException("QuickBlox is not initialised: call QBSettings.getInstance().init(...) first");
                }
                // Gives an empty session, unlike QuickBlox, whose session holds a server-issued
                // token.
                return new QBSession();
            }
        };
    }
}
