/*
 * Runs an HTTP request and reports its outcome through a NetworkCallback. When a host function
 * named "NetworkLoader" is registered, the request is handed to it by reflection; otherwise an
 * HttpURLConnection request runs on the calling thread. The default path always ends in
 * onSucceeded or onFailed. When the host call returns normally, nothing here touches the callback,
 * so the host must report the outcome itself.
 */
package com.branevan.embedding.net;

import com.branevan.embedding.ReflectionRegistry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NetworkLoader {
    /**
     * Wraps a raw native callback pointer and the sequence id in a NetworkCallback, then takes the
     * same route as the public overload.
     */
    private static void request(long seqid, String url, String method, String body, Map<String,String> headers,  long ptr) {
        NetworkCallback callback = new NetworkCallback(ptr, seqid);
        request(seqid, url, method, body, headers, callback);
    }
    public static void request(long seqid, String url, String method, String body, Map<String,String> headers, NetworkCallback callback) {
        if (ReflectionRegistry.hasHostFunction("NetworkLoader")) {
            // A reflection failure is reported with a fixed message and does not fall back to the
            // default loader.
            if (!requestByHost(seqid,url, method, body, headers,callback)) {
                callback.onFailed("host request failed");
            }
        } else {
            requestDefault(seqid,url, method, body, headers,callback);
        }
    }
    private static boolean requestByHost(long seqid, String url, String method, String body, Map<String,String> headers,NetworkCallback callback) {
        try {
            ReflectionRegistry.invokeMethod("NetworkLoader", "request", seqid, url, method, body, headers,callback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    private static void requestDefault(long seqid, String url, String method, String body, Map<String,String> headers,NetworkCallback callback) {
        StringBuilder response = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            // The method is upper-cased, so "post" is sent as "POST"; a null method fails here
            // with an exception that is not caught.
            conn.setRequestMethod(method.toUpperCase());
            if (headers!=null) {
                for (Map.Entry<String,String> entry : headers.entrySet()) {
                    conn.setRequestProperty(entry.getKey(),entry.getValue());
                }
            }
            // A body is written only for POST or PUT, in any letter case, and only when it is
            // non-empty; for other methods it is ignored.
            if (body != null && !body.isEmpty() && (method.equalsIgnoreCase("POST")|| method.equalsIgnoreCase("PUT"))) {
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    byte[] input = body.getBytes("utf-8");
                    os.write(input, 0, input.length);
                }
            }
            // For HTTP error statuses getInputStream throws an IOException, which sends control to
            // the failure branch.
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(conn.getInputStream(), "utf-8"))) {
                String responseLine = null;
                while ((responseLine = br.readLine()) != null) {
                    // Each line is trimmed and the lines are joined with no separator, so the
                    // lines "a" and " b" become "ab".
                    response.append(responseLine.trim());
                }
            }

            // 回调 internal
            callback.onSucceeded(response.toString().getBytes());
            conn.disconnect();
        }
        catch (IOException e) {
            e.printStackTrace();
            if (conn != null) {
                conn.disconnect();
            }
            // getMessage can be null, so the failure message passed on may be null.
            callback.onFailed(e.getMessage());
        }
    }
}
