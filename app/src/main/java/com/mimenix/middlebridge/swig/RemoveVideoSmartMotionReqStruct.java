/*
 * Wraps a native RemoveVideoSmartMotionReqStruct whose one field, segment_id, is a string read and
 * written through JNI on the stored address. When the wrapper owns the native memory, a cleanup
 * runnable registered with a Cleaner frees it, either from an explicit delete() or after the Java
 * object is collected. The constructors, delete(), getCPtr and swigSetCMemOwn share the address
 * and ownership flags with that runnable. Most methods first let the PatchProxy hook take the call
 * and skip their body if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoSmartMotionReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unconverted address from the constructor; DraftReqStruct holds the upcast one. Zeroed by
     * delete().
     */
    private transient long swigCPtr;
    /**
     * Whether this class must free the native struct; cleared after delete() frees it.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Null for borrowed addresses; otherwise the same object the Cleaner will run.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so the Cleaner's runnable keeps no path back to the struct and cannot keep it
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245257).a) {
                memOwn = cMemoryOwn;
                nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245258).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.memOwn) {
                        // Clearing memOwn before the native delete means a later run, for example
                        // by the Cleaner after delete(), frees nothing.
                        this.memOwn = false;
                        RemoveVideoSmartMotionReqStruct.deleteInner(ptr);
                    }
                    // After this, getCPtr reports 0 for the struct, since it reads this field when
                    // a runnable exists.
                    this.nativePtr = 0L;
                }
            }
        }
    }

    /**
     * Owning (true) registers the cleaner; borrowing (false) leaves freeing to whoever owns the
     * native struct.
     */
    public RemoveVideoSmartMotionReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast address goes to the base class before any hook check, so the base class is
        // set up even when the hook then handles the call.
        super(RemoveVideoSmartMotionModuleJNI.RemoveVideoSmartMotionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245260);
            if (proxy.a) {
                return;
            }
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // The cleaner is registered only for owned memory; a borrowed address never gets one.
        if (this.swigCMemOwnDerived) {
            RemoveVideoSmartMotionModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived));
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native struct and owns it.
     */
    public RemoveVideoSmartMotionReqStruct() {
        this(RemoveVideoSmartMotionModuleJNI.new_RemoveVideoSmartMotionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245266);
            if (proxy.a) {
                return;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245261);
            if (proxy.a) {
                return;
            }
        }
        // Runs the runnable only while owned, then clears the flag and address, so a second
        // delete() frees nothing more.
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
        // Called on every path that reaches here, including when the address was already 0.
        super.delete();
    }

    /**
     * Returns 0 for null, the runnable's address if there is one, otherwise swigCPtr. Example: a
     * borrowed struct at address A gives A; an owned one after delete() gives 0.
     */
    public static long getCPtr(RemoveVideoSmartMotionReqStruct obj) {
        return obj != null ? obj.cleanupWrap != null ? obj.cleanupWrap.nativePtr : obj.swigCPtr : 0;
    }

    /**
     * Updates this class, the runnable and the base class together. Setting true on a borrowed
     * object changes only flags, since no cleaner exists for it.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 245259).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.memOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Frees the native struct at cPtr; only an owned address that is not yet freed may be passed.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245263).a) {
            RemoveVideoSmartMotionModuleJNI.delete_RemoveVideoSmartMotionReqStruct(cPtr);
        }
    }

    /**
     * Owns the address; the hook check runs after construction and its result is unused.
     */
    public RemoveVideoSmartMotionReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245262).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245265);
            if (proxy.a) {
                // A patched call returns the hook's long in place of the address.
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public void setSegment_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 245267).a) {
            // Writes the segment id into the native struct at swigCPtr; that address must still be
            // live, so call this before delete().
            RemoveVideoSmartMotionModuleJNI.RemoveVideoSmartMotionReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }

    public String getSegment_id() {
        ChangeQuickRedirect changeQuickRedirect = RemoveVideoSmartMotionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245264);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Reads the segment id from the native struct at swigCPtr.
        return RemoveVideoSmartMotionModuleJNI.RemoveVideoSmartMotionReqStruct_segment_id_get(this.swigCPtr, this);
    }
}
