/*
 * Wraps a native request object for the undo call so Java code can create it, pass its address on
 * and free it once. The constructor gives the base request class an upcast address and keeps the
 * raw one here. When it owns the object, it registers a nested cleanup runnable with a Cleaner.
 * Explicit delete and the Cleaner both go through that runnable, and the runnable zeroes its
 * address after freeing, which turns any later run into a no-op. swigSetCMemOwn keeps the
 * ownership flags here and in the runnable in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftUndoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;
    /**
     * Set only when this object owns the native memory; while it exists, getCPtr reads the address
     * from it instead of from swigCPtr.
     */
    private transient DraftUndoReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Raw native address before the upcast that the base class receives; delete sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this derived level, held apart from whatever flag the base class keeps.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native object at most once, and only while this side owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209580).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // A zero address means the object was already freed, so a second run, for example the
            // Cleaner after an explicit delete, does nothing.
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete so that no later run can free
                    // the same address again.
                    this.swigCMemOwn = false;
                    deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209579).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 209581).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                // Updating the runnable as well means that once ownership is released, a later
                // Cleaner run only zeroes the address and frees nothing; an object built without
                // ownership has no runnable, so only the flags change.
                wrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the runnable's address, which becomes 0 after
     * freeing, and falls back to the raw field for objects built without ownership.
     */
    public static long getCPtr(DraftUndoReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = struct.cleanupWrap;
        return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209583).a) {
            // Example: after swigSetCMemOwn(false) the flag is false, so only the address is
            // zeroed and the native object is left for its other owner.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete runs whether or not this level freed anything.
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209585).a) {
            DraftUndoStructModuleJNI.delete_DraftUndoReqStruct(cPtr);
        }
    }

    public DraftUndoReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(DraftUndoStructModuleJNI.new_DraftUndoReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209587);
        }
    }

    public DraftUndoReqStruct(long cPtr) {
        // Ownership is passed as true, so this wrapper will free the given address.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209584);
        }
    }

    @Override
    public long getObjPointer() {
        // The proxy result's long value is returned only when its flag is set; otherwise getCPtr
        // supplies the address, which is 0 after delete.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209586);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public DraftUndoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the address converted by the native upcast, while this class
        // keeps the unconverted one for its own delete call.
        super(DraftUndoStructModuleJNI.DraftUndoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209582).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The runnable is a static nested class that holds only the address and the flag,
                // not this object; a Cleaner can run only if the object it watches is not
                // reachable from its own runnable.
                DraftUndoStructModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
