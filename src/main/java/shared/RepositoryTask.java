package shared;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

import java.io.File;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas of MaskSourceUploadRepository. Id 57 (run on the background dispatcher) reads the
 * source's frame rate through the media probe, the count the segment cap is checked against; id 58
 * tells whether a (state, start time) pair is ready: a finished upload, or one STARTED with a start time.
 */
public final class RepositoryTask implements Function2<Object, Continuation<Object>, Object> {
    public final int id;
    public final MaskSourceUploadRepository repository;

    public RepositoryTask(int id, Object repository) {
        this.id = id;
        this.repository = (MaskSourceUploadRepository) repository;
    }

    public static RepositoryTask create(MaskSourceUploadRepository repository, Object unused, int id) {
        return new RepositoryTask(id, repository);
    }

    @Override
    public Object invoke(Object argument, Continuation<Object> continuation) {
        if (id == 57) {
            return MediaProbe.frameRate(repository.mediaProbe, new File(repository.sourceMedia.getInfo().filePath));
        }
        Pair pair = (Pair) argument;
        UploadStatus status = ((UploadState) pair.getFirst()).status;
        return status.isFinished() || (status == UploadStatus.STARTED && pair.getSecond() != null);
    }
}
