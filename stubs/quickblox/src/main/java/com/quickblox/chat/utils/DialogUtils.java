// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.chat.utils;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;

public class DialogUtils {

    private DialogUtils() {
    }

    public static QBChatDialog buildPrivateDialog(Integer recipientId) {
        QBChatDialog dialog = new QBChatDialog();
        dialog.setType(QBDialogType.PRIVATE);
        dialog.getOccupants().add(recipientId);
        return dialog;
    }
}
