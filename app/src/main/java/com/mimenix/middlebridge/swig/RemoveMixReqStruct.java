/*
 * Wraps a native RemoveMix request struct held as a raw address, and hands an upcast address to
 * the DraftReqStruct superclass. An owned instance registers one CustomCleanupWrapper with a
 * Cleaner, and delete() runs that same wrapper early. Because the wrapper zeroes its pointer after
 * the first release, the struct is freed at most once, whichever path comes first. Each method
 * first offers the call to changeQuickRedirect and skips its own body when the result's a flag is
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveMixReqStruct extends DraftReqStruct {
	public static ChangeQuickRedirect changeQuickRedirect;
	public transient volatile Object robustFieldMap;
	private transient RemoveMixReqStruct.CustomCleanupWrapper cleanupWrap;
	/**
	 * Address of the derived native struct; the superclass keeps the upcast address instead.
	 */
	private transient long swigCPtr;

	private transient boolean swigCMemOwnDerived;

	// Releases the native struct at most once, and only if it is owned
	private static final class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect cleanupRedirect;
		public transient long pointer;
		protected transient boolean ownsMemory;

		public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
			if (cleanupRedirect != null
					&& PatchProxy.a(pointer, ownsMemory, this, cleanupRedirect, false, 244160).a) {
				return;
			}
			this.ownsMemory = ownsMemory;
			this.pointer = pointer;
		}

		@Override
		public final void run() {
			if ((cleanupRedirect == null || !PatchProxy.a(this, cleanupRedirect, false, 244161).a)
					&& this.pointer != 0) {
				if (this.ownsMemory) {
					this.ownsMemory = false;
					RemoveMixReqStruct.deleteInner(this.pointer);
				}
				this.pointer = 0;
			}
		}
	}

	public RemoveMixReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
		// super() must run first, so the base part is built from the upcast address before the
		// redirect check; if intercepted, the fields here stay 0, false and null.
		super(RemoveMixModuleJNI.RemoveMixReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
		if (changeQuickRedirect == null || !PatchProxy
				.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244163).a) {
			this.swigCMemOwnDerived = swigCMemOwnDerived;
			this.swigCPtr = swigCPtr;
			if (swigCMemOwnDerived) {
				RemoveMixModuleJNI.registerCleaner(this,
						this.cleanupWrap = new RemoveMixReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
			} else {
				this.cleanupWrap = null;
			}
		}
	}

	@Override
	public synchronized void delete() {
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244166).a) {
			if (this.swigCPtr != 0) {
				if (this.swigCMemOwnDerived) {
					// Running the shared wrapper frees the struct and zeroes its pointer, so the
					// Cleaner's later run finds 0 and does nothing.
					RemoveMixReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
					if (customCleanupWrapper != null) {
						customCleanupWrapper.run();
					}
					this.swigCMemOwnDerived = false;
				}
				this.swigCPtr = 0;
			}
			// Reached even on a repeated delete(), so the base class always gets to release its
			// own part.
			super.delete();
		}
	}

	public static long getCPtr(RemoveMixReqStruct removeMixReqStruct) {
		long cPtr;
		if (removeMixReqStruct == null) {
			cPtr = 0;
		} else {
			CustomCleanupWrapper customCleanupWrapper = removeMixReqStruct.cleanupWrap;
			// Example: an owned struct at address p yields p until delete(), then 0; an unowned
			// one has no wrapper and yields swigCPtr.
			cPtr = customCleanupWrapper != null ? customCleanupWrapper.pointer : removeMixReqStruct.swigCPtr;
		}
		return cPtr;
	}

	@Override
	public void swigSetCMemOwn(boolean ownsMemory) {
		if (changeQuickRedirect == null
				|| !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 244162).a) {
			this.swigCMemOwnDerived = ownsMemory;
			RemoveMixReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
			if (customCleanupWrapper != null) {
				// Keeps the Cleaner in step: after swigSetCMemOwn(false), a later run only zeroes
				// the pointer without freeing.
				customCleanupWrapper.ownsMemory = ownsMemory;
			}
			super.swigSetCMemOwn(ownsMemory);
		}
	}

	public static void deleteInner(long cPtr) {
		if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244168).a) {
			RemoveMixModuleJNI.delete_RemoveMixReqStruct(cPtr);
		}
	}

	public RemoveMixReqStruct(long cPtr) {
		// Takes ownership, so delete() or the Cleaner frees this address.
		this(cPtr, true);
		if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 244167).a) {
		}
	}

	@Override
	public long getObjPointer() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244169);
			if (proxy.a) {
				return proxy.h;
			}
		}
		return getCPtr(this);
	}

	public RemoveMixReqStruct() {
		// Allocates a fresh native struct and owns it.
		this(RemoveMixModuleJNI.new_RemoveMixReqStruct(), true);
		if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244170).a) {
		}
	}

	public void setParams(SegmentIdParam segmentIdParam) {
		if (changeQuickRedirect == null
				|| !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 244165).a) {
			RemoveMixModuleJNI.RemoveMixReqStruct_params_set(this.swigCPtr, this,
					SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
		}
	}

	public SegmentIdParam getParams() {
		SegmentIdParam segmentIdParam;
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244164);
			if (proxy.a) {
				return (SegmentIdParam) proxy.b;
			}
		}
		long RemoveMixReqStruct_params_get = RemoveMixModuleJNI.RemoveMixReqStruct_params_get(this.swigCPtr, this);
		if (RemoveMixReqStruct_params_get == 0) {
			segmentIdParam = null;
		} else {
			// Passes false as the ownership flag, so the new wrapper does not take ownership of
			// the params memory.
			segmentIdParam = new SegmentIdParam(RemoveMixReqStruct_params_get, false);
		}
		return segmentIdParam;
	}
}
