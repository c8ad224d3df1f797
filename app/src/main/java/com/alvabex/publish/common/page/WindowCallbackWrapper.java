/*
 * Forwards every Window.Callback event to a callback supplied at construction, so a subclass can
 * override only the events it needs while the rest reach the original handler unchanged. The
 * constructor rejects null, so the forwarding methods never check the delegate. The two overloads
 * added in Android 6.0 check the running SDK level first. Below that level they return false or
 * null instead of forwarding.
 */
package com.alvabex.publish.common.page;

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
	 * The delegate that receives every event; it is set once in the constructor and is non-null
	 * from then on.
	 */
	private Window.Callback callback;

	/**
	 * Returns the wrapped delegate, not this wrapper.
	 */
	public Window.Callback getCallback() {
		return callback;
	}
	@Override
	public void onAttachedToWindow() {
		callback.onAttachedToWindow();
	}

	@Override
	public void onContentChanged() {
		callback.onContentChanged();
	}

	@Override
	public void onDetachedFromWindow() {
		callback.onDetachedFromWindow();
	}

	@Override
	public boolean onSearchRequested() {
		return callback.onSearchRequested();
	}


	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		return callback.dispatchGenericMotionEvent(event);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		return callback.dispatchKeyEvent(event);
	}

	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return callback.dispatchKeyShortcutEvent(event);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		return callback.dispatchPopulateAccessibilityEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return callback.dispatchTouchEvent(event);
	}

	@Override
	public boolean dispatchTrackballEvent(MotionEvent event) {
		return callback.dispatchTrackballEvent(event);
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		callback.onActionModeFinished(mode);
		
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		callback.onActionModeStarted(mode);
	}

	@Override
	public View onCreatePanelView(int featureId) {
		return callback.onCreatePanelView(featureId);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
		callback.onWindowAttributesChanged(attrs);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		callback.onWindowFocusChanged(hasFocus);
	}

	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
		// The parameter shadows the field, so this.callback is needed; plain callback would mean
		// the ActionMode.Callback argument.
		return this.callback.onWindowStartingActionMode(callback);
	}

	/**
	 * Rejecting null here is what lets every forwarding method call the delegate without a check.
	 */
	public WindowCallbackWrapper(Window.Callback callback) {
		if (callback == null) {
			throw new IllegalArgumentException("Window callback may not be null");
		}

		this.callback = callback;
	}

	//Android 6.0
	@Override
	public boolean onSearchRequested(SearchEvent searchEvent) {
		// Below API 23 the SearchEvent overload is not forwarded, and false reports the search
		// request as unhandled.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return callback.onSearchRequested(searchEvent);
		} else {
			return false;
		}
	}

	@Override
	public boolean onCreatePanelMenu(int featureId, Menu menu) {
		return callback.onCreatePanelMenu(featureId, menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return callback.onMenuItemSelected(featureId, item);
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		return callback.onMenuOpened(featureId, menu);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		callback.onPanelClosed(featureId, menu);
	}

	//Android 6.0
	@Override
	public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
		// Below API 23 this returns null without asking the delegate, which lets the system start
		// its default action mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return this.callback.onWindowStartingActionMode(callback, type);
		} else {
			return null;
		}
	}

	@Override
	public boolean onPreparePanel(int featureId, View v, Menu menu) {
		return callback.onPreparePanel(featureId, v, menu);
	}
}
