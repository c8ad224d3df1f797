/*
 * Java handle for a native request struct that holds one Segment. It reads and writes that field
 * through EnsureUniqueDraftMaterialModuleJNI and frees the native struct when it owns it. The
 * constructor gives DraftReqStruct an upcast pointer and keeps the original for itself. An owning
 * instance builds a CustomCleanupWrapper and passes it, with this object, to createCleaner.
 * delete() runs that same wrapper early, and swigSetCMemOwn keeps this class, the wrapper and the
 * base class in step. Every method first checks changeQuickRedirect, and a patch result whose flag
 * is set replaces the method's own work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnsureUniqueDraftMaterialReqStruct extends DraftReqStruct {
    /**
     * Null unless a runtime patch is installed; while null, each method goes straight to its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile java.lang.Object robustFieldMap;
    /**
     * Whether this instance owns the derived native struct; delete() clears it after freeing, so
     * ownership is never acted on twice through this path.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Address of the derived native struct, distinct from the upcast pointer handed to the base
     * class; set to zero by delete().
     */
    private transient long swigCPtr;
    /**
     * Non-null only for an instance constructed as owner; getCPtr prefers its pointer over
     * swigCPtr.
     */
    private transient EnsureUniqueDraftMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

    public Segment getSegment() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210801);
            if (result.a) {
                return (Segment) result.b;
            }
        }
        // The native getter returns 0 when the struct holds no segment, which this method maps to
        // null.
        long segmentPtr = EnsureUniqueDraftMaterialModuleJNI.EnsureUniqueDraftMaterialReqStruct_segment_get(this.swigCPtr, this);
        // Temporary wrapper built with ownership false, used only to read the node name of the
        // native segment.
        Segment segment2;
        if (segmentPtr == 0) {
            segment2 = null;
        } else {
            segment2 = new Segment(segmentPtr, false);
        }
        if (segment2 == null) {
            return null;
        }
        // Wrap the native pointer in the subclass matching the segment's node name
        Segment segment;
        String nodeName = segment2.getNodeName();
        // Exact string comparison, so "SegmentText" never matches "SegmentTextTemplate" whatever
        // the branch order; an unknown name falls back to a plain Segment. For example, node name
        // "SegmentVideo" returns a SegmentVideo over the same pointer, built with ownership true.
        if (nodeName.equals("SegmentTailLeader")) {
            segment = new SegmentTailLeader(segmentPtr, true);
        } else if (nodeName.equals("SegmentVideo")) {
            segment = new SegmentVideo(segmentPtr, true);
        } else if (nodeName.equals("SegmentAudio")) {
            segment = new SegmentAudio(segmentPtr, true);
        } else if (nodeName.equals("SegmentVideoEffect")) {
            segment = new SegmentVideoEffect(segmentPtr, true);
        } else if (nodeName.equals("SegmentFilter")) {
            segment = new SegmentFilter(segmentPtr, true);
        } else if (nodeName.equals("SegmentPictureAdjust")) {
            segment = new SegmentPictureAdjust(segmentPtr, true);
        } else if (nodeName.equals("SegmentImageSticker")) {
            segment = new SegmentImageSticker(segmentPtr, true);
        } else if (nodeName.equals("SegmentSticker")) {
            segment = new SegmentSticker(segmentPtr, true);
        } else if (nodeName.equals("SegmentTextTemplate")) {
            segment = new SegmentTextTemplate(segmentPtr, true);
        } else if (nodeName.equals("SegmentText")) {
            segment = new SegmentText(segmentPtr, true);
        } else if (nodeName.equals("SegmentComposition")) {
            segment = new SegmentComposition(segmentPtr, true);
        } else if (nodeName.equals("SegmentAdcube")) {
            segment = new SegmentAdcube(segmentPtr, true);
        } else if (nodeName.equals("SegmentPluginEffect")) {
            segment = new SegmentPluginEffect(segmentPtr, true);
        } else if (nodeName.equals("SegmentHandwrite")) {
            segment = new SegmentHandwrite(segmentPtr, true);
        } else if (nodeName.equals("SegmentShape")) {
            segment = new SegmentShape(segmentPtr, true);
        } else {
            segment = new Segment(segmentPtr, true);
        }
        return segment;
    }

    /**
     * Reports the derived pointer through getCPtr, so callers typed as DraftReqStruct see the
     * wrapper's pointer when one exists; a patch supplies its long result in result.h.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210807);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Cleanup action for an owned native struct, shared by delete() and createCleaner. run frees
     * the struct only while ownsMemory is set, then zeroes cPointer, so a second call does
     * nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210799).a) {
                return;
            }
            long pointer = this.cPointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared before the native delete so a repeated run cannot free the same
                    // pointer again.
                    this.ownsMemory = false;
                    EnsureUniqueDraftMaterialReqStruct.deleteInner(pointer);
                }
                // Zeroed even when not owning, so getCPtr reports 0 once cleanup has run.
                this.cPointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 210798).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPointer = cPointer;
        }
    }

    /**
     * Frees the given pointer directly, without looking at any ownership flag; callers must own
     * it.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210806).a) {
            return;
        }
        EnsureUniqueDraftMaterialModuleJNI.delete_EnsureUniqueDraftMaterialReqStruct(cPtr);
    }

    /**
     * Returns 0 for null. For an owner, it reads the wrapper's pointer, which becomes 0 after
     * run(); otherwise it reads swigCPtr. An owning instance after delete() therefore yields 0.
     */
    public static long getCPtr(EnsureUniqueDraftMaterialReqStruct ensureUniqueDraftMaterialReqStruct) {
        if (ensureUniqueDraftMaterialReqStruct == null) {
            return 0;
        }
        long cPtr = ensureUniqueDraftMaterialReqStruct.swigCPtr;
        if (ensureUniqueDraftMaterialReqStruct.cleanupWrap != null) {
            cPtr = ensureUniqueDraftMaterialReqStruct.cleanupWrap.cPointer;
        }
        return cPtr;
    }

    /**
     * Synchronized so two callers cannot both see a non-zero pointer and free it twice. It frees
     * only when owning and a wrapper exists, zeroes swigCPtr in every case, and always ends with
     * the base delete so DraftReqStruct handles its own pointer.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210804).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Copies the flag to this field, to the wrapper if one was built at construction, and to the
     * base class.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 210800).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.ownsMemory = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    /**
     * Passes the segment's native pointer together with the Java object to the native setter.
     */
    public void setSegment(Segment segment) {
        if (changeQuickRedirect != null && PatchProxy.a(segment, this, changeQuickRedirect, false, 210803).a) {
            return;
        }
        EnsureUniqueDraftMaterialModuleJNI.EnsureUniqueDraftMaterialReqStruct_segment_set(this.swigCPtr, this, Segment.getCPointer(segment), segment);
    }

    /**
     * super() must come first, so the upcast native call runs before the patch check. A patch that
     * intercepts the constructor therefore skips field setup after the base class is already
     * built.
     */
    public EnsureUniqueDraftMaterialReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(EnsureUniqueDraftMaterialModuleJNI.EnsureUniqueDraftMaterialReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 210802).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        this.swigCPtr = swigCPtr;
        // Only an owning instance gets a cleanup wrapper; a non-owning one leaves freeing to
        // whoever owns the pointer.
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new EnsureUniqueDraftMaterialReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            EnsureUniqueDraftMaterialModuleJNI.createCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Wraps an existing native pointer and takes ownership of it.
     */
    public EnsureUniqueDraftMaterialReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210805).a) {
            return;
        }
    }

    /**
     * Allocates a fresh native struct, which this instance then owns.
     */
    public EnsureUniqueDraftMaterialReqStruct() {
        this(EnsureUniqueDraftMaterialModuleJNI.new_EnsureUniqueDraftMaterialReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210808).a) {
            return;
        }
    }
}
