/*
 * Forwards every Window.Callback method to a wrapped callback, so a subclass can override only the
 * calls it wants and call super to pass the rest on. Each method checks wrapped for null first and
 * then falls back to a neutral answer: nothing for void methods, false for boolean ones, and null
 * for views and action modes. Two methods also check the platform version and return their neutral
 * value below API 23.
 */
package com.ss.android.layerplayer.fullscreen;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * Returns the callback given at construction; the field is assigned only in the constructor,
     * so this is always that object.
     */
    public Window.Callback getWrapped() {
        return wrapped;
    }

    /**
     * May be null; every forwarding method below handles that case.
     */
    private Window.Callback wrapped;

    @Override
    public void onAttachedToWindow() {
        if (wrapped == null) return;
        wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        if (wrapped == null) return;
        wrapped.onContentChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        if (wrapped == null) return;
        wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onSearchRequested() {
        if (wrapped == null) return false;
        return wrapped.onSearchRequested();
    }

    /**
     * Accepts null, which makes the wrapper a callback that consumes nothing and creates nothing.
     */
    public WindowCallbackWrapper(Window.Callback wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onActionModeFinished(android.view.ActionMode actionMode) {
        if (wrapped != null)
            wrapped.onActionModeFinished(actionMode);
    }

    @Override
    public void onActionModeStarted(android.view.ActionMode actionMode) {
        if (wrapped != null)
            wrapped.onActionModeStarted(actionMode);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The short-circuit && returns false without touching wrapped when it is null, and
        // otherwise passes the wrapped result through unchanged.
        return wrapped != null && wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrapped != null && wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrapped != null && wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrapped != null && wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return wrapped != null && wrapped.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrapped != null && wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        // Returns null when nothing is wrapped, the same value a callback returns when it supplies
        // no custom panel view.
        return wrapped != null ? wrapped.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        if (wrapped == null) return;
        wrapped.onWindowAttributesChanged(params);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (wrapped == null) return;
        wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if (wrapped == null) return null;
        return wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // onSearchRequested(SearchEvent) was added to Window.Callback in API 23, so on older
        // devices the call is not forwarded and false is returned.
        if (wrapped == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false;
        return wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrapped != null && wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (wrapped == null) return false;
        return wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (wrapped == null) return false;
        return wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (wrapped == null) return;
        wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public android.view.ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The typed overload also dates from API 23; below that the wrapper answers null, meaning
        // no action mode was started here.
        if (wrapped == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null;
        return wrapped.onWindowStartingActionMode(callback, type);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Like the other boolean methods, this answers false when nothing is wrapped, which tells
        // the window not to show the panel.
        return wrapped != null && wrapped.onPreparePanel(featureId, view, menu);
    }
}
