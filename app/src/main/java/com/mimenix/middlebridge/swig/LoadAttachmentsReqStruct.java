/*
 * Wraps a native load-attachments request so Java code can create it, set its workspace and free
 * it. The two-argument constructor stores the native pointer. When the object owns that memory,
 * the constructor also builds a cleanup wrapper and registers it with the module's cleaner.
 * delete() and the cleaner both free through that one wrapper, and its flags let the free happen
 * only once. getCPtr and getObjPointer read the pointer back out for native calls. Each method
 * first offers the call to the static quickRedirect hook and skips its own body when the hook
 * reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoadAttachmentsReqStruct extends ReqStruct {
    private transient long nativeHandle;
    private transient boolean memOwned;
    private transient LoadAttachmentsReqStruct.CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    public LoadAttachmentsReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer converted by the native upcast, while this class keeps
        // the raw cPtr for its own native calls.
        super(LoadAttachmentsModuleJNI.LoadAttachmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // If a redirect handles the constructor, the fields keep their defaults: a zero handle and
        // no wrapper.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 228806).a) {
            this.nativeHandle = cPtr;
            this.memOwned = cMemoryOwn;
            if (cMemoryOwn) {
                // Only owned memory gets a wrapper, so a borrowed pointer is never freed from
                // here.
                this.cleanupWrapper = new LoadAttachmentsReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                LoadAttachmentsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228807).a) {
            // A second delete finds a zero handle and goes straight to super.delete().
            if (this.nativeHandle != 0L) {
                if (this.memOwned) {
                    if (this.cleanupWrapper != null) {
                        // Running the wrapper frees the native object and zeroes its pointer, so a
                        // later cleaner run finds nothing to free.
                        this.cleanupWrapper.run();
                    }
                    this.memOwned = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(LoadAttachmentsReqStruct struct) {
        // After delete() the wrapper's pointer is zero, so this returns 0 even though the wrapper
        // still exists; a null struct also gives 0.
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativeHandle);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 228805).a) {
            this.memOwned = own;
            if (this.cleanupWrapper != null) {
                // Keeping the wrapper flag in step means the cleaner will not free memory whose
                // ownership was given away with own=false.
                this.cleanupWrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 228810).a) {
            LoadAttachmentsModuleJNI.delete_LoadAttachmentsReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 228812);
            if (result.a) {
                // A redirect may supply the pointer itself.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public LoadAttachmentsReqStruct() {
        this(LoadAttachmentsModuleJNI.new_LoadAttachmentsReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228813).a) {
            return;
        }
    }

    public void setWorkspace(String workspace) {
        if (quickRedirect == null || !PatchProxy.a(workspace, this, quickRedirect, false, 228809).a) {
            // The struct is passed along with its handle, which keeps it reachable, and so not
            // cleaned, while the native setter runs.
            LoadAttachmentsModuleJNI.LoadAttachmentsReqStruct_workspace_set(this.nativeHandle, this, workspace);
        }
    }

    /**
     * Static nested, so it holds no reference to the struct and cannot keep it reachable from the
     * cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 228803).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228804).a) {
                if (this.pointer != 0L) {
                    if (this.owned) {
                        // Clearing owned before the native delete means a repeated run cannot free
                        // the same pointer twice.
                        this.owned = false;
                        LoadAttachmentsReqStruct.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }
    }
}
