/*
 * Java handle for a native request that names a body preset to delete, exposing its preset_id
 * through the JNI getter and setter. The handle stores the native address and its own ownership
 * flag, swigCMemOwnDerived, kept separate from the DraftReqStruct base. When it owns the struct,
 * it registers a CustomCleanupWrapper with a Cleaner. delete(), the Cleaner and swigSetCMemOwn all
 * act through that one wrapper, so the native struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteBeautyBodyPresetReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership of the derived struct at swigCPtr, kept apart from any flag the base class holds
     * for its upcast pointer.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 206532);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public String getPreset_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 206531);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Uses the swigCPtr field rather than getCPtr, so after delete() the native call receives
        // address 0. Passing the handle along keeps it reachable, so the Cleaner cannot free the
        // struct during the call.
        return DeleteBeautyBodyPresetModuleJNI.DeleteBeautyBodyPresetReqStruct_preset_id_get(this.swigCPtr, this);
    }

    public DeleteBeautyBodyPresetReqStruct() {
        // Allocates a native request and takes ownership, so it is freed by delete() or, failing
        // that, by the Cleaner.
        this(DeleteBeautyBodyPresetModuleJNI.new_DeleteBeautyBodyPresetReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206533).a) {
        }
    }

    public static long getCPtr(DeleteBeautyBodyPresetReqStruct deleteBeautyBodyPresetReqStruct) {
        if (deleteBeautyBodyPresetReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = deleteBeautyBodyPresetReqStruct.cleanupWrap;
        // Prefers the wrapper's address because run() zeroes it on free; without a wrapper the
        // field is used, and a null handle yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : deleteBeautyBodyPresetReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206530).a) {
            DeleteBeautyBodyPresetModuleJNI.delete_DeleteBeautyBodyPresetReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206528).a) {
            // Example: an owning handle at address A calls delete(). run() frees A and zeroes the
            // wrapper, and swigCPtr becomes 0. A later Cleaner run sees 0 and skips, and
            // super.delete() still runs for the base pointer.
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

    public void setPreset_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 206526).a) {
            // Like the getter, this writes through the raw field and passes the handle along, so a
            // deleted handle hands address 0 to the native setter.
            DeleteBeautyBodyPresetModuleJNI.DeleteBeautyBodyPresetReqStruct_preset_id_set(this.swigCPtr, this, str);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 206525).a) {
            // The Cleaner checks the wrapper's copy of the flag, so it must follow this one; after
            // swigSetCMemOwn(false), collecting the handle frees nothing.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static nested with no reference to the handle, so registering it with the Cleaner does not
     * keep the handle reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206524).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // The flag is cleared before freeing and the address is zeroed after, so a
                    // second run() never reaches deleteInner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DeleteBeautyBodyPresetReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206523).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public DeleteBeautyBodyPresetReqStruct(long j) {
        // Takes ownership of an existing native struct at j, so this handle, not the caller, frees
        // it.
        this(j, true);
        if (changeQuickRedirect == null || !PatchProxy.a(j, this, changeQuickRedirect, false, 206529).a) {
        }
    }

    public DeleteBeautyBodyPresetReqStruct(long j, boolean z) {
        // The base class is built from the upcast address, while this class keeps the original j
        // for field access and freeing.
        super(DeleteBeautyBodyPresetModuleJNI.DeleteBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206527).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owning handle registers a Cleaner; with z false, cleanupWrap stays null and
            // this class never frees the struct.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                DeleteBeautyBodyPresetModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
