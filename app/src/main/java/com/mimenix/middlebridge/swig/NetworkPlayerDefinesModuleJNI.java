/*
 * Declares the native entry points, backed by the middle-bridge library that the static block
 * loads, for two native structs. One is a message record built from two ints, a long and four
 * floats, and the other is a width and height size. Each field has a get and set pair that takes
 * the raw address plus the Java wrapper. The constructors return a new native address, and the
 * delete functions take that address back. registerCleaner hands an object and a Runnable to
 * sun.misc.Cleaner, so native memory can be released once that object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NetworkPlayerDefinesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Frees the native playerMessage at cPtr; the address must not be passed to any accessor
     * afterwards.
     */
    public static final native void delete_playerMessage(long cPtr);

    public static final native void delete_playerSize(long cPtr);

    /**
     * Both overloads return the raw address of a newly built native playerMessage: _SWIG_0 takes
     * no arguments and _SWIG_1 builds it from seven values.
     */
    public static final native long new_playerMessage__SWIG_0();

    public static final native long new_playerMessage__SWIG_1(int firstInt, int secondInt, long longValue, float firstFloat, float secondFloat, float thirdFloat, float fourthFloat);

    public static final native long new_playerSize();

    /**
     * Every accessor takes the address that selects the native struct and the wrapper it belongs
     * to; the float, int and long types must match the native field.
     */
    public static final native float playerMessage_audio_time_get(long cPtr, playerMessage self);

    public static final native void playerMessage_audio_time_set(long cPtr, playerMessage self, float value);

    public static final native long playerMessage_data_get(long cPtr, playerMessage self);

    public static final native void playerMessage_data_set(long cPtr, playerMessage self, long value);

    public static final native float playerMessage_fps_get(long cPtr, playerMessage self);

    public static final native void playerMessage_fps_set(long cPtr, playerMessage self, float value);

    public static final native float playerMessage_l_audio_get(long cPtr, playerMessage self);

    public static final native void playerMessage_l_audio_set(long cPtr, playerMessage self, float value);

    public static final native int playerMessage_message_type_get(long cPtr, playerMessage self);

    public static final native void playerMessage_message_type_set(long cPtr, playerMessage self, int value);

    public static final native int playerMessage_player_info_type_get(long cPtr, playerMessage self);

    public static final native void playerMessage_player_info_type_set(long cPtr, playerMessage self, int value);

    public static final native float playerMessage_r_audio_get(long cPtr, playerMessage self);

    public static final native void playerMessage_r_audio_set(long cPtr, playerMessage self, float value);

    public static final native int playerSize_height_get(long cPtr, playerSize self);

    public static final native void playerSize_height_set(long cPtr, playerSize self, int value);

    public static final native int playerSize_width_get(long cPtr, playerSize self);

    public static final native void playerSize_width_set(long cPtr, playerSize self, int value);

    /**
     * Cleaner.create ties runnable to obj through a phantom reference, so runnable runs once obj
     * is no longer reachable. The runnable must not refer to obj, or obj never becomes
     * collectible. Registration is skipped when patchRedirect is set and the PatchProxy result's a
     * field is true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 236700).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236701).a) {
            try {
                // Runs when the class is first initialised, which happens before any native method
                // here can be invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here
            }
        }
    }

    public NetworkPlayerDefinesModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236702).a) {
        }
    }
}
