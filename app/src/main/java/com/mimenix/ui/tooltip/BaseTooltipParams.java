/*
 * Holds the settings for one tooltip, copied once from a fluent builder into the params object. A
 * Builder is made from the anchor view, which supplies the context, the default background colour
 * and the padding from resources. Its setters change fields and return the builder, and build()
 * passes the builder to the params constructor. That constructor fills in a 5000 ms delay and
 * resource-based maximum sizes when the builder has no values flagged for them.
 * InformationTooltipParams extends both the params class and the builder to add its own content.
 */
package com.mimenix.ui.tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BaseTooltipParams {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected long delayMillis;
    protected View.OnClickListener clickListener;
    protected View arrowView;
    protected Context context;
    protected boolean cancelable;
    protected View contentView;
    protected View anchorView;
    protected int gravity;
    protected int offsetX;
    protected int offsetY;
    protected int maxWidth;
    protected int maxHeight;
    protected boolean dismissOnTouchOutside;
    protected boolean outsideTouchable;
    protected OnTooltipShowListener showListener;
    protected OnTooltipDismissListener dismissListener;
    protected CharSequence text;
    /**
     * These style fields have package access, so only code in this package reads or sets them
     * directly; the builder fills them from resources or from its setters.
     */
    int backgroundColor;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    boolean hasShadow;
    protected boolean animated;
    protected String tag;

    /**
     * Extra is not taken from the builder; it stays null until setExtra is called and is held as
     * an opaque object.
     */
    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * Copies every builder field except maxLines into the params, and maxLines stays on the
     * builder for subclasses to read. Nothing is copied if the redirect check returns early.
     */
    public BaseTooltipParams(Builder<?> builder) {
        // A hotfix patch may take over this constructor.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(builder, this, redirect, false, 302316).a) {
            return;
        }
        this.context = builder.context;
        // Delay and size limits are resolved only when a context exists; with a null context, from
        // a builder made with a null anchor, delayMillis, maxWidth and maxHeight all stay 0.
        if (this.context != null) {
            if (!builder.hasDelay) {
                // The has-flags choose between the builder value and a default, so an explicit 0
                // set with its flag true is kept as 0 rather than replaced by the default.
                this.delayMillis = 5000L;
            } else {
                this.delayMillis = builder.delayMillis;
            }
            if (!builder.hasMaxWidth) {
                // Sizes come from dimension resources in pixels, so the limits follow the device
                // density.
                this.maxWidth = this.context.getResources().getDimensionPixelSize(R.dimen.layout_tooltip_content_width_max);
            } else {
                this.maxWidth = builder.maxWidth;
            }
            if (!builder.hasMaxHeight) {
                this.maxHeight = this.context.getResources().getDimensionPixelSize(R.dimen.layout_tooltip_content_height_max);
            } else {
                this.maxHeight = builder.maxHeight;
            }
        }
        this.anchorView = builder.anchorView;
        this.contentView = builder.contentView;
        this.arrowView = builder.arrowView;
        this.clickListener = builder.clickListener;
        this.gravity = builder.gravity;
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.cancelable = builder.cancelable;
        this.dismissOnTouchOutside = builder.dismissOnTouchOutside;
        this.outsideTouchable = builder.outsideTouchable;
        this.showListener = builder.showListener;
        this.dismissListener = builder.dismissListener;
        this.text = builder.text;
        this.backgroundColor = builder.backgroundColor;
        this.paddingLeft = builder.paddingLeft;
        this.paddingTop = builder.paddingTop;
        this.paddingRight = builder.paddingRight;
        this.paddingBottom = builder.paddingBottom;
        this.hasShadow = builder.hasShadow;
        this.animated = builder.animated;
    }

    /**
     * The self-typed parameter T lets each setter return the concrete subclass builder, so a chain
     * such as setText(...).setGravity(...) on a subclass builder keeps the subclass type; the (T)
     * casts are unchecked and hold only when T is the class that extends this builder.
     */
    public static class Builder<T extends Builder<T>> {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected Context context;
        protected long delayMillis;
        protected boolean hasDelay;
        protected View.OnClickListener clickListener;
        protected boolean cancelable;
        protected View anchorView;
        protected View contentView;
        protected int gravity;
        protected int offsetX;
        protected int offsetY;
        protected int maxWidth;
        protected boolean hasMaxWidth;
        protected int maxHeight;
        protected boolean hasMaxHeight;
        protected boolean dismissOnTouchOutside;
        protected boolean outsideTouchable;
        protected OnTooltipShowListener showListener;
        protected OnTooltipDismissListener dismissListener;
        protected CharSequence text;
        int backgroundColor;
        int paddingLeft;
        int paddingTop;
        int paddingRight;
        int paddingBottom;
        boolean hasShadow;
        protected int maxLines;
        protected View arrowView;
        boolean animated;

        /**
         * Defaults set before the null check apply even to a null anchor: gravity TOP, unlimited
         * maxLines and cancelable true.
         */
        public Builder(View anchorView) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(anchorView, this, redirect, false, 302313).a) {
                return;
            }
            this.gravity = Gravity.TOP;
            this.maxLines = Integer.MAX_VALUE;
            this.cancelable = true;
            this.anchorView = anchorView;
            // A null anchor leaves context null and colour and padding at 0, which later makes the
            // params constructor skip its defaults as well.
            if (this.anchorView != null) {
                this.context = anchorView.getContext();
                this.backgroundColor = ContextCompat.getColor(this.context, R.color.layout_tooltip_background);
                // All four paddings, top and bottom included, use the same horizontal padding
                // dimension.
                this.paddingLeft = this.context.getResources().getDimensionPixelSize(R.dimen.layout_tooltip_padding_horizontal);
                this.paddingTop = this.context.getResources().getDimensionPixelSize(R.dimen.layout_tooltip_padding_horizontal);
                this.paddingRight = this.context.getResources().getDimensionPixelSize(R.dimen.layout_tooltip_padding_horizontal);
                this.paddingBottom = this.context.getResources().getDimensionPixelSize(R.dimen.layout_tooltip_padding_horizontal);
            }
        }

        /**
         * When the redirect result's flag is set, its b field is cast and returned instead of a
         * new params object.
         */
        public BaseTooltipParams build() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                PatchProxyResult result = PatchProxy.a(this, redirect, false, 302314);
                if (result.a) {
                    return (BaseTooltipParams) result.b;
                }
            }
            return new BaseTooltipParams(this);
        }

        public T setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (T) this;
        }

        public T setText(CharSequence text) {
            this.text = text;
            return (T) this;
        }

        public T setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return (T) this;
        }

        public T setGravity(int gravity) {
            this.gravity = gravity;
            return (T) this;
        }

        public T setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return (T) this;
        }

        public T setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
            return (T) this;
        }

        public T setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return (T) this;
        }

        public T setContentView(View contentView) {
            this.contentView = contentView;
            return (T) this;
        }

        public T setOnDismissListener(OnTooltipDismissListener listener) {
            this.dismissListener = listener;
            return (T) this;
        }

        /**
         * Delegates to setOnDismissListener, so a subclass that overrides that method changes the
         * behaviour of both names.
         */
        public T setDismissListener(OnTooltipDismissListener listener) {
            return setOnDismissListener(listener);
        }

        public T setOnShowListener(OnTooltipShowListener listener) {
            this.showListener = listener;
            return (T) this;
        }
    }
}
