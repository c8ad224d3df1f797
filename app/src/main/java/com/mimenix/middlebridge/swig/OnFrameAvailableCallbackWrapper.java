/*
 * Java side of a native frame-available callback object. The no-argument constructor allocates the
 * native object, owns it and connects it back to this Java instance with director_connect. When
 * owning, a CustomCleanupWrapper is passed with the object to FrameReaderModuleJNI.setupCleanup,
 * and delete() or the wrapper frees the native object at most once. The Java ownership flag and
 * the wrapper's copy are changed together by swigSetCMemOwn. The custom ownership methods also
 * report the change to native code through change_ownership. createFunctor and destroyFunctor make
 * and release a native functor bound to this object, and onFrameAvailable forwards a frame to
 * native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnFrameAvailableCallbackWrapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when built without ownership; getCPtr then falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public OnFrameAvailableCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237526).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                FrameReaderModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested so it keeps no reference to the outer wrapper. run() clears its flag before
     * deleteInner and zeroes the pointer afterwards, so repeated runs free the native object only
     * once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237524).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237525).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        OnFrameAvailableCallbackWrapper.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Null gives 0; when a wrapper exists its pointer wins, so a freed object reads 0.
     */
    public static long getCPtr(OnFrameAvailableCallbackWrapper obj) {
        long cPtr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * The outer flag is cleared before run(), but run() checks the wrapper's own flag, so the
     * native object is still freed when the wrapper owns it. With the outer flag false, only the
     * pointer is zeroed.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237528).a) {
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

    /**
     * Unlike the other methods, this one has no redirect check.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237529).a) {
            FrameReaderModuleJNI.delete_OnFrameAvailableCallbackWrapper(cPtr);
        }
    }

    /**
     * Ownership is dropped first, so the following delete() only zeroes swigCPtr. Because the
     * wrapper's flag is now false, the cleanup run will not free the native object either.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237534).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Changes the Java-side flags and then tells native code, passing the raw swigCPtr rather than
     * getCPtr.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237537).a) {
            swigSetCMemOwn(false);
            FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * A wrapper exists only if the object was built owning, so taking ownership here registers no
     * new cleanup.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237533).a) {
            swigSetCMemOwn(true);
            FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * The view is non-owning (false), so discarding it never frees this object.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 237530);
            if (proxy.a) {
                return (SWIGTYPE_p_void) proxy.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 237535);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * After this(...) has allocated the object and taken ownership, director_connect ties it to
     * this Java instance.
     */
    public OnFrameAvailableCallbackWrapper() {
        this(FrameReaderModuleJNI.new_OnFrameAvailableCallbackWrapper(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237536).a) {
            FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t createFunctor() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 237527);
            if (proxy.a) {
                return (SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t) proxy.b;
            }
        }
        // The returned handle owns the functor (true); destroyFunctor releases a functor through
        // its pointer.
        return new SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t(FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_createFunctor(this.swigCPtr, this), true);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t p) {
        if (changeQuickRedirect == null || !PatchProxy.a(p, null, changeQuickRedirect, true, 237531).a) {
            FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_bool_fvoid_p_unsigned_char_p_unsigned_int_unsigned_int_long_longF_t.getCPtr(p));
        }
    }

    public boolean onFrameAvailable(SWIGTYPE_p_void data, SWIGTYPE_p_unsigned_char frame, long width, long height, long timestamp) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{data, frame, new Long(width), new Long(height), new Long(timestamp)}, this, patchRedirect, false, 237532);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // On an exact instance the plain native entry is used. For a subclass, the SwigExplicit
        // variant is used, so a subclass calling super reaches the native implementation instead
        // of being routed back into its own override.
        return getClass() == OnFrameAvailableCallbackWrapper.class ? FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_onFrameAvailable(this.swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), SWIGTYPE_p_unsigned_char.getCPtr(frame), width, height, timestamp) : FrameReaderModuleJNI.OnFrameAvailableCallbackWrapper_onFrameAvailableSwigExplicitOnFrameAvailableCallbackWrapper(this.swigCPtr, this, SWIGTYPE_p_void.getCPtr(data), SWIGTYPE_p_unsigned_char.getCPtr(frame), width, height, timestamp);
    }
}
