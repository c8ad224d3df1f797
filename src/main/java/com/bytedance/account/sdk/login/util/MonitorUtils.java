/*
 * Builds analytics events for login, phone binding, phone change and SMS sending as JSON objects,
 * and hands them to the IMonitor from the account config. Most public methods fill event-specific
 * fields, then pass the object to a private sender. That sender adds fields from the matching
 * flow's config, marks "params_for_special" as "uc_login", logs the event and calls
 * monitor.onEvent. sendSms and onEvent do the same steps inline. The class holds no state: each
 * call reads the config, the flow manager and the account as they are at that moment.
 */
package com.bytedance.account.sdk.login.util;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.BaseConfig;
import com.bytedance.account.sdk.login.config.ChangeMobileFlowConfig;
import com.bytedance.account.sdk.login.config.CommonFlowConfig;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.AbsFlow;
import com.bytedance.account.sdk.login.monitor.XAccountLoginMethodHelper;
import com.bytedance.account.sdk.login.monitor.XAccountMonitorParams;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;
import com.bytedance.sdk.account.user.IBDAccountUserEntity;
import com.bytedance.sdk.account.utils.IMonitor;
import com.ss.android.account.model2.BDAccountPlatformEntity;

import java.util.Map;

import org.json.JSONObject;

public class MonitorUtils {

