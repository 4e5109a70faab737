/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

/** The output format: size, bitrate, and the rotation to apply (null: keep the input's). */
public final class OutputSpec {
    public Integer rotation;
    public int width;
    public int height;
    public int bitrate;
}
