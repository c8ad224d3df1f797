/*
 * Wraps a native decode-image-size request struct and tracks who must free it. The no-arg
 * constructor allocates a new native struct and owns it; the two-argument constructor adopts an
 * existing pointer with the ownership it is given. An owning wrapper registers a
 * CustomCleanupWrapper that deletes the struct once the wrapper is unreachable, and delete() runs
 * that same Runnable eagerly. swigSetCMemOwn keeps the wrapper's ownership flag and the cleanup's
 * flag in step. getCPtr and getObjPointer report the pointer the cleanup still holds, or 0 once it
 * has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDecodeImageSizeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect hotfixRedirect;
    /**
     * True while this wrapper must delete the native struct; delete() clears it after freeing.
     */
    private transient boolean cMemOwn;
    private transient GetDecodeImageSizeReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Holds the pointer and ownership flag apart from the outer object. Because the class is
     * static, the registered Runnable never references the wrapper; a Runnable that did would keep
     * the wrapper reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect hotfixRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(pointer), Boolean.valueOf(owned)}, this, changeQuickRedirect, false, 215569).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215570).a) {
                // Zeroing the pointer makes a second run a no-op, for example an eager delete()
                // followed by the Cleaner. Example: owned=true and pointer=p calls deleteNative(p)
                // and leaves owned=false, pointer=0; a later run sees 0 and does nothing.
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetDecodeImageSizeReqStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetDecodeImageSizeReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass gets the pointer after the native upcast, while this class keeps the
        // original cPtr for deleting its own struct type.
        super(GetDecodeImageSizeModuleJNI.GetDecodeImageSizeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemOwn)}, this, changeQuickRedirect, false, 215572).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            // Only owning wrappers get a cleanup. A borrowed pointer leaves cleanupWrapper null,
            // so Java never frees it.
            if (cMemOwn) {
                this.cleanupWrapper = new GetDecodeImageSizeReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetDecodeImageSizeModuleJNI.registerCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // The cleanup's owned flag must change too, because run() decides on that flag. Otherwise,
        // giving up ownership would still let the Cleaner delete the struct. Setting true on a
        // wrapper built as non-owning registers no cleanup.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Boolean(cMemOwn)}, this, changeQuickRedirect, false, 215571).a) {
            this.cMemOwn = cMemOwn;
            GetDecodeImageSizeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 215575).a) {
            GetDecodeImageSizeModuleJNI.delete_GetDecodeImageSizeReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215573).a) {
            // Synchronized so that two concurrent delete() calls cannot both free the struct. An
            // owned struct is freed at once through the cleanup, which also zeroes the cleanup's
            // pointer so the later Cleaner run does nothing. super.delete() runs even when cPtr is
            // already 0.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    GetDecodeImageSizeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215577);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns 0 for null. With a cleanup registered, it returns the cleanup's pointer, which
     * becomes 0 after a cleanup run. Without one, it returns cPtr, which delete() also zeroes.
     * Either way, callers see a freed struct as 0.
     */
    public static long getCPtr(GetDecodeImageSizeReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        GetDecodeImageSizeReqStruct.CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.cPtr;
    }

    /**
     * Allocates a fresh native request and owns it, so it is freed by delete() or when
     * unreachable.
     */
    public GetDecodeImageSizeReqStruct() {
        this(GetDecodeImageSizeModuleJNI.new_GetDecodeImageSizeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215578);
        }
    }
}
