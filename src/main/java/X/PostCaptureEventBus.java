package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/** Delivers the screen's events to its subscribers, in order, on the caller's thread. */
public final class PostCaptureEventBus {
    private final List<Function1> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Function1 subscriber) {
        subscribers.add(subscriber);
    }

    public void post(Object event) {
        for (Function1 subscriber : subscribers) {
            subscriber.invoke(event);
        }
    }
}
