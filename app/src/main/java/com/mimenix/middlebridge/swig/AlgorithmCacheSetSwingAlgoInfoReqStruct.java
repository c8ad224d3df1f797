/*
 * Wraps a native request struct from the middle-bridge library and controls when it is freed. The
 * public constructor allocates the native object and takes ownership. The two-argument constructor
 * hands the upcast pointer to the ReqStruct base, keeps the raw pointer here and, when owning,
 * registers a CustomCleanupWrapper so the native delete runs once this object is unreachable.
 * delete() frees early through that same wrapper, and swigSetCMemOwn keeps the wrapper's flag in
 * step, so the native delete runs at most once by either path. Most methods first let the patch
 * proxy handle the call and skip their own body if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheSetSwingAlgoInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only for owned instances; when present, its ptr is what getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer to this class's native object, as opposed to the upcast pointer given to the
     * base class; delete() zeroes it.
     */
    private transient long nativePointer;
    private transient boolean swigCMemOwn;

    public AlgorithmCacheSetSwingAlgoInfoReqStruct() {
        // Allocates a fresh native struct and passes true, so the other constructor registers a
        // cleaner that will delete it.
        this(AlgorithmCacheSetSwingAlgoInfoModuleJNI.new_AlgorithmCacheSetSwingAlgoInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188910).a) {
        }
    }

    /**
     * Being a static nested class, it holds no reference to the owning struct, which the Cleaner
     * needs so the owner can become unreachable at all.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // When the patch proxy reports the call handled, nothing is freed or cleared here.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188901).a) {
                long pointer = this.ptr;
                if (pointer != 0) {
                    if (this.owned) {
                        // The flag is cleared before the delete, and ptr is zeroed afterwards, so
                        // a second run is a no-op: delete() runs this first, and the cleaner's
                        // later run sees ptr 0 and returns.
                        this.owned = false;
                        AlgorithmCacheSetSwingAlgoInfoReqStruct.deleteNative(pointer);
                    }
                    // Zeroed even when not owned, so getCPtr reports 0 once the wrapper has run.
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (!(changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 188900).a)) {
                return;
            }
            this.owned = owned;
            this.ptr = pointer;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188909);
            if (result.a) {
                // A patch-supplied pointer is returned in place of the real one.
                return result.h;
            }
        }
        return AlgorithmCacheSetSwingAlgoInfoReqStruct.getCPtr(this);
    }

    // The cleanup wrapper's pointer takes precedence over the stored one.
    public static long getCPtr(AlgorithmCacheSetSwingAlgoInfoReqStruct algorithmCacheSetSwingAlgoInfoReqStruct) {
        if (algorithmCacheSetSwingAlgoInfoReqStruct == null) {
            // A null struct maps to a native null pointer, so native calls taking an optional
            // struct can be passed null.
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = algorithmCacheSetSwingAlgoInfoReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.ptr : algorithmCacheSetSwingAlgoInfoReqStruct.nativePointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188908).a) {
            AlgorithmCacheSetSwingAlgoInfoModuleJNI.delete_AlgorithmCacheSetSwingAlgoInfoReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188906).a) {
            return;
        }
        // A second call finds nativePointer already 0 and goes straight to the base class's
        // delete.
        if (this.nativePointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Frees the native object and zeroes the wrapper's ptr now, so the registered
                    // cleaner later finds nothing to delete.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.nativePointer = 0;
        }
        // Runs even when this object did not own its pointer, so the base class can release its
        // own state.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 188902).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Keeps the cleaner in line with ownership: after swigSetCMemOwn(false), a later
                // run only zeroes ptr and never calls deleteNative.
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public AlgorithmCacheSetSwingAlgoInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer from the JNI module, while this class keeps
        // the raw cPtr.
        super(AlgorithmCacheSetSwingAlgoInfoModuleJNI.AlgorithmCacheSetSwingAlgoInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (!(changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188904).a)) {
            return;
        }
        if (cMemoryOwn) {
            this.swigCMemOwn = true;
            this.nativePointer = cPtr;
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The wrapper gets the raw pointer, because deleteNative expects a pointer to this
            // struct type.
            AlgorithmCacheSetSwingAlgoInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        // A borrowed pointer gets no wrapper, so getCPtr falls back to nativePointer and nothing
        // in this class frees it.
        this.swigCMemOwn = false;
        this.nativePointer = cPtr;
        this.cleanupWrapper = null;
    }
}
