/*
 * Fetches a masked phone number and a login token from China Mobile's AuthnHelper SDK. Each
 * request first passes gates on configuration, carrier settings, mobile data and the
 * READ_PHONE_STATE permission, and a failed gate reports a fixed error code and event without
 * contacting the SDK. Once past the gates, a send event is recorded, the SDK timeout is set from
 * settings and the SDK is called. Its TokenListener result is parsed, stored in the shared
 * CarrierCacheInfoHelper cache for the current network type, and delivered as a Bundle through
 * postSuccess. Null results, SDK error codes and thrown exceptions all go through
 * handleLoginResult.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import android.os.Bundle;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.onekey.CarrierCacheInfoHelper;
import com.bytedance.sdk.account.platform.onekey.CommonUtils;
import com.bytedance.sdk.account.platform.onekey.NetworkTypeHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyDataHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyLoginConfig;
import com.bytedance.sdk.account.platform.onekey.OnekeyResponseCallable;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

public class ChinaMobileService extends AbsCarrier {
    private final AuthnHelper authnHelper;
    /**
     * Supplies appId and appKey for both SDK calls; a null value is reported by each request as
     * sdk_init_error (-3).
     */
    public final OnekeyLoginConfig.CMSettingConfig settingConfig;

    public ChinaMobileService(IServiceContainer container, OnekeyLoginConfig.CMSettingConfig settingConfig) {
        super(container);
        this.settingConfig = settingConfig;
        // Dereferences container directly, so unlike the base class this constructor requires a
        // non-null container.
        this.authnHelper = AuthnHelper.getInstance(container.getContext());
    }

    @Override
    protected String getConfigKey() {
        return "cm_config";
    }

    @Override
    protected String getCarrierName() {
        return "mobile";
    }

    @Override
    public void requestPhoneNumber(final String from, final String extra, final int netType, final boolean skipCache, final AuthorizeCallback callback) {
        // Here the missing config is checked first, before any carrier gate; requestLoginToken
        // checks it only after its limit and permission gates.
        if (this.settingConfig == null) {
            if (callback != null) {
                callback.onError(OnekeyDataHelper.createErrorResponse("-3", "sdk_init_error", "mobile", netType, 1, null));
            }
            sendEvent("one_click_number_request_response", OnekeyDataHelper.buildResponseEvent(getContext(), false, "-3", "sdk_init_error", 0, null, "china_mobile", from, extra, netType, callback));
            return;
        }
        if (!isCarrierLimited()) {
            reportCarrierDisabled("mobile", from, extra, netType, "one_click_number_request_response", 1, callback);
            return;
        }
        boolean isMobileNetwork = NetworkTypeHelper.isMobileNetwork(netType);
        // The mobile-data check applies only when the switch setting is on, with false as its
        // default; otherwise a non-mobile netType still proceeds to the SDK.
        if (isCarrierSwitchOn(false) && !isMobileNetwork) {
            reportNoMobileData("mobile", from, extra, netType, callback);
        } else if (!isCarrierAvailable() || CommonUtils.hasPermission(getContext(), "android.permission.READ_PHONE_STATE")) {
            sendEvent("one_click_number_request_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_mobile", from, extra, netType, callback));
            // Taken after the send event; the durations in the response events are measured from
            // here.
            final long startTime = System.currentTimeMillis();
            try {
                // The SDK timeout is read from settings for this caller source, config key and
                // carrier name.
                this.authnHelper.setOverTime(getTimeout(from));
                this.authnHelper.getPhoneInfo(this.settingConfig.appId, this.settingConfig.appKey, new TokenListener() {
                    public void onGetTokenComplete(JSONObject result) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (result == null) {
                            ChinaMobileService.this.handleLoginResult("-1", "invalid_response", null, "mobile", from, extra, netType, 1, System.currentTimeMillis() - startTime, result, callback);
                        } else if (result.has("securityphone")) {
                            String rawResult = result.toString();
                            String securityPhone = result.optString("securityphone");
                            int scripExpiresIn = result.optInt("scripExpiresIn");
                            MobileCarrierCacheInfo cacheInfo = ChinaMobileService.this.getCarrierCacheInfo();
                            cacheInfo.setPhoneInfo(securityPhone, rawResult);
                            // scripExpiresIn is in seconds and is multiplied as a long; for
                            // example, 3600 sets the expiry to now plus 3,600,000 ms.
                            cacheInfo.setExpireTime(System.currentTimeMillis() + scripExpiresIn * 1000L);
                            CarrierCacheInfoHelper.instance.putCacheInfo(cacheInfo);
                            // The caller receives the cache entry's Bundle, not the raw SDK JSON.
                            ChinaMobileService.this.postSuccess(new OnekeyResponseCallable(callback, cacheInfo.toBundle()));
                            ChinaMobileService.this.sendEvent("one_click_number_request_response", OnekeyDataHelper.buildResponseEvent(ChinaMobileService.this.getContext(), true, null, null, elapsed, null, "china_mobile", from, extra, netType, callback));
                        } else {
                            // The SDK's own resultCode and resultDesc become the error code and
                            // message.
                            ChinaMobileService.this.handleLoginResult(result.optString("resultCode"), result.optString("resultDesc"), null, "mobile", from, extra, netType, 1, System.currentTimeMillis() - startTime, result, callback);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A thrown exception becomes error -1, with the exception message as errorMsg and
                // no raw result.
                handleLoginResult("-1", e.getMessage(), null, "mobile", from, extra, netType, 1, System.currentTimeMillis() - startTime, null, callback);
            }
        } else {
            reportNoPhoneStatePermission(from, extra, netType, "one_click_number_request_response", 1, callback);
        }
    }

    @Override
    public void requestLoginToken(final String from, final int netType, final boolean skipCache, final AuthorizeCallback callback) {
        // Unlike requestPhoneNumber, there is no mobile-data check before the token request.
        if (!isCarrierLimited()) {
            reportCarrierDisabled("mobile", from, null, netType, "one_click_login_token_response", 2, callback);
        } else if (!isCarrierAvailable() || CommonUtils.hasPermission(getContext(), "android.permission.READ_PHONE_STATE")) {
            // Config is checked only after the limit and permission gates, so their errors take
            // precedence over sdk_init_error here.
            if (this.settingConfig == null) {
                if (callback != null) {
                    callback.onError(OnekeyDataHelper.createErrorResponse("-3", "sdk_init_error", "mobile", netType, 2, null));
                }
                sendEvent("one_click_login_token_response", OnekeyDataHelper.buildResponseEvent(getContext(), false, "-3", "sdk_init_error", 0, null, "china_mobile", from, null, netType, callback));
                return;
            }
            sendEvent("one_click_login_token_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_mobile", from, (String) null, netType, callback));
            final long startTime = System.currentTimeMillis();
            try {
                this.authnHelper.setOverTime(getTimeout(from));
                this.authnHelper.loginAuth(this.settingConfig.appId, this.settingConfig.appKey, new TokenListener() {
                    public void onGetTokenComplete(JSONObject result) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (result == null) {
                            ChinaMobileService.this.handleLoginResult("-1", "invalid_response", null, "mobile", from, null, netType, 2, System.currentTimeMillis() - startTime, result, callback);
                        } else if ("103000".equals(result.optString("resultCode"))) {
                            if (result.has("token")) {
                                String rawResult = result.toString();
                                String securityPhone = result.optString("securityphone");
                                String token = result.optString("token");
                                String authType = result.optString("authType");
                                String openId = result.optString("openId");
                                String authTypeDes = result.optString("authTypeDes");
                                int scripExpiresIn = result.optInt("scripExpiresIn");
                                int tokenExpiresIn = result.optInt("tokenExpiresIn");
                                long now = System.currentTimeMillis();
                                // Converts tokenExpiresIn from seconds to milliseconds in long
                                // arithmetic; the value is reused for both expires_time and the
                                // cache entry.
                                long tokenExpiresMillis = tokenExpiresIn * 1000L;
                                Bundle bundle = new Bundle();
                                bundle.putString("security_phone", securityPhone);
                                bundle.putString("access_token", token);
                                bundle.putString("net_type", "mobile");
                                bundle.putString("carrier_from", "mobile");
                                bundle.putString("openId", openId);
                                bundle.putString("authType", authType);
                                bundle.putString("authTypeDes", authTypeDes);
                                bundle.putString("scripExpiresIn", String.valueOf(scripExpiresIn));
                                bundle.putString("expires_in", String.valueOf(tokenExpiresIn));
                                String expiresTimeKey = "expires_time";
                                // Absolute expiry in epoch milliseconds, stored as a string; for
                                // example, now 1,000,000 and tokenExpiresIn 120 give 1120000.
                                bundle.putString(expiresTimeKey, String.valueOf(now + tokenExpiresMillis));
                                bundle.putString("raw_result", result.toString());
                                bundle.putString("carrier_app_id", ChinaMobileService.this.settingConfig.appId);
                                MobileCarrierCacheInfo cacheInfo = ChinaMobileService.this.getCarrierCacheInfo();
                                cacheInfo.setPhoneInfo(securityPhone, rawResult);
                                cacheInfo.setExpireTime(System.currentTimeMillis() + scripExpiresIn * 1000L);
                                // skipCache only prevents caching the token; the phone number from
                                // the same response is still cached.
                                if (!skipCache) {
                                    cacheInfo.setTokenInfo(token, rawResult, tokenExpiresMillis, -1);
                                }
                                CarrierCacheInfoHelper.instance.putCacheInfo(cacheInfo);
                                // The caller gets the Bundle built above rather than the cache
                                // entry's Bundle, so it also carries openId, authType and the app
                                // id.
                                ChinaMobileService.this.postSuccess(new OnekeyResponseCallable(callback, bundle));
                                ChinaMobileService.this.sendEvent("one_click_login_token_response", OnekeyDataHelper.buildResponseEvent(ChinaMobileService.this.getContext(), true, null, null, elapsed, null, "china_mobile", from, null, netType, callback));
                                // Returning here keeps the success path from falling through into
                                // the invalid_response report below.
                                return;
                            }
                            ChinaMobileService.this.handleLoginResult(result.optString("resultCode"), "invalid_response", null, "mobile", from, null, netType, 2, System.currentTimeMillis() - startTime, result, callback);
                        } else {
                            ChinaMobileService.this.handleLoginResult(result.optString("resultCode"), "unknown", null, "mobile", from, null, netType, 2, System.currentTimeMillis() - startTime, result, callback);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                handleLoginResult("-1", e.getMessage(), null, "mobile", from, null, netType, 2, System.currentTimeMillis() - startTime, null, callback);
            }
        } else {
            reportNoPhoneStatePermission(from, null, netType, "one_click_login_token_response", 2, callback);
        }
    }

    /**
     * Calls back synchronously with -7, and reports the carrier as mobile rather than the
     * china_mobile used by the send and success events.
     */
    private void reportNoPhoneStatePermission(String from, String extra, int netType, String eventName, int requestType, AuthorizeCallback callback) {
        if (!(callback == null || this.cancelled)) {
            callback.onError(buildErrorResponse("-7", "no_read_phone_state_permission_error", "mobile", netType, requestType));
        }
        sendEvent(eventName, OnekeyDataHelper.buildResponseEvent(getContext(), false, "-7", "no_read_phone_state_permission_error", 0, null, "mobile", from, extra, netType, callback));
    }

    protected MobileCarrierCacheInfo getCarrierCacheInfo() {
        // The network type is read from the context at call time, not taken from the netType
        // argument the request received.
        int networkType = NetworkTypeHelper.getNetworkType(getContext());
        AbsCarrierCacheInfo cacheInfo = CarrierCacheInfoHelper.instance.getCacheInfo(networkType);
        // Reuses the stored entry for this network type only when it is a MobileCarrierCacheInfo;
        // otherwise a new MobileCarrierCacheInfo is created for that type.
        return cacheInfo instanceof MobileCarrierCacheInfo ? (MobileCarrierCacheInfo) cacheInfo : new MobileCarrierCacheInfo(networkType);
    }
}
