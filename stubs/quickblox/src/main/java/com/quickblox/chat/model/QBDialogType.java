// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.chat.model;

public enum QBDialogType {
    PRIVATE
}
