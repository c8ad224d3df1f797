/*
 * Exposes a native language-mode request, which carries a main language, a mode and a list of
 * languages, as a Java object whose getters and setters forward to the JNI module with this
 * proxy's native pointer. The proxy keeps two views of the same native object: the base class
 * holds the upcast pointer, and this class keeps the derived pointer plus an ownership flag. When
 * the proxy owns the object, a CustomCleanupWrapper registered with a cleaner frees it. delete(),
 * swigSetCMemOwn() and getCPtr() all read or update that wrapper, so the explicit and automatic
 * cleanup paths stay in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetLanguageModeAndLanguagesReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this proxy is responsible for freeing the derived native object; swigSetCMemOwn
     * keeps it equal to the wrapper's own flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public LVVEMultiLanguage getMain() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255521);
            if (proxy.a) {
                LVVEMultiLanguage lVVEMultiLanguage = (LVVEMultiLanguage) proxy.b;
                return lVVEMultiLanguage;
            }
        }
        // Reads the int held by the native struct and maps it through swigToEnum, which reverses
        // the swigValue() call made in setMain.
        LVVEMultiLanguage swigToEnum = LVVEMultiLanguage.swigToEnum(SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_main_get(this.swigCPtr, this));
        return swigToEnum;
    }

    public LVVEMultiLanguageMode getMode() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255524);
            if (proxy.a) {
                LVVEMultiLanguageMode lVVEMultiLanguageMode = (LVVEMultiLanguageMode) proxy.b;
                return lVVEMultiLanguageMode;
            }
        }
        LVVEMultiLanguageMode swigToEnum = LVVEMultiLanguageMode.swigToEnum(SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_mode_get(this.swigCPtr, this));
        return swigToEnum;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255516);
            if (proxy.a) {
                long j = proxy.h;
                return j;
            }
        }
        // Goes through getCPtr, so after delete() this reports 0 whether the pointer was owned or
        // borrowed.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255520).a) {
            return;
        }
        // Freeing goes through the wrapper so that its pointer is zeroed and the cleaner, which
        // still holds the wrapper, finds nothing to free later. The field is cleared even for a
        // borrowed pointer, and the base class then releases its own view.
        long j = this.swigCPtr;
        if (j != 0) {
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

    public static long getCPtr(SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct) {
        if (setLanguageModeAndLanguagesReqStruct == null) {
            return 0;
        }
        // An owned proxy answers from the wrapper, which is zeroed once it has freed the object; a
        // borrowed proxy answers from its own field; a null proxy gives 0.
        CustomCleanupWrapper customCleanupWrapper = setLanguageModeAndLanguagesReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            long j = customCleanupWrapper.swigCPtr;
            return j;
        }
        long j2 = setLanguageModeAndLanguagesReqStruct.swigCPtr;
        return j2;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 255515).a) {
            return;
        }
        SetLanguageModeAndLanguagesModuleJNI.delete_SetLanguageModeAndLanguagesReqStruct(j);
    }

    public VectorOfLVVEMultiLanguage getLanguages() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255518);
            if (proxy.a) {
                VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage = (VectorOfLVVEMultiLanguage) proxy.b;
                return vectorOfLVVEMultiLanguage;
            }
        }
        // The vector is wrapped with ownership false, so the returned object is a view that never
        // frees the native storage; a 0 address yields null.
        long SetLanguageModeAndLanguagesReqStruct_languages_get = SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_languages_get(this.swigCPtr, this);
        VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage2 = SetLanguageModeAndLanguagesReqStruct_languages_get == 0 ? null : new VectorOfLVVEMultiLanguage(SetLanguageModeAndLanguagesReqStruct_languages_get, false);
        return vectorOfLVVEMultiLanguage2;
    }

    public void setLanguages(VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage) {
        if (changeQuickRedirect != null && PatchProxy.a(vectorOfLVVEMultiLanguage, this, changeQuickRedirect, false, 255525).a) {
            return;
        }
        // Passes both the vector's native address from pointerOf and the vector proxy itself,
        // which keeps the proxy reachable during the call.
        SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_languages_set(this.swigCPtr, this, VectorOfLVVEMultiLanguage.pointerOf(vectorOfLVVEMultiLanguage), vectorOfLVVEMultiLanguage);
    }

    public void setMain(LVVEMultiLanguage lVVEMultiLanguage) {
        if (changeQuickRedirect != null && PatchProxy.a(lVVEMultiLanguage, this, changeQuickRedirect, false, 255522).a) {
            return;
        }
        // swigValue() is called on the argument before the native call, so a null language throws
        // NullPointerException.
        SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_main_set(this.swigCPtr, this, lVVEMultiLanguage.swigValue());
    }

    public void setMode(LVVEMultiLanguageMode lVVEMultiLanguageMode) {
        if (changeQuickRedirect != null && PatchProxy.a(lVVEMultiLanguageMode, this, changeQuickRedirect, false, 255519).a) {
            return;
        }
        SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_mode_set(this.swigCPtr, this, lVVEMultiLanguageMode.swigValue());
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 255517).a) {
            return;
        }
        // Updates this flag and the wrapper's flag together so that delete() and the cleaner
        // agree. Passing false stops both of them from freeing the object, and the base class is
        // updated last.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public SetLanguageModeAndLanguagesReqStruct() {
        this(SetLanguageModeAndLanguagesModuleJNI.new_SetLanguageModeAndLanguagesReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255523).a) {
        }
    }

    /**
     * Adopts j with ownership true, so this proxy frees it once it is deleted or becomes
     * unreachable.
     */
    public SetLanguageModeAndLanguagesReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 255514).a) {
        }
    }

    public SetLanguageModeAndLanguagesReqStruct(long j, boolean z) {
        // The base class gets the upcast pointer from the JNI module, while this class keeps j for
        // its own accessors and cleanup.
        super(SetLanguageModeAndLanguagesModuleJNI.SetLanguageModeAndLanguagesReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 255513).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // Only an owned pointer gets a cleaner; with z false, cleanupWrap stays null and getCPtr
        // falls back to swigCPtr.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            SetLanguageModeAndLanguagesModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255512).a) {
                return;
            }
            // Ownership is cleared before deleteInner and the pointer after it, so a second run
            // from delete() or the cleaner frees nothing. A pointer that is not owned is simply
            // forgotten.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetLanguageModeAndLanguagesReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 255511).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
