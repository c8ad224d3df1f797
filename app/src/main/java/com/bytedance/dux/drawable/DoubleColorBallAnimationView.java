/*
 * A FrameLayout that picks one of two ball-animation child views, the V2 view or the old view, and
 * forwards start, stop, progress and size calls to it. Process-wide settings (whether the new
 * animation is on, and which scenes allow it) are loaded lazily from a config service through the
 * runOnce state machine, unless the static setters supply them first. Every constructor funnels
 * into the seven-argument one, which reads styled attributes and then calls setupDelegate. On
 * attach, a V2 child gets 32-unit layout params and its parent's clipping turned off, while only
 * the old child is started automatically. Visibility changes also start or stop the child.
 */
package com.bytedance.dux.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.dux.api.DuxComponent;
import com.bytedance.dux.common.DuxConfig;
import com.bytedance.dux.drawable.api.DoubleColorInitConfigService;
import com.bytedance.dux.drawable.api.IDoubleColorInitConfigService;
import com.bytedance.dux.drawable.doubleballV2.DoubleV2Scene;
import com.bytedance.dux.largefont.DuxLargeFontHelper;
import com.bytedance.dux.largefont.DuxLargeFontHelperKt;
import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

public class DoubleColorBallAnimationView extends FrameLayout implements IDoubleColorBall {
    /**
     * Read once at class initialization; the old view resolves these resource ids into its two
     * ball colors.
     */
    public static int primaryColor = getColorRes().getFirst();
    public static int secondaryColor = getColorRes().getSecond();
    public static int colorIndex = 0;
    private static boolean useNewAnimation = false;
    /**
     * Load state for useNewAnimation: 0 means not loaded, 1 means a load is running, and 2 means
     * done or set explicitly.
     */
    private static final AtomicInteger newAnimationState = new AtomicInteger(0);

    private static String[] supportSceneList = null;
    private static final AtomicInteger sceneListState = new AtomicInteger(0);
    private static boolean logEnabled = true;

    private static void logDebug(String msg) {
        if (!logEnabled)
            return;
    }

    /**
     * Set provisionally by the field initializer, then always overwritten at the end of
     * setupDelegate from the kind of child actually created.
     */
    private boolean startAnimationAfterAttach = !isNewAnimationEnabled();

    public static boolean isNewAnimationEnabled() {
        if (newAnimationState.get() < 2) {
            runOnce(newAnimationState, DoubleColorBallAnimationView::loadUseNewAnimation);
        }
        return useNewAnimation;
    }

    private static void loadSupportSceneList() {
        // A null or empty result leaves supportSceneList null, which isSceneSupported treats as
        // supporting every scene.
        String[] sceneList = ServiceManager.get().getService(IDoubleColorInitConfigService.class).getSupportSceneList();
        if (sceneList != null && sceneList.length > 0) {
            supportSceneList = sceneList;
        }
    }

    private static void loadUseNewAnimation() {
        useNewAnimation = ServiceManager.get().getService(IDoubleColorInitConfigService.class).isUseNewAnimation();
    }

    private static Pair<Integer, Integer> getColorRes() {
        Pair<Integer, Integer> colorRes = DoubleColorInitConfigService.instance.getColorRes();

        // Used when the config service supplies no color pair.
        return colorRes != null ? colorRes : new Pair<>(2131232564, 2131232565);
    }

