/*
 * Helps screens work with the soft keyboard: it shows and hides the keyboard through
 * InputMethodManager, rewrites only the adjust bits or only the state bits of a window's soft
 * input mode, and reads and writes the keyboard height through KeyBoardHeightSp. addListener
 * detects keyboard visibility by checking the root view's visible frame on each global layout
 * pass, then calls a KeyboardVisibilityListener. ClearCursorDecorator builds on that listener to
 * clear an EditText's focus when the keyboard hides. Both helpers live in static lists and tie
 * their cleanup to the lifecycle owner passed in: the layout listener goes on ON_STOP, the
 * decorator on ON_DESTROY.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyboardUtils {
    /**
     * Holds a strong reference to each installed decorator until its owner reaches ON_DESTROY; the
     * list is static and shared by all owners.
     */
    public static List<ClearCursorDecorator> sClearCursorDecorators = new ArrayList(2);
    /**
     * Holds each registered visibility watcher until its owner reaches ON_STOP, when it is removed
     * and its layout listener is detached.
     */
    public static List<AndroidBug5497Workaround> sAndroidBug5497Workarounds = new ArrayList(2);
    /**
     * Lower bound in px for getKeyboardChangeThreshold, computed once when the class loads.
     */
    private static final int KEYBOARD_CHANGE_MIN_THRESHOLD = ((int) UnitUtils.dp2px(73.0d));

    public static class ClearCursorDecorator implements LifecycleObserver {
        public EditText mETView;

        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            // Drops the EditText and removes only this instance from the shared list; leaving the
            // loop right after the removal keeps the iterator from advancing over a list that has
            // just changed.
            this.mETView = null;
            Iterator it = KeyboardUtils.sClearCursorDecorators.iterator();
            while (it.hasNext()) {
                if (((ClearCursorDecorator) it.next()) == this) {
                    KeyboardUtils.sClearCursorDecorators.remove(this);
                    break;
                }
            }
        }

        public ClearCursorDecorator(LifecycleOwner lifecycleOwner, EditText editText) {
            lifecycleOwner.getLifecycle().addObserver(this);
            this.mETView = editText;
            // The watcher is registered on the same owner and is detached on ON_STOP, which comes
            // before ON_DESTROY, so onHide does not run after onDestroy has nulled mETView.
            KeyboardUtils.addListener(lifecycleOwner, editText, new KeyboardVisibilityListener() {

                public void onHide() {
                    // Acts only when this text field holds focus, so a keyboard hide while another
                    // view is focused leaves focus alone.
                    if (ClearCursorDecorator.this.mETView.isFocused()) {
                        ViewParent parent = ClearCursorDecorator.this.mETView.getParent();
                        if (parent instanceof View) {
                            View view = (View) parent;
                            // Making the parent focusable in touch mode lets it take focus when
                            // clearFocus runs, so the cursor leaves the text field.
                            if (!view.isFocusableInTouchMode()) {
                                view.setFocusableInTouchMode(true);
                            }
                        }
                        ClearCursorDecorator.this.mETView.clearFocus();
                    }
                }
            });
        }
    }

    public interface KeyboardVisibilityListener {
        /**
         * Both callbacks default to doing nothing, so an implementer overrides only the one it
         * needs.
         */
        default void onHide() {
        }

        default void onShow() {
        }
    }

    private static class AndroidBug5497Workaround implements LifecycleObserver {
        private KeyboardVisibilityListener mListener;
        private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
        private View mRootView;

        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        public void onStop() {
            // Removes only this instance from the shared list, then detaches its layout listener.
            Iterator it = KeyboardUtils.sAndroidBug5497Workarounds.iterator();
            while (it.hasNext()) {
                if (((AndroidBug5497Workaround) it.next()) == this) {
                    KeyboardUtils.sAndroidBug5497Workarounds.remove((Object) this);
                    break;
                }
            }
            // The listener is removed only while the tree observer is alive, because a
            // ViewTreeObserver throws IllegalStateException once it is no longer alive.
            if (!(this.mRootView == null || this.mRootView.getViewTreeObserver() == null || !this.mRootView.getViewTreeObserver().isAlive())) {
                this.mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.mOnGlobalLayoutListener);
            }
            // After this the instance is inert: the lambda checks both fields for null, and
            // nothing here re-attaches it on a later ON_START.
            this.mRootView = null;
            this.mOnGlobalLayoutListener = null;
            this.mListener = null;
        }

        private AndroidBug5497Workaround(LifecycleOwner lifecycleOwner, View view, KeyboardVisibilityListener keyboardVisibilityListener) {
            lifecycleOwner.getLifecycle().addObserver(this);
            this.mListener = keyboardVisibilityListener;
            // Runs on every global layout pass, not only when the keyboard changes, so the
            // listener can receive onShow or onHide many times in a row.
            this.mOnGlobalLayoutListener = () -> {
                if (this.mRootView != null && this.mListener != null) {
                    // Keyboard counts as shown when the visible frame ends above 3/4 of the root height
                    Rect rect = new Rect();
                    this.mRootView.getWindowVisibleDisplayFrame(rect);
                    // Example: with a root height of 2000 px the limit is 1500; a visible bottom
                    // of 1200 calls onShow, and a visible bottom of 2000 calls onHide.
                    if (rect.bottom < this.mRootView.getHeight() * 0.75) {
                        this.mListener.onShow();
                    } else {
                        this.mListener.onHide();
                    }
                }
            };
            // Measuring the root view, not the view passed in, gives the full window height for
            // the 3/4 test whatever view the caller supplies.
            this.mRootView = view.getRootView();
            this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this.mOnGlobalLayoutListener);
        }
    }

    public static int getKeyBoardHeightInPx() {
        return getKeyBoardHeightInPx(false);
    }

    private static float getKeyboardChangeThreshold() {
        // Takes the larger of one sixth of the screen height and the fixed minimum; a 1920 px
        // screen gives 320 px unless KEYBOARD_CHANGE_MIN_THRESHOLD is larger.
        return Math.max(((float) ScreenUtils.getScreenHeight()) * 0.16666667f, (float) KEYBOARD_CHANGE_MIN_THRESHOLD);
    }

    public static void saveKeyBoardHeightInPx(int i) {
        saveKeyBoardHeightInPx(i, false);
    }

    /**
     * Each setter changes only its own group of soft input bits: the adjust setters keep the state
     * bits and the state setters keep the adjust bits.
     */
    public static void setAdjustNothing(Activity activity) {
        setWindowSoftInputAdjust(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public static void setAdjustResize(Activity activity) {
        setWindowSoftInputAdjust(activity, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void setStateAlwaysHidden(Activity activity) {
        setWindowSoftInputState(activity, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void setStateAlwaysVisible(Activity activity) {
        setWindowSoftInputState(activity, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static void setStateHidden(Activity activity) {
        setWindowSoftInputState(activity, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static int getKeyBoardHeightInPx(boolean isPortrait) {
        return KeyBoardHeightSp.INSTANCE.getHeight(isPortrait);
    }

    public static void dismissKeyboard(View view) {
        // A null view is ignored; the manager comes from the context held by AppInfo, so no
        // Activity is needed, and the window token of the given view selects the window to hide
        // from.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppInfo.INSTANCE.getContext().getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Unlike dismissKeyboard, view is not null-checked.
     */
    public static void openKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppInfo.INSTANCE.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, unlike the
            // SHOW_IMPLICIT request in openKeyboardImplicit.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    public static void openKeyboardImplicit(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppInfo.INSTANCE.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            // SHOW_IMPLICIT marks the request as not coming directly from the user, so the system
            // may close the keyboard more readily.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static void setWindowSoftInputAdjust(Activity activity, int adjust) {
        setWindowSoftInputMaskedValue(activity, adjust, WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }

    private static void setWindowSoftInputState(Activity activity, int state) {
        setWindowSoftInputMaskedValue(activity, state, WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    public static void installClearCursorDecorator(LifecycleOwner lifecycleOwner, EditText editText) {
        // Each call adds a new decorator and, through its constructor, a new visibility watcher,
        // so installing twice for one EditText attaches two watchers.
        sClearCursorDecorators.add(new ClearCursorDecorator(lifecycleOwner, editText));
    }

    public static void saveKeyBoardHeightInPx(int i, boolean z) {
        KeyBoardHeightSp.INSTANCE.saveHeight(i, z);
    }

    public static void addListener(LifecycleOwner lifecycleOwner, View view, KeyboardVisibilityListener keyboardVisibilityListener) {
        // Each call registers a separate watcher even for a view already watched, and the listener
        // then gets callbacks from every one of them.
        sAndroidBug5497Workarounds.add(new AndroidBug5497Workaround(lifecycleOwner, view, keyboardVisibilityListener));
    }

    /**
     * Replaces only the bits under mask, keeps the rest, and writes only when they differ.
     * Example: with mode 0x25, setAdjustResize gives 16 & 240 = 16. Since 0x25 & 240 = 0x20
     * differs, the new mode is (0x25 & ~240) | 16 = 0x15.
     */
    private static void setWindowSoftInputMaskedValue(Activity activity, int value, int mask) {
        Window window = activity.getWindow();
        int softInputMode = window.getAttributes().softInputMode;
        value &= mask;
        if ((softInputMode & mask) != value) {
            window.setSoftInputMode((~mask) & softInputMode | value);
        }
    }
}
