/*
 * Declares the native entry points that create, upcast, read, write and destroy the
 * remove-script-video-part request and response structs, all backed by the middle-bridge library.
 * The struct classes pass their stored native pointers to these statics. They use registerCleaner
 * to tie the freeing of owned native memory to their own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveScriptVideoPartModuleJNI
{
    static
    {
        // The library loads in the static initializer, so it is present before any native method
        // here first runs, unless the patch hook intercepts. A load failure is swallowed, so it
        // surfaces later as an UnsatisfiedLinkError from the first native call.
        if (RemoveScriptVideoPartModuleJNI.patchRedirect == null || !PatchProxy.a(null, RemoveScriptVideoPartModuleJNI.patchRedirect, true, 244401).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long RemoveScriptVideoPartReqStruct_SWIGSmartPtrUpcast(long cPtr);
    /**
     * Field accessors take both the raw pointer and the Java object that holds it.
     */
    public static final native String RemoveScriptVideoPartReqStruct_part_id_get(long cPtr, RemoveScriptVideoPartReqStruct obj);
    public static final native void RemoveScriptVideoPartReqStruct_part_id_set(long cPtr, RemoveScriptVideoPartReqStruct obj, String value);
    public static final native void delete_RemoveScriptVideoPartReqStruct(long cPtr);
    public static final native long new_RemoveScriptVideoPartReqStruct();
    public static final native long RemoveScriptVideoPartRespStruct_SWIGSmartPtrUpcast(long cPtr);
    public static final native boolean RemoveScriptVideoPartRespStruct_succeeded_get(long cPtr, RemoveScriptVideoPartRespStruct obj);
    public static final native void RemoveScriptVideoPartRespStruct_succeeded_set(long cPtr, RemoveScriptVideoPartRespStruct obj, boolean value);
    public static final native void delete_RemoveScriptVideoPartRespStruct(long cPtr);
    public static final native long new_RemoveScriptVideoPartRespStruct();
    public static final native String kRemoveScriptVideoPart_get();

    public RemoveScriptVideoPartModuleJNI()
    {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 244402).a)
            return;
    }

    // Runs the cleanup action once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup)
    {
        if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 244400).a)
            return;
        // The cleanup must not reference owner, or owner never becomes unreachable and the action
        // never runs. The struct classes pass a static nested wrapper for this reason.
        Cleaner.create(owner, cleanup);
    }

    public static ChangeQuickRedirect patchRedirect;

}
