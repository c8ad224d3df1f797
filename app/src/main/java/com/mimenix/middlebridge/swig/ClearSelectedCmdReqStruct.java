/*
 * Wraps a native clear-selected request struct whose one field is a TextClearSelectedCmdParam. The
 * base DraftReqStruct gets an upcast pointer, and this class keeps the derived pointer in
 * swigCPtr. When the object is built as owner, a CustomCleanupWrapper holding that pointer is
 * registered with a Cleaner, so the native struct is freed either by delete() or after the Java
 * object is collected. delete() and the Cleaner share that wrapper, and its run() clears its own
 * state, so the native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSelectedCmdReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this object was constructed as owner; its nativePtr is what getCPtr reports.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Whether this level must still free the native struct; delete() clears it after running the
     * wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * Static and holding only a pointer and a flag, so it never keeps the outer struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsMemory;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201709).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Clearing ownsMemory before the native delete, and nativePtr afterwards, makes a
                // second run() (delete() followed by the Cleaner) do nothing.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ClearSelectedCmdReqStruct.deleteInner(ptr);
                }
                // Zeroed even when not owning, so getCPtr reports 0 after delete() on a struct
                // whose ownership was given up.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 201708).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePtr = ptr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201713).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                // Runs the shared wrapper instead of deleting directly, so the Cleaner registered
                // at construction finds nothing left to free.
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base class then releases its own upcast pointer.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 201716);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public TextClearSelectedCmdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 201718);
            if (dispatch.a) {
                return (TextClearSelectedCmdParam) dispatch.b;
            }
        }
        long ClearSelectedCmdReqStruct_params_get = ClearSelectedCmdModuleJNI.ClearSelectedCmdReqStruct_params_get(this.swigCPtr, this);
        // A native result of 0 maps to null; otherwise each call builds a new Java wrapper around
        // the returned pointer, with false as the second argument.
        return ClearSelectedCmdReqStruct_params_get == 0 ? null : new TextClearSelectedCmdParam(ClearSelectedCmdReqStruct_params_get, false);
    }

    /**
     * Has no patch guard and accepts null, which gives 0. For an owner it reads the wrapper's
     * nativePtr, which run() resets. Example: built with pointer P and ownsMemory true, it returns
     * P until delete() and 0 afterwards; built with ownsMemory false, it returns swigCPtr.
     */
    public static long getCPtr(ClearSelectedCmdReqStruct clearSelectedCmdReqStruct) {
        long ptr;
        if (clearSelectedCmdReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = clearSelectedCmdReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                ptr = customCleanupWrapper.nativePtr;
            } else {
                ptr = clearSelectedCmdReqStruct.swigCPtr;
            }
        }
        return ptr;
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 201715).a) {
            return;
        }
        ClearSelectedCmdModuleJNI.delete_ClearSelectedCmdReqStruct(ptr);
    }

    public void setParams(TextClearSelectedCmdParam textClearSelectedCmdParam) {
        if (changeQuickRedirect != null && PatchProxy.a(textClearSelectedCmdParam, this, changeQuickRedirect, false, 201712).a) {
            return;
        }
        // The native setter takes the param's pointer and the param object itself, as every
        // accessor in the JNI class takes both a pointer and its Java owner.
        ClearSelectedCmdModuleJNI.ClearSelectedCmdReqStruct_params_set(this.swigCPtr, this, TextClearSelectedCmdParam.getCPtr(textClearSelectedCmdParam), textClearSelectedCmdParam);
    }

    public ClearSelectedCmdReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(ClearSelectedCmdModuleJNI.new_ClearSelectedCmdReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201717).a) {
            return;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 201710).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        // Copying the flag into the wrapper lets swigSetCMemOwn(false) stop both delete() and the
        // Cleaner from freeing the struct; an object built without ownership has no wrapper, so a
        // later true does not make this level free it.
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public ClearSelectedCmdReqStruct(long ptr) {
        // The single-argument form always claims ownership.
        this(ptr, true);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 201714).a) {
            return;
        }
    }

    public ClearSelectedCmdReqStruct(long ptr, boolean ownsMemory) {
        // super runs before the patch guard, so the base is initialized even when the rest of the
        // body is skipped.
        super(ClearSelectedCmdModuleJNI.ClearSelectedCmdReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 201711).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = ownsMemory;
        // Only owners get a wrapper and a Cleaner registration, so this class never frees a
        // borrowed pointer.
        if (ownsMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, ownsMemory);
            ClearSelectedCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
