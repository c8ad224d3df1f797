/*
 * Wraps a native request object and manages its lifetime from Java. A constructor either allocates
 * a new native object or adopts a given pointer. When the wrapper owns the memory, the constructor
 * registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper early. Each
 * method first offers the call to the patch proxy through quickRedirect and runs its own body only
 * when no patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegWordRelationsInPartReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when the instance is built owning the native object. Both delete() and the Cleaner
     * go through it, and only its first run frees anything.
     */
    private transient SegWordRelationsInPartReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    private transient boolean memOwn;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // A patch that handles the call returns the pointer in the result's long field.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251514);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251510).a) {
            // A second delete() finds nativePointer at 0 and goes straight to the parent's delete.
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    SegWordRelationsInPartReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null, so an absent struct can be passed to native code. Otherwise the
     * wrapper's pointer wins, and it reads 0 once the wrapper has run.
     */
    public static long getCPointer(SegWordRelationsInPartReqStruct struct) {
        if (struct == null) {
            return 0L;
        }
        SegWordRelationsInPartReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
        return wrapper != null ? wrapper.pointer : struct.nativePointer;
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 251513).a) {
            SegWordRelationsInPartModuleJNI.delete_SegWordRelationsInPartReqStruct(pointer);
        }
    }

    public SegWordRelationsInPartReqStruct() {
        // Allocates a fresh native object and takes ownership, so the delegated constructor
        // registers a cleaner.
        this(SegWordRelationsInPartModuleJNI.new_SegWordRelationsInPartReqStruct(),
            true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251515);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean isCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(isCMemOwn, this, changeQuickRedirect, false, 251507).a) {
            this.memOwn = isCMemOwn;
            SegWordRelationsInPartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
                wrapper.ownsMemory = isCMemOwn;
            }
            super.swigSetCMemOwn(isCMemOwn);
        }
    }

    public SegWordRelationsInPartReqStruct(long pointer, boolean memOwn) {
        // The parent gets the natively upcast pointer, while this class keeps the original value
        // for its own calls and cleanup.
        super(SegWordRelationsInPartModuleJNI.SegWordRelationsInPartReqStruct_SWIGSmartPtrUpcast(pointer),
            memOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 251508).a) {
            this.nativePointer = pointer;
            this.memOwn = memOwn;
            if (memOwn) {
                SegWordRelationsInPartReqStruct.CustomCleanupWrapper customCleanupWrapper = new SegWordRelationsInPartReqStruct.CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper is a static nested class and holds no reference to this object, so
                // the Cleaner can still fire once this object is unreachable.
                SegWordRelationsInPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251506).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared before deleting, so delete() followed by the Cleaner cannot free the
                    // object twice.
                    this.ownsMemory = false;
                    SegWordRelationsInPartReqStruct.deleteNative(this.pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 251505).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
