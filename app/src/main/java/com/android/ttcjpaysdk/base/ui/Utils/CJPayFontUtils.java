/*
 * Lazily loads two typefaces from the app's assets, caches each in a static field, and applies
 * them to text views. A failed load is swallowed and leaves the field null, so the next call tries
 * again.
 */
package com.android.ttcjpaysdk.base.ui.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;

public class CJPayFontUtils {
    private static Typeface dinBoldTypeface;
    private static Typeface noiseReductionTypeface;

    public static Typeface loadDinBoldTypeface(Context context) {
        try {
            if (dinBoldTypeface == null) {
                dinBoldTypeface = Typeface.createFromAsset(context.getAssets(), "font/cj_pay_din_bold.ttf");
            }
        } catch (Throwable th) {
        }
        return dinBoldTypeface;
    }

    public static void applyNumberTypeface(Context context, TextView textView) {
        if (textView != null) {
            // The number font is applied only when this setting is exactly the string "true". Any
            // other value, or none, leaves the view's typeface as it is.
            if ("true".equals(CJPaySettingsManager.getInstance().getSetting("cjpay_DINNextLTPro_font_show"))) {
                try {
                    if (noiseReductionTypeface == null) {
                        noiseReductionTypeface = Typeface.createFromAsset(context.getAssets(), "font/cj_pay_number_noise_reduction.ttf");
                    }
                } catch (Throwable th) {
                }
                // Passes whatever is cached, which is still null if the load above failed.
                textView.setTypeface(noiseReductionTypeface);
            }
        }
    }
}
