/*
 * Shared base for carrier login services. Subclasses supply a config key and a carrier name, and
 * the base uses that key to read switch, availability, limit and timeout values from the
 * container's setting manager. Results reach the caller's AuthorizeCallback in one of two ways:
 * the report helpers call it directly, while postSuccess, postError and handleLoginResult post it
 * to the container's handler. The report helpers and handleLoginResult also send an analytics
 * event through the container. Most helpers tolerate a null container by returning false, null or
 * a default, or by doing nothing; isCarrierLimited returns true instead.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;
import com.bytedance.sdk.account.platform.onekey.OnekeyDataHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyResponseCallable;

import org.json.JSONObject;

public abstract class AbsCarrier implements ICarrierService {
    /**
     * When true, postError, postSuccess and the report helpers skip the caller's callback, but
     * events are still sent.
     */
    protected boolean cancelled;
    /**
     * May be null; each accessor below checks it before use.
     */
    protected final IServiceContainer container;

    AbsCarrier(IServiceContainer container) {
        this.container = container;
    }

    protected abstract String getConfigKey();

    protected abstract String getCarrierName();

    protected boolean isCarrierSwitchOn(boolean defaultValue) {
        // Returns false without a container; defaultValue is only handed to the setting manager,
        // which decides when it applies.
        return this.container != null && this.container.getSettingManager().isCarrierSwitchOn(getConfigKey(), defaultValue);
    }

    protected boolean isCarrierAvailable() {
        return this.container != null && this.container.getSettingManager().isCarrierAvailable(getConfigKey());
    }

    // True without a container; false makes requests fail as "carrier disabled".
    protected boolean isCarrierLimited() {
        return this.container == null || this.container.getSettingManager().isCarrierLimited(getConfigKey());
    }

    private Handler getHandler() {
        if (this.container == null) {
            return null;
        }
        return this.container.getHandler();
    }

    /**
     * Clears every pending callback and message on the container's handler, including runnables
     * queued by postDelayedCallback, postError and postSuccess, not only a timeout.
     */
    protected void cancelTimeout() {
        Handler handler = getHandler();
        if (handler == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    protected Context getContext() {
        if (this.container != null) {
            return this.container.getContext();
        }
        return null;
    }

    /**
     * Does nothing here; postDelayedCallback runs it on the handler after the delay, so an
     * override decides what a delayed callable does.
     */
    protected void onCallbackReady(final OnekeyResponseCallable<?> callable) {
    }

    protected void postDelayedCallback(long delay, final OnekeyResponseCallable<?> callable) {
        Handler handler = getHandler();
        // Without a handler the callable is dropped and onCallbackReady never runs.
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            public void run() {
                AbsCarrier.this.onCallbackReady(callable);
            }
        }, delay);
    }

    protected void postError(final OnekeyResponseCallable<?> callable) {
        // cancelled is checked when posting, not when the runnable runs, so cancelling after this
        // point does not stop delivery.
        if (!this.cancelled && callable != null) {
            Handler handler = getHandler();
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                public void run() {
                    // A result that is not an OnekeyLoginErrorResponse is dropped without calling
                    // the callback.
                    if (callable.callback != null && (callable.result instanceof OnekeyLoginErrorResponse)) {
                        callable.callback.onError((OnekeyLoginErrorResponse) callable.result);
                    }
                }
            });
        }
    }

    protected void postSuccess(final OnekeyResponseCallable<?> callable) {
        if (!this.cancelled && callable != null) {
            Handler handler = getHandler();
            if (handler == null) {
                return;
            }
            handler.post(new Runnable() {
                public void run() {
                    AuthorizeCallback authorizeCallback = callable.callback;
                    if (authorizeCallback != null) {
                        // Any non-Bundle result, null included, is turned into an error with code
                        // -1 and message unknown.
                        if (callable.result instanceof Bundle) {
                            authorizeCallback.onSuccess((Bundle) callable.result);
                        } else {
                            authorizeCallback.onError(new AuthorizeErrorResponse("-1", "unknown"));
                        }
                    }
                }
            });
        }
    }

    protected long getTimeout(String from) {
        if (this.container != null) {
            return this.container.getSettingManager().getTimeout(from, getConfigKey(), getCarrierName());
        }
        // Fallback used only when there is no container to read settings from.
        return 4000;
    }

    protected void sendEvent(String eventName, JSONObject params) {
        if (this.container != null) {
            this.container.reportEvent(eventName, params);
        }
    }

    protected OnekeyLoginErrorResponse buildErrorResponse(String errorCode, String errorMsg, String carrier, int netType, int requestType) {
        OnekeyLoginErrorResponse errorResponse = new OnekeyLoginErrorResponse();
        errorResponse.carrier = carrier;
        errorResponse.netType = netType;
        errorResponse.errorCode = errorCode;
        errorResponse.errorMsg = errorMsg;
        errorResponse.requestType = requestType;
        errorResponse.rawResult = null;
        return errorResponse;
    }

    /**
     * Unlike handleLoginResult, this calls the callback synchronously on the calling thread and
     * always labels the error as a number request (requestType 1).
     */
    protected void reportNoMobileData(String carrier, String from, String extra, int netType, AuthorizeCallback callback) {
        if (!(callback == null || this.cancelled)) {
            callback.onError(buildErrorResponse("-6", "no_mobile_data_error", carrier, netType, 1));
        }
        // The event is sent even when the callback was skipped for being null or cancelled, and it
        // records a zero duration.
        sendEvent("one_click_number_request_response", OnekeyDataHelper.buildResponseEvent(getContext(), false, "-6", "no_mobile_data_error", 0, null, carrier, from, extra, netType, callback));
    }

    protected void reportCarrierDisabled(String carrier, String from, String extra, int netType, String eventName, int requestType, AuthorizeCallback callback) {
        if (!(callback == null || this.cancelled)) {
            callback.onError(buildErrorResponse("-5", "carrier_disable_error", carrier, netType, requestType));
        }
        sendEvent(eventName, OnekeyDataHelper.buildResponseEvent(getContext(), false, "-5", "carrier_disable_error", 0, null, carrier, from, extra, netType, callback));
    }

    /**
     * The error goes out through postError on the handler. The event's carrier is normalised by
     * toCarrierName, while the error response keeps the carrier string as given.
     */
    protected void handleLoginResult(String errorCode, String errorMsg, String errorDetail, String carrier, String from, String extra, int netType, int requestType, long duration, JSONObject rawResult, AuthorizeCallback callback) {
        postError(new OnekeyResponseCallable(callback, OnekeyDataHelper.createErrorResponse(errorCode, errorMsg, carrier, netType, requestType, rawResult)));
        sendEvent(getEventName(requestType), OnekeyDataHelper.buildResponseEvent(getContext(), false, errorCode, errorMsg, duration, errorDetail, OnekeyDataHelper.toCarrierName(carrier), from, extra, netType, callback));
    }

    /**
     * Maps 1 to the number-request event and 2 or 3 to the token event; any other value yields an
     * empty event name that is still passed to sendEvent.
     */
    private String getEventName(int requestType) {
        switch (requestType) {
            case 1:
                return "one_click_number_request_response";
            case 2:
            case 3:
                return "one_click_login_token_response";
            default:
                return "";
        }
    }
}
