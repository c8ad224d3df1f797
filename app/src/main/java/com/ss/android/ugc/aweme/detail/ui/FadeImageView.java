/*
 * An image view whose doAlphaAnim fades it from its current alpha to 0 and back to 1, 100 ms each
 * way, and calls the listener at the fully transparent midpoint. It also keeps its own selected
 * flag apart from the View's.
 */
package com.ss.android.ugc.aweme.detail.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class FadeImageView extends ImageView {
    /**
     * Backs isSelected and setSelected only; the framework's selected state is not touched.
     */
    private boolean isSelected;

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public void doAlphaAnim() {
        AnimatorSet set = new AnimatorSet();
        // The fade-out reads getAlpha() when it is built, so it starts from the current alpha;
        // the fade-in starts from 0.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", new float[]{this.getAlpha(), 0.0F});
        fadeOut.setDuration(100L);
        fadeOut.setInterpolator(new LinearInterpolator());
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.0F, 1.0F});
        fadeIn.setDuration(100L);
        fadeIn.setInterpolator(new LinearInterpolator());
        // Runs when the fade-out ends and before the fade-in starts, so onFadeOut sees the view at
        // alpha 0. The listener is read at that moment, so one set during the animation is the one
        // called.
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (FadeImageView.this.listener != null) {
                    FadeImageView.this.listener.onFadeOut(FadeImageView.this);
                }
            }
        });
        // after() starts the 100 ms fade-in once the 100 ms fade-out has ended.
        set.play(fadeIn).after(fadeOut);
        set.start();
    }

    public void setListener(FadeImageView.AlphaOutListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public FadeImageView(Context context) {
        this(context, null);
    }

    public FadeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface AlphaOutListener {
        void onFadeOut(ImageView view);
    }

    /**
     * Public and null by default; doAlphaAnim skips the callback while it is null.
     */
    public FadeImageView.AlphaOutListener listener;
}
