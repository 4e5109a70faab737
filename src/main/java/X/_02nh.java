package X;

import kotlin.coroutines.Continuation;

/** A continuation (kotlin.coroutines.Continuation) as the state machines pass it. */
public interface _02nh extends Continuation<Object> {
}
