// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.auth.session;

public class QBSession {
}
