package com.lemon.librespool.model.gen;

/** Creative text of an AIGC request: the text and the font it is drawn with. */
public final class AigcCreativeText {
    final String text;
    final AigcFontInfo fontInfo;

    public AigcCreativeText(String text, AigcFontInfo fontInfo) {
        this.text = text;
        this.fontInfo = fontInfo;
    }

    public String getText() {
        return text;
    }

    public AigcFontInfo getFontInfo() {
        return fontInfo;
    }
}
