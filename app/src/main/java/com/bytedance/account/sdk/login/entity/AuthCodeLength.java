/*
 * Holds the expected verification code lengths for SMS and email, read from a "verifyCodeLength"
 * JSON object with integer resources as defaults. parse finds that object, and the private
 * constructor reads the two numbers from it. toJson writes them back under the same "sms" and
 * "email" keys.
 */
package com.bytedance.account.sdk.login.entity;

import android.content.Context;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCodeLength {
    private final int smsLength;
    private final int emailLength;

    /**
     * config is never null here, because parse substitutes an empty object. A missing key gives
     * the resource default.
     */
    private AuthCodeLength(Context context, JSONObject config) {
        this.smsLength = config.optInt("sms", context.getResources().getInteger(R.integer.account_x_sms_code_length_default));
        this.emailLength = config.optInt("email", context.getResources().getInteger(R.integer.account_x_email_code_length_default));
    }

    public int getSmsLength() {
        return smsLength;
    }

    public int getEmailLength() {
        return emailLength;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AuthCodeLength that = (AuthCodeLength) obj;

        return this.smsLength == that.smsLength
                && this.emailLength == that.emailLength;
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(smsLength, emailLength);
    }

    /**
     * jsonObject must be non-null. For {"baseConfig":{"verifyCodeLength":{"sms":6}}} the result
     * has sms 6 and the default email length from resources. If neither location holds an object,
     * both lengths come from resources.
     */
    public static AuthCodeLength parse(Context context, JSONObject jsonObject) {
        // Prefer the nested "baseConfig" entry, fall back to the top-level one
        JSONObject baseConfig = jsonObject.optJSONObject("baseConfig");
        JSONObject verifyCodeLength = baseConfig != null ? baseConfig.optJSONObject("verifyCodeLength") : null;
        if (verifyCodeLength == null) {
            verifyCodeLength = jsonObject.optJSONObject("verifyCodeLength");
        }
        if (verifyCodeLength == null) {
            verifyCodeLength = new JSONObject();
        }
        return new AuthCodeLength(context, verifyCodeLength);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sms", smsLength);
            json.put("email", emailLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
