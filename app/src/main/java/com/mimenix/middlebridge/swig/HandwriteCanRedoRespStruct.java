/*
 * Wraps a native HandwriteCanRedo response struct as a RespStruct, keeping its own pointer
 * alongside the upcast pointer it hands to the base class. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner. The native struct is then freed either by an explicit
 * delete() or when the Java object becomes unreachable, whichever comes first. Both routes run the
 * same cleanup object, whose cleared flag and zeroed pointer turn the second route into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteCanRedoRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePointer;
    private transient boolean swigMemOwn;
    /**
     * Null for non-owning instances; otherwise it is the same object the Cleaner holds.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds copies of the pointer and flag but no reference to the outer instance, so it does not
     * keep that instance reachable and the Cleaner can still fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigMemOwn;
        public transient long nativePointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 222156).a) {
                this.swigMemOwn = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 222157).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.swigMemOwn) {
                        // Cleared before the native delete, so a Cleaner run after an explicit
                        // delete(), or the reverse order, cannot free the pointer twice.
                        this.swigMemOwn = false;
                        HandwriteCanRedoRespStruct.delete(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 222161).a) {
            if (this.nativePointer != 0) {
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Runs the same cleanup the Cleaner would run, so a later Cleaner call
                        // finds a zero pointer and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // super.delete() runs on every call, including repeat calls after the pointer is
            // already zero.
            super.delete();
        }
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 222163).a) {
            HandwriteCanRedoModuleJNI.delete_HandwriteCanRedoRespStruct(cPtr);
        }
    }

    public HandwriteCanRedoRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the native upcast of cPtr with the same ownership flag, while cPtr
        // itself is stored below.
        super(HandwriteCanRedoModuleJNI.HandwriteCanRedoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 222159).a) {
            this.nativePointer = cPtr;
            this.swigMemOwn = cMemoryOwn;
            // Example: new HandwriteCanRedoRespStruct() passes a fresh pointer with true, so a
            // cleanup is created and registered. A wrapper built with false gets no cleanup, and
            // its delete() only zeroes the pointer.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                HandwriteCanRedoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public HandwriteCanRedoRespStruct() {
        this(HandwriteCanRedoModuleJNI.new_HandwriteCanRedoRespStruct(), true);
        // This check follows this(...) because a constructor call must come first, and its result
        // is ignored.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 222165);
        }
    }
}
