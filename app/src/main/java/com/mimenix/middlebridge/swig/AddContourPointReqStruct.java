/*
 * Wraps a native request for adding a contour point and exposes four fields: an insert index, a
 * percent value, a point parameter struct and a parent-info struct. Scalar fields are read and
 * written straight through JNI using the stored raw pointer. Struct fields come back as non-owning
 * views, or null when the native side returns 0. Ownership follows the same pattern as the other
 * request structs: an owning instance registers a CustomCleanupWrapper with the Cleaner, and
 * delete() or the Cleaner frees the native struct. Most methods first check the static redirect
 * hook and skip their body when the hook's result has its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddContourPointReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only for an owning instance; it is what both delete() and the Cleaner run, so
     * freeing goes through a single place.
     */
    private transient AddContourPointReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public AddContourPointReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(AddContourPointModuleJNI.new_AddContourPointReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 184542);
        }
    }

    /**
     * Defaults to owning, so the pointer passed in must not still be owned by other code.
     */
    public AddContourPointReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184530);
        }
    }

    public AddContourPointReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base gets the upcast pointer while swigCPtr keeps the original, which every field
        // accessor below uses.
        super(AddContourPointModuleJNI.AddContourPointReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 184529).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new AddContourPointReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddContourPointModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Frees the native request at cPtr without checking it; only the wrapper calls this, after
     * clearing its ownership flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 184532).a) {
            AddContourPointModuleJNI.delete_AddContourPointReqStruct(cPtr);
        }
    }

    public int getInsertIndex() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 184534);
            if (proxy.a) {
                // When the hook handles the call, its g value is returned as the index.
                return proxy.g;
            }
        }
        return AddContourPointModuleJNI.AddContourPointReqStruct_insertIndex_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 184533);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Same value as getCPtr(this) unless the hook supplies its h value.
        return getCPtr(this);
    }

    public ContourPointParam getParam() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 184535);
            if (proxy.a) {
                return (ContourPointParam) proxy.b;
            }
        }
        // After delete() swigCPtr is 0, and it is still passed to the native getter as is.
        long AddContourPointReqStruct_param_get = AddContourPointModuleJNI.AddContourPointReqStruct_param_get(this.swigCPtr, this);
        if (AddContourPointReqStruct_param_get == 0) {
            return null;
        }
        // Non-owning (false), so this view must not outlive the request that contains it.
        return new ContourPointParam(AddContourPointReqStruct_param_get, false);
    }

    public ContourPathParentInfo getParentInfo() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 184531);
            if (proxy.a) {
                return (ContourPathParentInfo) proxy.b;
            }
        }
        long AddContourPointReqStruct_parentInfo_get = AddContourPointModuleJNI.AddContourPointReqStruct_parentInfo_get(this.swigCPtr, this);
        if (AddContourPointReqStruct_parentInfo_get == 0) {
            return null;
        }
        // Like getParam, a native 0 becomes null and any other pointer becomes a non-owning view
        // tied to this request's lifetime.
        return new ContourPathParentInfo(AddContourPointReqStruct_parentInfo_get, false);
    }

    public double getPercent() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 184541);
            if (proxy.a) {
                // When the hook handles the call, its i value is returned as the percent.
                return proxy.i;
            }
        }
        return AddContourPointModuleJNI.AddContourPointReqStruct_percent_get(this.swigCPtr, this);
    }

    /**
     * Example: an owning request at pointer P returns P until its wrapper runs, then 0. A
     * non-owning one returns swigCPtr, and null gives 0.
     */
    public static long getCPtr(AddContourPointReqStruct addContourPointReqStruct) {
        if (addContourPointReqStruct == null) {
            return 0;
        }
        if (addContourPointReqStruct.cleanupWrap != null) {
            return addContourPointReqStruct.cleanupWrap.cPtr;
        }
        return addContourPointReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 184539).a) {
            return;
        }
        if (this.swigCPtr != 0) {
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

    public void setInsertIndex(int insertIndex) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(insertIndex, this, redirect, false, 184538).a) {
            AddContourPointModuleJNI.AddContourPointReqStruct_insertIndex_set(this.swigCPtr, this, insertIndex);
        }
    }

    public void setParam(ContourPointParam contourPointParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(contourPointParam, this, redirect, false, 184537).a) {
            // The value's pointer comes from ContourPointParam.getCPointer and is sent together
            // with the Java object.
            AddContourPointModuleJNI.AddContourPointReqStruct_param_set(this.swigCPtr, this, ContourPointParam.getCPointer(contourPointParam), contourPointParam);
        }
    }

    public void setParentInfo(ContourPathParentInfo contourPathParentInfo) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(contourPathParentInfo, this, redirect, false, 184540).a) {
            AddContourPointModuleJNI.AddContourPointReqStruct_parentInfo_set(this.swigCPtr, this, ContourPathParentInfo.getCPointer(contourPathParentInfo), contourPathParentInfo);
        }
    }

    public void setPercent(double percent) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(percent, this, redirect, false, 184543).a) {
            AddContourPointModuleJNI.AddContourPointReqStruct_percent_set(this.swigCPtr, this, percent);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 184536).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Holds only the raw pointer and an ownership flag, never the request object, so the Cleaner
     * can fire once the request is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, quickRedirect, false, 184527).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184528).a) {
                // Clearing ownsMemory before deleting and zeroing cPtr afterwards means a second
                // run, such as a Cleaner firing after delete(), does nothing.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AddContourPointReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }
}
