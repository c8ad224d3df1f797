/*
 * Deprecated RelativeLayout that builds one inner dux DoubleColorBallAnimationView, sized to fill
 * it, and forwards animation, progress, bias and visibility calls to it. Construction first
 * chooses a style name: the caller's name, replaced by a non-empty XML style attribute when the
 * new animation is enabled. innerView is assigned during construction, so later forwarding calls
 * rely on it being set. Detaching from the window stops the inner animation.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.dux.drawable.doubleballV2.DoubleV2Scene;
import com.bytedance.dux.tools.DuxLogger;
import com.bytedance.dux.tools.ToolsExtKt;

/**
 * @see DoubleV2Scene
 * @see com.bytedance.dux.drawable.DoubleColorBallAnimationView
 */
@Deprecated
public class DoubleColorBallAnimationView extends RelativeLayout {
    private com.bytedance.dux.drawable.DoubleColorBallAnimationView innerView;


    public DoubleColorBallAnimationView(Context context, AttributeSet attrs) {
        // Uses defStyle 0 and the default scene's name as the fallback style name.
        this(context, attrs, 0, DoubleV2Scene.defaultscene.name());
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyle, String defStyleDef) {
        super(context, attrs, defStyle);
        setupInnerView(context, attrs, defStyleDef);
    }


    private void setupInnerView(Context context, AttributeSet attrs, String defStyleDef) {
        String styleName = defStyleDef;
        if (com.bytedance.dux.drawable.DoubleColorBallAnimationView.isNewAnimationEnabled()) {
            // A non-empty style attribute from XML replaces the given scene name
            try {
                // Requests a single attribute, so index 0 of the returned array is that
                // attribute's value.
                TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{2131100470});
                String loadingStyle = typedArray.getString(0);
                if (loadingStyle != null && !loadingStyle.isEmpty()) {
                    styleName = loadingStyle;
                }
                typedArray.recycle();
            } catch (Exception e) {
                DuxLogger.INSTANCE.logError("DuxLogger", "DoubleColorBall init get attribute error", e);
            }
        }
        // The inner view gets the same attrs and defStyle 0, plus the chosen style name.
        this.innerView = new com.bytedance.dux.drawable.DoubleColorBallAnimationView(context, attrs, 0, styleName);

        // Both dimensions are -1, which is MATCH_PARENT, so the inner view fills this layout.
        addView(this.innerView, new ViewGroup.LayoutParams(-1, -1));
    }


    public void startAnimate() {
        ToolsExtKt.logDuxMessage("widget/DoubleColorBallAnimationView>>>startAnimate");
        innerView.start();
    }

    public void stopAnimate() {
        ToolsExtKt.logDuxMessage("widget/DoubleColorBallAnimationView>>>stopAnimate");
        innerView.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the inner animation when this view leaves the window. Exceptions are swallowed so
        // detaching never throws.
        try {
            ToolsExtKt.logDuxMessage("widget/DoubleColorBallAnimationView>>>onDetachedFromWindow");
            innerView.stop();
        } catch (Exception ignored) {

        }
    }

    public void setCycleBias(int progressColor) {
        innerView.setCycleBias(progressColor);
    }

    public void setProgress(float progress) {
        innerView.setProgress(progress);
    }

    public void setProgressBarInfo(int bias) {
        innerView.setProgressBarInfo(bias);
    }

    public void setStartAnimationAfterAttach(boolean startAnimationAfterAttach) {
        innerView.setStartAnimationAfterAttach(startAnimationAfterAttach);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Passes the same value to the inner view so the two stay in step.
        innerView.setVisibility(visibility);
    }

}
