// Stands in for the account SDK's signed-in user (sign-in service), which no registry serves: the user an
// account answer describes, read from its JSON by extract() (ids, mobile, country code), with the platforms the
// user is bound to (bindMap by platform name) and third-party platforms (by platform name, then by app id).
// rawData is the whole answer, userData the user object in it.
package com.bytedance.sdk.account.user;

import com.ss.android.account.model2.BDAccountPlatformEntity;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class IBDAccountUserEntity {
    public long userId;
    public String secUid;
    public String mobile;
    public int countryCode;
    private JSONObject rawData;
    private JSONObject userData;
    private final Map<String, BDAccountPlatformEntity> bindMap = new HashMap<>();
    private final Map<String, Map<String, BDAccountPlatformEntity>> thirdPlatform = new HashMap<>();

    public IBDAccountUserEntity() {
    }

    public IBDAccountUserEntity(JSONObject json) {
        this(json, json);
    }

    public IBDAccountUserEntity(JSONObject rawData, JSONObject userData) {
        this.rawData = rawData;
        this.userData = userData;
    }

    public void extract() throws Exception {
        JSONObject user = getUserData();
        if (user == null) {
            return;
        }
        userId = user.optLong("user_id", userId);
        secUid = user.optString("sec_user_id", secUid);
        mobile = user.optString("mobile", mobile);
        countryCode = user.optInt("country_code", countryCode);
    }

    public JSONObject getRawData() {
        return rawData;
    }

    public JSONObject getUserData() {
        return userData;
    }

    public long getUserId() {
        return userId;
    }

    public String getSecUid() {
        return secUid;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public Map<String, BDAccountPlatformEntity> getBindMap() {
        return bindMap;
    }

    public Map<String, Map<String, BDAccountPlatformEntity>> getThirdPlatform() {
        return thirdPlatform;
    }
}
