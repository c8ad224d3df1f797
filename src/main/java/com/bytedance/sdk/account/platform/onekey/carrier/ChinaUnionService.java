/*
 * Requests one-tap phone numbers and login tokens from the UniAccountHelper SDK and races each
 * request against a delayed timeout callback. The public entry points check the config and carrier
 * limits, and for phone numbers also mobile data. They then post a timeout callable carrying a -4
 * cu_request_time_out error before calling requestCuPhoneAndToken. The shared cuReqTimeout flag
 * decides which side answers: notifyTimeout sets it and reports the error, while an SDK result
 * that arrives while it is clear calls cancelTimeout and reports its own outcome. Successful
 * results are saved into a UnionCarrierCacheInfo for the current network type, put back into
 * CarrierCacheInfoHelper and delivered with postSuccess.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;
import com.bytedance.sdk.account.platform.onekey.CarrierCacheInfoHelper;
import com.bytedance.sdk.account.platform.onekey.NetworkTypeHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyDataHelper;
import com.bytedance.sdk.account.platform.onekey.OnekeyLoginConfig;
import com.bytedance.sdk.account.platform.onekey.OnekeyResponseCallable;
import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONObject;

public class ChinaUnionService extends AbsCarrier {
	/**
	 * Set by notifyTimeout and cleared at the start of each request; while it is set, the result
	 * listener drops the SDK answer, so a caller already given the timeout error gets no second
	 * reply from it.
	 */
	public boolean cuReqTimeout;
	private final OnekeyLoginConfig.CUSettingConfig cuSettingConfig;

	/**
	 * Returns the stored entry for the current network type if it is a union entry, otherwise a
	 * new empty one that joins the shared cache only after a success.
	 */
	protected UnionCarrierCacheInfo getHandler() {
		int networkType = NetworkTypeHelper.getNetworkType(getContext());
		AbsCarrierCacheInfo cache = CarrierCacheInfoHelper.instance.getCacheInfo(networkType);
		if (cache instanceof UnionCarrierCacheInfo) {
			return (UnionCarrierCacheInfo) cache;
		}
		return new UnionCarrierCacheInfo(networkType);
	}

	/**
	 * The token lifetime comes from the setting manager under cu_config; without a container it
	 * falls back to 3600000 ms, which is one hour.
	 */
	protected long getCacheExpire() {
		if (container != null) {
			return container.getSettingManager().getCacheExpireTime(getConfigKey());
		}
		return 3600000L;
	}

	@Override
	public void notifyTimeout(OnekeyResponseCallable<?> onekeyResponseCallable) {
		// Set before any reporting so the result listener in requestCuPhoneAndToken ignores any
		// later SDK answer.
		cuReqTimeout = true;

		if (onekeyResponseCallable != null) {
			AccountLog.info("ChinaUnionService", "notifyTimeout(), scene: "  + onekeyResponseCallable.scene +", callback is null: " + (onekeyResponseCallable.callback == null));
		}

		if (onekeyResponseCallable != null && onekeyResponseCallable.callback != null) {
			OnekeyLoginErrorResponse errorResponse = null;
			String timeoutKey = null;
			String bindPhoneTimeoutKey = null;
			// Phone-number timeouts carry a CuSceneTimeoutResponse with both timeout keys;
			// login-token timeouts carry a bare error response, so both keys stay null in the
			// reported event.
			if (onekeyResponseCallable.response instanceof CuSceneTimeoutResponse) {
				errorResponse = ((CuSceneTimeoutResponse) onekeyResponseCallable.response).errorResponse;
				timeoutKey = ((CuSceneTimeoutResponse) onekeyResponseCallable.response).sceneTimeoutKey;
				bindPhoneTimeoutKey = ((CuSceneTimeoutResponse) onekeyResponseCallable.response).bindPhoneTimeoutKey;
			} else if (onekeyResponseCallable.response instanceof OnekeyLoginErrorResponse) {
				errorResponse = (OnekeyLoginErrorResponse) onekeyResponseCallable.response;
			}
			if (errorResponse != null) {
				onekeyResponseCallable.callback.onError(errorResponse);

				String event;
				// Only request type 1 maps to the number event; the login-token timeout error uses
				// type 3 and so is reported as a login token response.
				if (errorResponse.requestType == 1) {
					event = "one_click_number_request_response";
				} else {
					event = "one_click_login_token_response";
				}

				// The reported cost is the configured timeout for the key, not a measured time.
				long timeout = getTimeout(timeoutKey);
				sendEvent(event, OnekeyDataHelper.buildResponseEvent(getContext(), false, errorResponse.errorCode, errorResponse.errorMsg, timeout, null, "china_unicom", timeoutKey, bindPhoneTimeoutKey, errorResponse.ssoId, onekeyResponseCallable.callback));
			}
		}
	}

	public ChinaUnionService(IServiceContainer serviceContainer, OnekeyLoginConfig.CUSettingConfig cuSettingConfig) {
		super(serviceContainer);
		this.cuSettingConfig = cuSettingConfig;
		// The SDK is set up once per instance with only the app id, and its own result cache is
		// switched off with setUseCacheFlag(false).
		UniAccountHelper.getInstance().init(getContext(), cuSettingConfig.appId);
		UniAccountHelper.getInstance().setUseCacheFlag(false);
	}

	@Override
	public void requestLoginToken(String sceneTimeoutKey, int ssoId, boolean isOnekeyLoginOrReLogin, AuthorizeCallback authorizeCallback) {
		// Both flags are reset so state from an earlier cancelled or timed-out request does not
		// suppress this one.
		cancelled = false;
		cuReqTimeout = false;
		if (!isCarrierLimited()) {
			reportCarrierDisabled("unicom", sceneTimeoutKey, null, ssoId, "one_click_login_token_response", 2, authorizeCallback);
			return;
		}
		if (cancelled) {
			return;
		}
		// Unlike requestPhoneNumber, the carrier-limit check runs before the config check here.
		if (cuSettingConfig == null) {
			if (authorizeCallback != null) {
				authorizeCallback.onError(OnekeyDataHelper.createErrorResponse("-3", "sdk_init_error", "unicom", ssoId, 2, null));
			}
			sendEvent("one_click_login_token_response", OnekeyDataHelper.buildResponseEvent(getContext(), false, "-3", "sdk_init_error", 0, null, "china_unicom", sceneTimeoutKey, null, ssoId, authorizeCallback));
			return;
		}
		long timeout = getTimeout(sceneTimeoutKey);
		// The timeout error uses request type 3, which notifyTimeout maps to the login token
		// event.
		OnekeyLoginErrorResponse cuErrorResponse = OnekeyDataHelper.createErrorResponse("-4", "cu_request_time_out", "unicom", ssoId, 3, null);
		// 延时回调，超时则自动回调出错
		postDelayedCallback(timeout, new OnekeyResponseCallable(authorizeCallback, cuErrorResponse, sceneTimeoutKey));
		// The timeout callback is posted before the send event and the SDK call, so the timer also
		// covers the time spent starting the request.
		sendEvent("one_click_login_token_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_unicom", sceneTimeoutKey, null, ssoId, authorizeCallback));
		// Login tokens pass the caller's re-login flag through; the long timeout is truncated to
		// int for the SDK.
		requestCuPhoneAndToken("one_click_login_token_response", (int) timeout, sceneTimeoutKey, null, ssoId, isOnekeyLoginOrReLogin, authorizeCallback);
	}

	@Override
	public void requestPhoneNumber(String sceneTimeoutKey, String bindPhoneTimeoutKey, int ssoId, boolean isOnekeyLoginOrReLogin, AuthorizeCallback authorizeCallback) {
		this.cuReqTimeout = false;
		this.cancelled = false;

		if (cuSettingConfig == null) {
			if (authorizeCallback != null) {
				authorizeCallback.onError(OnekeyDataHelper.createErrorResponse("-3", "sdk_init_error", "unicom", ssoId, 1, null));
			}
			sendEvent("one_click_number_request_response", OnekeyDataHelper.buildResponseEvent(getContext(), false, "-3", "sdk_init_error", 0, null, "china_unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
			return;
		}
		if (!isCarrierLimited()) {
			reportCarrierDisabled("unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, "one_click_number_request_response", 1, authorizeCallback);
			return;
		}
		boolean usingMobileData = NetworkTypeHelper.isMobileNetwork(ssoId);
		// As on the telecom path, a missing mobile network blocks the request only while
		// isCarrierSwitchOn(true) is true.
		if(isCarrierSwitchOn(true) && !usingMobileData) {
			reportNoMobileData("unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback);
			return;
		}

		long timeout = getTimeout(sceneTimeoutKey);

		// Wrapping the error with both keys lets notifyTimeout report the scene and bind-phone
		// keys, which a bare error response cannot carry.
		CuSceneTimeoutResponse errorResponse = new CuSceneTimeoutResponse();
		errorResponse.sceneTimeoutKey = sceneTimeoutKey;
		errorResponse.bindPhoneTimeoutKey = bindPhoneTimeoutKey;
		errorResponse.errorResponse = OnekeyDataHelper.createErrorResponse("-4", "cu_request_time_out", "unicom", ssoId, 1, null);
		// 延时回调，超时则自动回调出错
		postDelayedCallback(timeout, new OnekeyResponseCallable(authorizeCallback, errorResponse, sceneTimeoutKey));

		sendEvent("one_click_number_request_send", OnekeyDataHelper.buildSendEvent(getContext(), "china_unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
		requestCuPhoneAndToken("one_click_number_request_response", (int) timeout, sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, false, authorizeCallback);
	}

	/**
	 * Timeout payload for phone-number requests; notifyTimeout unwraps it to get the error and
	 * both keys.
	 */
	private static class CuSceneTimeoutResponse {
		public String sceneTimeoutKey;
		public String bindPhoneTimeoutKey;
		public OnekeyLoginErrorResponse errorResponse;
	}

	private void requestCuPhoneAndToken(final String event, final int timeout, final String sceneTimeoutKey, final String bindPhoneTimeoutKey, final int ssoId, final boolean isOnekeyLoginOrReLogin, final AuthorizeCallback authorizeCallback) {
		AccountLog.info("ChinaUnionService", "getCuPhoneAndAccessCode(), start, scene=" + sceneTimeoutKey + ", event=" + event + ", timeout=" + timeout + ", cleanCache=" + isOnekeyLoginOrReLogin);
		final long startTime = System.currentTimeMillis();
		try {
			UniAccountHelper.getInstance().cuGetToken(timeout, new ResultListener() {
				@Override
				public void onResult(String ret) {
					AccountLog.info("ChinaUnionService", "getCuPhoneAndAccessCode(), onResult(), scene=" + sceneTimeoutKey + ", event=" + event + ", mIsCuReqTimeout=" + cuReqTimeout);
					// A result that arrives after the timeout has fired is dropped entirely: no
					// cache update, no callback and no event.
					if (cuReqTimeout) {
						return;
					}
					// Cancelling before parsing keeps the timeout callback from reporting a second
					// outcome for a request this result has answered.
					cancelTimeout();
					long endTime = System.currentTimeMillis();
					long costTime = endTime - startTime;
					JSONObject reponseData = null;
					// With these empty defaults, an empty response reaches handleLoginResult with
					// a blank code, message and seq.
					String resultCode = "";
					String resultMessage = "";
					String seq = "";
					boolean isValid = false;

					if (!TextUtils.isEmpty(ret)) {
						try {
							reponseData = new JSONObject(ret);
							// Code, message and seq are read before the success check so the
							// failure path below can report them.
							resultCode = reponseData.optString("resultCode");
							resultMessage = reponseData.optString("resultMsg");
							seq = reponseData.optString("seq");
							// optJSONObject gives null for a missing or non-object resultData, so
							// success needs an object that contains fakeMobile.
							Object data = reponseData.optJSONObject("resultData");
							if (data != null && ((JSONObject) data).has("fakeMobile")) {
								String fakeMobile = ((JSONObject) data).optString("fakeMobile");
								String accessCode = ((JSONObject) data).optString("accessCode");
								// Unlike the telecom path, the token lifetime comes from
								// getCacheExpire, and the SDK's exp value is passed as the last
								// argument unchanged.
								long exp = ((JSONObject) data).optLong("exp");
								UnionCarrierCacheInfo carrierCacheInfo = getHandler();
								carrierCacheInfo.savePhoneInfo(fakeMobile, ret);

								if (event.equals("one_click_validate_token_response")) {
									carrierCacheInfo.saveValidateToken(accessCode, ret, getCacheExpire(), exp);
								} else {
									carrierCacheInfo.saveLoginToken(accessCode, ret, getCacheExpire(), exp);
								}
                                // 后台请求成功一次，更新缓存
                                CarrierCacheInfoHelper.instance.putCacheInfo(carrierCacheInfo);
								Bundle result;
								if (event.equals("one_click_number_request_response")) {
									result = carrierCacheInfo.getPhoneResult();
								} else if (event.equals("one_click_validate_token_response")) {
									result = carrierCacheInfo.getValidateTokenResult(isOnekeyLoginOrReLogin);
								} else {
									result = carrierCacheInfo.getLoginTokenResult(isOnekeyLoginOrReLogin);
								}
								postSuccess(new OnekeyResponseCallable(authorizeCallback, result,sceneTimeoutKey));
								sendEvent(event, OnekeyDataHelper.buildResponseEvent(getContext(), true, null, null, costTime, null, "china_unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback));
								isValid = true;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					// Reached for empty responses, a missing fakeMobile and parse errors; the
					// request type is 1 for number requests and 2 otherwise, with the measured
					// costTime.
					if (!isValid) {
						if ("one_click_number_request_response".equals(event)) {
							handleLoginResult(resultCode, resultMessage, seq, "unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 1, costTime, reponseData, authorizeCallback);
						} else {
							handleLoginResult(resultCode, resultMessage, seq, "unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 2, costTime, reponseData, authorizeCallback);
						}
					}
				}
			});
		} catch (Exception e) {
			// A synchronous exception from cuGetToken is reported as code -1 with the exception
			// message and no response data.
			if ("one_click_number_request_response".equals(event)) {
				handleLoginResult("-1", e.getMessage(), null, "unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 1, System.currentTimeMillis() - startTime, null, authorizeCallback);
			} else {
				handleLoginResult("-1", e.getMessage(), null, "unicom", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, 2, System.currentTimeMillis() - startTime, null, authorizeCallback);
			}
		}
	}

	@Override
	protected String getConfigKey() {
		return "cu_config";
	}

	@Override
	protected String getCarrierName() {
		return "unicom";
	}
}
