/*
 * Parses the whole login UI configuration from raw JSON text into a CommonConfig plus one content
 * object per page, and serialises it back. parse turns the text into a JSONObject. The constructor
 * always builds the common config, and builds the page contents only when a "pageContent" object
 * exists. toJson nests the common part under "baseConfig" and puts each present page under its own
 * key in "pageContent". Fields are set only during construction.
 */
package com.bytedance.account.sdk.login.entity;

import android.content.Context;

import com.bytedance.account.sdk.login.entity.page.BindMobilePageContent;
import com.bytedance.account.sdk.login.entity.page.ChangeMobilePageContent;
import com.bytedance.account.sdk.login.entity.page.ChangePasswordPageContent;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.entity.page.NotifyPageContent;
import com.bytedance.account.sdk.login.entity.page.ThirdPartyContent;
import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UiConfigEntity {
    /**
     * Always non-null, because CommonConfig falls back to defaults for everything the JSON lacks.
     */
    private final CommonConfig commonConfig;
    private LoginPageContent loginPageContent;
    private BindMobilePageContent bindMobilePageContent;
    private ChangeMobilePageContent changeMobilePageContent;
    private ChangePasswordPageContent changePasswordPageContent;
    private NotifyPageContent notifyPageContent;
    private ThirdPartyContent thirdPartyContent;

    /**
     * Malformed text is not thrown to the caller. The JSONException is printed and an empty object
     * is used instead, which gives default common settings and null page contents.
     */
    public static UiConfigEntity parse(Context context, String rawJson) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(rawJson);
        } catch (JSONException e) {
            jsonObject = new JSONObject();
            e.printStackTrace();
        }
        return new UiConfigEntity(context, jsonObject);
    }

    private UiConfigEntity(Context context,
                           JSONObject jsonObject) {
        commonConfig = new CommonConfig(context, jsonObject);
        // Each page parser gets the whole "pageContent" object rather than a sub-object. Without
        // that object all six page fields stay null, so the page getters may return null.
        JSONObject pageContent = jsonObject.optJSONObject("pageContent");
        if (pageContent != null) {
            loginPageContent = LoginPageContent.fromJson(context, pageContent);
            bindMobilePageContent = BindMobilePageContent.fromJson(context, pageContent);
            changeMobilePageContent = ChangeMobilePageContent.fromJson(context, pageContent);
            changePasswordPageContent = ChangePasswordPageContent.fromJson(context, pageContent);
            notifyPageContent = NotifyPageContent.fromJson(context, pageContent);
            thirdPartyContent = ThirdPartyContent.fromJson(context, pageContent);
        }
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }

    public LoginPageContent getLoginPageContent() {
        return loginPageContent;
    }

    public BindMobilePageContent getBindMobilePageContent() {
        return bindMobilePageContent;
    }

    public ChangeMobilePageContent getChangeMobilePageContent() {
        return changeMobilePageContent;
    }

    public ChangePasswordPageContent getChangePasswordPageContent() {
        return changePasswordPageContent;
    }

    public NotifyPageContent getNotifyPageContent() {
        return notifyPageContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UiConfigEntity that = (UiConfigEntity) obj;

        return CommonUtils.isEqual(this.commonConfig, that.commonConfig)
                && CommonUtils.isEqual(this.loginPageContent, that.loginPageContent)
                && CommonUtils.isEqual(this.bindMobilePageContent, that.bindMobilePageContent)
                && CommonUtils.isEqual(this.changeMobilePageContent, that.changeMobilePageContent)
                && CommonUtils.isEqual(this.changePasswordPageContent, that.changePasswordPageContent)
                && CommonUtils.isEqual(this.notifyPageContent, that.notifyPageContent)
                && CommonUtils.isEqual(this.thirdPartyContent, that.thirdPartyContent);
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(commonConfig, loginPageContent, bindMobilePageContent, changeMobilePageContent, changePasswordPageContent, thirdPartyContent);
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            if (commonConfig != null) {
                // The flat CommonConfig JSON goes under "baseConfig", which is where the
                // constructor's parsers read it. That way colours, code lengths and base settings
                // survive a round trip through toJson and parse.
                result.put("baseConfig", commonConfig.toJson());
            }
            // "pageContent" is always written, as an empty object when no page content exists.
            // Each page key appears only for a non-null page.
            JSONObject pageContent = new JSONObject();
            if (loginPageContent != null) {
                pageContent.put("login", loginPageContent.toJson());
            }
            if (bindMobilePageContent != null) {
                pageContent.put("bindMobile", bindMobilePageContent.toJson());
            }
            if (changeMobilePageContent != null) {
                pageContent.put("changeMobile", changeMobilePageContent.toJson());
            }
            if (changePasswordPageContent != null) {
                pageContent.put("changePassword", changePasswordPageContent.toJson());
            }
            if (notifyPageContent != null) {
                pageContent.put("aweme_notify", notifyPageContent.toJson());
            }
            if (thirdPartyContent != null) {
                pageContent.put("thirdParty", thirdPartyContent.toJson());
            }
            result.put("pageContent", pageContent);
        } catch (JSONException e) {
            // Exceptions from put are printed, and the object built so far is returned.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String toString() {
        // Delegates to toJson, so the string has the same nested layout.
        return toJson().toString();
    }
}
