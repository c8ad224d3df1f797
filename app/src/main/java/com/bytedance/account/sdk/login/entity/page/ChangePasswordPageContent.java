/*
 * Holds change-password page settings read from the "changePassword" section of a config JSON: an
 * optional text and url pair for an unavailable mobile or email, a rule tip and a password regex.
 * fromJson selects the section, and the private constructor hands it to the superclass before
 * reading these three values. toJson writes four base fields and these values back out. equals and
 * hashCode extend the superclass comparison with them.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;
import android.util.Pair;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordPageContent extends PageContent {


    private final Pair<String, String> mobileOrEmailUnavailable;
    private final String passwordRuleTips;
    private final String passwordRegex;


    public Pair<String, String> getMobileOrEmailUnavailable() {
        return mobileOrEmailUnavailable;
    }

    public String getPasswordRuleTips() {
        return passwordRuleTips;
    }

    public String getPasswordRegex() {
        return passwordRegex;
    }


    @Override
    public int hashCode() {
        return CommonUtils.hashOf(super.hashCode(), mobileOrEmailUnavailable, passwordRuleTips, passwordRegex);
    }

    @Override
    public JSONObject toJson() {
        // Starts from an empty object rather than super.toJson, so only the fields put below
        // appear in the result.
        JSONObject json = new JSONObject();
        try {
            json.put("buttonRadius", getButtonRadius());
            if (getTopRightButton() != null) {
                json.put("topRightButton", CommonUtils.pairToJson(getTopRightButton(), "text", "url"));
            }
            json.put("backIconResourceName", getBackIconResourceName());
            json.put("closeIconResourceName", getCloseIconResourceName());
            if (getMobileOrEmailUnavailable() != null) {
                json.put("mobileOrEmailUnavailable", CommonUtils.pairToJson(getMobileOrEmailUnavailable(), "text", "url"));
            }
            // Both strings are never null after construction, since optString gives "" for a
            // missing key, so both keys are always written.
            json.put("passwordRuleTips", passwordRuleTips);
            json.put("passwordRegex", passwordRegex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        ChangePasswordPageContent o = (ChangePasswordPageContent) obj;
        return CommonUtils.isEqual(this.mobileOrEmailUnavailable, o.mobileOrEmailUnavailable)
                && CommonUtils.isEqual(this.passwordRuleTips, o.passwordRuleTips)
                && CommonUtils.isEqual(this.passwordRegex, o.passwordRegex);
    }

    /**
     * Returns null when the JSON has no "changePassword" object.
     */
    public static ChangePasswordPageContent fromJson(Context context, JSONObject json) {
        JSONObject changePasswordJson = json.optJSONObject("changePassword");
        if (changePasswordJson != null) {
            return new ChangePasswordPageContent(context, changePasswordJson);
        }
        return null;
    }

    private ChangePasswordPageContent(Context context, JSONObject json) {
        super(context, json);
        //可更换手机号/邮箱 按钮
        JSONObject mobileOrEmailJson = json.optJSONObject("mobileOrEmailUnavailable");
        if (mobileOrEmailJson != null) {
            // A missing "text" or "url" becomes ""; the pair is null only when the whole object is
            // absent.
            mobileOrEmailUnavailable = new Pair<>(mobileOrEmailJson.optString("text"),
                    mobileOrEmailJson.optString("url"));
        } else {
            mobileOrEmailUnavailable = null;
        }


        passwordRuleTips = json.optString("passwordRuleTips");
        // The regex is stored as raw text; nothing in this class compiles or checks it.
        passwordRegex = json.optString("passwordRegex");
    }
}
