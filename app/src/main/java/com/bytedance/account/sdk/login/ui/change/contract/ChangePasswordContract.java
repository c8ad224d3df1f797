/*
 * Defines the view–presenter pair for entering a new password: the presenter submits it and checks
 * its strength and confirmation, and the view shows a password error.
 */
package com.bytedance.account.sdk.login.ui.change.contract;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

public interface ChangePasswordContract {
    interface View extends BaseBusinessContract.View {
        void showPasswordError();
    }

    interface Presenter extends BaseBusinessContract.Presenter<View> {
        void submitNewPassword(String password);

        void checkPasswordStrength(String password);

        void checkPasswordConfirm(String password);
    }
}
