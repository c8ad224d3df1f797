/*
 * Declares the native entry points for the search-trend command. The request exposes an embedded
 * AttachmentSearchTrend struct and a searchTrendJson string. The request and response structs can
 * be created, deleted and upcast to their base types, and the command's name constant can be read.
 * The static block loads the middle-bridge library first and swallows a link failure.
 * registerCleaner lets the struct wrappers tie native deletion to the garbage collector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetSearchTrendModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the native address of the embedded info struct, not a copy in Java.
     */
    public static final native long SetSearchTrendReqStruct_info_get(long cPtr, SetSearchTrendReqStruct setSearchTrendReqStruct);

    /**
     * The setter takes the info struct both as a raw pointer and as its Java wrapper, which keeps
     * that wrapper alive during the call.
     */
    public static final native void SetSearchTrendReqStruct_info_set(long cPtr, SetSearchTrendReqStruct setSearchTrendReqStruct, long infoCPtr, AttachmentSearchTrend attachmentSearchTrend);

    public static final native String SetSearchTrendReqStruct_searchTrendJson_get(long cPtr, SetSearchTrendReqStruct setSearchTrendReqStruct);

    public static final native void SetSearchTrendReqStruct_searchTrendJson_set(long cPtr, SetSearchTrendReqStruct setSearchTrendReqStruct, String str);

    public static final native long SetSearchTrendReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetSearchTrendReqStruct(long cPtr);

    public static final native void delete_SetSearchTrendRespStruct(long cPtr);

    public static final native String kSetSearchTrend_get();

    public static final native long new_SetSearchTrendReqStruct();

    public static final native long new_SetSearchTrendRespStruct();

    public static final native long SetSearchTrendRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 258001).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 258000).a) {
            // The runnable runs on the Cleaner's thread after obj becomes phantom reachable, not
            // on the thread that created obj.
            Cleaner.create(obj, runnable);
        }
    }

    public SetSearchTrendModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 258002).a) {
        }
    }
}
