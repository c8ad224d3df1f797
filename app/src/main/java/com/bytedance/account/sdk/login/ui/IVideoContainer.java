/*
 * Contract for a container that plays a video from a Uri, and can reset and release it.
 */
package com.bytedance.account.sdk.login.ui;

import android.net.Uri;

public interface IVideoContainer {
    void play(Uri url, boolean playBu);

    void reset();

    void release();
}
