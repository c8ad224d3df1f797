/*
 * Button that applies a configured font from its layout attributes when constructed, and can route
 * its input filters through an emoji helper. The helper is created on first use, by either
 * setFilters or setEnableParseEmoji. Both of those reach it through getEmojiViewHelper.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.bytedance.dux.text.FontConfigurator;
import com.bytedance.dux.utils.EmojiTextViewHelper;

@Deprecated
public class DmtButton extends AppCompatButton {

    private EmojiTextViewHelper emojiHelper;

    private EmojiTextViewHelper getEmojiViewHelper(){
        ensureEmojiHelper();
        return emojiHelper;
    }

    private void ensureEmojiHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextViewHelper(this);
        }
    }

    public void setEnableParseEmoji(boolean enabled) {
        getEmojiViewHelper().setEnabled(enabled);
    }

    public void setFontType(String fontType){
        FontConfigurator.getInstance().setFontType(this, fontType);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // A null or empty array from the helper makes the caller's filters apply unchanged, so a
        // filter array is set in every case.
        InputFilter[] internalFilters = getEmojiViewHelper().applyFilters(filters);
        if (internalFilters != null && internalFilters.length != 0) {
            super.setFilters(internalFilters);
        } else {
            super.setFilters(filters);
        }
    }

    public DmtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass has initialized itself from the same attributes.
        applyFont(attrs, 0);
    }

    protected void applyFont(AttributeSet attrs, int defStyle){
        FontConfigurator.getInstance().applyFont(this, attrs);
    }
}
