/*
 * Wraps a native can-undo response and ties its lifetime to Java. The two-argument constructor
 * stores the pointer and, when it owns the memory, registers a CustomCleanupWrapper with a
 * Cleaner. Both delete() and the Cleaner go through that wrapper's run(), which frees the native
 * object at most once. delete() clears this class's state first and then calls super.delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanUndoRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;
    private transient boolean swigCMemOwn;

    public static void releasePointer(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 199199).a) {
            CanUndoModuleJNI.delete_CanUndoRespStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199197).a) {
            // A second delete() finds the pointer already zero and goes straight to
            // super.delete().
            if (this.swigPointer != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    public CanUndoRespStruct(long j, boolean z) {
        // The base class gets the pointer returned by the native upcast, while this class keeps j
        // itself.
        super(CanUndoModuleJNI.CanUndoRespStruct_SWIGSmartPtrUpcast(j), z);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 199196).a) {
            this.swigPointer = j;
            this.swigCMemOwn = z;
            // Only owned memory gets a cleanup. When z is false nothing here ever frees j.
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                CanUndoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public CanUndoRespStruct() {
        // A fresh native object is made here, so this wrapper owns it and passes true.
        this(CanUndoModuleJNI.new_CanUndoRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199202).a) {
        }
    }

    /**
     * It is static nested, so it holds no reference to the struct and does not keep it reachable
     * from the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 199193).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199194).a) {
                long j = this.pointer;
                // Zeroing pointer makes later runs do nothing. For example, delete() runs it and
                // frees the object, and the Cleaner's run then sees 0 and returns.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        CanUndoRespStruct.releasePointer(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
