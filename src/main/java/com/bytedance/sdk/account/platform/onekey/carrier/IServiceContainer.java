/*
 * Gives carrier services the Android context, a Handler, the login config, the setting manager and
 * event reporting; ChinaUnionService reads the cache expiry through getSettingManager when a
 * container is present.
 */
package com.bytedance.sdk.account.platform.onekey.carrier;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.account.platform.onekey.OnekeyLoginConfig;
import com.bytedance.sdk.account.platform.onekey.OnekeySettingManager;

import org.json.JSONObject;

public interface IServiceContainer {
	/**
	 * 获取上下文
	 */
	Context getContext();

	/**
	 * 获取Handler
	 */
	Handler getHandler();

	/**
	 * 获取一键登录配置
	 */
	OnekeyLoginConfig getLoginConfig();

	/**
	 * 获取一键登录配置管理类
	 */
	OnekeySettingManager getSettingManager();

	/**
	 * 发送事件上报
	 */
	void reportEvent(String eventName, JSONObject extra);
}
