/*
 * Ties one native request struct to a Java object through a pointer, an ownership flag and, when
 * owning, a CustomCleanupWrapper registered with a Cleaner. Construction ends in the two-argument
 * constructor, which hands ReqStruct the upcast pointer. delete() frees early by running the
 * wrapper, and the wrapper's cleared pointer keeps the Cleaner from freeing again. Each method
 * except getCPtr gives the patch redirect the first chance to handle the call and then skips its
 * own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelSuperResolutionReqStruct extends ReqStruct  {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePointer;
    private transient boolean cMemOwn;
    /**
     * Non-null only for owned memory; getCPtr prefers its pointer over nativePointer.
     */
    private transient CancelSuperResolutionReqStruct.CustomCleanupWrapper cleanupWrapper;

    public CancelSuperResolutionReqStruct() {
        // Allocates a new native struct and owns it, so a cleaner is attached.
        this(CancelSuperResolutionModuleJNI.new_CancelSuperResolutionReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200060).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200059);
            if (result.a) {
                // A handled redirect returns the pointer boxed as a Long in its result.
                return ((Long) result.h).longValue();
            }
        }

        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 200054).a) {
            // After the first delete the pointer is zero, so later calls only forward to
            // super.delete().
            if (this.nativePointer != 0L) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        // Going through the wrapper also zeroes its pointer, so the Cleaner's
                        // later run frees nothing.
                        this.cleanupWrapper.run();
                    }

                    this.cMemOwn = false;
                }

                this.nativePointer = 0L;
            }

            super.delete();
        }
    }

    // Prefers the cleanup wrapper's pointer while one exists.
    public static long getCPtr(CancelSuperResolutionReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(pointer, (Object) null, redirect, true, 200057).a) {
            CancelSuperResolutionModuleJNI.delete_CancelSuperResolutionReqStruct(pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(value, this, redirect, false, 200051).a) {
            // The wrapper's flag mirrors cMemOwn, so passing false keeps the Cleaner from freeing
            // the struct.
            this.cMemOwn = value;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = value;
            }

            super.swigSetCMemOwn(value);
        }
    }

    public CancelSuperResolutionReqStruct(long cPtr, boolean cPtrUpcast) {
        // ReqStruct is given the upcast pointer, while nativePointer keeps cPtr and cMemOwn takes
        // the boolean.
        super(CancelSuperResolutionModuleJNI.CancelSuperResolutionReqStruct_SWIGSmartPtrUpcast(cPtr), cPtrUpcast);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cPtrUpcast, this, redirect, false, 200052).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cPtrUpcast;
            if (this.cMemOwn) {
                CustomCleanupWrapper cleanupWrapper = new CustomCleanupWrapper(cPtr, this.cMemOwn);
                this.cleanupWrapper = cleanupWrapper;
                // A cleaner is attached only when Java owns the memory.
                CancelSuperResolutionModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * A static class holding just a pointer and a flag, so it never keeps the struct reachable and
     * the Cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 200050).a) {
                if (this.nativePointer != 0L) {
                    if (this.ownsMemory) {
                        // Clearing the flag first and zeroing the pointer after make repeated runs
                        // do nothing.
                        this.ownsMemory = false;
                        CancelSuperResolutionReqStruct.deleteNative(this.nativePointer);
                    }

                    this.nativePointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 200049).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }
}
