// Stand-in for the ByteDance account SDK's third-party binding record
// (com.ss.android.account.model2): the bound platform account's ids, name and avatar.
package com.ss.android.account.model2;

public class BDAccountPlatformEntity {
    public String mPlatformUid;
    public String mSecPlatformUid;
    public String mNickname;
    public String mAvatar;
}
