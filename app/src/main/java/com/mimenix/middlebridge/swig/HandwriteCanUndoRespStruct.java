/*
 * Wraps a native HandwriteCanUndo response struct as a RespStruct, storing its own pointer while
 * the base class receives the upcast one. When it owns the struct, it creates a
 * CustomCleanupWrapper and registers it with a Cleaner. Then either an explicit delete() or the
 * object becoming unreachable frees the native struct, whichever happens first. Both routes go
 * through one cleanup object, so the flag it clears and the pointer it zeroes stop the second
 * route from freeing again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteCanUndoRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;
    private transient boolean swigMemOwn;
    /**
     * Null unless the instance owns its native struct; when set, it is the runnable registered
     * with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps only copied pointer and flag values and no reference to the outer instance, which
     * would otherwise keep it reachable and stop the Cleaner from running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigMemOwn;
        public transient long nativePointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 222181).a) {
                this.swigMemOwn = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 222182).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.swigMemOwn) {
                        // Dropping ownership before the native delete means neither the Cleaner
                        // nor an explicit delete() can free this pointer a second time.
                        this.swigMemOwn = false;
                        HandwriteCanUndoRespStruct.delete(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 222186).a) {
            if (this.nativePointer != 0) {
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // This is the same runnable the Cleaner holds, so running it here leaves
                        // nothing for the Cleaner to free later.
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // Called even when the pointer was already zero, so repeat delete() calls still reach
            // the base class.
            super.delete();
        }
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 222188).a) {
            HandwriteCanUndoModuleJNI.delete_HandwriteCanUndoRespStruct(cPtr);
        }
    }

    public HandwriteCanUndoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is given the native upcast of cPtr with the same ownership flag, and cPtr
        // itself is kept in this class's field.
        super(HandwriteCanUndoModuleJNI.HandwriteCanUndoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 222184).a) {
            this.nativePointer = cPtr;
            this.swigMemOwn = cMemoryOwn;
            // Example: a wrapper built with cPtr 0x20 and true registers a cleanup that frees 0x20
            // once, while one built with false has no cleanup, and delete() merely zeroes its
            // pointer.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                HandwriteCanUndoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public HandwriteCanUndoRespStruct() {
        this(HandwriteCanUndoModuleJNI.new_HandwriteCanUndoRespStruct(), true);
        // Runs after this(...), since a constructor call must come first, and its result is
        // discarded.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 222190);
        }
    }
}
