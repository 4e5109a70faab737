package X;

import kotlin.coroutines.Continuation;

/**
 * A continuation handed to the written-out state machines.
 */
public interface SuspendCallback extends Continuation<Object> {
}
