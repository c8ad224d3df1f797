/*
 * Wraps a native redo request object for Java code. The constructors either create a new native
 * object through the JNI module or adopt a given pointer, hand the upcast pointer to the base
 * class, and, when this instance owns the memory, register a cleanup runnable with a Cleaner.
 * delete() and the Cleaner both free through that same runnable, which zeroes its pointer after
 * the first free, so the native delete runs at most once. Most methods first offer the call to
 * PatchProxy when changeQuickRedirect is set, and return early if the result's a flag reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftRedoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class's own native pointer, kept apart from the base class's upcast pointer; delete()
     * sets it to 0, so a second delete() skips this level.
     */
    private transient long swigCPtr;
    /**
     * Ownership of swigCPtr, separate from the base class's flag; only when true does delete()
     * free the native object.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Null when built without ownership; getCPtr prefers its pointer because the runnable zeroes
     * that copy once it has freed the object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        /**
         * The wrapper keeps its own copy of the pointer because, as a static nested class, it
         * holds no reference to the outer object, which the Cleaner needs so that it can fire once
         * that object is unreachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            // The flag is cleared before the native delete and the pointer is zeroed even when not
            // owned, so a later run from delete() or the Cleaner does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209344).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    DraftRedoReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 209343).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Returns 0 for null; otherwise reads the wrapper's pointer when one exists, so an owning
     * instance reports 0 after its native object has been freed.
     */
    public static long getCPtr(DraftRedoReqStruct draftRedoReqStruct) {
        long pointer;
        if (draftRedoReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = draftRedoReqStruct.cleanupWrap;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : draftRedoReqStruct.swigCPtr;
        }
        return pointer;
    }

    /**
     * Static so that the static wrapper can free by pointer alone, without touching the outer
     * object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209349).a) {
            return;
        }
        DraftRedoStructModuleJNI.delete_DraftRedoReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftRedoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the redirect handles the call, its h field is returned in place of the real
            // pointer.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 209350);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209347).a) {
            return;
        }
        // A zero pointer means this level was already deleted, so only the base class's delete
        // still runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Freeing through the wrapper rather than calling deleteInner directly leaves
                    // the wrapper's pointer at 0, so a later Cleaner run frees nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // Runs on every unpatched call, letting the base class release the pointer it was given.
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 209345).a) {
            return;
        }
        // Both copies of the flag are updated so that delete() and the Cleaner agree; for example,
        // own = false stops either of them from freeing the derived object.
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = own;
        }
        super.swigSetCMemOwn(own);
    }

    public DraftRedoReqStruct(long cPtr) {
        // A bare pointer is adopted as owned, so this instance frees it.
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209348);
        }
    }

    public DraftRedoReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast form of cPtr, while this class keeps cPtr itself and
        // frees it with the matching delete function.
        super(DraftRedoStructModuleJNI.DraftRedoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 209346).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemOwn;
        // Only an owning instance registers a Cleaner; a borrowed pointer is never freed from this
        // side.
        if (cMemOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrap = customCleanupWrapper;
            DraftRedoStructModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    public DraftRedoReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(DraftRedoStructModuleJNI.new_DraftRedoReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 209351);
        }
    }
}
