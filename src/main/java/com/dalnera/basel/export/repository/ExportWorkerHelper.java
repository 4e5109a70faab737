package com.dalnera.basel.export.repository;

import X.ExportJob;
import X.ExportNotificationChannel;
import X.SystemServices;
import X.WorkData;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/** The export's start, the worker's input and progress data, and its notification clean-up. */
public final class ExportWorkerHelper {
    public static final String KEY_INPUT_PATH = "export_input_path";
    public static final String KEY_OUTPUT_PATH = "export_output_path";
    public static final String KEY_COVER_PATH = "export_cover_path";
    public static final String KEY_JOB_ID = "export_job_id";
    public static final String KEY_PROGRESS = "export_progress";

    private ExportWorkerHelper() {
    }

    /** Starts an export: creates its notification channels and enqueues the worker on the paths. */
    public static OneTimeWorkRequest startExport(Context context, String inputPath, String outputPath, String coverPath) {
        NotificationManager manager = SystemServices.getNotificationManager(context);
        for (ExportNotificationChannel channel : ExportNotificationChannel.values()) {
            if (manager.getNotificationChannel(channel.channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channel.channelId, channel.channelId,
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ExportWorker.class)
                .setInputData(new Data.Builder().putString(KEY_INPUT_PATH, inputPath)
                        .putString(KEY_OUTPUT_PATH, outputPath).putString(KEY_COVER_PATH, coverPath).build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
        return request;
    }

    /** The progress the worker publishes: the job's id (when there is a job) and the progress, 0 to 100. */
    public static WorkData createProgressData(ExportJob job, double progress) {
        Data.Builder data = new Data.Builder().putDouble(KEY_PROGRESS, progress);
        if (job != null) {
            data.putString(KEY_JOB_ID, job.id);
        }
        return new WorkData(data.build());
    }

    public static void cancelNotification(Context context, int id) {
        SystemServices.getNotificationManager(context).cancel(id);
    }
}
