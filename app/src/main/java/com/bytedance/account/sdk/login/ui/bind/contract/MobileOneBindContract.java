/*
 * One-key mobile bind contract: the presenter fetches a carrier token or masked phone, binds, and
 * exposes carrier details, while the view redraws the phone and handles switching to another
 * number.
 */
package com.bytedance.account.sdk.login.ui.bind.contract;

public interface MobileOneBindContract {
    interface Presenter extends BaseBindContract$Presenter<View> {
        void fetchToken();

        void fetchSecurityPhone();

        void oneKeyBind();

        String getSecurityPhone();

        String getCarrierType();

        String getCarrierName();

    }

    interface View extends BaseBindContract$View {
        void refreshSecurityPhone();

        void onChangeMobileClick();

    }
}
