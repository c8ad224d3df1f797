/*
 * Wraps a native request object that carries a workspace string, a segment id string and an
 * interactive time, and exposes them as Java getters and setters that forward to
 * CopyMattingDataOnMattingEditModuleJNI with the raw pointer. The base DraftReqStruct receives an
 * upcast pointer, while this class keeps the original address for its own accessors. When the Java
 * side owns the native memory, a CustomCleanupWrapper holding that address is registered so the
 * object is freed later. delete() runs the same wrapper early, and the wrapper's own flag stops a
 * second free. Every method first offers the call to the ChangeQuickRedirect hook and skips its
 * own body when the hook reports that it handled it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyMattingDataOnMattingEditReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw native address passed to every accessor; delete() resets it to 0, and accessors called
     * after that pass 0 to native code.
     */
    private transient long swigCPtr;
    /**
     * Whether this proxy frees the native object; swigSetCMemOwn keeps it in step with the
     * wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owning proxies; as a static nested instance it holds the pointer and flag but
     * not this object.
     */
    private transient CopyMattingDataOnMattingEditReqStruct.CustomCleanupWrapper cleanupWrap;

    public CopyMattingDataOnMattingEditReqStruct(long cPtr, boolean cMemOwn) {
        super(CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook handles the constructor, none of these fields are set, so swigCPtr stays 0
        // and no cleanup is registered, although super has already received the upcast pointer.
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204639).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only an owned pointer gets a cleanup action; a borrowed pointer (cMemOwn false) is
            // never freed from this side.
            if (cMemOwn) {
                CopyMattingDataOnMattingEditModuleJNI.registerCleaner(this, this.cleanupWrap = new CopyMattingDataOnMattingEditReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public CopyMattingDataOnMattingEditReqStruct(long cPtr) {
        // A bare pointer is adopted as owned, so delete() or the registered cleanup will free it.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The body is empty, so the hook's result changes nothing here.
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 204640).a) {
        }

    }

    public CopyMattingDataOnMattingEditReqStruct() {
        // The native object is allocated first and then adopted with ownership.
        this(CopyMattingDataOnMattingEditModuleJNI.new_CopyMattingDataOnMattingEditReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 204650).a) {
        }

    }

    public static long getCPtr(CopyMattingDataOnMattingEditReqStruct struct) {
        long pointer;
        if (struct == null) {
            pointer = 0L;
        } else if (struct.cleanupWrap != null) {
            pointer = struct.cleanupWrap.swigCPtr;
        } else {
            pointer = struct.swigCPtr;
        }

        return pointer;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 204641).a) {
            CopyMattingDataOnMattingEditModuleJNI.delete_CopyMattingDataOnMattingEditReqStruct(cPtr);
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204644);
            if (result.a) {
                return result.h;
            }
        }

        // Returns the derived pointer, not the upcast one that the base class holds.
        return getCPtr(this);
    }

    public void setWorkspace(String workspace) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(workspace, this, redirect, false, 204648).a) {
            CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_workspace_set(this.swigCPtr, this, workspace);
        }

    }

    public String getWorkspace() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204642);
            if (result.a) {
                return (String)result.b;
            }
        }

        // Reached only when no hook is installed or the hook declines; the string comes back from
        // native code through the stored pointer.
        return CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_workspace_get(this.swigCPtr, this);
    }

    public void setSegment_id(String segmentId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(segmentId, this, redirect, false, 204645).a) {
            CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
        }

    }

    public String getSegment_id() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204649);
            if (result.a) {
                return (String)result.b;
            }
        }

        return CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_segment_id_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 204647).a) {
            // A pointer of 0 means the object was already deleted, so a repeated delete() goes
            // straight to super.delete().
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    // Running the wrapper frees the native object and zeroes the wrapper's
                    // pointer; its cleared flag keeps a later cleanup run from freeing it again.
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    // Cleared so that this proxy no longer counts as the owner.
                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // The base releases its upcast pointer only after the derived teardown has finished.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 204646).a) {
            // Passing false hands ownership away, so the wrapper will later only zero its pointer
            // instead of freeing. A wrapper exists only if the proxy was created owning, so
            // passing true on a non-owning proxy registers no cleanup.
            this.swigCMemOwnDerived = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public void setInteractive_time(long interactiveTime) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(interactiveTime, this, redirect, false, 204643).a) {
            CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_interactive_time_set(this.swigCPtr, this, interactiveTime);
        }

    }

    public long getInteractive_time() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 204651);
            if (result.a) {
                // When the hook handles the call, its long result is returned as the time.
                return result.h;
            }
        }

        return CopyMattingDataOnMattingEditModuleJNI.CopyMattingDataOnMattingEditReqStruct_interactive_time_get(this.swigCPtr, this);
    }

    // Frees the native object once, only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * getCPtr reads this too, so it reflects whether the object has been freed.
         */
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204637).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 204638).a) {
                // A zero pointer means this wrapper has already run, so a repeated run does
                // nothing.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so a second run cannot
                        // free the same object again.
                        this.swigCMemOwn = false;
                        CopyMattingDataOnMattingEditReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
