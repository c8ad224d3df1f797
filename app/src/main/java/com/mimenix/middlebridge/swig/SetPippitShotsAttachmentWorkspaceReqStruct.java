/*
 * Wraps a native request struct that holds a workspace string, and manages when that struct is
 * freed. An owning wrapper hands a cleanup runnable to the Cleaner, so the struct is deleted once
 * the wrapper becomes unreachable. delete() runs the same runnable right away. The runnable clears
 * its own state after the first pass, so the native delete happens at most once, whichever path
 * comes first. Field writes go straight to native memory through the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 *
 * 设置pippit shots附件的工程
 *
 */
public class SetPippitShotsAttachmentWorkspaceReqStruct extends ReqStruct {
	public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw native address, passed unconverted to the field setter and zeroed by delete().
     */
    private transient long nativePointer;
    /**
     * True while this wrapper is responsible for freeing the struct; delete() clears it after
     * freeing.
     */
    private transient boolean cMemOwn;

    /**
     * Non-null only when the wrapper was built owning its memory; getCPointer then reports this
     * object's pointer instead of nativePointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    
    /**
     * 工程
     */
    public void setWorkspace(String value) {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 257274).a){
			// Writes into native memory at nativePointer, which is 0 after delete().
			SetPippitShotsAttachmentWorkspaceModuleJNI.SetPippitShotsAttachmentWorkspaceReqStruct_workspace_set(nativePointer, this, value);
		}
    }

    /**
     * Static nested, so it holds no reference to the outer wrapper; otherwise the Cleaner holding
     * it would keep the wrapper reachable and it would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;
        public transient long pointer;
        public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257268).a){
				owned = cMemoryOwn;
	            pointer = ptr;
			}
        }

        @Override
        public final void run(){
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257269).a){
				// Clearing owned before deleting and zeroing pointer afterwards makes any second
				// run, from delete() or the Cleaner, a no-op.
				if (pointer != 0) {
					if (owned) {
						owned = false;
						deleteNative(pointer);
					}
					pointer = 0;
				}
			}
        };
    }
        
    public SetPippitShotsAttachmentWorkspaceReqStruct(long ptr, boolean cMemoryOwn) {
		// The base class receives the upcast address, while this class keeps ptr itself.
		super(SetPippitShotsAttachmentWorkspaceModuleJNI.SetPippitShotsAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
		ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257271).a){
			this.nativePointer = ptr;
	        this.cMemOwn = cMemoryOwn;
	        // Example: (P, true) registers a wrapper for P, which the Cleaner frees later unless
	        // delete() freed it first; (P, false) registers nothing, and this class never frees P.
	        if (cMemOwn) {
	        	SetPippitShotsAttachmentWorkspaceModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(ptr, cMemoryOwn));
	        } else {
	            cleanupWrapper = null;
	        }
		}
    }

    @Override
    public long getObjPointer() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect != null){
			PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 257277);
			if(result.a){
				return result.h;
			}
		}
        // Unless a redirect supplies the value, the pointer comes from getCPointer.
        return getCPointer(this);
    }

    public static long getCPointer(SetPippitShotsAttachmentWorkspaceReqStruct obj) {
        // Example: an owning wrapper at P reports P, then 0 after delete(), because run() zeroed
        // the wrapper's pointer. A non-owning one reports nativePointer, which delete() also
        // zeroes. A null argument gives 0.
        return (obj == null) ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }
    
    protected static void deleteNative(long pointer){
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 257275).a){
			SetPippitShotsAttachmentWorkspaceModuleJNI.delete_SetPippitShotsAttachmentWorkspaceReqStruct(pointer);
		}
    }

    @Override
    public synchronized void delete() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257272).a){
			// Running the wrapper frees the struct now, so the Cleaner's later run finds pointer 0
			// and skips. super.delete() is reached on every call, even when nothing is left to
			// free.
			if (nativePointer != 0) {
				if (cMemOwn) {
					if (cleanupWrapper != null) 
						cleanupWrapper.run();
					cMemOwn = false;
				}
				nativePointer = 0;
			}
			super.delete();
		}
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 257270).a){
			// Keeps the wrapper's flag in step, so the Cleaner frees only while ownership is held.
			// Turning ownership on for a wrapper built without it registers no Cleaner.
			cMemOwn = cMemoryOwn;
			if (cleanupWrapper != null) 
				cleanupWrapper.owned = cMemoryOwn;
			super.swigSetCMemOwn(cMemoryOwn);
		}
    }

    public SetPippitShotsAttachmentWorkspaceReqStruct() {
    	// Allocates a fresh native struct and takes ownership of it, so either the Cleaner or
    	// delete() frees it.
    	this(SetPippitShotsAttachmentWorkspaceModuleJNI.new_SetPippitShotsAttachmentWorkspaceReqStruct(), true);
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceReqStruct.changeQuickRedirect;
		if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257278).a){
			return;
		}
	}
}
