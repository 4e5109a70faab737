/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

public final class MuxerConfig {
    public final TranscodeSource source;
    public final MuxerProvider provider;

    public MuxerConfig(TranscodeSource source, MuxerProvider provider) {
        this.source = source;
        this.provider = provider;
    }
}
