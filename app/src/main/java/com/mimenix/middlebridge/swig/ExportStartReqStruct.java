/*
 * Wraps a native export-start request so Java code can set its config, output and usage type
 * through JNI calls on the raw pointer. An object either owns its native memory or borrows it. An
 * owning object registers a CustomCleanupWrapper that holds only the pointer and frees the memory
 * once the object becomes unreachable; a borrowed one registers nothing. delete() runs that same
 * wrapper, and the wrapper's owned flag and zeroed pointer mean the native delete happens at most
 * once, whichever of the two runs first. Every method first offers the call to the patch hook and
 * skips its own body when a patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExportStartReqStruct extends ReqStruct {
    /**
     * Patch hook checked at the top of every method; while it is null, each method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning objects; while it exists, its pointer is what getCPtr reports.
     */
    private transient ExportStartReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Whether this object must free the native memory; swigSetCMemOwn keeps it in step with the
     * wrapper's owned flag.
     */
    private transient boolean memOwned;
    /**
     * Pointer to the request itself, not the upcast pointer handed to the base class; delete()
     * sets it to 0.
     */
    private transient long nativePointer;

    /**
     * A null object maps to 0. For an owning object the wrapper's pointer wins, so after delete()
     * or a cleaner run this returns 0 even though the Java object still exists.
     */
    public static long getCPtr(ExportStartReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        if (obj.cleanupWrapper != null) {
            return obj.cleanupWrapper.pointer;
        }
        return obj.nativePointer;
    }

    /**
     * Frees the native request with no checks; the wrapper's owned flag is what stops a second
     * free of the same pointer.
     */
    public static void deleteNative(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 211749).a) {
            ExportStartModuleJNI.delete_ExportStartReqStruct(nativePointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 211750);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the request's own pointer through getCPtr rather than the upcast pointer the
        // base class was built with.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211754).a) {
            if (this.nativePointer != 0) {
                // Memory is freed only when owned; a borrowed pointer is just forgotten.
                if (this.memOwned) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // This is the same wrapper the cleaner holds, and running it zeroes its
                        // pointer, so a later cleaner run finds 0 and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.memOwned = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 211752).a) {
            this.memOwned = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public void setConfig(ExportConfig exportConfig) {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(exportConfig, this, changeQuickRedirect, false, 211757).a) {
            // Passing this along with the pointer keeps the object reachable for the length of the
            // native call, so its cleaner cannot free the request mid-call; the config travels
            // both as a pointer and as its Java object.
            ExportStartModuleJNI.ExportStartReqStruct_config_set(this.nativePointer, this, ExportConfig.getCPtr(exportConfig), exportConfig);
        }
    }

    public void setOutput(String output) {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(output, this, changeQuickRedirect, false, 211753).a) {
            ExportStartModuleJNI.ExportStartReqStruct_output_set(this.nativePointer, this, output);
        }
    }

    public void setUsageType(String usageType) {
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(usageType, this, changeQuickRedirect, false, 211746).a) {
            ExportStartModuleJNI.ExportStartReqStruct_usage_type_set(this.nativePointer, this, usageType);
        }
    }

    public ExportStartReqStruct() {
        // Allocates a new native request and takes ownership of it, which registers a cleaner.
        this(ExportStartModuleJNI.new_ExportStartReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211756).a) {
            return;
        }
    }

    public ExportStartReqStruct(long cPtr, boolean own) {
        // The base class receives the pointer converted by the native upcast, while this class
        // keeps cPtr for its own JNI calls.
        super(ExportStartModuleJNI.ExportStartReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        ChangeQuickRedirect changeQuickRedirect = ExportStartReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 211745).a) {
            this.nativePointer = cPtr;
            this.memOwned = own;
            // Only owned memory gets a cleaner; one registered for a borrowed pointer would free
            // memory this object does not own.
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
     * Static, so it holds no reference to the outer object; a cleaner action that reached its
     * object would keep that object alive, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211744).a) {
                // Example: built with pointer p and owned true, the first run clears owned, frees
                // p and sets the pointer to 0; any later run sees 0 and returns at once.
                long ptr = this.pointer;
                if (ptr != 0) {
                    // A wrapper whose flag was dropped by swigSetCMemOwn(false) only forgets the
                    // pointer.
                    if (this.owned) {
                        this.owned = false;
                        ExportStartReqStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 211743).a) {
                this.owned = owned;
                this.pointer = nativePointer;
            }
        }
    }
}
