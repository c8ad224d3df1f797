/*
 * Safe environment login contract: the presenter checks whether verification is needed, handles
 * captcha data and verifies with a captcha ticket, while the view shows the verification and saved
 * login info.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

import com.bytedance.sdk.account.save.entity.LoginInfo;

/**
 * <p>
 * 描述： 安全环境登录契约类
 */
public interface SafeEnvLoginContract {

    interface View extends BaseLoginContract.View {
        void showSafeEnvVerify();

        void showLoginInfo(LoginInfo info);
    }

    interface Presenter extends BaseLoginContract.Presenter<View> {
        void verifySafeEnv(String captchaTicket);

        boolean needSafeEnv();

        void handleCaptcha(String captchaXml);

        String getMobile();
    }
}
