/*
 * Wraps a native caption-import request that Java code either owns or borrows. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same wrapper early.
 * Because the wrapper zeroes its address after freeing, whichever of the two runs second does
 * nothing. getCPointer and getObjPointer read the address through the wrapper, so they report 0
 * once the native request is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImportCaptionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Address of the native request as given to the constructor, before the upcast; delete()
     * zeroes it.
     */
    private transient long cPointer;
    private transient boolean ownsCMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Kept static so it holds no reference to the struct, since such a reference would keep the
     * struct reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 223542).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223543).a) {
                return;
            }
            long pointer = this.pointer;
            // Frees only a non-zero address it still owns. Ownership is dropped before
            // deleteNative, so a repeat run from delete() or the Cleaner cannot free twice, and
            // the else branch forgets a borrowed address without freeing it.
            if (pointer != 0 && this.ownsPointer) {
                this.ownsPointer = false;
                ImportCaptionReqStruct.deleteNative(pointer);
                this.pointer = 0L;
            } else {
                this.pointer = 0L;
            }
        }
    }

    /**
     * For example, an owned request at address p returns p, then 0 after delete() because the
     * wrapper's address is read first. A borrowed request has no wrapper and returns cPointer,
     * which delete() also zeroes, and null yields 0.
     */
    public static long getCPointer(ImportCaptionReqStruct obj) {
        long pointer;
        if (obj == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : obj.cPointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223547).a) {
            // A second call finds cPointer at 0 and only forwards to super.delete().
            if (this.cPointer != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.cPointer = 0L;
            }
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 223544).a) {
            // Both flags change together, so giving up ownership here also stops the Cleaner's
            // later run from freeing memory now owned elsewhere. A struct built without ownership
            // has no wrapper, so only the flags change.
            this.ownsCMemory = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPointer = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223549).a) {
            ImportCaptionModuleJNI.delete_ImportCaptionReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return getCPointer(this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 223550);
        // A redirect that handles the call supplies the address in result.h instead.
        return result.a ? result.h : getCPointer(this);
    }

    public ImportCaptionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast address, while this class keeps the original cPtr for
        // its own deletes.
        super(ImportCaptionModuleJNI.ImportCaptionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223545).a) {
            this.cPointer = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ImportCaptionModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ImportCaptionReqStruct() {
        // Allocates a fresh native request and takes ownership, so it is freed on delete() or on
        // collection.
        this(ImportCaptionModuleJNI.new_ImportCaptionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223551).a) {
        }
    }
}
