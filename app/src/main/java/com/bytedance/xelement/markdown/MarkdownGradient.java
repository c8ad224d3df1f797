/*
 * Zero-sized run delegate whose only payload is a background gradient layer, exposed through
 * getGradientLayer for drawing.
 */
package com.bytedance.xelement.markdown;

import com.zenlafen.tasm.behavior.ui.background.BackgroundGradientLayer;

public class MarkdownGradient extends MarkdownRunDelegate {
    private final BackgroundGradientLayer gradientLayer;

    public BackgroundGradientLayer getGradientLayer() {
        return gradientLayer;
    }

    public MarkdownGradient(BackgroundGradientLayer layer) {
      super(0, 0);
      gradientLayer = layer;
    }
}
