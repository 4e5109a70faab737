package X;

public final class AudioLogger {
    private final AnalyticsLogger analyticsLogger;

    public AudioLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public void logNextTapped(String audioAssetId, String audioClusterId, String artistId) {
        analyticsLogger.log("audio_next_tapped", "audio_asset_id", audioAssetId, "audio_cluster_id", audioClusterId,
                "artist_id", artistId);
    }
}
