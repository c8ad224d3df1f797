/*
 * Static shortcuts for changing the bound mobile number. Each one forwards to the
 * BDAccountAPIV3Impl or BDAccountCommonApiImpl singleton with fixed scene strings and code types.
 * Per its own doc, the safe-verify call returns a ticket, which the ticketed send methods and
 * changeMobile take back in. The helper keeps no state between calls, so the caller must put the
 * steps in order.
 */
package com.bytedance.sdk.account.helper;

import com.bytedance.sdk.account.AccountSdkCallback;
import com.bytedance.sdk.account.api.callback.CheckCodeCallback;
import com.bytedance.sdk.account.api.callback.CheckMobileUnusableCallback;
import com.bytedance.sdk.account.api.callback.SafeVerifyCallback;
import com.bytedance.sdk.account.impl.BDAccountAPIV3Impl;
import com.bytedance.sdk.account.impl.BDAccountCommonApiImpl;
import com.bytedance.sdk.account.mobile.thread.call.ChangeMobileNumCallback;
import com.bytedance.sdk.account.mobile.thread.call.ValidateCodeCallBack;
import com.bytedance.sdk.account.param.SendCodeParam;
import com.bytedance.sdk.account.response.SendCodeResponseData;

/**
 * 修改手机号相关的
 */

public class ChangeMobileHelper {
    /**
     * 验证当前账号信息，返回一个 ticket
     */
    public static void verifyChangeWithoutOldMobile(SafeVerifyCallback callback) {
        // The same string goes in the second and third positions, and no ticket is passed in the
        // fourth.
        BDAccountAPIV3Impl.getInstance().safeVerify(null, "change_mobile_without_old_mobile", "change_mobile_without_old_mobile", null, callback);
    }

    public static void verifyChangeMobile(String ticket, SafeVerifyCallback callback) {
        // Unlike the call above, this one forwards a ticket the caller already holds.
        BDAccountAPIV3Impl.getInstance().safeVerify(null, "change_mobile", "change_mobile", ticket, callback);
    }

    /**
     * 发送短信验证码
     *
     * @param mobile mobile
     * @param flag   selects code type 28 when true, otherwise 22
     */
    public static void sendValidateCode(String mobile, boolean flag, ValidateCodeCallBack callback) {
        // A true flag gives type 28 and a false one gives 22; the third argument to validateCode
        // is always true here.
        int type;
        if (flag) {
            type = 28;
        } else {
            type = 22;
        }
        BDAccountAPIV3Impl.getInstance().validateCode(mobile, type, true, callback);
    }

    /**
     * 校验手机号能否用
     *
     * @param mobile   mobile
     * @param callback check result
     */
    public static void checkMobileUnusable(String mobile, CheckMobileUnusableCallback callback) {
        BDAccountAPIV3Impl.getInstance().checkMobileUnusable(mobile, null, null, callback);
    }

    /**
     * 发送短信
     *
     * @param mobile   mobile num
     * @param callback callback
     */
    public static void sendChangeMobileCode(String mobile, AccountSdkCallback<SendCodeResponseData> callback) {
        // Type 28 matches the flag=true path of sendValidateCode, but this call goes through the
        // common API with the builder's defaults.
        SendCodeParam param = new SendCodeParam.Builder(mobile, 28).build();
        BDAccountCommonApiImpl.getInstance().sendCode(param, callback);
    }

    /**
     * 发送短信
     * 支持带ticket and scene 直接发送验证码的接口
     *
     * @param mobile   mobile num
     * @param ticket   ticket
     * @param callback callback
     */
    public static void sendChangeMobileCodeWithTicket(String mobile, String ticket, AccountSdkCallback<SendCodeResponseData> callback) {
        // Type 26 is the same type checkChangeMobileCode checks against, so the two must change
        // together. Code type 1 is set explicitly.
        SendCodeParam param = new SendCodeParam.Builder(mobile, 26).setSecondaryTicket(ticket).setCodeType(1).build();
        BDAccountCommonApiImpl.getInstance().sendCode(param, callback);
    }

    /**
     * 发送短信验证码
     * 支持带ticket and scene 直接发送验证码的接口
     *
     * @param resend   resend code
     */
    public static void sendChangeMobileCodeWithFlag(String mobile, String ticket, boolean resend, AccountSdkCallback<SendCodeResponseData> callback) {
        // Same shape as the ticketed send, but with type 20 and a resend flag taken from the
        // caller.
        SendCodeParam param = new SendCodeParam.Builder(mobile, 20).setResend(resend).setSecondaryTicket(ticket).setCodeType(1).build();
        BDAccountCommonApiImpl.getInstance().sendCode(param, callback);
    }


    /**
     * @param code     验证码
     * @param callback 校验结果回调
     */
    public static void checkChangeMobileCode(String mobile, String code, CheckCodeCallback callback) {
        BDAccountAPIV3Impl.getInstance().checkCode(mobile, code, 26, callback);
    }

    /**
     * 调用修改手机号接口
     *
     * @param callback 修改手机号回调
     */
    public static void changeMobile(String mobile, String code, String ticket, ChangeMobileNumCallback callback) {
        // The third argument is always null; the ticket goes in the fourth.
        BDAccountAPIV3Impl.getInstance().changeMobileNum(mobile, code, null, ticket, callback);
    }

}