    @Override
    public void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logDebug("DoubleColorBallAnimationView>>>onDetachedFromWindow");
        // Stops the child so the old view's self-reposting redraw loop ends once the view leaves
        // the window.
        stop();
    }

    public static String[] getSupportSceneList() {
        // Also skips loading when setSupportSceneList has already supplied a list, even though
        // that setter does not touch sceneListState.
        if (sceneListState.get() < 2 && supportSceneList == null) {
            runOnce(sceneListState, DoubleColorBallAnimationView::loadSupportSceneList);
        }
        return supportSceneList;
    }

    public boolean isNewViewActive(){
        // Also false when the global flag is off, even if a V2 child was built through the
        // constructor's explicit useNewAnimation argument.
        return isNewAnimationEnabled() && delegate != null && (delegate instanceof DoubleColorBallAnimationViewNewV2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logDebug("DoubleColorBallAnimationView>>>onAttachedToWindow");

        if (delegate instanceof DoubleColorBallAnimationViewNewV2) {
            // Turning off clipping on a parent that holds only this view lets the V2 child draw
            // outside this view's bounds.
            if (getParent() != null && getParent() instanceof ViewGroup && ((ViewGroup) getParent()).getChildCount() == 1) {
                ((ViewGroup) getParent()).setClipChildren(false);
            }
            ViewGroup.LayoutParams params = getLayoutParams();
            // The "dux_internal" scene keeps the size its layout gives it; every other scene is
            // forced to 32 units a side.
            if (params != null && !scene.equals("dux_internal")) {
                // Sizing in large-font px when both flags are set, in sp when only the adapt flag
                // is set, and in dp otherwise.
                if (adaptLargeFont) {
                    if (largeFontEnabled) {
                        params.width = DuxLargeFontHelperKt.toLargeFontPx(32);
                        params.height = DuxLargeFontHelperKt.toLargeFontPx(32);
                    } else {
                        params.width = DuxUnitExtensionKt.spToPx(32);
                        params.height = DuxUnitExtensionKt.spToPx(32);
                    }
                } else {
                    params.width = DuxUnitExtensionKt.dpToPx(32);
                    params.height = DuxUnitExtensionKt.dpToPx(32);
                }
                setLayoutParams(params);
            }
        }

        // V2 children are never started here; starting them is left to start() or setVisibility.
        if (isNewViewActive()) {
            return;
        }

        // A global config switch can turn off the automatic start for old children as well.
        if (DuxConfig.INSTANCE.isCloseDoubleColorBallStartAfterAttach()) {
            logDebug("is close flag after on attach is true, don't need start animate");
            return;
        }

        // isShown requires this view and all its ancestors to be visible, so a hidden container
        // does not start the animation.
        if (startAnimationAfterAttach && isShown()) {
            start();
        }
    }

    public void setStartAnimationAfterAttach(boolean startAnimationAfterAttach) {
        this.startAnimationAfterAttach = startAnimationAfterAttach;
    }

    @Override
    public void setProgress(float progress) {
        if (delegate != null) {
            delegate.setProgress(progress);
        }
    }

    @Override
    public void setProgressBarInfo(int size) {
        if (delegate != null) {
            delegate.setProgressBarInfo(size);
        }
    }

    /**
     * Only the thread that wins the 0→1 swap runs the loader, and the finally block moves the
     * state to 2 even if the loader throws, so a failed load is not retried. Other callers spin
     * until the state reaches 2, so none of them reads the field before the load ends. Example:
     * two threads enter at state 0; A swaps to 1 and loads, B loops seeing 1, then sees 2 and
     * breaks.
     */
    static void runOnce(AtomicInteger state, Runnable runnable) {
        while (state.get() < 2) {
            if (state.compareAndSet(0, 1)) {
                try {
                    runnable.run();
                } finally {
                    state.compareAndSet(1, 2);
                }
                break;
            } else if (state.get() > 1) {
                break;
            }
        }
    }

    private void setAdaptLargeFontInternal(@Nullable Boolean enableAdaptLargeFontStyle) {
        // A null argument leaves the decision to the helper; the constructor may call this again
        // with a value from an XML attribute.
        this.adaptLargeFont = DuxLargeFontHelper.INSTANCE.isLargeFontEnabled(DuxComponent.PROGRESS_INDICATOR, enableAdaptLargeFontStyle);
    }

    /**
     * 空列表会被忽略
     *
     * @param list 支持新版动画的场景列表
     */
    public static void setSupportSceneList(String[] list) {
        // Takes effect only for views whose delegate is created after this call, because
        // isSceneSupported runs only in setupDelegate.
        if (list != null && list.length != 0) {
            supportSceneList = list;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE (INVISIBLE or GONE) stops the child, and VISIBLE starts
        // either child kind even while detached.
        if (visibility == View.VISIBLE) {
            start();
        } else {
            stop();
        }
    }

    private String scene = null;

    private boolean isSceneSupported(String scene) {
        //若未配置场景列表，默认全部场景都支持新版；否则只支持列表中的场景
        if (getSupportSceneList() == null || getSupportSceneList().length == 0) {
            return true;
        }

        for (String s : getSupportSceneList()) {
            if (s.equals(scene)) {
                return true;
            }
        }
        return false;
    }

    private IDoubleColorBall delegate = null;

    private boolean adaptLargeFont;
    private boolean largeFontEnabled;

    public void setCycleBias(int cycleBias) {
        // Only the old child has a cycle bias, and it is ignored whenever the global new-animation
        // flag is on.
        if (!isNewAnimationEnabled() && delegate instanceof DoubleColorBallAnimationViewOld) {
            DoubleColorBallAnimationViewOld viewOld = (DoubleColorBallAnimationViewOld) delegate;
            viewOld.setCycleBias(cycleBias);
        }
    }

    public static void setUseNewAnimation(Boolean useNewAnimation) {
        logDebug("setUseNewAnimation = " + useNewAnimation);
        // Swapping 0→2 makes later reads skip the config service; if a load has already run, only
        // the field is overwritten.
        newAnimationState.compareAndSet(0, 2);
        DoubleColorBallAnimationView.useNewAnimation = useNewAnimation;
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Defaults to the default scene name and the global new-animation flag; the XML attribute
        // may replace the scene later.
        this(context, attrs, defStyleAttr, DoubleV2Scene.defaultscene.name(), isNewAnimationEnabled());
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr, String scene) {
        this(context, attrs, defStyleAttr, scene, isNewAnimationEnabled());
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr, String scene, boolean useNewAnimation) {
        this(context, attrs, defStyleAttr, scene, useNewAnimation, null);
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr, String scene, boolean useNewAnimation, @Nullable Boolean enableAdaptLargeFontStyle) {
        this(context, attrs, defStyleAttr, scene, useNewAnimation, enableAdaptLargeFontStyle, false);
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr, String scene, boolean useNewAnimation, @Nullable Boolean enableAdaptLargeFontStyle, boolean defaultLargeFontEnabled) {
        super(context, attrs, defStyleAttr);
        setAdaptLargeFontInternal(enableAdaptLargeFontStyle);
        try {
            // The getString, getBoolean and hasValue indexes below refer to positions in this
            // array, not to the ids themselves.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{2131099923, 2131100561, 2131101052});
            try {
                if (useNewAnimation) {
                    // The attribute overrides the scene only with the new animation and only while
                    // the scene is still the default one, so an explicit scene argument wins.
                    if (scene.equals(DoubleV2Scene.defaultscene.name())) {
                        String value = a.getString(1);
                        if (value != null && !value.isEmpty()) {
                            scene = value;
                        }
                    }
                }
                if (a.hasValue(0)) {
                    // A present attribute replaces the adapt-large-font result taken from the
                    // constructor argument.
                    setAdaptLargeFontInternal(a.getBoolean(0, false));
                }

                // When the attribute is absent, the defaultLargeFontEnabled argument applies.
                this.largeFontEnabled = a.getBoolean(2, defaultLargeFontEnabled);

            } catch (RuntimeException e) {

            } finally {
                a.recycle();
            }
        } catch (Exception e) {

        }
        // Runs after the attribute block and outside both try blocks, so a child is created even
        // when reading attributes fails, and any scene override is applied first.
        setupDelegate(context, scene, useNewAnimation);
    }

    private void setupDelegate(Context context, String scene, boolean useNewAnimation) {
        this.scene = scene;
        
        boolean isSceneSupport = isSceneSupported(scene);
        logDebug("isSceneSupport = " + isSceneSupport + ", scene = " + this.scene);
        // Both conditions are required; an unsupported scene falls back to the old view even when
        // the new animation is requested.
        if (useNewAnimation && isSceneSupport) {
            logDebug("use new double color ball animation view, scene = " + this.scene);
            delegate = new DoubleColorBallAnimationViewNewV2(context, this.scene);
        } else {
            logDebug("use old double color ball animation");
            delegate = new DoubleColorBallAnimationViewOld(context);
        }
        addView((View)delegate);
        // Only the old child starts automatically on attach; setStartAnimationAfterAttach can
        // change this later.
        startAnimationAfterAttach = !(delegate instanceof DoubleColorBallAnimationViewNewV2);
    }
}
