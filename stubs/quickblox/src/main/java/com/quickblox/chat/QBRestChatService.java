// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBPerformer;
import com.quickblox.core.StubServer;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QBRestChatService {

    /** Stored private dialogs, keyed by the pair of user ids ("smaller_larger"). */
    private static final Map<String, QBChatDialog> DIALOGS = new HashMap<>();
    private static int lastDialogNumber;

    private QBRestChatService() {
    }

    /**
     * Stores a private dialog between the signed-in user and the dialog's other occupant
     * (the same pair gets the same dialog back) and returns it with its id.
     */
    public static QBPerformer<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new QBPerformer<QBChatDialog>() {
            @Override
            protected QBChatDialog perform() throws QBResponseException {
                QBUser me = QBChatService.getInstance().getUser();
                if (me == null) {
                    throw new QBResponseException("You must be logged in to chat");
                }
                List<Integer> others = new ArrayList<>();
                for (Integer occupant : dialog.getOccupants()) {
                    if (!me.getId().equals(occupant) && !others.contains(occupant)) {
                        others.add(occupant);
                    }
                }
                // Only private dialogs are kept: more than one other occupant fails here, and
                // store always sets the type to PRIVATE, unlike QuickBlox, which also creates
                // group dialogs.
                if (others.size() != 1) {
                    throw new QBResponseException("A private dialog needs exactly one other occupant");
                }
                Integer otherId = others.get(0);
                if (otherId == null || StubServer.findUser(otherId) == null) {
                    throw new QBResponseException("User " + otherId + " not found");
                }
                return store(dialog, me.getId(), otherId);
            }
        };
    }

    private static synchronized QBChatDialog store(QBChatDialog dialog, Integer myId, Integer otherId) {
        String key = Math.min(myId, otherId) + "_" + Math.max(myId, otherId);
        QBChatDialog stored = DIALOGS.get(key);
        if (stored == null) {
            dialog.setType(QBDialogType.PRIVATE);
            dialog.getOccupants().clear();
            dialog.getOccupants().add(otherId);
            dialog.getOccupants().add(myId);
            // Ids are a running counter written as 24 hex digits, whereas QuickBlox's ids are
            // generated by its server.
            dialog.setDialogId(String.format("%024x", ++lastDialogNumber));
            DIALOGS.put(key, dialog);
            stored = dialog;
        }
        return stored;
    }
}
