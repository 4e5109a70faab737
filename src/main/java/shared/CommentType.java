package shared;

import java.util.Collections;

/** A comment's replies. */
public final class CommentType extends CommentList {
    public static final CommentType EMPTY = new CommentType();

    private CommentType() {
        super(Collections.emptyList());
    }
}
