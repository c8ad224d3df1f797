// Stand-in for the video-editing engine SDK's (com.ss.android.vesdk) live photo utilities; without
// the native engine no device supports live photos.
package com.ss.android.vesdk.livephoto;

import android.content.Context;

public class VELivePhotoUtils {
    public static boolean isDeviceSupportLivePhoto(Context context) {
        return false;
    }
}
