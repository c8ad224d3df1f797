/*
 * Layout node for an image inside text. It keeps the redirected source URL and the mode, builds an
 * InlineImageSpan sized from its style, and asks the globally set loader for the bitmap. A load
 * starts both when the span is created and whenever the source is set. The completion callback
 * hands the bitmap to the span's drawable, and mode changes are forwarded to an existing span.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zenlafen.tasm.behavior.shadow.text.AbsInlineImageShadowNode;
import com.zenlafen.tasm.behavior.ui.image.ImageUrlRedirectUtils;
import com.zenlafen.tasm.behavior.ui.text.AbsInlineImageSpan;

import java.lang.ref.WeakReference;

public class InlineImageShadowNode extends AbsInlineImageShadowNode {
    String source;
    String mode;
    InlineImageSpan span;

    @Override
    public AbsInlineImageSpan generateInlineImageSpan() {
        return createSpan();
    }

    public InlineImageSpan createSpan() {
        float width = getStyle().getWidth();
        float height = getStyle().getHeight();
        int[] margins = getStyle().getMargins();

        // Sizes are rounded up, so a styled width of 20.3 gives a 21-pixel span and the span is
        // never smaller than the style.
        span = new InlineImageSpan((int) Math.ceil(width),
                (int) Math.ceil(height),
                margins);
        // The mode is set before the load starts, so the matrix built when the bitmap arrives
        // already uses it.
        span.drawable.setMode(this.mode);

        loadImage();

        return span;
    }

    private void loadImage() {

        float width = getStyle().getWidth();
        float height = getStyle().getHeight();

        // Without a source or a positive size no load starts, and nothing here retries; a later
        // setSource or createSpan must start it.
        if (source == null || width <= 0 || height <= 0) {
            return;
        }

        LynxImageLoader.Loader loader = LynxImageLoader.loader;
        if (loader == null) {
            return;
        }

        // The key holds the size and mode but not the URL. Width 20, height 10 and mode
        // "aspectFit" give "InlineImage_20.0 10.0aspectFit", and a null mode adds "null".
        String cacheKey = "InlineImage_" + width + " " + height + this.mode;
        // A pending load holds the node only weakly, so it does not keep a removed node alive.
        WeakReference<InlineImageShadowNode> self = new WeakReference<InlineImageShadowNode>(this);
        // The URL at request time is kept so the callback can tell whether the source has changed
        // since.
        String url = source;
        loader.loadImage(getContext(),
                cacheKey,
                source,
                width,
                height,
                null,
                new LynxImageLoader.CompletionHandler() {
                    @Override
                    public void onComplete(Bitmap image, Throwable error) {
                        // Dropped when the node is gone, has no span yet, or its source changed.
                        InlineImageShadowNode node = self.get();
                        if (node == null || image == null || node.span == null || !url.equals(node.source)) {
                            return;
                        }
                        node.span.drawable.setDrawable(new BitmapDrawable(node.getContext().getResources(), image));
                    }
                });
    }

    @Override
    public void setMode(String mode) {
        this.mode = mode;
        if (this.span != null) {
            this.span.drawable.setMode(this.mode);
        }
    }

    @Override
    public void setSource(String source) {
        // The redirected URL is stored, so the completion check compares against the redirected
        // form.
        this.source = ImageUrlRedirectUtils.redirectUrl(getContext(), source);
        loadImage();
    }
}
