// Stand-in for the CJPay SDK's CJPayNetworkManager (com.android.ttcjpaysdk.base.network), which no
// registry serves. The pay gateway is a billing server and is not rebuilt: every request to it
// fails at once with "no pay server", so no trade, sign or settings answer ever arrives. A plain
// file download (images) is really fetched over HTTP on a background thread.
package com.android.ttcjpaysdk.base.network;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CJPayNetworkManager {
    public static final String ERROR_CODE = "-1";
    public static final String ERROR_MESSAGE = "no pay server";

    private static final ICJPayRequest DONE = new ICJPayRequest() {
        @Override
        public void cancel() {
        }
    };

    private static JSONObject failure() {
        JSONObject json = new JSONObject();
        try {
            json.put("error_code", ERROR_CODE);
            json.put("error_message", ERROR_MESSAGE);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static ICJPayRequest post(String url, Map<String, String> params, Map<String, String> headers, ICJPayCallback callback) {
        if (callback != null) {
            callback.onFailure(failure());
        }
        return DONE;
    }

    public static ICJPayRequest request(String url, Map<String, String> headers, ICJPayCallback callback, boolean isGet) {
        return post(url, null, headers, callback);
    }

    public static <T> ICJPayRequest post(String url, Map<String, String> params, Map<String, String> headers, ICJPayNetWorkCallback<T> callback) {
        return post(url, params, headers, callback, null);
    }

    public static <T> ICJPayRequest post(String url, Map<String, String> params, Map<String, String> headers, ICJPayNetWorkCallback<T> callback, ICJPayParserCallback parserCallback) {
        if (callback != null) {
            callback.onFailure(ERROR_CODE, ERROR_MESSAGE);
        }
        return DONE;
    }

    /** Fetches url on a background thread and hands its bytes to the callback. */
    public static void downloadFile(final String url, final ICJPayDownloadFileCallback callback, boolean isGet) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(isGet ? "GET" : "POST");
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (connection.getResponseCode() / 100 != 2) {
                        callback.onFail();
                        return;
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    callback.onSuccess(new ByteArrayInputStream(out.toByteArray()));
                } catch (Exception e) {
                    callback.onFail();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "CJPayDownload").start();
    }
}
