/*
 * Runs one QR-code authorization through to a single final result. startAuth normalizes the
 * request and fetches the QR code on a worker thread. handleQRCode hands the decoded image to the
 * listener and starts polling: each CheckQRCodeTask calls requestCheckQRCode, and its callback
 * either reschedules through scheduleQRCodeCheck or ends the flow via finishWithSuccess or
 * finishWithError. The volatile state gates listener callbacks and further scheduling.
 * callbackDone lets onAuthFinish reach the listener at most once, even when a cancel races a poll
 * in flight. Signature and app identity are cached in static fields shared by all tasks.
 */
package com.bytedance.sdk.open.tiktok;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.commonbase.net.OpenNetworkManager;
import com.bytedance.sdk.open.aweme.core.OpenCallback;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.bytedance.sdk.open.aweme.utils.GsonUtil;
import com.bytedance.sdk.open.aweme.utils.LogUtils;
import com.bytedance.sdk.open.aweme.utils.Md5Utils;
import com.bytedance.sdk.open.aweme.utils.SignatureUtils;
import com.bytedance.sdk.open.aweme.utils.ThreadUtils;
import com.bytedance.sdk.open.douyin.api.OAuthQrCodeListener;
import com.bytedance.sdk.open.douyin.impl.qrcode.bean.GetQRCodeData;
import com.bytedance.sdk.open.douyin.impl.qrcode.bean.PassportResponse;
import com.bytedance.sdk.open.douyin.impl.qrcode.bean.QRCodeStatusResponse;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;

public class QRCodeAuthTask {
    /**
     * CheckQRCodeTask passes this back into requestCheckQRCode; normalizeRequest mutates this
     * caller-supplied object in place.
     */
    final Authorization.Request request;
    private final OAuthQrCodeListener listener;
    private int taskId;
    /**
     * Starts equal to STATE_WAITING_SCAN; cancel moves it to STATE_CANCELED and finishAuth to
     * STATE_FINISHED. Any value other than waiting stops new polls and suppresses onGetQRCode and
     * onQRCodeScanned.
     */
    private volatile int state = 1;
    /**
     * 状态：等待扫码
     */
    private static final int STATE_WAITING_SCAN = 1;
    /**
     * 状态：已取消
     */
    private static final int STATE_CANCELED = 2;
    /**
     * 状态：结束
     */
    private static final int STATE_FINISHED = 3;
    /**
     * Overwritten with the log id header of every get or check response, so the final response
     * carries the id of the most recent request.
     */
    private String logId = "";
    /**
     * Previous poll status, written by CheckQRCodeCallback after each successful poll; starting
     * empty makes the first real status count as a change.
     */
    String lastStatus = "";
    /**
     * Static, so the first computed values are reused by every task in the process regardless of
     * the package passed later.
     */
    private static String cachedSignature;
    private static String cachedAppIdentity;
    /**
     * Set once under the task's lock in finishAuth; later finish attempts are logged and dropped.
     */
    private volatile boolean callbackDone = false;
    /**
     * Replaced in the constructor by the configured polling_interval, which the config documents
     * in milliseconds.
     */
    long pollingInterval = 1000;

    public QRCodeAuthTask(int taskId, Authorization.Request request, OAuthQrCodeListener listener) {
        this.taskId = taskId;
        this.request = request;
        this.listener = listener;
        QRCodeConfigSettings config = QRCodeConfigSettings.loadConfig();
        pollingInterval = config.pollingInterval;
    }

    /**
     * Returns the cached value while it is non-empty; otherwise computes it from hostPkg via
     * SignatureUtils and caches it. An empty result is therefore recomputed on the next call.
     */
    private String getSignature(Context context, String hostPkg) {
        if (!TextUtils.isEmpty(cachedSignature)) {
            return cachedSignature;
        }
        String result = SignatureUtils.packageSignature(SignatureUtils.getMd5Signs(context, hostPkg));
        cachedSignature = result;
        return result;
    }

    void finishWithError(int errorCode, String errorMsg) {
        Authorization.Response response = new Authorization.Response();
        response.errorCode = errorCode;
        response.errorMsg = errorMsg;
        finishAuth(response);
    }

