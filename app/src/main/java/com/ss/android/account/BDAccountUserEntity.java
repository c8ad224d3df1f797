package com.ss.android.account;

import org.json.JSONObject;

/**
 * The signed-in user as the account kit keeps it: the base entity plus the nickname, sec id and
 * app id the switch-account list shows, read from the same user JSON.
 */
public class BDAccountUserEntity extends AbsAccountUserEntity {
    public String screenName;
    public String secUserId;
    public long mAppId;

    public BDAccountUserEntity() {
        super();
    }

    public BDAccountUserEntity(JSONObject json) {
        super(json);
    }

    @Override
    public void extract() throws Exception {
        super.extract();
        JSONObject user = getUserData();
        if (user == null) {
            return;
        }
        screenName = user.optString("screen_name", screenName);
        secUserId = user.optString("sec_user_id", secUserId);
        mAppId = user.optLong("app_id", mAppId);
    }
}
