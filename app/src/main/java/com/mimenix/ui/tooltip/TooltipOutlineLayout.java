/*
 * Draws a tooltip bubble, a rounded rectangle with a curved arrow on one side, around one content
 * view and an optional overlay view behind it, and places the bubble next to an anchor. Callers
 * set the anchor view, anchor bounds, window visible rect, suggested insets, gravity and content
 * view before the first measure, because onMeasure and updateArrowPath dereference all of them.
 * onMeasure sizes the content from padding, min and max width and the insets. It then positions
 * the bubble against the anchor inside the visible window and records the result in finalInsets
 * and arrowOffset. updateArrowPath rebuilds arrowPath from those values, onLayout places the
 * children inside finalInsets, and draw and onDraw paint the shadow, the fill and the optional
 * clip from that one path.
 */
package com.mimenix.ui.tooltip;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TooltipOutlineLayout extends FrameLayout {
    // Set by the hotfix framework when methods of this class are patched.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * When true, onDraw fills the whole view and draw then erases everything outside arrowPath, so
     * the children are cut to the bubble shape too; when false, only the path itself is filled.
     */
    private boolean clipContent;
    private Paint clipPaint;
    /**
     * Sits at child index 0, under the content, and is sized and placed to the bubble body without
     * the arrow.
     */
    private View backgroundOverlay;
    private View contentView;
    private View anchorView;
    /**
     * Compared against 48, 80, 8388611 and 8388613 in onMeasure, updateArrowPath and onLayout to
     * choose the side the arrow is drawn on and the side the content moves away from.
     */
    private int layoutGravity;
    /**
     * Outline in bubble-local coordinates, with the origin at finalInsets.left and
     * finalInsets.top; rebuilt on every measure and shared by the shadow, fill and clip passes,
     * each of which sets its own fill type.
     */
    private Path arrowPath;
    /**
     * Also the corner radius: setCornerBounds makes each corner oval a square of side 2 *
     * arrowSize, and onMeasure keeps the arrow tip at least arrowSize plus half the arrow base
     * away from the bubble's ends.
     */
    private int arrowSize;
    private int leftPadding;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    /**
     * arrowWidth is the length of the arrow's base along the edge; arrowHeight is how far the tip
     * sticks out past that edge, and it is added to the total size on the arrow's axis.
     */
    private int arrowWidth;
    private int arrowHeight;
    private Paint backgroundPaint;
    private int minWidth;
    private int maxWidth;
    private Paint shadowPaint;
    /**
     * curveControlOffset moves the outer control points of the two arrow curves along the base
     * toward the tip; curveControlSpread places the control points on either side of the tip,
     * which rounds it off.
     */
    private float curveControlOffset;
    private float curveControlSpread;

    /**
     * Reused ovals for the four corner arcs, filled in the order the path visits them; which
     * physical corner each one holds depends on the gravity branch in updateArrowPath.
     */
    private RectF topLeftCorner;
    private RectF topRightCorner;
    private RectF bottomRightCorner;
    private RectF bottomLeftCorner;

    /**
     * Inputs for onMeasure: the anchor's rect and the visible window must share one coordinate
     * space, since onMeasure subtracts one from the other, and in suggestedInsets a side of -1
     * means no suggestion.
     */
    private Rect anchorBounds;
    private Rect windowVisibleRect;
    private Rect suggestedInsets;

    /**
     * Set only from blurRadius and shadowOffset; its bottom exceeds its top by 2 * shadowOffset,
     * matching the downward shift of the shadow in draw.
     */
    private Rect arrowRect;
    /**
     * Smallest gap kept to the window edges, the same tooltip_min_inset value on all four sides.
     */
    private Rect minInsets;
    /**
     * Per side, the larger of arrowRect and minInsets; these are the caps onMeasure applies to the
     * insets it derives from the anchor and window.
     */
    private Rect maxInsets;
    /**
     * Gaps between the view edges and the bubble, written by onMeasure; the measured size is the
     * bubble size plus these gaps, and the path, the layout and the drawing are all shifted by the
     * left and top values.
     */
    private Rect finalInsets;
    /**
     * Shift of the arrow tip from the middle of its edge, so the tip still points at the anchor's
     * center when the bubble has been pushed inward; after onMeasure only one axis is nonzero.
     */
    private PointF arrowOffset;
    /**
     * The arrow tip in view coordinates, also used as this view's pivot.
     */
    private PointF arrowMiddlePoint;

    /**
     * Returns the field itself, not a copy, so the value follows later measures and any change a
     * caller makes alters this view's state; the same holds for the three Rect getters below.
     */
    PointF getArrowMiddlePointPosition() {
        return arrowMiddlePoint;
    }


    Rect getFinalInsets() {
        return finalInsets;
    }

    Rect getMaxInsets() {
        return maxInsets;
    }

    Rect getMinInsets() {
        return minInsets;
    }

    private int getHorizontalPadding() {
        return leftPadding + rightPadding;
    }

    private int getVerticalPadding() {
        return topPadding + bottomPadding;
    }

    /**
     * shadowOffset shifts the shadow down in draw; blurRadius sets the BlurMaskFilter radius, and
     * a value of 0 or less turns the shadow off.
     */
    private int shadowOffset;
    private int blurRadius;

    /**
     * Example: blurRadius 12 and shadowOffset 4 give left 12, top 8, right 12 and bottom 16. This
     * must run before computeMaxInsets, which reads arrowRect.
     */
    private void updateArrowRect() {
        arrowRect.left = blurRadius;
        arrowRect.top = blurRadius - shadowOffset;
        arrowRect.right = blurRadius;
        arrowRect.bottom = blurRadius + shadowOffset;
    }


    /**
     * Reads the anchor's layout direction, not this view's, so the arrow side and the content
     * shift follow the anchor; when the redirect handles the call, its result.e is returned
     * instead.
     */
    private boolean isRtl() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 302338);
            if (result.a) {
                return result.e;
            }
        }
        return ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Example: arrowRect (12, 8, 12, 16) with minInsets of 10 on every side gives maxInsets (12,
     * 10, 12, 16). Both minInsets and arrowRect must be filled first, as init does.
     */
    private void computeMaxInsets() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 302342).a) {
            return;
        }
        maxInsets.left = Math.max(arrowRect.left, minInsets.left);
        maxInsets.top = Math.max(arrowRect.top, minInsets.top);
        maxInsets.right = Math.max(arrowRect.right, minInsets.right);
        maxInsets.bottom = Math.max(arrowRect.bottom, minInsets.bottom);
    }

    private void initShadowPaint() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 302334).a) {
            return;
        }
        // With blurRadius at 0 or less, shadowPaint stays null and draw skips the shadow pass.
        if (this.blurRadius > 0) {
            this.shadowPaint = new Paint(1);
            this.shadowPaint.setColor(-16777216);
            TypedValue typedValue = new TypedValue();
            getContext().getResources().getValue(R.dimen.tooltip_shadow_alpha, typedValue, true);
            // tooltip_shadow_alpha is read as a float and scaled to 0..255, so 0.2 gives 51; this
            // replaces the alpha of the color set just above.
            this.shadowPaint.setAlpha((int) (typedValue.getFloat() * 255.0f));
            this.shadowPaint.setMaskFilter(new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
    }

    private void init() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 302333).a) {
            return;
        }
        this.backgroundPaint = new Paint(1);
        this.backgroundPaint.setColor(getContext().getResources().getColor(R.color.background));
        // A ViewGroup skips onDraw by default, and onDraw is where the bubble fill is painted.
        setWillNotDraw(false);
        this.arrowPath = new Path();
        this.arrowSize = getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_size);
        this.arrowWidth = getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_width);
        this.arrowHeight = getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_arrow_height);
        this.curveControlOffset = getContext().getResources().getDimension(R.dimen.curve_control_offset_in);
        this.curveControlSpread = getContext().getResources().getDimension(R.dimen.curve_control_spread);
        this.shadowOffset = getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_shadow_offset);
        this.blurRadius = getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_blur_radius);
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.tooltip_min_inset);
        // Every side gets the same minimum inset; minInsets must already be allocated, which the
        // constructor does before calling init.
        this.minInsets.set(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // Order matters: arrowRect first, then maxInsets from arrowRect and minInsets, then the
        // shadow paint, which depends on blurRadius.
        updateArrowRect();
        computeMaxInsets();
        initShadowPaint();
        // Layer type 1 puts the view on a software layer, which renders the BlurMaskFilter of the
        // shadow paint.
        setLayerType(1, null);
    }

    /**
     * These setters store the reference without requestLayout; the next onMeasure reads each value
     * as it stands at that point.
     */
    void setAnchorBounds(Rect rect) {
        this.anchorBounds = rect;
    }

    void setAnchorView(View view) {
        this.anchorView = view;
    }

    void setLayoutGravity(int gravity) {
        this.layoutGravity = gravity;
    }

    public void setSuggestedInsets(Rect rect) {
        this.suggestedInsets = rect;
    }

    void setWindowVisibleRect(Rect rect) {
        this.windowVisibleRect = rect;
    }

    /**
     * Adds through FrameLayout; onMeasure and onLayout only size and place contentView and
     * backgroundOverlay, so any other child is neither measured nor positioned by this class.
     */
    @Override
    public void addView(View view) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 302355).a) {
            return;
        }
        super.addView(view);
    }

    void setBackgroundOverlay(View view) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 302337).a) {
            return;
        }
        // Replaces the previous overlay; index 0 makes it the first child, so it is drawn under
        // the content.
        View previous = this.backgroundOverlay;
        if (previous != null) {
            removeView(previous);
        }
        this.backgroundOverlay = view;
        if (view != null) {
            addView(view, 0);
        }
    }

    /**
     * Padding lies between the bubble edge and the content; onMeasure and onLayout both read it,
     * so each padding setter calls requestLayout.
     */
    void setBottomPadding(int padding) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(padding, this, redirect, false, 302344).a) {
            return;
        }
        this.bottomPadding = padding;
        requestLayout();
    }

    /**
     * Only changes backgroundPaint, which is used for the path fill and, with clipContent, for the
     * full-view fill; invalidate redraws without a new layout.
     */
    void setColor(int color) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(color, this, redirect, false, 302352).a) {
            return;
        }
        this.backgroundPaint.setColor(color);
        invalidate();
    }

    void setLeftPadding(int padding) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(padding, this, redirect, false, 302351).a) {
            return;
        }
        this.leftPadding = padding;
        requestLayout();
    }

    void setMaxWidth(int width) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(width, this, redirect, false, 302336).a) {
            return;
        }
        this.maxWidth = width;
        requestLayout();
    }

    void setMinWidth(int width) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(width, this, redirect, false, 302332).a) {
            return;
        }
        this.minWidth = width;
        requestLayout();
    }

    void setRightPadding(int padding) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(padding, this, redirect, false, 302343).a) {
            return;
        }
        this.rightPadding = padding;
        requestLayout();
    }

    /**
     * Same effect as setColor: both set the backgroundPaint color and invalidate.
     */
    void setTooltipBackgroundColor(int color) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(color, this, redirect, false, 302346).a) {
            return;
        }
        this.backgroundPaint.setColor(color);
        invalidate();
    }

    void setTopPadding(int padding) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(padding, this, redirect, false, 302341).a) {
            return;
        }
        this.topPadding = padding;
        requestLayout();
    }

    public void setClipContent(boolean clipContent) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(clipContent, this, redirect, false, 302358).a) {
            return;
        }
        this.clipContent = clipContent;
        // The paint is created only when clipping is turned on; turning clipping off keeps the old
        // paint, which draw then no longer uses.
        if (clipContent) {
            // Erases everything outside the outline path after the children are drawn.
            this.clipPaint = new Paint(1);
            this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            this.clipPaint.setStyle(Paint.Style.FILL);
            // Only alpha matters under DST_OUT, and -1 has full alpha, so the covered area is
            // removed entirely.
            this.clipPaint.setColor(-1);
        }
        invalidate();
    }

    void setContentView(View view) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 302359).a) {
            return;
        }
        View previous = this.contentView;
        if (previous != null) {
            removeView(previous);
        }
        this.contentView = view;
        if (view != null) {
            // Added with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT); onMeasure reads
            // these layout params and measures again at minWidth when the width is -1.
            addView(view, -1, -2);
        }
    }

    public TooltipOutlineLayout(Context context) {
        super(context);
        // As in every method here, when changeQuickRedirect is set and the PatchProxy.a result
        // reports the call handled, the method body is skipped.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(context, this, redirect, false, 302354).a) {
            return;
        }
        // Allocated before init, which writes minInsets and arrowRect in place and calls
        // computeMaxInsets.
        this.topLeftCorner = new RectF();
        this.topRightCorner = new RectF();
        this.bottomRightCorner = new RectF();
        this.bottomLeftCorner = new RectF();
        this.arrowRect = new Rect();
        this.minInsets = new Rect();
        this.maxInsets = new Rect();
        this.finalInsets = new Rect();
        this.arrowOffset = new PointF();
        this.arrowMiddlePoint = new PointF();
        init();
    }

    @Override
    public void draw(Canvas canvas) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(canvas, this, redirect, false, 302350).a) {
            return;
        }
        // Shadow pass: the same outline filled with the blurred paint, shifted shadowOffset below
        // where onDraw fills it, and drawn before super.draw so the bubble covers it.
        if (this.shadowPaint != null) {
            canvas.save();
            canvas.translate(this.finalInsets.left, this.finalInsets.top + this.shadowOffset);
            this.arrowPath.setFillType(Path.FillType.WINDING);
            canvas.drawPath(this.arrowPath, this.shadowPaint);
            canvas.restore();
        }
        if (this.clipContent) {
            // Called only when clipping, before super.draw; the canvas.restore at the end of the
            // clip pass is its counterpart.
            CanvasCompat.saveLayer(canvas, getWidth(), getHeight(), null);
        }
        super.draw(canvas);
        if (this.clipContent) {
            canvas.translate(this.finalInsets.left, this.finalInsets.top);
            // INVERSE_WINDING fills everything outside the outline, and the DST_OUT paint erases
            // it, cutting the fill and the children to the bubble shape. The path keeps this fill
            // type afterwards, so the shadow and fill passes set WINDING again each time.
            this.arrowPath.setFillType(Path.FillType.INVERSE_WINDING);
            canvas.drawPath(this.arrowPath, this.clipPaint);
            canvas.restore();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(canvas, this, redirect, false, 302360).a) {
            return;
        }
        super.onDraw(canvas);
        // With clipping, the whole view is filled because draw later erases everything outside the
        // path; without clipping, only the path is filled.
        if (this.clipContent) {
            canvas.drawColor(this.backgroundPaint.getColor());
            return;
        }
        canvas.save();
        // The path is in bubble-local coordinates, so it is shifted by the top-left insets here,
        // as in draw.
        canvas.translate(this.finalInsets.left, this.finalInsets.top);
        this.arrowPath.setFillType(Path.FillType.WINDING);
        canvas.drawPath(this.arrowPath, this.backgroundPaint);
        canvas.restore();
    }

    @Override
    public void addView(View view, int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, index, this, redirect, false, 302340).a) {
            return;
        }
        super.addView(view, index);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, layoutParams, this, redirect, false, 302345).a) {
            return;
        }
        super.addView(view, layoutParams);
    }

    // Builds the outline: a rounded rectangle with a curved arrow on the side facing the anchor.
    private void updateArrowPath(int measuredWidth, int measuredHeight) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(measuredWidth, measuredHeight, this, redirect, false, 302348).a) {
            return;
        }
        // Bubble size without insets; the path spans (0, 0) to (width, height) and is translated
        // when drawn, and the arrow lies inside this box, so the body ends arrowHeight short of
        // the arrow's edge.
        int width = measuredWidth - this.finalInsets.left - this.finalInsets.right;
        int height = measuredHeight - this.finalInsets.top - this.finalInsets.bottom;
        // Same check as isRtl: gravity 8388611 puts the arrow on the right unless the anchor is
        // right-to-left, and 8388613 does the reverse.
        boolean rtl = ViewCompat.getLayoutDirection(this.anchorView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        this.arrowPath.reset();
        int gravity = this.layoutGravity;
        float startX;
        float startY;
        float startAngle;
        float firstEdgeEndX;
        float firstEdgeEndY;
        float arrowStartX;
        float arrowStartY;
        float control1X;
        float control1Y;
        float control2X;
        float control2Y;
        float tipX;
        float tipY;
        float control3X;
        float control3Y;
        float control4X;
        float control4Y;
        float arrowEndX;
        float arrowEndY;
        float secondEdgeEndX;
        float secondEdgeEndY;
        float thirdEdgeEndX;
        float thirdEdgeEndY;
        // Each branch fills in the same sequence: start point, corner arc, edge, corner arc, edge
        // to the arrow base, two cubic curves through the tip, edge, corner arc, edge, corner arc;
        // startAngle rotates the arc angles to suit.
        if (gravity == 48) {
            // Arrow on the bottom edge
            startX = this.arrowSize;
            startY = 0.0f;
            setCornerBounds(this.topLeftCorner, 0.0f, 0.0f);
            firstEdgeEndX = 0.0f;
            firstEdgeEndY = height - this.arrowHeight - this.arrowSize;
            setCornerBounds(this.topRightCorner, 0.0f, height - this.arrowHeight - this.arrowSize * 2);
            // Example: width 200, height 100, arrowWidth 20, arrowHeight 10 and zero offset put
            // the base ends at x 90 and 110 with y 90, and the tip at (100, 100); arrowOffset
            // shifts all three together.
            arrowStartX = (width - this.arrowWidth) / 2.0f + this.arrowOffset.x;
            arrowStartY = height - this.arrowHeight + this.arrowOffset.y;
            control1X = this.curveControlOffset + arrowStartX;
            control1Y = arrowStartY;
            tipX = width / 2.0f + this.arrowOffset.x;
            tipY = height + this.arrowOffset.y;
            control2X = tipX - this.curveControlSpread;
            control2Y = tipY;
            control3X = this.curveControlSpread + tipX;
            control3Y = tipY;
            arrowEndX = (this.arrowWidth + width) / 2.0f + this.arrowOffset.x;
            arrowEndY = height - this.arrowHeight + this.arrowOffset.y;
            control4X = arrowEndX - this.curveControlOffset;
            control4Y = arrowEndY;
            secondEdgeEndX = width - this.arrowSize;
            secondEdgeEndY = height - this.arrowHeight;
            setCornerBounds(this.bottomRightCorner, width - this.arrowSize * 2, height - this.arrowHeight - this.arrowSize * 2);
            thirdEdgeEndX = width;
            thirdEdgeEndY = this.arrowSize;
            setCornerBounds(this.bottomLeftCorner, width - this.arrowSize * 2, 0.0f);
            startAngle = 270.0f;
        } else if (gravity == 80) {
            // Arrow on the top edge
            startX = width - this.arrowSize;
            startY = height;
            setCornerBounds(this.topLeftCorner, width - this.arrowSize * 2, height - this.arrowSize * 2);
            firstEdgeEndX = width;
            firstEdgeEndY = this.arrowHeight + this.arrowSize;
            setCornerBounds(this.topRightCorner, width - this.arrowSize * 2, this.arrowHeight);
            arrowStartX = (this.arrowWidth + width) / 2.0f + this.arrowOffset.x;
            arrowStartY = this.arrowHeight + this.arrowOffset.y;
            control1X = arrowStartX - this.curveControlOffset;
            control1Y = arrowStartY;
            tipX = width / 2.0f + this.arrowOffset.x;
            tipY = this.arrowOffset.y;
            control2X = tipX + this.curveControlSpread;
            control2Y = tipY;
            control3X = tipX - this.curveControlSpread;
            control3Y = tipY;
            arrowEndX = (width - this.arrowWidth) / 2.0f + this.arrowOffset.x;
            arrowEndY = this.arrowHeight + this.arrowOffset.y;
            control4X = this.curveControlOffset + arrowEndX;
            control4Y = arrowEndY;
            secondEdgeEndX = this.arrowSize;
            secondEdgeEndY = this.arrowHeight;
            setCornerBounds(this.bottomRightCorner, 0.0f, this.arrowHeight);
            thirdEdgeEndX = 0.0f;
            thirdEdgeEndY = height - this.arrowSize;
            setCornerBounds(this.bottomLeftCorner, 0.0f, height - this.arrowSize * 2);
            startAngle = 90.0f;
        } else if ((gravity == 8388611 && !rtl) || (gravity == 8388613 && rtl)) {
            // Arrow on the right edge
            startX = 0.0f;
            startY = height - this.arrowSize;
            setCornerBounds(this.topLeftCorner, 0.0f, height - this.arrowSize * 2);
            firstEdgeEndX = width - this.arrowSize - this.arrowHeight;
            firstEdgeEndY = height;
            setCornerBounds(this.topRightCorner, width - this.arrowSize * 2 - this.arrowHeight, height - this.arrowSize * 2);
            arrowStartX = width - this.arrowHeight + this.arrowOffset.x;
            arrowStartY = (this.arrowWidth + height) / 2.0f + this.arrowOffset.y;
            control1X = arrowStartX;
            control1Y = arrowStartY - this.curveControlOffset;
            tipX = width + this.arrowOffset.x;
            tipY = height / 2.0f + this.arrowOffset.y;
            control2X = tipX;
            control2Y = tipY + this.curveControlSpread;
            control3X = tipX;
            control3Y = tipY - this.curveControlSpread;
            arrowEndX = width - this.arrowHeight + this.arrowOffset.x;
            arrowEndY = this.arrowOffset.y + (height - this.arrowWidth) / 2.0f;
            control4X = arrowEndX;
            control4Y = this.curveControlOffset + arrowEndY;
            secondEdgeEndX = width - this.arrowHeight;
            secondEdgeEndY = this.arrowSize;
            setCornerBounds(this.bottomRightCorner, width - this.arrowHeight - this.arrowSize * 2, 0.0f);
            thirdEdgeEndX = this.arrowSize;
            thirdEdgeEndY = 0.0f;
            setCornerBounds(this.bottomLeftCorner, 0.0f, 0.0f);
            startAngle = 180.0f;
        } else {
            // Arrow on the left edge
            startX = width;
            startY = this.arrowSize;
            setCornerBounds(this.topLeftCorner, width - this.arrowSize * 2, 0.0f);
            firstEdgeEndX = this.arrowSize + this.arrowHeight;
            firstEdgeEndY = 0.0f;
            setCornerBounds(this.topRightCorner, this.arrowHeight, 0.0f);
            arrowStartX = this.arrowHeight + this.arrowOffset.x;
            arrowStartY = (height - this.arrowWidth) / 2.0f + this.arrowOffset.y;
            control1X = arrowStartX;
            control1Y = this.curveControlOffset + arrowStartY;
            tipX = this.arrowOffset.x;
            tipY = height / 2.0f + this.arrowOffset.y;
            control2X = tipX;
            control2Y = tipY - this.curveControlSpread;
            control3X = tipX;
            control3Y = this.curveControlSpread + tipY;
            arrowEndX = this.arrowOffset.x + this.arrowHeight;
            arrowEndY = this.arrowOffset.y + (this.arrowWidth + height) / 2.0f;
            control4X = arrowEndX;
            control4Y = arrowEndY - this.curveControlOffset;
            secondEdgeEndX = this.arrowHeight;
            secondEdgeEndY = height - this.arrowSize;
            setCornerBounds(this.bottomRightCorner, this.arrowHeight, height - this.arrowSize * 2);
            thirdEdgeEndX = width - this.arrowSize;
            thirdEdgeEndY = height;
            setCornerBounds(this.bottomLeftCorner, width - this.arrowSize * 2, height - this.arrowSize * 2);
            startAngle = 0.0f;
        }
        // arcTo with a sweep of -90 runs counterclockwise, and each later arc starts 90 degrees
        // before the previous one, so the four corners join the edges in one closed loop.
        this.arrowPath.moveTo(startX, startY);
        this.arrowPath.arcTo(this.topLeftCorner, startAngle, -90.0f);
        this.arrowPath.lineTo(firstEdgeEndX, firstEdgeEndY);
        this.arrowPath.arcTo(this.topRightCorner, startAngle - 90.0f, -90.0f);
        this.arrowPath.lineTo(arrowStartX, arrowStartY);
        this.arrowPath.cubicTo(control1X, control1Y, control2X, control2Y, tipX, tipY);
        this.arrowPath.cubicTo(control3X, control3Y, control4X, control4Y, arrowEndX, arrowEndY);
        this.arrowPath.lineTo(secondEdgeEndX, secondEdgeEndY);
        this.arrowPath.arcTo(this.bottomRightCorner, startAngle - 180.0f, -90.0f);
        this.arrowPath.lineTo(thirdEdgeEndX, thirdEdgeEndY);
        this.arrowPath.arcTo(this.bottomLeftCorner, startAngle - 270.0f, -90.0f);
        this.arrowPath.close();
        // The tip in view coordinates, also set as the pivot, so scaling or rotating this view
        // happens around the tip.
        this.arrowMiddlePoint.x = this.finalInsets.left + tipX;
        this.arrowMiddlePoint.y = this.finalInsets.top + tipY;
        setPivotX(this.arrowMiddlePoint.x);
        setPivotY(this.arrowMiddlePoint.y);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(widthMeasureSpec, heightMeasureSpec, this, redirect, false, 302349).a) {
            return;
        }
        // Only the sizes of the two specs are used; their modes are ignored.
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int gravity = this.layoutGravity;
        // Gravity 8388611 or 8388613 puts the arrow on a side, so arrowHeight is added to the
        // width; every other value adds it to the height.
        boolean horizontal = gravity == 8388611 || gravity == 8388613;
        // Minimum bubble height: with a side arrow, room for two corners plus the arrow base;
        // otherwise two corners or the vertical padding, whichever is larger, plus arrowHeight.
        int minBubbleHeight = horizontal ? Math.max((this.arrowSize * 2) + this.arrowWidth, getVerticalPadding()) : Math.max(this.arrowSize * 2, getVerticalPadding()) + this.arrowHeight;
        Rect rect = this.suggestedInsets;
        // A side of -1 in suggestedInsets falls back to minInsets. Example: width 1080, both sides
        // -1, minInsets 16 and paddings of 12 each give 1080 - 16 - 16 - 24 = 1024.
        int availableWidth = widthSize - (rect.left == -1 ? this.minInsets : rect).left - (rect.right == -1 ? this.minInsets : rect).right - getHorizontalPadding();
        // Content width is capped both by the space left and by maxWidth less padding (and less
        // arrowHeight on a side), and never goes below 0. Example: 1024 available, maxWidth 600
        // and gravity 48 give min(1024, 576) = 576.
        int maxContentWidth = Math.max(0, Math.min(horizontal ? availableWidth - this.arrowHeight : availableWidth, this.maxWidth - getHorizontalPadding() - (horizontal ? this.arrowHeight : 0)));
        int availableHeight = heightSize - (rect.top == -1 ? this.minInsets : rect).top - (rect.bottom == -1 ? this.minInsets : rect).bottom - getVerticalPadding();
        int maxContentHeight = Math.max(0, horizontal ? availableHeight : availableHeight - this.arrowHeight);
        View view = this.contentView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Integer.MIN_VALUE is the AT_MOST mode, so wrap-content content can come out narrower
        // than the cap, while the content's own layout params still apply through
        // getChildMeasureSpec.
        view.measure(getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(maxContentWidth, Integer.MIN_VALUE), 0, layoutParams.width), getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(maxContentHeight, Integer.MIN_VALUE), 0, layoutParams.height));
        // MATCH_PARENT content that came out narrower than minWidth less padding is measured again
        // at exactly that width (1073741824 is the EXACTLY mode). Example: minWidth 120 with
        // padding 24 forces 96.
        if (layoutParams.width == -1) {
            int minContentWidth = this.minWidth - getHorizontalPadding();
            if (view.getMeasuredWidth() < minContentWidth) {
                view.measure(getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(minContentWidth, 1073741824), 0, layoutParams.width), getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(maxContentHeight, Integer.MIN_VALUE), 0, layoutParams.height));
            }
        }
        // Bubble body size without the arrow; bubbleWidth never drops below minWidth.
        int bubbleWidth = Math.max(view.getMeasuredWidth() + getHorizontalPadding(), this.minWidth);
        int bubbleHeight = Math.max(minBubbleHeight, view.getMeasuredHeight() + getVerticalPadding());
        View overlay = this.backgroundOverlay;
        if (overlay != null) {
            // The overlay is forced to exactly the body size, so it covers the bubble but not the
            // arrow.
            overlay.measure(getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(bubbleWidth, 1073741824), 0, layoutParams.width), getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(bubbleHeight, 1073741824), 0, layoutParams.height));
        }
        int totalWidth = bubbleWidth + (horizontal ? this.arrowHeight : 0);
        int totalHeight = bubbleHeight + (!horizontal ? this.arrowHeight : 0);
        // Reset on each pass; only the axis the bubble is centered on gets an offset below.
        this.arrowOffset.x = 0.0f;
        this.arrowOffset.y = 0.0f;
        // The centering axis depends on suggestedInsets, not on gravity: with left and right both
        // -1 the bubble is centered horizontally on the anchor, otherwise vertically.
        if (this.suggestedInsets.left == -1 && this.suggestedInsets.right == -1) {
            // Center horizontally on the anchor, kept inside the visible window
            int left = this.anchorBounds.left - (totalWidth - this.anchorView.getWidth()) / 2;
            int right;
            if (left - this.windowVisibleRect.left <= this.minInsets.left) {
                left = this.windowVisibleRect.left + this.minInsets.left;
                right = left + totalWidth;
            } else {
                right = left + totalWidth;
                if (right >= this.windowVisibleRect.right - this.minInsets.right) {
                    right = this.windowVisibleRect.right - this.minInsets.right;
                    left = right - totalWidth;
                }
            }
            float anchorCenterX = (this.anchorBounds.right + this.anchorBounds.left) / 2.0f;
            // The tip aims at the anchor's center but stays arrowSize plus half the base away from
            // each end. Continuing the anchor-at-0 example with arrowSize 8 and arrowWidth 20:
            // center 20 is clamped to 34, and 34 - 116 gives arrowOffset.x = -82.
            this.arrowOffset.x = MathUtils.clamp(anchorCenterX, left + this.arrowSize + this.arrowWidth / 2.0f, right - this.arrowSize - this.arrowWidth / 2.0f) - (right + left) / 2.0f;
            // The gap to the window on each side becomes the inset, capped by maxInsets.
            this.finalInsets.left = Math.min(left - this.windowVisibleRect.left, this.maxInsets.left);
            this.finalInsets.right = Math.min(this.windowVisibleRect.right - right, this.maxInsets.right);
            // With a suggested top, the bubble is fitted below the anchor: the top inset is taken
            // as given, and the bottom inset drops to minInsets.bottom when the bubble would run
            // past the window bottom.
            if (this.suggestedInsets.top != -1) {
                this.finalInsets.top = this.suggestedInsets.top;
                if (this.anchorBounds.bottom + totalHeight + this.minInsets.bottom > this.windowVisibleRect.bottom) {
                    this.finalInsets.bottom = this.minInsets.bottom;
                } else {
                    this.finalInsets.bottom = Math.min(Math.min(this.windowVisibleRect.bottom - this.anchorBounds.bottom, this.windowVisibleRect.height() - this.finalInsets.top) - totalHeight, this.maxInsets.bottom);
                }
            } else {
                // Otherwise the suggested bottom is used and the bubble is fitted above the anchor
                // in the same way, against the window top.
                this.finalInsets.bottom = this.suggestedInsets.bottom;
                if (this.anchorBounds.top - totalHeight - this.minInsets.top < this.windowVisibleRect.top) {
                    this.finalInsets.top = this.minInsets.top;
                } else {
                    this.finalInsets.top = Math.min(Math.min(this.anchorBounds.top - this.windowVisibleRect.top, this.windowVisibleRect.height() - this.finalInsets.bottom) - totalHeight, this.maxInsets.top);
                }
            }
        } else {
            // Center vertically on the anchor, kept inside the visible window
            int top = this.anchorBounds.top - (totalHeight - this.anchorView.getHeight()) / 2;
            int bottom;
            if (top - this.windowVisibleRect.top <= this.minInsets.top) {
                top = this.windowVisibleRect.top + this.minInsets.top;
                bottom = top + totalHeight;
            } else {
                bottom = top + totalHeight;
                if (bottom >= this.windowVisibleRect.bottom - this.minInsets.bottom) {
                    bottom = this.windowVisibleRect.bottom - this.minInsets.bottom;
                    top = bottom - totalHeight;
                }
            }
            float anchorCenterY = (this.anchorBounds.bottom + this.anchorBounds.top) / 2.0f;
            this.arrowOffset.y = MathUtils.clamp(anchorCenterY, top + this.arrowSize + this.arrowWidth / 2.0f, bottom - this.arrowSize - this.arrowWidth / 2.0f) - (bottom + top) / 2.0f;
            this.finalInsets.top = Math.min(top - this.windowVisibleRect.top, this.maxInsets.top);
            this.finalInsets.bottom = Math.min(this.windowVisibleRect.bottom - bottom, this.maxInsets.bottom);
            // Left and right insets mirror the top and bottom logic above: the bubble is fitted
            // right of the anchor when a left inset is suggested and left of it otherwise.
            if (this.suggestedInsets.left != -1) {
                this.finalInsets.left = this.suggestedInsets.left;
                if (this.anchorBounds.right + totalWidth + this.minInsets.right > this.windowVisibleRect.right) {
                    this.finalInsets.right = this.minInsets.right;
                } else {
                    this.finalInsets.right = Math.min(Math.min(this.windowVisibleRect.right - this.anchorBounds.right, this.windowVisibleRect.width() - this.finalInsets.left) - totalWidth, this.maxInsets.right);
                }
            } else {
                this.finalInsets.right = this.suggestedInsets.right;
                if (this.anchorBounds.left - totalWidth - this.minInsets.left < this.windowVisibleRect.left) {
                    this.finalInsets.left = this.minInsets.left;
                } else {
                    this.finalInsets.left = Math.min(Math.min(this.anchorBounds.left - this.windowVisibleRect.left, this.windowVisibleRect.width() - this.finalInsets.right) - totalWidth, this.maxInsets.left);
                }
            }
        }
        // The measured size includes the insets, and the path is rebuilt for it at once; onLayout
        // and draw rely on finalInsets and arrowPath matching this size.
        setMeasuredDimension(totalWidth + this.finalInsets.left + this.finalInsets.right, totalHeight + this.finalInsets.top + this.finalInsets.bottom);
        updateArrowPath(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Fills rectF with a square of side 2 * arrowSize whose top-left corner is (left, top), the
     * oval for a quarter-circle corner of radius arrowSize.
     */
    private void setCornerBounds(RectF rectF, float left, float top) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(rectF, left, top, this, redirect, false, 302357).a) {
            return;
        }
        rectF.set(left, top, left + (this.arrowSize * 2.0f), top + (this.arrowSize * 2.0f));
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, index, layoutParams, this, redirect, false, 302347).a) {
            return;
        }
        super.addView(view, index, layoutParams);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentRight;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(changed, left, top, right, bottom, this, redirect, false, 302356).a) {
            return;
        }
        // Content box: view bounds less finalInsets and padding, then less arrowHeight on the
        // arrow's side, the same side updateArrowPath chose.
        boolean isRtl = isRtl();
        int contentLeft = this.finalInsets.left + this.leftPadding;
        int contentTop = this.finalInsets.top + this.topPadding;
        int insetRight = (right - this.finalInsets.right) - this.rightPadding;
        int insetBottom = bottom - this.finalInsets.bottom;
        int contentBottom = insetBottom - this.bottomPadding;
        // The arrow is on the left for 8388613 with left-to-right and for 8388611 with
        // right-to-left, so the content starts arrowHeight further right.
        if ((this.layoutGravity != 8388613 || isRtl) && (this.layoutGravity != 8388611 || !isRtl)) {
            contentRight = insetRight;
        } else {
            contentRight = insetRight;
            contentLeft += this.arrowHeight;
        }
        // With the arrow on the right, the content ends arrowHeight sooner.
        if ((this.layoutGravity == 8388611 && !isRtl) || (this.layoutGravity == 8388613 && isRtl)) {
            contentRight -= this.arrowHeight;
        }
        // Gravity 80 puts the tip on the top edge and 48 puts it on the bottom edge, so the
        // content moves off that edge.
        if (this.layoutGravity == 80) {
            contentTop += this.arrowHeight;
        }
        if (this.layoutGravity == 48) {
            contentBottom -= this.arrowHeight;
        }
        int contentWidth = contentRight - contentLeft;
        int contentHeight = contentBottom - contentTop;
        // Children are placed only when the content box is non-empty; otherwise they keep their
        // previous positions.
        if (contentWidth > 0 && contentHeight > 0) {
            View view = this.backgroundOverlay;
            if (view != null) {
                // The overlay spans the content box plus padding, which is the bubble body without
                // the arrow.
                view.layout(contentLeft - this.leftPadding, contentTop - this.topPadding, contentRight + this.rightPadding, contentBottom + this.bottomPadding);
            }
            View view2 = this.contentView;
            // Content smaller than the box is centered in it; larger content starts at the box
            // edge. Example: box width 200 and measured width 180 give an offset of 10.
            int childLeft = contentLeft + ((Math.max(view2.getMeasuredWidth(), contentWidth) - view2.getMeasuredWidth()) / 2);
            int childTop = contentTop + ((Math.max(view2.getMeasuredHeight(), contentHeight) - view2.getMeasuredHeight()) / 2);
            view2.layout(childLeft, childTop, view2.getMeasuredWidth() + childLeft, view2.getMeasuredHeight() + childTop);
        }
    }
}
