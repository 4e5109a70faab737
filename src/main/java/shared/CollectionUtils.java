package shared;

import com.google.common.collect.ImmutableList;

/** Comment lists. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static CommentList asCommentList(Iterable items) {
        return new CommentList(ImmutableList.copyOf(items));
    }
}
