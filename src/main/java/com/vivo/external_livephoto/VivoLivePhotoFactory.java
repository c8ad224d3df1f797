/*
 * Creates a live photo implementation chosen by the major part of BuildConfig.VERSION_NAME: major
 * 1 loads the V1 class and major 2 loads the V2 class, each through its Context constructor by
 * reflection. Any other major version throws InstantiationException, while a chosen class that
 * cannot be loaded or built yields null.
 */
package com.vivo.external_livephoto;

import android.content.Context;

import java.lang.reflect.Constructor;

public class VivoLivePhotoFactory {
    private static final String TAG = "VivoLivePhotoFactory";

    /**
     * Any failure, such as the class not being found, no Context constructor, the constructor
     * throwing, or the result not being a VivoLivePhoto, is caught and turns into a null return.
     */
    private static VivoLivePhoto reflect(String str, Context context) {
        VivoLivePhoto vivoLivePhoto = null;
        try {
            Constructor<?> constructor = Class.forName(str).getConstructor(Context.class);
            constructor.setAccessible(true);
            vivoLivePhoto = (VivoLivePhoto) constructor.newInstance(context);
            return vivoLivePhoto;
        } catch (Exception e) {
            // implementation class missing or not instantiable
            return vivoLivePhoto;
        }
    }

    public static VivoLivePhoto create(Context context) throws InstantiationException {
        // With VERSION_NAME "2.4.10", the split gives "2", "4" and "10", so str is "2", its hash
        // is 50, and c becomes 1, which picks the V2 class.
        String[] split = BuildConfig.VERSION_NAME.split("\\.");
        String str = split[0];
        // 65535 is the char value meaning no match, which falls to the default branch and throws.
        char c = 65535;
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (str.equals("2")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return reflect("com.vivo.external_livephoto.v1.VivoLivePhotoV1", context);
            case 1:
                return reflect("com.vivo.external_livephoto.v2.VivoLivePhotoV2", context);
            default:
                throw new InstantiationException("unknown version." + split[0]);
        }
    }
}
