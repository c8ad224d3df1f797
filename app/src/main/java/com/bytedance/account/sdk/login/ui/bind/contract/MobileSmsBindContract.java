/*
 * SMS bind contract: the presenter sends a verification code for a number, and the view reports
 * whether code input shows and reacts when verification starts.
 */
package com.bytedance.account.sdk.login.ui.bind.contract;

// 申请手机号绑定的页面
public interface MobileSmsBindContract {
    interface Presenter extends BaseBindContract$Presenter<View> {

        void sendSmsCode2(String areaCode, String mobile, int scene, boolean is_sms_login_mode);
    }

    interface View extends BaseBindContract$View {

        boolean isCodeInputVisible();

        void refreshSecurityPhone();

        void onVerifyCodeStarted();
    }
}
