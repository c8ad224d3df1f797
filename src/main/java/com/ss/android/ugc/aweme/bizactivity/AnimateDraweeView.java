/*
 * Image view that binds animated images from a drawable resource id or a UrlModel through a
 * FrescoAnimatedBinder created on first use. It starts or stops the animation as the view or its
 * window changes visibility. Each bind overload ends in one that skips the rebind when the id or
 * model equals the last one bound. Each check looks only at its own field, so binding a URL does
 * not reset the remembered id.
 */
package com.ss.android.ugc.aweme.bizactivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.base.utils.FrescoAnimateHelper;
import com.ss.android.ugc.aweme.base.utils.Objects;

public class AnimateDraweeView extends RemoteImageView {

    /**
     * Last bound resource id; it starts at 0, so binding id 0 before any other id does nothing.
     */
    private int drawableId;

    private UrlModel urlModel;

    private FrescoAnimateHelper.FrescoAnimatedBinder frescoAnimatedBinder;

    // Starts the animation when visible, stops it otherwise
    private void autoAnim(int i) {
        DraweeController controller;
        // A NullPointerException from getController is treated as having no controller, so the
        // animation is left alone.
        try {
            controller = getController();
        } catch (NullPointerException e) {
            e.printStackTrace();
            controller = null;
        }
        if (controller != null) {
            Animatable animatable = controller.getAnimatable();
            if (animatable != null) {
                // 0 is View.VISIBLE; any other value, INVISIBLE or GONE, stops the animation.
                if (i == 0) {
                    animatable.start();
                } else {
                    animatable.stop();
                }
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        autoAnim(i);
    }

    @Override
    protected void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        // When the window becomes visible but this view is not VISIBLE, 8 (GONE) is passed on so
        // the animation stays stopped; a hidden window's value is passed through unchanged.
        if (i == 0) {
            if (getVisibility() == 0) {
                i = 0;
            } else {
                i = 8;
            }
        }
        autoAnim(i);
    }

    @Override
    public void setController(DraweeController draweeController) {
        super.setController(draweeController);
    }

    public void bind(UrlModel urlModel) {
        // Defaults to flag false and RGB_565.
        bind(urlModel, false, Bitmap.Config.RGB_565);
    }

    public AnimateDraweeView(Context context) {
        super(context);
    }

    public AnimateDraweeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimateDraweeView(Context context, GenericDraweeHierarchy genericDraweeHierarchy) {
        super(context, genericDraweeHierarchy);
    }

    public AnimateDraweeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void bind(int i, boolean z, Bitmap.Config config) {
        bind(i, z, config, (BaseControllerListener<ImageInfo>) null);
    }

    /**
     * Unlike the other int overloads, this one builds the binder with the flag z and uses its
     * three-argument bind; the flag counts only when no binder exists yet, since the binder is
     * reused afterwards.
     */
    public void bind(int drawableId, Bitmap.Config config, boolean z) {
        if (this.drawableId != drawableId) {
            this.drawableId = drawableId;
            if (this.frescoAnimatedBinder == null) {
                this.frescoAnimatedBinder = new FrescoAnimateHelper.FrescoAnimatedBinder(z);
            }
            this.frescoAnimatedBinder.bind(this, this.drawableId, config);
        }
    }

    public void bind(UrlModel urlModel, boolean z, Bitmap.Config config) {
        bind(urlModel, z, config, (BaseControllerListener<ImageInfo>) null);
    }

    public void bind(int i, Bitmap.Config config) {
        bind(i, false, config, (BaseControllerListener<ImageInfo>) null);
    }

    /**
     * A binder created here uses the no-argument constructor and is reused by all later binds of
     * either kind.
     */
    public void bind(int drawableId, boolean z, Bitmap.Config config, BaseControllerListener<ImageInfo> baseControllerListener) {
        if (this.drawableId != drawableId) {
            this.drawableId = drawableId;
            if (this.frescoAnimatedBinder == null) {
                this.frescoAnimatedBinder = new FrescoAnimateHelper.FrescoAnimatedBinder();
            }
            this.frescoAnimatedBinder.bind(this, this.drawableId, z, config, baseControllerListener);
        }
    }

    public void bind(UrlModel urlModel, boolean z, Bitmap.Config config, BaseControllerListener<ImageInfo> baseControllerListener) {
        // When the model is equal by Objects.equals, nothing is rebound and the given listener is
        // never attached.
        if (!Objects.equals(this.urlModel, urlModel)) {
            this.urlModel = urlModel;
            if (this.frescoAnimatedBinder == null) {
                this.frescoAnimatedBinder = new FrescoAnimateHelper.FrescoAnimatedBinder();
            }
            FrescoAnimateHelper.FrescoAnimatedBinder frescoAnimatedBinder = this.frescoAnimatedBinder;
            UrlModel currentUrlModel = this.urlModel;
            frescoAnimatedBinder.bind(this, currentUrlModel, z, config, baseControllerListener);
        }
    }
}
