/*
 * Declares the live photo operations an implementation must supply, most of them taking either a
 * content Uri or a file path string. It also exposes a static device check that forwards to
 * DeviceSupport. Both encode variants return -1 by default, so an implementation that does not
 * override them reports that value without doing any work.
 */
package com.vivo.external_livephoto;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface VivoLivePhoto {
    public static final Set<String> SUPPORT_SET = new HashSet<>();

    /**
     * Callable without an instance, so support can be checked before any implementation is
     * created.
     */
    static boolean deviceSupportLivePhoto() {
        return DeviceSupport.deviceSupportLivePhoto();
    }

    LivePhoto decode(Uri uri, String str, String str2);

    LivePhoto decode(String str, String str2, String str3);

    default int encode(String str, String str2, Uri uri, Uri uri2, long j) throws Exception {
        return -1;
    }

    default int encode(String str, String str2, InputStream inputStream, InputStream inputStream2, long j) throws Exception {
        return -1;
    }

    String exportImage(Uri uri, String str, String str2);

    String exportImage(String str, String str2, String str3);

    VideoPlayerInfo getVideoPlayerInfo(String str, FileInputStream fileInputStream) throws IOException;

    boolean isDeviceSupportLivePhoto();

    boolean isLivePhoto(Uri uri);

    boolean isLivePhoto(String str);

    boolean isLivePhotoHasValidPath(Uri uri);

    boolean isLivePhotoHasValidPath(String str);

    boolean isSupportMimeType(String str);

    List<String> queryLivePhoto(ContentResolver contentResolver);

    @Deprecated
    HashMap<String, String> queryLivePhotoVideo(ContentResolver contentResolver);
}
