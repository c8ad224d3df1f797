/*
 * Java proxy for a native request holding a url and a material id list; it either owns the struct
 * or just refers to it. When owning, it registers a cleanup task carrying the same address. That
 * task runs from delete() or, if the object is dropped without delete(), after garbage collection.
 * Whichever runs first frees the struct and zeroes the task's address. getObjPointer and
 * getCPointer read that address, so both report 0 once the struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAttachmentEditableMaterialIdsReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long pointer;
    private transient boolean cMemOwn;

    /**
     * Holds no outer-instance reference, because a task that reached the object it cleans would
     * keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 183984).a)) {
                long oldPointer = pointer;
                if (oldPointer != 0) {
                    // Ownership is dropped before deletePointer, so the free happens at most once
                    // across delete() and the cleaner.
                    if (owned) {
                        owned = false;
                        AddAttachmentEditableMaterialIdsReqStruct.deletePointer(oldPointer);
                    }
                    pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if ((patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 183983).a)) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override
    public long getObjPointer() {
        // If the patchRedirect hook handles this call, its long result is returned in place of the
        // address.
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 183993);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    public AddAttachmentEditableMaterialIdsReqStruct() {
        // A fresh native struct owned by this object, so it is freed by delete() or the cleaner.
        this(AddAttachmentEditableMaterialIdsModuleJNI.new_AddAttachmentEditableMaterialIdsReqStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 183994);
        }
    }

    public static long getCPointer(AddAttachmentEditableMaterialIdsReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 183988).a) {
            return;
        }
        // Example: an owning object at address P runs its task, which frees P and zeroes its copy.
        // cMemOwn and the field then become false and 0, and a later delete() skips straight to
        // super.delete().
        if (this.pointer != 0) {
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.pointer = 0;
        }
        super.delete();
    }

    public static void deletePointer(long boxed_pointer) {
        if (patchRedirect == null || !PatchProxy.a(boxed_pointer, null, patchRedirect, true, 183990).a) {
            AddAttachmentEditableMaterialIdsModuleJNI.delete_AddAttachmentEditableMaterialIdsReqStruct(boxed_pointer);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if ((patchRedirect == null || !PatchProxy.a(own, this, patchRedirect, false, 183985).a)) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            // Keeps the task in step: with own false, its run only zeroes the address and frees
            // nothing.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public AddAttachmentEditableMaterialIdsReqStruct(long pointer, boolean cMemOwn) {
        // The upcast converts the address for the base class, and this class stores the original.
        // A non-owning wrapper gets no task, so granting ownership later through swigSetCMemOwn
        // leaves delete() with no task to run.
        super(AddAttachmentEditableMaterialIdsModuleJNI.AddAttachmentEditableMaterialIdsReqStruct_SWIGSmartPtrUpcast(pointer), cMemOwn);
        if (patchRedirect == null || !PatchProxy.a(pointer, cMemOwn, this, patchRedirect, false, 183986).a) {
            this.pointer = pointer;
            this.cMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, this.cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AddAttachmentEditableMaterialIdsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
