/*
 * Wraps a native paste-fragment request object in a ReqStruct. This class keeps its own native
 * pointer, and the base class is built on the upcast pointer. An owning instance registers a
 * CustomCleanupWrapper holding the same pointer with PasteFragmentModuleJNI, so the native object
 * can be freed by delete() or later by the cleaner. Both paths go through the wrapper's run(),
 * which zeroes its pointer, so a second run() finds 0 and does nothing. getCPtr and getObjPointer
 * read the pointer through that wrapper when it exists, so a freed owning object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PasteFragmentReqStruct extends ReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    public PasteFragmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base wrapper gets the pointer returned by the upcast call, while swigCPtr below
        // keeps the original cPtr, which is the one this class deletes.
        super(PasteFragmentModuleJNI.PasteFragmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // The body runs unless a redirect is installed and the result of PatchProxy.a has its a
        // flag set; most methods below use the same guard.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238193).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a cleanup runnable. With cMemoryOwn false, cleanupWrap
            // stays null, and neither delete() nor a cleaner frees the native object.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PasteFragmentModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either explicitly or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * run() zeroes this after freeing, and getCPtr reads it, so a freed owning object reports
         * a pointer of 0.
         */
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238191).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238192).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before the free. For example, delete() runs this first:
                    // deleteInner(p) is called, the flag becomes false and swigCPtr becomes 0.
                    // When the cleaner runs later, cPtr is 0 and nothing happens.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        PasteFragmentReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238205).a) {
            // A zero swigCPtr marks an object that is already deleted, so a repeated delete() only
            // forwards to super.delete().
            if (this.swigCPtr != 0) {
                // Only an owning instance frees through the wrapper. Clearing swigCMemOwnDerived
                // afterwards keeps a later delete() from trying again.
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

    public static long getCPtr(PasteFragmentReqStruct pasteFragmentReqStruct) {
        if (pasteFragmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = pasteFragmentReqStruct.cleanupWrap;
        // An owning instance reports the wrapper's pointer, which becomes 0 once run() has freed
        // it. A non-owning one reports its own field, which delete() zeroes.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : pasteFragmentReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 238202).a) {
            // Ownership is written to three places that must agree: this flag, the wrapper's flag
            // (which decides whether the cleaner frees) and the base class. Passing false leaves
            // the registered cleaner in place, but its run() will then only zero the pointer.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238196).a) {
            PasteFragmentModuleJNI.delete_PasteFragmentReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // A redirect result's h value replaces the pointer; otherwise the value comes from
            // getCPtr.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 238199);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public PasteFragmentReqStruct() {
        // Allocates a fresh native request and takes ownership of it, so a cleaner is registered
        // for it.
        this(PasteFragmentModuleJNI.new_PasteFragmentReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 238209).a) {
        }
    }
}
