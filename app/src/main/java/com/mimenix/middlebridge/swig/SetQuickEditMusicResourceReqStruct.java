/*
 * Wraps a native request struct in a Java object that either owns or borrows its memory. The
 * no-argument constructor allocates a fresh struct that the object owns, while the two-argument
 * constructor adopts an existing pointer with a given ownership flag; owned structs get a cleanup
 * wrapper registered with a Cleaner. Both an explicit delete() and the Cleaner free memory through
 * that same wrapper, which zeroes its pointer after freeing, so the struct is freed at most once.
 * getCPtr and getObjPointer expose the current pointer, which reads 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetQuickEditMusicResourceReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    /**
     * Holds only the pointer and ownership flag, not the struct itself, so registering it with the
     * Cleaner does not keep the struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 257660).a) {
                return;
            }
            // Example: once delete() has run this, cPtr is 0, so the Cleaner's later call does
            // nothing and the native struct is not freed twice; with cMemOwn false the pointer is
            // dropped without freeing.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    SetQuickEditMusicResourceReqStruct.deleteStruct(this.cPtr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 257659).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    @Override
    public long getObjPointer() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 257668);
            if (result.a) {
                // When a patch handles the call, it supplies the pointer in result.h instead.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public SetQuickEditMusicResourceReqStruct() {
        this(SetQuickEditMusicResourceModuleJNI.new_SetQuickEditMusicResourceReqStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 257677).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 257675).a) {
            return;
        }
        // Frees through the wrapper rather than calling deleteStruct directly, so the wrapper's
        // pointer is zeroed too and the registered Cleaner finds nothing left to free; the base
        // class then releases its own handle.
        if (this.cPtr != 0) {
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.cPtr = 0L;
        }
        super.delete();
    }

    // Prefers the pointer held by the cleanup wrapper when one exists.
    public static long getCPtr(SetQuickEditMusicResourceReqStruct setQuickEditMusicResourceReqStruct) {
        // A null struct maps to pointer 0.
        if (setQuickEditMusicResourceReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setQuickEditMusicResourceReqStruct.cleanupWrapper;
        // For an owned struct the wrapper's copy is read, and after delete() it is 0, so callers
        // get 0 for a deleted struct.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : setQuickEditMusicResourceReqStruct.cPtr;
    }

    public static void deleteStruct(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 257666).a) {
            return;
        }
        SetQuickEditMusicResourceModuleJNI.delete_SetQuickEditMusicResourceReqStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (redirect != null && PatchProxy.a(cMemOwn, this, redirect, false, 257670).a) {
            return;
        }
        // Copies the new flag into the wrapper as well, because the wrapper decides whether
        // delete() or the Cleaner frees memory; a struct built without ownership has no wrapper,
        // so only this flag and the base class change.
        this.cMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemOwn;
        }
        super.swigSetCMemOwn(cMemOwn);
    }

    public SetQuickEditMusicResourceReqStruct(long cPtr, boolean cMemOwn) {
        // super receives the upcast pointer before the hook check, so the base class is set up
        // even when a patch handles the rest.
        super(SetQuickEditMusicResourceModuleJNI.SetQuickEditMusicResourceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 257661).a) {
            return;
        }
        this.cPtr = cPtr;
        this.cMemOwn = cMemOwn;
        // Only an owning struct registers a cleanup task; with a borrowed pointer, cleanupWrapper
        // stays null and this class never frees it.
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrapper = customCleanupWrapper;
            SetQuickEditMusicResourceModuleJNI.register(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
