/*
 * Holds three third-party account handling settings read from the "thirdParty" object of a page
 * configuration, with JSON output and value equality. It does not extend PageContent. fromJson
 * returns null when that object is missing, and toJson writes the same three keys the constructor
 * reads.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 三方相关配置
 */

public class ThirdPartyContent {

    /**
     * Both process types default to 0, whether from optInt on a missing key or because the
     * constructor received null.
     */
    private int conflictProcessType;
    /**
     * Null when constructed from a null object; "" when only the key is missing.
     */
    private String appealPageUrl;
    private int nakedAccountProcessType;

    @Override
    public String toString() {
        return toJson().toString();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("conflictProcessType", conflictProcessType);
            // A null appealPageUrl makes put remove the key, so it is left out of the output.
            json.put("appealPageUrl", appealPageUrl);
            json.put("nakedAccountProcessType", nakedAccountProcessType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(
                conflictProcessType,
                appealPageUrl,
                nakedAccountProcessType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ThirdPartyContent otherContent = (ThirdPartyContent) other;
        // Compares the same three fields that hashCode combines.
        return this.conflictProcessType == otherContent.conflictProcessType
                && CommonUtils.isEqual(this.appealPageUrl, otherContent.appealPageUrl)
                && this.nakedAccountProcessType == otherContent.nakedAccountProcessType;
    }

    public static ThirdPartyContent fromJson(Context context, JSONObject pageJson) {
        JSONObject json = pageJson.optJSONObject("thirdParty");
        if (json != null) {
            return new ThirdPartyContent(context, json);
        }
        return null;
    }

    public ThirdPartyContent(Context context, JSONObject json) {
        if (json != null) {
            this.conflictProcessType = json.optInt("conflictProcessType");
            this.appealPageUrl = json.optString("appealPageUrl");
            this.nakedAccountProcessType = json.optInt("nakedAccountProcessType");
        }
    }
}
