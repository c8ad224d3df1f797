/*
 * Loads one markdown image through Fresco on the UI thread and exposes its top-level drawable, its
 * measured width and height, and a loaded flag. The constructor hands loadImage to UIThreadUtils
 * and, when waitLoad is set, blocks on a latch that loadImage counts down on each exit path. A src
 * is requested only if, after redirection, it parses to a URI with a scheme and a callback is
 * given. The Fresco listener records the size, sets loaded and calls notifyShadowNode on a final
 * static bitmap or animated drawable. On failure it reports a resource error to the LynxContext.
 */
package com.bytedance.xelement.markdown;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bytedance.services.apm.api.EnsureManager;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.frame.DropFramesFrameScheduler;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenlafen.tasm.LynxError;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.image.ImageUrlRedirectUtils;
import com.zenlafen.tasm.image.ImageErrorCodeUtils;
import com.zenlafen.tasm.ui.image.fresco.LoopCountModifyingBackend;
import com.zenlafen.tasm.ui.image.fresco.LynxNetworkImageRequest;
import com.zenlafen.tasm.ui.image.helper.ByteDanceFrescoUtils;
import com.zenlafen.tasm.utils.UIThreadUtils;
import com.zenlafen.textra.TTTextUtils;
import com.mimenix.lynx.hook.BdFrescoUtilHook;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MarkdownImage {
    /**
     * Caps decode size, and is applied only to thumbnail requests; one instance is shared by every
     * MarkdownImage.
     */
    private static final ResizeOptions resizeOptions = new ResizeOptions(1000, 1000);

    private BaseControllerListener listener;

    private ScalingUtils.ScaleType scaleType;

    private AbstractDraweeControllerBuilder builder;

    private DraweeHolder<GenericDraweeHierarchy> holder;

    public int width;

    public int height;

    private DraweeController controller;

    public Drawable drawable;

    private LynxContext context;

    public String src;

    /**
     * Released by both the early return and the normal end of loadImage. It tracks loadImage
     * finishing, not the listener's final-image callback, so loaded may still be false after the
     * wait.
     */
    private CountDownLatch loadLatch = new CountDownLatch(1);

    public LynxContext getContext() {
        return context;
    }

    /**
     * Set only in the listener after width and height are written, so a true value means both
     * sizes are filled in.
     */
    public boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Stores src and context first because the listener reads them later through getContext() and
     * MarkdownImage.this.src. It then resolves the URL, builds the request, controller and holder,
     * and binds the drawable to the callback.
     */
    private void loadImage(String src, LynxContext context, MarkdownDrawableCallback cb, boolean thumbnail, ScalingUtils.ScaleType scaleType) {
        this.src = src;
        this.context = context;
        Uri resolvedUrl = null;
        if (this.src != null) {
            // Redirection happens before parsing. A src with no scheme, such as "img/a.png", is
            // only logged and leaves resolvedUrl null.
            this.src = ImageUrlRedirectUtils.redirectUrl(getContext(), this.src);
            Uri uri = Uri.parse(this.src);
            if (uri.getScheme() == null) {
                LLog.e("Lynx", "Image src should not be relative url : " + this.src);
            } else {
                resolvedUrl = uri;
            }
        }

        // A null src or an unresolved URL stops here with no drawable. The countdown still runs so
        // a waiting constructor is released at once instead of after the full timeout.
        if (resolvedUrl == null || resolvedUrl == Uri.EMPTY) {
            loadLatch.countDown();
            return;
        }

        // With a null callback no request or holder is built, drawable stays null, and the block
        // below is skipped.
        if (cb != null) {
            ImageRequestBuilder imageReqBuilder = ImageRequestBuilder.newBuilderWithSource(resolvedUrl);
            if (thumbnail) {
                imageReqBuilder.setResizeOptions(resizeOptions);
            }
            ByteDanceFrescoUtils.fixAnimationBug(imageReqBuilder);
            LynxNetworkImageRequest request = LynxNetworkImageRequest.fromBuilderWithHeaders(imageReqBuilder, null);

            this.builder = Fresco.newDraweeControllerBuilder();
            this.scaleType = scaleType;
            this.listener = new BaseControllerListener() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    String errmsg = throwable == null ? "unknown" : throwable.getMessage();
                    int errorCode = ImageErrorCodeUtils.checkImageExceptionCategory(ImageErrorCodeUtils.checkImageException(throwable));
                    LynxError error = new LynxError(errorCode, "Failed to load image: ", "", "error");
                    error.setRootCause(errmsg);
                    getContext().reportResourceError(MarkdownImage.this.src, "image", error);
                }

                @Override
                public void onFinalImageSet(String id, Object image, Animatable anim) {
                    super.onFinalImageSet(id, image, anim);
                    if (image instanceof CloseableStaticBitmap) {
                        CloseableStaticBitmap ist = (CloseableStaticBitmap) image;
                        // The clone must be released. closeSafely further down runs on every
                        // branch, including when the clone is null.
                        CloseableReference<Bitmap> bitmapRef = ist.cloneUnderlyingBitmapReference();
                        if (bitmapRef == null) {
                            LynxError error = new LynxError(30102,
                                    "Failed to load image\uff0cthe reason is get null bitmap reference from response", "", "error");
                            getContext().reportResourceError(MarkdownImage.this.src, "image", error);
                        } else {
                            Bitmap bitmap = bitmapRef.get();
                            if (bitmap == null) {
                                LynxError error = new LynxError(30102,
                                        "Failed to load image\uff0cthe reason is get null bitmap from response", "", "error");
                                getContext().reportResourceError(MarkdownImage.this.src, "image", error);
                            } else {
                                // Both sizes come from the bitmap's pixel dimensions passed
                                // through TTTextUtils.Dp2Px. loaded is set before notifying, so
                                // the callback sees the final sizes.
                                width = (int) TTTextUtils.Dp2Px(bitmap.getWidth());
                                height = (int) TTTextUtils.Dp2Px(bitmap.getHeight());
                                loaded = true;
                                cb.notifyShadowNode();
                            }
                        }
                        CloseableReference.closeSafely(bitmapRef);
                    } else if (anim instanceof AnimatedDrawable2) {
                        AnimatedDrawable2 animatedDrawable = (AnimatedDrawable2) anim;
                        width = (int) TTTextUtils.Dp2Px(animatedDrawable.getIntrinsicWidth());
                        height = (int) TTTextUtils.Dp2Px(animatedDrawable.getIntrinsicHeight());
                        // The backend is wrapped before applyFrameScheduler runs, because that
                        // method reads getAnimationBackend and so builds its scheduler on the
                        // wrapped backend.
                        animatedDrawable.setAnimationBackend(new LoopCountModifyingBackend(animatedDrawable.getAnimationBackend(), 0));
                        applyFrameScheduler(animatedDrawable);
                        loaded = true;
                        cb.notifyShadowNode();
                    }
                }

                // Does nothing when the reflected field is null. Otherwise it installs a
                // DropFramesFrameScheduler through that field; an IllegalAccessException goes to
                // EnsureManager.a, and fixSlowBug still runs afterwards.
                public void applyFrameScheduler(AnimatedDrawable2 animatedDrawable) {
                    if (BdFrescoUtilHook.sFrameSchedulerField == null) {
                        return;
                    }
                    DropFramesFrameScheduler frameScheduler = new DropFramesFrameScheduler(animatedDrawable.getAnimationBackend());
                    try {
                        BdFrescoUtilHook.sFrameSchedulerField.set(animatedDrawable, frameScheduler);
                    } catch (IllegalAccessException e) {
                        EnsureManager.a(e);
                    }
                    ByteDanceFrescoUtils.fixSlowBug(animatedDrawable);
                }
            };

            Resources resources = getContext().getResources();
            GenericDraweeHierarchyBuilder hierarchyBuilder = GenericDraweeHierarchyBuilder.newInstance(resources);
            this.holder = new DraweeHolder<>(hierarchyBuilder.build());

            // The builder is reset before use and again after, so no request or listener stays in
            // it. setOldController passes the holder's current controller into the new one.
            this.controller = builder.reset().setAutoPlayAnimations(true).setOldController(holder.getController()).setCallerContext(context.getFrescoCallerContext()).setImageRequest(request).setControllerListener(listener).build();
            holder.setController(this.controller);
            builder.reset();
            // This top-level drawable is what MarkdownImageRunDelegate.draw paints.
            this.drawable = holder.getTopLevelDrawable();
        }
        if (this.drawable != null) {
            drawable.setCallback(cb);
            // The scale type is set on the hierarchy only after the controller is attached, and
            // only when a drawable exists.
            holder.getHierarchy().setActualImageScaleType(this.scaleType);
            Canvas canvas = new Canvas();
            this.drawable.draw(canvas);
        }
        loadLatch.countDown();
    }

    MarkdownImage(String src, LynxContext context, MarkdownDrawableCallback callback, ScalingUtils.ScaleType scaleType, boolean thumbnail, boolean waitLoad) {
        // loadImage writes public fields such as width, height, drawable and loaded, which callers
        // read after construction.
        UIThreadUtils.runOnUiThreadImmediately(() -> loadImage(src, context, callback, thumbnail, scaleType));

        if (waitLoad) {
            try {
                // Waits at most 100 ms and ignores whether the latch reached zero, so the
                // constructor can return before loadImage finishes. An interrupt is printed and
                // otherwise ignored.
                loadLatch.await(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
