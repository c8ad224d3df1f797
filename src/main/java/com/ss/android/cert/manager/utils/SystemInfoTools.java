/*
 * Device helpers: the current wall-clock time and two camera checks. One check probes real access
 * by opening the camera through the compliance object; the other only reads the granted state
 * through ActivityCompat.
 */
package com.ss.android.cert.manager.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.ss.android.cert.manager.CertManager;
import com.ss.android.cert.manager.ablity.ICertCompliance;

import java.lang.reflect.Field;

public class SystemInfoTools {
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 部分低端机权限无法提前校验，只能打开的时候去校验。
     */
    public static boolean isCameraValid() {
        // isValid starts true, so if the camera has no mHasPermission field or the reflection
        // fails, the camera still counts as valid once opening and reconfiguring have succeeded.
        boolean isValid = true;
        Field field = null;
        ICertCompliance compliance = null;
        android.hardware.Camera camera = null;
        try {
            compliance = CertManager.getInstance().getCertCompliance();
            if (compliance == null) {
                throw new NullPointerException("cert compliance is null");
            }
            // Reading and writing back the parameters touches the camera itself. Any exception
            // from opening or configuring, including one from a null compliance or a null camera,
            // makes the result false.
            camera = compliance.openCamera();
            android.hardware.Camera.Parameters params = camera.getParameters();
            camera.setParameters(params);
            try {
                field = camera.getClass().getDeclaredField("mHasPermission");
                if (field != null) {
                    field.setAccessible(true);
                    Boolean haspermission = (Boolean) field.get(camera);
                    isValid = (haspermission != null && haspermission.booleanValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            isValid = false;
            e.printStackTrace();
        } finally {
            // A camera that was opened is released through the compliance object on every path;
            // release failures are only printed.
            if (camera != null) {
                try {
                    compliance = CertManager.getInstance().getCertCompliance();
                    if (compliance == null) {
                        throw new NullPointerException("cert compliance is null");
                    }
                    compliance.releaseCamera(camera);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return isValid;
    }

    public static boolean isCameraValid(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
