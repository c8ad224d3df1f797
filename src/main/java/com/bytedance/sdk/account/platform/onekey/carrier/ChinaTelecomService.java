/*
 * Requests one-tap phone numbers and login tokens through the CtAuth SDK and reports a send event
 * and a response event around each call. Both public entry points first gate on isCarrierLimited.
 * For phone numbers they also check the carrier switch and mobile-data state. Both then go to
 * doPreLogin, which picks the event names from the response event string, calls requestPreLogin
 * asynchronously and parses the JSON it returns. A successful result is written into a
 * TelecomCarrierCacheInfo for the current network type, put back into the shared
 * CarrierCacheInfoHelper cache and delivered through postSuccess. Failures go to handleLoginResult
 * with request type 1 for phone numbers and 2 otherwise.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.TraceLogger;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.onekey.CarrierCacheInfoHelper;
import com.bytedance.sdk.account.platform.onekey.NetworkTypeHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyDataHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyLoginConfig;
import com.bytedance.sdk.account.platform.onekey.OnekeyResponseCallable;

import org.json.JSONObject;

public class ChinaTelecomService extends AbsCarrier {
	/**
	 * Supplies the app id, secret and trace flag to CtAuth init; doPreLogin answers with error -3
	 * sdk_init_error when it is null.
	 */
	public final OnekeyLoginConfig.CTSettingConfig ctSettingConfig;

	/**
	 * Returns the cache entry stored for the current network type if it is a telecom entry,
	 * otherwise a new empty one for that type; a new entry joins the shared cache only when
	 * doPreLogin puts it back after a success.
	 */
	protected TelecomCarrierCacheInfo getHandler() {
		int networkType = NetworkTypeHelper.getNetworkType(getContext());
		AbsCarrierCacheInfo cache = CarrierCacheInfoHelper.instance.getCacheInfo(networkType);
		if (cache instanceof TelecomCarrierCacheInfo) {
			return (TelecomCarrierCacheInfo) cache;
		}
		return new TelecomCarrierCacheInfo(networkType);
	}

	public ChinaTelecomService(IServiceContainer serviceContainer, OnekeyLoginConfig.CTSettingConfig ctSettingConfig) {
		super(serviceContainer);
		this.ctSettingConfig = ctSettingConfig;

		// With tracing enabled the SDK gets a logger whose methods all discard their input;
		// otherwise it gets null.
		if (ctSettingConfig.isTraceEnabled()) {
			CtAuth.getInstance().init(getContext(), ctSettingConfig.appId, ctSettingConfig.appSecret, new TraceLogger() {
				@Override
				public void debug(String tag, String message) {

				}

				@Override
				public void info(String tag, String message) {

				}

				@Override
				public void warn(String tag, String message, Throwable throwable) {

				}
			});
		} else {
			CtAuth.getInstance().init(getContext(), ctSettingConfig.appId, ctSettingConfig.appSecret, null);
		}
	}

	@Override
	public void requestLoginToken(final String sceneTimeoutKey, final int ssoId, final boolean isOnekeyLoginOrReLogin, final AuthorizeCallback authorizeCallback) {
		// When isCarrierLimited returns false the request ends here with a disabled report of
		// request type 2 and no SDK call.
		if (!isCarrierLimited()) {
			reportCarrierDisabled("telecom", null, null, ssoId, "one_click_login_token_response", 2, authorizeCallback);
			return;
		}
		doPreLogin("one_click_login_token_response", sceneTimeoutKey, null, ssoId, isOnekeyLoginOrReLogin, authorizeCallback);
	}

	@Override
	public void requestPhoneNumber(final String sceneTimeoutKey, final String bindPhoneTimeoutKey, final int ssoId, final boolean isOnekeyLoginOrReLogin, final AuthorizeCallback authorizeCallback) {
		if (!isCarrierLimited()) {
			reportCarrierDisabled("telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, "one_click_number_request_response", 1, authorizeCallback);
			return;
		}
		boolean usingMobileData = NetworkTypeHelper.isMobileNetwork(ssoId);
		// The no-mobile-data report fires only while isCarrierSwitchOn(true) is true; with the
		// switch off, a request on a non-mobile network still reaches the SDK.
		if(isCarrierSwitchOn(true) && !usingMobileData) {
			reportNoMobileData("telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback);
			return;
		}

		// Phone-number requests always pass false for isOnekeyLoginOrReLogin, so the caller's flag
		// is not used on this path.
		doPreLogin("one_click_number_request_response", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, false, authorizeCallback);
	}

	private void doPreLogin(final String event, final String sceneTimeoutKey, final String bindPhoneTimeoutKey, final int ssoId, final boolean isOnekeyLoginOrReLogin, final AuthorizeCallback authorizeCallback) {
		// The error's request type follows the event: 1 for the number request, 2 for any other
		// event, the same split handleLoginResult gets below.
		if (ctSettingConfig == null) {
			if (authorizeCallback != null) {
				if (event.equals("one_click_number_request_response")) {
					authorizeCallback.onError(OnekeyDataHelper.createErrorResponse("-3", "sdk_init_error", "telecom", ssoId, 1, null));
				} else {
					authorizeCallback.onError(OnekeyDataHelper.createErrorResponse("-3", "sdk_init_error", "telecom", ssoId, 2, null));
				}
			}

			sendEvent(event, OnekeyDataHelper.buildResponseEvent(getContext(), false, "-3", "sdk_init_error", 0, null, "china_telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
			return;
		}
		// The send event mirrors the response event: number request, validate token, or login
		// token for every other event string.
		if (event.equals("one_click_number_request_response")) {
			sendEvent("one_click_number_request_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
		} else if(event.equals("one_click_validate_token_response")) {
			sendEvent("one_click_validate_token_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
		} else {
			sendEvent("one_click_login_token_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
		}

		// The scene timeout is truncated to int and used for all three CtSetting arguments, so a
		// 5000 ms timeout becomes CtSetting(5000, 5000, 5000).
		final int time = (int) getTimeout(sceneTimeoutKey);
		final long startTime = System.currentTimeMillis();
		try {
			CtAuth.getInstance().requestPreLogin(new CtSetting(time, time, time), new ResultListener() {
				@Override
				public void onResult(String ret) {
					long endTime = System.currentTimeMillis();
					long costTime = endTime - startTime;
					JSONObject reponseData = null;
					// Failure defaults: an empty response gives code -1 with invalid_response, and
					// a parse or cast error leaves code -1 with unknown.
					String resultCode = "-1";
					String resultMessage = "unknown";
					String reqId = "";
					boolean isValid = false;

					if (!TextUtils.isEmpty(ret)) {
						try {
							reponseData = new JSONObject(ret);
							Object data = reponseData.opt("data");
							// Success needs result 0 and a data object holding number; if data is
							// not a JSONObject the cast throws, the catch swallows it and the
							// request is reported as failed.
							if (reponseData.optInt("result") == 0 && data != null && ((JSONObject) data).has("number")) {
								String phoneNumber = ((JSONObject) data).optString("number");
								String accessCode = ((JSONObject) data).optString("accessCode");
								// expiredTime is read in seconds and stored in milliseconds, so
								// 1800 becomes 1800000; the final -1 is passed to the cache
								// unchanged.
								int expiredTime = ((JSONObject) data).optInt("expiredTime");
								TelecomCarrierCacheInfo carrierCacheInfo = getHandler();
								carrierCacheInfo.savePhoneInfo(phoneNumber, ret);

                                // Validate-token events fill the validate-token slot; every other
                                // event, including phone-number requests, stores the access code
                                // as a login token.
                                if (event.equals("one_click_validate_token_response")) {
                                    carrierCacheInfo.saveValidateToken(accessCode, ret, expiredTime * 1000L, -1);
                                } else {
                                    carrierCacheInfo.saveLoginToken(accessCode, ret, expiredTime * 1000L, -1);
                                }
								// 后台请求成功一次，更新缓存
								CarrierCacheInfoHelper.instance.putCacheInfo(carrierCacheInfo);
								Bundle result;
								// The returned bundle matches the request: the phone result for
								// number requests, otherwise the validate or login token result
								// built with the caller's re-login flag.
								if (event.equals("one_click_number_request_response")) {
									result = carrierCacheInfo.getPhoneResult();
								} else if (event.equals("one_click_validate_token_response")) {
                                    result = carrierCacheInfo.getValidateTokenResult(isOnekeyLoginOrReLogin);
                                } else {
									result = carrierCacheInfo.getLoginTokenResult(isOnekeyLoginOrReLogin);
								}
								postSuccess(new OnekeyResponseCallable(authorizeCallback, result));
								sendEvent(event, OnekeyDataHelper.buildResponseEvent(getContext(), true, null, null, costTime, null, "china_telecom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
								// isValid keeps the failure branch below from reporting a second
								// outcome for a request already answered.
								isValid = true;
							} else {
								// Non-zero result codes are turned into strings, so result 1
								// becomes "1"; msg and reqId are passed on to handleLoginResult.
								resultCode = String.valueOf(reponseData.optInt("result"));
								resultMessage = reponseData.optString("msg");
								reqId = reponseData.optString("reqId");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						resultMessage = "invalid_response";
					}

					if (!isValid) {
						if ("one_click_number_request_response".equals(event)) {
							// The failure cost is measured again here instead of reusing costTime,
							// and the carrier label is telecom_v2, not the plain telecom used in
							// the disabled report.
							handleLoginResult(resultCode, resultMessage, reqId, "telecom_v2", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 1, System.currentTimeMillis() - startTime, reponseData, authorizeCallback);
						} else {
							handleLoginResult(resultCode, resultMessage, reqId, "telecom_v2", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 2, System.currentTimeMillis() - startTime, reponseData, authorizeCallback);
						}
					}
				}
			});
		} catch (Exception e) {
			// Exceptions thrown synchronously by requestPreLogin are reported as code -1 with the
			// exception message and no response data.
			e.printStackTrace();
			if ("one_click_number_request_response".equals(event)) {
				handleLoginResult("-1", e.getMessage(), null, "telecom_v2", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 1, System.currentTimeMillis() - startTime, null, authorizeCallback);
			} else {
				handleLoginResult("-1", e.getMessage(), null, "telecom_v2", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 2, System.currentTimeMillis() - startTime, null, authorizeCallback);
			}
		}
	}

	@Override
	protected String getConfigKey() {
		return "ct_config";
	}

	@Override
	protected String getCarrierName() {
		return "telecom";
	}
}
