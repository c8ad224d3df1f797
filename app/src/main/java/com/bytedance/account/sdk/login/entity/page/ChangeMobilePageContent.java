/*
 * Holds change-mobile page settings: two optional link buttons, each a text and url pair, read
 * from the "changeMobile" section of a config JSON. fromJson selects that section. The private
 * constructor passes the section whole to the superclass before reading the "forgetMobile" and
 * "mobileUnavailable" objects. toJson writes base button fields and the two pairs back out. equals
 * and hashCode add the two pairs to the superclass comparison.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;
import android.util.Pair;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobilePageContent extends PageContent {

    private final Pair<String, String> forgetMobile;
    private final Pair<String, String> mobileUnavailable;

    public Pair<String, String> getForgetMobile() {
        return forgetMobile;
    }
    public Pair<String, String> getMobileUnavailable() {
        return mobileUnavailable;
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(super.hashCode(), forgetMobile,mobileUnavailable);
    }

    @Override
    public JSONObject toJson() {
        // Builds a fresh object with four base fields named one by one instead of starting from
        // super.toJson, then adds each pair only when it is present.
        JSONObject json = new JSONObject();
        try {
            json.put("buttonRadius", getButtonRadius());
            if (getTopRightButton() != null) {
                json.put("topRightButton", CommonUtils.pairToJson(getTopRightButton(),"text", "url"));
            }
            json.put("backIconResourceName", getBackIconResourceName());
            json.put("closeIconResourceName", getCloseIconResourceName());
            if (getForgetMobile() != null) {
                json.put("forgetMobile", CommonUtils.pairToJson(getForgetMobile(),"text", "url"));
            }

            if (getMobileUnavailable() != null) {
                json.put("mobileUnavailable", CommonUtils.pairToJson(getMobileUnavailable(),"text", "url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)){
            return false;
        }
        ChangeMobilePageContent o = (ChangeMobilePageContent) obj;
        return CommonUtils.isEqual(this.forgetMobile,o.forgetMobile)
                && CommonUtils.isEqual(this.mobileUnavailable,o.mobileUnavailable);
    }

    /**
     * Returns null when the JSON has no "changeMobile" object.
     */
    public static ChangeMobilePageContent fromJson(Context context, JSONObject json) {
        JSONObject changeMobileJson = json.optJSONObject("changeMobile");
        if (changeMobileJson != null) {
            return new ChangeMobilePageContent(context, changeMobileJson);
        }
        return null;
    }

    private ChangeMobilePageContent(Context context, JSONObject json) {
        super(context, json);
        JSONObject forgetJson = json.optJSONObject("forgetMobile");
        if (forgetJson != null) {
            // A missing "text" or "url" becomes "" through optString; the pair is null only when
            // the whole object is absent.
            forgetMobile = new Pair<>(forgetJson.optString("text"),
                    forgetJson.optString("url"));
        } else {
            forgetMobile = null;
        }
        JSONObject mobileJson = json.optJSONObject("mobileUnavailable");
        if (mobileJson != null) {
            mobileUnavailable = new Pair<>(mobileJson.optString("text"),
                    mobileJson.optString("url"));
        } else {
            mobileUnavailable = null;
        }
    }
}
