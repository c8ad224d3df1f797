// Stands in for the account SDK's query object of an SMS code send (sign-in service), which no
// registry serves: the mobile query plus when a resend is allowed and the switch-bind tips.
package com.bytedance.sdk.account.mobile.query;

public class SendCodeQueryObj extends MobileQueryObj {
    public int resendTime;
    public String confirmSwitchBindTips;
    public String confirmSwitchBindUrl;
}
