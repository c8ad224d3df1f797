/*
 * Marker interface that adds nothing to the framework's double-tap listener contract.
 */
package com.mimenix.core.compat33;

import android.view.GestureDetector;

abstract public interface OnDoubleTapListenerCompileSDK33 extends GestureDetector.OnDoubleTapListener {
}
