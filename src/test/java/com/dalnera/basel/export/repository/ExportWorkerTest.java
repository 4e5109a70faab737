package com.dalnera.basel.export.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.CoroutineState;
import X.ExportCancelled;
import X.ExportCompleted;
import X.ExportFailed;
import X.ExportInProgress;
import X.ExportJob;
import X.ExportPreparing;
import X.ExportQueued;
import X.ExportStarting;
import X.ExportState;
import X.ExportStopped;
import X.SuspendContinuation;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dalnera.basel.R;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExportWorkerTest {
    private static final int FOREGROUND_ID = -1020948356;
    private static final int FINAL_ID = -1020884078;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private NotificationManager nm;
    private final List<Data> progress = new ArrayList<>();
    private final List<ForegroundInfo> foreground = new ArrayList<>();
    private ListenableFuture<Void> foregroundAnswer = Futures.immediateFuture(null);
    private final List<Object> resumed = new ArrayList<>();
    private final SuspendContinuation cont = resumed::add;

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        app = RuntimeEnvironment.getApplication();
        nm = app.getSystemService(NotificationManager.class);
    }

    private ExportWorker worker() {
        return TestListenableWorkerBuilder.from(app, ExportWorker.class)
                .setProgressUpdater((c, id, data) -> {
                    progress.add(data);
                    return Futures.immediateFuture(null);
                })
                .setForegroundUpdater((c, id, info) -> {
                    foreground.add(info);
                    return foregroundAnswer;
                })
                .build();
    }

    private WorkInfo runThroughWorkManager(String inputPath, File output) throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        OneTimeWorkRequest request = ExportWorkerHelper.startExport(app, inputPath, output.getPath(), null);
        assertEquals("basel_export_progress", nm.getNotificationChannel("basel_export_progress").getId());
        assertEquals("basel_export_status", nm.getNotificationChannel("basel_export_status").getId());
        return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
    }

    private Notification posted(int id) {
        return shadowOf(nm).getNotification(id);
    }

    private static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private Notification placeholder() {
        return new Notification.Builder(app, "other").setSmallIcon(android.R.drawable.ic_dialog_info).build();
    }

    @Test
    public void workManagerRunsTheExportBetweenTheTrackers() throws Exception {
        byte[] video = new byte[150_000];
        new Random(7).nextBytes(video);
        File input = tmp.newFile("in.mp4");
        Files.write(input.toPath(), video);
        File output = new File(tmp.getRoot(), "out.mp4");

        WorkInfo info = runThroughWorkManager(input.getPath(), output);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(output.getPath(), info.getOutputData().getString(ExportWorkerHelper.KEY_OUTPUT_PATH));
        assertArrayEquals(video, Files.readAllBytes(output.toPath()));
        assertEquals(app.getString(0x7f130ce6), title(posted(FINAL_ID)));
        assertNull(posted(FOREGROUND_ID));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FOREGROUND_ID, started.getIntExtra("KEY_NOTIFICATION_ID", 0));
        List<ShadowLog.LogItem> tracked = ShadowLog.getLogsForTag("WorkerTracker");
        assertEquals(2, tracked.size());
        assertTrue(tracked.get(0).msg.startsWith("started ExportWorker"));
        assertTrue(tracked.get(1).msg.startsWith("finished ExportWorker"));
    }

    @Test
    public void unreadableInputFailsTheWorkWithTheFailedTitle() throws Exception {
        WorkInfo info = runThroughWorkManager(new File(tmp.getRoot(), "missing.mp4").getPath(),
                new File(tmp.getRoot(), "out.mp4"));

        assertEquals(WorkInfo.State.FAILED, info.getState());
        assertEquals(app.getString(0x7f132a03), title(posted(FINAL_ID)));
    }

    @Test
    public void inProgressPublishesProgressAndShowsTheForegroundProgress() {
        ExportWorker w = worker();

        assertSame(Unit.INSTANCE, ExportWorker.onExportStateChanged(new ExportInProgress(42.7), w, cont, true));

        assertEquals(42.7, w.progress, 0);
        assertEquals(42.7, progress.get(0).getDouble(ExportWorkerHelper.KEY_PROGRESS, -1), 0);
        ForegroundInfo info = foreground.get(0);
        assertEquals(FOREGROUND_ID, info.getNotificationId());
        Notification n = info.getNotification();
        assertEquals("basel_export_progress", n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        View view = n.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(0x7f130ce3) + " 43%",
                ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals(42, ((ProgressBar) view.findViewById(R.id.notification_progress)).getProgress());
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void finalStatesReplaceTheForegroundWithTheirTitle() {
        ExportWorker w = worker();
        Object[][] cases = {
                {new ExportCompleted(), 0x7f130ce6}, {new ExportStopped(true), 0x7f130ce6},
                {new ExportStopped(false), 0x7f135148}, {new ExportCancelled(), 0x7f135148},
                {new ExportFailed(true), 0x7f134eb1}, {new ExportFailed(false), 0x7f132a03}};
        for (Object[] c : cases) {
            nm.notify(FOREGROUND_ID, placeholder());

            assertSame(Unit.INSTANCE, ExportWorker.onExportStateChanged((ExportState) c[0], w, cont, true));

            assertNull(posted(FOREGROUND_ID));
            Notification n = posted(FINAL_ID);
            assertEquals(app.getString((Integer) c[1]), title(n));
            assertEquals("basel_export_status", n.getChannelId());
            assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        }
        assertTrue(progress.isEmpty() && foreground.isEmpty());
    }

    @Test
    public void startingPreparingAndQueuedPostNothing() {
        ExportWorker w = worker();
        for (ExportState state : new ExportState[] {new ExportStarting(), new ExportPreparing(), new ExportQueued()}) {
            assertSame(Unit.INSTANCE, ExportWorker.onExportStateChanged(state, w, cont, true));
            assertSame(state, w.exportState);
        }
        assertEquals(0, shadowOf(nm).size());
        assertTrue(progress.isEmpty() && foreground.isEmpty());
    }

    @Test
    public void aForegroundFailureIsReportedNotThrown() {
        SettableFuture<Void> answer = SettableFuture.create();
        foregroundAnswer = answer;
        ExportWorker w = worker();

        assertSame(CoroutineState.COROUTINE_SUSPENDED,
                ExportWorker.onExportStateChanged(new ExportInProgress(10), w, cont, false));
        answer.setException(new IllegalStateException("no foreground"));

        assertEquals(List.of(Unit.INSTANCE), resumed);
        assertTrue(progress.isEmpty());
        ShadowLog.LogItem reported = ShadowLog.getLogsForTag("ExportWorker").get(0);
        assertEquals("setForeground failed, worker will continue in background", reported.msg);
        assertEquals("no foreground", reported.throwable.getMessage());
    }

    @Test
    public void jobAndProgressArePublishedUnderTheMutex() {
        ExportWorker w = worker();
        ExportJob job = new ExportJob("job-1", "in", "out");

        assertSame(Unit.INSTANCE, ExportWorker.updateExportJob(job, w, cont));
        assertSame(Unit.INSTANCE, ExportWorker.updateExportJob(job, w, cont));
        assertSame(job, w.exportJob);
        assertEquals(1, progress.size());
        assertEquals("job-1", progress.get(0).getString(ExportWorkerHelper.KEY_JOB_ID));

        assertSame(Unit.INSTANCE, w.mutex.lock(null, cont));
        assertSame(CoroutineState.COROUTINE_SUSPENDED, ExportWorker.updateProgress(w, cont, 55.0));
        assertEquals(1, progress.size());
        w.mutex.unlock(null);

        assertEquals(List.of(Unit.INSTANCE), resumed);
        assertEquals(55.0, w.progress, 0);
        assertEquals("job-1", progress.get(1).getString(ExportWorkerHelper.KEY_JOB_ID));
        assertEquals(55.0, progress.get(1).getDouble(ExportWorkerHelper.KEY_PROGRESS, -1), 0);
        assertSame(Unit.INSTANCE, w.mutex.lock(null, cont));
    }

    @Test
    public void cleanupCancelsBothNotificationsAndRecyclesTheIcon() {
        ExportWorker w = worker();
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        w.largeIcon = icon;
        nm.notify(FOREGROUND_ID, placeholder());
        nm.notify(FINAL_ID, placeholder());

        ExportWorker.cleanup(w);

        assertEquals(0, shadowOf(nm).size());
        assertTrue(icon.isRecycled());
        assertNull(w.largeIcon);
    }
}
