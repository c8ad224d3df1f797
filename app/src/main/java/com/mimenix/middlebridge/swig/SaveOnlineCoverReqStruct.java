/*
 * Wraps a native save-online-cover request struct that Java reaches only through a raw pointer,
 * and exposes its params field. The constructors store the pointer; when the wrapper owns the
 * struct, they also register a CustomCleanupWrapper with a Cleaner. The struct is then freed
 * either by an explicit delete or when the wrapper becomes unreachable, whichever comes first.
 * Every method first asks the hotfix redirect whether a patch handles the call, and skips its own
 * body when the returned flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveOnlineCoverReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient SaveOnlineCoverReqStruct.CustomCleanupWrapper cleanupWrap;

    public SaveOnlineCoverReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, not cPtr, so the base class works on its own
        // typed view of the same native object.
        super(SaveOnlineCoverModuleJNI.SaveOnlineCoverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // A hotfix patch, when installed, may take over this method.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 250435).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning wrapper gets a cleaner; a borrowed pointer is never freed from this
            // class.
            if (cMemoryOwn) {
                this.cleanupWrap = new SaveOnlineCoverReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SaveOnlineCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public SaveOnlineCoverReqStruct() {
        this(SaveOnlineCoverModuleJNI.new_SaveOnlineCoverReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250441).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 250440);
            if (result.a) {
                return result.h;
            }
        }

        // Goes through getCPtr, so it reports 0 once the cleanup wrapper has run.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 250437).a) {
            // The steps run in this order: free the native struct through the wrapper, drop
            // ownership, zero the pointer, then let the superclass release its part. On a second
            // call the pointer is already 0, so only super.delete runs again.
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

    public SaveWebCoverParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 250442);
            if (result.a) {
                return (SaveWebCoverParam) result.b;
            }
        }

        // The native getter returns the address of the params inside this struct. A result of 0
        // becomes null.
        long paramsPtr = SaveOnlineCoverModuleJNI.SaveOnlineCoverReqStruct_params_get(this.swigCPtr, this);
        // The view is built with cMemoryOwn false, so neither its delete nor a cleaner ever frees
        // the params.
        return paramsPtr == 0L ? null : new SaveWebCoverParam(paramsPtr, false);
    }

    public void setParams(SaveWebCoverParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 250436).a) {
            // A null param is passed down as pointer 0.
            SaveOnlineCoverModuleJNI.SaveOnlineCoverReqStruct_params_set(this.swigCPtr, this, SaveWebCoverParam.getCPtr(param), param);
        }
    }

    public static long getCPtr(SaveOnlineCoverReqStruct struct) {
        // Prefers the wrapper's pointer because run() zeroes it. For example, after delete, an
        // owning struct reports 0 here rather than a freed address.
        return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.pointer : struct.swigCPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 250434).a) {
            // Both flags are updated so that the Cleaner follows the change. Setting false before
            // collection keeps the native struct alive. Setting true on a wrapper built without
            // ownership creates no cleanup wrapper, so nothing in this class frees it.
            this.swigCMemOwnDerived = ownsMemory;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsPointer = ownsMemory;
            }

            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 250439).a) {
            // Static and pointer-only, so the cleanup action never references the wrapper object;
            // a Cleaner whose action held its owner would keep that owner reachable forever.
            SaveOnlineCoverModuleJNI.delete_SaveOnlineCoverReqStruct(cPtr);
        }
    }

    public SaveOnlineCoverReqStruct(long cPtr) {
        // A bare pointer is taken as owned.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 250438).a) {
        }
    }

    // Frees the native struct once, if this wrapper still owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 250433).a) {
                // Both delete and the Cleaner may call run. The first call frees the struct and
                // zeroes the pointer, and any later call sees 0 and does nothing.
                long currentPointer = this.pointer;
                if (currentPointer != 0L) {
                    if (this.ownsPointer) {
                        // Cleared before the native delete so that an ownership check during the
                        // call already reads false.
                        this.ownsPointer = false;
                        SaveOnlineCoverReqStruct.deleteInner(currentPointer);
                    }

                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 250432).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
