/*
 * SMS code login contract: the presenter logs in with a number, a code and a checked flag, and the
 * view shows the SMS login page.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

/**
 * <p>
 * 描述： 验证码登录契约类
 */
public interface MobileSmsLoginContract {
    interface Presenter extends BaseLoginContract.Presenter<View> {
        void loginBySms(String number, String smsCode, boolean checked);
    }

    interface View extends BaseLoginContract.View {
        void showSmsLoginPage();
    }
}
