/*
 * Loads the native library in the static initializer and declares the JNI entry points for
 * SplitTextParam: its upcast, allocation, deletion and a get/set pair for each field. Each
 * accessor takes the struct's address followed by its Java wrapper, which keeps the wrapper
 * reachable for the length of the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitTextParamModuleJNI {

    static {
        ChangeQuickRedirect changeQuickRedirect = SplitTextParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261150).a) {
            // An UnsatisfiedLinkError is ignored, so the class still loads; native calls then fail
            // when first used.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SplitTextParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261151).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 261149).a) {
            return;
        }
        // Schedules runnable to run once obj is phantom reachable; SplitTextParam passes its
        // static nested wrapper, which holds no reference back to obj.
        Cleaner.create(obj, runnable);
    }

    /**
     * Returns the address as the ActionParam base sees it; SplitTextParam's constructor passes it
     * to its superclass.
     */
    public final static native long SplitTextParam_SWIGUpcast(long jarg1);

    public final static native boolean SplitTextParam_enable_track_linkage_get(long jarg1, SplitTextParam jarg1_);

    public final static native String SplitTextParam_left_content_get(long jarg1, SplitTextParam jarg1_);

    public final static native int SplitTextParam_location_get(long jarg1, SplitTextParam jarg1_);

    public final static native String SplitTextParam_right_content_get(long jarg1, SplitTextParam jarg1_);

    public final static native String SplitTextParam_seg_id_get(long jarg1, SplitTextParam jarg1_);

    /**
     * split_pos is read and written as a long and location as an int; the matching setters below
     * take the same types.
     */
    public final static native long SplitTextParam_split_pos_get(long jarg1, SplitTextParam jarg1_);

    public final static native void SplitTextParam_enable_track_linkage_set(long jarg1, SplitTextParam jarg1_, boolean jarg2);

    public final static native void SplitTextParam_left_content_set(long jarg1, SplitTextParam jarg1_, String jarg2);

    public final static native void SplitTextParam_location_set(long jarg1, SplitTextParam jarg1_, int jarg2);

    public final static native void SplitTextParam_right_content_set(long jarg1, SplitTextParam jarg1_, String jarg2);

    public final static native void SplitTextParam_seg_id_set(long jarg1, SplitTextParam jarg1_, String jarg2);

    public final static native void SplitTextParam_split_pos_set(long jarg1, SplitTextParam jarg1_, long jarg2);

    public final static native void delete_SplitTextParam(long jarg1);

    public final static native long new_SplitTextParam();

    public static ChangeQuickRedirect changeQuickRedirect;
}
