/*
 * Wraps the one-key login service from AuthorizeFramework. The constructor fetches the service, or
 * first initializes it from the one-key config in InitParams. Without that config, the service
 * stays null and every request fails at once through onError with an empty AuthorizeErrorResponse.
 * Both requests pass their results through inner callbacks that drop them once suppressCallbacks
 * has been called.
 */
package com.bytedance.account.sdk.login.util;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.sdk.account.platform.api.IOnekeyLoginService;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.AuthorizeErrorResponse;
import com.bytedance.sdk.account.platform.base.AuthorizeFramework;
import com.bytedance.sdk.account.platform.onekey.OnekeyLoginConfig;
import com.bytedance.sdk.account.platform.onekey.OnekeyLoginServiceIniter;
import com.ss.android.account.TTAccountInit;

import java.util.HashMap;
import java.util.Map;

public class MobileOneLoginHelper {
    /**
     * Only suppressCallbacks changes this flag, so a suppressed helper stays silent for good.
     */
    public boolean callbacksSuppressed;

    public void suppressCallbacks() {
        callbacksSuppressed = true;
    }

    /**
     * This field is null when no one-key config was available or the service could not be
     * obtained.
     */
    private final IOnekeyLoginService onekeyService;

    public void requestPhoneInfo() {
        // With no callback, the result is only logged.
        doGetPhoneInfo(null);
    }

    public MobileOneLoginHelper() {
        // TTAccountInit must already hold a config, because its application context is used for
        // the initializing step.
        Context context = TTAccountInit.getConfig().getApplicationContext();
        IOnekeyLoginService service = AuthorizeFramework.getService(IOnekeyLoginService.class);
        if (service == null) {
            OnekeyLoginConfig onekeyLoginConfig = InitParams.getInstance().getOneKeyConfig();
            if (onekeyLoginConfig == null) {
                LogWrapper.error("MobileOneLoginHelper", "mobile one login config == null");
                onekeyService = null;
                return;
            }
            new OnekeyLoginServiceIniter(onekeyLoginConfig).init(context);
        }
        // The service is fetched again in both branches, so a failed initialization also leaves
        // the field null.
        onekeyService = AuthorizeFramework.getService(IOnekeyLoginService.class);
    }

    public static Map<String, String> getCarrierInfo() {
        Map<String, String> data = new HashMap<>();
        // This static method uses any registered service and never initializes one. If none is
        // registered, it returns an empty map.
        IOnekeyLoginService onekeyService = AuthorizeFramework.getService(IOnekeyLoginService.class);
        if (onekeyService != null) {
            data.put("mobile", onekeyService.getMobile());
            data.put("carrier", onekeyService.getCarrier());
        }
        return data;
    }

    public void getPhoneInfo(AuthorizeCallback callback) {
        doGetPhoneInfo(callback);
    }

    private void doGetPhoneInfo(final AuthorizeCallback callback) {
        if (onekeyService == null) {
            if (callback != null) {
                callback.onError(new AuthorizeErrorResponse());
            }
            LogWrapper.debug("MobileOneLoginHelper", "onekey service not init");
            return;
        }
        onekeyService.getPhoneInfo(new AuthorizeCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                // The suppression check comes first, so suppressed results are neither forwarded
                // nor logged.
                if (callbacksSuppressed) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(bundle);
                } else {
                    LogWrapper.debug("MobileOneLoginHelper", "getPhoneInfo: success");
                }

            }

            @Override
            public void onError(AuthorizeErrorResponse response) {
                if (callbacksSuppressed) {
                    return;
                }
                // Errors are logged with their code and message before being forwarded.
                LogWrapper.debug("MobileOneLoginHelper", "getPhoneInfo: errorCode:" + response.errorCode + ", errorMsg: " + response.errorMsg);
                if (callback != null) {
                    callback.onError(response);
                }
            }
        });
    }

    public void authorize(final AuthorizeCallback callback) {
        if (onekeyService == null) {
            if (callback != null) {
                callback.onError(new AuthorizeErrorResponse());
            }
            LogWrapper.debug("MobileOneLoginHelper", "onekey service not init");
            return;
        }

        // Unlike doGetPhoneInfo, this logs nothing about the outcome; it only forwards it unless
        // callbacks are suppressed.
        onekeyService.authorize(new AuthorizeCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                if (callbacksSuppressed) {
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(bundle);
                }
            }

            @Override
            public void onError(AuthorizeErrorResponse response) {
                if (callbacksSuppressed) {
                    return;
                }
                if (callback != null) {
                    callback.onError(response);
                }
            }
        });
    }
}
