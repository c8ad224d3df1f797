/*
 * Defines the view–presenter pair for changing a mobile number: the view switches between number
 * and code input or goes back, and the presenter verifies the old number, sends new-number codes
 * and reports a safe flag.
 */
package com.bytedance.account.sdk.login.ui.change.contract;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

public interface ChangeMobileContract {
    interface View extends BaseBusinessContract.View {
        void showMobileInput();
        void showCodeInput();

        void goBack();
    }

    interface Presenter extends BaseBusinessContract.Presenter<View> {
        void verifyOriginMobile(String mobileNum, String mCode);
        void sendNewMobileCode(String areaCode, String mobileNum);
        void verifyWithoutOldMobile();

        boolean isSafe();
    }
}
