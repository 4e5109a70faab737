/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

public final class TranscodeSpecs {
    private TranscodeSpecs() {
    }

    public static TranscodeSpec create(OutputSpec outputSpec, TranscodeMode mode, boolean first, boolean second) {
        return new TranscodeSpec(outputSpec, mode);
    }
}
