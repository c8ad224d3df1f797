/*
 * Contract for capturing a view into a ShotResult and resetting capture state.
 */
package com.bytedance.webx.blankdetect.screenshot;

import android.view.View;

public interface IScreenShot {
    ShotResult capture(final View view);
    void reset(View view);
}
