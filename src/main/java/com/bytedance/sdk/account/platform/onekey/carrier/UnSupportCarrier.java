/*
 * Answers every request at once with error -2, not support operator, and reports a failed response
 * event with zero cost, without calling any carrier SDK.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;
import com.bytedance.sdk.account.platform.base.OnekeyLoginErrorResponse;
import com.bytedance.sdk.account.platform.onekey.OnekeyDataHelper;

public class UnSupportCarrier extends AbsCarrier {
	/**
	 * Label put into the error and the event; it stays null until setCarrierName is called and is
	 * separate from getCarrierName, which always returns others.
	 */
	private String carrierName;

	public UnSupportCarrier(IServiceContainer serviceContainer) {
		super(serviceContainer);
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	@Override
	public void requestLoginToken(String sceneTimeoutKey, int ssoId, boolean isOnekeyLoginOrReLogin, AuthorizeCallback authorizeCallback) {
		if (authorizeCallback != null) {
			// The login-token error leaves ssoId unset, while the phone-number error below fills
			// it in.
			OnekeyLoginErrorResponse errorResponse = new OnekeyLoginErrorResponse();
			errorResponse.carrier = carrierName;
			errorResponse.requestType = 2;
			errorResponse.errorCode = "-2";
			errorResponse.errorMsg = "not support operator";
			authorizeCallback.onError(errorResponse);
		}

		// The event is sent even when the callback is null, with an empty bind-phone key for login
		// tokens.
		sendUnsupported("one_click_login_token_response", sceneTimeoutKey, "", ssoId, authorizeCallback);
	}

	private void sendUnsupported(String event, String sceneTimeoutKey, String bindPhoneTimeoutKey, int ssoId, AuthorizeCallback authorizeCallback) {
		// The cost is always 0 and the carrier label is the carrierName field, which may still be
		// null.
		sendEvent(
                event,
                OnekeyDataHelper.buildResponseEvent(
                        getContext(), false, "-2",
                        "not support operator", 0, null, carrierName, sceneTimeoutKey,
                        bindPhoneTimeoutKey, ssoId, authorizeCallback)
        );
	}

	@Override
	public void requestPhoneNumber(String sceneTimeoutKey, String bindPhoneTimeoutKey, int ssoId, boolean isOnekeyLoginOrReLogin, AuthorizeCallback authorizeCallback) {
		if (authorizeCallback != null) {
			OnekeyLoginErrorResponse errorResponse = new OnekeyLoginErrorResponse();
			errorResponse.carrier = carrierName;
			errorResponse.ssoId = ssoId;
			errorResponse.requestType = 1;
			errorResponse.errorCode = "-2";
			errorResponse.errorMsg = "not support operator";
			authorizeCallback.onError(errorResponse);
		}

		sendUnsupported("one_click_number_request_response", sceneTimeoutKey, bindPhoneTimeoutKey, ssoId, authorizeCallback);
	}

	@Override
	protected String getConfigKey() {
		return null;
	}

	@Override
	protected String getCarrierName() {
		return "others";
	}
}
