// Stand-in for the ByteDance account-sharing SDK's shared account record
// (com.ss.android.account.share.data): the account another app of the group shares, read from JSON.
package com.ss.android.account.share.data.model;

public class AccountShareInfo {
    private int appid;
    private String secUserId;

    public int getAppid() {
        return appid;
    }

    public String getSecUserId() {
        return secUserId;
    }
}
