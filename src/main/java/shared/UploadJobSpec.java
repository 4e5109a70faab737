package shared;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Everything an upload job needs: how to render the video and where and how to send it. */
public final class UploadJobSpec {
    public final String sourcePath;
    public UploadConfig uploadConfig;
    public UploadRequestContext requestContext;
    public Integer priority;
    public UploadHandler uploadHandler;
    public PipelineFactory pipelineFactory;
    public ProgressReporter progressReporter;
    public OutputSpec outputSpec;
    public List transcodeSpecs;
    public DefaultMetricsSink metricsSink;
    public final Map extraParams = new LinkedHashMap();
    public CompositionProvider compositionProvider;
    public TranscodeListener listener;
    public String baseUrl;

    public UploadJobSpec(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
