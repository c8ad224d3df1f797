// Stand-in for the account SDK's error holder (com.bytedance.sdk.account.sso), which no registry serves: the
// error fields of a failed account request, filled by ApiHelper.parseErrorInfo.
package com.bytedance.sdk.account.sso;

public class ApiObj {
    public int error;
    public String errorMsg;
    public String errorKey;
    public String errorTicket;
    public String errorTitle;
    public String errorScene;
    public String errorToken;
    public String errorDetail;
    public String errorHint;
}
