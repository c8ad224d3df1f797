/*
 * Wraps a native audio reset basic group request as a DraftReqStruct. The base class receives an
 * upcast address, while this class keeps the derived address for its own JNI calls. Native memory
 * is released either by delete() or, for owning instances, by a CustomCleanupWrapper that the
 * Cleaner runs after the object is collected. Both paths go through the wrapper's run, so the
 * native delete happens once. Except getCPtr, each method consults the patch redirect and skips
 * its own body when the dispatch reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioResetBasicGroupReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for instances constructed as owners. getCPtr reads the wrapper's cPtr before
     * swigCPtr, so once the wrapper has run, getCPtr reports 0.
     */
    private transient AudioResetBasicGroupReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag for this derived level, kept apart from the base class's flag. swigSetCMemOwn
     * updates both together.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native object at most once, either explicitly or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // owned is cleared before the native delete and cPtr is zeroed afterwards. So if
            // delete() has already run the wrapper, the Cleaner's later call sees cPtr 0 and does
            // nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197127).a) && this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    AudioResetBasicGroupReqStruct.deleteInner(this.cPtr);
                }
                // Zeroed even when the wrapper does not own the memory, so getCPtr stops reporting
                // the address after any run.
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 197126).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for a null argument. For an owning instance, the wrapper's cPtr wins. For example,
     * after delete() has set it from a nonzero address to 0, this returns 0 even if the base still
     * holds a value.
     */
    public static long getCPtr(AudioResetBasicGroupReqStruct audioResetBasicGroupReqStruct) {
        long cPtr;
        if (audioResetBasicGroupReqStruct == null) {
            return 0;
        }
        AudioResetBasicGroupReqStruct.CustomCleanupWrapper customCleanupWrapper = audioResetBasicGroupReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = audioResetBasicGroupReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197133).a) {
            AudioResetBasicGroupModuleJNI.delete_AudioResetBasicGroupReqStruct(cPtr);
        }
    }

    /**
     * Reports the derived address via getCPtr. When a patch handles the call, its long result slot
     * is returned instead.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197134);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees native memory only when swigCPtr is nonzero and this level owns it, by running the
     * wrapper. Ownership and swigCPtr are then cleared, so a second call does nothing here.
     * super.delete() is still called even when swigCPtr was already 0, letting the base class
     * release its own reference.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197131).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    AudioResetBasicGroupReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns null when the native getter reports address 0. Otherwise it returns a
     * SegmentIdsParam built with false as its second argument, the flag these wrappers use to mean
     * they do not own the memory.
     */
    public SegmentIdsParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 197130);
            if (dispatch.a) {
                return (SegmentIdsParam) dispatch.b;
            }
        }
        long paramsPtr = AudioResetBasicGroupModuleJNI.AudioResetBasicGroupReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new SegmentIdsParam(paramsPtr, false);
    }

    /**
     * Passes the argument's native address together with the Java object itself, the same pairing
     * the native getter uses with this.
     */
    public void setParams(SegmentIdsParam segmentIdsParam) {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdsParam, this, changeQuickRedirect, false, 197136).a) {
            AudioResetBasicGroupModuleJNI.AudioResetBasicGroupReqStruct_params_set(this.swigCPtr, this, SegmentIdsParam.getCPtr(segmentIdsParam), segmentIdsParam);
        }
    }

    /**
     * Updates the wrapper's owned flag as well, so passing false stops a later cleanup from
     * freeing the native object. No wrapper is created here, so only instances built as owners are
     * affected at this level.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 197128).a) {
            this.swigCMemOwnDerived = ownsMemory;
            AudioResetBasicGroupReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    /**
     * Allocates a new native request and owns it, so delete() or collection frees it.
     */
    public AudioResetBasicGroupReqStruct() {
        this(AudioResetBasicGroupModuleJNI.new_AudioResetBasicGroupReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197135).a) {
        }
    }

    /**
     * Treats the given address as owned by this wrapper.
     */
    public AudioResetBasicGroupReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197132).a) {
        }
    }

    public AudioResetBasicGroupReqStruct(long cPtr, boolean ownsMemory) {
        // The base class gets the address returned by the upcast call, while swigCPtr keeps the
        // original, so the two levels may hold different longs for one object.
        super(AudioResetBasicGroupModuleJNI.AudioResetBasicGroupReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = AudioResetBasicGroupReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 197129).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                // CustomCleanupWrapper is a static nested class and holds only the address.
                // Registering it therefore does not keep this object reachable.
                this.cleanupWrap = new AudioResetBasicGroupReqStruct.CustomCleanupWrapper(cPtr, ownsMemory);
                AudioResetBasicGroupModuleJNI.registerCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
