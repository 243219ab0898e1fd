/*
 * Stand-in for the maker's API client: one request to the message-center server. It posts its
 * parameters as JSON to <server>/<api>, where <server> is the setting (system property) "maso.server",
 * on this machine by default, and parses the JSON answer into the response class with fastjson.
 */
package cn.ninegame.maso.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MasoRequest<T> {

    public static final String SERVER = "maso.server";

    private final String api;
    private final Class<T> responseClass;
    private final JSONObject params = new JSONObject();

    public MasoRequest(String api, Class<T> responseClass) {
        this.api = api;
        this.responseClass = responseClass;
    }

    public MasoRequest<T> put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public T execute() throws IOException {
        URL url = new URL(System.getProperty(SERVER, "http://localhost:8790") + "/" + api);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(api + ": HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(in, responseClass);
        }
    }
}
