/*
 * Mutable holder for one third-party display option: whether to show a platform only when it is
 * installed. It has value equality and a JSON form.
 */
package com.bytedance.account.sdk.login.entity;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyConfig {
    /**
     * Stays false until setShowWhenInstalled is called, as no constructor here sets it.
     */
    private boolean showWhenInstalled;

    public boolean getShowWhenInstalled() {
        return showWhenInstalled;
    }
    public void setShowWhenInstalled(boolean showWhenInstalled) {
        this.showWhenInstalled = showWhenInstalled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ThirdPartyConfig that = (ThirdPartyConfig) obj;

        return this.showWhenInstalled == that.showWhenInstalled;
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(showWhenInstalled);
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            // Written as the number 1 or 0 rather than as a JSON boolean.
            result.put("showWhenInstalled", showWhenInstalled ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
