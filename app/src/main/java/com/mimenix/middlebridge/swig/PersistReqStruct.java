/*
 * Java wrapper for the native persist request, tracking its pointer and whether Java owns it. The
 * superclass gets the upcast base pointer while this class keeps the derived one. Owning instances
 * register a CustomCleanupWrapper with PersistModuleJNI's cleaner, and delete() runs that same
 * wrapper early, after which getCPtr reports 0. swigSetCMemOwn pushes ownership changes into the
 * wrapper and the superclass so the cleaner and delete() agree.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PersistReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances; its nativePtr is the value getCPtr reports, and it
     * becomes 0 after cleanup.
     */
    private transient PersistReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Derived-type pointer as passed in; delete() resets it to 0 to mark the object deleted.
     */
    private transient long nativePtr;
    /**
     * Whether delete() must run the cleanup; separate from the superclass's own ownership state.
     */
    private transient boolean ownsMemory;

    public PersistReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass must be constructed first, from the upcast pointer and the same ownership
        // flag.
        super(PersistModuleJNI.PersistReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238504).a) {
            this.nativePtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Only owners get a cleaner; a borrowed pointer is never deleted from this class.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PersistModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Null gives 0; otherwise the wrapper's pointer is preferred over nativePtr, so an owned
     * object reports 0 once its cleanup has run.
     */
    public static long getCPtr(PersistReqStruct persistReqStruct) {
        long cPtr;
        if (persistReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper wrapper = persistReqStruct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.nativePtr : persistReqStruct.nativePtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Setting false leaves the cleaner registered but makes its run skip the native delete;
        // without a wrapper, setting true registers no cleanup here.
        if (redirect == null || !PatchProxy.a(new Object[]{new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238502).a) {
            this.ownsMemory = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsNative = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238505).a) {
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the cleanup wrapper can free memory without holding the Java object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 238507).a) {
            PersistModuleJNI.delete_PersistReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 238508);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public PersistReqStruct() {
        // Allocates a new native request and owns it, so a cleaner is registered.
        this(PersistModuleJNI.new_PersistReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238509);
        }
    }

    /**
     * Static nested so the cleanup action keeps no reference to the PersistReqStruct, which would
     * block the cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238500).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238501).a) {
                if (this.nativePtr != 0) {
                    long cPtr = this.nativePtr;
                    // Clearing the flag first and zeroing the pointer afterwards makes repeated
                    // runs no-ops, which avoids a second native delete.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        PersistReqStruct.deleteNative(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }
}
