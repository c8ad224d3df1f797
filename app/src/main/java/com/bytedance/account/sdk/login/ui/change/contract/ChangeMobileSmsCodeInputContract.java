/*
 * Defines the view–presenter pair for an SMS code entry step. The view shows code errors, clears
 * input and toggles resending. The presenter submits or verifies codes and resends text or voice
 * codes, either to an original number or to an area code plus number.
 */
package com.bytedance.account.sdk.login.ui.change.contract;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

public interface ChangeMobileSmsCodeInputContract {
    interface View extends BaseBusinessContract.View {
        void showCodeError();

        void clearCodeInput();

        void setResendEnabled(boolean enabled);
    }

    interface Presenter extends BaseBusinessContract.Presenter<View> {
        void submitCode(String code);

        void verifyCodeForMobile(String mobile, String code);

        void resendCode(String originMobile);

        void resendCodeForMobile(String areaCode, String mobile);

        void requestVoiceCode(String originMobile);

        void requestVoiceCodeForMobile(String areaCode, String mobile);

        void sendNewMobileCode(String areaCode, String mobile);
    }
}
