/*
 * Runs an ApiBean request through the current EpDependNetworkClient and turns HTTP and server
 * failures into EPError types. executeWithRetry wraps execute, retrying on a fixed set of error
 * codes and refreshing the token once on code 20104. execute checks connectivity, builds headers
 * with GenericRequestBuilder, calls dispatch and sorts NResponse codes by range. dispatch picks
 * the client helper from the HTTP method and the body's runtime type, and handleHttpError maps a
 * CommonHttpException by its HTTP status.
 */
package cn.lorriren.network;

import android.content.Context;
import android.os.Build;

import cn.lorriren.network.api.ApiBean;
import cn.lorriren.network.entity.NResponse;
import cn.lorriren.network.exception.ServerError;
import cn.lorriren.network.exception.ServerInternalError;
import cn.lorriren.user.domain.provider.ITokenProvider;
import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.LogUtils;
import com.lm.components.utils.NetworkUtils;
import cn.lorriren.utils.exception.ClientError;
import cn.lorriren.utils.exception.EPError;

import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NetworkClientProxy {
    /**
     * Used once retryTime reaches 3, which is the fourth attempt; it is twice the short timeout.
     */
    private static final Long longTimeout = 30000L;
    private final ITokenProvider tokenProvider;
    private final GenericRequestBuilder requestBuilder;
    /**
     * Timeout in milliseconds for attempts with retryTime 0 to 2.
     */
    private static final Long shortTimeout = 15000L;

    // 延迟指定时间，被打断时返回 false
    private static boolean sleepInterruptibly(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            // do nothing
        }
        return false;
    }

    /**
     * retryTime counts backoff retries, with at most 3, and tokenRetry counts token refreshes,
     * with at most 1. Example: code 30005 on attempts 0, 1 and 2 sleeps for
     * BucketRetry.delayFor(1), delayFor(2) and delayFor(3) in turn. Attempt 3 uses longTimeout,
     * and if it also fails, retryTime is 3, so the error is thrown.
     */
    public <T> T executeWithRetry(ApiBean<T> apiBean) throws EPError {
        int retryTime = 0;
        int tokenRetry = 0;
        T resp = null;
        while (true) {
            // A new monitor for each attempt, tagged with "method:url" and the current retry
            // count; every branch below reports to it exactly once.
            NetworkRequestMonitor monitor = new NetworkRequestMonitor(apiBean.requestMethod.toString() + ":" + apiBean.url, retryTime);
            boolean isTokenExpire;
            try {
                if (retryTime < 3) {
                    resp = this.execute(apiBean, shortTimeout);
                } else {
                    resp = this.execute(apiBean, longTimeout);
                }
                monitor.report(null);
                isTokenExpire = false;
            } catch (ServerError e) {
                monitor.report(e);
                // A ServerError that does not match 20104 is rethrown at once. A match takes the
                // token-refresh path after the try block.
                if (!e.equals(20104)) {
                    throw e;
                }
                isTokenExpire = true;
            } catch (EPError e) {
                monitor.report(e);
                // Retries happen only for codes that isRetryableErrorCode accepts, and only while
                // fewer than 3 retries have been made.
                if (retryTime >= 3 || !isRetryableErrorCode(e.getErrorCode())) {
                    throw e;
                }
                retryTime++;
                LogUtils.error("NetworkClientProxy", apiBean.url + ": catch recoverable error code: " + e.getErrorCode() + " ,retry times: " + retryTime);
                // An interrupt during the backoff sleep stops retrying and rethrows the last
                // error.
                if (!sleepInterruptibly((long) BucketRetry.INSTANCE.delayFor(retryTime))) {
                    LogUtils.info("NetworkClientProxy", apiBean.url + " retry and sleep, interrupted. Stop retry.");
                    throw e;
                }
                continue;
            } catch (Throwable e) {
                monitor.report(e);
                throw e;
            }
            // Token expiry is found either from a thrown ServerError or from an NResponse that
            // ServerError.checkResponseError matches against 20104. Any other result is checked
            // and returned.
            if (!isTokenExpire && (!(resp instanceof NResponse) || !ServerError.checkResponseError((NResponse) resp, 20104))) {
                checkResponse(apiBean.url, resp);
                return resp;
            }
            tokenRetry++;
            LogUtils.error("LorrirenApi", "execute retryAuth=" + tokenRetry);
            // A second expiry after a refresh gives up with an invalid-token error, so each call
            // refreshes the token at most once.
            if (tokenRetry > 1) {
                throw ServerError.SERVER_INVALID_TOKEN(20104);
            }
            // After the refresh the loop starts again; retryTime is kept, so the timeout choice
            // carries over.
            this.tokenProvider.refresh();
        }
    }

    public NetworkClientProxy(ITokenProvider tokenProvider, GenericRequestBuilder requestBuilder) {
        this.tokenProvider = tokenProvider;
        this.requestBuilder = requestBuilder;
    }

    /**
     * Results that are not an NResponse pass through unchecked. An NResponse with a non-zero code
     * becomes a ServerError.
     */
    protected static void checkResponse(String message, Object result) throws EPError {
        if (result instanceof NResponse) {
            NResponse resp = (NResponse) result;
            if (resp.code != 0) {
                throw ServerError.fromResponse(message, resp);
            }
        }
    }

    /**
     * Status 401 becomes an invalid-token error, 400 to 499 becomes SERVER_4xx, 500 and above
     * becomes SERVER_INTERNAL built with 30005, and anything below 400 becomes a ClientError
     * carrying the exception's error code. That last case includes -1 from CODE_UNKNOWN_STATUS and
     * 0. Example: status 503 builds SERVER_INTERNAL with 30005, a code listed in
     * isRetryableErrorCode.
     */
    private static void handleHttpError(String message, CommonHttpException e) throws EPError {
        if (e.getResponseCode() == 401) {
            throw ServerError.SERVER_INVALID_TOKEN(e.getResponseCode(), e.getMessage());
        } else if (e.getResponseCode() < 400 || e.getResponseCode() >= 500) {
            if (e.getResponseCode() >= 500) {
                throw ServerInternalError.SERVER_INTERNAL(30005, message, e.getResponseCode() + " " + e.getMessage());
            }
            LogUtils.logException("NetworkClientProxy", e);
            throw new ClientError(e.getErrorCode(), "code : " + e.getResponseCode() + " " + e.getMessage());
        } else {
            throw ServerError.SERVER_4xx(e.getResponseCode(), message + ", " + e.getMessage(), e.getMessage());
        }
    }

    public <T> T execute(ApiBean<T> apiBean, Long timeoutMs) throws EPError {
        Context context = CtxUtil.getContext();
        // Connectivity is checked only when a Context is available; with no context the request
        // goes ahead.
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            throw ClientError.CLIENT_NO_NETWORK();
        }
        EpDependNetworkClient httpClient = EpDependNetworkClient.getInstance();
        Map<String, String> headers = this.requestBuilder.buildHeaders(CtxUtil.getContext());
        Object response = null;
        if (apiBean != null) {
            LogUtils.debug("NetworkClientProxy", "execute: " + apiBean.toString());
            try {
                response = dispatch(apiBean, httpClient, headers, timeoutMs);
            } catch (CommonHttpException e) {
                LogUtils.error("NetworkClientProxy", e.getResponseCode() + " " + e.getMessage());
                // Every branch of handleHttpError throws, so control never reaches the NResponse
                // check after an HTTP error.
                handleHttpError(apiBean.url + ", method: " + apiBean.requestMethod, e);
            } catch (JsonSyntaxException e) {
                LogUtils.error("NetworkClientProxy", "response cannot be converted to a object");
                // Parse failures are logged and rethrown unchanged, not wrapped in an EPError.
                throw e;
            }
            if (response instanceof NResponse) {
                String apiUrl = apiBean.url;
                NResponse baseResponse = (NResponse) response;
                LogUtils.verbose("NetworkClientProxy", "execute api:" + apiUrl + " result: " + baseResponse.code + " " + baseResponse.message);
                if (baseResponse.code == 0) {
                    return (T) response;
                }
                // Codes 20000 to 29999 and 40000 to 49999 become a ServerError, and 30000 to 39999
                // a ServerInternalError with the response's code. Any other non-zero code is still
                // thrown as a ServerError. Example: code 30004 builds SERVER_INTERNAL(30004, ...).
                if ((baseResponse.code >= 20000 && baseResponse.code < 30000) || (baseResponse.code >= 40000 && baseResponse.code < 50000)) {
                    throw ServerError.fromResponse(apiBean.url, baseResponse);
                } else if (baseResponse.code >= 30000 && baseResponse.code < 40000) {
                    throw ServerInternalError.SERVER_INTERNAL(baseResponse.code, apiBean.url, baseResponse.message);
                } else {
                    ClientError.CLIENT_UNKNOWN_SERVER_CODE(baseResponse.code);
                    throw ServerError.fromResponse(apiBean.url, baseResponse);
                }
            }
        } else {
            throw new IllegalArgumentException("ApiBean is null!!");
        }
        // Results that are not an NResponse, including the null that DELETE gives, are returned
        // without any code check.
        return (T) response;
    }

    /**
     * The timeout reaches the transport only for BinaryBody uploads. GET uses a fresh ReqContext
     * with withToken false and no timeout.
     */
    private static <T> T dispatch(ApiBean<T> apiBean, EpDependNetworkClient client, Map<String, String> headers, Long timeout) throws CommonHttpException, EPError {
        Object response = null;
        switch (apiBean.requestMethod) {
            case GET:
                return client.get(apiBean.url, headers, new EpDependNetworkClient.ReqContext(), apiBean.classOfModel);
            case POST:
                ApiBean.Body requestBody = apiBean.body;
                // This test comes before the null check, so useMsgPack needs a non-null body whose
                // content is a byte[]. That body is always gzipped.
                if (apiBean.useMsgPack) {
                    return client.postMsgPack(apiBean.url, (byte[]) requestBody.content, true, headers, apiBean.classOfModel);
                }
                if (requestBody == null) {
                    response = client.post(apiBean.url, null, headers, apiBean.classOfModel);
                    break;
                } else if (requestBody.content instanceof Map) {
                    // A Map body with code 1 is sent as multipart; any other code sends it as a
                    // form post.
                    if (requestBody.code == 1) {
                        response = client.postMultipart(apiBean.url, (HashMap) apiBean.body.content, headers, apiBean.classOfModel);
                        break;
                    } else {
                        response = client.post(apiBean.url, (HashMap) apiBean.body.content, headers, apiBean.classOfModel);
                        break;
                    }
                } else if (requestBody.content instanceof String) {
                    String bodyStr = (String) requestBody.content;
                    byte[] bytes = null;
                    // Below API level 19 the platform default charset is used instead of UTF-8.
                    if (Build.VERSION.SDK_INT >= 19) {
                        bytes = bodyStr.getBytes(StandardCharsets.UTF_8);
                    } else {
                        bytes = bodyStr.getBytes();
                    }
                    response = client.postBytes(apiBean.url, bytes, false, "application/json", headers, apiBean.classOfModel);
                    break;
                } else if (requestBody.content instanceof byte[]) {
                    // Raw byte bodies are gzipped, and the empty content type leaves Content-Type
                    // to whatever the headers already hold.
                    response = client.postBytes(apiBean.url, (byte[]) requestBody.content, true, "", headers, apiBean.classOfModel);
                    break;
                } else if (requestBody.content instanceof BinaryBody) {
                    response = client.upload(apiBean.url, (BinaryBody) requestBody.content, "", headers, apiBean.classOfModel, timeout);
                    break;
                } else {
                    throw ClientError.CLIENT_UNKNOWN_HTTP_METHOD();
                }
            case PATCH:
                // PATCH and PUT read body.content directly, so they need a non-null body whose
                // content is a HashMap.
                response = client.patch(apiBean.url, (HashMap) apiBean.body.content, headers, apiBean.classOfModel);
                break;
            case PUT:
                response = client.put(apiBean.url, (HashMap) apiBean.body.content, headers, apiBean.classOfModel);
                break;
            // DELETE sends nothing and results in null.
            case DELETE:
                break;

            default:
                throw ClientError.CLIENT_UNKNOWN_HTTP_METHOD();
        }
        return (T) response;
    }

    /**
     * Returns true for 10101, 10104, 10109, 10111, 10131, 10132, 10135, 10136, 30004, 30005 and
     * 30006, and false for every other code.
     */
    private static boolean isRetryableErrorCode(int code) {
        boolean retryable = true;
        if (code == 10101 || code == 10104 || code == 10109 || code == 10111 || code == 10131 || code == 10132 || code == 10135 || code == 10136 || code == 30005 || code == 30006) {
            return true;
        }
        if (code != 30004) {
            retryable = false;
        }
        return retryable;
    }
}
