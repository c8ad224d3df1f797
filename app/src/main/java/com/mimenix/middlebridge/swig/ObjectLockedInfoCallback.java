/*
 * Wraps a native callback object that reports a locked flag and a VectorOfObjectInfo, so that Java
 * code can receive or forward onCallback. An instance holds the native pointer and an ownership
 * flag. When it owns the object, a CustomCleanupWrapper holding copies of both is registered
 * through PlayerManagerModuleJNI.setupCleanup, and delete() runs that wrapper to free the native
 * object. Ownership can move between Java and native code. createFunctor and destroyFunctor manage
 * a native functor built around this callback. Each method skips its own body when
 * changeQuickRedirect is set and the PatchProxy result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class ObjectLockedInfoCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Address of the wrapped native object; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this Java object is responsible for freeing the native object; swigSetCMemOwn
     * keeps it in step with cleanupWrap.
     */
    private transient boolean swigCMemOwn;
    /**
     * Non-null only for instances constructed as owners; the wrapper holds its own copy of the
     * pointer and flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * With cMemoryOwn false, no wrapper is made and no cleanup is registered, so the native object
     * is only borrowed and is never freed from this instance.
     */
    public ObjectLockedInfoCallback(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237317).a) {
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
            if (cMemoryOwn) {
                cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            cleanupWrap = null;
        }
    }

    /**
     * The first call sets swigCPtr to 0, so repeated calls do nothing; the native delete itself
     * happens inside the wrapper.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237318).a) {
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    // Cleared before the wrapper runs, so a later call sees the object as no
                    // longer owned.
                    swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for a null argument, so native code receives a null pointer; when a wrapper
     * exists, its pointer is used instead of the outer field.
     */
    public static long getCPtr(ObjectLockedInfoCallback obj) {
        if (obj == null) {
            return 0;
        }
        return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
    }

    /**
     * Both copies must agree, because run() in the wrapper decides on its own whether to free;
     * after swigSetCMemOwn(false), delete() and the wrapper both skip the native delete.
     */
    public void swigSetCMemOwn(boolean own) {
        swigCMemOwn = own;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237319).a) {
            PlayerManagerModuleJNI.delete_ObjectLockedInfoCallback(cPtr);
        }
    }

    /**
     * Being static, it holds no reference to the outer callback, so it can still run after that
     * callback becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237313).a) {
                swigCMemOwn = cMemoryOwn;
                swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237314).a) {
                if (swigCPtr != 0) {
                    if (swigCMemOwn) {
                        // Flag and pointer are cleared on the first run, so a second run, for
                        // example delete() followed by the registered cleanup, frees nothing.
                        swigCMemOwn = false;
                        ObjectLockedInfoCallback.deleteInner(swigCPtr);
                    }
                    swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Ownership is dropped first, so the delete() that follows only sets the pointer to 0 and
     * leaves the native object alive.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237322).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Java stops owning, and the native side is told through change_ownership with false.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237326).a) {
            swigSetCMemOwn(false);
            PlayerManagerModuleJNI.ObjectLockedInfoCallback_change_ownership(this, swigCPtr, false);
        }
    }

    /**
     * Mirror of customReleaseOwnership: Java becomes the owner, and change_ownership is called
     * with true.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237321).a) {
            swigSetCMemOwn(true);
            PlayerManagerModuleJNI.ObjectLockedInfoCallback_change_ownership(this, swigCPtr, true);
        }
    }

    /**
     * The pointer view is created with false as its second argument, the same non-owning form this
     * class's constructor uses, so discarding the view does not free the object.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237320);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        long cPtr = getCPtr(this);
        return new SWIGTYPE_p_void(cPtr, false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237323);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Creates a new native object, owned through the two-argument constructor, then links it back
     * to this instance so native calls to onCallback can reach Java overrides.
     */
    public ObjectLockedInfoCallback() {
        this(PlayerManagerModuleJNI.new_ObjectLockedInfoCallback(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237324).a) {
            PlayerManagerModuleJNI.ObjectLockedInfoCallback_director_connect(this, swigCPtr, true, false);
        }
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 237325).a) {
            PlayerManagerModuleJNI.ObjectLockedInfoCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t.getCPtr(functor));
        }
    }

    /**
     * Passes swigCPtr and this to native code to build a functor around this callback; the
     * returned wrapper gets true as its second argument, and destroyFunctor frees such a functor
     * by its pointer.
     */
    public SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237315);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t) proxy.b;
            }
        }
        return new SWIGTYPE_p_std__functionT_void_fbool_std__vectorT_lvve__adapter__ObjectInfo_t_constF_t(PlayerManagerModuleJNI.ObjectLockedInfoCallback_createFunctor(swigCPtr, this), true);
    }

    public void onCallback(boolean isLocked, VectorOfObjectInfo objectInfo) {
        if (changeQuickRedirect == null || !PatchProxy.a(isLocked, objectInfo, this, changeQuickRedirect, false, 237316).a) {
            // Subclasses dispatch through the explicit native entry point
            if (getClass() == ObjectLockedInfoCallback.class) {
                // For a plain ObjectLockedInfoCallback, this calls the ordinary native entry; the
                // vector is passed both as its pointer and as the Java object.
                PlayerManagerModuleJNI.ObjectLockedInfoCallback_onCallback(swigCPtr, this, isLocked, VectorOfObjectInfo.pointerOf(objectInfo), objectInfo);
            } else {
                PlayerManagerModuleJNI.ObjectLockedInfoCallback_onCallbackSwigExplicitObjectLockedInfoCallback(swigCPtr, this, isLocked, VectorOfObjectInfo.pointerOf(objectInfo), objectInfo);
            }
        }
    }
}
