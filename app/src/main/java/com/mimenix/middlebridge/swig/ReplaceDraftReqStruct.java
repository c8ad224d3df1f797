/*
 * Wraps a native replace-draft request struct in a Java object that either owns or borrows its
 * pointer. The constructor passes the upcast pointer to the base class and keeps the derived
 * pointer. For owned memory it registers a static cleanup runnable, so the struct is freed when
 * the wrapper is collected. delete frees it earlier through the same runnable, whose zeroed
 * pointer stops a second free. Each method except getCPtr first offers the call to the patch proxy
 * and skips its own body when a patch reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceDraftReqStruct extends DraftReqStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public ReplaceDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        // super must run first, so the upcast happens even when a patch then skips the rest. In
        // that case swigCPtr stays 0 and cleanupWrap stays null.
        super(ReplaceDraftModuleJNI.ReplaceDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245757).a)) {
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;

            // Only owned memory gets a cleaner. A borrowed pointer (cMemoryOwn false) is never
            // freed from this class.
            if (swigCMemOwnDerived) {
                cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                ReplaceDraftModuleJNI.registerCleaner(this, cleanupWrap);
            } else {
                cleanupWrap = null;
            }
        }
    }

    /**
     * Static, so it holds no reference to the wrapper; otherwise the Cleaner could never see the
     * wrapper become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;

        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 245754).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245755).a) {
                return;
            }
            // Clearing owned and zeroing cPtr make a second run a no-op. So delete followed by the
            // Cleaner frees the native struct only once.
            if (cPtr != 0) {
                if (owned) {
                    owned = false;
                    ReplaceDraftReqStruct.deleteInner(cPtr);
                }
                this.cPtr = 0;
            }
        }

    }

    public static long getCPtr(ReplaceDraftReqStruct obj) {
        if (obj == null) {
            return 0;
        } else {
            // When a cleaner exists its cPtr is read, because run zeroes it. Example: an owned
            // wrapper returns its pointer until delete and 0 afterwards. A borrowed wrapper
            // returns swigCPtr, which delete also sets to 0.
            return (obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245762);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245760).a) {
            return;
        }
        ReplaceDraftModuleJNI.delete_ReplaceDraftReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245758).a) {
            return;
        }
        // Runs the same runnable the Cleaner holds, so the later Cleaner pass finds cPtr 0 and
        // deletes nothing. A wrapper built without a cleaner but later marked owned only has its
        // flag cleared here.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ReplaceDraftReqStruct() {
        this(ReplaceDraftModuleJNI.new_ReplaceDraftReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245763).a) {
            return;
        }
    }

    public void setNew_draft(Draft value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245764).a) {
            return;
        }
        // Hands both the draft's native pointer and the Draft object itself to the native setter.
        ReplaceDraftModuleJNI.ReplaceDraftReqStruct_new_draft_set(swigCPtr, this, Draft.getCPtr(value), value);
    }

    public Draft getNew_draft() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245761);
            if (result.a) {
                return (Draft) result.b;
            }
        }
        long cPtr = ReplaceDraftModuleJNI.ReplaceDraftReqStruct_new_draft_get(swigCPtr, this);
        // A 0 pointer means no draft and gives null. Otherwise the new Draft wrapper is built with
        // ownership true.
        return (cPtr == 0) ? null : new Draft(cPtr, true);
    }

    @Override
    public void swigSetCMemOwn(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245756).a) {
            return;
        }
        // Both flags must change together: owned decides whether the Cleaner frees memory, and
        // swigCMemOwnDerived decides whether delete runs the runnable. After passing false, the
        // Cleaner only zeroes its pointer and never frees the struct.
        swigCMemOwnDerived = value;
        if (cleanupWrap != null) {
            cleanupWrap.owned = value;
        }
        super.swigSetCMemOwn(value);
    }

    public ReplaceDraftReqStruct(long cPtr) {
        // Treats cPtr as owned, so a cleaner is registered for it.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245759).a) {
            return;
        }
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
