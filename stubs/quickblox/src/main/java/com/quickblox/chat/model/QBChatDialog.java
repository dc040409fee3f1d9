// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.chat.model;

import java.util.ArrayList;
import java.util.List;

public class QBChatDialog {

    private String dialogId;
    private QBDialogType type;
    private final List<Integer> occupants = new ArrayList<>();

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    /** The occupants' user ids; the list itself, so it can be changed in place. */
    public List<Integer> getOccupants() {
        return occupants;
    }
}
