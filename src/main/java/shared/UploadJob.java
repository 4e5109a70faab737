package shared;

import java.io.File;

/**
 * A streaming upload job: on its own thread it renders the composition to the output spec through the
 * pipeline, then streams the result to the backend. Events go to the transcode and progress listeners;
 * a cancelled job reports nothing more.
 */
public final class UploadJob {
    public final UploadJobSpec spec;
    public final UploadProgressListener progress;
    public final String uploadId;
    private volatile boolean cancelled;
    private Thread thread;

    public UploadJob(UploadJobSpec spec, UploadProgressListener progress, String uploadId) {
        this.spec = spec;
        this.progress = progress;
        this.uploadId = uploadId;
    }

    public synchronized void start() {
        thread = new Thread(this::run, "upload-" + uploadId);
        thread.start();
    }

    public synchronized void cancel() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void run() {
        progress.onStart();
        File rendered;
        try {
            rendered = spec.pipelineFactory.render(spec.compositionProvider.get(), spec.outputSpec, "upload_" + uploadId);
        } catch (Exception e) {
            if (!cancelled) {
                spec.listener.onFailed(e);
            }
            return;
        }
        if (cancelled) {
            return;
        }
        try {
            String serverId = spec.uploadHandler.upload(spec.baseUrl, rendered, spec.extraParams, progress);
            if (!cancelled) {
                progress.onComplete(serverId);
            }
        } catch (Exception e) {
            if (!cancelled) {
                progress.onFailure(e);
            }
        }
    }
}
