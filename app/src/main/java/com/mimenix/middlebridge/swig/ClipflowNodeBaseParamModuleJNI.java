/*
 * Declares the native allocator and deallocator for ClipflowNodeBaseParam and a helper that hands
 * a cleanup task to sun.misc.Cleaner; ClipflowNodeBaseParam uses all three to create, watch and
 * free its owned struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ClipflowNodeBaseParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void delete_ClipflowNodeBaseParam(long ptr);

    public static final native long new_ClipflowNodeBaseParam();

    public ClipflowNodeBaseParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202357).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 202356).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
