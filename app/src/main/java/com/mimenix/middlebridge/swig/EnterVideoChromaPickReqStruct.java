/*
 * Wraps a native chroma-pick request struct and exposes its params field as a ChromaPickParam,
 * read and written through EnterVideoChromaPickModuleJNI with the raw pointer kept in swigCPtr.
 * Construction either allocates a new struct or adopts a given pointer. An owning wrapper
 * registers a CustomCleanupWrapper, so the struct is freed once, by delete() or after the object
 * becomes unreachable. The superclass is built from the upcast pointer with the same ownership
 * flag. While changeQuickRedirect is set, most members first pass their call to PatchProxy and
 * return early when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnterVideoChromaPickReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient EnterVideoChromaPickReqStruct.CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    /**
     * Uses the cleanup wrapper's pointer when one exists, since run() sets it to 0. For example,
     * an owning struct returns 0 after delete(), a non-owning one returns swigCPtr, and a null
     * argument returns 0.
     */
    public static long getCPtr(EnterVideoChromaPickReqStruct obj) {
        if (obj == null) {
            return 0L;
        } else {
            return obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
        }
    }

    /**
     * Takes only the pointer, so the cleanup action can free the struct without keeping the Java
     * object alive.
     */
    public static void deleteInner(long obj) {
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, (Object)null, changeQuickRedirect, true, 210902).a) {
            EnterVideoChromaPickModuleJNI.delete_EnterVideoChromaPickReqStruct(obj);
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210903);
            if (proxy.a) {
                return proxy.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Runs the cleanup wrapper before clearing swigCPtr, which zeroes the wrapper's cPtr so a
     * later Cleaner call does nothing. Synchronized so concurrent calls cannot both act on a
     * non-zero pointer. Without ownership it only forgets the pointer, and super.delete() runs
     * either way.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210900).a) {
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

    public ChromaPickParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210905);
            if (proxy.a) {
                return (ChromaPickParam)proxy.b;
            }
        }

        // A 0 result gives null. Otherwise the ChromaPickParam is built with false as its second
        // argument, matching the non-owning flag this class's constructors use.
        long paramPtr = EnterVideoChromaPickModuleJNI.EnterVideoChromaPickReqStruct_params_get(this.swigCPtr, this);
        return paramPtr == 0L ? null : new ChromaPickParam(paramPtr, false);
    }

    public void setParams(ChromaPickParam value) {
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 210906);
            if (proxy.a) {
                return;
            }
        }

        // Uses swigCPtr directly, so after delete() the native setter receives 0 as the struct
        // pointer.
        EnterVideoChromaPickModuleJNI.EnterVideoChromaPickReqStruct_params_set(this.swigCPtr, this, ChromaPickParam.getCPtr(value), value);
    }

    public EnterVideoChromaPickReqStruct() {
        // Allocates a new native struct and owns it, so the two-argument constructor registers the
        // cleaner.
        this(EnterVideoChromaPickModuleJNI.new_EnterVideoChromaPickReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 210904);
        }

    }

    /**
     * Updates both ownership flags together, so passing false prevents delete() and the Cleaner
     * from freeing the struct. A wrapper constructed without ownership has no cleanup wrapper, so
     * passing true only sets flags and no free happens.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 210898).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.owner = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public EnterVideoChromaPickReqStruct(long cPtr) {
        // Treats the given pointer as owned, so it will be freed by this wrapper. Pass false
        // through the two-argument form to view it without freeing.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 210901);
        }

    }

    public EnterVideoChromaPickReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass stores the upcast pointer, while swigCPtr keeps the original pointer used
        // for the params calls.
        super(EnterVideoChromaPickModuleJNI.EnterVideoChromaPickReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = EnterVideoChromaPickReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210899).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // A static nested action holding only the pointer and flag avoids referencing this
                // object, which would stop the Cleaner from ever firing.
                this.cleanupWrap = new EnterVideoChromaPickReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                EnterVideoChromaPickModuleJNI.registerCleaner(this, this.cleanupWrap);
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
         * Set to false in run() before deleteInner and by swigSetCMemOwn(false); with cPtr zeroed
         * afterwards, this limits deletion to one time.
         */
        protected transient boolean owner;
        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 210897).a) {
                if (this.cPtr != 0L) {
                    if (this.owner) {
                        this.owner = false;
                        EnterVideoChromaPickReqStruct.deleteInner(this.cPtr);
                    }

                    // Cleared even when not owner, so getCPtr returns 0 after the wrapper has run.
                    this.cPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owner) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, owner, this, redirect, false, 210896).a) {
                this.owner = owner;
                this.cPtr = cPtr;
            }

        }
    }
}
