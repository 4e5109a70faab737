/*
 * Runs an export as a WorkManager coroutine worker and keeps its notification and published
 * progress in step with the export's state. State changes arrive through onExportStateChanged. It
 * records the state and routes progress through updateProgress, then promotes the worker to the
 * foreground; for terminal states it replaces the foreground notification with a final one.
 * updateExportJob and updateProgress share the mutex and the exportJob and progress fields, so
 * each published data set pairs the latest job with the latest progress. buildNotification reads
 * exportState and largeIcon, and cleanup cancels both notification ids and recycles the icon; each
 * suspending method is a resumable frame whose label picks where execution continues.
 */
package com.dalnera.basel.export.repository;

import X.AppIntents;
import X.BaseWorker;
import X.CoroutineScopes;
import X.CoroutineState;
import X.DoWorkBlock;
import X.ErrorReporter;
import X.ExportCancelled;
import X.ExportCompleted;
import X.ExportFailed;
import X.ExportInProgress;
import X.ExportJob;
import X.ExportNotificationChannel;
import X.ExportNotificationConfig;
import X.ExportPreparing;
import X.ExportQueued;
import X.ExportStarting;
import X.ExportState;
import X.ExportStopped;
import X.ForegroundContinuation;
import X.ForegroundNotificationInfo;
import X.KotlinErrors;
import X.LocaleProvider;
import X.MutexFactory;
import X.NotificationBuilder;
import X.PendingIntentBuilder;
import X.PercentFormatter;
import X.PublishContinuation;
import X.ResultChecks;
import X.ResultFailures;
import X.ResultValues;
import X.ScopeBlock;
import X.ScopeContinuation;
import X.StateContinuation;
import X.StringUtils;
import X.SuspendContinuation;
import X.SuspendMutex;
import X.SystemServices;
import X.ThemeResources;
import X.UpdateProgressContinuation;
import X.WorkData;
import X.WorkerFinishTracker;
import X.WorkerStartTracker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dalnera.basel.R;

