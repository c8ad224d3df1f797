/*
 * Holds the title, tip, button label and drawable name of a notify page, read from the
 * "aweme_notify" object of a page configuration. The same object is passed to PageContent, so the
 * shared page fields come from it directly rather than from a nested "common". Missing keys become
 * "" through optString, while a null object leaves all four fields null. equals and hashCode
 * extend the base comparison with these four fields.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONObject;

public class NotifyPageContent extends PageContent {

    private final String pageTitle;
    private final String pageTip;
    private final String buttonLabel;
    private final String notifyDrawableName;

    public String getPageTip() {
        return pageTip;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getNotifyDrawableName() {
        return notifyDrawableName;
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(
                super.hashCode(),
                pageTitle,
                pageTip,
                buttonLabel,
                notifyDrawableName);
    }

    @Override
    public boolean equals(Object other) {
        if (!super.equals(other)) {
            return false;
        }
        // super.equals has already checked the exact class, so this cast cannot fail.
        NotifyPageContent otherContent = (NotifyPageContent) other;
        return CommonUtils.isEqual(this.pageTitle, otherContent.pageTitle)
                && CommonUtils.isEqual(this.pageTip, otherContent.pageTip)
                && CommonUtils.isEqual(this.buttonLabel, otherContent.buttonLabel)
                && CommonUtils.isEqual(this.notifyDrawableName, otherContent.notifyDrawableName);
    }

    /**
     * Returns null when the configuration has no "aweme_notify" object.
     */
    public static NotifyPageContent fromJson(Context context, JSONObject pageJson) {
        JSONObject notifyJson = pageJson.optJSONObject("aweme_notify");
        if (notifyJson != null) {
            return new NotifyPageContent(context, notifyJson);
        }
        return null;
    }

    public NotifyPageContent(Context context, JSONObject notifyJson) {
        super(context, notifyJson);
        if (notifyJson == null) {
            this.pageTitle = null;
            this.pageTip = null;
            this.buttonLabel = null;
            this.notifyDrawableName = null;
        } else {
            this.pageTitle = notifyJson.optString("pageTitle");
            this.pageTip = notifyJson.optString("pageTip");
            this.buttonLabel = notifyJson.optString("buttonLabel");
            this.notifyDrawableName = notifyJson.optString("notifyDrawableName");
        }
    }
}
