/*
 * Holds a native response struct behind a Java wrapper, using the same ownership scheme as the
 * request struct: an owning wrapper registers a static cleanup runnable with the module's cleaner,
 * and delete runs that runnable early so the native struct is freed once. This class declares no
 * getCPtr, getObjPointer or swigSetCMemOwn of its own, so its ownership flag changes only through
 * construction and delete. Each method defers to changeQuickRedirect first and skips its body when
 * the redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAsyncTasksWithCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;

    public CreateAsyncTasksWithCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // Only the upcast result reaches the base class; cPtr itself is kept in swigPointer and in
        // the cleanup runnable.
        super(CreateAsyncTasksWithCallbackModuleJNI.CreateAsyncTasksWithCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If a redirect handles construction, no cleaner is registered and swigPointer stays 0, so
        // delete does no native work here.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205163).a) {
            this.swigPointer = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (this.swigCMemOwn) {
                // The native object is freed by the cleaner once this wrapper becomes unreachable.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                CreateAsyncTasksWithCallbackModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(cPtr, null, redirect, true, 205166).a) {
                return;
            }
        }
        CreateAsyncTasksWithCallbackModuleJNI.delete_CreateAsyncTasksWithCallbackRespStruct(cPtr);
    }

    public CreateAsyncTasksWithCallbackRespStruct() {
        // Ownership is passed as true, so the native struct allocated here is released by delete
        // or by the cleaner, whichever runs first.
        this(CreateAsyncTasksWithCallbackModuleJNI.new_CreateAsyncTasksWithCallbackRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 205175).a) {
                return;
            }
        }
    }

    /**
     * Running the cleanup runnable and then clearing swigCMemOwn and swigPointer makes a second
     * delete do nothing here apart from the base delete call.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(this, redirect, false, 205170).a) {
                return;
            }
        }
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    /**
     * Kept static so the cleaner's action holds only the raw pointer and not the wrapper it cleans
     * up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(this, redirect, false, 205162).a) {
                    return;
                }
            }
            if (this.pointer != 0) {
                if (this.cMemOwn) {
                    // Clearing the flag here and the pointer below makes the action idempotent:
                    // when the cleaner calls it after delete, nothing is freed.
                    this.cMemOwn = false;
                    CreateAsyncTasksWithCallbackRespStruct.deleteStruct(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(pointer, cMemOwn, this, redirect, false, 205161).a) {
                    return;
                }
            }
            this.cMemOwn = cMemOwn;
            this.pointer = pointer;
        }
    }
}
