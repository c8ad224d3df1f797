/*
 * Wraps a native request struct whose param field is set through
 * SetMagicAlgorithmDraftParamsModuleJNI, and controls when that struct is freed. Owned instances
 * carry a CustomCleanupWrapper registered as a cleaner; delete() runs it early and swigSetCMemOwn
 * hands ownership to or from the caller. getObjPointer and getCPtr give ReqStruct callers the
 * current pointer, which turns 0 once the wrapper has freed the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMagicAlgorithmDraftParamsReqStruct extends ReqStruct {
    private transient SetMagicAlgorithmDraftParamsReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer as given to the constructor; the base class holds the converted form instead.
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;
    public static ChangeQuickRedirect patchRedirect;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255596);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Without a patch result, defers to getCPtr, so callers see 0 after the owned struct is
        // freed.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255592).a) {
            // Example: built owning pointer P, the first call frees P through the wrapper and
            // zeroes both handles; any later call skips to super.delete() because nativeHandle is
            // 0.
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Invoking the wrapper directly, rather than waiting for the cleaner,
                        // frees now, and its zeroed pointer keeps the cleaner's later run from
                        // freeing again.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    // Prefers the pointer held by the cleanup wrapper, falling back to the stored handle.
    public static long getCPtr(SetMagicAlgorithmDraftParamsReqStruct setMagicAlgorithmDraftParamsReqStruct) {
        if (setMagicAlgorithmDraftParamsReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setMagicAlgorithmDraftParamsReqStruct.cleanupWrapper;
        // After delete() on an owned instance this reads the wrapper's zeroed pointer; for an
        // unowned one it reads nativeHandle, which delete() also zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : setMagicAlgorithmDraftParamsReqStruct.nativeHandle;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255594).a) {
            SetMagicAlgorithmDraftParamsModuleJNI.delete_SetMagicAlgorithmDraftParamsReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 255590).a) {
            // delete() and the cleaner each check a different flag, so both are updated; with
            // false neither path frees, and the struct must be released by whoever now owns it.
            this.ownsNative = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = own;
            }
            // The base class keeps its own ownership state, so it is updated too after this
            // class's flags.
            super.swigSetCMemOwn(own);
        }
    }

    public SetMagicAlgorithmDraftParamsReqStruct() {
        this(SetMagicAlgorithmDraftParamsModuleJNI.new_SetMagicAlgorithmDraftParamsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255597).a) {
        }
    }

    public SetMagicAlgorithmDraftParamsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor runs first with the converted pointer, so the fields below are
        // assigned only after ReqStruct is set up.
        super(SetMagicAlgorithmDraftParamsModuleJNI.SetMagicAlgorithmDraftParamsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255591).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Only owned pointers get a cleaner; for borrowed ones cleanupWrapper stays null
                // and getCPtr falls back to nativeHandle.
                SetMagicAlgorithmDraftParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested so it captures no reference to the request object, which would keep it
     * reachable and the cleaner idle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;
        public transient long nativePointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255589).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.ownsNative) {
                        // The flag drops before the native delete, so a repeated run never frees
                        // the same address twice.
                        this.ownsNative = false;
                        SetMagicAlgorithmDraftParamsReqStruct.deleteNative(pointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255588).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
