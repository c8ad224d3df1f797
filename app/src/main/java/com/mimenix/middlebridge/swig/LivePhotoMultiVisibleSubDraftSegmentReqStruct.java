/*
 * Java wrapper around a native request struct that holds a list of segment IDs and a visibility
 * flag, reached through the module's JNI entry points. Each instance keeps the raw native pointer.
 * When it owns that memory, it also keeps a CustomCleanupWrapper registered with a Cleaner, so the
 * native struct is freed either by an explicit delete() or once the Java object becomes
 * unreachable. The accessors hand swigCPtr straight to native code, so they need an instance that
 * has not been deleted. Every method first checks changeQuickRedirect and skips its own body when
 * the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LivePhotoMultiVisibleSubDraftSegmentReqStruct extends DraftReqStruct {
    /**
     * Pointer exactly as given to the constructor, before the upcast; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag kept separately from the base class's; delete() frees through the wrapper
     * only while this is true.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the instance was built owning its memory; it carries its own copy of the
     * pointer and flag, so the Cleaner can free the struct without touching this object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The base class receives the pointer returned by the upcast call, while this class keeps cPtr
     * itself. With cMemoryOwn false no wrapper is created and nothing is registered, so the native
     * memory stays the caller's responsibility.
     */
    public LivePhotoMultiVisibleSubDraftSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        super(LivePhotoMultiVisibleSubDraftSegmentModuleJNI.LivePhotoMultiVisibleSubDraftSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 228701).a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
            return;
        }
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrap = customCleanupWrapper;
        // Ties the wrapper to this object: once the object is phantom reachable the Cleaner runs
        // the wrapper, which frees the struct unless delete() or swigSetCMemOwn(false) came first.
        LivePhotoMultiVisibleSubDraftSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
    }

    /**
     * Frees the native struct at most once, because run() clears the wrapper's flag and pointer.
     * Example: delete() frees pointer p and zeroes both copies, and when the object is later
     * collected run() sees 0 and skips deleteInner. super.delete() is reached on every path past
     * the redirect check.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 228702).a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Returns 0 for null. The wrapper's pointer comes first because run() zeroes it, so after
     * delete() this yields 0 rather than the freed address; without a wrapper, the field is used,
     * which delete() also zeroes.
     */
    public static long getCPtr(LivePhotoMultiVisibleSubDraftSegmentReqStruct struct) {
        if (struct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    }

    /**
     * Keeps three flags in step: this class's, the wrapper's and the base class's. Passing false
     * stops both delete() and the Cleaner from freeing the struct; on an instance built without
     * ownership there is no wrapper, so only the flags change.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 228697).a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    /**
     * Static nested class holding only the pointer and flag, with no reference to the outer
     * object; a reference would keep that object reachable and the Cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (CustomCleanupWrapper.changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, CustomCleanupWrapper.changeQuickRedirect, false, 228695).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (CustomCleanupWrapper.changeQuickRedirect != null) {
                if (PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 228696).a) {
                    return;
                }
            }
            // Clearing the flag before deleteInner and zeroing the pointer afterwards makes
            // repeated calls, from delete() or the Cleaner, do nothing.
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LivePhotoMultiVisibleSubDraftSegmentReqStruct.deleteInner(ptr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Frees the native struct unconditionally; no wrapper of cPtr may be used after this.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 228704).a) {
                return;
            }
        }
        LivePhotoMultiVisibleSubDraftSegmentModuleJNI.delete_LivePhotoMultiVisibleSubDraftSegmentReqStruct(cPtr);
    }

    /**
     * Takes ownership, so the struct is later freed by delete() or the Cleaner.
     */
    public LivePhotoMultiVisibleSubDraftSegmentReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 228703).a) {
                return;
            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228706);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public LivePhotoMultiVisibleSubDraftSegmentReqStruct() {
        // Allocates a new native struct and owns it from the start.
        this(LivePhotoMultiVisibleSubDraftSegmentModuleJNI.new_LivePhotoMultiVisibleSubDraftSegmentReqStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 228707).a) {
                return;
            }
        }
    }

    public void setSegmentIDs(VectorOfString vectorOfString) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 228698).a) {
                return;
            }
        }
        // Passing the vector object along with its pointer keeps it reachable for the length of
        // the native call.
        LivePhotoMultiVisibleSubDraftSegmentModuleJNI.LivePhotoMultiVisibleSubDraftSegmentReqStruct_segmentIDs_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
    }

    public VectorOfString getSegmentIDs() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228705);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }
        // A 0 result becomes null. Otherwise the pointer is wrapped without ownership, so dropping
        // or deleting the returned vector never frees native memory.
        long segmentIDsPtr = LivePhotoMultiVisibleSubDraftSegmentModuleJNI.LivePhotoMultiVisibleSubDraftSegmentReqStruct_segmentIDs_get(this.swigCPtr, this);
        if (segmentIDsPtr == 0) {
            return null;
        }
        return new VectorOfString(segmentIDsPtr, false);
    }

    public void setVisible(boolean visible) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(visible, this, changeQuickRedirect, false, 228699).a) {
                return;
            }
        }
        LivePhotoMultiVisibleSubDraftSegmentModuleJNI.LivePhotoMultiVisibleSubDraftSegmentReqStruct_visible_set(this.swigCPtr, this, visible);
    }

    public boolean getVisible() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 228700);
            if (result.a) {
                return result.e;
            }
        }
        // Reads the flag from native memory on each call; no Java-side copy is kept.
        return LivePhotoMultiVisibleSubDraftSegmentModuleJNI.LivePhotoMultiVisibleSubDraftSegmentReqStruct_visible_get(this.swigCPtr, this);
    }
}
