// Stand-in for the QuickBlox SDK (in-memory, no server).
package com.quickblox.users;

import com.quickblox.core.QBPerformer;
import com.quickblox.core.StubServer;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public class QBUsers {

    private QBUsers() {
    }

    /** The known users with these ids, in the order of ids, one page of them. */
    public static QBPerformer<ArrayList<QBUser>> getUsersByIDs(final Collection<Integer> ids,
                                                              final QBPagedRequestBuilder builder) {
        return new QBPerformer<ArrayList<QBUser>>() {
            @Override
            protected ArrayList<QBUser> perform() {
                ArrayList<QBUser> found = new ArrayList<>();
                if (ids != null) {
                    for (Integer id : new LinkedHashSet<>(ids)) {
                        QBUser user = StubServer.findUser(id);
                        if (user != null) {
                            found.add(user);
                        }
                    }
                }
                int page = builder == null ? 1 : Math.max(1, builder.getPage());
                // Any positive per-page count is used as given, with no upper limit, unlike
                // QuickBlox, which caps a page at 100 users.
                int perPage = builder == null || builder.getPerPage() < 1 ? 10 : builder.getPerPage();
                long from = (long) (page - 1) * perPage;
                if (from >= found.size()) {
                    return new ArrayList<>();
                }
                int to = (int) Math.min(found.size(), from + perPage);
                return new ArrayList<>(found.subList((int) from, to));
            }
        };
    }
}
