/*
 * Java-side handle for a native switch-language request, layered on DraftReqStruct, whose one
 * field, the language, is read and written through native accessors. An owning instance registers
 * a static CustomCleanupWrapper with a Cleaner, and explicit delete() runs that same wrapper.
 * Whichever of the two comes second finds a zero pointer and frees nothing. The language accessors
 * use the raw pointer field directly and convert between the native int and LVVEMultiLanguage.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SwitchLanguageReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            // Ownership is cleared before the delete and the pointer zeroed after, so a later call
            // from the Cleaner or from delete() does nothing. A wrapper built with ownership false
            // only forgets the pointer.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263488).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SwitchLanguageReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 263487).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Example: an owning instance built from pointer p returns p until delete() runs the wrapper,
     * then returns 0. A non-owning instance has no wrapper and returns its own field, which
     * delete() also zeroes.
     */
    public static long getCPtr(SwitchLanguageReqStruct switchLanguageReqStruct) {
        if (switchLanguageReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = switchLanguageReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : switchLanguageReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 263493).a) {
            SwitchLanguageModuleJNI.delete_SwitchLanguageReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 263489).a) {
            this.swigCMemOwnDerived = swigCMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    public SwitchLanguageReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // The base class receives the pointer returned by the upcast call for the same native
        // object, while this class keeps the original pointer for its own accessors and for
        // freeing.
        super(SwitchLanguageModuleJNI.SwitchLanguageReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 263490).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwn;
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                SwitchLanguageModuleJNI.createCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * The single-argument form always takes ownership of the given pointer.
     */
    public SwitchLanguageReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 263492).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263495);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SwitchLanguageReqStruct() {
        this(SwitchLanguageModuleJNI.new_SwitchLanguageReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263496).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 263491).a) {
            // Frees only when this class owns the struct, then clears its flag and pointer before
            // letting the base class run its own delete().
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
            super.delete();
        }
    }

    public LVVEMultiLanguage getLanguage() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 263494);
            if (proxy.a) {
                return (LVVEMultiLanguage) proxy.b;
            }
        }
        // swigToEnum turns the native int back into an LVVEMultiLanguage. The object is passed
        // along with its pointer, so it stays referenced during the call.
        return LVVEMultiLanguage.swigToEnum(SwitchLanguageModuleJNI.SwitchLanguageReqStruct_language_get(this.swigCPtr, this));
    }

    public void setLanguage(LVVEMultiLanguage language) {
        if (changeQuickRedirect == null || !PatchProxy.a(language, this, changeQuickRedirect, false, 263497).a) {
            // swigValue() supplies the int that is stored natively. A null language throws
            // NullPointerException here, before any native call.
            SwitchLanguageModuleJNI.SwitchLanguageReqStruct_language_set(this.swigCPtr, this, language.swigValue());
        }
    }
}
