package shared;

import java.util.Collections;
import java.util.List;

/** A read-only list of comments or comment sections. */
public class CommentList {
    public final List items;

    public CommentList(List items) {
        this.items = Collections.unmodifiableList(items);
    }
}
