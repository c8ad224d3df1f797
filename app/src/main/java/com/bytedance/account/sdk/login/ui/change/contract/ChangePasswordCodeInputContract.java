/*
 * Defines the view–presenter pair for a code entry step. The view flags errors, clears input and
 * toggles resending. The presenter supplies the code text, verifies and resends codes, and reacts
 * to sent-code and code-state changes.
 */
package com.bytedance.account.sdk.login.ui.change.contract;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

public interface ChangePasswordCodeInputContract {
    interface View extends BaseBusinessContract.View {
        void showCodeError();

        void clearCodeInput();

        void setResendEnabled(boolean enabled);
    }

    interface Presenter extends BaseBusinessContract.Presenter<View> {
        String getCodeText();

        void verifyCode(String code);

        void resendCode();

        void handleCodeSent(boolean showCodeInput, String scene);

        void handleCodeState(boolean showCodeInput, boolean isVoiceCode);
    }
}
