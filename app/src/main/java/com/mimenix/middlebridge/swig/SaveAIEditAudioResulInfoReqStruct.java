/*
 * Java wrapper for a native request struct with one string field, audioInfo, read and written
 * through JNI accessors that use this object's own pointer. Construction either allocates a new
 * struct or wraps a given pointer, and passes the upcast pointer to DraftReqStruct. When owning,
 * it attaches a cleanup wrapper registered with a Cleaner. The struct is then freed exactly once:
 * by delete(), or by the cleaner after the object is unreachable, whichever happens first.
 * swigSetCMemOwn moves ownership in this class, the wrapper and the base class together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveAIEditAudioResulInfoReqStruct extends DraftReqStruct {
    /**
     * Static hook checked at the start of each method except getCPtr: when it is non-null and
     * PatchProxy.a returns a result whose a field is true, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owning instances; getCPtr reads its pointer, and the Cleaner runs it.
     */
    private transient SaveAIEditAudioResulInfoReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer as received by the constructor, before the upcast; setAudioInfo and getAudioInfo
     * pass it as is, and delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for this class, kept separate from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;

    // Frees the native struct at most once, either from delete() or from the registered cleaner.
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Holds the pointer and flag only, not the outer object, so the Cleaner's referent can
         * still become unreachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250299).a) {
                return;
            }
            // Zero means freed already or never set, so calling again is harmless.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // Clearing the flag before freeing makes delete() followed by the cleaner free
                    // the struct only once.
                    this.swigCMemOwn = false;
                    deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long __cPtr, boolean __cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(__cPtr, __cMemoryOwn, this, changeQuickRedirect, false, 250298).a) {
                return;
            }
            this.swigCMemOwn = __cMemoryOwn;
            this.swigCPtr = __cPtr;
        }
    }

    public SaveAIEditAudioResulInfoReqStruct() {
        // The new struct is owned, so the delegated constructor registers a cleaner.
        this(SaveAIEditAudioResulInfoModuleJNI.new_SaveAIEditAudioResulInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250308).a) {
            return;
        }
    }

    public String getAudioInfo() {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250303);
            if (proxy.a) {
                return (String)proxy.b;
            }
        }
        // The native side reads the field from swigCPtr; after delete() that pointer is 0.
        return SaveAIEditAudioResulInfoModuleJNI.SaveAIEditAudioResulInfoReqStruct_audioInfo_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 250307);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Resolves through getCPtr, so an owned object reports 0 once its wrapper has run.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250304).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            // Only an owned struct is freed; after swigSetCMemOwn(false) the native memory is left
            // alone here.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper wrapper = this.cleanupWrap;
                if (wrapper != null) {
                    // Running the wrapper directly zeroes its pointer and flag, so the cleaner's
                    // later run does nothing.
                    wrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }

        // DraftReqStruct then handles its own copy of the upcast pointer.
        super.delete();
    }

    public static long getCPtr(SaveAIEditAudioResulInfoReqStruct __obj) {
        // An owned struct at pointer P reports P until the wrapper runs, then 0. An unowned one
        // reports swigCPtr. Null gives 0.
        return __obj == null ? 0L : (__obj.cleanupWrap != null ? __obj.cleanupWrap.swigCPtr : __obj.swigCPtr);
    }

    public static void deleteInner(long __cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__cPtr, null, changeQuickRedirect, true, 250306).a) {
            return;
        }
        SaveAIEditAudioResulInfoModuleJNI.delete_SaveAIEditAudioResulInfoReqStruct(__cPtr);
    }

    public void setAudioInfo(String value) {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 250302).a) {
            return;
        }
        // The value is passed to the native setter together with this object, which stays
        // reachable during the call.
        SaveAIEditAudioResulInfoModuleJNI.SaveAIEditAudioResulInfoReqStruct_audioInfo_set(this.swigCPtr, this, value);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 250300).a) {
            return;
        }
        // Setting the wrapper's flag as well stops the cleaner from freeing memory that has been
        // handed to another owner. An instance built without ownership has no wrapper, so only the
        // flags change.
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null) {
            wrapper.swigCMemOwn = own;
        }

        super.swigSetCMemOwn(own);
    }

    public SaveAIEditAudioResulInfoReqStruct(long pointer) {
        // Wrapping a pointer this way takes ownership, so this object frees it later and the
        // caller must not.
        this(pointer, true);
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, this, changeQuickRedirect, false, 250305).a) {
            return;
        }
    }

    public SaveAIEditAudioResulInfoReqStruct(long __cPtr, boolean __cMemoryOwn) {
        // The upcast pointer goes to the base class first; this class stores the original pointer
        // after the hook check.
        super(SaveAIEditAudioResulInfoModuleJNI.SaveAIEditAudioResulInfoReqStruct_SWIGSmartPtrUpcast(__cPtr), __cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SaveAIEditAudioResulInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(__cPtr, __cMemoryOwn, this, changeQuickRedirect, false, 250301).a) {
            return;
        }
        this.swigCPtr = __cPtr;
        this.swigCMemOwnDerived = __cMemoryOwn;
        // With ownership, the cleaner is registered right away. Without it, cleanupWrap stays null
        // and getCPtr uses swigCPtr.
        if (__cMemoryOwn) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
            this.cleanupWrap = wrapper;
            SaveAIEditAudioResulInfoModuleJNI.registerCleaner(this, wrapper);
        } else {
            this.cleanupWrap = null;
        }

    }
}
