/*
 * Wraps a native shape bounding-box-size request struct, lets callers fill its param field, and
 * exposes its address to generic ReqStruct code through getObjPointer. An owning instance pairs
 * with a CustomCleanupWrapper registered as a Cleaner action. That wrapper's pointer and owned
 * flag are shared by delete(), the Cleaner, swigSetCMemOwn and getCPointer, and together they
 * decide whether the struct is freed and whether its address still reads as nonzero. Methods that
 * consult redirect defer to PatchProxy first and skip their body if its result's flag a is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetShapeBoundingBoxSizeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 219572);
            if (proxy.a) {
                // A patch that handles the call supplies the address in the result's long field h.
                return proxy.h;
            }
        }
        return getCPointer(this);
    }

    public GetShapeBoundingBoxSizeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the native upcast of cPtr, while this class keeps cPtr
        // itself in nativePtr.
        super(GetShapeBoundingBoxSizeModuleJNI.GetShapeBoundingBoxSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A hotfix patch may take over this constructor.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219566).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only owned memory gets a wrapper and a Cleaner; for a borrowed pointer both stay
            // absent.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetShapeBoundingBoxSizeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 219565).a) {
            // The wrapper's owned flag must follow cMemOwn, or the Cleaner would still free a
            // struct whose ownership was handed away. With no wrapper, a later true is kept only
            // here and in the base class.
            this.cMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219568).a) {
            // Repeat calls find nativePtr 0 and only reach super.delete(). Because run() zeroes
            // the wrapper pointer, getCPointer then reports 0 and the Cleaner has nothing left to
            // free.
            if (this.nativePtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219570).a) {
            GetShapeBoundingBoxSizeModuleJNI.delete_GetShapeBoundingBoxSizeReqStruct(cPtr);
        }
    }

    public GetShapeBoundingBoxSizeReqStruct() {
        // Allocates and owns a fresh native request, registering a Cleaner for it.
        this(GetShapeBoundingBoxSizeModuleJNI.new_GetShapeBoundingBoxSizeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 219573);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPointer(GetShapeBoundingBoxSizeReqStruct getShapeBoundingBoxSizeReqStruct) {
        long cPtr;
        if (getShapeBoundingBoxSizeReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getShapeBoundingBoxSizeReqStruct.cleanupWrapper;
            // Without a wrapper, as for a non-owning instance, the fallback is nativePtr, which
            // delete() zeroes.
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.pointer;
            } else {
                cPtr = getShapeBoundingBoxSizeReqStruct.nativePtr;
            }
        }
        return cPtr;
    }

    /**
     * Being static, the Cleaner action holds no reference to the request it watches.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219563).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219564).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // Clearing owned first and zeroing pointer after makes repeat runs do nothing:
                    // with pointer 300 and owned true, 300 is freed once, and later runs stop at
                    // the zero check.
                    if (this.owned) {
                        this.owned = false;
                        GetShapeBoundingBoxSizeReqStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public void setParam(ShapeSegParam shapeSegParam) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(shapeSegParam, this, changeQuickRedirect, false, 219571).a) {
            // Passes both Java objects along with their addresses; the param's address comes from
            // ShapeSegParam.getNativePointer.
            GetShapeBoundingBoxSizeModuleJNI.GetShapeBoundingBoxSizeReqStruct_param_set(this.nativePtr, this, ShapeSegParam.getNativePointer(shapeSegParam), shapeSegParam);
        }
    }
}
