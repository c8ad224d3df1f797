/*
 * Wraps one native preview-seek request and controls when that struct is freed. The constructor
 * keeps the raw address and hands its upcast base address to ReqStruct. When the struct owns the
 * memory, the constructor also registers a CustomCleanupWrapper with the garbage-collection
 * cleaner. Both explicit delete() and the cleaner end in that wrapper's run(), which frees the
 * struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PreviewSeekReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * The wrapper type is a static nested class, so it holds no reference back to this struct; a
     * cleaner action that did would keep its referent reachable forever.
     */
    private transient PreviewSeekReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;
    private transient boolean ownsNativeMemory;

    public static void deleteNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 239661).a) {
            PreviewSeekModuleJNI.delete_PreviewSeekReqStruct(ptr);
        }
    }

    // The cleanup wrapper's pointer is preferred, as it is cleared once the native object is freed.
    public static long getCPointer(PreviewSeekReqStruct obj) {
        return obj == null ? 0L : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePtr;
    }

    @Override
    public synchronized void delete() {
        // Example: delete() runs the wrapper, which frees the struct and zeroes its pointer. A
        // later cleaner run then sees pointer 0 and frees nothing, and a second delete() finds
        // nativePtr 0 and goes straight to super.delete().
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239666).a) {
            if (this.nativePtr != 0) {
                if (this.ownsNativeMemory) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativePtr = 0L;
            }
            super.delete();
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 239663);
            if (result.a) {
                // A patch can supply the address itself through the result's h field.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public PreviewSeekReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the address produced by the native upcast, which may differ from
        // cPtr; this class keeps cPtr itself for getCPointer and for freeing.
        super(PreviewSeekModuleJNI.PreviewSeekReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239658).a) {
            this.nativePtr = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new PreviewSeekReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                PreviewSeekModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 239664).a) {
            this.ownsNativeMemory = own;
            if (this.cleanupWrapper != null) {
                // Keeping the wrapper's flag in step means that clearing ownership makes a later
                // cleaner run only zero the pointer without freeing.
                this.cleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 239656).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239657).a) {
                if (this.pointer != 0) {
                    if (this.owned) {
                        // Clearing owned before the native delete means a repeated run cannot free
                        // the same address twice.
                        this.owned = false;
                        PreviewSeekReqStruct.deleteNative(this.pointer);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    public PreviewSeekReqStruct() {
        // Allocates a fresh native struct and takes ownership, so either delete() or the cleaner
        // frees it.
        this(PreviewSeekModuleJNI.new_PreviewSeekReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239669).a) {
        }
    }
}
