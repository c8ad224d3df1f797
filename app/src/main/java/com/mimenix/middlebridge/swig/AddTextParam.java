/*
 * Wraps a native add-text parameter object, keeping its own pointer next to the upcast pointer
 * given to ActionParam. Owning instances register a CustomCleanupWrapper with the Cleaner, so the
 * native object is freed by delete() or after the wrapper becomes unreachable, whichever comes
 * first. Non-owning instances, such as those returned by the request structs' getParams, never
 * free it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrap40;
    private transient long nativePointer;

    public AddTextParam(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast pointer, and nativePointer keeps the original
        // pointer for getCPtr and delete().
        super(AddTextParamModuleJNI.AddTextParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 186899).a) {
            return;
        }
        this.nativePointer = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap40 = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddTextParamModuleJNI.registerCleaner(this, this.cleanupWrap40);
        } else {
            this.cleanupWrap40 = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186911).a) {
            return;
        }
        if (this.nativePointer != 0) {
            // Ownership is read from the inherited swigCMemOwn flag, which is cleared before the
            // wrapper frees the object. nativePointer is then zeroed, so a repeat call only
            // reaches super.delete().
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap40 != null) {
                    this.cleanupWrap40.run();
                }
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    public AddTextParam() {
        // The pointer from new_AddTextParam is always taken as owned, so this path always
        // registers a cleaner.
        this(AddTextParamModuleJNI.new_AddTextParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186915).a) {
        }
    }

    // Prefers the pointer held by the cleanup wrapper, which is cleared once the native object is freed.
    public static long getCPtr(AddTextParam addTextParam) {
        long cPtr;
        if (addTextParam == null) {
            cPtr = 0;
        } else {
            // A null argument yields 0. An owning instance reads the wrapper's pointer, which is 0
            // once freed; a non-owning one has no wrapper and reads nativePointer.
            cPtr = addTextParam.cleanupWrap40 != null ? addTextParam.cleanupWrap40.pointer : addTextParam.nativePointer;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 186893).a) {
            return;
        }
        AddTextParamModuleJNI.delete_AddTextParam(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 186888).a) {
                return;
            }
            this.ownsMemory = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 186889).a) {
                return;
            }
            // The owning flag is cleared before deleteInner, so whichever of delete() or the
            // Cleaner runs second finds pointer 0 and does nothing.
            if (this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AddTextParam.deleteInner(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }
}
