package com.bytedance.xelement.markdown;

import com.bytedance.xelement.markdown.tttext.IRunDelegate;

public class MarkdownRunDelegate implements IRunDelegate {
    int width;
    int height;
    /**
     * Returns height negated while d() returns 0, so d() minus a() equals height. The inline-view
     * subclass keeps this.
     */
    @Override
    public float a() {
        return -height;
    }

    @Override
    public float b() {
        return width;
    }

    @Override
    public float d() {
        return 0;
    }

    MarkdownRunDelegate(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
