/*
 * Wraps a native response struct with no fields of its own and controls when it is freed. An
 * owning wrapper registers a cleanup runnable with the Cleaner, so the native struct is deleted
 * once the wrapper becomes unreachable. Calling delete() runs that same runnable early. The
 * runnable zeroes its pointer after the first pass, so the struct is never deleted twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 *
 * 设置pippit shots附件的工程
 *
 */
public class SetPippitShotsAttachmentWorkspaceRespStruct extends RespStruct {
	public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw response address, kept apart from the upcast one the base class holds; delete() zeroes
     * it.
     */
    private transient long nativePointer;
    private transient boolean cMemOwn;

    /**
     * Set only for owning wrappers; because the Cleaner and delete() share this one object, both
     * paths go through the same guarded run().
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    
    /**
     * Static nested, so the Cleaner's hold on it does not keep the response wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;
        public transient long pointer;
        public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257279).a){
				owned = cMemoryOwn;
	            pointer = ptr;
			}
        }

        @Override
        public final void run(){
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257280).a){
				// owned is cleared before the native delete and pointer is zeroed after it, so
				// later runs do nothing.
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
        
    public SetPippitShotsAttachmentWorkspaceRespStruct(long ptr, boolean cMemoryOwn) {
		// The base class gets the upcast address; ptr is kept separately for deleteNative.
		super(SetPippitShotsAttachmentWorkspaceModuleJNI.SetPippitShotsAttachmentWorkspaceRespStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
		ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257282).a){
			this.nativePointer = ptr;
	        this.cMemOwn = cMemoryOwn;
	        // Only owning wrappers register with the Cleaner; with false, this class never frees
	        // the native struct.
	        if (cMemOwn) {
	        	SetPippitShotsAttachmentWorkspaceModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(ptr, cMemoryOwn));
	        } else {
	            cleanupWrapper = null;
	        }
		}
    }

    protected static void deleteNative(long pointer){
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 257285).a){
			SetPippitShotsAttachmentWorkspaceModuleJNI.delete_SetPippitShotsAttachmentWorkspaceRespStruct(pointer);
		}
    }

    @Override
    public synchronized void delete() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257283).a){
			// Freeing happens only when ownership was held and a wrapper exists. super.delete()
			// still runs on every call.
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

    public SetPippitShotsAttachmentWorkspaceRespStruct(long ptr) {
    	// Adopts an existing native response by address and takes ownership, so the struct is
    	// freed along with this wrapper.
    	this(ptr, true);
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.changeQuickRedirect;
		if(changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 257284).a){
			return;
		}
	}

    public SetPippitShotsAttachmentWorkspaceRespStruct() {
    	// Allocates a new native response and owns it from the start.
    	this(SetPippitShotsAttachmentWorkspaceModuleJNI.new_SetPippitShotsAttachmentWorkspaceRespStruct(), true);
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsAttachmentWorkspaceRespStruct.changeQuickRedirect;
		if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257287).a){
			return;
		}
	}
}
