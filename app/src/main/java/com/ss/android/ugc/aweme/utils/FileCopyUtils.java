/*
 * Copies an asset file into a target folder and returns the copy's absolute path, or null on
 * failure. copyFromAsset creates the folder and skips the copy when a file of that name already
 * exists. Otherwise tryCopyFile opens the asset and an output stream and hands both to copyStream,
 * which moves 8 KB chunks and then closes them. A failed copy deletes the target file.
 */
package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCopyUtils {
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only if every chunk read was written and the flush succeeded; both streams are
     * closed however it ends, so callers must not reuse them.
     */
    private static boolean copyStream(InputStream fis, OutputStream fos) {
        int len = -1;
        byte[] buffer = new byte[8192];
        boolean isSuccess = false;

        try {
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }

            fos.flush();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fis);
            closeQuietly(fos);
        }

        return isSuccess;
    }


    private static boolean tryCopyFile(Context context, String assetFile, File desFile) {
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        try {
            is = assetManager.open(assetFile);
            return copyStream(is, new PolarisFileOutputStreamWrapper(desFile));
        } catch (IOException e) {
            e.printStackTrace();
            // Reached when opening the asset, or creating the output stream, throws an
            // IOException; copyStream never received the input stream, so it is closed here.
            closeQuietly(is);
        }
        return false;
    }


    /**
     * @param assetFileName asset文件路径
     * @param srcFileName   目的文件名
     * @param destDir       目的文件夹
     */
    public static String copyFromAsset(Context context, String assetFileName, String srcFileName, String destDir) {
        File folder = new PolarisFileWrapper(destDir);

        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }

        File desFile = new PolarisFileWrapper(folder.getAbsoluteFile() + "/" + srcFileName);

        if (desFile.exists()) {
            return desFile.getAbsolutePath();
        }

        if (tryCopyFile(context, assetFileName, desFile)) {
            return desFile.getAbsolutePath();
        }
        desFile.delete();

        return null;
    }

}
