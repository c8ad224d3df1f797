/*
 * Declares the native entry points for the conflict-check request and response structs, and loads
 * the middle-bridge library when the class is initialised. The struct classes call new_ to
 * allocate, the getters and setters to read and write fields, delete_ to free, and registerCleaner
 * to tie freeing to garbage collection. Each Java-side method first checks changeRedirect and
 * skips its own body when that check's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentHasConflictTextStyleKeyframePropertyModuleJNI {
    public static ChangeQuickRedirect changeRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        // If the library fails to load, the error is swallowed here, so the first native call
        // below throws UnsatisfiedLinkError instead of class initialisation failing.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251803).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegmentHasConflictTextStyleKeyframePropertyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251804).a) {
        }
    }

    // Frees the native object through the runnable once the Java object is unreachable.
    public static void registerCleaner(Object ref, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ref, run, null, changeQuickRedirect, true, 251802).a) {
            return;
        }
        // The cleaner keeps run strongly reachable and ref only phantom-reachable, so run must not
        // refer to ref or it never fires; the struct classes meet this by passing a static nested
        // wrapper.
        Cleaner.create(ref, run);
    }

    public static final native long SegmentHasConflictTextStyleKeyframePropertyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw pointer plus the wrapper itself; the wrapper argument keeps the
     * Java object reachable for the whole call, so its cleaner cannot free the pointer mid-call.
     */
    public static final native String SegmentHasConflictTextStyleKeyframePropertyReqStruct_material_id_get(long cPtr, SegmentHasConflictTextStyleKeyframePropertyReqStruct self);

    public static final native void SegmentHasConflictTextStyleKeyframePropertyReqStruct_material_id_set(long cPtr, SegmentHasConflictTextStyleKeyframePropertyReqStruct self, String value);

    public static final native long SegmentHasConflictTextStyleKeyframePropertyReqStruct_segment_get(long cPtr, SegmentHasConflictTextStyleKeyframePropertyReqStruct self);

    public static final native void SegmentHasConflictTextStyleKeyframePropertyReqStruct_segment_set(long cPtr, SegmentHasConflictTextStyleKeyframePropertyReqStruct self, long segmentPtr, Segment segment);

    public static final native long SegmentHasConflictTextStyleKeyframePropertyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean SegmentHasConflictTextStyleKeyframePropertyRespStruct_has_conflict_get(long cPtr, SegmentHasConflictTextStyleKeyframePropertyRespStruct self);

    public static final native void SegmentHasConflictTextStyleKeyframePropertyRespStruct_has_conflict_set(long cPtr, SegmentHasConflictTextStyleKeyframePropertyRespStruct self, boolean value);

    public static final native void delete_SegmentHasConflictTextStyleKeyframePropertyReqStruct(long cPtr);

    public static final native void delete_SegmentHasConflictTextStyleKeyframePropertyRespStruct(long cPtr);

    public static final native String kSegmentHasConflictTextStyleKeyframeProperty_get();

    public static final native long new_SegmentHasConflictTextStyleKeyframePropertyReqStruct();

    public static final native long new_SegmentHasConflictTextStyleKeyframePropertyRespStruct();
}