    /**
     * Fills a missing client key from the SDK context and strips every space from the three scope
     * strings, so "a, b" becomes "a,b". It always overwrites callerPackage with the host app's
     * package name, which the requests then read through getCallerPackage.
     */
    private void normalizeRequest(Authorization.Request request) {
        if (TextUtils.isEmpty(request.clientKey)) {
            request.clientKey = DouYinSdkContext.inst().getClientKey();
        }
        if (request.scope != null) {
            request.scope = request.scope.replace(" ", "");
        }
        if (request.optionalScope1 != null) {
            request.optionalScope1 = request.optionalScope1.replace(" ", "");
        }
        if (request.optionalScope0 != null) {
            request.optionalScope0 = request.optionalScope0.replace(" ", "");
        }
        request.callerPackage = DouYinSdkContext.inst().getContext().getPackageName();
    }

    /**
     * Only the get request is moved to a worker here; the check request runs on whichever thread
     * executes CheckQRCodeTask.
     */
    private void requestQRCodeAsync(final Authorization.Request request1, final OpenCallback<GetQRCodeData> callback) {
        ThreadUtils.summit(() -> QRCodeAuthTask.this.requestGetQRCode(request1, callback));
    }

    /**
     * Blocking call that builds the check URL from the same query parameters as requestGetQRCode,
     * plus the poll token and the current millisecond timestamp. It executes the request and
     * reports the outcome to callback.
     */
    void requestCheckQRCode(Authorization.Request request1, String token, OpenCallback<QRCodeStatusResponse> callback) {
        Context hostContext = DouYinSdkContext.inst().getContext();
        Uri.Builder builder = Uri.parse("https://open.douyin.com/oauth/check_qrcode/").buildUpon();
        builder.appendQueryParameter("aid", "1128");
        builder.appendQueryParameter("client_key", TextUtils.isEmpty(request1.clientKey) ? "" : request1.clientKey);
        builder.appendQueryParameter("scope", buildScope(request1));
        builder.appendQueryParameter("token", token);
        builder.appendQueryParameter("timestamp", System.currentTimeMillis() + "");
        builder.appendQueryParameter("state", TextUtils.isEmpty(request1.state) ? "" : request1.state);
        builder.appendQueryParameter("next", TextUtils.isEmpty(request1.redirectUri) ? "" : request1.redirectUri);
        builder.appendQueryParameter("jump_type", "native");
        builder.appendQueryParameter("optional_scope_check", TextUtils.isEmpty(request1.optionalScope1) ? "" : request1.optionalScope1);
        builder.appendQueryParameter("optional_scope_uncheck", TextUtils.isEmpty(request1.optionalScope0) ? "" : request1.optionalScope0);
        JSONObject params = new JSONObject();
        try {
            params.put("comment_id", request1.commentId);
            params.put("source", "pc_auth");
            params.put("not_skip_confirm", "true");
        } catch (Exception ignored) {
        }
        builder.appendQueryParameter("customize_params", params.toString());
        builder.appendQueryParameter("source_from", "native");
        builder.appendQueryParameter("device_platform", "android");
        builder.appendQueryParameter("app_identity", getAppIdentity(hostContext, request1.getCallerPackage()));
        builder.appendQueryParameter("signature", getSignature(hostContext, request1.getCallerPackage()));
        OpenHostRequest hostRequest = new OpenHostRequest.Builder(builder.toString())
                .addHostCommonParams(false)
                .get()
                .build();
        OpenHostResponse response = OpenNetworkManager.with(DouYinSdkContext.inst().getContext()).execute(hostRequest);
        logId = response.headers.getLogId();
        // A non-2xx response, or any exception while reading or parsing (including a missing body
        // or data wrapper), falls through to the -15 network error below.
        if (response.isSuccessful()) {
            try {
                String body = response.body.stringBody();
                // the body may carry the authorization code, so it is not logged
                LogUtils.i("QRCodeAuthTask", "requestCheckQRCode, response received");
                Type type = new TypeToken<PassportResponse<QRCodeStatusResponse>>() {
                }.getType();
                PassportResponse<QRCodeStatusResponse> passportResponse =
                        (PassportResponse<QRCodeStatusResponse>) GsonUtil.fromJson(body, type);
                QRCodeStatusResponse data = passportResponse.data;
                // A payload with a non-zero errorCode is a server-side rejection and goes to
                // onFail with that code and description; a missing payload gives -1 and an empty
                // message.
                if (data != null && data.errorCode == 0) {
                    callback.onSuccess(data);
                } else {
                    callback.onFail(data == null ? -1 : data.errorCode, data == null ? "" : data.description);
                }
                return;
            } catch (Exception e) {
                LogUtils.e("QRCodeAuthTask", "requestCheckQRCode", e);
            }
        }
        callback.onFail(-15, "网络错误");
    }

