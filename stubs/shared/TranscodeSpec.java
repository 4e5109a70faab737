/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

public final class TranscodeSpec {
    public final OutputSpec outputSpec;
    public final TranscodeMode mode;

    public TranscodeSpec(OutputSpec outputSpec, TranscodeMode mode) {
        this.outputSpec = outputSpec;
        this.mode = mode;
    }
}
