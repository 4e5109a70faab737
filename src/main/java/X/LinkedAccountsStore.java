package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The accounts linked to a session, one store per session. */
public final class LinkedAccountsStore {
    private static final Map<Session, LinkedAccountsStore> STORES = new WeakHashMap<>();
    private final List<TreeModelBase> accounts = new ArrayList<>();

    private LinkedAccountsStore() {
    }

    public static synchronized LinkedAccountsStore forSession(Session session) {
        return STORES.computeIfAbsent(session, s -> new LinkedAccountsStore());
    }

    public synchronized List getAccounts() {
        return new ArrayList<>(accounts);
    }
}
