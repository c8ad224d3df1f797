/*
 * Declares the native entry points for the segment plugin-info command. The request holds an
 * embedded AttachmentPluginInfo struct and a segmentID string. Request and response structs can be
 * allocated, freed and upcast to their bases, and the command's name constant can be read. Loading
 * the middle-bridge library in the static block comes before any native method is used; an
 * UnsatisfiedLinkError there is caught and ignored, so failures surface at the first native call.
 * registerCleaner attaches a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSegmentPluginInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Yields the address of the plugin info inside the native request rather than a separate
     * object.
     */
    public static final native long SetSegmentPluginInfoReqStruct_pluginInfo_get(long cPtr, SetSegmentPluginInfoReqStruct setSegmentPluginInfoReqStruct);

    /**
     * The plugin info is passed as both a raw pointer and its Java wrapper, which keeps the
     * wrapper reachable while native code uses the pointer.
     */
    public static final native void SetSegmentPluginInfoReqStruct_pluginInfo_set(long cPtr, SetSegmentPluginInfoReqStruct setSegmentPluginInfoReqStruct, long pluginInfoCPtr, AttachmentPluginInfo attachmentPluginInfo);

    /**
     * The segmentID is carried across as a Java String in both directions.
     */
    public static final native String SetSegmentPluginInfoReqStruct_segmentID_get(long cPtr, SetSegmentPluginInfoReqStruct setSegmentPluginInfoReqStruct);

    public static final native void SetSegmentPluginInfoReqStruct_segmentID_set(long cPtr, SetSegmentPluginInfoReqStruct setSegmentPluginInfoReqStruct, String str);

    public static final native long SetSegmentPluginInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetSegmentPluginInfoReqStruct(long cPtr);

    public static final native void delete_SetSegmentPluginInfoRespStruct(long cPtr);

    public static final native String kSetSegmentPluginInfo_get();

    public static final native long new_SetSegmentPluginInfoReqStruct();

    public static final native long new_SetSegmentPluginInfoRespStruct();

    public static final native long SetSegmentPluginInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 258028).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 258027).a) {
            // Cleaner.create invokes the runnable at most once, after obj is only phantom
            // reachable.
            Cleaner.create(obj, runnable);
        }
    }

    public SetSegmentPluginInfoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258029).a) {
        }
    }
}
