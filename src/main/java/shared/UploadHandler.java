package shared;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Sends a file to the backend's upload endpoint ({baseUrl}/upload/{name}/{uploadId}?{params}) with the
 * config's headers, streamed in chunks in STREAMING mode; the answer's upload_id is the server's id.
 */
public final class UploadHandler {
    public final UploadConfig config;
    public final UploadTarget target;
    public final UploadRequestContext requestContext;
    public final String uploadId;

    public UploadHandler(UploadConfig config, UploadTarget target, UploadRequestContext requestContext, String uploadId) {
        this.config = config;
        this.target = target;
        this.requestContext = requestContext;
        this.uploadId = uploadId;
    }

    public String upload(String baseUrl, File file, Map<?, ?> params, UploadProgressListener progress) throws IOException {
        StringBuilder url = new StringBuilder(baseUrl).append("/upload/").append(config.name).append('/').append(uploadId);
        char separator = '?';
        for (Map.Entry<?, ?> e : params.entrySet()) {
            url.append(separator).append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
            separator = '&';
        }
        IOException failure = null;
        for (int attempt = 0; attempt < (config.allowRetry ? 2 : 1); attempt++) {
            try {
                return send(new URL(url.toString()), file, progress);
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }

    private String send(URL url, File file, UploadProgressListener progress) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (config.mode == UploadModes.STREAMING) {
                connection.setChunkedStreamingMode(8192);
            } else {
                connection.setFixedLengthStreamingMode(bytes.length);
            }
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            for (Map.Entry<String, String> header : config.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                for (int sent = 0; sent < bytes.length; ) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("upload cancelled");
                    }
                    int n = Math.min(8192, bytes.length - sent);
                    out.write(bytes, sent, n);
                    sent += n;
                    progress.onProgress(sent, bytes.length);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("upload failed: HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return JsonParser.parseString(body).getAsJsonObject().get("upload_id").getAsString();
            }
        } finally {
            connection.disconnect();
        }
    }
}
