/*
 * Callback pair that reports when an animation starts and when it stops.
 */
package com.ss.android.ugc.aweme.base.ui.listener;

public interface AnimationListener {
    void started();

    void stopped();
}
