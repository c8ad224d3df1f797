/*
 * Wraps a native request struct and writes a JSON string into it; the nested info field is
 * reachable only through the module's native accessors. An owning wrapper registers a cleanup
 * runnable with the Cleaner, so the struct is freed once the wrapper is unreachable. delete() runs
 * that runnable early. The runnable zeroes its pointer after the first pass, so the struct is
 * freed only once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 *
 * 设置pippit shots信息
 *
 */
public class SetPippitShotsInfoReqStruct extends ReqStruct {
	public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unconverted native address, used for field writes and zeroed by delete().
     */
    private transient long nativePointer;
    /**
     * Ownership flag; the native struct is freed only while this is true, and delete() clears it
     * afterward.
     */
    private transient boolean cMemOwn;

    /**
     * Exists only for wrappers built owning their memory, and is shared with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    
    /**
     * JSON
     */
    public void setPippitShotsInfoJson(String value) {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 257304).a){
			// Sends the string to native memory at nativePointer, which is 0 once delete() has
			// run.
			SetPippitShotsInfoModuleJNI.SetPippitShotsInfoReqStruct_pippitShotsInfoJson_set(nativePointer, this, value);
		}
    }

    /**
     * Static nested, so it holds no link back to the request; that lets the request become
     * unreachable and the Cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;
        public transient long pointer;
        public CustomCleanupWrapper(long ptr, boolean cMemoryOwn) {
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257293).a){
				owned = cMemoryOwn;
	            pointer = ptr;
			}
        }

        @Override
        public final void run(){
        	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
			if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257294).a){
				// A zero pointer means the struct was already freed or released, so nothing
				// happens.
				if (pointer != 0) {
					// Clearing owned first and zeroing pointer after the delete blocks any second
					// free.
					if (owned) {
						owned = false;
						deleteNative(pointer);
					}
					pointer = 0;
				}
			}
        };
    }
        
    public SetPippitShotsInfoReqStruct(long ptr, boolean cMemoryOwn) {
		// The base constructor gets the upcast address, while ptr is kept for this class's own
		// calls.
		super(SetPippitShotsInfoModuleJNI.SetPippitShotsInfoReqStruct_SWIGSmartPtrUpcast(ptr), cMemoryOwn);
		ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(ptr, cMemoryOwn, this, changeQuickRedirect, false, 257296).a){
			this.nativePointer = ptr;
	        this.cMemOwn = cMemoryOwn;
	        // Example: (P, true) hands a wrapper for P to the Cleaner; (P, false) leaves
	        // cleanupWrapper null, and this class never frees P.
	        if (cMemOwn) {
	        	SetPippitShotsInfoModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(ptr, cMemoryOwn));
	        } else {
	            cleanupWrapper = null;
	        }
		}
    }

    @Override
    public long getObjPointer() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect != null){
			PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 257302);
			if(result.a){
				return result.h;
			}
		}
        // Unless a redirect supplies the value, the pointer comes from getCPointer.
        return getCPointer(this);
    }

    public static long getCPointer(SetPippitShotsInfoReqStruct obj) {
        // An owning wrapper at P reports P until delete() runs, then 0. A non-owning one reports
        // nativePointer, and null gives 0.
        return (obj == null) ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.nativePointer;
    }
    
    protected static void deleteNative(long pointer){
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 257300).a){
			SetPippitShotsInfoModuleJNI.delete_SetPippitShotsInfoReqStruct(pointer);
		}
    }

    @Override
    public synchronized void delete() {
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257297).a){
			// Calling delete() twice is harmless, because the second call sees nativePointer 0;
			// super.delete() runs both times.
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
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 257295).a){
			// Updating the wrapper's owned flag decides whether a later Cleaner run still frees
			// the struct. Turning ownership on here registers no new Cleaner.
			cMemOwn = cMemoryOwn;
			if (cleanupWrapper != null) 
				cleanupWrapper.owned = cMemoryOwn;
			super.swigSetCMemOwn(cMemoryOwn);
		}
    }

    public SetPippitShotsInfoReqStruct() {
    	// Allocates a new native request and owns it.
    	this(SetPippitShotsInfoModuleJNI.new_SetPippitShotsInfoReqStruct(), true);
    	ChangeQuickRedirect changeQuickRedirect = SetPippitShotsInfoReqStruct.changeQuickRedirect;
		if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257303).a){
			return;
		}
	}
}
