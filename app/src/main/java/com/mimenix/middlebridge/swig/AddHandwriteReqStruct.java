/*
 * Wraps a native add-handwrite request, so Java code can create it, attach an AddHandwriteParam
 * and free it. Constructors take a native pointer and an ownership flag, or allocate a new owned
 * object. Owning instances register a CustomCleanupWrapper with the cleaner, and delete() can free
 * the memory earlier through that same wrapper, which frees it at most once. setParams and
 * getParams go through the native accessors in AddHandwriteModuleJNI using swigCPtr, so they work
 * only while that pointer is live.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddHandwriteReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this instance owns the native object; getCPtr prefers its pointer, which
     * becomes 0 after the memory is freed.
     */
    private transient AddHandwriteReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership as seen by this subclass. delete() checks it, and swigSetCMemOwn keeps it in step
     * with the wrapper and the base class.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public AddHandwriteReqStruct(long cptr, boolean owner) {
        // The base class is handed the upcast pointer, while swigCPtr below keeps the raw one used
        // by the params accessors.
        super(AddHandwriteModuleJNI.AddHandwriteReqStruct_SWIGSmartPtrUpcast(cptr), owner);
        // Hotfix hook: a loaded patch may take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(cptr, owner, this, changeQuickRedirect, false, 185177);
            if (proxyResult.a) {
                return;
            }
        }

        this.swigCPtr = cptr;
        this.swigCMemOwnDerived = owner;
        if (owner) {
            // A static nested wrapper holds no reference to this object, which lets the object
            // become unreachable and the cleaner fire.
            this.cleanupWrap = new AddHandwriteReqStruct.CustomCleanupWrapper(cptr, owner);
            AddHandwriteModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns getCPtr(this), so callers holding the base type get 0 once this request has been
     * deleted.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185182);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Returns 0 for null. For an owning object created with pointer P, the result is P, then 0
     * after delete() or the cleaner runs the wrapper. Otherwise it returns swigCPtr.
     */
    public static long getCPtr(AddHandwriteReqStruct obj) {
        return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.pointer : obj.swigCPtr);
    }

    /**
     * Synchronized against concurrent release. The wrapper runs only while this instance owns the
     * memory; afterwards ownership is dropped and swigCPtr is zeroed, so a second call only
     * reaches super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185179);
            if (proxyResult.a) {
                return;
            }
        }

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

    /**
     * Updating the wrapper's flag matters: with false, neither delete() nor the cleaner frees the
     * native object, and with true, either one will.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(own, this, changeQuickRedirect, false, 185176);
            if (proxyResult.a) {
                return;
            }
        }

        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.owned = own;
        }

        super.swigSetCMemOwn(own);
    }

    public AddHandwriteReqStruct() {
        this(AddHandwriteModuleJNI.new_AddHandwriteReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185183);
            if (proxyResult.a) {
                return;
            }
        }

    }

    public AddHandwriteReqStruct(long nativeHandle) {
        // Adopts nativeHandle as owned, so this object becomes responsible for freeing it.
        this(nativeHandle, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(nativeHandle, this, changeQuickRedirect, false, 185180);
            if (proxyResult.a) {
                return;
            }
        }

    }

    public void setParams(AddHandwriteParam val) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(val, this, changeQuickRedirect, false, 185178);
            if (proxyResult.a) {
                return;
            }
        }

        // val's pointer comes from AddHandwriteParam.getCPtr, which is 0 for null or for an owned
        // parameter that has already been freed.
        AddHandwriteModuleJNI.AddHandwriteReqStruct_params_set(this.swigCPtr, this, AddHandwriteParam.getCPtr(val), val);
    }

    public AddHandwriteParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185184);
            if (proxyResult.a) {
                return (AddHandwriteParam) proxyResult.b;
            }
        }

        long cPtr = AddHandwriteModuleJNI.AddHandwriteReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer gives null. Otherwise the result is a non-owning AddHandwriteParam with no
        // cleaner, so it never frees the native parameter.
        return cPtr == 0L ? null : new AddHandwriteParam(cPtr, false);
    }

    // Frees the native object once, when run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cptr, boolean owner) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.a(cptr, owner, this, changeQuickRedirect, false, 185174);
                if (proxyResult.a) {
                    return;
                }
            }

            this.owned = owner;
            this.pointer = cptr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185175);
                if (proxyResult.a) {
                    return;
                }
            }

            if (this.pointer != 0L) {
                if (this.owned) {
                    // Dropping ownership before the native delete makes any later run, by the
                    // cleaner or by delete(), free nothing.
                    this.owned = false;
                    AddHandwriteReqStruct.deleteInner(this.pointer);
                }

                this.pointer = 0L;
            }

        }
    }
    /**
     * Static, so freeing needs only the pointer and not the outer object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185181);
            if (proxyResult.a) {
                return;
            }
        }

        AddHandwriteModuleJNI.delete_AddHandwriteReqStruct(cPtr);
    }
}
