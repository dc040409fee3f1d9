// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.core.exception;

public class QBResponseException extends Exception {

    public QBResponseException(String message) {
        super(message);
    }
}
