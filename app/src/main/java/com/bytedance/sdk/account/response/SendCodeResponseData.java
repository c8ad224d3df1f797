/*
 * Carries the result of a send-code request by copying the resend delay and the switch-bind
 * confirmation tips and URL out of the query object, and adds them to the parent's string form.
 */
package com.bytedance.sdk.account.response;

import com.bytedance.sdk.account.mobile.query.SendCodeQueryObj;

public class SendCodeResponseData extends MobileResponseData {
    public int resendTime;
    public String confirmSwitchBindTips;
    public String confirmSwitchBindUrl;

    @Override
    public String toString() {
        return super.toString() + "\nSendCodeSdkResponse{" +
                "resendTime=" + resendTime +
                ", confirmSwitchBindTips='" + confirmSwitchBindTips + '\'' +
                ", confirmSwitchBindUrl='" + confirmSwitchBindUrl + '\'' +
                '}';
    }

    /**
     * queryObj must not be null, because its three fields are read right after the parent
     * constructor has taken its own share of the same object.
     */
    public SendCodeResponseData(SendCodeQueryObj queryObj) {
        super(queryObj);
        resendTime = queryObj.resendTime;
        confirmSwitchBindTips = queryObj.confirmSwitchBindTips;
        confirmSwitchBindUrl = queryObj.confirmSwitchBindUrl;
    }
}
