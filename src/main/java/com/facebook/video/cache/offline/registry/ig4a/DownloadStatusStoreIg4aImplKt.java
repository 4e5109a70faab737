/*
 * Retries a suspending block with exponential backoff, but only while the IOException it throws
 * has ENOSPC somewhere in its cause chain. retryWithBackoff keeps its locals in a
 * RetryWithBackoffContinuation frame so it can return the suspended marker from the block or the
 * delay and resume later at the same point. isNoSpaceError decides whether a caught failure earns
 * another try. Any other IOException, or running out of tries, hands the last error to onFailure
 * and the call completes with Unit; exceptions that are not IOException reach the caller.
 */
package com.facebook.video.cache.offline.registry.ig4a;

import X.CollectionHelper;
import X.DelayHelper;
import X.ErrorHelper;
import X.ResultCheck;
import X.RetryWithBackoffContinuation;
import X.StringHelper;
import X.SuspendCallback;
import X.SuspendState;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.IOException;
import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DownloadStatusStoreIg4aImplKt {
    // Coroutine state machine: label 0 = first call, 1 = resumed after the block, 2 = resumed after the delay.
    // The "if (false) throw" statements let the IOException thrown by the Kotlin block be caught.
    public static final Object retryWithBackoff(SuspendCallback continuation, Function1 block, Function1 onFailure, int maxAttempts, long initialDelay) {
        int canReuse;
        // A passed-in frame is reused only when it is this function's own continuation type with
        // mergedType 0 and its label carries the high bit; otherwise a fresh frame wraps the
        // caller's continuation.
        if (continuation instanceof RetryWithBackoffContinuation) {
            int mergedType = ((RetryWithBackoffContinuation) continuation).mergedType;
            canReuse = 1;
            if (mergedType != 0) {
                canReuse = 0;
            }
        } else {
            canReuse = 0;
        }
        RetryWithBackoffContinuation frame;
        obtainFrame: {
            if (canReuse != 0) {
                frame = (RetryWithBackoffContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Clearing the high bit recovers the real resume label; left set, the label
                    // would be negative, match no branch below and throw.
                    frame.label = label - Integer.MIN_VALUE;
                    break obtainFrame;
                }
            }
            frame = new RetryWithBackoffContinuation(continuation);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = frame.label;
        finished: {
            int attempt;
            long delay;
            IOException error;
            failed: {
                attempted: {
                    if (label != 0) {
                        if (label == 1) {
                            // Resumed after the block suspended: locals come back from the frame,
                            // and a failed result that is an IOException goes to the retry loop,
                            // otherwise the attempt succeeded.
                            attempt = frame.attempt;
                            delay = frame.delay;
                            initialDelay = frame.initialDelay;
                            maxAttempts = frame.maxAttempts;
                            onFailure = (Function1) frame.onFailure;
                            block = (Function1) frame.block;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                ResultCheck.throwOnFailure(result);
                                break attempted;
                            } catch (IOException e) {
                                error = e;
                                break failed;
                            }
                        }
                        // No other label is ever stored by this function, so any other value
                        // throws.
                        if (label != 2) {
                            throw ErrorHelper.illegalResumeState();
                        }
                        attempt = frame.attempt;
                        long savedDelay = frame.delay;
                        initialDelay = frame.initialDelay;
                        maxAttempts = frame.maxAttempts;
                        onFailure = (Function1) frame.onFailure;
                        block = (Function1) frame.block;
                        ResultCheck.throwOnFailure(result);
                        // Resumed after the wait: the delay doubles for the next round and the try
                        // below runs the next attempt.
                        delay = savedDelay * 2L;
                        if (attempt == maxAttempts) {
                            break finished;
                        }
                        attempt++;
                    } else {
                        ResultCheck.throwOnFailure(result);
                        // Checked only on first entry; maxAttempts 0 throws before the block ever
                        // runs.
                        if (maxAttempts < 1) {
                            throw StringHelper.newIllegalArgumentException("maxAttempts must be >= 1, was ", maxAttempts);
                        }
                        // Attempts are numbered from 1, so maxAttempts counts total tries, not
                        // retries.
                        delay = initialDelay;
                        attempt = 1;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // All locals are saved and the label set to 1 before invoking, so a
                        // suspension inside the block resumes in the label 1 branch.
                        frame.block = block;
                        frame.onFailure = onFailure;
                        frame.maxAttempts = maxAttempts;
                        frame.initialDelay = initialDelay;
                        frame.delay = delay;
                        frame.attempt = attempt;
                        frame.label = 1;
                        if (block.invoke(frame) == suspended) {
                            return suspended;
                        }
                    } catch (IOException e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    error = e;
                }
            }
            while (true) {
                // Example with maxAttempts 3 and initialDelay 100: try 1 fails with ENOSPC, wait
                // 100; try 2 fails, wait 200; try 3 fails and, since 3 is not below 3, onFailure
                // gets that error. Any non-ENOSPC IOException goes to onFailure at once.
                if (attempt < maxAttempts && isNoSpaceError(error)) {
                    frame.block = block;
                    frame.onFailure = onFailure;
                    frame.maxAttempts = maxAttempts;
                    frame.initialDelay = initialDelay;
                    frame.delay = delay;
                    frame.attempt = attempt;
                    // Label 2 means the frame is waiting in delay, so resumption restarts at the
                    // doubling step.
                    frame.label = 2;
                    if (DelayHelper.delay(frame, delay) == suspended) {
                        return suspended;
                    }
                    delay *= 2L;
                    if (attempt != maxAttempts) {
                        attempt++;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            frame.block = block;
                            frame.onFailure = onFailure;
                            frame.maxAttempts = maxAttempts;
                            frame.initialDelay = initialDelay;
                            frame.delay = delay;
                            frame.attempt = attempt;
                            frame.label = 1;
                            // A suspension here leaves the loop and returns the suspended marker,
                            // with label 1 already stored.
                            if (block.invoke(frame) == suspended) {
                                break;
                            }
                            return Unit.INSTANCE;
                        } catch (IOException e) {
                            error = e;
                            continue;
                        }
                    }
                    break finished;
                }
                // Reached when tries are used up or the error is not ENOSPC; the call then
                // completes with Unit rather than throwing.
                onFailure.invoke(error);
                break finished;
            }
            return suspended;
        }
        return Unit.INSTANCE;
    }

    // Walks the cause chain looking for ENOSPC; the set of visited throwables stops on cause cycles.
    public static final boolean isNoSpaceError(Throwable error) {
        Throwable cause;
        AbstractCollection visited = CollectionHelper.newSet();
        boolean noSpace = false;
        while (true) {
            if (!visited.add(error)) {
                break;
            }
            // Only the errno of an ErrnoException counts; an IOException whose cause is an
            // ErrnoException with ENOSPC yields true on the second step.
            if ((error instanceof ErrnoException) && ((ErrnoException) error).errno == OsConstants.ENOSPC) {
                noSpace = true;
                break;
            }
            cause = error.getCause();
            // A throwable with no cause ends the walk, giving false if no ENOSPC was met.
            if (cause == null) {
                break;
            }
            error = cause;
        }
        return noSpace;
    }
}
