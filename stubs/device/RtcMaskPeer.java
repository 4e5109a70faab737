/*
 * Stand-in for the WebRTC peer of the segmentation service: the frames of a clip and a prompt go to
 * the backend stand-in (POST /sam3/rtc, over plain HTTP instead of a media channel) and the mask
 * frames come back with the session id.
 */
package device;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class RtcMaskPeer implements Closeable {
    public static final class Result {
        public final String sessionId;
        public final String mask;

        Result(String sessionId, String mask) {
            this.sessionId = sessionId;
            this.mask = mask;
        }
    }

    private final String baseUrl;
    private final String token;
    private volatile boolean closed;

    public RtcMaskPeer(String baseUrl, String token) {
        this.baseUrl = baseUrl;
        this.token = token;
    }

    /** Sends the clip (a TinyVideo file's bytes) and the prompt; the mask video's text. */
    public Result transform(byte[] video, String prompt) throws IOException {
        if (closed) {
            throw new IOException("peer closed");
        }
        JsonObject request = new JsonObject();
        request.addProperty("prompt", prompt);
        request.addProperty("video", Base64.getEncoder().encodeToString(video));
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/sam3/rtc").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("RTC peer got HTTP " + code);
            }
            JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return new Result(answer.get("session_id").getAsString(), answer.get("mask").getAsString());
        } finally {
            connection.disconnect();
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
