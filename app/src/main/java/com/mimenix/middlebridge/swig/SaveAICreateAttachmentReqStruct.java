/*
 * Wraps a native request struct and decides when its memory is freed. The no-argument constructor
 * asks the JNI module for a new struct and takes ownership of it. The two-argument constructor
 * wraps an existing pointer and hands the upcast pointer to ReqStruct. When it owns the struct, it
 * also registers a cleanup wrapper, so the struct is freed once the Java object becomes
 * unreachable. delete() frees it early through that same wrapper, and swigSetCMemOwn keeps the
 * ownership flags here, in the wrapper and in the base class in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveAICreateAttachmentReqStruct extends ReqStruct {
    /**
     * Static hook checked at the start of each method except getCPtr: when it is non-null and
     * PatchProxy.a returns a result whose a field is true, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances, and shared with the Cleaner registered in the constructor.
     */
    private transient SaveAICreateAttachmentReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer as received by the constructor, before the upcast; delete() sets it to 0.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    // Frees the native struct at most once, either from delete() or from the registered cleaner.
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Only the pointer and flag are held, never the outer object, because a Cleaner action
         * that reached its referent would keep it reachable and would never run.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250268).a) {
                return;
            }
            // A zero pointer means already freed or never set, so a repeat call does nothing.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before freeing, so a second run, such as delete() and
                    // then the cleaner, cannot free the same struct twice.
                    this.swigCMemOwn = false;
                    deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long __cPtr, boolean __cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(__cPtr, __cMemoryOwn, this, changeQuickRedirect, false, 250267).a) {
                return;
            }
            this.swigCMemOwn = __cMemoryOwn;
            this.swigCPtr = __cPtr;
        }
    }

    public SaveAICreateAttachmentReqStruct() {
        // The fresh struct is owned, so the delegated constructor registers a cleaner for it.
        this(SaveAICreateAttachmentModuleJNI.new_SaveAICreateAttachmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SaveAICreateAttachmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250282).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SaveAICreateAttachmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250273);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SaveAICreateAttachmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250279).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            // Only an owned struct is freed; after swigSetCMemOwn(false) the native memory is left
            // alone here.
            if (this.swigCMemOwn) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    // Running the wrapper directly clears its pointer and flag, so the cleaner's
                    // later run finds nothing to do.
                    wrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        // The base class then handles its own copy of the upcast pointer.
        super.delete();
    }

    public static long getCPtr(SaveAICreateAttachmentReqStruct __obj) {
        // For an owning object the wrapper's pointer is read: an owned struct at pointer P reports
        // P until delete() runs the wrapper, then 0. A null argument gives 0.
        return __obj == null ? 0L : (__obj.cleanupWrap != null ? __obj.cleanupWrap.swigCPtr : __obj.swigCPtr);
    }

    public static void deleteInner(long __cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SaveAICreateAttachmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__cPtr, null, changeQuickRedirect, true, 250271).a) {
            return;
        }
        SaveAICreateAttachmentModuleJNI.delete_SaveAICreateAttachmentReqStruct(__cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = SaveAICreateAttachmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 250277).a) {
            return;
        }
        // Both this flag and the wrapper's are updated, so neither delete() nor the cleaner frees
        // memory after ownership is given up. An instance built without ownership has no wrapper,
        // so turning ownership on later changes only the flags.
        this.swigCMemOwn = own;
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = own;
        }

        super.swigSetCMemOwn(own);
    }

    public SaveAICreateAttachmentReqStruct(long __cPtr, boolean __cMemoryOwn) {
        // The base class gets the upcast pointer, while this class keeps the original pointer for
        // its own delete path.
        super(SaveAICreateAttachmentModuleJNI.SaveAICreateAttachmentReqStruct_SWIGSmartPtrUpcast(__cPtr), __cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SaveAICreateAttachmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__cPtr, __cMemoryOwn, this, changeQuickRedirect, false, 250269).a) {
            return;
        }
        this.swigCPtr = __cPtr;
        this.swigCMemOwn = __cMemoryOwn;
        // Ownership decides whether a cleaner is attached. Without it, the wrapper stays null and
        // getCPtr falls back to swigCPtr.
        if (__cMemoryOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            this.cleanupWrap = wrapper;
            SaveAICreateAttachmentModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrap = null;
        }

    }
}
