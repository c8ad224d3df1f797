/*
 * Wraps a native request struct for picking an image as a cover, holding its native pointer and
 * whether Java must free it. When built as owner, a CustomCleanupWrapper holding the pointer is
 * registered with the module's cleaner, so the native object is deleted once this wrapper becomes
 * unreachable. delete() runs that same wrapper early, and because the wrapper zeroes its pointer,
 * the native delete happens at most once. swigSetCMemOwn keeps this class's flag, the wrapper's
 * flag and the superclass in step. Params are read and written through JNI using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PcPickImageToCoverReqStruct extends DraftReqStruct {
    /**
     * When set, each guarded method hands its arguments to PatchProxy.a and skips its own body if
     * the returned result's a flag is true; while it is null every body runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null unless this object owns the native memory. When present, getCPtr reads the pointer from
     * here, and that value drops to 0 once the cleanup has run.
     */
    private transient PcPickImageToCoverReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native object exactly as passed in; the superclass instead receives
     * the upcast pointer.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper must delete the native object; kept separate from the superclass's own
     * ownership state.
     */
    private transient boolean swigCMemOwnDerived;

    public PcPickImageToCoverReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass has to be built first, from the upcast pointer, and it is given the same
        // cMemoryOwn so both levels agree on ownership.
        super(PcPickImageToCoverModuleJNI.PcPickImageToCoverReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The boolean is boxed as a Byte of 1 or 0 for the proxy; the body runs unless an
        // installed redirect reports it handled construction.
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238463).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only owners register a cleaner; a borrowed pointer (cMemoryOwn false) gets no
            // wrapper, so nothing in this class ever deletes it.
            if (this.swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
                PcPickImageToCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Null yields 0. An owning object reports the wrapper's pointer and a borrowed one reports
     * swigCPtr; e.g. an owned object after delete() reports 0 because run() zeroed the wrapper's
     * pointer.
     */
    public static long getCPtr(PcPickImageToCoverReqStruct pcPickImageToCoverReqStruct) {
        long cPtr;
        if (pcPickImageToCoverReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper wrapper = pcPickImageToCoverReqStruct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.nativePtr : pcPickImageToCoverReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The wrapper's flag is updated too, so a later cleanup honours the new value: with false,
        // the cleaner still runs but skips the native delete. An object created non-owning has no
        // wrapper, so setting true registers nothing here.
        if (redirect == null || !PatchProxy.a(new Object[]{new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238462).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsNative = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238465).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the cleanup wrapper can free the native object without holding a reference to the
     * Java wrapper.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, redirect, true, 238467).a) {
            PcPickImageToCoverModuleJNI.delete_PcPickImageToCoverReqStruct(cPtr);
        }
    }

    /**
     * The one-argument form always takes ownership; the proxy is only notified after construction
     * and its result is ignored.
     */
    public PcPickImageToCoverReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[]{new Long(cPtr)}, this, redirect, false, 238466);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 238469);
            if (result.a) {
                return result.h;
            }
        }
        // Gives the derived pointer through getCPtr, not the upcast pointer held by the
        // superclass.
        return getCPtr(this);
    }

    public PcPickImageToCoverReqStruct() {
        // Allocates a fresh native struct and owns it, so a cleaner is registered for it.
        this(PcPickImageToCoverModuleJNI.new_PcPickImageToCoverReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(new Object[0], this, redirect, false, 238470);
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer object; a cleanup action that
     * referenced its object would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0)}, this, redirect, false, 238460).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(new Object[0], this, redirect, false, 238461).a) {
                if (this.nativePtr != 0) {
                    long cPtr = this.nativePtr;
                    // ownsNative is cleared before the native delete and nativePtr is zeroed after
                    // it, so any second run, from delete() or the cleaner, is a no-op.
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        PcPickImageToCoverReqStruct.deleteInner(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public void setParams(PcPickImageToCoverParam pcPickImageToCoverParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(new Object[]{pcPickImageToCoverParam}, this, redirect, false, 238468).a) {
            // Hands the struct pointer and the param's native pointer to the JNI setter, with each
            // Java object passed beside its pointer.
            PcPickImageToCoverModuleJNI.PcPickImageToCoverReqStruct_params_set(this.swigCPtr, this, PcPickImageToCoverParam.getCPointer(pcPickImageToCoverParam), pcPickImageToCoverParam);
        }
    }

    public PcPickImageToCoverParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 238464);
            if (result.a) {
                return (PcPickImageToCoverParam) result.b;
            }
        }
        long paramsPtr = PcPickImageToCoverModuleJNI.PcPickImageToCoverReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer yields null. Otherwise the pointer is wrapped without ownership, so no
        // cleaner is registered and this wrapper never frees it.
        return paramsPtr == 0 ? null : new PcPickImageToCoverParam(paramsPtr, false);
    }
}
