/*
 * Creates a CJPayDialogBuilder preloaded with defaults and builds dialogs from it, returning null
 * instead of throwing when given null.
 */
package com.android.ttcjpaysdk.base.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class CJPayDialogUtils {
    public static CJPayDialogBuilder createDialogBuilder(Activity activity) {
        if (activity == null) {
            return null;
        }
        CJPayDialogBuilder builder = new CJPayDialogBuilder();
        // Defaults are empty texts, one resource color for all three buttons, no listeners, no
        // bold, width 272 and a fixed theme. Content and subtitle colors are -1, so the layout's
        // colors stay, and titleTextColor keeps its own -1 default.
        builder.setMiddleText("").setMiddleTextColor(ContextCompat.getColor(activity, 2131231862)).setMiddleBold(false).setMiddleClickListener((View.OnClickListener) null).setPositiveText("").setPositiveTextColor(ContextCompat.getColor(activity, 2131231862)).setPositiveBold(false).setPositiveClickListener((View.OnClickListener) null).setNegativeText("").setNegativeTextColor(ContextCompat.getColor(activity, 2131231862)).setNegativeBold(false).setNegativeClickListener((View.OnClickListener) null).setWidth(272).setExtraOffset(0).setTheme(2131886407).setTitleText("").setContentText("").setContentTextColor(-1).setSubtitleText("").setSubtitleTextColor(-1).setActivity(activity).setTitleBold(false);
        return builder;
    }

    public static CJPayCommonDialog buildDialog(CJPayDialogBuilder builder) {
        if (builder != null) {
            // build() itself returns null once the weakly held Activity is gone.
            return builder.build();
        }
        return null;
    }
}
