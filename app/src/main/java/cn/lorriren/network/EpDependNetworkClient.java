/*
 * Abstract HTTP transport with one replaceable process-wide instance, plus typed helpers that each
 * build a ReqContext, call one of the raw request methods and decode the reply. Subclasses
 * implement the string-returning methods, and the helpers parse those strings as JSON through
 * GsonAdapter, except postMsgPack, which unpacks requestRaw's bytes with MsgPackAdapter. Every
 * helper except get sets withToken; get passes the caller's ReqContext through as given.
 * postMsgPack, upload and postBytes write Content-Type or Content-Encoding into the caller's
 * headers map, so that map must be mutable.
 */
package cn.lorriren.network;

import android.text.TextUtils;

import cn.lorriren.utils.GsonAdapter;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.MsgPackAdapter;
import cn.lorriren.utils.config.DefaultDependTokenImpl;
import cn.lorriren.utils.config.DependToken;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class EpDependNetworkClient {
    /**
     * Starts as the dummy client, whose request methods all throw, so requests fail until
     * setInstance installs a real client.
     */
    private static EpDependNetworkClient instance = new DummyEpDependNetworkClient();
    private static DependToken dependToken = new DefaultDependTokenImpl();

    public static EpDependNetworkClient getInstance() {
        return instance;
    }

    /**
     * A null argument is ignored, so the instance can never be cleared back to null.
     */
    public static void setInstance(EpDependNetworkClient client) {
        if (client != null && client != instance) {
            instance = client;
        }
    }

    public abstract String requestBinary(String url, BinaryBody body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException;

    public abstract String requestBytes(String url, byte[] body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException;

    public abstract String requestGet(String url, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException;

    public abstract String requestMultipart(String url, Map<String, BinaryBody> body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException;

    public abstract String requestPost(String url, Map<String, String> body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException;

    /**
     * The default returns null, and postMsgPack passes that null straight to MsgPackAdapter.unpack
     * when a subclass does not override this method.
     */
    public byte[] requestRaw(String url, byte[] body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException {
        return null;
    }

    /**
     * The default sends nothing and returns an empty string, which patch then parses as JSON.
     */
    public String requestPatch(String url, Map<String, String> body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException {
        return "";
    }

    /**
     * The default sends nothing and returns an empty string, which put then parses as JSON.
     */
    public String requestPut(String url, Map<String, String> body, Map<String, String> headers, ReqContext reqContext) throws CommonHttpException {
        return "";
    }

    /**
     * Compresses the whole array in memory. The 8192-byte buffer size is only the initial
     * capacity, and the buffer grows as needed.
     */
    public static byte[] gzip(byte[] content) throws Exception {
        GZIPOutputStream gzip = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(8192);
            gzip = new GZIPOutputStream(bos);
            gzip.write(content);
            // Closing finishes the gzip stream and writes its trailer into bos, which must happen
            // before toByteArray or the output is cut short.
            gzip.close();
            // Cleared so that the finally block closes the stream only when write or close failed
            // part way.
            gzip = null;
            return bos.toByteArray();
        } finally {
            if (gzip != null) {
                gzip.close();
            }
        }
    }

    /**
     * Per-request options for the transport: whether to attach a token, and a timeout that stays
     * null in every helper except upload.
     */
    public static class ReqContext {
        public boolean withToken;
        public Long timeout;
    }

    private <T> T parseJson(String resp, Class<T> tClass) {
        LogUtils.verbose("NetworkClient", resp);
        return GsonAdapter.fromJson(resp, tClass);
    }

    public <T> T postMultipart(String url, Map<String, BinaryBody> body, Map<String, String> headers, Class<T> tClass) throws CommonHttpException {
        ReqContext reqContext = new ReqContext();
        reqContext.withToken = true;
        return parseJson(requestMultipart(url, body, headers, reqContext), tClass);
    }

    public final <T> T patch(String url, Map<String, String> body, Map<String, String> headers, Class<T> tClass) throws CommonHttpException {
        ReqContext reqContext = new ReqContext();
        reqContext.withToken = true;
        return parseJson(requestPatch(url, body, headers, reqContext), tClass);
    }

    public final <T> T put(String url, Map<String, String> body, Map<String, String> headers, Class<T> tClass) throws CommonHttpException {
        ReqContext reqContext = new ReqContext();
        reqContext.withToken = true;
        return parseJson(requestPut(url, body, headers, reqContext), tClass);
    }

    /**
     * Unlike the other helpers, this does not set withToken, so whether a token is sent depends on
     * the caller's context.
     */
    public final <T> T get(String url, Map<String, String> headers, ReqContext reqCtx, Class<T> tClass) throws CommonHttpException {
        return parseJson(requestGet(url, headers, reqCtx), tClass);
    }

    public <T> T post(String url, Map<String, String> body, Map<String, String> headers, Class<T> tClass) throws CommonHttpException {
        ReqContext reqCtx = new ReqContext();
        reqCtx.withToken = true;
        return parseJson(requestPost(url, body, headers, reqCtx), tClass);
    }

    /**
     * Content-Type is always set to application/x-msgpack. When bodyGzip is true, the body is
     * compressed first and Content-Encoding gzip is added. A compression failure becomes
     * CommonHttpException with response code 0 and error code 19999.
     */
    public final <T> T postMsgPack(String url, byte[] body, boolean bodyGzip, Map<String, String> headers, Class<T> tClass) throws CommonHttpException {
        if (bodyGzip) {
            try {
                body = gzip(body);
                headers.put("Content-Encoding", "gzip");
            } catch (Exception e) {
                throw new CommonHttpException(0, 19999, e.getMessage());
            }
        }
        ReqContext reqContext = new ReqContext();
        reqContext.withToken = true;
        headers.put("Content-Type", "application/x-msgpack");
        return MsgPackAdapter.unpack(requestRaw(url, body, headers, reqContext), tClass);
    }

    public <T> T upload(String url, BinaryBody body, String contentType, Map<String, String> headers, Class<T> tClass, Long timeout) throws CommonHttpException {
        // A null or empty contentType leaves any Content-Type already in headers untouched.
        if (!TextUtils.isEmpty(contentType)) {
            headers.put("Content-Type", contentType);
        }
        ReqContext reqContext = new ReqContext();
        reqContext.withToken = true;
        reqContext.timeout = timeout;
        return parseJson(requestBinary(url, body, headers, reqContext), tClass);
    }

    /**
     * Same gzip handling as postMsgPack, but the body goes through requestBytes and the reply is
     * parsed as JSON rather than msgpack.
     */
    public <T> T postBytes(String url, byte[] body, boolean bodyGzip, String contentType, Map<String, String> headers, Class<T> tClass) throws CommonHttpException {
        if (bodyGzip) {
            try {
                body = gzip(body);
                headers.put("Content-Encoding", "gzip");
            } catch (Exception e) {
                throw new CommonHttpException(0, 19999, e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(contentType)) {
            headers.put("Content-Type", contentType);
        }
        ReqContext reqContext = new ReqContext();
        reqContext.withToken = true;
        return parseJson(requestBytes(url, body, headers, reqContext), tClass);
    }

}
