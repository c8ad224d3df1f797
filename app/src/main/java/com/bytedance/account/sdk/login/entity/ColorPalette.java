/*
 * Turns the "color" JSON object of a UI config into nine resolved ARGB colour ints. Each colour
 * falls back to a colour resource, or to white for button text, when its string is missing or
 * unparseable. parse returns null when no colour object exists at all, so callers have to handle a
 * missing palette. toJson writes each colour back through CommonUtils.toHexColor, under the same
 * keys the constructor reads.
 */
package com.bytedance.account.sdk.login.entity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ColorPalette {
    private final int primaryColor;
    private final int mainTextColor;
    private final int subTextColor;
    private final int clickableTextColor;
    private final int borderColor;
    private final int hintTextColor;
    private final int errorTextColor;
    private final int pageBackgroundColor;
    private final int buttonTextColor;

    /**
     * Each key is read with optString, which yields "" for an absent key. parseColor treats that
     * empty case as "use the default".
     */
    private ColorPalette(Context context, JSONObject jsonObject) {
        final Resources res = context.getResources();
        // getColor resolves against the context's current resources, so the defaults follow the
        // app's resource qualifiers, such as night mode.
        this.primaryColor = parseColor(jsonObject.optString("primaryColor"), res.getColor(R.color.account_x_primary_color));
        this.mainTextColor = parseColor(jsonObject.optString("mainTextColor"), res.getColor(R.color.account_x_main_text_color));
        this.subTextColor = parseColor(jsonObject.optString("subTextColor"), res.getColor(R.color.account_x_sub_text_color));
        this.clickableTextColor = parseColor(jsonObject.optString("clickableTextColor"), res.getColor(R.color.account_x_clickable_text_color));
        this.borderColor = parseColor(jsonObject.optString("borderColor"), res.getColor(R.color.account_x_border_color));
        this.hintTextColor = parseColor(jsonObject.optString("hintTextColor"), res.getColor(R.color.account_x_hint_text_color));
        this.errorTextColor = parseColor(jsonObject.optString("errorTextColor"), res.getColor(R.color.account_x_error_text_color));
        this.pageBackgroundColor = parseColor(jsonObject.optString("pageBackgroundColor"), res.getColor(R.color.account_x_page_background_color));
        // Defaults to Color.WHITE directly rather than to a resource.
        this.buttonTextColor = parseColor(jsonObject.optString("buttonTextColor"), Color.WHITE);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for anything else. The catch turns that into the default, so "#12"
     * gives defaultColor while "#FF0000" gives opaque red.
     */
    private static int parseColor(String colorStr, int defaultColor) {
        try {
            if (!TextUtils.isEmpty(colorStr)) {
                return Color.parseColor(colorStr);
            }
        } catch (Exception ignored) {
        }

        return defaultColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getMainTextColor() {
        return mainTextColor;
    }

    public int getSubTextColor() {
        return subTextColor;
    }

    public int getClickableTextColor() {
        return clickableTextColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getHintTextColor() {
        return hintTextColor;
    }

    public int getErrorTextColor() {
        return errorTextColor;
    }

    public int getPageBackgroundColor() {
        return pageBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ColorPalette that = (ColorPalette) obj;

        // Compares the resolved ints, so "#FF0000" and "#ffff0000" in the source JSON give equal
        // palettes.
        return this.primaryColor == that.primaryColor
                && this.mainTextColor == that.mainTextColor
                && this.subTextColor == that.subTextColor
                && this.clickableTextColor == that.clickableTextColor
                && this.borderColor == that.borderColor
                && this.hintTextColor == that.hintTextColor
                && this.errorTextColor == that.errorTextColor
                && this.pageBackgroundColor == that.pageBackgroundColor
                && this.buttonTextColor == that.buttonTextColor;
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(primaryColor, mainTextColor, subTextColor, clickableTextColor, borderColor, hintTextColor, errorTextColor, pageBackgroundColor);
    }

    /**
     * jsonObject must be non-null. A "color" object of {} still yields a palette made entirely of
     * defaults; only a missing object yields null.
     */
    public static ColorPalette parse(Context context, JSONObject jsonObject) {
        // Prefer the nested "baseConfig" entry, fall back to the top-level one
        JSONObject baseConfig = jsonObject.optJSONObject("baseConfig");
        JSONObject rawObject = baseConfig != null ? baseConfig.optJSONObject("color") : null;
        if (rawObject == null) {
            rawObject = jsonObject.optJSONObject("color");
        }
        if (rawObject != null) {
            return new ColorPalette(context, rawObject);
        }
        return null;
    }

    /**
     * Exceptions from put are printed, and the partly filled object is returned.
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("primaryColor", CommonUtils.toHexColor(primaryColor));
            result.put("mainTextColor", CommonUtils.toHexColor(mainTextColor));
            result.put("subTextColor", CommonUtils.toHexColor(subTextColor));
            result.put("clickableTextColor", CommonUtils.toHexColor(clickableTextColor));
            result.put("borderColor", CommonUtils.toHexColor(borderColor));
            result.put("hintTextColor", CommonUtils.toHexColor(hintTextColor));
            result.put("errorTextColor", CommonUtils.toHexColor(errorTextColor));
            result.put("pageBackgroundColor", CommonUtils.toHexColor(pageBackgroundColor));
            result.put("buttonTextColor", CommonUtils.toHexColor(buttonTextColor));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public String toString() {
        // Delegates to toJson, so the string has the same keys as the JSON form.
        return toJson().toString();
    }
}
