/*
 * Wraps a native add-materials request object for Java callers, holding its raw address and a
 * record of whether Java owns it. A constructor either allocates a new native request or adopts an
 * address it is given. When Java owns the object, a CustomCleanupWrapper is registered so the
 * native object is freed once this wrapper is collected, and delete() can free it earlier through
 * the same runnable. DraftReqStruct receives the upcast base address, while this class keeps the
 * original address for its params getter and setter. Ownership changes go through swigSetCMemOwn,
 * so this class, the runnable and the superclass stay in agreement.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoPuzzlesAddMaterialsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only when Java owns the native object. It holds the address the cleaner will free,
     * and it is the only place where this class issues the native delete.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the request as it was passed in, before upcasting; it becomes 0 after delete().
     */
    private transient long swigCPtr;
    /**
     * This class's own ownership flag, kept apart from the superclass's flag; delete() runs the
     * cleanup only while this flag is true.
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, changeQuickRedirect, false, 289077);
            if (dispatch.handled) {
                return dispatch.longResult;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 289074).handled) {
            // Example: a wrapper built by the no-argument constructor has a non-zero swigCPtr and
            // owns the memory, so the first delete() runs the runnable, which frees the native
            // object and zeroes its cPtr. A second delete() finds swigCPtr 0 and goes straight to
            // super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The superclass still gets its own delete after this level's memory is gone, so its
            // state is cleared as well.
            super.delete();
        }
    }

    /**
     * The class is static, so it holds no hidden reference to the outer wrapper; such a reference
     * would keep the wrapper reachable and stop the cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 289069).handled) {
                if (this.cPtr != 0) {
                    if (this.ownsMemory) {
                        // Clears the flag before deleting, so a second run (from delete() and
                        // later from the cleaner) cannot free the same address twice.
                        this.ownsMemory = false;
                        VideoPuzzlesAddMaterialsReqStruct.deleteInner(this.cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, ownsMemory, this, changeQuickRedirect, false, 289068).handled) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    public VideoAddParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, changeQuickRedirect, false, 289072);
            if (dispatch.handled) {
                return (VideoAddParam) dispatch.result;
            }
        }
        long paramsPtr = VideoPuzzlesAddMaterialsModuleJNI.VideoPuzzlesAddMaterialsReqStruct_params_get(this.swigCPtr, this);
        // A zero address maps to null. Otherwise the returned wrapper does not own the params
        // value, so dropping it never frees native memory.
        return paramsPtr == 0 ? null : new VideoAddParam(paramsPtr, false);
    }

    /**
     * Returns 0 for null and prefers the runnable's address when a runnable exists. After the
     * runnable has run, that address is 0 as well, so a deleted owning wrapper reports 0.
     */
    public static long getCPtr(VideoPuzzlesAddMaterialsReqStruct videoPuzzlesAddMaterialsReqStruct) {
        if (videoPuzzlesAddMaterialsReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoPuzzlesAddMaterialsReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoPuzzlesAddMaterialsReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, null, changeQuickRedirect, true, 289076).handled) {
            VideoPuzzlesAddMaterialsModuleJNI.delete_VideoPuzzlesAddMaterialsReqStruct(cPtr);
        }
    }

    public void setParams(VideoAddParam videoAddParam) {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(videoAddParam, this, changeQuickRedirect, false, 289073).handled) {
            // VideoAddParam.getCPtr supplies the address of the new value; the wrapper goes along
            // as well, so it stays reachable for the length of the native call.
            VideoPuzzlesAddMaterialsModuleJNI.VideoPuzzlesAddMaterialsReqStruct_params_set(this.swigCPtr, this, VideoAddParam.getCPtr(videoAddParam), videoAddParam);
        }
    }

    public VideoPuzzlesAddMaterialsReqStruct() {
        // A freshly allocated native request is owned by Java, hence true.
        this(VideoPuzzlesAddMaterialsModuleJNI.new_VideoPuzzlesAddMaterialsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(this, changeQuickRedirect, false, 289078).handled) {
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(cMemoryOwn, this, changeQuickRedirect, false, 289070).handled) {
            // Updates all three ownership records: this class's flag, the runnable's flag and the
            // superclass. With ownership off, neither delete() nor the cleaner frees the object.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public VideoPuzzlesAddMaterialsReqStruct(long cPtr) {
        // An address adopted through this constructor becomes owned by the new wrapper.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.dispatch(cPtr, this, changeQuickRedirect, false, 289075).handled) {
        }
    }

    public VideoPuzzlesAddMaterialsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base address, not cPtr itself.
        super(VideoPuzzlesAddMaterialsModuleJNI.VideoPuzzlesAddMaterialsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = VideoPuzzlesAddMaterialsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289071).handled) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning wrapper gets a runnable and a registered cleaner. A non-owning one
            // leaves cleanupWrap null, so getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                VideoPuzzlesAddMaterialsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
