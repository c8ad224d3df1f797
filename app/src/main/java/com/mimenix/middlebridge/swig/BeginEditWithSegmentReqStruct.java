/*
 * Java handle for a native BeginEditWithSegmentReqStruct, extending ReqStruct. Instances either
 * create and own a native struct or wrap an existing address. Ownership brings a
 * CustomCleanupWrapper registered with a Cleaner, so either delete() or collection frees the
 * memory, and the wrapper's zeroed address turns any later attempt into a no-op. getCPtr and
 * getObjPointer expose the address, 0 once freed, and swigSetCMemOwn hands responsibility for
 * freeing on or back.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginEditWithSegmentReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this instance is the one to free the native struct.
     */
    private transient boolean cMemOwn;
    /**
     * Exists only when this instance owns the struct; it carries a separate copy of the address
     * that the Cleaner frees without touching this object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The address passed in, distinct from the upcast value held by ReqStruct; 0 after delete().
     */
    private transient long nativePointer;

    public BeginEditWithSegmentReqStruct() {
        // New native allocation owned by this instance, so a Cleaner is registered.
        this(BeginEditWithSegmentModuleJNI.new_BeginEditWithSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198623).a) {
        }
    }

    /**
     * A hit from the hook returns dispatch.h; otherwise the result comes from getCPtr, which reads
     * 0 after the struct is freed.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 198622);
            if (dispatch.a) {
                long patched = dispatch.h;
                return patched;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Synchronized, so only the first of several delete() calls frees; the rest find nativePointer
     * at 0. The wrapper's run does the free so its own address is zeroed and the Cleaner later
     * skips it; super.delete() follows either way.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198618).a) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Reset for owning and non-owning instances alike so the block runs at most once.
                this.nativePointer = 0L;
            }
            super.delete();
            return;
        }
    }

    /**
     * 0 for null; otherwise the wrapper's address, which freeing sets to 0, or nativePointer when
     * there is no wrapper. Example: owned at p, the value is p until delete() and 0 afterwards.
     */
    public static long getCPtr(BeginEditWithSegmentReqStruct beginEditWithSegmentReqStruct) {
        long pointer;
        if (beginEditWithSegmentReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = beginEditWithSegmentReqStruct.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : beginEditWithSegmentReqStruct.nativePointer;
        }
        return pointer;
    }

    /**
     * Static, taking only an address, so CustomCleanupWrapper can call it without holding its
     * owner.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 198620).a) {
            BeginEditWithSegmentModuleJNI.delete_BeginEditWithSegmentReqStruct(pointer);
            return;
        }
    }

    /**
     * Updates the wrapper's owned flag too, so with false neither delete() nor the Cleaner frees
     * the struct; a wrapperless instance changes only its flags.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 198615).a) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
            return;
        }
    }

    public BeginEditWithSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The native upcast result goes to the base class; cPtr itself is kept in nativePointer.
        super(BeginEditWithSegmentModuleJNI.BeginEditWithSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198616).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Non-owning instances get no Cleaner and never free the address.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                BeginEditWithSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
            return;
        }
    }

    /**
     * Static and holding only primitives, so the Cleaner's runnable leaves the outer object
     * collectable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 198614).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Clearing owned before the native delete makes a repeated run skip the free;
                    // an unowned wrapper just zeroes its address.
                    if (this.owned) {
                        this.owned = false;
                        BeginEditWithSegmentReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect2, false, 198613).a) {
                this.owned = owned;
                this.pointer = pointer;
                return;
            }
        }
    }
}
