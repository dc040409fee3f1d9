// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.core;

import com.google.gson.Gson;
import com.quickblox.users.model.QBUser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The users the chat server knows, by id: those in quickblox_users.json (read from the class
 * path at first use) plus everyone who signed in through QBChatService.login.
 */
public final class StubServer {

    private static final String DATA_FILE = "/com/quickblox/quickblox_users.json";

    private static Map<Integer, QBUser> users;

    private StubServer() {
    }

    /** Returns a copy of the user with this id (without the password), or null if unknown. */
    public static synchronized QBUser findUser(Integer id) {
        QBUser stored = users().get(id);
        if (stored == null) {
            return null;
        }
        QBUser copy = new QBUser(stored.getLogin(), null);
        copy.setId(stored.getId());
        copy.setFullName(stored.getFullName());
        return copy;
    }

    /** Adds the user if its login is new (next free id), and returns the user's id. */
    public static synchronized Integer signIn(QBUser user) {
        int maxId = 0;
        for (QBUser stored : users().values()) {
            if (user.getLogin().equals(stored.getLogin())) {
                return stored.getId();
            }
            maxId = Math.max(maxId, stored.getId());
        }
        QBUser stored = new QBUser(user.getLogin(), user.getPassword());
        stored.setId(maxId + 1);
        stored.setFullName(user.getFullName());
        users.put(stored.getId(), stored);
        return stored.getId();
    }

    private static Map<Integer, QBUser> users() {
        if (users == null) {
            users = new LinkedHashMap<>();
            for (QBUser user : loadDataFile()) {
                users.put(user.getId(), user);
            }
        }
        return users;
    }

    private static QBUser[] loadDataFile() {
        InputStream in = StubServer.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException("QuickBlox stand-in: " + DATA_FILE + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            QBUser[] loaded = new Gson().fromJson(reader, QBUser[].class);
            return loaded == null ? new QBUser[0] : loaded;
        } catch (IOException e) {
            throw new IllegalStateException("QuickBlox stand-in: cannot read " + DATA_FILE, e);
        }
    }
}
