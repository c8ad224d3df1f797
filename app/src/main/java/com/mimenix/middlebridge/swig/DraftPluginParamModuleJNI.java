/*
 * Declares the native entry points for DraftPluginParam: creation and deletion, a getter and
 * setter for its plugin_id string, and the upcast whose result DraftPluginParam's constructor
 * hands to ActionParam. The static block loads middle-bridge on class initialisation.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftPluginParamModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public DraftPluginParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209297).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209296).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209295).a) {
            // DraftPluginParam registers its cleanup runnable here when it owns the native object.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long DraftPluginParam_SWIGUpcast(long cPtr);

    public static final native String DraftPluginParam_plugin_id_get(long cPtr, DraftPluginParam draftPluginParam);

    public static final native void DraftPluginParam_plugin_id_set(long cPtr, DraftPluginParam draftPluginParam, String value);

    /**
     * Reached through DraftPluginParam.deleteNative, from either the cleaner or an explicit
     * delete().
     */
    public static final native void delete_DraftPluginParam(long cPtr);

    public static final native long new_DraftPluginParam();
}
