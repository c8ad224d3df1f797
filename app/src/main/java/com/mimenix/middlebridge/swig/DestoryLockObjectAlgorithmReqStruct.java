/*
 * Wraps a natively allocated lock-object request struct so Java code can hold it, hand out its
 * address and free it. The two-argument constructor stores the raw pointer. When the instance owns
 * the memory, it also builds a cleanup runnable and registers it, so the native object is released
 * once the Java object becomes unreachable. delete() runs that same runnable early. The runnable,
 * swigSetCMemOwn and delete() share the pointer and ownership flag, so a second release finds
 * nothing to free. Most methods first consult patchRedirect and skip their own body when the proxy
 * result reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DestoryLockObjectAlgorithmReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long pointer;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;

    /**
     * Static nested, so it holds no reference to the struct; if it did, the registered cleanup
     * would keep the struct reachable and could never fire. It carries its own copy of the pointer
     * and ownership flag instead.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 206985).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206986).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // Clearing owned before the native delete, and zeroing pointer afterwards,
                    // turns any later run into a no-op. For example, delete() runs this first,
                    // then the cleaner calls run() again and finds pointer 0.
                    if (this.owned) {
                        this.owned = false;
                        DestoryLockObjectAlgorithmReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. When a cleanup wrapper exists, its pointer is used, so after the wrapper
     * has freed the memory this yields 0 rather than the old address. Without a wrapper (a
     * non-owning struct), the field set in the constructor is returned.
     */
    public static long getCPtr(DestoryLockObjectAlgorithmReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = struct.cleanupWrapper;
        return wrapper != null ? wrapper.pointer : struct.pointer;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206993);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 206991).a) {
            DestoryLockObjectAlgorithmModuleJNI.delete_DestoryLockObjectAlgorithmReqStruct(pointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 206987).a) {
            this.ownsMemory = ownsMemory;
            CustomCleanupWrapper wrapper = this.cleanupWrapper;
            // Keeps the wrapper in step with the new flag, so passing false stops a later cleaner
            // run from deleting memory now owned elsewhere.
            if (wrapper != null) {
                wrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public DestoryLockObjectAlgorithmReqStruct(long pointer, boolean ownsMemory) {
        // The base class receives the value returned by the upcast call, while this class keeps
        // the original pointer for getCPtr and its own native delete.
        super(DestoryLockObjectAlgorithmModuleJNI.DestoryLockObjectAlgorithmReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 206988).a) {
            this.pointer = pointer;
            this.ownsMemory = ownsMemory;
            // Only owning instances get a wrapper and a cleaner registration; a borrowed pointer
            // is never freed from this class.
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                DestoryLockObjectAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper wrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206989).a) {
            // Pointer 0 means the struct was already deleted, so repeated delete() calls skip the
            // native free but still reach super.delete().
            if (this.pointer != 0) {
                if (this.ownsMemory && (wrapper = this.cleanupWrapper) != null) {
                    wrapper.run();
                }
                this.ownsMemory = false;
                this.pointer = 0;
            }
            super.delete();
        }
    }

    public DestoryLockObjectAlgorithmReqStruct() {
        // Allocates a fresh native struct and passes true, so this instance owns it and a cleaner
        // is registered.
        this(DestoryLockObjectAlgorithmModuleJNI.new_DestoryLockObjectAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 206994);
        }
    }
}
