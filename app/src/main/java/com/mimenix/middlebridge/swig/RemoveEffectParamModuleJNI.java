/*
 * Holds the native bindings for RemoveEffectParam. They cover allocation, release, the pointer
 * upcast used for its ActionParam base, and get/set pairs for an int effect index and a String
 * segment id. The middle-bridge library is loaded in the static block, and registerCleaner ties a
 * Runnable to an object's collection through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveEffectParamModuleJNI
{
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public RemoveEffectParamModuleJNI() {
        if (RemoveEffectParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, RemoveEffectParamModuleJNI.changeQuickRedirect, false, 243834).a) {
            return;
        }
    }
    
    public static void registerCleaner(final Object o, final Runnable runnable) {
        if (RemoveEffectParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a(o, runnable, (Object)null, RemoveEffectParamModuleJNI.changeQuickRedirect, true, 243832).a) {
            // The runnable runs once, after o becomes phantom reachable.
            Cleaner.create(o, runnable);
        }
    }
    
    public static final native void delete_RemoveEffectParam(final long p0);
    
    /**
     * Accessors take the param's pointer and Java object. Getters return the value directly with
     * no pointer to wrap, and setters return nothing.
     */
    public static final native int RemoveEffectParam_effect_index_get(final long p0, final RemoveEffectParam p1);
    
    public static final native void RemoveEffectParam_effect_index_set(final long p0, final RemoveEffectParam p1, final int p2);
    
    public static final native String RemoveEffectParam_seg_id_get(final long p0, final RemoveEffectParam p1);
    
    public static final native void RemoveEffectParam_seg_id_set(final long p0, final RemoveEffectParam p1, final String p2);
    
    public static final native long RemoveEffectParam_SWIGUpcast(final long p0);
    
    public static final native long new_RemoveEffectParam();
    
    static {
        // Load errors are swallowed, so class initialisation succeeds even when the library cannot
        // be loaded.
        if (RemoveEffectParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a((Object)null, RemoveEffectParamModuleJNI.changeQuickRedirect, true, 243833).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
        }
    }
}
