/*
 * Parses account user JSON into an entity that adds a display name, avatar URL and description to
 * the base entity's fields. The instance extract() and both factory methods all route through the
 * static extract helper, which reads these three keys.
 */
package com.ss.android.account;

import com.bytedance.sdk.account.user.IBDAccountUserEntity;

import org.json.JSONObject;

public class AbsAccountUserEntity extends IBDAccountUserEntity {
    public String userName;
    public String avatarUrl;
    public String description;

    public AbsAccountUserEntity() {
        super();
    }

    public AbsAccountUserEntity(JSONObject json) {
        super(json);
    }

    public AbsAccountUserEntity(JSONObject json, JSONObject userInfo) {
        super(json, userInfo);
    }

    public static void extract(AbsAccountUserEntity thiz, JSONObject jsonobj) throws Exception {
        // Prefers "name" over "username"; when neither key exists, userName keeps its previous
        // value.
        if (jsonobj.has("name")) {
            thiz.userName = jsonobj.optString("name");
        } else if (jsonobj.has("username")) {
            thiz.userName = jsonobj.optString("username");
        }
        // optString yields an empty string for a missing key, so these two fields are overwritten
        // on every call, unlike userName.
        thiz.avatarUrl = jsonobj.optString("avatar_url");
        thiz.description = jsonobj.optString("description");
    }

    @Override
    public void extract() throws Exception {
        super.extract();
        // Base fields are extracted first; the added fields then come from the inherited
        // getUserData() object.
        extract(this, getUserData());
    }

    public static class AbsUserInfoFactory {
        public IBDAccountUserEntity parseUserInfo(JSONObject json) throws Exception {
            AbsAccountUserEntity user = new AbsAccountUserEntity(json);
            extract(user, json);
            return user;
        }

        public IBDAccountUserEntity parseUserInfo(JSONObject basic, JSONObject extra) throws Exception {
            AbsAccountUserEntity user = new AbsAccountUserEntity(basic, extra);
            // Only basic supplies the name, avatar and description; extra goes to the base
            // constructor alone.
            extract(user, basic);
            return user;
        }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getUserName() {
        return userName;
    }
}
