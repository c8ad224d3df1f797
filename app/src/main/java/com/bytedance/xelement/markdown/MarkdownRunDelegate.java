/*
 * Holds a run's fixed width and height and builds the IRunDelegate metrics from a, b and d, which
 * subclasses override. getWidth returns b(), getDescent returns d(), and getHeight returns d() -
 * a(). With the defaults d() is 0 and a() is -height, so the height comes out as height.
 */
package com.bytedance.xelement.markdown;

import com.bytedance.xelement.markdown.tttext.IRunDelegate;

public class MarkdownRunDelegate implements IRunDelegate {
    int width;
    int height;
    public float a() {
        return -height;
    }

    public float b() {
        return width;
    }

    public float d() {
        return 0;
    }

    @Override
    public float getWidth() {
        return b();
    }

    @Override
    public float getHeight() {
        return d() - a();
    }

    @Override
    public float getDescent() {
        return d();
    }

    MarkdownRunDelegate(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
