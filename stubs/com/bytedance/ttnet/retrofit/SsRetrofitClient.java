// Stand-in for the network SDK's TTNet client (com.bytedance.ttnet.retrofit), which no registry
// serves: runs each request with OkHttp. Every request goes to the server the setting `base_url`
// (SharedPreferences file `ttnet_settings`) names, this machine unless set: its scheme, host and
// port replace the request's, its path and query stay.
package com.bytedance.ttnet.retrofit;

import android.content.Context;

import com.bytedance.retrofit2.client.Client;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.client.SsCall;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;

public class SsRetrofitClient implements Client {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    /** The server all requests go to, from the `base_url` setting. */
    public static HttpUrl baseUrl() {
        String url = null;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                url = app.getSharedPreferences("ttnet_settings", Context.MODE_PRIVATE).getString("base_url", null);
            }
        } catch (ReflectiveOperationException ignored) {
        }
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed != null ? parsed : HttpUrl.get(DEFAULT_BASE_URL);
    }

    public static HttpUrl target(String url) {
        HttpUrl base = baseUrl();
        HttpUrl original = HttpUrl.parse(url);
        if (original == null) {
            return base.resolve(url);
        }
        return original.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    @Override
    public SsCall newSsCall(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target(request.getUrl()));
        for (Header header : request.getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }
        final TypedOutput body = request.getBody();
        RequestBody requestBody = body == null ? null : new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.mimeType() == null ? null : MediaType.parse(body.mimeType());
            }

            @Override
            public long contentLength() {
                return body.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                body.writeTo(sink.outputStream());
            }
        };
        String method = request.getMethod();
        if (requestBody == null && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method))) {
            requestBody = RequestBody.create(new byte[0], null);
        }
        builder.method(method, requestBody);
        OkHttpClient client = okHttpClient;
        if (request.getExtraInfo() instanceof com.bytedance.ttnet.http.RequestContext
                && !((com.bytedance.ttnet.http.RequestContext) request.getExtraInfo()).followRedirectInternal) {
            client = okHttpClient.newBuilder().followRedirects(false).followSslRedirects(false).build();
        }
        final okhttp3.Call call = client.newCall(builder.build());
        return new SsCall() {
            @Override
            public Response execute() throws IOException {
                okhttp3.Response response = call.execute();
                List<Header> headers = new ArrayList<>();
                for (int i = 0; i < response.headers().size(); i++) {
                    headers.add(new Header(response.headers().name(i), response.headers().value(i)));
                }
                final ResponseBody responseBody = response.body();
                TypedInput input = responseBody == null ? null : new TypedInput() {
                    @Override
                    public String mimeType() {
                        MediaType type = responseBody.contentType();
                        return type == null ? null : type.toString();
                    }

                    @Override
                    public long length() {
                        return responseBody.contentLength();
                    }

                    @Override
                    public InputStream in() {
                        return responseBody.byteStream();
                    }
                };
                return new Response(request.getUrl(), response.code(), response.message(), headers, input);
            }

            @Override
            public void cancel() {
                call.cancel();
            }
        };
    }
}
