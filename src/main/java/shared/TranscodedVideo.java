package shared;

/** A transcoder's output: the file's info, the range of the file to use, and the source/file time mapping. */
public final class TranscodedVideo {
    public final VideoInfo info;
    public final TimeRange trimRange;
    public final TimeMapper timeMapper;

    public TranscodedVideo(VideoInfo info, TimeRange trimRange, TimeMapper timeMapper) {
        this.info = info;
        this.trimRange = trimRange;
        this.timeMapper = timeMapper;
    }

    public VideoInfo getInfo() {
        return info;
    }

    public TimeRange getTrimRange() {
        return trimRange;
    }
}
