// Stand-in for the base library's NetworkClient (com.bytedance.common.utility), which no registry
// serves: the app-wide HTTP client; the app installs its own with setDefault, else requests run on
// OkHttp against the server of the `base_url` setting (see com.bytedance.ttnet.retrofit.SsRetrofitClient).
package com.bytedance.common.utility;

import android.util.Pair;

import com.bytedance.ttnet.retrofit.SsRetrofitClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class NetworkClient {
    public static class ReqContext {
        public boolean addCommonParams = true;
    }

    private static volatile NetworkClient defaultClient = new OkNetworkClient();

    public static NetworkClient getDefault() {
        return defaultClient;
    }

    public static void setDefault(NetworkClient client) {
        if (client != null) {
            defaultClient = client;
        }
    }

    public abstract String get(String url, Map<String, String> requestHeaders, ReqContext ctx) throws Exception;

    public abstract String post(String url, List<? extends Pair<String, String>> params,
            Map<String, String> requestHeaders, ReqContext ctx) throws Exception;

    public abstract String post(String url, byte[] data, Map<String, String> requestHeaders, ReqContext ctx)
            throws Exception;

    public abstract byte[] postDataStream(String url, byte[] data, Map<String, String> requestHeaders,
            ReqContext ctx) throws Exception;

    /** Posts raw bytes with the given content type, gzip-compressed when useGzip is set. */
    public String post(String url, byte[] data, boolean useGzip, String contentType, boolean addCommonParams)
            throws Exception {
        ReqContext ctx = new ReqContext();
        ctx.addCommonParams = addCommonParams;
        Map<String, String> headers = new java.util.HashMap<>();
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }
        byte[] body = data == null ? new byte[0] : data;
        if (useGzip) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(out)) {
                gzip.write(body);
            }
            body = out.toByteArray();
            headers.put("Content-Encoding", "gzip");
        }
        return post(url, body, headers, ctx);
    }

    private static final class OkNetworkClient extends NetworkClient {
        private final OkHttpClient client = new OkHttpClient();

        private byte[] run(String url, String method, RequestBody body, Map<String, String> headers) throws IOException {
            Request.Builder builder = new Request.Builder().url(SsRetrofitClient.target(url)).method(method, body);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                return response.body() == null ? new byte[0] : response.body().bytes();
            }
        }

        @Override
        public String get(String url, Map<String, String> requestHeaders, ReqContext ctx) throws IOException {
            return new String(run(url, "GET", null, requestHeaders), "UTF-8");
        }

        @Override
        public String post(String url, List<? extends Pair<String, String>> params, Map<String, String> requestHeaders,
                ReqContext ctx) throws IOException {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Pair<String, String> param : params) {
                    form.add(param.first, param.second == null ? "" : param.second);
                }
            }
            return new String(run(url, "POST", form.build(), requestHeaders), "UTF-8");
        }

        @Override
        public String post(String url, byte[] data, Map<String, String> requestHeaders, ReqContext ctx)
                throws IOException {
            return new String(postDataStream(url, data, requestHeaders, ctx), "UTF-8");
        }

        @Override
        public byte[] postDataStream(String url, byte[] data, Map<String, String> requestHeaders, ReqContext ctx)
                throws IOException {
            return run(url, "POST", RequestBody.create(data == null ? new byte[0] : data, null), requestHeaders);
        }
    }
}
