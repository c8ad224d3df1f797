/*
 * Wraps a native PasteCommonKeyframesReqStruct request so Java code can read and replace its
 * PasteCommonKeyframesParam. The constructors adopt or allocate a native pointer and, when the
 * wrapper owns it, register a CustomCleanupWrapper with a cleaner. The native object is then
 * deleted on an explicit delete() or once the wrapper becomes unreachable, whichever comes first.
 * Pointer and ownership are tracked both here and in the DraftReqStruct base, and delete and
 * swigSetCMemOwn update both levels.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PasteCommonKeyframesReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static nested so it holds no reference to the wrapper: the cleaner keeps this action alive,
     * and an outer reference would keep the wrapper from ever becoming unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPtr;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean ownsPtr) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsPtr, this, changeQuickRedirect, false, 238141).a) {
                this.ownsPtr = ownsPtr;
                this.nativePtr = nativePtr;
            }
        }

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238142).a) && this.nativePtr != 0) {
                if (this.ownsPtr) {
                    // Clearing ownsPtr before deleting and zeroing nativePtr afterwards make any
                    // second run a no-op, whether it comes from delete() or from the cleaner.
                    this.ownsPtr = false;
                    PasteCommonKeyframesReqStruct.deleteInner(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    /**
     * Only an owning wrapper runs the cleanup action; swigCPtr is then zeroed, so a repeated call
     * skips to the base delete.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238146).a) {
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
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 238143).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPtr = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Null yields 0. The cleanup action's pointer is preferred because run() zeroes it, so a
     * released owning wrapper reports 0; a non-owning wrapper has no action and reports swigCPtr.
     */
    public static long getCPtr(PasteCommonKeyframesReqStruct pasteCommonKeyframesReqStruct) {
        long ptr;
        if (pasteCommonKeyframesReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = pasteCommonKeyframesReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.nativePtr;
        } else {
            ptr = pasteCommonKeyframesReqStruct.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238148).a) {
            PasteCommonKeyframesModuleJNI.delete_PasteCommonKeyframesReqStruct(cPtr);
        }
    }

    public PasteCommonKeyframesReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 238147).a) {
        }
    }

    public PasteCommonKeyframesReqStruct() {
        this(PasteCommonKeyframesModuleJNI.new_PasteCommonKeyframesReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238151).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238150);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public PasteCommonKeyframesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, while swigCPtr keeps the original one used by this
        // class's own native calls.
        super(PasteCommonKeyframesModuleJNI.PasteCommonKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238144).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Only an owned pointer gets a cleanup action; a borrowed one is left to its
                // owner.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PasteCommonKeyframesModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public void setParams(PasteCommonKeyframesParam pasteCommonKeyframesParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(pasteCommonKeyframesParam, this, changeQuickRedirect, false, 238149).a) {
            PasteCommonKeyframesModuleJNI.PasteCommonKeyframesReqStruct_params_set(this.swigCPtr, this, PasteCommonKeyframesParam.getCPtr(pasteCommonKeyframesParam), pasteCommonKeyframesParam);
        }
    }

    public PasteCommonKeyframesParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 238145);
            if (dispatch.a) {
                return (PasteCommonKeyframesParam) dispatch.b;
            }
        }
        long paramsPtr = PasteCommonKeyframesModuleJNI.PasteCommonKeyframesReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer maps to null; otherwise the view is built with ownership false, so dropping
        // or deleting it never frees the native params.
        return paramsPtr == 0 ? null : new PasteCommonKeyframesParam(paramsPtr, false);
    }
}
