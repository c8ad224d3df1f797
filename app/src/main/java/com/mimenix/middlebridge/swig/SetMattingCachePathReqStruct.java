/*
 * Wraps a native set-matting-cache-path request struct so that it is released by an explicit
 * delete() or, after the object becomes unreachable, by a Cleaner. A static nested
 * CustomCleanupWrapper holds a copy of the pointer and ownership flag and is the Cleaner action.
 * delete() and swigSetCMemOwn update that copy together with this object's fields. run() zeroes
 * the copy once it has freed the struct, so the native delete happens at most once. The base
 * ReqStruct receives the upcast pointer and the same ownership, and delete() and ownership changes
 * always reach it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMattingCachePathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient SetMattingCachePathReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static so the Cleaner action cannot reach the outer struct, since such a
     * reference would keep the struct from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 256073).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 256074).a) {
                long cPtr = this.swigCPtr;
                // If the pointer is already zero, the struct has been freed through the other
                // path, so this run does nothing.
                if (cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Ownership drops before the native call and the pointer is zeroed after
                        // it, which makes the free a one-time event.
                        this.swigCMemOwn = false;
                        SetMattingCachePathReqStruct.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }
    }

    public SetMattingCachePathReqStruct(long cPtr, boolean cMemOwn) {
        // The native upcast converts the pointer to the base type the superclass expects, because
        // the two addresses may differ.
        super(SetMattingCachePathModuleJNI.SetMattingCachePathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 256076).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // A cleaner is registered only for owned memory. With cMemOwn false the wrapper stays
            // null and getCPtr uses swigCPtr.
            if (cMemOwn) {
                this.cleanupWrap = new SetMattingCachePathReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                SetMattingCachePathModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public SetMattingCachePathReqStruct() {
        // Creates the native struct and takes ownership, tying its release to delete() or the
        // Cleaner.
        this(SetMattingCachePathModuleJNI.new_SetMattingCachePathReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256082);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 256081);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Reads the wrapper's copy first, because run() zeroes it. For example, an owned struct after
     * delete() yields 0 here, and a null argument yields 0.
     */
    public static long getCPtr(SetMattingCachePathReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else if (struct.cleanupWrap != null) {
            cPtr = struct.cleanupWrap.swigCPtr;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 256080).a) {
            SetMattingCachePathModuleJNI.delete_SetMattingCachePathReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 256077).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // The base class is asked to clean up on every call, whether or not this level had
            // anything left to free.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 256075).a) {
            this.swigCMemOwn = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
