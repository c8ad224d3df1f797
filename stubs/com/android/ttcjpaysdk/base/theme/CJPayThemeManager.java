// Stand-in for the CJPay SDK's CJPayThemeManager (com.android.ttcjpaysdk.base.theme), which no
// registry serves: the colours of the pay pages' theme (links, error text, check boxes).
package com.android.ttcjpaysdk.base.theme;

import android.graphics.Color;

public class CJPayThemeManager {
    public static final CJPayThemeManager instance = new CJPayThemeManager();

    public int linkTextColor = Color.parseColor("#2A90D7");
    private final ThemeInfo themeInfo = new ThemeInfo();

    public static CJPayThemeManager getInstance() {
        return instance;
    }

    public ThemeInfo getThemeInfo() {
        return themeInfo;
    }

    public static class ThemeInfo {
        public TextInfo errorTextInfo = new TextInfo("#FE2C55");
        public CheckBoxInfo checkBoxInfo = new CheckBoxInfo();
    }

    public static class TextInfo {
        public String textColor;

        TextInfo(String textColor) {
            this.textColor = textColor;
        }
    }

    public static class CheckBoxInfo {
        public String bgColor = "#FE2C55";
    }
}