    /**
     * Like getSignature, caches the MD5 hex digest of hostPkg in a static field and recomputes
     * only while the cached value is empty.
     */
    private String getAppIdentity(Context hostContext, String hostPkg) {
        if (!TextUtils.isEmpty(cachedAppIdentity)) {
            return cachedAppIdentity;
        }
        String result = Md5Utils.hexDigest(hostPkg);
        cachedAppIdentity = result;
        return result;
    }

    /**
     * Marks the task finished before the once-only check so that later scheduleQRCodeCheck calls
     * stop. The response gets the request's state and an extras bundle with the scene tag and last
     * log id before that check.
     */
    private void finishAuth(Authorization.Response response) {
        LogUtils.i("QRCodeAuthTask", "onAuthFinish. response.errCode" + response.errorCode + " response.errMsg" + response.errorMsg);
        state = STATE_FINISHED;
        response.state = request.state;
        response.extras = new Bundle();
        response.extras.putString("aweme_auth_host_app", "SDK_QR_CODE");//扫码场景
        response.extras.putString("last_log_id", logId);
        // Locking on the task makes the check-and-set atomic: when a cancel and a late poll result
        // arrive together, only the first response is delivered.
        synchronized (this) {
            if (callbackDone) {
                LogUtils.e("QRCodeAuthTask", new Throwable("onAuthFinish has callback"));
                return;
            }
            callbackDone = true;
        }
        if (listener != null) {
            listener.onAuthFinish(response);
        }
    }

    /**
     * Decodes and delivers the image only if a listener exists and the task is still waiting.
     * Polling is requested either way, but scheduleQRCodeCheck drops it unless the task is still
     * waiting.
     */
    private void handleQRCode(GetQRCodeData qrCodeData) {
        if (listener != null && state == STATE_WAITING_SCAN) {
            byte[] bytes = null;
            try {
                //qrcode是base64
                bytes = Base64.decode(qrCodeData.qrcode, Base64.DEFAULT);
            } catch (Exception e) {
                LogUtils.e("QRCodeAuthTask", "Base64.decode fail", e);
            }
            // Any exception from decoding leaves bytes null, which ends the task with -1 before
            // polling starts.
            if (bytes == null) {
                LogUtils.e("QRCodeAuthTask", "Base64.decode fail, qrCodeData.qrcode=" + qrCodeData.qrcode);
                finishWithError(-1, "decode image fail");
                return;
            }
            listener.onGetQRCode(bytes);
        }
        // The first check runs with no delay and a retry budget of 1, which later polls carry
        // forward unchanged.
        scheduleQRCodeCheck(qrCodeData, 0, 1);
    }

    /**
     * CheckQRCodeCallback calls this only for the scanned status. Because lastStatus is the
     * previous poll's status, polls returning new, scanned, scanned notify once, on the second
     * poll.
     */
    void onStatusChanged(String lastStatus1, String status) {
        if (listener != null && state == STATE_WAITING_SCAN && !TextUtils.equals(status, lastStatus1)) {
            listener.onQRCodeScanned();
        }
    }

    void finishWithSuccess(String authCode, String grantedPermissions) {
        Authorization.Response response = new Authorization.Response();
        response.errorCode = 0;
        response.errorMsg = "";
        response.authCode = authCode;
        response.grantedPermissions = grantedPermissions;
        finishAuth(response);
    }

