/*
 * Wraps a native GetTextTemplateParamsRecursiveAsyn request so Java code can hold it and free it.
 * An instance keeps the raw pointer and an ownership flag. When it owns the struct, it also builds
 * a CustomCleanupWrapper with its own copy of both and registers that wrapper, so the struct is
 * freed once the instance becomes unreachable. delete() frees early through the same wrapper,
 * which zeroes its pointer after the first run, so an explicit delete followed by the cleaner does
 * not free the struct twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextTemplateParamsRecursiveAsynReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirector;
    /**
     * Original, un-upcast pointer; it is 0 after delete().
     */
    private transient long cPtr;
    /**
     * True only while this wrapper is responsible for freeing the native request.
     */
    private transient boolean memOwn;
    /**
     * Non-null exactly when the instance was constructed as owner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static so that it holds no reference to the outer instance, which would otherwise stay
     * reachable and never be cleaned.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean memOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (redirector != null && PatchProxy.a(cPtr, memOwn, this, redirector, false, 220400).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }

        /**
         * Called either by delete() or by the cleaner. For example, a first run with cPtr 5 and
         * memOwn true frees 5 and leaves both fields cleared, so a second run does nothing.
         */
        public final void run() {
            if (redirector != null && PatchProxy.a(this, redirector, false, 220401).a) {
                return;
            }
            long pointer = this.cPtr;
            if (pointer != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    GetTextTemplateParamsRecursiveAsynReqStruct.deleteNative(pointer);
                }
                this.cPtr = 0;
            }
        }
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(GetTextTemplateParamsRecursiveAsynReqStruct struct) {
        // A null struct yields 0.
        if (struct == null) {
            return 0;
        }
        // Once the wrapper has run, its cPtr is 0, so an owned, freed struct reports 0 here.
        if (struct.cleanupWrapper != null) {
            return struct.cleanupWrapper.cPtr;
        }
        return struct.cPtr;
    }

    /**
     * When the patch proxy handles the call, its long result h is returned in place of the
     * pointer.
     */
    public long getObjPointer() {
        if (redirector != null) {
            PatchProxyResult result = PatchProxy.a(this, redirector, false, 220407);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Wraps an existing pointer; with memOwn false, the caller keeps responsibility for freeing
     * it.
     */
    public GetTextTemplateParamsRecursiveAsynReqStruct(long cPtr, boolean memOwn) {
        // Java requires the base constructor to run first, so the base receives the upcast pointer
        // before the patch check or any field is set.
        super(GetTextTemplateParamsRecursiveAsynModuleJNI.GetTextTemplateParamsRecursiveAsynReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        if (redirector != null && PatchProxy.a(cPtr, memOwn, this, redirector, false, 220402).a) {
            return;
        }
        this.cPtr = cPtr;
        this.memOwn = memOwn;
        // Only owning instances register a cleaner; a borrowed pointer is never freed from here.
        if (memOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
            GetTextTemplateParamsRecursiveAsynModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a fresh native request and takes ownership of it through the two-argument
     * constructor.
     */
    public GetTextTemplateParamsRecursiveAsynReqStruct() {
        this(GetTextTemplateParamsRecursiveAsynModuleJNI.new_GetTextTemplateParamsRecursiveAsynReqStruct(), true);
        if (redirector != null && PatchProxy.a(this, redirector, false, 220415).a) {
            return;
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirector != null && PatchProxy.a(cPtr, null, redirector, true, 220406).a) {
            return;
        }
        GetTextTemplateParamsRecursiveAsynModuleJNI.delete_GetTextTemplateParamsRecursiveAsynReqStruct(cPtr);
    }

    /**
     * Synchronized so that two callers cannot both see a nonzero cPtr and free the struct twice.
     */
    public synchronized void delete() {
        if (redirector != null && PatchProxy.a(this, redirector, false, 220412).a) {
            return;
        }
        if (this.cPtr != 0) {
            // Freeing goes through the wrapper so that its cPtr is cleared too, which keeps the
            // later cleaner run from freeing again.
            if (this.memOwn && this.cleanupWrapper != null) {
                this.cleanupWrapper.run();
            }
            this.memOwn = false;
            this.cPtr = 0;
        }
        // Reached on every call not stopped by the patch hook, including repeat calls where cPtr
        // is already 0.
        super.delete();
    }

    /**
     * Also updates the wrapper's flag, so after ownership is given up the cleaner clears its
     * pointer without freeing.
     */
    public void swigSetCMemOwn(boolean memOwn) {
        if (redirector != null && PatchProxy.a(memOwn, this, redirector, false, 220410).a) {
            return;
        }
        this.memOwn = memOwn;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.memOwn = memOwn;
        }
        super.swigSetCMemOwn(memOwn);
    }
}
