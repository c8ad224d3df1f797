/*
 * Wraps a native request struct whose one field is a vector of strings, read and written through
 * OrderVideoMaterialModuleJNI. The constructor gives the DraftReqStruct base an upcast pointer and
 * keeps the derived pointer here. When this object owns the memory, it builds a
 * CustomCleanupWrapper and registers it. Either delete() or that registration later runs the
 * wrapper to free the native object. swigSetCMemOwn keeps the ownership flags of the struct, its
 * wrapper and the base in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OrderVideoMaterialReqStruct extends DraftReqStruct {
    /**
     * Static hook tested at the top of most methods. When it is set and PatchProxy.a returns a
     * result whose flag a is true, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this object owns its native memory. It is null for borrowed pointers, and then
     * getCPtr falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native object. The base class is given the upcast pointer separately
     * and holds that one.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * Whether this object owns the derived native memory; swigSetCMemOwn copies each change into
     * the wrapper as well.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds its own copies of the pointer and the ownership flag instead of a reference back to
     * the struct. A reference would keep the struct reachable, so a cleanup tied to its
     * reachability could never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 237771).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237772).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // The flag is cleared before freeing and the pointer is zeroed afterwards, so a second
            // run frees nothing. For example, delete() runs the wrapper first, and a later run
            // from the registration then finds the pointer at 0.
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    OrderVideoMaterialReqStruct.deleteInner(cPtr);
                }
                // A borrowed pointer is zeroed as well, so getCPtr stops returning it once the
                // wrapper has run.
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237778).a) {
            return;
        }
        OrderVideoMaterialModuleJNI.delete_OrderVideoMaterialReqStruct(cPtr);
    }

    /**
     * Frees through the wrapper only when this object owns the memory, then zeroes the pointer and
     * lets the base release its upcast view. The method is synchronized so two threads cannot both
     * pass the nonzero check.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237776).a) {
            return;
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
     * Returns 0 for a null struct so callers can pass an absent value. Otherwise it prefers the
     * wrapper's pointer, which the wrapper's run zeroes after freeing.
     */
    public static long getCPtr(OrderVideoMaterialReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Passing false makes a later run of the wrapper skip the free, which is needed when the
     * native object goes to another owner. If there is no wrapper, only this flag and the base's
     * flag change.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 237773).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * The hook may supply the value in proxy.h. Otherwise this returns the same pointer as
     * getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237779);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Passes this struct's pointer and the vector's native pointer to the native setter, each
     * together with its Java object.
     */
    public void setVideo_segment_ids(VectorOfString value) {
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 237781).a) {
            return;
        }
        OrderVideoMaterialModuleJNI.OrderVideoMaterialReqStruct_video_segment_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(value), value);
    }

    public VectorOfString getVideo_segment_ids() {
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237775);
            if (proxy.a) {
                return (VectorOfString) proxy.b;
            }
        }
        long cPtr = OrderVideoMaterialModuleJNI.OrderVideoMaterialReqStruct_video_segment_ids_get(this.swigCPtr, this);
        // A 0 pointer becomes null. Otherwise the result is built with ownership false, so
        // deleting it or collecting it never frees the native vector.
        return cPtr == 0 ? null : new VectorOfString(cPtr, false);
    }

    /**
     * Example: the no-argument constructor gets a fresh pointer from
     * new_OrderVideoMaterialReqStruct with ownership true, so it builds a wrapper and passes it
     * with this to createCleaner. A call with ownership false leaves cleanupWrap null and frees
     * nothing at this level.
     */
    public OrderVideoMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
        super(OrderVideoMaterialModuleJNI.OrderVideoMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237774).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            OrderVideoMaterialModuleJNI.createCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Takes ownership of cPtr. The hook call after the delegated constructor cannot change
     * anything, because its result is not used.
     */
    public OrderVideoMaterialReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 237777).a) {
        }
    }

    public OrderVideoMaterialReqStruct() {
        this(OrderVideoMaterialModuleJNI.new_OrderVideoMaterialReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = OrderVideoMaterialReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237780).a) {
        }
    }
}
