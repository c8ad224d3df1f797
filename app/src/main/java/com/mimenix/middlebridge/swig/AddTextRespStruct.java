/*
 * Wraps a native add-text response object and controls when its memory is freed. The constructor
 * stores the raw pointer and gives the DraftRespStruct base an upcast pointer. For owned memory it
 * also builds a CustomCleanupWrapper, which keeps its own copy of the pointer and ownership flag,
 * and passes it to AddTextModuleJNI.registerCleaner. An explicit delete() runs that same wrapper,
 * so both release paths meet in deleteInner. Most methods first let the static changeQuickRedirect
 * hook replace their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186935);
            if (dispatch.a) {
                return;
            }
        }
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * This is a static nested class holding only a long and a boolean, so it has no reference back
     * to its AddTextRespStruct. An action that pointed at its owner could keep the owner from ever
     * being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186931);
                if (dispatch.a) {
                    return;
                }
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 186930).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    private transient boolean swigCMemOwnDerived;

    /**
     * This is static so the wrapper can call it without an instance. It forwards the address with
     * no zero check and relies on run to test it first.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186937);
            if (dispatch.a) {
                return;
            }
        }
        AddTextModuleJNI.delete_AddTextRespStruct(cPtr);
    }

    private transient long swigCPtr;

    public AddTextRespStruct() {
        this(AddTextModuleJNI.new_AddTextRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186939).a) {
        }
    }

    /**
     * The base receives the pointer converted by AddTextRespStruct_SWIGSmartPtrUpcast, while this
     * class keeps the unconverted cPtr. When cMemoryOwn is false no wrapper is made, so nothing in
     * this class frees that memory.
     */
    public AddTextRespStruct(long cPtr, boolean cMemoryOwn) {
        super(AddTextModuleJNI.AddTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddTextRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186933).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                AddTextRespStruct.CustomCleanupWrapper customCleanupWrapper = new AddTextRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddTextModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
