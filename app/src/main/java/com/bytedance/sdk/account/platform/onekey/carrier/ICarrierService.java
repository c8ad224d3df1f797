/*
 * Declares the two one-tap requests each carrier service must provide: fetching the phone number
 * and fetching a login token, both answered through an AuthorizeCallback.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import com.bytedance.sdk.account.platform.base.AuthorizeCallback;

public interface ICarrierService {
	/** 授权获取手机号 */
	void requestPhoneNumber(String sceneTimeoutKey, String bindPhoneTimeoutKey, int ssoId, boolean isOnekeyLoginOrReLogin, AuthorizeCallback authorizeCallback);

	/** 一键登录 */
	void requestLoginToken(String sceneTimeoutKey, int ssoId, boolean isOnekeyLoginOrReLogin, AuthorizeCallback authorizeCallback);
}
