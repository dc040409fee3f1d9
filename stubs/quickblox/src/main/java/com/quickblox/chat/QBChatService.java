// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.chat;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBPerformer;
import com.quickblox.core.StubServer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

public class QBChatService {

    private static final QBChatService INSTANCE = new QBChatService();

    private volatile QBUser user;

    private QBChatService() {
    }

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null before any sign-in. */
    public QBUser getUser() {
        return user;
    }

    /**
     * Signs the user in: the server keeps the id of a known login and gives a new login the
     * next free id, which is set on the user passed in. Fails when login or password is empty.
     */
    public void login(final QBUser qbUser, QBEntityCallback<Void> callback) {
        new QBPerformer<Void>() {
            @Override
            protected Void perform() throws QBResponseException {
                if (qbUser == null || isEmpty(qbUser.getLogin()) || isEmpty(qbUser.getPassword())) {
                    throw new QBResponseException("Login and password are required");
                }
                qbUser.setId(StubServer.signIn(qbUser));
                user = qbUser;
                return null;
            }
        }.performAsync(callback);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
