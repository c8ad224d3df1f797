/*
 * Declares the native entry points behind BeginEditTextWithSegmentReqStruct and its response
 * struct: allocation, deletion, the pointer upcast used by the wrapper constructor, and getters
 * and setters for the pos and segment fields. All of them resolve against the middle-bridge
 * library that the static initializer loads, and wrapper classes call registerCleaner to tie the
 * freeing of native memory to the lifetime of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditTextWithSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not reference obj or it would never run; a non-null changeQuickRedirect lets PatchProxy.a
     * take over, and a true result skips the registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198556).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long BeginEditTextWithSegmentReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Every field accessor takes the raw struct address together with its Java wrapper. Setters
     * also take the new value as an address and wrapper pair, here a RichTextPos or a SegmentText.
     */
    public static final native long BeginEditTextWithSegmentReqStruct_pos_get(long ptr, BeginEditTextWithSegmentReqStruct beginEditTextWithSegmentReqStruct);

    public static final native void BeginEditTextWithSegmentReqStruct_pos_set(long ptr, BeginEditTextWithSegmentReqStruct beginEditTextWithSegmentReqStruct, long posPtr, RichTextPos richTextPos);

    public static final native long BeginEditTextWithSegmentReqStruct_segment_get(long ptr, BeginEditTextWithSegmentReqStruct beginEditTextWithSegmentReqStruct);

    public static final native void BeginEditTextWithSegmentReqStruct_segment_set(long ptr, BeginEditTextWithSegmentReqStruct beginEditTextWithSegmentReqStruct, long segmentPtr, SegmentText segmentText);

    public static final native long BeginEditTextWithSegmentRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_BeginEditTextWithSegmentReqStruct(long ptr);

    public static final native void delete_BeginEditTextWithSegmentRespStruct(long ptr);

    public static final native String kBeginEditTextWithSegment_get();

    public static final native long new_BeginEditTextWithSegmentReqStruct();

    public static final native long new_BeginEditTextWithSegmentRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentModuleJNI.changeQuickRedirect;
        // A link failure is swallowed here, so class loading still succeeds and the error instead
        // surfaces as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198557).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public BeginEditTextWithSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditTextWithSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198558).a) {
        }
    }
}
