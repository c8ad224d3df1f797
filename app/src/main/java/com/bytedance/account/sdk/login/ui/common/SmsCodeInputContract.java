/*
 * Defines the contract between the SMS code input screen and its presenter. The presenter receives
 * requests to log in, send a code, and verify a code; these carry an area code, a mobile number, a
 * code, and extra maps or tickets. The view receives loading state, requests to clear input, and a
 * mobile ticket back.
 */
package com.bytedance.account.sdk.login.ui.common;

import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;

import java.util.Map;

interface SmsCodeInputContract {
    interface View extends BaseBusinessContract.View {
        void setLoading(boolean loading);

        void clearCodeInput();

        void onMobileTicketReceived(String mobileTicket);
    }

    interface Presenter extends BaseBusinessContract.Presenter<SmsCodeInputContract.View> {
        void loginWithSmsCode(String mobile, String code, Map<String, String> extraParams);

        void sendSmsCode3(String areaCode, String mobile, Map<String, String> extraParams);

        void verifyCodeWithTickets(String areaCode, String mobile, String code, String notLoginTicket, String verifyTicket);

        void verifyRegisterCode(String areaCode, String mobile, String code);
    }
}
