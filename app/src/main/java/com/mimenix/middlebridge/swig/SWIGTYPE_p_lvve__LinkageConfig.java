/*
 * Represents a native object on the Java side by its address alone, kept as a long. The static
 * getCPtr reads that address for both instance methods: getObjPointer returns its value and
 * getVoidPointer repackages it as an untyped pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_lvve__LinkageConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    public SWIGTYPE_p_lvve__LinkageConfig(long cPtr, boolean memoryOwn) {
        // When a patch is installed and handles construction, the method returns early, leaving
        // the address at 0.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249506).a) {
            return;
        }
        this.swigCPtr = cPtr;
    }

    public SWIGTYPE_p_lvve__LinkageConfig() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249508).a) {
            return;
        }
    }

    public static long getCPtr(SWIGTYPE_p_lvve__LinkageConfig config) {
        // Example: a null config yields 0L, while one built from cPtr yields that cPtr.
        return config == null ? 0L : config.swigCPtr;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // A handled patch supplies the returned address instead of the stored one.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249509);
            if (proxy.a) {
                long longValue = proxy.h;
                return longValue;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 249507);
            if (proxy.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) proxy.b;
                return patchedPointer;
            }
        }
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }
}
