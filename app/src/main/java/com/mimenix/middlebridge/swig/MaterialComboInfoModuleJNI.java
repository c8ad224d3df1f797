/*
 * Declares the native functions behind MaterialComboInfo and loads "middle-bridge" the first time
 * the class is used; every call takes the node's native address followed by its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialComboInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MaterialComboInfoModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231396).a) {
        }
    }

    /**
     * Maps a combo-info address to its base-node address, the form that Node's constructor takes
     * in the other wrappers here.
     */
    public static final native long MaterialComboInfo_SWIGSmartPtrUpcast(long j);

    public static final native String MaterialComboInfo_getNodeName(long j, MaterialComboInfo materialComboInfo);

    /**
     * Returns a raw native address, not a Java object; the caller must wrap it before use.
     */
    public static final native long MaterialComboInfo_getTextTemplates(long j, MaterialComboInfo materialComboInfo);

    public static final native void MaterialComboInfo_resetIsDirty(long j, MaterialComboInfo materialComboInfo);

    /**
     * Takes six extra native addresses after the node address and its wrapper.
     */
    public static final native void MaterialComboInfo_restoreByDiff(long j, MaterialComboInfo materialComboInfo, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_MaterialComboInfo(long j);

    static {
        // A library load failure is swallowed here as in the other module classes, so it surfaces
        // on the first native call.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 231395).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
