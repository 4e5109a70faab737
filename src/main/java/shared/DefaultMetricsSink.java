package shared;

/** Metrics sink of an upload job. */
public final class DefaultMetricsSink {
}
