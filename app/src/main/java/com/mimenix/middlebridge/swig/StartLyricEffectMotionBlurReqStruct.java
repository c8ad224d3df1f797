/*
 * Wraps a native lyric motion-blur request structure that is also a DraftReqStruct, so one native
 * object is seen through two addresses. The upcast address goes to the base class, and the
 * original address is kept here for the algorithm_dir and segment_id accessors and for release.
 * Ownership is tracked per layer: this class keeps swigCMemOwnDerived, and swigSetCMemOwn and
 * delete() update this layer first and then pass the change to the base. Owned addresses get a
 * CustomCleanupWrapper registered through StartLyricEffectMotionBlurModuleJNI.registerCleaner, so
 * memory is freed by delete() or after collection, whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StartLyricEffectMotionBlurReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Address of the native structure as it was created, before the upcast. The accessors pass
     * this field directly, so after delete() they receive 0.
     */
    private transient long swigCPtr;
    /**
     * Governs only whether this layer frees the structure; the base layer is given the flag
     * separately.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Returns 0 for null. Otherwise it prefers the wrapper's address, which becomes 0 once the
     * wrapper has freed the memory.
     */
    public static long getCPtr(StartLyricEffectMotionBlurReqStruct startLyricEffectMotionBlurReqStruct) {
        if (startLyricEffectMotionBlurReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = startLyricEffectMotionBlurReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : startLyricEffectMotionBlurReqStruct.swigCPtr;
    }

    /**
     * Releases this layer first and then always calls super.delete(), even when this layer had
     * nothing to free, so the base layer always gets to clear its own state. Synchronized so that
     * overlapping calls on one object cannot both release.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262084).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // The wrapper's own flag decides whether memory is freed, and the wrapper sets
                    // its address to 0, so the later garbage-collection run finds nothing left to
                    // free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * The change must reach the wrapper, because the cleanup reads only the wrapper's flag.
     * Passing false stops a pending cleanup from freeing the structure; passing true lets it free
     * the structure again, but only while the wrapper still holds a nonzero address. For an object
     * built as borrowed there is no wrapper, so passing true changes the flag but nothing at this
     * layer will free the memory.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 262080).a) {
            return;
        }
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = swigCMemOwnDerived;
        }
        // The base layer receives the same flag, so both views agree on ownership.
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    /**
     * Static nested so that the cleanup holds only the address, never the request object, which
     * lets the object be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262079).a) {
                return;
            }
            // Example: ownership was cleared through swigSetCMemOwn(false) and then the cleanup
            // runs. The address is nonzero but the flag is false, so nothing is freed and the
            // address is simply set to 0.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StartLyricEffectMotionBlurReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 262078).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Writes through the stored pre-upcast address. Passing this keeps the object reachable until
     * the native call returns.
     */
    public void setAlgorithm_dir(String value) {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 262083).a) {
            return;
        }
        StartLyricEffectMotionBlurModuleJNI.StartLyricEffectMotionBlurReqStruct_algorithm_dir_set(this.swigCPtr, this, value);
    }

    /**
     * The patch hook may supply the value instead of the native read.
     */
    public String getAlgorithm_dir() {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 262082);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return StartLyricEffectMotionBlurModuleJNI.StartLyricEffectMotionBlurReqStruct_algorithm_dir_get(this.swigCPtr, this);
    }

    public void setSegment_id(String value) {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 262090).a) {
            return;
        }
        StartLyricEffectMotionBlurModuleJNI.StartLyricEffectMotionBlurReqStruct_segment_id_set(this.swigCPtr, this, value);
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 262087);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return StartLyricEffectMotionBlurModuleJNI.StartLyricEffectMotionBlurReqStruct_segment_id_get(this.swigCPtr, this);
    }

    /**
     * Frees the structure with no checks. It is reached only from the wrapper's run(), after the
     * nonzero and ownership checks.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 262086).a) {
            return;
        }
        StartLyricEffectMotionBlurModuleJNI.delete_StartLyricEffectMotionBlurReqStruct(cPtr);
    }

    /**
     * Returns this layer's address, not the upcast address the base constructor was given.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 262088);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Defaults to owning, so the structure is freed by delete() or on collection.
     */
    public StartLyricEffectMotionBlurReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 262085).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }

    /**
     * Java requires the superclass call first, so the upcast runs and the base is built before the
     * patch hook can end construction. If the hook does end it, this layer keeps address 0 and no
     * wrapper, while the base has still received the upcast address.
     */
    public StartLyricEffectMotionBlurReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(StartLyricEffectMotionBlurModuleJNI.StartLyricEffectMotionBlurReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 262081).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        // Only owned addresses get a wrapper and a cleaner. Borrowed ones keep cleanupWrap null,
        // so neither delete() nor collection frees them at this layer.
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            StartLyricEffectMotionBlurModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native request and adopts it as owned.
     */
    public StartLyricEffectMotionBlurReqStruct() {
        this(StartLyricEffectMotionBlurModuleJNI.new_StartLyricEffectMotionBlurReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262089).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }
}
