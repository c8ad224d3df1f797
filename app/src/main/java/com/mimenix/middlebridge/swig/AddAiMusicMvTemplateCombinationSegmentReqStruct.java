/*
 * Wraps a native AddAiMusicMvTemplateCombinationSegment request in a DraftReqStruct subclass and
 * exposes its params field. Constructors keep the derived pointer locally and hand the upcast
 * pointer to the base class. For owning instances they also register a CustomCleanupWrapper, so
 * the native request is freed once, either by delete() or by the Cleaner. getParams and setParams
 * go through the native accessors with the derived pointer, and swigSetCMemOwn keeps the ownership
 * flags of this class, its wrapper and the base class consistent.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAiMusicMvTemplateCombinationSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for this subclass only, kept apart from the base class's flag; swigSetCMemOwn
     * sets both together.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds only a pointer and a flag, never the struct, so registering it with the Cleaner does
     * not keep the struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183813);
                if (dispatch.a) {
                    return;
                }
            }
            // The field is read once, so the zero check and the delete use the same value.
            long pointer = this.pointer;
            if (pointer != 0) {
                // An unowned pointer is zeroed without being freed, so getCPtr reports 0 after a
                // run either way.
                if (this.owned) {
                    this.owned = false;
                    AddAiMusicMvTemplateCombinationSegmentReqStruct.deleteInner(pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183812);
                if (dispatch.a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Forwards the derived pointer stored in the wrapper, not the upcast one, to the native
     * delete.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183819);
            if (dispatch.a) {
                return;
            }
        }
        AddAiMusicMvTemplateCombinationSegmentModuleJNI.delete_AddAiMusicMvTemplateCombinationSegmentReqStruct(cPtr);
    }

    public AddAiMusicMvTemplateCombinationSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // Upcasting inside the super call lets DraftReqStruct hold the base-struct pointer, while
        // swigCPtr below keeps the derived pointer that the accessors here use.
        super(AddAiMusicMvTemplateCombinationSegmentModuleJNI.AddAiMusicMvTemplateCombinationSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183815);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Example: new AddAiMusicMvTemplateCombinationSegmentReqStruct(p, false) stores p but
        // creates no wrapper, so neither delete() nor collection frees p in this class.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddAiMusicMvTemplateCombinationSegmentModuleJNI.registerCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized, so two threads calling delete() cannot both see a nonzero swigCPtr. The order
     * is: the wrapper frees and zeroes its pointer, the flags are cleared, and
     * DraftReqStruct.delete() runs last.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183816);
            if (dispatch.a) {
                return;
            }
        }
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

    /**
     * Returns 0 for null or after delete(). While the wrapper exists its pointer wins; it matches
     * swigCPtr until the wrapper runs.
     */
    public static long getCPtr(AddAiMusicMvTemplateCombinationSegmentReqStruct addAiMusicMvTemplateCombinationSegmentReqStruct) {
        long cPtr;
        if (addAiMusicMvTemplateCombinationSegmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addAiMusicMvTemplateCombinationSegmentReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.pointer;
        } else {
            cPtr = addAiMusicMvTemplateCombinationSegmentReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Gives callers this subclass's derived pointer from getCPtr, unless a patch returns
     * dispatch.h instead.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183820);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns null when the native field pointer is 0. Otherwise it builds a new non-owning
     * wrapper on each call, so two calls give distinct Java objects for the same native params,
     * and neither of them frees it.
     */
    public AddAiMusicMvTemplateSegmentParams getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183822);
            if (dispatch.a) {
                return (AddAiMusicMvTemplateSegmentParams) dispatch.b;
            }
        }
        long paramsPtr = AddAiMusicMvTemplateCombinationSegmentModuleJNI.AddAiMusicMvTemplateCombinationSegmentReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new AddAiMusicMvTemplateSegmentParams(paramsPtr, false);
    }

    public void setParams(AddAiMusicMvTemplateSegmentParams addAiMusicMvTemplateSegmentParams) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(addAiMusicMvTemplateSegmentParams, this, changeQuickRedirect, false, 183818);
            if (dispatch.a) {
                return;
            }
        }
        // getCPtr turns a null argument into 0. The Java argument is also passed, so it stays
        // reachable until the native set returns.
        AddAiMusicMvTemplateCombinationSegmentModuleJNI.AddAiMusicMvTemplateCombinationSegmentReqStruct_params_set(this.swigCPtr, this, AddAiMusicMvTemplateSegmentParams.getCPtr(addAiMusicMvTemplateSegmentParams), addAiMusicMvTemplateSegmentParams);
    }

    /**
     * With own set to false, the registered cleanup only zeroes its pointer when it runs, which
     * leaves the native request to whoever took ownership.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(own, this, changeQuickRedirect, false, 183814);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    public AddAiMusicMvTemplateCombinationSegmentReqStruct() {
        // Allocates a new native request and owns it.
        this(AddAiMusicMvTemplateCombinationSegmentModuleJNI.new_AddAiMusicMvTemplateCombinationSegmentReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183821);
            if (dispatch.a) {
                return;
            }
        }
    }

    /**
     * This single-argument form assumes ownership of cPtr, which this object will free, so cPtr
     * must not also be freed elsewhere.
     */
    public AddAiMusicMvTemplateCombinationSegmentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 183817);
            if (dispatch.a) {
                return;
            }
        }
    }
}
