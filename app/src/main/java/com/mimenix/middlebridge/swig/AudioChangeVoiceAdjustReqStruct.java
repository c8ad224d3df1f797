/*
 * Wraps a native adjust-voice request object for Java. It holds the native pointer, exposes the
 * object's params field through getParams and setParams, and ties the native object's lifetime to
 * the Java object. An object built as owner hands a CustomCleanupWrapper to a cleaner, so the
 * native object is freed once this object becomes unreachable. delete() frees it sooner through
 * the same wrapper, and both paths then see a zero pointer. swigSetCMemOwn moves ownership by
 * updating the wrapper's flag, which decides whether either path frees anything. Most methods
 * first offer the call to the static patch redirect and skip their own body when it reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioChangeVoiceAdjustReqStruct extends DraftReqStruct {
    /**
     * Null unless a patch is installed; while it is null, every guarded body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag for swigCPtr kept at this level. delete() runs the wrapper only while it is
     * true, and swigSetCMemOwn mirrors it into the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer to the native object as this derived type. The base class receives the upcast
     * pointer instead, so the two values may differ.
     */
    private transient long swigCPtr;
    /**
     * Non-null only for objects built as owners. It is the Runnable handed to the cleaner, so it
     * must hold no reference back to this object, or the object could never become unreachable.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native object at most once, either from delete() or from the registered cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (!(redirect != null && PatchProxy.a(this, redirect, false, 196656).a) && this.nativePtr != 0) {
                // The flag is cleared before deleting, so a second run (delete() and then the
                // cleaner) cannot free the same pointer twice. A non-owning wrapper only forgets
                // the pointer.
                if (this.ownsNative) {
                    this.ownsNative = false;
                    AudioChangeVoiceAdjustReqStruct.deleteInner(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 196655).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Returns the live pointer through getCPtr. For an owned object built with pointer P, this is
     * P until delete() runs the wrapper, and 0 after that. A patch redirect that handles the call
     * supplies the value instead.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 196663);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public AudioChangeVoiceAdjustReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted to its own type, while this class keeps the
        // raw cPtr below. cMemoryOwn goes to both, so each level tracks its own ownership.
        super(AudioChangeVoiceAdjustModuleJNI.AudioChangeVoiceAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 196658).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owner registers a cleaner. A borrowed pointer (cMemoryOwn false) gets no
            // wrapper and is never freed by this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AudioChangeVoiceAdjustModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // getCPtr then falls back to swigCPtr, which delete() sets to 0.
            this.cleanupWrap = null;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(AudioChangeVoiceAdjustReqStruct audioChangeVoiceAdjustReqStruct) {
        // A null wrapper maps to pointer 0.
        if (audioChangeVoiceAdjustReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioChangeVoiceAdjustReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : audioChangeVoiceAdjustReqStruct.swigCPtr;
    }

    /**
     * Frees the native object without any check. In this class it is reached through the wrapper's
     * run(), which tests the ownership flag and a non-zero pointer first.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 196662).a) {
            AudioChangeVoiceAdjustModuleJNI.delete_AudioChangeVoiceAdjustReqStruct(cPtr);
        }
    }

    /**
     * Synchronized, so two delete() calls on one object cannot both pass the non-zero check. The
     * wrapper runs only when this level owns the memory, and swigCPtr is zeroed either way before
     * super.delete() runs.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 196660).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived && (customCleanupWrapper = this.cleanupWrap) != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Copies the flag into the wrapper so that the cleaner honours it. Passing false to an object
     * built as owner stops both the cleaner and delete() from freeing the native object. An object
     * built without ownership has no wrapper, so passing true changes only the flags.
     */
    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 196657).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public AudioChangeVoiceAdjustReqStruct() {
        // Allocates a fresh native object and takes ownership of it.
        this(AudioChangeVoiceAdjustModuleJNI.new_AudioChangeVoiceAdjustReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 196664).a) {
        }
    }

    public AudioChangeVoiceAdjustReqStruct(long cPtr) {
        // Takes ownership of an existing pointer. It is freed when this object is deleted or
        // collected, so it must not be freed elsewhere.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 196661).a) {
        }
    }

    public AudioChangeVoiceAdjustParams getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 196665);
            if (dispatch.a) {
                return (AudioChangeVoiceAdjustParams) dispatch.b;
            }
        }
        // Uses swigCPtr directly rather than getCPtr; after delete() that value is 0.
        long paramsPtr = AudioChangeVoiceAdjustModuleJNI.AudioChangeVoiceAdjustReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The params wrapper is non-owning, so dropping or deleting it never frees the native
        // params object.
        return new AudioChangeVoiceAdjustParams(paramsPtr, false);
    }

    public void setParams(AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(audioChangeVoiceAdjustParams, this, redirect, false, 196659).a) {
            // A null argument is sent as pointer 0 by getCPtr. Each Java object travels alongside
            // its pointer, as the native signature takes both.
            AudioChangeVoiceAdjustModuleJNI.AudioChangeVoiceAdjustReqStruct_params_set(this.swigCPtr, this, AudioChangeVoiceAdjustParams.getCPtr(audioChangeVoiceAdjustParams), audioChangeVoiceAdjustParams);
        }
    }
}
