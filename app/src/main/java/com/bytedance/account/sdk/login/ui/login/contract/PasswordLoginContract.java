/*
 * Password login contract: the presenter logs in by password alone, or by account, password and
 * account type; the view adds nothing.
 */
package com.bytedance.account.sdk.login.ui.login.contract;

/**
 * <p>
 * 描述： 账号密码登录类
 */
public interface PasswordLoginContract {

    interface Presenter extends BaseLoginContract.Presenter<View> {
        void loginByPassword(String password);

        void loginByAccount(String accountNumber, String password, int accountType);
    }

    interface View extends BaseLoginContract.View {
    }
}
