/*
 * Stand-in for part of the device's media transcoding engine (codecs, muxers, pipelines), which runs
 * on hardware codecs and is not available here; this part only carries settings.
 */
package shared;

public interface DecoderFactory {
}
