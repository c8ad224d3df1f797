/*
 * Java handle for a native WriteManualBeautyAlgCacheReqStruct, whose fields are reached through
 * WriteManualBeautyAlgCacheModuleJNI. The constructor hands an upcast pointer to ReqStruct and
 * keeps the original pointer in nativePtr. When it owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner. The memory is freed either when the Cleaner fires or when
 * delete runs the same wrapper directly, and the wrapper's flags make whichever comes second a
 * no-op. swigSetCMemOwn keeps this class, its wrapper and the base class in agreement about
 * ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WriteManualBeautyAlgCacheReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * This is the ownership flag at this level. delete checks it before running the cleanup
     * wrapper.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    // Frees the native object once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290753).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // The flag is cleared first, so delete and a later Cleaner run cannot both
                    // reach the native delete.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        WriteManualBeautyAlgCacheReqStruct.deleteNativeObject(currentPointer);
                    }
                    // Zeroing the pointer makes getCPtr and getObjPointer return 0 after cleanup.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 290752).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * This returns 0 for null. With a cleanup wrapper it reads the wrapper's pointer, which
     * becomes 0 once the wrapper has run.
     */
    public static long getCPtr(WriteManualBeautyAlgCacheReqStruct writeManualBeautyAlgCacheReqStruct) {
        if (writeManualBeautyAlgCacheReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = writeManualBeautyAlgCacheReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : writeManualBeautyAlgCacheReqStruct.nativePtr;
    }

    public static void deleteNativeObject(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290759).a) {
            WriteManualBeautyAlgCacheModuleJNI.delete_WriteManualBeautyAlgCacheReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 290754).a) {
            this.cMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public WriteManualBeautyAlgCacheReqStruct(long cPtr, boolean cMemoryOwn) {
        // The super call runs before the patch check, so the base class receives the upcast
        // pointer even when the rest of this body is skipped.
        super(WriteManualBeautyAlgCacheModuleJNI.WriteManualBeautyAlgCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290755).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                WriteManualBeautyAlgCacheReqStruct.CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper holds only the pointer and the flag, not this object, so registering
                // it does not keep the struct reachable.
                WriteManualBeautyAlgCacheModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public WriteManualBeautyAlgCacheReqStruct() {
        this(WriteManualBeautyAlgCacheModuleJNI.new_WriteManualBeautyAlgCacheReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290763).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290762);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290756).a) {
            if (this.nativePtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }
}
