/*
 * Wraps a native add-sticker request so Java code can create it, read or replace its params field,
 * and free it. The constructor keeps the raw pointer and gives DraftReqStruct the pointer returned
 * by the native upcast. When it owns the memory, it also registers a CustomCleanupWrapper with a
 * Cleaner. delete() and the Cleaner both free through the wrapper's run, which zeroes its pointer
 * after the first deletion, so whichever comes second finds nothing to free. Each method except
 * getCPtr first offers the call to PatchProxy and skips its own body when a redirect claims it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddStickerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to the derived native object, kept apart from the upcast pointer held by the base
     * class; delete() resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True only while this wrapper is responsible for freeing the native object; delete() runs the
     * cleanup only when it is set.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when constructed without ownership; otherwise it holds the same pointer and the
     * ownership flag that the Cleaner acts on.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    /**
     * The base constructor gets the upcast pointer first, so the base layer is set up before this
     * layer records its own pointer and ownership.
     */
    public AddStickerReqStruct(long cPtr, boolean cMemoryOwn) {
        super(AddStickerModuleJNI.AddStickerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186366).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper is a static nested class that holds only the pointer and the flag,
                // not this object, so the Cleaner can still fire once this object becomes
                // unreachable.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddStickerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Delegates with ownership true, so the cleaner is already registered when the patch check
     * below runs.
     */
    public AddStickerReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186369).a) {
            return;
        }
    }

    /**
     * Null gives 0. An owned object gives the wrapper's pointer, which reads 0 once the native
     * object has been freed. An unowned object gives the raw field. For example, an owned object
     * at address p gives p before delete() and 0 after it.
     */
    public static long getCPtr(AddStickerReqStruct addStickerReqStruct) {
        return addStickerReqStruct == null ? 0 : addStickerReqStruct.cleanupWrap != null ? addStickerReqStruct.cleanupWrap.swigCPtr : addStickerReqStruct.swigCPtr;
    }

    /**
     * Keeps three flags in step: this class's, the wrapper's (read by the Cleaner) and the base
     * class's. Passing false before native code takes over the object stops both delete() and the
     * Cleaner from freeing it.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 186365).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Synchronized so two threads cannot both see a nonzero pointer and free it twice; the base
     * delete runs afterwards even when this layer had nothing to free.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186368).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // Freeing through the wrapper also zeroes the wrapper's pointer, which
                        // turns a later Cleaner run into a no-op.
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * A patched result comes back in proxy.h; otherwise the pointer is resolved through getCPtr,
     * so it reads 0 after delete().
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 186372);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public AddStickerParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 186367);
            if (proxy.a) {
                return (AddStickerParam) proxy.b;
            }
        }
        // The native getter returns the field's address inside this request.
        long paramsPtr = AddStickerModuleJNI.AddStickerReqStruct_params_get(this.swigCPtr, this);
        // 0 becomes null. A nonzero address is wrapped with ownership false, so the returned
        // object is not set up to free memory that belongs to the request.
        return paramsPtr == 0 ? null : new AddStickerParam(paramsPtr, false);
    }

    public void setParams(AddStickerParam addStickerParam) {
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(addStickerParam, this, changeQuickRedirect, false, 186371).a) {
            // Each Java object is passed next to its pointer, which keeps it reachable for the
            // length of the native call.
            AddStickerModuleJNI.AddStickerReqStruct_params_set(this.swigCPtr, this, AddStickerParam.getCPtr(addStickerParam), addStickerParam);
        }
    }

    /**
     * Allocates a fresh native request and takes ownership of it.
     */
    public AddStickerReqStruct() {
        this(AddStickerModuleJNI.new_AddStickerReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 186373).a) {
            return;
        }
    }

    /**
     * Static so the wrapper can free the native object without holding a reference to the Java
     * wrapper.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddStickerReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186370).a) {
            AddStickerModuleJNI.delete_AddStickerReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 186363).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186364).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the delete and the pointer zeroed after it, so a
                    // second run finds cPtr 0 and returns; an unowned pointer is only zeroed,
                    // never freed.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddStickerReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }
}
