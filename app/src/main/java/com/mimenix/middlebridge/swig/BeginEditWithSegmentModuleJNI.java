/*
 * Declares the native entry points for BeginEditWithSegmentReqStruct and its response struct:
 * creation, deletion, the upcast the wrapper constructor relies on, and getters and setters for
 * pos and segment. The static initializer loads middle-bridge to back them, and registerCleaner
 * lets wrapper classes free native memory when their Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditWithSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The runnable passed to Cleaner.create runs after obj becomes phantom reachable and must not
     * reference obj; a hook reporting a hit skips registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198610).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long BeginEditWithSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Field getters take the struct address plus its wrapper; setters add the value's address plus
     * its RichTextPos or SegmentText wrapper.
     */
    public static final native long BeginEditWithSegmentReqStruct_pos_get(long ptr, BeginEditWithSegmentReqStruct beginEditWithSegmentReqStruct);

    public static final native void BeginEditWithSegmentReqStruct_pos_set(long ptr, BeginEditWithSegmentReqStruct beginEditWithSegmentReqStruct, long posPtr, RichTextPos richTextPos);

    public static final native long BeginEditWithSegmentReqStruct_segment_get(long ptr, BeginEditWithSegmentReqStruct beginEditWithSegmentReqStruct);

    public static final native void BeginEditWithSegmentReqStruct_segment_set(long ptr, BeginEditWithSegmentReqStruct beginEditWithSegmentReqStruct, long segmentPtr, SegmentText segmentText);

    public static final native long BeginEditWithSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_BeginEditWithSegmentReqStruct(long ptr);

    public static final native void delete_BeginEditWithSegmentRespStruct(long ptr);

    public static final native String kBeginEditWithSegment_get();

    public static final native long new_BeginEditWithSegmentReqStruct();

    public static final native long new_BeginEditWithSegmentRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198611).a) {
            // If loading fails, the error is dropped here and each native method later throws
            // UnsatisfiedLinkError when called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Only the hook dispatch runs, and its result is ignored; all members are static.
     */
    public BeginEditWithSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198612).a) {
        }
    }
}