    /**
     * Joins the request scope and the verify scope with a comma, adding the comma only when the
     * scope is non-empty, then strips spaces. For example, scope "user_info" and verify scope "a,
     * b" give "user_info,a,b".
     */
    private String buildScope(Authorization.Request request1) {
        StringBuilder scopeBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(request1.scope)) {
            scopeBuilder.append(request1.scope);
        }
        if (request1.verifyObject != null && !TextUtils.isEmpty(request1.verifyObject.verifyScope)) {
            if (scopeBuilder.length() > 0) {
                scopeBuilder.append(",");
            }
            scopeBuilder.append(request1.verifyObject.verifyScope);
        }
        return scopeBuilder.toString().replace(" ", "");
    }

    /**
     * Blocking call run on the worker started by requestQRCodeAsync. It builds the get URL from
     * the normalized request, executes it, and passes the decoded QR-code data or an error code to
     * callback.
     */
    private void requestGetQRCode(Authorization.Request request1, OpenCallback callback) {
        Context hostContext = DouYinSdkContext.inst().getContext();
        Uri.Builder builder = Uri.parse("https://open.douyin.com/oauth/get_qrcode/").buildUpon();
        builder.appendQueryParameter("aid", "1128");
        builder.appendQueryParameter("client_key", TextUtils.isEmpty(request1.clientKey) ? "" : request1.clientKey);
        builder.appendQueryParameter("scope", buildScope(request1));
        builder.appendQueryParameter("state", TextUtils.isEmpty(request1.state) ? "" : request1.state);
        builder.appendQueryParameter("next", TextUtils.isEmpty(request1.redirectUri) ? "" : request1.redirectUri);
        builder.appendQueryParameter("jump_type", "native");
        builder.appendQueryParameter("optional_scope_check", TextUtils.isEmpty(request1.optionalScope1) ? "" : request1.optionalScope1);
        builder.appendQueryParameter("optional_scope_uncheck", TextUtils.isEmpty(request1.optionalScope0) ? "" : request1.optionalScope0);
        JSONObject params = new JSONObject();
        try {
            params.put("comment_id", request1.commentId);
            params.put("source", "pc_auth");
            params.put("not_skip_confirm", "true");
        } catch (Exception ignored) {
        }
        builder.appendQueryParameter("customize_params", params.toString());
        builder.appendQueryParameter("source_from", "native");
        builder.appendQueryParameter("device_platform", "android");
        builder.appendQueryParameter("app_identity", getAppIdentity(hostContext, request1.getCallerPackage()));
        builder.appendQueryParameter("signature", getSignature(hostContext, request1.getCallerPackage()));
        OpenHostRequest hostRequest = new OpenHostRequest.Builder(builder.toString())
                .addHostCommonParams(false)
                .get()
                .build();
        OpenHostResponse response = OpenNetworkManager.with(DouYinSdkContext.inst().getContext()).execute(hostRequest);
        logId = response.headers.getLogId();
        if (response.isSuccessful()) {
            // A null body skips parsing and ends in the -15 error below.
            if (response.body != null) {
                try {
                    String body = response.body.stringBody();
                    Type type = new TypeToken<PassportResponse<GetQRCodeData>>() {
                    }.getType();
                    PassportResponse<GetQRCodeData> passportResponse =
                            (PassportResponse<GetQRCodeData>) GsonUtil.fromJson(body, type);
                    GetQRCodeData data = passportResponse.data;
                    if (data != null && data.errorCode == 0) {
                        callback.onSuccess(data);
                    } else {
                        callback.onFail(data == null ? -1 : data.errorCode, data == null ? "" : data.description);
                    }
                    return;
                } catch (Exception e) {
                    LogUtils.e("QRCodeAuthTask", "requestGetQRCode", e);
                }
            }
        }
        callback.onFail(-15, "网络错误");
    }

    /**
     * Once finishAuth or cancel has moved state away from waiting, no new CheckQRCodeTask is
     * posted. A task already posted still runs, and if it tries to finish, the callbackDone guard
     * absorbs the result.
     */
    void scheduleQRCodeCheck(GetQRCodeData data, long delay, int retry) {
        if (state != STATE_WAITING_SCAN) {
            LogUtils.i("QRCodeAuthTask", "tryGetQRCodeStatus stop, state=" + state);
            return;
        }
        // The delay is pollingInterval for every poll after the first, which handleQRCode posts
        // with 0.
        ThreadUtils.postDelayIO(delay, new CheckQRCodeTask(this, data, retry));
    }

    /**
     * Returns before the QR code is fetched; the result arrives on the worker thread through the
     * callback below.
     */
    public void startAuth() {
        LogUtils.i("QRCodeAuthTask", "startAuth");
        state = STATE_WAITING_SCAN;
        normalizeRequest(request);
        requestQRCodeAsync(request, new OpenCallback<GetQRCodeData>() {
            @Override
            public void onSuccess(GetQRCodeData qrCodeData) {
                handleQRCode(qrCodeData);
            }

            @Override
            public void onFail(int errCode, String logId) {
                LogUtils.e("QRCodeAuthTask", "requestGetQRCode fail, errCode=" + errCode + " msg=" + logId);
                finishWithError(errCode, logId);
            }
        });
    }

    /**
     * Only a waiting task can be cancelled, reporting -2 "cancel"; a finished or already cancelled
     * task is left alone.
     */
    public void cancel() {
        if (state == STATE_WAITING_SCAN) {
            state = STATE_CANCELED;
            finishWithError(-2, "cancel");
        }
    }
}
