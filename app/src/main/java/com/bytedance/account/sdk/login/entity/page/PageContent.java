/*
 * Base for page configurations. It parses the shared page fields (top-right button, button corner
 * radius, back and close icon names) from one JSON object and defines how a page is serialized and
 * compared. Subclasses pass their page object to the constructor and override buildPageJson to add
 * their own keys. toJson then appends the base fields to that object and wraps it under "common".
 * equals and hashCode here cover four fields, and subclasses extend both.
 */
package com.bytedance.account.sdk.login.entity.page;

import android.content.Context;
import android.util.Pair;

import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面的通用配置
 */
public abstract class PageContent {
    private final Pair<String, String> topRightButton;
    private final float buttonRadius;
    private final String backIconResourceName;
    private final String closeIconResourceName;
    /**
     * The raw object is kept so that the background and icon names are read from it on each call.
     */
    private final JSONObject page;

    public Pair<String, String> getTopRightButton() {
        return topRightButton;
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

    // The page's own background and icon drawable names; "" when the page sets none.
    public String getBackgroundName() {
        return page == null ? "" : page.optString("backgroundName");
    }

    public String getIconName() {
        return page == null ? "" : page.optString("iconName");
    }

    /**
     * Hook for subclasses. The returned object is the one toJson fills with base fields, so a
     * subclass key equal to a base key is overwritten.
     */
    protected JSONObject buildPageJson() {
        return new JSONObject();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(
                topRightButton,
                buttonRadius,
                backIconResourceName,
                closeIconResourceName);
    }

    /**
     * Base fields are put after buildPageJson runs, so they win on duplicate keys. A JSONException
     * is only printed, and ret may then lack "common".
     */
    public JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            JSONObject page = buildPageJson();
            page.put("buttonRadius", buttonRadius);
            if (topRightButton != null) {
                page.put("topRightButton", CommonUtils.pairToJson(topRightButton, "text", "url"));
            }
            page.put("backIconResourceName", backIconResourceName);
            page.put("closeIconResourceName", closeIconResourceName);

            ret.put("common", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns the full resource name for a fixed resource id taken from this context's resources.
     */
    protected String getDefaultSelectorName(Context context) {
        return context.getResources().getResourceName(2130837665);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // getClass is used instead of instanceof, so objects of different subclasses are never
        // equal and a subclass can cast right after this check passes.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PageContent otherContent = (PageContent) other;
        return this.buttonRadius == otherContent.buttonRadius
                && CommonUtils.isEqual(this.topRightButton, otherContent.topRightButton)
                && CommonUtils.isEqual(this.backIconResourceName, otherContent.backIconResourceName)
                && CommonUtils.isEqual(this.closeIconResourceName, otherContent.closeIconResourceName);
    }

    public PageContent(Context context, JSONObject page) {
        this.page = page;
        if (page == null) {
            this.topRightButton = null;
            // With no page object the radius is -1 and the icon names are "" rather than null.
            this.buttonRadius = -1;
            this.backIconResourceName = "";
            this.closeIconResourceName = "";
        } else {
            JSONObject topRightButton = page.optJSONObject("topRightButton");
            if (topRightButton != null) {
                this.topRightButton = new Pair<>(topRightButton.optString("text"), topRightButton.optString("url"));
            } else {
                this.topRightButton = null;
            }

            // A missing or negative radius is stored as -1, so -1 is the only negative value this
            // field holds. For example, 8.5 stays 8.5f and -3 becomes -1.
            float radius = (float) page.optDouble("buttonRadius", -1);
            if (radius < 0) {
                this.buttonRadius = -1;
            } else {
                this.buttonRadius = radius;
            }
            // optString gives "" when the key is absent.
            this.backIconResourceName = page.optString("backIconResourceName");
            this.closeIconResourceName = page.optString("closeIconResourceName");
        }
    }
}
