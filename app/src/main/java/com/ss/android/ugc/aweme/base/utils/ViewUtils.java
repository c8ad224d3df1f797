/*
 * Static helpers for Android views. They set text, hints, adapters and visibility only when the
 * value changes, fade or scale views on touch or on demand, build rounded and gradient drawables,
 * walk a Context chain to its Activity, and adjust the status bar by SDK level. Several overloads
 * funnel into one worker, such as the four-argument getCustomCornerColorDrawable and
 * setVisibility(View, int). The only shared state is the fade touch listener, assigned once in the
 * static initializer and reused by every setFadeOnTouch call.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Build.VERSION;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.statusbar.StatusBarUtils;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.base.image.SpaceImageSpan;

public class ViewUtils {
    // Plays a fade animation when the view is pressed and released.
    private static OnTouchListener sFadeTouchListener;

    /**
     * Same as the one-argument overload with no wrapped listener, so only the scale feedback runs.
     */
    public static OnTouchListener newClickScaleTouchListener() {
        return newClickScaleTouchListener(null);
    }

    public static void setOnClickListener(View view, OnClickListener onClickListener) {
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    public static void setTextSize(TextView textView, int size) {
        textView.setTextSize(0, size);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Setting a listener, even null, can mark a view clickable, so setClickable(false) has to come
     * after setOnClickListener(null) to leave the view non-clickable. A non-null listener goes
     * through the null-safe setter. The view itself must not be null here.
     */
    public static void setOnClickListenerWithClickable(View view, OnClickListener onClickListener) {
        if (onClickListener == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        setOnClickListener(view, onClickListener);
    }

    /**
     * Every view shares the same listener instance. It never consumes the event, so the view's own
     * click handling still runs.
     */
    public static void setFadeOnTouch(View view) {
        if (view != null) {
            view.setOnTouchListener(sFadeTouchListener);
        }
    }

    /**
     * Compares only the visibility value and, unlike setVisibility(View, int), never resets a zero
     * alpha. The view must not be null.
     */
    public static void setVisibilityWithoutCheckAlpha(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Makes the callback one-shot. The wrapper removes itself on the first global layout and only
     * then calls the callback, so a layout triggered inside the callback does not call it again.
     */
    public static void addGlobalLayoutListener(View view, OnGlobalLayoutListener onGlobalLayoutListener) {
        if (view != null && onGlobalLayoutListener != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    // A dead observer throws on removal, so the captured observer is used only
                    // while alive; otherwise removal goes through the view's current observer.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    onGlobalLayoutListener.onGlobalLayout();
                }
            });
        }
    }

    /**
     * Spreads one radius to all four corners, e.g. 8 becomes {8, 8, 8, 8}. The worker later
     * doubles these into x/y pairs.
     */
    public static Drawable getCustomCornerColorDrawable(int color, float radius) {
        return getCustomCornerColorDrawable(color, new float[]{radius, radius, radius, radius});
    }

    public static Drawable getCustomCornerColorDrawable(int color, float[] radii) {
        // A stroke width of -1 makes the worker skip the stroke, because it only strokes
        // non-negative widths.
        return getCustomCornerColorDrawable(color, radii, -1, 0);
    }

    /**
     * Fill color int 0, which is fully transparent in ARGB, so only the border shows, and only
     * when strokeColor is nonzero and strokeWidth is not negative.
     */
    public static Drawable getCustomCornerBorderDrawable(float radius, int strokeWidth, int strokeColor) {
        return getCustomCornerColorDrawable(0, new float[]{radius, radius, radius, radius}, strokeWidth, strokeColor);
    }

    public static Drawable getCustomCornerColorDrawable(int color, float radius, int strokeWidth, int strokeColor) {
        return getCustomCornerColorDrawable(color, new float[]{radius, radius, radius, radius}, strokeWidth, strokeColor);
    }

    /**
     * Loads one animation resource on action 0 and another on actions 1 and 3. Fill-after keeps
     * the view in each animation's final state until the next one starts. Any other action changes
     * nothing. Returning false leaves the event unconsumed.
     */
    private static boolean onFadeTouch(View view, MotionEvent motionEvent) {
        Context context = view.getContext();
        switch (motionEvent.getAction()) {
            case 0:
                Animation pressAnimation = AnimationUtils.loadAnimation(context, 2130772003);
                pressAnimation.setFillAfter(true);
                view.startAnimation(pressAnimation);
                break;
            case 1:
            case 3:
                Animation releaseAnimation = AnimationUtils.loadAnimation(context, 2130772004);
                releaseAnimation.setFillAfter(true);
                view.startAnimation(releaseAnimation);
                break;
        }
        return false;
    }

    /**
     * Calls setText only when the text would change. An empty current text is replaced only by
     * non-empty input. A non-empty one is replaced when equals reports a difference. Example:
     * current empty, input null leaves the view alone; current "a", input null sets it to null. A
     * styled CharSequence never equals a plain String, so it is always set.
     */
    public static void setText(TextView textView, CharSequence charSequence) {
        if (textView != null) {
            if (TextUtils.isEmpty(textView.getText())) {
                if (!TextUtils.isEmpty(charSequence)) {
                    textView.setText(charSequence);
                }
            } else if (!textView.getText().equals(charSequence)) {
                textView.setText(charSequence);
            }
        }
    }

    /**
     * Same change check as setText but on the hint, with null as the only empty case, so an empty
     * string counts as a real hint. The TextView must not be null.
     */
    public static void setHint(TextView textView, CharSequence charSequence) {
        if (textView.getHint() == null) {
            if (charSequence != null) {
                textView.setHint(charSequence);
            }
        } else if (!textView.getHint().equals(charSequence)) {
            textView.setHint(charSequence);
        }
    }

    /**
     * The adapter is compared by reference. A different one, including null, is attached with
     * setAdapter; the same instance is only told its data changed rather than being re-attached.
     */
    public static void setRecyclerViewAdapter(RecyclerView recyclerView, Adapter adapter) {
        if (recyclerView.getAdapter() == null || recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The two adapters are compared by reference. Only when they are the same non-null object and
     * the list already has an adapter is the data refreshed; in every other case baseAdapter2 is
     * attached.
     */
    @Deprecated
    public static void setListAdapter(ListView listView, BaseAdapter baseAdapter, BaseAdapter baseAdapter2) {
        if (baseAdapter == null || listView.getAdapter() == null || baseAdapter != baseAdapter2) {
            listView.setAdapter(baseAdapter2);
        } else {
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null and does nothing for a null view or one already at the target visibility.
     * Otherwise it returns the started animator, so callers can cancel or chain on it.
     */
    public static ObjectAnimator setVisibilityByAnim(final View view, final int visibility, int duration) {
        if (view == null) {
            return null;
        }
        if (view.getVisibility() == visibility) {
            return null;
        }
        float startAlpha = 1.0f;
        float endAlpha = 0.0f;
        // INVISIBLE and GONE fade from 1 to 0. Any other target fades from 0 to 1.
        if (visibility != View.INVISIBLE && visibility != View.GONE) {
            startAlpha = 0.0f;
            endAlpha = 1.0f;
        }
        // Example: target GONE on a visible view with duration 200 animates alpha 1 to 0 over 200
        // ms, then sets GONE at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        final float fromAlpha = startAlpha;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A hidden view would not show the fade, so the view is made visible as the
                // animation starts, even for a fade-out.
                view.setAlpha(fromAlpha);
                ViewUtils.setVisibility(view, View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The real target visibility is applied only here. ValueAnimator also calls
                // onAnimationEnd after a cancel, so a cancelled fade still ends at the target.
                view.setVisibility(visibility);
            }
        });
        animator.setDuration(duration);
        animator.start();
        return animator;
    }

    /**
     * Null-safe, and a no-op when the visibility already matches.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            if (view.getVisibility() != visibility) {
                // Float.MIN_VALUE is the smallest positive float, so this catches an alpha of zero
                // or below. Resetting it to 1 stops a view from becoming VISIBLE while still fully
                // transparent.
                if (visibility == View.VISIBLE && view.getAlpha() < Float.MIN_VALUE) {
                    view.setAlpha(1.0f);
                }
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Null or empty text sets the view to GONE and keeps its old text. Otherwise the view is shown
     * first, then setText applies only if the text differs.
     */
    public static void setTextWithVisibility(TextView textView, CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            setVisibility(textView, View.GONE);
        } else {
            setVisibility(textView, View.VISIBLE);
            setText(textView, charSequence);
        }
    }

    /**
     * Unlike setVisibility(boolean, View...), sets the value unconditionally and never resets
     * alpha. Null entries are skipped.
     */
    public static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Only VISIBLE counts. A null, INVISIBLE or GONE view gives false, and neither alpha nor
     * ancestors are checked here (see isVisibleFromParent).
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Routes each view through setVisibility(View, int), so each one gets the change check and the
     * alpha reset. False means GONE, not INVISIBLE.
     */
    public static void setVisibility(boolean visible, View... views) {
        for (View view : views) {
            setVisibility(view, visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing for a null or already VISIBLE view. The animated path fades in over 300 ms and
     * sets VISIBLE in onAnimationStart.
     */
    public static void show(View view, boolean animated) {
        if (view != null && !isVisible(view)) {
            if (!animated) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setAnimationListener(new AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
            // Drops any running view animation on this view before the fade-in starts.
            view.clearAnimation();
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Mirror of show. It fades 1 to 0 over 300 ms and sets GONE only in onAnimationEnd, so the
     * view stays VISIBLE, and isVisible returns true, while it fades.
     */
    public static void hide(View view, boolean animated) {
        if (view != null && isVisible(view)) {
            if (!animated) {
                view.setVisibility(View.GONE);
                return;
            }
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setAnimationListener(new AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }
            });
            view.clearAnimation();
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Non-animated, so VISIBLE is set at once.
     */
    public static void show(View view) {
        show(view, false);
    }

    public static void hide(View view) {
        hide(view, false);
    }

    /**
     * INVISIBLE keeps the views' layout space, unlike hideAll's GONE. Null entries are skipped.
     */
    public static void invisible(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static void showAll(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void hideAll(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when no argument is VISIBLE, so INVISIBLE views and null entries count as gone, and an
     * empty argument list gives true.
     */
    public static boolean isAllGone(View... views) {
        for (View view : views) {
            if (isVisible(view)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shrinks to 80% scale in 80 ms, then the end action scales back to full size in another 80
     * ms.
     */
    public static void startClickScaleAnimation(final View view) {
        if (view != null) {
            view.animate().scaleX(0.8f).scaleY(0.8f).setDuration(80).withEndAction(new Runnable() {
                public void run() {
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80).start();
                }
            }).start();
        }
    }

    /**
     * False for a null context and below SDK 17, where Configuration.getLayoutDirection is not
     * available. Otherwise the layout direction is compared with 1.
     */
    private static boolean isRTL(Context context) {
        return context != null && VERSION.SDK_INT >= 17 && context.getResources().getConfiguration().getLayoutDirection() == 1;
    }

    /**
     * Appends a one-character placeholder and covers only that last character with a
     * SpaceImageSpan, so the image is drawn after the text. Example: "Hi" becomes "Hi#", with the
     * span on index 2 to 3. toString drops any spans already on the text. Null views and empty
     * text are left unchanged.
     */
    public static void addImageBehindTextView(TextView textView, int resId) {
        if (textView != null && !TextUtils.isEmpty(textView.getText())) {
            StringBuilder sb = new StringBuilder();
            sb.append(textView.getText().toString());
            sb.append("#");
            String text = sb.toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            SpaceImageSpan spaceImageSpan = new SpaceImageSpan(textView.getContext(), resId, 1);
            // The image is shifted by 4 dp, and the sign is flipped when isRTL is true.
            spaceImageSpan.setTranslateX((int) UIUtils.dip2Px(textView.getContext(), (float) (isRTL(textView.getContext()) ? -4 : 4)));
            spannableStringBuilder.setSpan(spaceImageSpan, text.length() - 1, text.length(), 18);
            textView.setText(spannableStringBuilder, BufferType.SPANNABLE);
        }
    }

    /**
     * Two-stop gradient from startColor to endColor along the given orientation.
     */
    public static GradientDrawable getGradientColorDrawable(Orientation orientation, int startColor, int endColor) {
        return new GradientDrawable(orientation, new int[]{startColor, endColor});
    }

    /**
     * The wrapped listener runs first, but its return value is ignored. The returned listener
     * always returns false, so the view's click handling still gets the event. Action 0 snaps the
     * scale to 0.8 at once; actions 1 and 3 animate it back to 1 over 40 ms.
     */
    public static OnTouchListener newClickScaleTouchListener(final OnTouchListener onTouchListener) {
        return new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (onTouchListener != null) {
                    onTouchListener.onTouch(view, motionEvent);
                }
                switch (motionEvent.getAction()) {
                    case 0:
                        view.setScaleX(0.8f);
                        view.setScaleY(0.8f);
                        break;
                    case 1:
                    case 3:
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(40).start();
                        break;
                }
                return false;
            }
        };
    }

    static {
        // Runs at class initialisation, so the shared field is set before setFadeOnTouch can read
        // it.
        sFadeTouchListener = ViewUtils::onFadeTouch;
    }

    /**
     * radii gives one radius per corner, and each value is duplicated into the x/y pairs that
     * GradientDrawable.setCornerRadii expects. Example: {4, 8, 0, 0} becomes {4, 4, 8, 8, 0, 0, 0,
     * 0}. A null array gives square corners. A non-null array must hold at least four values.
     */
    public static Drawable getCustomCornerColorDrawable(int color, float[] radii, int strokeWidth, int strokeColor) {
        float[] cornerRadii;
        if (radii != null) {
            cornerRadii = new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]};
        } else {
            cornerRadii = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        }
        GradientDrawable drawable = new GradientDrawable() {
            public int getOpacity() {
                return -3;
            }
        };
        drawable.setColor(color);
        drawable.setCornerRadii(cornerRadii);
        // A stroke is drawn only when the width is at least 0 and the color is nonzero. Width -1
        // or color 0 leaves no border, while width 0 with a color still calls setStroke.
        if (!(strokeWidth < 0 || strokeColor == 0)) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * Runs the same unwrapping loop as getActivity(Context) on the view's context. A null view
     * gives null.
     */
    public static Activity getActivity(View view) {
        Context context;
        if (view != null) {
            context = view.getContext();
        } else {
            context = null;
        }
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                Logger.w("ViewUtils", "find non-ContextWrapper in view: " + context);
                return null;
            }
        }
        return null;
    }

    /**
     * Peels ContextWrapper layers through getBaseContext until an Activity appears. It returns
     * null at a null base context, and also at a context that is not a wrapper, after logging a
     * warning.
     */
    public static Activity getActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                Logger.w("ViewUtils", "find non-ContextWrapper in view: " + context);
                return null;
            }
        }
        return null;
    }

    /**
     * On SDK 21 and later, nothing happens when the status bar color is already 0, so repeat calls
     * are no-ops. Otherwise it clears one window flag, sets system UI flags on the decor view,
     * adds another flag and sets the color to 0. On SDK 19 and 20 it only adds the flag that the
     * newer path clears. Below 19 nothing changes.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (VERSION.SDK_INT >= 21) {
            if (window.getStatusBarColor() != 0) {
                window.clearFlags(67108864);
                window.getDecorView().setSystemUiVisibility(1280);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
            }
        } else if (VERSION.SDK_INT >= 19) {
            window.addFlags(67108864);
        }
    }

    /**
     * Uses the Window setter on SDK 21 and later, StatusBarUtils on 19 and 20, and does nothing
     * below 19.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        } else if (VERSION.SDK_INT >= 19) {
            StatusBarUtils.setStatusBarColor(activity, color);
        }
    }

    /**
     * Combines the on-screen top-left position with the current size. Example: location (10, 200)
     * and size 100×50 give Rect(10, 200, 110, 250). A view not yet laid out has zero size and
     * gives an empty rect.
     */
    public static Rect getViewLocationRectOnScreen(View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect;
    }

    /**
     * Only on SDK 23 and later. It ORs one bit into the existing system UI flags, keeping the
     * other flags, and logs and writes only when that bit is not already set.
     */
    public static void setLightStatusBar(Activity activity) {
        if (VERSION.SDK_INT >= 23) {
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            if ((systemUiVisibility & 8192) != 8192) {
                ALog.i("ViewUtils", "setLightStatusBar");
                activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility | 8192);
            }
        }
    }

    /**
     * Requires both the ancestor walk to pass and a non-empty on-screen visible rectangle. A view
     * clipped off screen or of zero size gives false.
     */
    public static boolean isVisibleToUser(View view) {
        Rect rect = new Rect();
        return isVisibleFromParent(view) && view.getGlobalVisibleRect(rect) && !rect.isEmpty();
    }

    /**
     * A null view or one not attached to a window fails at once.
     */
    public static boolean isVisibleFromParent(View view) {
        if (view == null || !ViewCompat.isAttachedToWindow(view)) {
            return false;
        }
        // Walks upward. Any level that is not VISIBLE, or whose alpha is below 1e-6, ends the loop
        // with false.
        while (view.getVisibility() == View.VISIBLE && !(view.getAlpha() < 1.0E-6f)) {
            // The walk stops with true at a view with this fixed id, so ancestors above it are
            // never checked. It also stops with true at the root, whose parent is not a View.
            if (view.getId() == 16908290) {
                return true;
            }
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                return true;
            }
            view = (View) parent;
        }
        return false;
    }

    public static void hideStatusBar(Activity activity) {
        if (activity != null) {
            hideStatusBar(activity.getWindow());
        }
    }

    public static void hideStatusBar(Dialog dialog) {
        if (dialog != null) {
            hideStatusBar(dialog.getWindow());
        }
    }

    /**
     * A null window is ignored. One window flag is always set; the system UI flags written to the
     * decor view depend on the SDK level.
     */
    public static void hideStatusBar(Window window) {
        if (window != null) {
            // Any exception is printed and swallowed, so a failing window call does not propagate
            // to the caller.
            try {
                window.setFlags(1024, 1024);
                if (VERSION.SDK_INT < 19) {
                    window.getDecorView().setSystemUiVisibility(8);
                } else if (VERSION.SDK_INT >= 19) {
                    window.getDecorView().setSystemUiVisibility(4102);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
