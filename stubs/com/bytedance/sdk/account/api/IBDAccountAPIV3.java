// Stands in for the account SDK's V3 account API (sign-in service), which no registry serves: the
// calls the app makes on it (logins, binds, code sends and checks, password and number changes). The
// tree's BDAccountAPIV3Impl does the work; a(...) is the SMS code
// check under the name callers use, changeMobileNum with extras hands on to
// changeMobileNumWithParams, and bindMobile, which needs a signed-in account, answers not signed in.
package com.bytedance.sdk.account.api;

import com.bytedance.sdk.account.api.call.MobileApiResponse;
import com.bytedance.sdk.account.api.callback.CanDeviceOneLoginCallback;
import com.bytedance.sdk.account.api.callback.CancelCloseAccountCallback;
import com.bytedance.sdk.account.api.callback.CheckCodeCallback;
import com.bytedance.sdk.account.api.callback.CheckMobileUnusableCallback;
import com.bytedance.sdk.account.api.callback.DeviceOneLoginContinueCallback;
import com.bytedance.sdk.account.api.callback.LoginByTicketCallback;
import com.bytedance.sdk.account.api.callback.SafeVerifyCallback;
import com.bytedance.sdk.account.api.callback.TicketResetPasswordCallback;
import com.bytedance.sdk.account.mobile.query.BindMobileQueryObj;
import com.bytedance.sdk.account.mobile.thread.call.BindLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.BindMobileCallback;
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback;
import com.bytedance.sdk.account.mobile.thread.call.ChangePasswordCallback;
import com.bytedance.sdk.account.mobile.thread.call.LoginQueryCallback;
import com.bytedance.sdk.account.mobile.thread.call.OneBindMobileCallback;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.QuickLoginOnlyCallback;
import com.bytedance.sdk.account.mobile.thread.call.SafeOneLoginCallback;
import com.bytedance.sdk.account.mobile.thread.call.SendCodeCallback;
import com.bytedance.sdk.account.mobile.thread.call.UserPasswordLoginQueryCallback;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import java.util.Map;

public interface IBDAccountAPIV3 {
    void loginByAccount(String account, String password, String captcha, LoginQueryCallback callback);

    void quickLogin(String changeUrlFrom, String mobile, Integer type, String captcha, Map<String, String> headers,
            QuickLoginCallback callback);

    void quickLoginOnly(String authToken, String uid, String accountSdkSource, Map<String, String> header,
            QuickLoginOnlyCallback callback);

    void bindMobileNoPassword(String authToken, String uid, String changeUrlFrom, int source, String captcha, String code,
            Map<String, String> headers, BindMobileCallback callback);

    @Deprecated
    void loginByPasswordDeprecated(String sourceType, String token, String mobile, int blockType,
            UserPasswordLoginQueryCallback callback);

    void loginByPassword(String token, String mobile, String changeUrlFrom, UserPasswordLoginQueryCallback callback);

    void changePassword(String rawPassword, String passwordAgain, String changeUrlFrom, Map<String, String> headers,
            ChangePasswordCallback callback);

    void changeMobileNum(String newMobile, String code, String captcha, String changeUrlFrom, ChangeMobileNumCallback callback);

    void checkMobileUnusable(String mobile, String newMobile, String captcha, CheckMobileUnusableCallback callback);

    void loginByTicket(String authToken, String ticket, String captcha, Map<String, String> headers,
            LoginByTicketCallback callback);

    void loginByTicketWithParams(String authToken, String ticket, Map<String, String> params, LoginByTicketCallback callback);

    void oneBindMobile(String authToken, String code, String changeUrlFrom, int blockType, Map<String, String> header,
            OneBindMobileCallback callback);

    void canDeviceOneLogin(CanDeviceOneLoginCallback callback);

    void deviceOneLoginContinue(String source, DeviceOneLoginContinueCallback callback);

    void bindLogin(String authToken, String uid, String submitJson, String accountSdkSource, Map params,
            BindLoginCallback callback);

    void safeVerify(String scanQrcodeToken, String otp, String changeUrlFrom, String submitJson, SafeVerifyCallback callback);

    void cancelCloseAccount(String changeUrlFrom, CancelCloseAccountCallback callback);

    void sendCode(String authToken, int type, SendCodeCallback callback);

    void ticketResetPassword(String ticket, String newPassword, TicketResetPasswordCallback callback);

    void validateCode(String authToken, int type, boolean allowRetry, ValidateCodeCallBack callback);

    void checkCode(String authToken, String otp, int type, CheckCodeCallback callback);

    void changeMobileNumWithParams(String newMobile, String code, String captcha, String changeUrlFrom, Map params,
            ChangeMobileNumCallback callback);

    void safeOneLogin(String source, String sourceType, String token, Map<String, String> params,
            SafeOneLoginCallback callback);

    void validateCodeWithParams(String code, int type, boolean allowRetry, Map<String, String> header,
            ValidateCodeCallBack callback);

    default void changeMobileNum(String newMobile, String code, String captcha, String changeUrlFrom, Map params,
            ChangeMobileNumCallback callback) {
        changeMobileNumWithParams(newMobile, code, captcha, changeUrlFrom, params, callback);
    }

    default void a(String code, int type, boolean allowRetry, Map<String, String> header, ValidateCodeCallBack callback) {
        validateCodeWithParams(code, type, allowRetry, header, callback);
    }

    default void bindMobile(String mobile, String code, String captcha, int unbindExist, String ticket, String password,
            Map<String, String> extras, BindMobileCallback callback) {
        callback.onResponse(new MobileApiResponse<BindMobileQueryObj>(false, -1, "not signed in", null));
    }
}
