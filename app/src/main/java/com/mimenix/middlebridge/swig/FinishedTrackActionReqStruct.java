/*
 * Wraps a native request struct through JNI so Java code can read and write its mask id, result
 * data, track video and segment fields. Each getter and setter hands the held native pointer to
 * FinishedTrackActionModuleJNI; the object getters turn a returned pointer of 0 into null and
 * otherwise wrap it. When a constructor is told it owns the native struct, it builds a
 * CustomCleanupWrapper over the pointer and registers it, so the same release step can run from
 * delete() or from the registered wrapper, and ownership flags stop both from freeing it. Most
 * methods first consult the static ChangeQuickRedirect and return early when PatchProxy reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FinishedTrackActionReqStruct extends DraftReqStruct {
    /**
     * When null, methods skip PatchProxy and run their own bodies. When set, PatchProxy.a decides
     * per call whether the call was handled (flag a); getters then return the dispatched value
     * from b, or from h for the long result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw address of the native struct, passed to every JNI accessor below; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this Java object owns the native struct. It is kept apart from the base class's own
     * flag, which swigSetCMemOwn also updates.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for objects constructed with ownership; holds the pointer copy that getCPtr
     * prefers and that run() clears after freeing.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it holds only a pointer and a flag and never a reference to the outer object; a
     * cleanup action that referred to its object would keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            // Frees at most once: the flag is cleared before deleteInner and the pointer zeroed
            // after. So a second call, e.g. delete() followed by the registered cleanup, finds j
            // == 0 and does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212313).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        FinishedTrackActionReqStruct.deleteInner(j);
                    }
                    // Zeroed even when not owned, so getCPtr reports 0 from then on.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 212312).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    /**
     * Wraps an existing native pointer and takes ownership of it through the two-argument
     * constructor.
     */
    public FinishedTrackActionReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 212318).a) {
            return;
        }
    }

    /**
     * Keeps all three ownership flags in step: this class's, the cleanup wrapper's (the one run()
     * actually checks) and the base class's through super. Setting false before delete() leaves
     * the native struct unfreed.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 212323).a) {
            return;
        }
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public String getMaskId() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212321);
            if (dispatch.a) {
                String str = (String) dispatch.b;
                return str;
            }
        }
        // Reads the field from native memory on each call; nothing is cached on the Java side.
        String FinishedTrackActionReqStruct_maskId_get = FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_maskId_get(this.swigCPtr, this);
        return FinishedTrackActionReqStruct_maskId_get;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212322);
            if (dispatch.a) {
                long longValue = dispatch.h;
                return longValue;
            }
        }
        // Goes through getCPtr, so an owned object reports the cleanup wrapper's copy rather than
        // swigCPtr.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        // Synchronized, so calls on the same object cannot interleave between the swigCPtr check
        // and the zeroing.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212325).a) {
            if (this.swigCPtr != 0) {
                // Only an owned object runs the wrapper, which frees the struct and zeroes its own
                // copy. swigCPtr is zeroed either way.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Reached on every call, including when swigCPtr was already 0, so the base class's
            // delete always runs.
            super.delete();
        }
    }

    public SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t getResultData() {
        SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212324);
            if (dispatch.a) {
                SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t2 = (SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t) dispatch.b;
                return sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t2;
            }
        }
        long FinishedTrackActionReqStruct_resultData_get = FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_resultData_get(this.swigCPtr, this);
        // A native 0 maps to null. Otherwise the pointer is wrapped with ownership false, so
        // dropping the returned object never frees the field's value.
        if (FinishedTrackActionReqStruct_resultData_get == 0) {
            sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t = null;
        } else {
            sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t = new SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t(FinishedTrackActionReqStruct_resultData_get, false);
        }
        return sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t;
    }

    public SWIGTYPE_p_lvve__SegmentVideo getTrackVideo() {
        SWIGTYPE_p_lvve__SegmentVideo sWIGTYPE_p_lvve__SegmentVideo;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212328);
            if (dispatch.a) {
                SWIGTYPE_p_lvve__SegmentVideo sWIGTYPE_p_lvve__SegmentVideo2 = (SWIGTYPE_p_lvve__SegmentVideo) dispatch.b;
                return sWIGTYPE_p_lvve__SegmentVideo2;
            }
        }
        // As with getResultData, the wrapper is created with ownership false, so dropping it
        // never frees the native value.
        long FinishedTrackActionReqStruct_trackVideo_get = FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_trackVideo_get(this.swigCPtr, this);
        if (FinishedTrackActionReqStruct_trackVideo_get == 0) {
            sWIGTYPE_p_lvve__SegmentVideo = null;
        } else {
            sWIGTYPE_p_lvve__SegmentVideo = new SWIGTYPE_p_lvve__SegmentVideo(FinishedTrackActionReqStruct_trackVideo_get, false);
        }
        return sWIGTYPE_p_lvve__SegmentVideo;
    }

    /**
     * Returns the segment field as its most specific wrapper class, chosen by the native node
     * name.
     */
    public Segment getSegSelf() {
        Segment segment;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 212317);
            if (dispatch.a) {
                Segment segment2 = (Segment) dispatch.b;
                return segment2;
            }
        }
        long FinishedTrackActionReqStruct_segSelf_get = FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_segSelf_get(this.swigCPtr, this);
        if (FinishedTrackActionReqStruct_segSelf_get == 0) {
            segment = null;
        } else {
            // This first wrapper is non-owning and only used to read getNodeName(), so discarding
            // it frees nothing.
            segment = new Segment(FinishedTrackActionReqStruct_segSelf_get, false);
        }
        if (segment == null) {
            return null;
        }
        // An exact string match picks the subclass. For example, nodeName "SegmentAudio" yields a
        // SegmentAudio over the same pointer, and any name not listed falls through to a plain
        // Segment.
        String nodeName = segment.getNodeName();
        if (nodeName.equals("SegmentTailLeader")) {
            // Each returned wrapper is built with ownership true over the pointer read from the
            // field.
            SegmentTailLeader segmentTailLeader = new SegmentTailLeader(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentTailLeader;
        } else if (nodeName.equals("SegmentVideo")) {
            SegmentVideo segmentVideo = new SegmentVideo(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentVideo;
        } else if (nodeName.equals("SegmentAudio")) {
            SegmentAudio segmentAudio = new SegmentAudio(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentAudio;
        } else if (nodeName.equals("SegmentVideoEffect")) {
            SegmentVideoEffect segmentVideoEffect = new SegmentVideoEffect(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentVideoEffect;
        } else if (nodeName.equals("SegmentFilter")) {
            SegmentFilter segmentFilter = new SegmentFilter(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentFilter;
        } else if (nodeName.equals("SegmentPictureAdjust")) {
            SegmentPictureAdjust segmentPictureAdjust = new SegmentPictureAdjust(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentPictureAdjust;
        } else if (nodeName.equals("SegmentImageSticker")) {
            SegmentImageSticker segmentImageSticker = new SegmentImageSticker(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentImageSticker;
        } else if (nodeName.equals("SegmentSticker")) {
            SegmentSticker segmentSticker = new SegmentSticker(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentSticker;
        } else if (nodeName.equals("SegmentTextTemplate")) {
            SegmentTextTemplate segmentTextTemplate = new SegmentTextTemplate(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentTextTemplate;
        } else if (nodeName.equals("SegmentText")) {
            SegmentText segmentText = new SegmentText(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentText;
        } else if (nodeName.equals("SegmentComposition")) {
            SegmentComposition segmentComposition = new SegmentComposition(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentComposition;
        } else if (nodeName.equals("SegmentAdcube")) {
            SegmentAdcube segmentAdcube = new SegmentAdcube(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentAdcube;
        } else if (nodeName.equals("SegmentPluginEffect")) {
            SegmentPluginEffect segmentPluginEffect = new SegmentPluginEffect(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentPluginEffect;
        } else if (nodeName.equals("SegmentHandwrite")) {
            SegmentHandwrite segmentHandwrite = new SegmentHandwrite(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentHandwrite;
        } else if (nodeName.equals("SegmentShape")) {
            SegmentShape segmentShape = new SegmentShape(FinishedTrackActionReqStruct_segSelf_get, true);
            return segmentShape;
        } else {
            // Fallback for node names not matched above.
            Segment segment3 = new Segment(FinishedTrackActionReqStruct_segSelf_get, true);
            return segment3;
        }
    }

    /**
     * A null argument gives 0. An owned object reports its cleanup wrapper's copy, which run()
     * zeroes after freeing, so the result is 0 once the struct is released. A non-owning object
     * reports its own swigCPtr.
     */
    public static long getCPtr(FinishedTrackActionReqStruct finishedTrackActionReqStruct) {
        long j = 0;
        if (finishedTrackActionReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = finishedTrackActionReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.swigCPtr;
        } else {
            j = finishedTrackActionReqStruct.swigCPtr;
        }
        return j;
    }

    /**
     * Frees the native struct at address j. It is static so the cleanup wrapper can call it
     * without any outer instance.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 212320).a) {
            FinishedTrackActionModuleJNI.delete_FinishedTrackActionReqStruct(j);
        }
    }

    public void setMaskId(String str) {
        if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 212314).a) {
            return;
        }
        // Writes straight through to the native field using swigCPtr.
        FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_maskId_set(this.swigCPtr, this, str);
    }

    public void setResultData(SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t) {
        if (changeQuickRedirect != null && PatchProxy.a(sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t, this, changeQuickRedirect, false, 212326).a) {
            return;
        }
        // Only the argument's raw pointer, from its own getCPtr, is passed. The argument's Java
        // ownership flag is not changed here.
        FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_resultData_set(this.swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t.getCPtr(sWIGTYPE_p_std__shared_ptrT_lyra__VideoTrackDataResult_t));
    }

    public void setSegSelf(Segment segment) {
        if (changeQuickRedirect != null && PatchProxy.a(segment, this, changeQuickRedirect, false, 212316).a) {
            return;
        }
        // Passes both the segment's raw pointer and the segment object itself to the native
        // setter.
        FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_segSelf_set(this.swigCPtr, this, Segment.getCPointer(segment), segment);
    }

    public void setTrackVideo(SWIGTYPE_p_lvve__SegmentVideo sWIGTYPE_p_lvve__SegmentVideo) {
        if (changeQuickRedirect != null && PatchProxy.a(sWIGTYPE_p_lvve__SegmentVideo, this, changeQuickRedirect, false, 212319).a) {
            return;
        }
        FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_trackVideo_set(this.swigCPtr, this, SWIGTYPE_p_lvve__SegmentVideo.getCPtr(sWIGTYPE_p_lvve__SegmentVideo));
    }

    public FinishedTrackActionReqStruct(long j, boolean z) {
        // The base class receives the pointer that the upcast call derives from j, while this
        // class stores j itself. The accessors here use swigCPtr, not the base class's pointer.
        super(FinishedTrackActionModuleJNI.FinishedTrackActionReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 212315).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owned objects get a cleanup wrapper, which is registered with
            // FinishedTrackActionModuleJNI.registerCleaner. A non-owning object leaves cleanupWrap
            // null, so getCPtr falls back to swigCPtr and nothing in this class frees the struct.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                FinishedTrackActionModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public FinishedTrackActionReqStruct() {
        // Allocates a fresh native struct and owns it, so it is released by delete() or by the
        // registered wrapper.
        this(FinishedTrackActionModuleJNI.new_FinishedTrackActionReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212327).a) {
            return;
        }
    }
}
