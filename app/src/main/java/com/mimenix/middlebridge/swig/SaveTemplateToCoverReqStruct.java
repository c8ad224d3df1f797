/*
 * Wraps a native save-template-to-cover request struct through a raw pointer and exposes its
 * params as a SaveTemplateToCoverParam. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, so the struct is freed by delete or, failing that, when the wrapper becomes
 * unreachable. It tracks ownership in its own field, keeps it in step with the cleanup wrapper,
 * and passes changes on to DraftReqStruct. Every method first gives the hotfix redirect a chance
 * to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveTemplateToCoverReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient SaveTemplateToCoverReqStruct.CustomCleanupWrapper cleanupWrap;

    public SaveTemplateToCoverReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer; this class keeps the derived pointer for its
        // own native calls.
        super(SaveTemplateToCoverModuleJNI.SaveTemplateToCoverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // A hotfix patch, when installed, may take over this method.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 250480).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Without ownership no cleaner is registered, so a borrowed struct is left to its
            // owner.
            if (cMemoryOwn) {
                this.cleanupWrap = new SaveTemplateToCoverReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SaveTemplateToCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public SaveTemplateToCoverReqStruct() {
        this(SaveTemplateToCoverModuleJNI.new_SaveTemplateToCoverReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250487).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 250486);
            if (result.a) {
                return result.h;
            }
        }

        // Reads through getCPtr, which returns 0 after cleanup.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 250483).a) {
            // Cleanup runs before the pointer is zeroed, because run() needs the wrapper's pointer
            // to free the struct. After the first call the pointer is 0, so only super.delete
            // repeats.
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

    public SaveTemplateToCoverParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 250482);
            if (result.a) {
                return (SaveTemplateToCoverParam) result.b;
            }
        }

        // Reads the params address out of the struct; 0 yields null.
        long paramsPtr = SaveTemplateToCoverModuleJNI.SaveTemplateToCoverReqStruct_params_get(this.swigCPtr, this);
        // The param is a non-owning view of memory inside this struct, so its delete and Cleaner
        // never free it.
        return paramsPtr == 0L ? null : new SaveTemplateToCoverParam(paramsPtr, false);
    }

    public void setParams(SaveTemplateToCoverParam param) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(param, this, redirect, false, 250481).a) {
            // Passes the param's pointer, or 0 for null, together with the Java object.
            SaveTemplateToCoverModuleJNI.SaveTemplateToCoverReqStruct_params_set(this.swigCPtr, this, SaveTemplateToCoverParam.getCPtr(param), param);
        }
    }

    public static long getCPtr(SaveTemplateToCoverReqStruct struct) {
        // Example: an owning struct after delete has wrapper pointer 0, so this returns 0. A
        // non-owning struct has no wrapper and returns swigCPtr.
        return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.pointer : struct.swigCPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(ownsMemory, this, redirect, false, 250479).a) {
            // Mirrored into the wrapper so that a Cleaner run skips the free after ownership is
            // given away. A struct built without ownership has no wrapper, so setting true later
            // arranges no automatic free.
            this.swigCMemOwnDerived = ownsMemory;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsPointer = ownsMemory;
            }

            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 250485).a) {
            // Kept static so the cleanup wrapper can free by address alone without referencing the
            // struct object.
            SaveTemplateToCoverModuleJNI.delete_SaveTemplateToCoverReqStruct(cPtr);
        }
    }

    public SaveTemplateToCoverReqStruct(long cPtr) {
        // A bare pointer is treated as owned, so this struct frees it later.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 250484).a) {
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
            if (redirect == null || !PatchProxy.a(this, redirect, false, 250478).a) {
                // The native struct is freed at most once whether delete, the Cleaner, or both
                // call run.
                long currentPointer = this.pointer;
                if (currentPointer != 0L) {
                    if (this.ownsPointer) {
                        // Ownership is cleared before the native call, so a repeated run cannot
                        // free the struct twice.
                        this.ownsPointer = false;
                        SaveTemplateToCoverReqStruct.deleteInner(currentPointer);
                    }

                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 250477).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
