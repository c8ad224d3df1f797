/*
 * Declares native entry points for a request holding one boolean flag and for an empty response,
 * and loads "middle-bridge" at class initialization. Wrappers allocate structs through the new_
 * functions, pass the addresses to the upcast and enable functions, and free them through the
 * delete_ functions. registerCleaner ties that freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreCommitOptModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kSetPreCommitOpt_get();
    public final static native long new_SetPreCommitOptReqStruct();
    public final static native long SetPreCommitOptReqStruct_SWIGSmartPtrUpcast(long jarg1);
    /**
     * Writes the boolean straight into the native request at the given address; the Java proxy
     * travels alongside it.
     */
    public final static native void SetPreCommitOptReqStruct_enable_set(long jarg1, SetPreCommitOptReqStruct jarg1_, boolean jarg2);
    public final static native boolean SetPreCommitOptReqStruct_enable_get(long jarg1, SetPreCommitOptReqStruct jarg1_);
    public final static native void delete_SetPreCommitOptReqStruct(long jarg1);
    public final static native long new_SetPreCommitOptRespStruct();
    public final static native long SetPreCommitOptRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_SetPreCommitOptRespStruct(long jarg1);

    static {
    	ChangeQuickRedirect changeQuickRedirect = SetPreCommitOptModuleJNI.changeQuickRedirect;
		// Without a redirect the load always runs; a failed load is caught and ignored.
		if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257318).a){
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError e){
				
			}
		}
    }

    public SetPreCommitOptModuleJNI() {
    	ChangeQuickRedirect changeQuickRedirect = SetPreCommitOptModuleJNI.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257319).a){
			
		}
    }
    
    public static void registerCleaner(Object o, Runnable r) {
    	ChangeQuickRedirect changeQuickRedirect = SetPreCommitOptModuleJNI.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 257317).a){
			// r runs once o becomes phantom reachable.
			Cleaner.create(o, r);
		}
    }
}
