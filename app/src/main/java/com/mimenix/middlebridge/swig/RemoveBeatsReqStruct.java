/*
 * Wraps a native remove-beats request through a raw pointer. The constructors take or allocate
 * that pointer and give the base ReqStruct an upcast form of it. When they own the memory, they
 * register a CustomCleanupWrapper with RemoveBeatsModuleJNI's Cleaner. delete() may run that
 * wrapper early, and the wrapper's cleared flag and zeroed pointer make the native free happen at
 * most once. getCPtr reads through the wrapper when there is one, and swigSetCMemOwn keeps the
 * three ownership flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveBeatsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; it holds the pointer that getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public RemoveBeatsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while swigCPtr below keeps the original one.
        super(RemoveBeatsModuleJNI.RemoveBeatsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // A handled redirect returns before any field is set, leaving no wrapper and a pointer of
        // 0.
        if (!(changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 243259).a)) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // The static nested wrapper captures only the pointer and the flag, not this object,
            // so registering it does not keep this object alive.
            RemoveBeatsModuleJNI.registerCleaner(this, customCleanupWrapper);
            this.cleanupWrap = customCleanupWrapper;
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * The first call frees the struct if this object owns it and zeroes swigCPtr; repeat calls
     * skip straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 243261).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    // Frees the native object once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243256).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        /**
         * Trace for an owned pointer p: the first run sets the flag to false, deletes p and sets
         * swigCPtr to 0. A second run, from the Cleaner, sees 0 and returns.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243257).a) {
                long currentCPtr = this.swigCPtr;
                if (currentCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveBeatsReqStruct.deleteInner(currentCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Null gives 0. When a wrapper exists its pointer wins, so an owning object reports 0 once it
     * has been freed.
     */
    public static long getCPtr(RemoveBeatsReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return obj.swigCPtr;
    }

    /**
     * Releasing ownership also clears the wrapper's flag, so the Cleaner no longer frees the
     * struct; the base class is updated too.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243258).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Takes only the pointer, letting the wrapper free memory without a reference to the outer
     * object.
     */
    public static void deleteInner(long jarg1) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(jarg1, null, changeQuickRedirect, true, 243263).a) {
            RemoveBeatsModuleJNI.delete_RemoveBeatsReqStruct(jarg1);
        }
    }

    /**
     * Uses the redirect's long result when it handles the call; otherwise returns getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 243265);
        if (proxy.a) {
            return proxy.h;
        }
        return getCPtr(this);
    }

    /**
     * Owns the struct allocated by new_RemoveBeatsReqStruct.
     */
    public RemoveBeatsReqStruct() {
        this(RemoveBeatsModuleJNI.new_RemoveBeatsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveBeatsReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243266).a) {
        }
    }
}
