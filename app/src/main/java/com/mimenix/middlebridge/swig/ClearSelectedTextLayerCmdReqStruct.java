/*
 * Wraps a native clear-selected text layer request whose field is a TextClearSelectedCmdParam. The
 * constructor passes an upcast pointer to DraftReqStruct and keeps the derived pointer locally. An
 * owning instance also creates a CustomCleanupWrapper and registers it with a Cleaner, so the
 * native struct is released by whichever comes first: delete() or collection of this object. Both
 * paths go through the same wrapper, whose run() zeroes its pointer and flag, so the native delete
 * happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSelectedTextLayerCmdReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only for owning instances and is shared between delete() and the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Derived native pointer used by the field accessors; set to 0 by delete().
     */
    private transient long swigCPtr;
    /**
     * Tracks whether this level still owns the native struct, separately from the base class's own
     * flag.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * A static nested class, so it has no hidden reference to the outer request that would keep it
     * from being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsMemory;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201736).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.ownsMemory) {
                    // ownsMemory is cleared first, so if the Cleaner fires after delete() has
                    // already run this, nothing is freed twice.
                    this.ownsMemory = false;
                    ClearSelectedTextLayerCmdReqStruct.deleteInner(ptr);
                }
                // Zeroing the pointer is what makes getCPtr return 0 after cleanup.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 201735).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePtr = ptr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201740).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // A non-owning request skips the wrapper and only drops its pointer.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Going through the wrapper keeps the Cleaner's later run a no-op.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base level frees or forgets its upcast pointer next.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 201743);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public TextClearSelectedCmdParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 201745);
            if (dispatch.a) {
                return (TextClearSelectedCmdParam) dispatch.b;
            }
        }
        // The native getter receives both the pointer and this object.
        long ClearSelectedTextLayerCmdReqStruct_params_get = ClearSelectedTextLayerCmdModuleJNI.ClearSelectedTextLayerCmdReqStruct_params_get(this.swigCPtr, this);
        // A 0 result gives null; otherwise a fresh TextClearSelectedCmdParam is built around the
        // pointer on every call, with false as its second argument.
        return ClearSelectedTextLayerCmdReqStruct_params_get == 0 ? null : new TextClearSelectedCmdParam(ClearSelectedTextLayerCmdReqStruct_params_get, false);
    }

    /**
     * Unguarded and null-tolerant (null gives 0). An owner reports the wrapper's nativePtr, so
     * after delete() it returns 0; a non-owner reports swigCPtr. Example: owner of pointer P
     * returns P, then 0 once run() has executed.
     */
    public static long getCPtr(ClearSelectedTextLayerCmdReqStruct clearSelectedTextLayerCmdReqStruct) {
        long ptr;
        if (clearSelectedTextLayerCmdReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = clearSelectedTextLayerCmdReqStruct.cleanupWrap;
            if (customCleanupWrapper != null) {
                ptr = customCleanupWrapper.nativePtr;
            } else {
                ptr = clearSelectedTextLayerCmdReqStruct.swigCPtr;
            }
        }
        return ptr;
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 201742).a) {
            return;
        }
        ClearSelectedTextLayerCmdModuleJNI.delete_ClearSelectedTextLayerCmdReqStruct(ptr);
    }

    public void setParams(TextClearSelectedCmdParam textClearSelectedCmdParam) {
        if (changeQuickRedirect != null && PatchProxy.a(textClearSelectedCmdParam, this, changeQuickRedirect, false, 201739).a) {
            return;
        }
        // Sends the param's pointer and the param object to the native setter together.
        ClearSelectedTextLayerCmdModuleJNI.ClearSelectedTextLayerCmdReqStruct_params_set(this.swigCPtr, this, TextClearSelectedCmdParam.getCPtr(textClearSelectedCmdParam), textClearSelectedCmdParam);
    }

    public ClearSelectedTextLayerCmdReqStruct() {
        // Creates a new native request and owns it.
        this(ClearSelectedTextLayerCmdModuleJNI.new_ClearSelectedTextLayerCmdReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201744).a) {
            return;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 201737).a) {
            return;
        }
        // Both flags are updated so delete() and the Cleaner agree; with false, run() only zeroes
        // the pointer. An instance constructed without ownership has no wrapper, so setting true
        // later does not make this level free it.
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public ClearSelectedTextLayerCmdReqStruct(long ptr) {
        // Assumes ownership of the given pointer.
        this(ptr, true);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 201741).a) {
            return;
        }
    }

    public ClearSelectedTextLayerCmdReqStruct(long ptr, boolean ownsMemory) {
        // The base receives the upcast pointer, and because super precedes the patch guard it is
        // initialized even if the rest is skipped.
        super(ClearSelectedTextLayerCmdModuleJNI.ClearSelectedTextLayerCmdReqStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 201738).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = ownsMemory;
        // Only owners get a Cleaner, so a borrowed pointer is never freed from this class.
        if (ownsMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, ownsMemory);
            ClearSelectedTextLayerCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
