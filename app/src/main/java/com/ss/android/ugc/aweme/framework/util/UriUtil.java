/*
 * Builds a Uri for a local file: a plain file Uri when the context is null or the device or the
 * app's target SDK is below Android N, otherwise a FileProvider content Uri.
 */
package com.ss.android.ugc.aweme.framework.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {

    public static Uri getFileProviderUri(Context context, File file) {
        if (context == null
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        // The authority is the package name plus ".fileprovider", so the app must declare a
        // provider with that authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

}
