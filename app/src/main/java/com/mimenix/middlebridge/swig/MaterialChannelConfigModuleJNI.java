/*
 * Declares the static JNI entry points for a channel-config material and loads the middle-bridge
 * library in the static initializer, so calling any of these native methods first triggers that
 * load. The getters and restoreByDiff receive both the raw pointer and the Java wrapper, while
 * SWIGSmartPtrUpcast and delete_MaterialChannelConfig take only the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialChannelConfigModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MaterialChannelConfig_SWIGSmartPtrUpcast(long ptr);

    public static final native int MaterialChannelConfig_getAudioChannelMapping(long ptr, MaterialChannelConfig self);

    public static final native boolean MaterialChannelConfig_getIsConfigOpen(long ptr, MaterialChannelConfig self);

    public static final native String MaterialChannelConfig_getNodeName(long ptr, MaterialChannelConfig self);

    /**
     * The six diff values cross the boundary as plain longs; nothing on the Java side checks them.
     */
    public static final native void MaterialChannelConfig_restoreByDiff(long ptr, MaterialChannelConfig self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_MaterialChannelConfig(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MaterialChannelConfigModuleJNI.changeQuickRedirect;
        // The library load is bypassed only when a redirect is installed and PatchProxy reports a
        // as true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 231249).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Every member is static, so an instance holds no state; the constructor does nothing beyond
     * the redirect check.
     */
    public MaterialChannelConfigModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MaterialChannelConfigModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 231250).a) {
        }
    }
}
