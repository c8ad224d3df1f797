/*
 * Wraps a native can-redo request struct with the same owned-or-borrowed scheme as the other
 * structs here. The constructor stores the raw address and, when it owns it, registers a
 * CustomCleanupWrapper that frees the struct once, whether through delete() or garbage collection.
 * getObjPointer exposes the address through getCPointer. swigSetCMemOwn changes ownership later
 * and updates this object, its cleanup wrapper and the ReqStruct base together, so that all three
 * agree.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCanRedoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirect;
    private transient DraftCanRedoReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public DraftCanRedoReqStruct() {
        this(DraftCanRedoStructModuleJNI.new_DraftCanRedoReqStruct(), true);
        if (redirect != null && PatchProxy.a(this, redirect, false, 208182).a) {
        }
    }

    /**
     * The ReqStruct base is built from the upcast address and the same ownership flag, while
     * swigCPtr keeps the original address for this class's own use.
     */
    public DraftCanRedoReqStruct(long cPtr, boolean cMemoryOwn) {
        super(DraftCanRedoStructModuleJNI.DraftCanRedoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 208177).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned addresses get a cleaner. The wrapper is also stored in cleanupWrapper, so
        // delete(), getCPointer and swigSetCMemOwn all act on the same instance the cleaner will
        // run.
        if (cMemoryOwn) {
            DraftCanRedoStructModuleJNI.registerCleaner(this, this.cleanupWrapper = new DraftCanRedoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 208180).a) {
            return;
        }
        DraftCanRedoStructModuleJNI.delete_DraftCanRedoReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (redirect != null && PatchProxy.a(this, redirect, false, 208178).a) {
            return;
        }
        // A zero address means the struct was never set or has already been released, so only the
        // base-class delete runs.
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                DraftCanRedoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Returns this struct's own address, the one given to the constructor, rather than the upcast
     * address handed to ReqStruct.
     */
    @Override
    public long getObjPointer() {
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 208181);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Returns 0 for null. For an owned object, it reads the address from the cleanup wrapper,
     * which drops to 0 once that wrapper has freed the struct. A borrowed object has no wrapper
     * and reports swigCPtr.
     */
    public static long getCPointer(DraftCanRedoReqStruct draftCanRedoReqStruct) {
        long cPtr;
        if (draftCanRedoReqStruct == null) {
            cPtr = 0;
        } else {
            DraftCanRedoReqStruct.CustomCleanupWrapper customCleanupWrapper = draftCanRedoReqStruct.cleanupWrapper;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : draftCanRedoReqStruct.swigCPtr;
        }
        return cPtr;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            if (redirect == null || !PatchProxy.a(this, redirect, false, 208175).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // A wrapper whose ownership was given away still zeroes its pointer, but skips
                    // the native free.
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        DraftCanRedoReqStruct.releaseNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            if (redirect == null || !PatchProxy.a(pointer, ownsPointer, this, redirect, false, 208174).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Example: after swigSetCMemOwn(false) on an owned object, delete() sees swigCMemOwn as false
     * and skips the wrapper, and a later cleaner run finds ownsPointer false and only zeroes the
     * pointer, so Java never frees the struct. Passing true on a borrowed object finds no wrapper
     * to update, so no cleanup ever frees that struct either.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (redirect != null && PatchProxy.a(own, this, redirect, false, 208176).a) {
            return;
        }
        this.swigCMemOwn = own;
        DraftCanRedoReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = own;
        }
        super.swigSetCMemOwn(own);
    }
}
