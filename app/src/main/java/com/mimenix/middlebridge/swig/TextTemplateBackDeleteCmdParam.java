/*
 * Wraps the native parameter for a text-template back-delete command, an ActionParam subclass, by
 * its raw pointer. When it owns the memory, the constructor registers a CustomCleanupWrapper
 * through TextTemplateBackDeleteCmdParamModuleJNI.createCleaner, so the native object is freed
 * once this object is unreachable. delete() can free it earlier by running the same wrapper. The
 * wrapper's zeroed pointer keeps the two paths from both deleting.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateBackDeleteCmdParam extends ActionParam {
	public static ChangeQuickRedirect changeQuickRedirect;
	private transient long nativePtr;

	public TextTemplateBackDeleteCmdParam(long cPtr, boolean cMemoryOwn) {
		// The upcast pointer goes to ActionParam, while this class keeps the original cPtr for its
		// own calls.
		super(TextTemplateBackDeleteCmdParamModuleJNI.TextTemplateBackDeleteCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265789).a) {
			return;
		}
		nativePtr = cPtr;
		// No wrapper is made for a borrowed pointer, so getCPtr then falls back to the nativePtr
		// field.
		if (cMemoryOwn){
			cleanupWrapper = new CustomCleanupWrapper(cPtr,cMemoryOwn);
			TextTemplateBackDeleteCmdParamModuleJNI.createCleaner(this,cleanupWrapper);
		}
	}

	/**
	 * Returns 0 for null. An owned object reports the wrapper's pointer, which becomes 0 once
	 * cleanup has run; a borrowed object reports nativePtr, which delete() sets to 0.
	 */
	public static long getCPtr(TextTemplateBackDeleteCmdParam obj) {
		if (obj == null) {
			return 0;
		}
		if (obj.cleanupWrapper != null) {
			return obj.cleanupWrapper.nativePtr;
		}
		return obj.nativePtr;
	}

	@Override
	public synchronized void delete() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265800).a) {
			return;
		}
		if (nativePtr != 0){
			// Only an owned pointer is freed, through the wrapper so that the Cleaner later sees
			// nativePtr 0 and skips it. A borrowed pointer is just forgotten.
			if (swigCMemOwn){
				swigCMemOwn = false;
				if (cleanupWrapper != null) {
					cleanupWrapper.run();
				}
			}
			nativePtr = 0;
		}
		super.delete();
	}

	public static void delete(long cPtr) {
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265792).a) {
			return;
		}
		TextTemplateBackDeleteCmdParamModuleJNI.delete_TextTemplateBackDeleteCmdParam(cPtr);
	}

	private transient CustomCleanupWrapper cleanupWrapper;
	/**
	 * Keeps a separate copy of the pointer and ownership flag, and no outer reference, so the
	 * Cleaner can free the native object after the wrapper is collected.
	 */
	private final static class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;
		protected transient boolean memOwn;
		public transient long nativePtr;

		public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
			if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265787).a) {
				return;
			}
			this.nativePtr = cPtr;
			this.memOwn = cMemoryOwn;
		}

		@Override
		final public void run() {
			if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265788).a) {
				return;
			}
			this.doCleanup();
		}

		private void doCleanup() {
			if (this.nativePtr != 0) {
				if (this.memOwn) {
					memOwn = false;
					TextTemplateBackDeleteCmdParam.delete(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}

	public TextTemplateBackDeleteCmdParam() {
		// Allocates a fresh native parameter and claims ownership, which registers the cleaner.
		this(TextTemplateBackDeleteCmdParamModuleJNI.new_TextTemplateBackDeleteCmdParam(),true);
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265804).a) {
			return;
		}
	}
}
