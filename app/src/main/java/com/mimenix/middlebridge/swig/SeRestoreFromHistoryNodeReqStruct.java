/*
 * Java handle for a native restore-from-history-node request derived from DraftReqStruct, exposing
 * an int from_sid and a VectorOfString of history ids. Reads and writes pass this.swigCPtr to
 * SeRestoreFromHistoryNodeModuleJNI. Construction hands an upcast pointer to the base class and
 * keeps the original one here. Owning handles register a static CustomCleanupWrapper with a
 * cleaner, so the struct is freed by delete() or after the object becomes unreachable, whichever
 * comes first. The wrapper's run-once logic keeps the other path from freeing it again. Most
 * methods first give changeQuickRedirect a chance to take over the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeRestoreFromHistoryNodeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning handles; when present, its swigCPtr is what getCPtr returns.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership of the derived struct, separate from whatever the base class records for its
     * upcast pointer.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Kept static so the registered action carries only a pointer and a flag, not the outer object
     * the cleaner is watching.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 251303).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Clearing the flag first and zeroing the pointer afterwards means that two
                    // runs, one from delete() and one from the cleaner, free the struct once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SeRestoreFromHistoryNodeReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 251302).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public int getFrom_sid() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 251306);
            if (proxy.a) {
                int i = proxy.g;
                return i;
            }
        }
        // Read straight from the native struct on every call; there is no Java-side copy.
        int SeRestoreFromHistoryNodeReqStruct_from_sid_get = SeRestoreFromHistoryNodeModuleJNI.SeRestoreFromHistoryNodeReqStruct_from_sid_get(this.swigCPtr, this);
        return SeRestoreFromHistoryNodeReqStruct_from_sid_get;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 251313);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Delegates to getCPtr, so an owning handle returns the wrapper's pointer.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 251309).a) {
            // A zero pointer means this part was already released, and a second delete() goes
            // straight to super.delete().
            if (this.swigCPtr != 0) {
                // Non-owning handles only forget the pointer, and the native struct stays alive.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Always reached, so the base class can release its own upcast pointer even when this
            // part is already gone.
            super.delete();
        }
    }

    public VectorOfString getFrom_history_ids() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 251305);
            if (proxy.a) {
                VectorOfString vectorOfString = (VectorOfString) proxy.b;
                return vectorOfString;
            }
        }
        long SeRestoreFromHistoryNodeReqStruct_from_history_ids_get = SeRestoreFromHistoryNodeModuleJNI.SeRestoreFromHistoryNodeReqStruct_from_history_ids_get(this.swigCPtr, this);
        // A zero pointer yields null; otherwise a new VectorOfString wraps the pointer with false
        // as its second argument, the value these constructors use for a borrowed pointer.
        VectorOfString vectorOfString2 = SeRestoreFromHistoryNodeReqStruct_from_history_ids_get == 0 ? null : new VectorOfString(SeRestoreFromHistoryNodeReqStruct_from_history_ids_get, false);
        return vectorOfString2;
    }

    /**
     * Static so null can be passed, which gives 0. With a wrapper present, its pointer wins over
     * the field, so after the wrapper has run the result is 0.
     */
    public static long getCPtr(SeRestoreFromHistoryNodeReqStruct seRestoreFromHistoryNodeReqStruct) {
        if (seRestoreFromHistoryNodeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = seRestoreFromHistoryNodeReqStruct.cleanupWrap;
        long j = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : seRestoreFromHistoryNodeReqStruct.swigCPtr;
        return j;
    }

    /**
     * Frees the native struct; CustomCleanupWrapper.run() calls it only with a nonzero pointer it
     * still owns.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 251311).a) {
            SeRestoreFromHistoryNodeModuleJNI.delete_SeRestoreFromHistoryNodeReqStruct(j);
        }
    }

    public void setFrom_history_ids(VectorOfString vectorOfString) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(vectorOfString, this, changeQuickRedirect2, false, 251308).a) {
            // The vector's Java object goes along with its pointer, so it stays reachable for the
            // duration of the native call.
            SeRestoreFromHistoryNodeModuleJNI.SeRestoreFromHistoryNodeReqStruct_from_history_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
        }
    }

    public void setFrom_sid(int i) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(i, this, changeQuickRedirect2, false, 251312).a) {
            // The int is handed to native unchanged; no range check happens on the Java side.
            SeRestoreFromHistoryNodeModuleJNI.SeRestoreFromHistoryNodeReqStruct_from_sid_set(this.swigCPtr, this, i);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(z, this, changeQuickRedirect2, false, 251304).a) {
            return;
        }
        // Keeps this flag, the wrapper's copy and the base class in step. Passing false means
        // neither delete() nor the cleaner will call deleteInner.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    /**
     * Wraps an existing native pointer and takes ownership of it.
     */
    public SeRestoreFromHistoryNodeReqStruct(long j) {
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(j, this, changeQuickRedirect2, false, 251310);
        }
    }

    public SeRestoreFromHistoryNodeReqStruct() {
        // Creates a new native struct and owns it.
        this(SeRestoreFromHistoryNodeModuleJNI.new_SeRestoreFromHistoryNodeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 251314);
        }
    }

    public SeRestoreFromHistoryNodeReqStruct(long j, boolean z) {
        // The base class gets the upcast pointer, while swigCPtr keeps the original one for this
        // class's accessors.
        super(SeRestoreFromHistoryNodeModuleJNI.SeRestoreFromHistoryNodeReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 251307).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only an owning handle registers a cleanup action; with z false, the pointer is never
            // freed from this class.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                SeRestoreFromHistoryNodeModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