import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class ExportWorker extends CoroutineWorker {
    /**
     * Last job published by updateExportJob, where it is compared by reference and written while
     * the mutex is held; updateProgress reads it to build progress data.
     */
    public ExportJob exportJob;
    /**
     * Latest state from onExportStateChanged; buildNotification derives title, channel, layout and
     * the ongoing flag from it, and treats null like an active state.
     */
    public ExportState exportState;
    /**
     * Large icon for every notification built here; cleanup recycles it and sets it to null, so it
     * must not be reused afterwards.
     */
    public Bitmap largeIcon;
    /**
     * Last value passed to updateProgress, on the 0 to 100 scale buildNotification assumes;
     * updateExportJob republishes it alongside a new job.
     */
    public double progress;
    /**
     * Serializes updateExportJob and updateProgress so their field writes and setProgress calls
     * never interleave.
     */
    public final SuspendMutex mutex;

    public ExportWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.mutex = MutexFactory.createMutex();
    }

    /**
     * Builds the notification for the current exportState. Tapping it relaunches the app, the
     * title is chosen per state, and only the starting and in-progress states keep the ongoing
     * flag.
     */
    private final Notification buildNotification() {
        Context context = ((BaseWorker) this).appContext;
        PendingIntentBuilder intentBuilder = new PendingIntentBuilder();
        intentBuilder.setIntent(AppIntents.Companion.getInstance().createLaunchIntent(context, 67108864));
        PendingIntent contentIntent = intentBuilder.getActivity(context, 64278, 134217728);
        ExportState state = this.exportState;
        int titleRes;
        // Active states, and having no state yet, all share one title.
        if ((state instanceof ExportStarting) || (state instanceof ExportPreparing) || (state instanceof ExportQueued)
                || state == null || (state instanceof ExportInProgress)) {
            titleRes = 2131954915;
        } else if (state instanceof ExportCompleted) {
            titleRes = 2131954918;
        } else if (state instanceof ExportStopped) {
            // A stopped export that had completed gets the completed title, otherwise the
            // cancelled title.
            titleRes = ((ExportStopped) state).completed ? 2131954918 : 2131972424;
        } else if (state instanceof ExportCancelled) {
            titleRes = 2131972424;
        } else if (state instanceof ExportFailed) {
            titleRes = ((ExportFailed) state).useAlternateMessage ? 2131971761 : 2131962371;
        } else {
            // Reached only by an ExportState subclass none of the branches above handles.
            throw KotlinErrors.noWhenBranchMatched();
        }
        String title = context.getString(titleRes);
        boolean inProgress = state instanceof ExportInProgress;
        // Progress updates always use the progress channel; other states use the status channel
        // only when it is enabled.
        ExportNotificationChannel channel = (inProgress || !ExportNotificationConfig.isStatusChannelEnabled())
                ? ExportNotificationChannel.BASEL_EXPORT_PROGRESS
                : ExportNotificationChannel.BASEL_EXPORT_STATUS;
        NotificationBuilder builder = new NotificationBuilder(context, channel.channelId);
        builder.setSmallIcon(ThemeResources.resolveResourceId(context, R.attr.defaultNotificationIcon, R.drawable.basel_edits_android_notification_monochrome_color_transparent));
        builder.setLargeIcon(this.largeIcon);
        if (state instanceof ExportStarting) {
            builder.setContentTitle(title);
        } else if (inProgress) {
            Locale locale = LocaleProvider.getLocale();
            PercentFormatter formatter = new PercentFormatter(locale);
            double progress = ((ExportInProgress) state).progress;
            // The formatter expects a fraction, so progress is divided by 100: for 42.5 it formats
            // 0.425, while the bar below receives the truncated 42 out of a maximum of 100.
            String percent = formatter.numberFormat.format(progress / 100.0d);
            String packageName = context.getPackageName();
            RemoteViews remoteViews = new RemoteViews(packageName, R.layout.export_notification_progress);
            remoteViews.setTextViewText(R.id.notification_title, StringUtils.concat(title, percent));
            remoteViews.setProgressBar(R.id.notification_progress, 100, (int) progress, false);
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            // The custom view replaces the plain title so the percentage text and bar appear
            // together.
            builder.contentView = remoteViews;
        } else {
            // Preparing, queued, null and terminal states all land here with a plain title and are
            // dismissed when tapped.
            builder.setContentTitle(title);
            builder.setAutoCancel(true);
        }
        builder.groupKey = "basel_export_channel";
        builder.contentIntent = contentIntent;
        builder.foregroundServiceBehavior = 1;
        // Flag 2 is set only while starting or in progress and cleared otherwise, so one builder
        // path serves both live and final notifications.
        NotificationBuilder.setFlag(builder, 2, state instanceof ExportStarting || inProgress);
        return builder.build();
    }

    // Suspending: publishes the export job as work progress, guarded by the mutex.
    public static final Object updateExportJob(ExportJob job, ExportWorker exportWorker, SuspendContinuation continuation) {
        PublishContinuation frame;
        // A frame of this type with the top label bit set is being resumed: the bit is cleared and
        // the saved label selects the resume point; otherwise a fresh frame starts at label 0.
        if (continuation instanceof PublishContinuation && ((PublishContinuation) continuation).tag == 13
                && (((PublishContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (PublishContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PublishContinuation(exportWorker, continuation, 13);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        SuspendMutex lock;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                lock = exportWorker.mutex;
                // Job and lock are saved in the frame before locking, so a suspended lock resumes
                // at label 1 with both restored.
                PublishContinuation.saveState(job, lock, frame, 1);
                if (lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                lock = (SuspendMutex) frame.mutex;
                job = (ExportJob) frame.job;
                ResultChecks.throwOnFailure(result);
                break;
            // Resumed after setProgress: a failure other than cancellation is reported, and the
            // lock is released on every exit.
            case 2:
                lock = (SuspendMutex) frame.mutex;
                try {
                    ResultChecks.throwOnFailure(result);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ErrorReporter.reportError("ExportWorker", "Failed to publish the Smooth Slow-Mo status", e);
                } finally {
                    lock.unlock(null);
                }
                return Unit.INSTANCE;
            default:
                throw KotlinErrors.illegalResume();
        }
        try {
            // Reference comparison: passing the same job object publishes nothing, while a
            // different object, even an equal one, is stored and published with the current
            // progress.
            if (job != exportWorker.exportJob) {
                exportWorker.exportJob = job;
                try {
                    WorkData data = ExportWorkerHelper.createProgressData(job, exportWorker.progress);
                    // The job slot is cleared because only the lock is needed once setProgress
                    // resumes.
                    PublishContinuation.saveState(null, lock, frame, 2);
                    if (exportWorker.setProgress(data, frame) == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ErrorReporter.reportError("ExportWorker", "Failed to publish the Smooth Slow-Mo status", e);
                }
            }
        } catch (Throwable th) {
            lock.unlock(null);
            throw th;
        }
        lock.unlock(null);
        return Unit.INSTANCE;
    }

    // Suspending: reacts to a new export state with a progress update or a final notification.
    public static final Object onExportStateChanged(ExportState state, ExportWorker exportWorker, SuspendContinuation continuation, boolean publishProgress) {
        StateContinuation frame;
        if (continuation instanceof StateContinuation && ((StateContinuation) continuation).tag == 0
                && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(exportWorker, continuation, 0);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // The state is recorded first so buildNotification, called below or through
                // getForegroundInfo, reflects it.
                exportWorker.exportState = state;
                if (state instanceof ExportInProgress) {
                    // With publishProgress false the progress is not published, but the worker is
                    // still promoted to the foreground below.
                    if (publishProgress) {
                        double progress = ((ExportInProgress) state).progress;
                        frame.publishProgress = publishProgress;
                        frame.label = 1;
                        if (updateProgress(exportWorker, frame, progress) == suspended) {
                            return suspended;
                        }
                    }
                } else if (!(state instanceof ExportCompleted) && !(state instanceof ExportCancelled) && !(state instanceof ExportStopped) && !(state instanceof ExportFailed)) {
                    if ((state instanceof ExportStarting) || (state instanceof ExportPreparing) || (state instanceof ExportQueued)) {
                        return Unit.INSTANCE;
                    }
                    throw KotlinErrors.noWhenBranchMatched();
                } else {
                    // Terminal states cancel the id getForegroundInfo uses and post the final
                    // notification under a separate id.
                    NotificationManager notificationManager = SystemServices.getNotificationManager(((BaseWorker) exportWorker).appContext);
                    notificationManager.cancel(-1020948356);
                    notificationManager.notify(-1020884078, exportWorker.buildNotification());
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                publishProgress = frame.publishProgress;
                ResultChecks.throwOnFailure(result);
                break;
            case 2:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw KotlinErrors.illegalResume();
        }
        // Only in-progress states reach here, after the optional progress update, to refresh the
        // foreground notification.
        frame.publishProgress = publishProgress;
        frame.label = 2;
        if (trySetForeground(exportWorker, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a ScopeBlock for this worker through CoroutineScopes.runScoped and returns whatever it
     * produced, resuming at label 1 when the scope suspended.
     */
    public static final Object runInScope(ExportWorker exportWorker, SuspendContinuation continuation) {
        ScopeContinuation frame;
        if (continuation instanceof ScopeContinuation && ((ScopeContinuation) continuation).tag == 38
                && (((ScopeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScopeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = ScopeContinuation.create(exportWorker, continuation, 38);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                ScopeBlock block = ScopeBlock.create(exportWorker, null, 9);
                frame.label = 1;
                result = CoroutineScopes.runScoped(frame, block);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw KotlinErrors.illegalResume();
        }
        return result;
    }

    // Suspending: promotes the worker to the foreground; a failure is only logged.
    public static final Object trySetForeground(ExportWorker exportWorker, SuspendContinuation continuation) {
        CoroutineWorker coroutineWorker = exportWorker;
        ForegroundContinuation frame;
        if (continuation instanceof ForegroundContinuation && ((ForegroundContinuation) continuation).tag == 26
                && (((ForegroundContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ForegroundContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = ForegroundContinuation.create(exportWorker, continuation, 26);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Label 0 is a fresh call, 1 resumes after getForegroundInfo with the worker restored from
        // the frame, and 2 resumes after setForeground.
        int label = frame.label;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
        } else if (label == 1) {
            coroutineWorker = (CoroutineWorker) frame.savedWorker;
        } else if (label != 2) {
            throw KotlinErrors.illegalResume();
        }
        Object outcome;
        try {
            if (label == 0) {
                // The worker is kept in the frame so setForeground can be called on it after
                // getForegroundInfo resumes.
                frame.savedWorker = exportWorker;
                frame.label = 1;
                result = exportWorker.getForegroundInfo(frame);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
            // A resume at label 2 skips to success because setForeground has already run.
            if (label != 2) {
                ForegroundNotificationInfo foregroundInfo = (ForegroundNotificationInfo) result;
                frame.savedWorker = null;
                frame.label = 2;
                if (coroutineWorker.setForeground(foregroundInfo, frame) == suspended) {
                    return suspended;
                }
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultFailures.createFailure(th);
        }
        Throwable failure = ResultValues.exceptionOrNull(outcome);
        if (failure != null) {
            ErrorReporter.reportError("ExportWorker", "setForeground failed, worker will continue in background", failure);
        }
        // The caller gets Unit whether or not the promotion worked; only an invalid resume label
        // throws.
        return Unit.INSTANCE;
    }

    // Suspending: stores and publishes the export progress, guarded by the mutex.
    public static final Object updateProgress(ExportWorker exportWorker, SuspendContinuation continuation, double d) {
        UpdateProgressContinuation frame;
        if (continuation instanceof UpdateProgressContinuation
                && (((UpdateProgressContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UpdateProgressContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateProgressContinuation(exportWorker, continuation);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        SuspendMutex lock;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                lock = exportWorker.mutex;
                // Lock and progress are stored before locking because lock may suspend and the
                // frame is all that survives a resume.
                frame.mutex = lock;
                frame.progress = d;
                frame.label = 1;
                if (lock.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                d = frame.progress;
                lock = (SuspendMutex) frame.mutex;
                ResultChecks.throwOnFailure(result);
                break;
            // After setProgress resumes, the lock is released even when the result is a failure,
            // which is then rethrown.
            case 2:
                lock = (SuspendMutex) frame.mutex;
                try {
                    ResultChecks.throwOnFailure(result);
                } finally {
                    lock.unlock(null);
                }
                return Unit.INSTANCE;
            default:
                throw KotlinErrors.illegalResume();
        }
        try {
            // Progress is stored under the lock and paired with the current exportJob, so a
            // concurrent updateExportJob cannot publish a stale pairing.
            exportWorker.progress = d;
            WorkData data = ExportWorkerHelper.createProgressData(exportWorker.exportJob, d);
            // Frame is refreshed before setProgress so a resume at label 2 can find the lock to
            // release.
            frame.mutex = lock;
            frame.progress = d;
            frame.label = 2;
            if (exportWorker.setProgress(data, frame) == suspended) {
                return suspended;
            }
        } catch (Throwable th) {
            lock.unlock(null);
            throw th;
        }
        lock.unlock(null);
        return Unit.INSTANCE;
    }

    /**
     * Cancels both notification ids this worker posts and recycles the large icon; any exception
     * is reported rather than thrown.
     */
    public static final void cleanup(ExportWorker exportWorker) {
        try {
            Context context = ((BaseWorker) exportWorker).appContext;
            ExportWorkerHelper.cancelNotification(context, -1020948356);
            ExportWorkerHelper.cancelNotification(context, -1020884078);
            Bitmap bitmap = exportWorker.largeIcon;
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Cleared after recycling so later notifications built from this field don't reference
            // a recycled bitmap.
            exportWorker.largeIcon = null;
        } catch (Exception e) {
            ErrorReporter.reportError("ExportWorker", "Error during cleanup", e);
        }
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(SuspendContinuation continuation) {
        // The export body runs as a DoWorkBlock in its own scope; the start and finish trackers
        // bracket that call.
        WorkerStartTracker.onWorkStarted(this);
        Object result = CoroutineScopes.runScoped(continuation, new DoWorkBlock(this, null, 19));
        WorkerFinishTracker.onWorkFinished(this);
        return result;
    }

    @Override // X.BaseWorker
    public final Object getForegroundInfo(SuspendContinuation continuation) {
        // Uses the same id that terminal states cancel in onExportStateChanged; the third argument
        // depends on whether the device runs API level 34 or newer.
        return new ForegroundNotificationInfo(-1020948356, buildNotification(), Build.VERSION.SDK_INT >= 34 ? 1 : 0);
    }
}
