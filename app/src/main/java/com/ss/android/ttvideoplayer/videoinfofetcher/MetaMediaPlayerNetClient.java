/*
 * Performs HTTP GET requests for the video engine and reports each result to a completion listener
 * as a parsed JSONObject or an Error. Each startTask call starts its own background thread, which
 * runs runTask. runTask splits the URL into host, path and query parameters, builds a Retrofit
 * service for the host, copies the headers and executes the call synchronously. The live Call is
 * kept in mCall so that cancel, called from another thread, can abort it. Depending on a settings
 * flag, cancel either runs on a fresh thread or inline.
 */
package com.ss.android.ttvideoplayer.videoinfofetcher;

import android.util.Pair;

import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.metaplayer.openapi.OpenApiVideoOptionSettings;
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MetaMediaPlayerNetClient extends TTVNetClient {
    /**
     * Volatile because runTask writes it on a worker thread while cancel reads and clears it from
     * another thread; only the most recent call is held, so concurrent tasks overwrite each other.
     */
    public volatile Call<String> mCall;

    public MetaMediaPlayerNetClient() {
    }

    @Override
    public void startTask(final String url, final CompletionListener listener) {
        // runTask blocks on the network, so it is moved off the caller's thread; each call creates
        // a new thread instead of reusing one.
        ThreadPlus thread = new ThreadPlus("MediaPlayer-NetClient") {
            @Override
            public void run() {
                MetaMediaPlayerNetClient.this.runTask(url, null, listener);
            }
        };
        thread.start();
    }

    @Override
    public void startTask(final String url, final Map<String, String> header, final CompletionListener listener) {
        ThreadPlus thread = new ThreadPlus("MediaPlayer-NetClient") {
            @Override
            public void run() {
                MetaMediaPlayerNetClient.this.runTask(url, header, listener);
            }
        };
        thread.start();
    }

    /**
     * Blocks the calling thread until the request ends and invokes the listener at most once. The
     * call is skipped entirely when createService returns null.
     */
    public void runTask(final String url, Map<String, String> header, final CompletionListener listener) {
        String host;
        Map<String, String> params = new LinkedHashMap<>();

        try {
            // parseUrl fills params with the query parameters and returns host and path; an
            // IOException thrown by these setup steps reaches the outer catch and is reported with
            // code -1.
            Pair<String, String> host_and_path = UrlUtils.parseUrl(url, params);
            host = (String) host_and_path.first;
            String path = (String) host_and_path.second;
            INetworkApi service = RetrofitUtils.createService(host, INetworkApi.class);
            List<Header> headers = new LinkedList<>();
            if (header != null && !header.isEmpty()) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    headers.add(new Header(entry.getKey(), entry.getValue()));
                }
            }

            if (service != null) {
                RequestContext context = null;
                // Only for this exact host is a RequestContext with force_handle_response
                // attached; every other host passes a null context.
                if ("https://open.videoapi.example".equals(host)) {
                    context = new RequestContext();
                    context.force_handle_response = true;
                }
                // Assigned before execute so that a concurrent cancel can find and abort the
                // in-flight call.
                this.mCall = service.doGet(true, 20480, path, params, headers, context);
                Exception exception = null;
                JSONObject jsonObject = null;
                // Both codes start at -1 and stay there when execute itself throws, so such an
                // error carries http code -1.
                int error_code = -1;
                int http_code = -1;

                try {
                    SsResponse<String> response = mCall.execute();
                    String responseResult = (String) response.body();
                    if (response.isSuccessful()) {
                        try {
                            jsonObject = new JSONObject(responseResult);
                        } catch (Exception parseException) {
                            parseException.printStackTrace();
                            exception = parseException;
                            // Marks a successful HTTP response whose body is not valid JSON; a
                            // null body also lands here, because the JSONObject constructor
                            // rejects it.
                            http_code = -9994;
                        }
                    } else {
                        exception = new Exception("http fail");
                        if (response.errorBody() != null && "https://open.videoapi.example".equals(host)) {
                            // The server error code is extracted only for the special host and
                            // only when an error body exists; otherwise error_code stays -1.
                            error_code = OpenApiVideoOptionSettings.Companion.getErrorCode(response);
                        }
                        http_code = response.code();
                    }
                } catch (Exception requestException) {
                    requestException.printStackTrace();
                    exception = requestException;
                }

                if (exception == null) {
                    if (listener != null) {
                        if (jsonObject != null) {
                            listener.onCompletion(jsonObject, (Error) null);
                        } else {
                            listener.onCompletion(null, new Error("", http_code, "null json"));
                        }
                    }
                } else if (listener != null) {
                    // For example, a 403 from the special host with a parsed error code gives
                    // Error(http 403, that code). A timeout thrown by execute gives Error(-1,
                    // exception text).
                    if (error_code != -1) {
                        listener.onCompletion(null, new Error("", http_code, error_code, "null json"));
                    } else {
                        listener.onCompletion(null, new Error("", http_code
                                , exception.toString()));
                    }
                }
            }

        } catch (IOException ioException) {
            if (listener != null) {
                listener.onCompletion((JSONObject) null, new Error("", -1, ioException.toString()));
            }
        }
    }

    @Override
    public void cancel() {
        // With the flag on, the caller never blocks on cancellation, because the swap and cancel
        // happen on a new thread; otherwise the call is cancelled inline and then cleared.
        if (MetaLibraSettingsManager.Companion.getInstance().getEnableFixMediaPlayerNetClientBug()) {
            ThreadPlus thread = new ThreadPlus("MediaPlayer-NetClient-Cancel") {
                @Override
                public void run() {
                    // Copying to a local before clearing makes the null check and the cancel act
                    // on the same Call even if runTask stores a new one meanwhile.
                    Call<String> call = MetaMediaPlayerNetClient.this.mCall;
                    MetaMediaPlayerNetClient.this.mCall = null;
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }

                }
            };
            thread.start();
        } else {
            if (this.mCall != null && !this.mCall.isCanceled()) {
                this.mCall.cancel();
            }

            this.mCall = null;
        }
    }
}
