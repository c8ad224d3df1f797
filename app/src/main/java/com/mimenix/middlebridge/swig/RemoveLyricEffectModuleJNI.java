/*
 * Declares the JNI entry points for the remove-lyric-effect request and response structs, and
 * loads the middle-bridge library when the class initializes. The request accessors cover a single
 * segment_id string, a segment_ids VectorOfString and a sync_to_all flag. The response holds a
 * new_segment_id string. Every accessor takes the raw native pointer together with the Java
 * wrapper object. registerCleaner attaches a cleanup Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveLyricEffectModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kRemoveLyricEffect_get();

    public final static native long new_RemoveLyricEffectReqStruct();

    public final static native void delete_RemoveLyricEffectReqStruct(long jarg1);

    public final static native long RemoveLyricEffectReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void RemoveLyricEffectReqStruct_segment_id_set(long jarg1, RemoveLyricEffectReqStruct jarg1_, String jarg2);

    public final static native String RemoveLyricEffectReqStruct_segment_id_get(long jarg1, RemoveLyricEffectReqStruct jarg1_);

    public final static native void RemoveLyricEffectReqStruct_segment_ids_set(long jarg1, RemoveLyricEffectReqStruct jarg1_, long jarg2, VectorOfString jarg2_);

    public final static native long RemoveLyricEffectReqStruct_segment_ids_get(long jarg1, RemoveLyricEffectReqStruct jarg1_);

    public final static native void RemoveLyricEffectReqStruct_sync_to_all_set(long jarg1, RemoveLyricEffectReqStruct jarg1_, boolean jarg2);

    public final static native boolean RemoveLyricEffectReqStruct_sync_to_all_get(long jarg1, RemoveLyricEffectReqStruct jarg1_);

    public final static native long new_RemoveLyricEffectRespStruct();

    public final static native void delete_RemoveLyricEffectRespStruct(long jarg1);

    public final static native long RemoveLyricEffectRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void RemoveLyricEffectRespStruct_new_segment_id_set(long jarg1, RemoveLyricEffectRespStruct jarg1_, String jarg2);

    public final static native String RemoveLyricEffectRespStruct_new_segment_id_get(long jarg1, RemoveLyricEffectRespStruct jarg1_);

    static {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(null, changeQuickRedirect, true, 244061).a)) {
            // The link error is caught and dropped, so class initialization succeeds even without
            // the library. The first native call then throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError linkError) {
            }
        }
    }

    public RemoveLyricEffectModuleJNI() {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(this, changeQuickRedirect, false, 244062).a)) {
        }
    }

    public static void registerCleaner(Object target, Runnable cleanup) {
        if ((changeQuickRedirect == null) || (!PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 244060).a)) {
            // The cleanup runs once, after target becomes phantom reachable. A cleanup that
            // referenced target would keep it reachable, and the cleanup would never run.
            Cleaner.create(target, cleanup);
        }
    }
}
