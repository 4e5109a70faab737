package X;

import java.util.concurrent.Callable;

/** Inserts one seen reel; gives its row id. */
public final class SeenReelInsertBlock implements Callable<Long> {
    private final int kind;
    private final SeenReelsDao dao;
    private final SeenReelEntity entity;

    public SeenReelInsertBlock(int kind, SeenReelsDao dao, SeenReelEntity entity) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        return dao.insert(entity);
    }
}
