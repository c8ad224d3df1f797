/*
 * Wraps a native cancellation callback whose doCancel a Java subclass can answer, and manages the
 * native object's lifetime. The pointer and ownership flag are held both in the object and in a
 * CustomCleanupWrapper; the wrapper's run frees the native object, and a second run does nothing.
 * The no-argument constructor creates an owned native object and then connects it to this Java
 * instance, while the two-argument constructor only wraps a given pointer. The custom ownership
 * methods keep the Java flags and the native side in step, and createFunctor and destroyFunctor
 * produce and release a native functor built from this callback.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancellationCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * The connect call has to come after this(...), because it needs the swigCPtr that the
     * two-argument constructor stores.
     */
    public CancellationCallbackWrapper() {
        this(MuxerModuleJNI.new_CancellationCallbackWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200231).a) {
            MuxerModuleJNI.CancellationCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Keeps its own copy of the pointer and flag and holds no reference to the outer object, so
     * the cleanup registered in the constructor can fire once the callback becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Zeroing the pointer after the first run turns any later run, from delete() or from
            // the registered cleanup, into a no-op.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200220).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CancellationCallbackWrapper.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 200219).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Ownership is cleared first, so delete() only zeroes swigCPtr without freeing anything, and
     * the cleared wrapper flag keeps the later cleanup from freeing the native object as well.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200229).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Java stops owning the native object and native code is told the same through
     * change_ownership, so neither delete() nor the cleanup will free it.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200232).a) {
            swigSetCMemOwn(false);
            MuxerModuleJNI.CancellationCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Reverses customReleaseOwnership; afterwards freeing happens through the cleanup wrapper, and
     * that wrapper exists only when the object was constructed as owned.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200228).a) {
            swigSetCMemOwn(true);
            MuxerModuleJNI.CancellationCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200230);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200227);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * The native call receives both the pointer and this Java object; destroyFunctor is the
     * release for the result.
     */
    public SWIGTYPE_p_std__functionT_bool_fF_t createFunctor() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200225);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_bool_fF_t) proxy.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_bool_fF_t(MuxerModuleJNI.CancellationCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    /**
     * Unlike the request structs, this clears the object's flag before the wrapper runs; deletion
     * still happens because the wrapper checks its own flag. When the object is not owned, only
     * swigCPtr is zeroed and the wrapper keeps its pointer.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200223).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
        }
    }

    public boolean doCancel() {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 200222);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Subclasses go through the explicit call so an overriding Java method is not re-entered.
        if (getClass() == CancellationCallbackWrapper.class) {
            return MuxerModuleJNI.CancellationCallbackWrapper_doCancel(this.swigCPtr, this);
        }
        return MuxerModuleJNI.CancellationCallbackWrapper_doCancelSwigExplicitCancellationCallbackWrapper(this.swigCPtr, this);
    }

    /**
     * Returns 0 for null and otherwise prefers the wrapper's pointer; for example, after
     * customDirectorDisconnect swigCPtr is 0 while the wrapper still holds P until its cleanup
     * runs, so P is returned.
     */
    public static long getCPtr(CancellationCallbackWrapper cancellationCallbackWrapper) {
        long ptr;
        if (cancellationCallbackWrapper == null) {
            return 0;
        }
        if (cancellationCallbackWrapper.cleanupWrap != null) {
            ptr = cancellationCallbackWrapper.cleanupWrap.swigCPtr;
        } else {
            ptr = cancellationCallbackWrapper.swigCPtr;
        }
        return ptr;
    }

    /**
     * Has no redirect check, unlike the other methods; the wrapper's flag must follow because it
     * alone decides whether deleteInner runs during cleanup.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 200226).a) {
            return;
        }
        MuxerModuleJNI.delete_CancellationCallbackWrapper(cPtr);
    }

    /**
     * Static, so a functor can be released without a live callback instance; only the functor's
     * native pointer is passed on.
     */
    public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_fF_t functor) {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 200224).a) {
            return;
        }
        MuxerModuleJNI.CancellationCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_bool_fF_t.getCPtr(functor));
    }

    /**
     * Owned pointers get a wrapper whose cleanup is registered through
     * MuxerModuleJNI.setupCleanup, not a local Cleaner; unowned pointers get no wrapper, so
     * getCPtr reads swigCPtr and nothing in this class frees the memory.
     */
    public CancellationCallbackWrapper(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = CancellationCallbackWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 200221).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, this.swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                MuxerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
