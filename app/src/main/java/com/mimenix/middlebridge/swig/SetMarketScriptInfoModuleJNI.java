/*
 * Declares the native functions for a market-script-info request struct and its response struct,
 * together with a getter for a name constant, and loads the middle-bridge library when the class
 * initializes. The request struct carries a JSON string and an AttachmentTemplateMarketScriptInfo
 * passed by address. registerCleaner ties a runnable to an object's collection, and every
 * Java-bodied member first lets changeQuickRedirect take the call through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMarketScriptInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_SetMarketScriptInfoReqStruct();
    /**
     * marketingScriptJson is a string; each accessor takes the request struct's native address and
     * its SetMarketScriptInfoReqStruct wrapper, and the setter takes the value last.
     */
    public final static native String SetMarketScriptInfoReqStruct_marketingScriptJson_get(long j, SetMarketScriptInfoReqStruct setMarketScriptInfoReqStruct);
    public final static native void SetMarketScriptInfoReqStruct_marketingScriptJson_set(long j, SetMarketScriptInfoReqStruct setMarketScriptInfoReqStruct, String str);
    /**
     * info is exchanged by address: the getter returns one, and the setter takes an
     * AttachmentTemplateMarketScriptInfo's address together with that object.
     */
    public final static native long SetMarketScriptInfoReqStruct_info_get(long j, SetMarketScriptInfoReqStruct setMarketScriptInfoReqStruct);
    public final static native void SetMarketScriptInfoReqStruct_info_set(long j, SetMarketScriptInfoReqStruct setMarketScriptInfoReqStruct, long j2, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);
    public final static native long SetMarketScriptInfoReqStruct_SWIGSmartPtrUpcast(long j);
    public final static native void delete_SetMarketScriptInfoReqStruct(long j);
    public final static native long new_SetMarketScriptInfoRespStruct();
    public final static native void delete_SetMarketScriptInfoRespStruct(long j);
    public final static native long SetMarketScriptInfoRespStruct_SWIGSmartPtrUpcast(long j);
    public final static native String kSetMarketScriptInfo_get();

    public static void registerCleaner(Object ob, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ob, runnable, null, changeQuickRedirect2, true, 255964).a) {
            // Cleaner.create runs the runnable after ob becomes phantom-reachable, so the runnable
            // must not reference ob.
            Cleaner.create(ob, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 255965).a) {
            try {
                // A load failure is caught, so initialization still succeeds; the natives then
                // throw UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetMarketScriptInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255966).a) {
        }
    }
}
