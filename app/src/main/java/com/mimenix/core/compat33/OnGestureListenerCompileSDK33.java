/*
 * Marker interface that adds nothing to the framework's gesture listener contract.
 */
package com.mimenix.core.compat33;

import android.view.GestureDetector;

abstract public interface OnGestureListenerCompileSDK33 extends GestureDetector.OnGestureListener {
}
