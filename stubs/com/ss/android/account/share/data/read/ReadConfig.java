// Stand-in for the ByteDance account-sharing SDK's read config (com.ss.android.account.share.data):
// which app to read the shared account from, and through which channels.
package com.ss.android.account.share.data.read;

public class ReadConfig {
    private String pkgName = "";
    private int aid;
    private String accountType = "";
    private boolean useAccount;
    private boolean useProvider;
    private boolean useActivity;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public boolean isUseAccount() {
        return useAccount;
    }

    public void setUseAccount(boolean useAccount) {
        this.useAccount = useAccount;
    }

    public boolean isUseProvider() {
        return useProvider;
    }

    public void setUseProvider(boolean useProvider) {
        this.useProvider = useProvider;
    }

    public boolean isUseActivity() {
        return useActivity;
    }

    public void setUseActivity(boolean useActivity) {
        this.useActivity = useActivity;
    }
}
