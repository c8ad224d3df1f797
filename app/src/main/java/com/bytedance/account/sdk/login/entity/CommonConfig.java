/*
 * Gathers the shared settings of the login UI from a config JSON. The colour palette and code
 * lengths come from their own parse methods, then login mode, region code, button radius, icon
 * resource names and the background and icon names come from "baseConfig", each with a fallback.
 * All values are set once, in the constructor. toJson writes them as one flat object, the shape
 * the constructor expects under "baseConfig", which is why UiConfigEntity nests this output under
 * that key.
 */
package com.bytedance.account.sdk.login.entity;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonConfig {
    /**
     * Null when the JSON has no "color" object in either place; toJson then leaves "color" out.
     */
    private final ColorPalette colorPalette;
    private final AuthCodeLength authCodeLength;
    private final int loginMode;
    private final String regionType;
    private final float buttonRadius;
    private String backIconResourceName;
    private String closeIconResourceName;
    private String backgroundName = "";
    private String iconName = "";

    /**
     * jsonObject must be non-null. It is the whole config, not the "baseConfig" part, because the
     * palette and code-length parsers look in both places themselves.
     */
    public CommonConfig(Context context,
                        JSONObject jsonObject) {
        colorPalette = ColorPalette.parse(context, jsonObject);
        authCodeLength = AuthCodeLength.parse(context, jsonObject);
        JSONObject baseConfig = jsonObject.optJSONObject("baseConfig");
        if (baseConfig != null) {
            // optInt gives 0 when "baseConfig" exists but lacks "loginMode", whereas a missing
            // "baseConfig" gives 2.
            loginMode = baseConfig.optInt("loginMode");
            String regionType = baseConfig.optString("regionType");
            this.regionType = TextUtils.isEmpty(regionType) ? "+86" : regionType;
            float buttonRadius = (float) baseConfig.optDouble("buttonRadius", -1f);
            // Any negative value, or an absent one, becomes -1: -5 gives -1, while 8.5 stays 8.5.
            this.buttonRadius = buttonRadius < 0 ? -1f : buttonRadius;
            String backIconResName = baseConfig.optString("backIconResourceName");
            this.backIconResourceName = TextUtils.isEmpty(backIconResName) ? "account_x_ic_back" : backIconResName;
            String closeIconResourceName = baseConfig.optString("closeIconResourceName");
            this.closeIconResourceName = TextUtils.isEmpty(closeIconResourceName) ? "account_x_ic_close" : closeIconResourceName;
            // These two are read with no fallback, unlike the icon resource names above.
            this.backgroundName = baseConfig.optString("backgroundName");
            this.iconName = baseConfig.optString("iconName");
        } else {
            // Defaults for a config with no "baseConfig": mode 2, "+86", radius -1 and the
            // built-in back and close icon resource names.
            loginMode = 2;
            regionType = "+86";
            buttonRadius = -1f;
            backIconResourceName = "account_x_ic_back";
            closeIconResourceName = "account_x_ic_close";
        }
    }

    public ColorPalette getColorPalette() {
        return colorPalette;
    }

    public AuthCodeLength getAuthCodeLength() {
        return authCodeLength;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public String getRegionType() {
        return regionType;
    }

    public float getButtonRadius() {
        return buttonRadius;
    }

    public String getBackIconResourceName() {
        return backIconResourceName;
    }

    public String getCloseIconResourceName() {
        return closeIconResourceName;
    }

    // The common background and icon drawable names; "" when the config sets none.
    public String getBackgroundName() {
        return backgroundName;
    }

    public String getIconName() {
        return iconName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CommonConfig that = (CommonConfig) obj;

        return this.loginMode == that.loginMode
                && CommonUtils.isEqual(this.colorPalette, that.colorPalette)
                && CommonUtils.isEqual(this.authCodeLength, that.authCodeLength)
                && CommonUtils.isEqual(this.regionType, that.regionType)
                && this.buttonRadius == that.buttonRadius
                && CommonUtils.isEqual(this.backIconResourceName, that.backIconResourceName)
                && CommonUtils.isEqual(this.closeIconResourceName, that.closeIconResourceName);
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(colorPalette, authCodeLength, loginMode, regionType, buttonRadius, backIconResourceName, closeIconResourceName);
    }

    /**
     * Exceptions from put are printed, and the partly filled object is returned.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            if (colorPalette != null) {
                result.put("color", colorPalette.toJson());
            }
            if (authCodeLength != null) {
                result.put("verifyCodeLength", authCodeLength.toJson());
            }
            result.put("loginMode", loginMode);
            result.put("regionType", regionType);
            result.put("buttonRadius", buttonRadius);
            result.put("backIconResourceName", backIconResourceName);
            result.put("closeIconResourceName", closeIconResourceName);
            result.put("backgroundName", backgroundName);
            result.put("iconName", iconName);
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
