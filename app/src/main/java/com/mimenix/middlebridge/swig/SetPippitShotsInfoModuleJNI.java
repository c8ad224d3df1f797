/*
 * Declares the native entry points for the shots-info request and response and loads
 * "middle-bridge" at class initialization. The request carries two fields: a nested info struct,
 * exchanged by address, and a JSON string. Both wrappers use this class to allocate structs,
 * convert addresses for their base classes and free structs. registerCleaner lets them tie that
 * freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPippitShotsInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kSetPippitShotsInfo_get();
    public final static native long new_SetPippitShotsInfoReqStruct();
    public final static native long SetPippitShotsInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);
    /**
     * Takes both the info struct's address and its Java proxy, alongside the request's own address
     * and proxy.
     */
    public final static native void SetPippitShotsInfoReqStruct_info_set(long jarg1, SetPippitShotsInfoReqStruct jarg1_, long jarg2, AttachmentPippitShotsInfo jarg2_);
    /**
     * Returns the nested info's raw address, not a Java object.
     */
    public final static native long SetPippitShotsInfoReqStruct_info_get(long jarg1, SetPippitShotsInfoReqStruct jarg1_);
    public final static native void SetPippitShotsInfoReqStruct_pippitShotsInfoJson_set(long jarg1, SetPippitShotsInfoReqStruct jarg1_, String jarg2);
    public final static native String SetPippitShotsInfoReqStruct_pippitShotsInfoJson_get(long jarg1, SetPippitShotsInfoReqStruct jarg1_);
    public final static native void delete_SetPippitShotsInfoReqStruct(long jarg1);
    public final static native long new_SetPippitShotsInfoRespStruct();
    public final static native long SetPippitShotsInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_SetPippitShotsInfoRespStruct(long jarg1);

    static {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoModuleJNI.changeQuickRedirect;
		// Without a redirect the load always runs; a failed load is caught, so class
		// initialization still completes.
		if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257291).a){
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError e){
				
			}
		}
    }

    public SetPippitShotsInfoModuleJNI() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoModuleJNI.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257292).a){
			
		}
    }
    
    public static void registerCleaner(Object o, Runnable r) {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoModuleJNI.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 257290).a){
			// r runs once o becomes phantom reachable, and only if r does not itself keep o
			// reachable.
			Cleaner.create(o, r);
		}
    }
}
