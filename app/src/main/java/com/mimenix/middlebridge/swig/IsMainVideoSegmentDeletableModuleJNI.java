/*
 * Declares the native entry points for one request type and one response type, loads the native
 * library, and registers cleanup actions for owning wrappers. The struct classes call new_ to
 * allocate, call the field getters and setters with their raw address plus the Java object, and
 * call delete_ from their cleanup wrapper. A failed library load is swallowed, so a native method
 * here throws UnsatisfiedLinkError only when it is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsMainVideoSegmentDeletableModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request address into the address the base-class wrapper stores.
     */
    public static final native long IsMainVideoSegmentDeletableReqStruct_SWIGSmartPtrUpcast(long draftReqStruct);

    /**
     * The draft value comes back as a raw address, which a caller must wrap itself.
     */
    public static final native long IsMainVideoSegmentDeletableReqStruct_draft_get(long j, IsMainVideoSegmentDeletableReqStruct isMainVideoSegmentDeletableReqStruct);

    public static final native void IsMainVideoSegmentDeletableReqStruct_draft_set(long j, IsMainVideoSegmentDeletableReqStruct isMainVideoSegmentDeletableReqStruct, long j2, Draft draft);

    public static final native String IsMainVideoSegmentDeletableReqStruct_segment_id_get(long j, IsMainVideoSegmentDeletableReqStruct isMainVideoSegmentDeletableReqStruct);

    public static final native void IsMainVideoSegmentDeletableReqStruct_segment_id_set(long j, IsMainVideoSegmentDeletableReqStruct isMainVideoSegmentDeletableReqStruct, String str);

    public static final native long IsMainVideoSegmentDeletableRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native boolean IsMainVideoSegmentDeletableRespStruct_isDeletable_get(long j, IsMainVideoSegmentDeletableRespStruct isMainVideoSegmentDeletableRespStruct);

    public static final native void IsMainVideoSegmentDeletableRespStruct_isDeletable_set(long j, IsMainVideoSegmentDeletableRespStruct isMainVideoSegmentDeletableRespStruct, boolean z);

    /**
     * Frees a request object. The cleanup wrapper calls this at most once per address.
     */
    public static final native void delete_IsMainVideoSegmentDeletableReqStruct(long j);

    public static final native void delete_IsMainVideoSegmentDeletableRespStruct(long j);

    public static final native String kIsMainVideoSegmentDeletable_get();

    /**
     * Returns the address of a newly allocated request, which the no-argument constructor then
     * owns.
     */
    public static final native long new_IsMainVideoSegmentDeletableReqStruct();

    public static final native long new_IsMainVideoSegmentDeletableRespStruct();

    // Runs the cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the runnable after obj becomes phantom-reachable. The runnable must
        // not refer to obj, or obj never becomes unreachable and nothing is freed.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225197).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public IsMainVideoSegmentDeletableModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225199).a) {
        }
    }

    static {
        // Runs once at class load, before any native method here can be called. A redirect that
        // handles it skips loading the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225198).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
