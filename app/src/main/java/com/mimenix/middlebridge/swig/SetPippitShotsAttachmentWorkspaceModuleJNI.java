/*
 * Declares the native entry points for one request/response pair and loads the shared
 * "middle-bridge" library when the class is first initialized. The request and response wrappers
 * work through these entry points. They call the new_ functions to allocate native structs and
 * pass the returned addresses to the upcast and field functions. They hand those addresses to the
 * delete_ functions when freeing, and use registerCleaner to tie that freeing to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPippitShotsAttachmentWorkspaceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kSetPippitShotsAttachmentWorkspace_get();
    public final static native long new_SetPippitShotsAttachmentWorkspaceReqStruct();
    /**
     * Converts a request address into the form the ReqStruct base constructor receives; the
     * wrapper keeps the unconverted address for its own field calls.
     */
    public final static native long SetPippitShotsAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native String SetPippitShotsAttachmentWorkspaceReqStruct_workspace_get(long jarg1, SetPippitShotsAttachmentWorkspaceReqStruct jarg1_);
    public final static native void SetPippitShotsAttachmentWorkspaceReqStruct_workspace_set(long jarg1, SetPippitShotsAttachmentWorkspaceReqStruct jarg1_, String jarg2);
    public final static native void delete_SetPippitShotsAttachmentWorkspaceReqStruct(long jarg1);
    public final static native long new_SetPippitShotsAttachmentWorkspaceRespStruct();
    public final static native long SetPippitShotsAttachmentWorkspaceRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public final static native void delete_SetPippitShotsAttachmentWorkspaceRespStruct(long jarg1);

    static {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceModuleJNI.changeQuickRedirect;
		// With no redirect installed the load always runs. A failed load is caught and ignored, so
		// class initialization still completes.
		if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257266).a){
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError e){
				
			}
		}
    }

    public SetPippitShotsAttachmentWorkspaceModuleJNI() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceModuleJNI.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257267).a){
			
		}
    }
    
    public static void registerCleaner(Object o, Runnable r) {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceModuleJNI.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(o, r, null, changeQuickRedirect, true, 257265).a){
			// Cleaner runs r once o becomes phantom reachable. r must not refer to o, or o could
			// never become unreachable.
			Cleaner.create(o, r);
		}
    }
}
