/*
 * Wraps a native response struct that has no fields of its own and controls when it is freed. An
 * owning wrapper registers a cleanup runnable with the Cleaner, so the native struct is deleted
 * once the wrapper becomes unreachable. delete() runs that runnable sooner. The runnable zeroes
 * its pointer after the first pass, so the struct is deleted at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 *
 * 设置pippit shots信息
 *
 */
public class SetPippitShotsInfoRespStruct extends RespStruct {
	public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw response address, separate from the upcast one given to the base class; delete() zeroes
     * it.
     */
    private transient long nativePointer;
    private transient boolean cMemOwn;

    /**
     * Present only when the wrapper owns its memory; delete() and the Cleaner both go through it.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    
    /**
     * Static nested, so the Cleaner's hold on it does not keep the response reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;
        public transient long pointer;
        public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257306).a){
				owned = cMemoryOwn;
	            pointer = ptr;
			}
        }

        @Override
        public final void run(){
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257307).a){
				// Once pointer is 0, every later run skips the native delete.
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
        
    public SetPippitShotsInfoRespStruct(long ptr, boolean cMemoryOwn) {
		// The upcast address goes to the base class; ptr is kept for deleteNative.
		super(SetPippitShotsInfoModuleJNI.SetPippitShotsInfoRespStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
		ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257309).a){
			this.nativePointer = ptr;
	        this.cMemOwn = cMemoryOwn;
	        // Only owning wrappers register with the Cleaner; with false, this class never frees
	        // the struct.
	        if (cMemOwn) {
	        	SetPippitShotsInfoModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(ptr, cMemoryOwn));
	        } else {
	            cleanupWrapper = null;
	        }
		}
    }

    protected static void deleteNative(long pointer){
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 257312).a){
			SetPippitShotsInfoModuleJNI.delete_SetPippitShotsInfoRespStruct(pointer);
		}
    }

    @Override
    public synchronized void delete() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257310).a){
			// Frees only when ownership was held; super.delete() still runs on every call.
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

    public SetPippitShotsInfoRespStruct(long ptr) {
    	// Adopts an existing native response and owns it.
    	this(ptr, true);
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.changeQuickRedirect;
		if(changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 257311).a){
			return;
		}
	}

    public SetPippitShotsInfoRespStruct() {
    	// Allocates a new native response and owns it from the start.
    	this(SetPippitShotsInfoModuleJNI.new_SetPippitShotsInfoRespStruct(), true);
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoRespStruct.changeQuickRedirect;
		if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257314).a){
			return;
		}
	}
}
