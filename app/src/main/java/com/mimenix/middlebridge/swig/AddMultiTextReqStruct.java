/*
 * Java wrapper around a native add-multi-text request, a DraftReqStruct subtype that carries an
 * AddMultiTextParam and a need_diff_subtitle_template flag. Ownership is tracked in three places:
 * this class's swigCMemOwnDerived, the cleanup wrapper's memOwn and the base class's flag, and
 * swigSetCMemOwn updates all of them together. Owning instances register a CustomCleanupWrapper
 * with a Cleaner. delete() runs that wrapper directly, clears ownership and zeroes the address,
 * then lets DraftReqStruct release its part. Accessors reach AddMultiTextModuleJNI with the stored
 * address, and getObjPointer exposes the live address, which becomes 0 once the request is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiTextReqStruct extends DraftReqStruct {
    /**
     * Address of the native request; the base class keeps the smart-pointer upcast address.
     */
    private transient long swigCPtr;
    /**
     * Decides in delete() whether this wrapper frees the native request.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keeps its own copy of the address and ownership flag, so the Cleaner can free the native
     * request without holding a reference to this wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean memOwn;
        public transient long cPtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185607).a) {
                this.memOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // The cPtr check turns a second run, such as the Cleaner's after delete(), into a
            // no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185608).a) && this.cPtr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    AddMultiTextReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 185609).a) {
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }

    public AddMultiTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address with the same ownership flag.
        super(AddMultiTextModuleJNI.AddMultiTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185611).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owning instances get a Cleaner; a borrowed address is left for its owner to
            // free.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddMultiTextModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is reset once the native object is freed.
    public static long getCPtr(AddMultiTextReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : obj.swigCPtr;
    }

    /**
     * Shorthand that always takes ownership of the given address.
     */
    public AddMultiTextReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 185614);
        }
    }

    /**
     * Static so the cleanup wrapper can call it without holding this instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185615).a) {
            AddMultiTextModuleJNI.delete_AddMultiTextReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so that two explicit delete() calls on one instance cannot both pass the
     * ownership check. Running the wrapper frees the native request and zeroes its cPtr, so
     * getCPtr and getObjPointer return 0 afterward.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185613).a) {
            if (this.swigCPtr != 0) {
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

    /**
     * A null v is passed as address 0 with a null wrapper. this.swigCPtr is used directly, so
     * after delete() the native side receives address 0.
     */
    public void setParams(AddMultiTextParam v) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(v, this, changeQuickRedirect, false, 185610).a) {
            AddMultiTextModuleJNI.AddMultiTextReqStruct_params_set(this.swigCPtr, this, AddMultiTextParam.getCPtr(v), v);
        }
    }

    /**
     * Builds a new non-owning wrapper on each call, so neither delete() nor garbage collection of
     * the result frees the params; a 0 address yields null.
     */
    public AddMultiTextParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185617);
            if (proxyResult.a) {
                return (AddMultiTextParam) proxyResult.b;
            }
        }
        long cPtr = AddMultiTextModuleJNI.AddMultiTextReqStruct_params_get(this.swigCPtr, this);
        return cPtr == 0 ? null : new AddMultiTextParam(cPtr, false);
    }

    /**
     * The patch hook may supply the result in place of the native getter.
     */
    public boolean getNeed_diff_subtitle_template() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185616);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        return AddMultiTextModuleJNI.AddMultiTextReqStruct_need_diff_subtitle_template_get(this.swigCPtr, this);
    }

    public void setNeed_diff_subtitle_template(boolean v) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(v, this, changeQuickRedirect, false, 185612).a) {
            AddMultiTextModuleJNI.AddMultiTextReqStruct_need_diff_subtitle_template_set(this.swigCPtr, this, v);
        }
    }

    /**
     * For owning instances this reports the cleanup wrapper's address, so the value drops to 0
     * once the native request is freed by delete() or by the Cleaner.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185618);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and takes ownership of it.
     */
    public AddMultiTextReqStruct() {
        this(AddMultiTextModuleJNI.new_AddMultiTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 185619);
        }
    }
}
