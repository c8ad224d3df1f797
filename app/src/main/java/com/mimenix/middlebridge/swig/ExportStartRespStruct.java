/*
 * Wraps a native export-start response, reading its progress, success flag, callback type, error
 * and error info through JNI calls on the raw pointer. Owning objects register a static
 * CustomCleanupWrapper that frees the native memory. delete() shares that wrapper, so whichever of
 * the two runs first does the freeing and the other finds a zeroed pointer. Each method offers the
 * call to the patch hook first and returns the patch's result when the hook handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportStartRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning objects.
     */
    private transient ExportStartRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwned;
    /**
     * Pointer to the response itself, distinct from the upcast pointer held by the base class.
     */
    private transient long nativePointer;

    /**
     * Frees the native response with no checks; protection against a double free lives in the
     * wrapper's owned flag.
     */
    public static void deleteNative(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 211763).a) {
            ExportStartModuleJNI.delete_ExportStartRespStruct(nativePointer);
        }
    }

    public double getProgress() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211772);
            if (result.a) {
                return result.i;
            }
        }
        // Nothing is cached on the Java side, so each call reads the current native value.
        return ExportStartModuleJNI.ExportStartRespStruct_progress_get(this.nativePointer, this);
    }

    public boolean isSuccess() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211764);
            if (result.a) {
                return result.e;
            }
        }
        return ExportStartModuleJNI.ExportStartRespStruct_success_get(this.nativePointer, this);
    }

    public ExportCallback getCallbackType() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211774);
            if (result.a) {
                return (ExportCallback) result.b;
            }
        }
        // The native side returns an integer, which swigToEnum turns into an ExportCallback value.
        return ExportCallback.swigToEnum(ExportStartModuleJNI.ExportStartRespStruct_callback_type_get(this.nativePointer, this));
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211782).a) {
            if (this.nativePointer != 0) {
                if (this.memOwned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The cleaner holds this same wrapper; zeroing its pointer here turns the
                        // later cleaner run into a no-op.
                        customCleanupWrapper.run();
                    }
                    this.memOwned = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public Error getError() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211784);
            if (result.a) {
                return (Error) result.b;
            }
        }
        // A new Error object is built on every call, so two calls return two distinct Java
        // objects.
        return new Error(ExportStartModuleJNI.ExportStartRespStruct_error_get(this.nativePointer, this), true);
    }

    public ExportErrorInfo getErrorInfo() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211781);
            if (result.a) {
                return (ExportErrorInfo) result.b;
            }
        }
        long ptr = ExportStartModuleJNI.ExportStartRespStruct_error_info_get(this.nativePointer, this);
        // A 0 pointer means no error info and yields null. Otherwise the wrapper is built with own
        // false, so dropping or deleting it never frees the native data.
        return ptr == 0 ? null : new ExportErrorInfo(ptr, false);
    }

    public ExportStartRespStruct() {
        // Allocates a fresh native response and owns it.
        this(ExportStartModuleJNI.new_ExportStartRespStruct(), true);
    }

    public ExportStartRespStruct(long cPtr) {
        // A pointer given alone is taken as owned, so this object will free it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 211761).a) {
        }
    }

    public ExportStartRespStruct(long cPtr, boolean own) {
        // The base class gets the pointer converted by the native upcast; this class keeps cPtr
        // for its own calls.
        super(ExportStartModuleJNI.ExportStartRespStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = ExportStartRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 211771).a) {
            this.nativePointer = cPtr;
            this.memOwned = own;
            // A cleaner is registered only for owned memory.
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                ExportStartModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Static, so the cleaner action holds only the pointer and not the response; otherwise the
     * response could never become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211759).a) {
                // Example: with pointer p and owned true, the first run clears owned, frees p and
                // zeroes the pointer; a second run finds 0 and returns.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ExportStartRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 211758).a) {
                this.owned = owned;
                this.pointer = nativePointer;
            }
        }
    }
}
