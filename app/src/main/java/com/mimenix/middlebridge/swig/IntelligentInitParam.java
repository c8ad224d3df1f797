/*
 * Wraps a native parameter object that is held as a long pointer, and exposes its material_id and
 * platform_support strings through native accessors in TemplateIntelligentDefineModuleJNI. The
 * no-argument constructor allocates the native object and takes ownership of it. The two-argument
 * constructor adopts an existing pointer and, when it owns that pointer, registers a
 * CustomCleanupWrapper with a Cleaner so the memory is freed after this object becomes
 * unreachable. delete() frees early through the same wrapper, and both paths zero the pointer they
 * freed, so a second pass finds 0 and deletes nothing. Every method first offers the call to the
 * static changeQuickRedirect hook through PatchProxy.a and skips its own body when the returned
 * result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IntelligentInitParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while this Java object must free the native object. delete() checks this flag before
     * running the wrapper and clears it first.
     */
    private transient boolean swigCMemOwn;
    /**
     * Address of the native object as a long, where 0 means none or already deleted. The accessors
     * pass it straight to native code.
     */
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when the object was constructed with ownership. It keeps its own copy of the
     * pointer and the flag, so the Cleaner can free the memory without reaching back to this
     * object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Adopts cPtr. For example, (p, true) creates and registers a wrapper that will delete p,
     * while (p, false) leaves p for whoever owns it to free.
     */
    public IntelligentInitParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224886).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                TemplateIntelligentDefineModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Synchronized so that two callers cannot both see a nonzero, owned pointer. Clearing
     * ownership before running the wrapper, and zeroing swigCPtr afterward, makes a repeat call do
     * nothing. The wrapper's own zeroed pointer then stops the later Cleaner run from deleting
     * again. Without a wrapper, this method only clears the pointer.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224889).a) {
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
     * A null argument gives 0. When a wrapper exists, its pointer is read instead of the field, so
     * after delete() or a cleanup run this returns 0.
     */
    public static long getCPtr(IntelligentInitParam intelligentInitParam) {
        if (intelligentInitParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = intelligentInitParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : intelligentInitParam.swigCPtr;
    }

    /**
     * Copies the flag into the wrapper, because the wrapper's copy decides whether run() calls
     * deleteInner. After passing false, neither delete() nor the Cleaner frees the memory.
     */
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
    }

    /**
     * Static, so it holds no reference to the enclosing object. Such a reference would keep that
     * object reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224884).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224885).a) {
                long cPtr = this.swigCPtr;
                // Frees the memory only when it both holds a pointer and owns it, then zeroes the
                // pointer so that a second run, from delete() or from the Cleaner, does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        IntelligentInitParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Static and takes only the pointer, so the wrapper can call it without the outer object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224890).a) {
            TemplateIntelligentDefineModuleJNI.delete_IntelligentInitParam(cPtr);
        }
    }

    public IntelligentInitParam() {
        // Allocates a fresh native object and adopts it with ownership true, so it is freed by
        // delete() or by the Cleaner.
        this(TemplateIntelligentDefineModuleJNI.new_IntelligentInitParam(), true);
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224894).a) {
            return;
        }
    }

    /**
     * Builds a view over the same pointer with false as its ownership argument, matching this
     * class's own constructor convention. When the hook handles the call, the result's b value is
     * returned instead.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return new SWIGTYPE_p_void(getCPtr(this), false);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 224891);
        if (dispatch.a) {
            return (SWIGTYPE_p_void) dispatch.b;
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Gives the same value as getCPtr(this), unless the hook's result supplies its h value
     * instead.
     */
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 224893);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public void setMaterial_id(String str) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 224887).a) {
            // Writes str into the native field through the swigCPtr field, and passes this object
            // along with it.
            TemplateIntelligentDefineModuleJNI.IntelligentInitParam_material_id_set(this.swigCPtr, this, str);
        }
    }

    public String getMaterial_id() {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            // Reads the native string. When the hook handles the call, its b value is cast and
            // returned.
            return TemplateIntelligentDefineModuleJNI.IntelligentInitParam_material_id_get(this.swigCPtr, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 224892);
        if (dispatch.a) {
            return (String) dispatch.b;
        }
        return TemplateIntelligentDefineModuleJNI.IntelligentInitParam_material_id_get(this.swigCPtr, this);
    }

    public void setPlatform_support(String str) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 224895).a) {
            TemplateIntelligentDefineModuleJNI.IntelligentInitParam_platform_support_set(this.swigCPtr, this, str);
        }
    }

    public String getPlatform_support() {
        ChangeQuickRedirect changeQuickRedirect = IntelligentInitParam.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            // Same pattern as getMaterial_id, applied to the platform_support field.
            return TemplateIntelligentDefineModuleJNI.IntelligentInitParam_platform_support_get(this.swigCPtr, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 224888);
        if (dispatch.a) {
            return (String) dispatch.b;
        }
        return TemplateIntelligentDefineModuleJNI.IntelligentInitParam_platform_support_get(this.swigCPtr, this);
    }
}
