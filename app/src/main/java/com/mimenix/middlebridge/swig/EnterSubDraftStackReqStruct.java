/*
 * Wraps a native request struct and exposes its seg_id_vec field, which is read and written
 * through EnterSubDraftStackModuleJNI using the raw pointer kept in swigCPtr. A constructor either
 * allocates a new struct or adopts a given pointer. When the wrapper owns the struct, it registers
 * a CustomCleanupWrapper so the struct is freed once, by an explicit delete() or after the object
 * becomes unreachable. The superclass receives the upcast pointer and the same ownership flag.
 * When changeQuickRedirect is set, most members first hand their call to PatchProxy and skip their
 * own body if the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnterSubDraftStackReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient EnterSubDraftStackReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    /**
     * Prefers the cleanup wrapper's pointer whenever one exists, because run() zeroes it. After
     * delete() on an owning struct this returns 0, while a non-owning struct reports swigCPtr. A
     * null argument also gives 0.
     */
    public static long getCPtr(EnterSubDraftStackReqStruct obj) {
        if (obj == null) {
            return 0L;
        } else {
            return obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
        }
    }

    /**
     * Static and pointer-only, so CustomCleanupWrapper can free the native struct without holding
     * a reference to the Java object.
     */
    public static void deleteInner(long obj) {
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, (Object)null, changeQuickRedirect, true, 210878).a) {
            EnterSubDraftStackModuleJNI.delete_EnterSubDraftStackReqStruct(obj);
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            final PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210880);
            if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Frees through the cleanup wrapper before clearing swigCPtr, so the wrapper's own cPtr is
     * zeroed and a later Cleaner run finds nothing to free. Synchronized so two concurrent calls
     * cannot both see a non-zero pointer. A non-owning struct only drops its pointer, and the
     * superclass delete() runs in both cases.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210876).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public VectorOfString getSeg_id_vec() {
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            final PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210875);
            if (proxy.a) {
                return (VectorOfString)proxy.b;
            }
        }

        // A 0 result maps to null. Otherwise the vector wrapper gets false as its second argument,
        // the same flag this class's constructors use to mean the wrapper does not own the memory.
        long vectorPtr = EnterSubDraftStackModuleJNI.EnterSubDraftStackReqStruct_seg_id_vec_get(this.swigCPtr, this);
        return vectorPtr == 0L ? null : new VectorOfString(vectorPtr, false);
    }

    public void setSeg_id_vec(VectorOfString value) {
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            final PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 210879);
            if (proxy.a) {
                return;
            }
        }

        // Writes through swigCPtr, so after delete() the native call receives pointer 0.
        EnterSubDraftStackModuleJNI.EnterSubDraftStackReqStruct_seg_id_vec_set(this.swigCPtr, this, VectorOfString.getCPtr(value), value);
    }

    public EnterSubDraftStackReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so the two-argument
        // constructor registers a cleaner.
        this(EnterSubDraftStackModuleJNI.new_EnterSubDraftStackReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 210881);
        }

    }

    /**
     * Keeps the derived flag and the cleanup wrapper's owner flag in step, so giving up ownership
     * stops both delete() and the Cleaner from freeing the struct. A struct built without
     * ownership has no cleanup wrapper, so passing true here only changes flags and nothing will
     * free it.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 210873).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.owner = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public EnterSubDraftStackReqStruct(long cPtr) {
        // Adopts an existing native pointer as owner, so this wrapper will free it. Use the
        // two-argument form with false to only view it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210877);
        }

    }

    public EnterSubDraftStackReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer returned by the upcast call, while this class keeps the
        // original cPtr for its own field access.
        super(EnterSubDraftStackModuleJNI.EnterSubDraftStackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = EnterSubDraftStackReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210874).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The action is a static nested class holding only the pointer and flag, because a
                // Cleaner action that referenced this object would keep it reachable and never
                // run.
                this.cleanupWrap = new EnterSubDraftStackReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                EnterSubDraftStackModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Frees the native struct once, if this wrapper still owns it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Cleared by run() before freeing and by swigSetCMemOwn(false); together with cPtr being
         * zeroed, this means the struct is deleted at most once.
         */
        protected transient boolean owner;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 210872).a) {
                if (this.cPtr != 0L) {
                    if (this.owner) {
                        this.owner = false;
                        EnterSubDraftStackReqStruct.deleteInner(this.cPtr);
                    }

                    // Zeroed even when not owner, so getCPtr reports 0 once this has run.
                    this.cPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owner) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 210871).a) {
                this.owner = owner;
                this.cPtr = cPtr;
            }

        }
    }
}
