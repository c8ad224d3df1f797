/*
 * Places an inline view in text by moving its vertical metrics through a fixed baseline plus an
 * adjustable offset. a() returns -(baseline + offset) and d() returns height minus the same sum,
 * so getHeight stays equal to height whatever the offset is.
 */
package com.bytedance.xelement.markdown;

import com.zenlafen.tasm.behavior.ui.LynxBaseUI;

public class MarkdownInlineViewRunDelegate extends MarkdownRunDelegate {
    String tagName;
    LynxBaseUI view;
    private final float baseline;
    private float offset;

    public String getTagName() {
        return tagName;
    }

    @Override
    public float a() {
        return -(baseline + offset);
    }

    @Override
    public float d() {
        return height - (baseline + offset);
    }

    /**
     * Type 9 uses size as the offset, and types 11 and 6 use a centering formula; any other type
     * resets it to 0. For example, height 40, lineheight 20 and baseline 30 give (40 + 12) / 2 -
     * 30 = -4.
     */
    public void updateOffset(int type, float size, float lineheight) {
        if (type == 9) {
            offset = size;
        } else if (type == 11 || type == 6) {
            offset = (height + lineheight * 0.6f) / 2 - baseline;
        } else {
            offset = 0;
        }
    }

    MarkdownInlineViewRunDelegate(int width, int height, int baseline, String tag, LynxBaseUI view) {
        super(width, height);
        tagName = tag;
        this.baseline = baseline;
        this.view = view;
    }
}