    /**
     * Copies map entries into json, skipping a null map and any entry whose key or value is null
     * or empty. A copied entry replaces any field already under that key, so config extras can
     * override fields set earlier; for example, an extra named "enter_from" replaces the flow tag.
     */
    private static void putNonEmptyParams(JSONObject json, Map<String, String> map) throws Exception {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    json.put(key, value);
                }
            }
        }
    }

    /**
     * 通知登录  uc_login_notify
     */
    public static void loginNotify(String loginSuggestMethod, String carrierType, int normalSourceAid) {
        JSONObject json = new JSONObject();
        try {
            json.put("login_suggest_method", loginSuggestMethod);
            json.put("carrier", carrierType);
            // sdk允许传入
            if (normalSourceAid > 0) {
                json.put("normal_source_aid", normalSourceAid);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "loginNotify:" + e.getMessage());
        }
        // Called even when a put above threw, so the event goes out with whatever fields were set
        // before the failure.
        onLoginEvent("uc_login_notify", json);
    }

    public static void loginNotifySimple(String loginSuggestMethod, String carrierType) {
        // -1 fails the positive check in loginNotify, so no source aid is recorded.
        loginNotify(loginSuggestMethod, carrierType, -1);
    }

    /**
     * 登陆退出
     */
    public static void loginExit(String loginSuggestMethod, int normalSourceAid) {

        JSONObject json = new JSONObject();
        try {
            json.put("login_suggest_method", loginSuggestMethod);
            if (normalSourceAid > 0) {//sdk允许传入
                json.put("normal_source_aid", normalSourceAid);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "loginExit:" + e.getMessage());
        }
        onLoginEvent("uc_login_exit", json);
    }

    public static void loginExitSimple(String loginSuggestMethod) {
        loginExit(loginSuggestMethod, -1);
    }

    /**
     * 通知绑定手机号
     */
    public static void bindMobileNotify(Context context, String bindType, String loginSuggestMethod,
                                        String carrier) {
        JSONObject json = new JSONObject();
        try {
            // bind_type is filled from loginSuggestMethod, while bindType goes to enter_from when
            // it is non-empty. A non-empty bindType also stops onBindEvent from adding the flow
            // tag and the config extras.
            json.put("bind_type", loginSuggestMethod);
            json.put("carrier", carrier);
            // The platform is the name of the first entry in the current user's bind map, or null
            // when there is no user or nothing is bound.
            json.put("platform", getBindPlatformName(context));
            if (!TextUtils.isEmpty(bindType)) {
                json.put("enter_from", bindType);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "bindMobileNotify:" + e.getMessage());
        }
        onBindEvent("uc_bind_notify", json);
    }

    /**
     * 提交绑定手机号
     */
    public static void bindMobileSubmit(Context context, String bindType, String loginSuggestMethod) {

        JSONObject json = new JSONObject();
        try {
            json.put("bind_type", loginSuggestMethod);
            json.put("platform", getBindPlatformName(context));
            if (!TextUtils.isEmpty(bindType)) {
                json.put("enter_from", bindType);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "bindMobileSubmit:" + e.getMessage());
        }
        onBindEvent("uc_bind_submit", json);
    }

    /**
     * 绑定手机号结果
     */
    public static void bindMobileResult(String bindType, String loginSuggestMethod,
                                        String carrier, boolean isSuccess, int errorCode, String errorMsg) {
        JSONObject json = new JSONObject();
        try {
            json.put("bind_type", loginSuggestMethod);
            // phone_country takes the carrier argument as it stands.
            json.put("phone_country", carrier);
            // On success error_code is forced to 0 and the errorCode and errorMsg arguments are
            // ignored; on failure both are recorded.
            if (isSuccess) {
                json.put("status", "success");
                json.put("error_code", 0);
            } else {
                json.put("status", "fail");
                json.put("error_code", errorCode);
                json.put("fail_info", errorMsg);
            }
            if (!TextUtils.isEmpty(bindType)) {
                json.put("enter_from", bindType);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "bindMobileResult:" + e.getMessage());
        }
        onBindEvent("uc_bind_result", json);
    }

    /**
     * change mobile通知
     *
     * @param isTrustDevice     是否信任设备
     * @param bindType          自定义透传字段
     */
    public static void changeMobileNotify(boolean isTrustDevice, String bindType) {

        JSONObject json = new JSONObject();
        try {

            // No enter_from is set here; onChangeMobileEvent always fills it from the
            // change-mobile flow's tag.
            json.put("bind_type", bindType);
            json.put("is_trustdevice", isTrustDevice);
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "changeMobileNotify:" + e.getMessage());
        }
        // Uses the same event name as bindMobileNotify but goes through the change-mobile sender,
        // so enter_from and extras come from the change-mobile flow config instead.
        onChangeMobileEvent("uc_bind_notify", json);
    }

    /**
     * change mobile提交
     *
     * @param isTrustDevice     是否信任设备
     * @param bindType          自定义透传字段
     */
    public static void changeMobileSubmit(boolean isTrustDevice, String bindType) {

        JSONObject json = new JSONObject();
        try {

            json.put("bind_type", bindType);
            json.put("is_trustdevice", isTrustDevice);
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "changeMobileSubmit:" + e.getMessage());
        }
        onChangeMobileEvent("uc_bind_submit", json);
    }

    /**
     * change mobile结果
     *
     * @param isTrustDevice     是否信任设备
     * @param bindType          自定义透传字段
     * @param isSuccess         是否成功
     * @param errorCode         错误码
     * @param errorMsg          错误信息
     */
    public static void changeMobileResult(boolean isTrustDevice, String bindType, boolean isSuccess, int errorCode, String errorMsg) {

        JSONObject json = new JSONObject();
        try {

            json.put("bind_type", bindType);
            json.put("is_trustdevice", isTrustDevice);
            // Same success and failure split as bindMobileResult: success forces error_code 0 and
            // omits fail_info.
            if (isSuccess) {
                json.put("status", "success");
                json.put("error_code", 0);
            } else {
                json.put("status", "fail");
                json.put("error_code", errorCode);
                json.put("fail_info", errorMsg);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "changeMobileResult:" + e.getMessage());
        }
        onChangeMobileEvent("uc_bind_result", json);
    }

    // ######## 辅助方法 #########################################################

    private static void onBindEvent(String event, JSONObject params) {

        // When params is null or no monitor is configured, the event is dropped with only a
        // verbose log.
        if (params == null) {
            LogWrapper.verbose("MonitorUtils", "onBindEvent, params == null");
            return;
        }
        IMonitor monitor = InitParams.getInstance().getAccountConfig().getMonitor();
        if (monitor == null) {
            LogWrapper.verbose("MonitorUtils", "onBindEvent, IMonitor == null");
            return;
        }

        try {
            // The config is read at send time. Any exception in this block skips the remaining
            // puts, including params_for_special, but the event is still sent below.
            CommonFlowConfig config = XAccountFlowManager.getInstance().getBindMobileFlow().getConfig();

            if (config != null) {
                // A caller-supplied enter_from wins. The config extras are merged only when the
                // caller set none, so a bind event with a non-empty bindType carries no extras.
                if (!params.has("enter_from")) {
                    params.put("enter_from", config.getTag());
                    putNonEmptyParams(params, config.getExtras());
                }
            }

            // Put after the extras, so an extra cannot replace this marker.
            params.put("params_for_special", "uc_login");

            LogWrapper.info("MonitorUtils", "event: " + event + ", params: " + params.toString());
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "onBindEvent:" + e.getMessage());
        }
        // Outside the try, so a failure while adding fields still sends the partly filled event.
        monitor.onEvent(event, params);
    }

    private static void onChangeMobileEvent(String event, JSONObject params) {

        if (params == null) {
            LogWrapper.verbose("MonitorUtils", "onChangeMobileEvent, params == null");
            return;
        }
        IMonitor monitor = InitParams.getInstance().getAccountConfig().getMonitor();
        if (monitor == null) {
            LogWrapper.verbose("MonitorUtils", "onChangeMobileEvent, IMonitor == null");
            return;
        }

        try {
            ChangeMobileFlowConfig config = XAccountFlowManager.getInstance().getChangeMobileFlow().getConfig();
            if (config != null) {
                    // Unlike onBindEvent, this always overwrites enter_from with the flow tag and
                    // always merges the extras whenever a config exists.
                    params.put("enter_from", config.getTag());
                    putNonEmptyParams(params, config.getExtras());
            }

            params.put("params_for_special", "uc_login");

            LogWrapper.info("MonitorUtils", "event: " + event + ", params: " + params.toString());
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "onChangeMobileEvent:" + e.getMessage());
        }
        monitor.onEvent(event, params);
    }

    private static void onLoginEvent(String event, JSONObject params) {

        if (params == null) {
            LogWrapper.verbose("MonitorUtils", "onLoginEvent, params == null");
            return;
        }
        IMonitor monitor = InitParams.getInstance().getAccountConfig().getMonitor();
        if (monitor == null) {
            LogWrapper.verbose("MonitorUtils", "onLoginEvent, IMonitor == null");
            return;
        }

        try {
            LoginFlowConfig config = XAccountFlowManager.getInstance().getLoginFlow().getConfig();
            if (config != null) {
                // enter_from and enter_method are filled from the config only when absent.
                // loginResult leaves them out when its inputs are empty, so the flow's tag and
                // getEnterFrom value are used in that case.
                if (!params.has("enter_from")) {
                    params.put("enter_from", config.getTag());
                }
                if (!params.has("enter_method")) {
                    params.put("enter_method", config.getEnterFrom());
                }
                // Always overwritten from the flow's screen style and flow id, even if the caller
                // set them.
                params.put("login_panel_type", config.getScreenStyle());
                params.put("login_session", config.getFlowId());

                String loginType = XAccountLoginMethodHelper.INSTANCE.getLastLoginMethod();
                if (!TextUtils.isEmpty(loginType)) {
                    params.put("last_login_method", loginType);
                }
                // Extras go in after every other field except the marker, so an extra can replace
                // fields such as status or error_code.
                putNonEmptyParams(params, config.getExtras());
            }

            params.put("params_for_special", "uc_login");

            LogWrapper.info("MonitorUtils", "event: " + event + ", params: " + params.toString());
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "onLoginEvent:" + e.getMessage());
        }
        monitor.onEvent(event, params);
    }

    private static String getBindPlatformName(Context context) {
        IBDAccountUserEntity userEntity = BDAccountDelegateInner.getAccountWithContext(context).getUserEntity();
        if (userEntity != null) {
            Map<String, BDAccountPlatformEntity> map = userEntity.getBindMap();
            if (map != null && map.size() > 0) {
                // Returns the mName of the first value the map's iteration yields. With several
                // bound platforms, the result depends on the map's iteration order.
                for (BDAccountPlatformEntity entity : map.values()) {
                    return entity.mName;
                }
            }
        }
        return null;
    }

    /**
     * Public sender for prebuilt params. It adds only the marker, not any flow-config fields.
     */
    public static void onEvent(String event, JSONObject params) {

        if (params == null) {
            LogWrapper.verbose("MonitorUtils", "onEvent, params == null");
            return;
        }
        IMonitor monitor = InitParams.getInstance().getAccountConfig().getMonitor();
        if (monitor == null) {
            LogWrapper.verbose("MonitorUtils", "onEvent, IMonitor == null");
            return;
        }
        try {
            params.put("params_for_special", "uc_login");

            LogWrapper.info("MonitorUtils", "event: " + event + ", params: " + params.toString());
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "onEvent:" + e.getMessage());
        }
        monitor.onEvent(event, params);
    }

    public static void loginResult(String loginMethod, String carrier, boolean isAutoSubmit,
                                   boolean isNewUser, int errorCode, String errorMsg) {
        loginResult(null, null, loginMethod, carrier, isAutoSubmit, isNewUser, errorCode, errorMsg);
    }

    public static void loginResult(String enterFrom, String enterMethod, String loginMethod, String carrier,
                                   boolean isAutoSubmit, boolean isNewUser, int errorCode, String errorMsg) {
        // Builds one LoginParam from the arguments through the chained setters and reports it
        // through loginResult(LoginParam).
        loginResult((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) ((XAccountMonitorParams.LoginParam) new XAccountMonitorParams.LoginParam()
                .setEnterFrom(enterFrom)).setEnterMethod(enterMethod)).setLoginMethod(loginMethod).setCarrier(carrier)
                .setAutoSubmit(isAutoSubmit)
                .setNewUser(isNewUser).setErrorCode(errorCode)).setErrorMsg(errorMsg));
    }

    /**
     * 登录 成功/失败 后埋点
     *
     * @param param 所有登录埋点参数封装
     */
    public static void loginResult(XAccountMonitorParams.LoginParam param) {
        // A null param drops the event without any log.
        if (param == null) {
            return;
        }
        JSONObject event = new JSONObject();
        // login_result(uc_login_result)，登录结果
        try {
            // enter_from comes from param.platform and enter_method from param.enterFrom, each
            // only when non-empty; otherwise onLoginEvent fills them from the login flow config.
            if (!TextUtils.isEmpty(param.platform)) {
                event.put("enter_from", param.platform);
            }

            if (!TextUtils.isEmpty(param.enterFrom)) {
                event.put("enter_method", param.enterFrom);
            }

            // Fields are read as they stand: login_method from param.phone and carrier from
            // param.email; submit_type is "auto" when keepLogin is set, else "user_click".
            event.put("login_method", param.phone);
            event.put("submit_type", param.keepLogin ? "auto" : "user_click");
            event.put("carrier", param.email);

            event.put("error_code", param.requestCode);

            // Only requestCode 0 counts as success, and new_uid is then 1 when onekey is set, else
            // 0. Any other code is a failure with errorMessage as fail_info; for example,
            // requestCode 1001 gives status "fail" and error_code 1001.
            if (param.requestCode == 0) {
                event.put("new_uid", param.onekey ? 1 : 0);
                event.put("status", "success");
            } else {
                event.put("status", "fail");
                event.put("fail_info", param.errorMessage);
            }

            // The flag is sent as the string "1" only when showTitle is set; otherwise the key is
            // absent.
            if (param.showTitle) {
                event.put("is_login_from_error_handle", "1");
            }

            if (param.loginType > 0) {
                event.put("normal_source_aid", param.loginType);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "loginResult:" + e.getMessage());
        }
        onLoginEvent("uc_login_result", event);
    }

    /**
     * 提交登录
     *
     * @param param 所有登录埋点参数封装
     */
    public static void loginSubmit(XAccountMonitorParams.LoginParam param) {
        if (param == null) {
            return;
        }
        // The account scene is set to "login" for every non-null param, before any field is built,
        // so it is set even if a later put fails.
        BDAccountDelegateInner.getAccount().setScene("login");
        JSONObject event = new JSONObject();
        // login_submit，提交登录
        try {
            event.put("login_method", param.phone);
            event.put("submit_type", param.keepLogin ? "auto" : "user_click");
            event.put("carrier", param.email);

            if (param.showTitle) {
                event.put("is_login_from_error_handle", "1");
            }

            if (param.loginType > 0) {
                event.put("normal_source_aid", param.loginType);
            }
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "loginSubmit:" + e.getMessage());
        }
        onLoginEvent("uc_login_submit", event);
    }

    public static void loginSubmit(String loginMethod, String carrier, boolean isAutoSubmit) {
        // Builds a LoginParam with only the method, carrier and auto-submit flag set before
        // handing it on.
        loginSubmit(new XAccountMonitorParams.LoginParam().setLoginMethod(loginMethod).setCarrier(carrier)
                .setAutoSubmit(isAutoSubmit));
    }

    /**
     * 发送短信前后埋点
     *
     * @param flow        流程
     * @param resend      是否重新发送
     * @param sendReason  发送原因
     * @param verifyType  发送类型
     * @param verifyState 是否成功
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     */
    public static void sendSms(AbsFlow<?, ?> flow,
                               boolean resend, int sendReason, String verifyType, boolean verifyState,
                               int errorCode, String errorMsg) {

        // Returns without a log when the flow or its config is null, before the monitor is
        // checked.
        if (flow == null) {
            return;
        }
        BaseConfig baseConfig = flow.getConfig();
        if (baseConfig == null) {
            return;
        }

        // enter_from is the flow's tag for any config type. The session and enter_method come only
        // from a LoginFlowConfig and stay null for other flows, in which case login_session is
        // skipped.
        String enterFrom = baseConfig.getTag();
        String loginLoginSession = null;
        String loginEnterMethod = null;
        if (baseConfig instanceof LoginFlowConfig) {
            LoginFlowConfig config = (LoginFlowConfig) baseConfig;
            loginLoginSession = config.getFlowId();
            loginEnterMethod = config.getEnterFrom();
        }

        IMonitor monitor = InitParams.getInstance().getAccountConfig().getMonitor();
        if (monitor == null) {
            LogWrapper.verbose("MonitorUtils", "sendSms, IMonitor == null");
            return;
        }

        JSONObject event = new JSONObject();
        try {

            // enter_from
            event.put("enter_from", enterFrom);
            // enter_method
            event.put("enter_method", loginEnterMethod);
            // login_session
            if (!TextUtils.isEmpty(loginLoginSession)) {
                event.put("login_session", loginLoginSession);
            }
            // send_method
            event.put("send_method", resend ? "resend" : "user_click");
            // send_reason
            event.put("send_reason", sendReason);
            // send_type
            event.put("send_type", verifyType);
            // status
            event.put("status", verifyState ? "success" : "fail");
            if (!verifyState) {
                event.put("error_code", errorCode);
                event.put("fail_info", errorMsg);
            }
            // Unlike the private senders, the marker is put before the extras, so an extra named
            // params_for_special would replace it.
            event.put("params_for_special", "uc_login");
            // Logged before the extras are merged, so the log line does not show them.
            LogWrapper.info("MonitorUtils", "event: uc_send_sms, params: " + event.toString());
            putNonEmptyParams(event, baseConfig.getExtras());
        } catch (Exception e) {
            LogWrapper.verbose("MonitorUtils", "sendSms:" + e.getMessage());
        }
        // Sent directly rather than through onLoginEvent, so login-only fields such as
        // login_panel_type and last_login_method are never added.
        monitor.onEvent("uc_send_sms", event);
    }
}
