/*
 * Declares the native calls for the empty figure removal module. They create and delete its
 * request and response structs, get and set the request's params, upcast both struct pointers for
 * their base classes, and read a module constant string. The middle-bridge library is loaded once
 * when the class initializes. registerCleaner lets wrapper classes attach a cleanup Runnable
 * through Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveEmptyFigureModuleJNI
{
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public RemoveEmptyFigureModuleJNI() {
        if (RemoveEmptyFigureModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, RemoveEmptyFigureModuleJNI.changeQuickRedirect, false, 243839).a) {
            return;
        }
    }
    
    public static void registerCleaner(final Object o, final Runnable runnable) {
        if (RemoveEmptyFigureModuleJNI.changeQuickRedirect == null || !PatchProxy.a(o, runnable, (Object)null, RemoveEmptyFigureModuleJNI.changeQuickRedirect, true, 243837).a) {
            // The Cleaner keeps the runnable until the object is phantom reachable and then runs
            // it once.
            Cleaner.create(o, runnable);
        }
    }
    
    public static final native void delete_RemoveEmptyFigureReqStruct(final long p0);
    
    public static final native void delete_RemoveEmptyFigureRespStruct(final long p0);
    
    public static final native String kRemoveEmptyFigure_get();
    
    public static final native long new_RemoveEmptyFigureReqStruct();
    
    public static final native long new_RemoveEmptyFigureRespStruct();
    
    /**
     * The setter takes the params both as a raw pointer and as its Java object, after the
     * request's own pointer and object.
     */
    public static final native void RemoveEmptyFigureReqStruct_params_set(final long p0, final RemoveEmptyFigureReqStruct p1, final long p2, final RemoveEmptyFigureParams p3);
    
    /**
     * Returns the params as a raw pointer for the caller to wrap.
     */
    public static final native long RemoveEmptyFigureReqStruct_params_get(final long p0, final RemoveEmptyFigureReqStruct p1);
    
    /**
     * Both upcasts take a derived struct pointer and return the pointer handed to that struct's
     * base class.
     */
    public static final native long RemoveEmptyFigureReqStruct_SWIGSmartPtrUpcast(final long p0);
    
    public static final native long RemoveEmptyFigureRespStruct_SWIGSmartPtrUpcast(final long p0);
    
    static {
        if (RemoveEmptyFigureModuleJNI.changeQuickRedirect == null || !PatchProxy.a((Object)null, RemoveEmptyFigureModuleJNI.changeQuickRedirect, true, 243838).a) {
            try {
                // Any UnsatisfiedLinkError is caught, so a load failure does not stop class
                // initialisation.
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
        }
    }
}
