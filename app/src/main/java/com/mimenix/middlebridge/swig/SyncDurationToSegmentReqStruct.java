/*
 * Wraps a native request object that carries a segment id, exposing that id through JNI getters
 * and setters while tracking whether Java owns the native memory. Owned instances build a
 * CustomCleanupWrapper and hand it to SyncDurationToSegmentModuleJNI.createCleaner. Both delete()
 * and that cleanup path free through the wrapper's run(), which clears its flag and zeroes its
 * pointer so a second call frees nothing. Every method but getCPtr first offers its call to
 * PatchProxy and skips its own body when a patch reports the call handled. getObjPointer and
 * getCPtr read the wrapper's pointer when one exists, so they yield 0 once it has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SyncDurationToSegmentReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    public SyncDurationToSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is given the pointer after native upcast conversion. swigCPtr below keeps
        // the pointer exactly as passed, and every JNI call in this class uses that one.
        super(SyncDurationToSegmentModuleJNI.SyncDurationToSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        // A patch that reports the call handled replaces the whole body, leaving the pointer,
        // ownership flag and wrapper at their defaults.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263515).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a wrapper and a registered cleaner. The wrapper is a
            // static nested class holding just a copy of the pointer, so registering it does not
            // keep this object reachable.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SyncDurationToSegmentModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Reports the pointer through getCPtr rather than the field. An owned instance whose wrapper
     * has already run therefore reports 0.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263520);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    // Frees the owned native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263513).a) {
                // A zero pointer marks a finished run, so repeats do nothing. The flag is dropped
                // before deleteInner, so only the first owned run frees; an unowned wrapper just
                // zeroes its pointer.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SyncDurationToSegmentReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 263512).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Assumes ownership of the given pointer, so a wrapper is built and handed to createCleaner by
     * the two-argument constructor.
     */
    public SyncDurationToSegmentReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 263517).a) {
        }
    }

    public SyncDurationToSegmentReqStruct() {
        // Allocates a fresh native object and owns it.
        this(SyncDurationToSegmentModuleJNI.new_SyncDurationToSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263521).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        // synchronized stops concurrent delete() calls from both passing the nonzero check. A
        // repeat call finds swigCPtr at 0 and goes straight to super.delete().
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263516).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    // Freeing goes through the wrapper so its own pointer and flag are cleared
                    // too. This keeps the registered cleanup from freeing the same memory again
                    // when this object is later collected.
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // super.delete() runs on every call, even when nothing was freed here, so the base
            // class always gets its own delete.
            super.delete();
        }
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263519);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // The Java object is passed with the pointer, which keeps it reachable, and its cleanup
        // from running, while the native getter executes.
        return SyncDurationToSegmentModuleJNI.SyncDurationToSegmentReqStruct_segment_id_get(this.swigCPtr, this);
    }

    /**
     * Null yields 0. An owned instance returns the wrapper's pointer: built with pointer p, it
     * returns p until delete() or the cleanup runs the wrapper, then 0. A borrowed instance
     * returns its own field.
     */
    public static long getCPtr(SyncDurationToSegmentReqStruct syncDurationToSegmentReqStruct) {
        if (syncDurationToSegmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = syncDurationToSegmentReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : syncDurationToSegmentReqStruct.swigCPtr;
    }

    /**
     * Frees with no ownership or zero check of its own; run() performs both checks before calling
     * it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263518).a) {
            SyncDurationToSegmentModuleJNI.delete_SyncDurationToSegmentReqStruct(cPtr);
        }
    }

    public void setSegment_id(String segmentId) {
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 263522).a) {
            SyncDurationToSegmentModuleJNI.SyncDurationToSegmentReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
        }
    }

    /**
     * Ownership is mirrored into the wrapper because run() reads the wrapper's flag. After passing
     * false, delete() and the cleanup zero the pointer without freeing it. An instance built
     * without ownership has no wrapper, so passing true changes only the flags.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SyncDurationToSegmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 263514).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
