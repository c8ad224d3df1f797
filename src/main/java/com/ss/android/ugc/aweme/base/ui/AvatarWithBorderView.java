/*
 * Avatar image with an outline. init adds a 1dp border in a fixed color plus 1dp padding to the
 * rounding params inherited from AvatarImageView, and the setters change width or color later.
 * Each change is skipped when the hierarchy has no rounding params, so a view without rounding
 * shows no border.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.UIUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * 带有外边框的头像
 */
public class AvatarWithBorderView extends AvatarImageView {

    private ResizeOptions resizeOptions;

    public AvatarWithBorderView(Context context) {
        super(context);
    }

    public AvatarWithBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarWithBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public AvatarWithBorderView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public AvatarWithBorderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setResizeOptions(ResizeOptions resizeOptions) {
        this.resizeOptions = resizeOptions;
    }

    /**
     * The parent's init runs first, so the hierarchy's rounding params exist before they are
     * adjusted.
     */
    @Override
    protected void init() {
        super.init();
        if (getHierarchy().getRoundingParams() != null) {
            (getHierarchy().getRoundingParams()).setBorderWidth(UIUtils.dip2Px(getContext(), 1));
            (getHierarchy().getRoundingParams()).setBorderColor(getResources().getColor(2131231722));
            (getHierarchy().getRoundingParams()).setPadding(UIUtils.dip2Px(getContext(), 1));
        }
    }

    /**
     * Width in raw pixels, unlike setBorderWidth.
     */
    public void setBorderWidthPx(int width) {
        if (getHierarchy().getRoundingParams() != null) {
            (getHierarchy().getRoundingParams()).setBorderWidth(width);
        }
    }

    /**
     * Takes a color resource ID, resolved through ContextCompat, not a color value.
     */
    public void setBorderColor(int colorRes) {
        if (getHierarchy().getRoundingParams() != null) {
            (getHierarchy().getRoundingParams())
                    .setBorderColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * Width in dp. For example, 2 becomes 2 × density pixels, which is 6 at density 3.0.
     */
    public void setBorderWidth(int borderWidth) {
        if (getHierarchy().getRoundingParams() != null) {
            (getHierarchy()
                    .getRoundingParams()).setBorderWidth(UIUtils.dip2Px(getContext(), borderWidth));
        }
    }

}
