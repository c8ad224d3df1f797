/*
 * Wraps a native frames request struct that is either owned or borrowed, and frees an owned one at
 * most once. The constructor stores the raw pointer and, when owning, registers a pointer-only
 * CustomCleanupWrapper as the cleaner. delete(), the cleaner and swigSetCMemOwn all share that
 * wrapper's cPtr and owned fields. getObjPointer and getCPtr read the pointer from the wrapper
 * when there is one, so they yield 0 after the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextFramesReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetTextFramesReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer after the native upcast, while this class keeps the
        // original for deleteCPtr.
        super(GetTextFramesModuleJNI.GetTextFramesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 220356).a) {
            return;
        }
        swigCPtr = cPtr;
        cMemOwn = cMemoryOwn;
        // A cleaner is registered only for an owned struct, and a null wrapper then marks the
        // instance as non-owning for getCPtr.
        if (cMemoryOwn) {
            cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetTextFramesModuleJNI.registerCleaner(this, cleanupWrapper);
        }
        else {
            cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220369).a) {
            return;
        }
        // The wrapper's run() does the free, so its cPtr becomes 0 and getCPtr agrees. A repeated
        // call skips this block and only calls super.delete().
        if (swigCPtr != 0) {
            if (cMemOwn) {
                if (cleanupWrapper != null) {
                    cleanupWrapper.run();
                }
                cMemOwn = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public static long getCPtr(GetTextFramesReqStruct obj) {
        // For example, an owning object after delete() has wrapper cPtr 0 and returns 0, even
        // though both paths have already cleared the state. A non-owning object returns swigCPtr,
        // and a null obj returns 0L.
        return (obj == null) ? 0L : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.cPtr : obj.swigCPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 220363).a) {
            return;
        }
        this.cMemOwn = value;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = value;
        }
        super.swigSetCMemOwn(value);
    }

    public static void deleteCPtr (long swigCPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 220360).a) {
            return;
        }
        // Frees the native struct immediately; callers pass a pointer only once, which run()
        // enforces by clearing owned first.
        GetTextFramesModuleJNI.delete_GetTextFramesReqStruct(swigCPtr);
    }

    @Override
    public long getObjPointer() {
        // A handled redirect returns the pointer from the result's h field.
        if(changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 220361);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static, so it carries no reference to the wrapper object it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if(changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 220354).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220355).a) {
                return;
            }
            // Clearing owned before the free and zeroing cPtr after it make a second invocation a
            // no-op, whichever path comes first.
            if (cPtr != 0) {
                if (owned) {
                    owned = false;
                    GetTextFramesReqStruct.deleteCPtr(cPtr);
                }
                cPtr = 0;
            }
        }
    }

    public GetTextFramesReqStruct() {
        // Allocates a new native request struct and takes ownership, so a cleaner is registered.
        this(GetTextFramesModuleJNI.new_GetTextFramesReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 220372).a) {
            return;
        }
    }

}
