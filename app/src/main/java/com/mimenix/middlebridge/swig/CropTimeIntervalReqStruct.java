/*
 * Wraps a native crop-time-interval request struct for Java. The constructor stores the address,
 * passes an upcast address to the ReqStruct superclass and, when it owns the memory, registers a
 * CustomCleanupWrapper with the cleaner; delete() runs that same wrapper at once, and both paths
 * free the struct through deleteStruct only while the ownership flag is set. getCPtr reads the
 * address from the wrapper when there is one, so it drops to 0 once the struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropTimeIntervalReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long swigPointer;

    /**
     * Holds only the address and ownership flag, not the outer object, so registering it with the
     * cleaner does not keep the outer object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long pointer;

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205729).a) {
                // Clearing memOwn before the free and pointer after it turns a second run, such as
                // the cleaner firing after delete(), into a no-op.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        CropTimeIntervalReqStruct.deleteStruct(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            if (patchRedirect == null || !PatchProxy.a(pointer, memOwn, this, patchRedirect, false, 205728).a) {
                this.memOwn = memOwn;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 205736).a) {
            CropTimeIntervalModuleJNI.delete_CropTimeIntervalReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205743).a) {
            return;
        }
        if (this.swigPointer != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            // Zeroed even when not owned, so an instance without a cleanup wrapper stops handing
            // out the address.
            this.swigPointer = 0;
        }
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 205738);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Keeps the ownership flag of this class, of its cleanup wrapper and of the superclass in
     * step; setting it false stops both delete() and the cleaner from freeing the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 205741).a) {
            return;
        }
        this.memOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    public CropTimeIntervalReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the superclass call first, so the superclass receives the upcast address
        // before the redirect check below runs.
        super(CropTimeIntervalModuleJNI.CropTimeIntervalReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205730).a) {
            return;
        }
        this.swigPointer = cPtr;
        this.memOwn = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            CropTimeIntervalModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public CropTimeIntervalReqStruct() {
        // Allocates a fresh native request struct and takes ownership of it.
        this(CropTimeIntervalModuleJNI.new_CropTimeIntervalReqStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205745).a) {
            return;
        }
    }

    /**
     * Returns 0 for null. With a cleanup wrapper its pointer wins: an owning instance at address A
     * returns A, and 0 after delete() or the cleaner has run.
     */
    public static long getCPtr(CropTimeIntervalReqStruct cropTimeIntervalReqStruct) {
        if (cropTimeIntervalReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cropTimeIntervalReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : cropTimeIntervalReqStruct.swigPointer;
    }
}
