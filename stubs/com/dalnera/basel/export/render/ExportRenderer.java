/*
 * Stands in for the video export engine that renders the edited video. It "renders" by copying the
 * input file to the output in chunks, one export at a time, and reports its states as it goes:
 * starting, preparing, queued (while another export runs), in progress per chunk (0 to 100),
 * then completed, failed (input unreadable; output unwritable with the alternate message) or
 * stopped.
 */
package com.dalnera.basel.export.render;

import X.ExportCompleted;
import X.ExportFailed;
import X.ExportInProgress;
import X.ExportJob;
import X.ExportPreparing;
import X.ExportQueued;
import X.ExportStarting;
import X.ExportState;
import X.ExportStopped;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.Semaphore;

public final class ExportRenderer {
    private static final int CHUNK = 64 * 1024;
    private static final Semaphore RUNNING = new Semaphore(1);

    private ExportRenderer() {
    }

    public static Session start(String inputPath, String outputPath) {
        return new Session(new ExportJob(UUID.randomUUID().toString(), inputPath, outputPath));
    }

    /** The states of one export, each computed as it is asked for. */
    public static final class Session implements Iterator<ExportState> {
        public final ExportJob job;
        private volatile boolean stopped;
        private int step;
        private boolean holdsSlot;
        private boolean done;
        private InputStream in;
        private OutputStream out;
        private long total;
        private long copied;

        Session(ExportJob job) {
            this.job = job;
        }

        /** Stops the export at its next state. */
        public void stop() {
            stopped = true;
        }

        @Override
        public boolean hasNext() {
            return !done;
        }

        @Override
        public ExportState next() {
            if (done) {
                throw new NoSuchElementException();
            }
            switch (step++) {
                case 0:
                    return new ExportStarting();
                case 1:
                    File input = job.inputPath == null ? null : new File(job.inputPath);
                    if (input == null || !input.canRead()) {
                        return finish(new ExportFailed(false));
                    }
                    total = input.length();
                    return new ExportPreparing();
                case 2:
                    if (!RUNNING.tryAcquire()) {
                        return new ExportQueued();
                    }
                    holdsSlot = true;
                    break;
                default:
                    break;
            }
            if (!holdsSlot) {
                RUNNING.acquireUninterruptibly();
                holdsSlot = true;
            }
            if (stopped) {
                return finish(new ExportStopped(copied == total && out != null));
            }
            try {
                if (in == null) {
                    in = new FileInputStream(job.inputPath);
                    try {
                        out = new FileOutputStream(job.outputPath);
                    } catch (IOException | RuntimeException e) {
                        return finish(new ExportFailed(true));
                    }
                }
                if (copied == total) {
                    out.flush();
                    return finish(new ExportCompleted());
                }
                byte[] buffer = new byte[(int) Math.min(CHUNK, total - copied)];
                int n = in.read(buffer);
                if (n < 0) {
                    return finish(new ExportFailed(false));
                }
                try {
                    out.write(buffer, 0, n);
                } catch (IOException e) {
                    return finish(new ExportFailed(true));
                }
                copied += n;
                return new ExportInProgress(copied * 100.0d / total);
            } catch (IOException e) {
                return finish(new ExportFailed(false));
            }
        }

        private ExportState finish(ExportState state) {
            done = true;
            closeQuietly(in);
            closeQuietly(out);
            if (holdsSlot) {
                RUNNING.release();
                holdsSlot = false;
            }
            return state;
        }

        private static void closeQuietly(java.io.Closeable closeable) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException ignored) {
                // Nothing more to do with a stream that would not close.
            }
        }
    }
}
