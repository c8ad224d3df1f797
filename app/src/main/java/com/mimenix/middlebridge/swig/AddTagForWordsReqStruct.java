/*
 * Wraps a native add-tag-for-words request for Java code, giving ReqStruct the upcast pointer and
 * keeping the derived pointer here. An owned instance registers a CustomCleanupWrapper with a
 * Cleaner through AddTagForWordsModuleJNI. Explicit delete() and garbage collection both free
 * through that wrapper's run, which clears its flag and pointer, so the native object is freed
 * once. getCPtr and getObjPointer read the wrapper's pointer when there is one, which shows when
 * freeing has already happened. Each method except getCPtr lets PatchProxy claim the call first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTagForWordsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native pointer, nonzero until delete().
     */
    private transient long swigCPtr;
    /**
     * Whether delete() should free the native object from this layer.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owned instances; it shares the pointer with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The native upcast turns the derived pointer into the one the base class expects before this
     * layer stores its own state.
     */
    public AddTagForWordsReqStruct(long cPtr, boolean cMemoryOwn) {
        super(AddTagForWordsModuleJNI.AddTagForWordsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186393).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper carries no reference to this object, so registering it does not keep
                // this object alive.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddTagForWordsModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Example: an owned wrapper at address p returns p, and 0 after delete() or the Cleaner has
     * run. An unowned one returns its field, and null returns 0.
     */
    public static long getCPtr(AddTagForWordsReqStruct addTagForWordsReqStruct) {
        return addTagForWordsReqStruct == null ? 0 : addTagForWordsReqStruct.cleanupWrap != null ? addTagForWordsReqStruct.cleanupWrap.swigCPtr : addTagForWordsReqStruct.swigCPtr;
    }

    /**
     * Updating the wrapper's flag matters because the Cleaner reads that flag, not this class's,
     * when it decides whether to free.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186392).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Synchronized against concurrent deletes. The base delete always runs last, after this layer
     * has released what it owns.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186395).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // Runs the same code the Cleaner would, leaving the wrapper's pointer 0 so the
                    // Cleaner's later run does nothing.
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * A patched result is returned from proxy.h; otherwise getCPtr decides.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 186400);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and owns it, so a Cleaner is registered.
     */
    public AddTagForWordsReqStruct() {
        this(AddTagForWordsModuleJNI.new_AddTagForWordsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186401).a) {
            return;
        }
    }

    /**
     * Static so the wrapper can call it with only the pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddTagForWordsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186398).a) {
            AddTagForWordsModuleJNI.delete_AddTagForWordsReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186390).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186391).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Disowning before the delete and zeroing after it make repeat runs no-ops; an
                    // unowned pointer is zeroed without being freed.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddTagForWordsReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }
}
