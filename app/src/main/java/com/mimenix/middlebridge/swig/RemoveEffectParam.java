/*
 * Wraps a native effect removal param that extends ActionParam, covering construction and release.
 * An owning instance registers a CustomCleanupWrapper as its Cleaner action. delete() runs that
 * same wrapper, so the native object is freed once, by whichever comes first. Ownership is read
 * from the swigCMemOwn field inherited from ActionParam, while the wrapper keeps its own
 * ownsNative copy taken at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveEffectParam extends ActionParam
{
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public RemoveEffectParam(final long swigCPtr, final boolean swigCMemOwn) {
        // The base gets the SWIGUpcast pointer and the same ownership flag, and this class keeps
        // the derived pointer.
        super(RemoveEffectParamModuleJNI.RemoveEffectParam_SWIGUpcast(swigCPtr), swigCMemOwn, false);
        if (RemoveEffectParam.changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, RemoveEffectParam.changeQuickRedirect, false, 243821).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        // Non-owning instances keep cleanupWrap null, so getCPtr reports swigCPtr for them.
        if (swigCMemOwn) {
            RemoveEffectParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn));
        }
        else {
            this.cleanupWrap = null;
        }
    }
    
    @Override
    public synchronized void delete() {
        if (RemoveEffectParam.changeQuickRedirect != null && PatchProxy.a(this, RemoveEffectParam.changeQuickRedirect, false, 243823).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            // Ownership is read from the inherited swigCMemOwn and cleared before the wrapper
            // runs, so a second delete() finds nothing to free.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                final CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
    
    /**
     * Example: new RemoveEffectParam() produces an owned wrapper, so this returns its
     * nativePointer until delete() zeroes it. A null argument returns 0.
     */
    public static long getCPtr(final RemoveEffectParam removeEffectParam) {
        if (removeEffectParam == null) {
            return 0L;
        }
        final CustomCleanupWrapper cleanupWrap = removeEffectParam.cleanupWrap;
        long nativePointer;
        if (cleanupWrap != null) {
            nativePointer = cleanupWrap.nativePointer;
        }
        else {
            nativePointer = removeEffectParam.swigCPtr;
        }
        return nativePointer;
    }
    
    /**
     * Frees through delete_RemoveEffectParam. run() calls it only with a non-zero, owned pointer.
     */
    public static void deleteInner(final long pointer) {
        if (RemoveEffectParam.changeQuickRedirect == null || !PatchProxy.a(pointer, (Object)null, RemoveEffectParam.changeQuickRedirect, true, 243827).a) {
            RemoveEffectParamModuleJNI.delete_RemoveEffectParam(pointer);
        }
    }
    
    /**
     * Allocates a native param and takes ownership of it.
     */
    public RemoveEffectParam() {
        this(RemoveEffectParamModuleJNI.new_RemoveEffectParam(), true);
        if (RemoveEffectParam.changeQuickRedirect == null || !PatchProxy.a(this, RemoveEffectParam.changeQuickRedirect, false, 243831).a) {}
    }
    
    /**
     * Each wrapper calls deleteInner at most once. nativePointer is zeroed after the first run,
     * and when ownsNative is false, run only resets the pointer.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePointer;
        
        public CustomCleanupWrapper(final long nativePointer, final boolean ownsNative) {
            if (CustomCleanupWrapper.changeQuickRedirect != null && PatchProxy.a(nativePointer, ownsNative, this, CustomCleanupWrapper.changeQuickRedirect, false, 243819).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePointer = nativePointer;
        }
        
        @Override
        public final void run() {
            if (CustomCleanupWrapper.changeQuickRedirect != null && PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 243820).a) {
                return;
            }
            final long nativePointer = this.nativePointer;
            if (nativePointer != 0L) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    deleteInner(nativePointer);
                }
                this.nativePointer = 0L;
            }
        }
    }
}
