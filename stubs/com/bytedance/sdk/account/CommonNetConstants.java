// Stand-in for the account SDK's request paths (com.bytedance.sdk.account, sign-in service), which no
// registry serves: the paths of the account requests the app sends (logins, binds, SMS code sends and
// checks, password and number changes). No account server stands behind
// them; every account request fails plainly.
package com.bytedance.sdk.account;

public final class CommonNetConstants {
    private static final String PASSPORT = "/passport/";

    private CommonNetConstants() {
    }

    /** The path that asks for a group one-login token. */
    public static String getGroupTokenUrl() {
        return PASSPORT + "group_token/";
    }

    /** The path of the safe one-login request. */
    public static String getSafeOneLoginUrl() {
        return PASSPORT + "safe_one_login/";
    }

    /** The path that continues a device one-login. */
    public static String f() {
        return PASSPORT + "device_one_login/continue/";
    }

    public static String getValidateCodeUrl() {
        return PASSPORT + "mobile/validate_code/v1/";
    }

    public static String getCheckMobileUnusableUrl() {
        return PASSPORT + "mobile/check_unusable/";
    }

    public static String getQuickAuthLoginUrl() {
        return PASSPORT + "user/auth_login/";
    }

    public static String getSafeVerifyUrl() {
        return PASSPORT + "safe/verify/";
    }

    public static String getCancelCloseAccountUrl() {
        return PASSPORT + "cancel/do/";
    }

    public static String getTicketResetPasswordUrl() {
        return PASSPORT + "password/reset_by_ticket/";
    }

    public static String getCheckCodeUrl() {
        return PASSPORT + "mobile/check_code/";
    }

    public static String getLoginUrl() {
        return PASSPORT + "user/login/";
    }

    public static String getQuickLoginUrl() {
        return PASSPORT + "mobile/sms_login/";
    }

    public static String getQuickLoginOnlyUrl() {
        return PASSPORT + "mobile/sms_login_only/";
    }

    public static String getBindMobileNoPassUrl() {
        return PASSPORT + "mobile/bind/v1/";
    }

    public static String getUserPasswordLoginUrl() {
        return PASSPORT + "user/login_by_password/";
    }

    public static String getChangePasswordUrl() {
        return PASSPORT + "password/change/";
    }

    public static String getChangeMobileNumUrl() {
        return PASSPORT + "mobile/change/v1/";
    }

    public static String getOneBindMobileUrl() {
        return PASSPORT + "mobile/one_bind/";
    }

    public static String getBindLoginUrl() {
        return PASSPORT + "mobile/bind_login/";
    }

    public static String getSendCodeUrl() {
        return PASSPORT + "mobile/send_code/v1/";
    }

    public static String getCanDeviceOneLoginUrl() {
        return PASSPORT + "device_one_login/check/";
    }
}
