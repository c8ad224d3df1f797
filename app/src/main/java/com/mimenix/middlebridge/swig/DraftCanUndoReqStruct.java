/*
 * Wraps a native can-undo request struct, recording its raw address and whether Java owns it.
 * Owned structs get a single CustomCleanupWrapper that serves both the cleaner and delete(), so
 * the native free happens at most once. getObjPointer and getCPointer expose the address, with 0
 * for null or for a struct that has already been released. swigSetCMemOwn moves ownership after
 * construction and keeps the object, its wrapper and the ReqStruct base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCanUndoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirect;
    private transient DraftCanUndoReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public DraftCanUndoReqStruct() {
        this(DraftCanUndoStructModuleJNI.new_DraftCanUndoReqStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 208206).a) {
        }
    }

    /**
     * super gets the upcast address and the same ownership flag, while swigCPtr records the
     * original address used by getCPointer.
     */
    public DraftCanUndoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(DraftCanUndoStructModuleJNI.DraftCanUndoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208201).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned addresses are tied to the cleaner. Keeping the wrapper in a field lets
        // delete() and swigSetCMemOwn act on the very instance the cleaner will later run.
        if (cMemoryOwn) {
            DraftCanUndoStructModuleJNI.registerCleaner(this, this.cleanupWrapper = new DraftCanUndoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 208204).a) {
            return;
        }
        DraftCanUndoStructModuleJNI.delete_DraftCanUndoReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208202).a) {
            return;
        }
        // Example: for an owned object, the first call runs the wrapper and clears both addresses.
        // A second call finds cPtr equal to 0 and does no native work before calling
        // super.delete().
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                DraftCanUndoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 208205);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * A null argument yields 0. If a cleanup wrapper exists, its pointer is used, and it reads 0
     * once the struct has been freed through it. A borrowed object has no wrapper, so swigCPtr is
     * returned.
     */
    public static long getCPointer(DraftCanUndoReqStruct draftCanUndoReqStruct) {
        long cPtr;
        if (draftCanUndoReqStruct == null) {
            cPtr = 0;
        } else {
            DraftCanUndoReqStruct.CustomCleanupWrapper customCleanupWrapper = draftCanUndoReqStruct.cleanupWrapper;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : draftCanUndoReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static and holding only an address and a flag, so the cleaner registration does not pin the
     * outer object in memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 208199).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // If ownership was taken away through swigSetCMemOwn(false), the pointer is
                    // still zeroed, but no native free happens.
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        DraftCanUndoReqStruct.releaseNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 208198).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Both the field and the wrapper flag are updated, because delete() reads swigCMemOwn while
     * the cleaner reads ownsPointer. Example: on an owned object, setting false leaves the struct
     * unfreed by both paths. On a borrowed object, setting true has no wrapper to update, so
     * neither path frees the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 208200).a) {
            return;
        }
        this.swigCMemOwn = own;
        DraftCanUndoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = own;
        }
        super.swigSetCMemOwn(own);
    }
}
