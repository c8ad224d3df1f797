/*
 * Wraps the native parameter for a text-template clear-selected command, an ActionParam subclass,
 * by its raw pointer. An owned pointer is tied to a sun.misc.Cleaner through
 * TextTemplateClearSelectedCmdParamModuleJNI.createCleaner using a CustomCleanupWrapper. An
 * explicit delete() runs that wrapper directly. Because doCleanup zeroes its pointer and flag, the
 * native object is deleted once even if both delete() and the Cleaner run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateClearSelectedCmdParam extends ActionParam {
	public static ChangeQuickRedirect changeQuickRedirect;
	private transient long nativePtr;

	public TextTemplateClearSelectedCmdParam(long cPtr, boolean cMemoryOwn) {
		// ActionParam gets the upcast base pointer; the third argument is passed as false.
		super(TextTemplateClearSelectedCmdParamModuleJNI.TextTemplateClearSelectedCmdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265810).a) {
			return;
		}
		nativePtr = cPtr;
		if (cMemoryOwn){
			cleanupWrapper = new CustomCleanupWrapper(cPtr,cMemoryOwn);
			TextTemplateClearSelectedCmdParamModuleJNI.createCleaner(this,cleanupWrapper);
		}
	}

	/**
	 * Null yields 0. For example, with an owned pointer p, this returns p before delete() and 0
	 * after it, because the wrapper's copy was zeroed.
	 */
	public static long getCPtr(TextTemplateClearSelectedCmdParam obj) {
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
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265818).a) {
			return;
		}
		// A pointer already zeroed skips straight to the base-class delete, so repeated calls free
		// nothing twice.
		if (nativePtr != 0){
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
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265812).a) {
			return;
		}
		TextTemplateClearSelectedCmdParamModuleJNI.delete_TextTemplateClearSelectedCmdParam(cPtr);
	}

	private transient CustomCleanupWrapper cleanupWrapper;
	/**
	 * The runnable is static so it never pins the outer object; its memOwn and nativePtr are this
	 * copy's own, changed only by doCleanup.
	 */
	private final static class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;
		protected transient boolean memOwn;
		public transient long nativePtr;

		public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
			if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265808).a) {
				return;
			}
			this.nativePtr = cPtr;
			this.memOwn = cMemoryOwn;
		}

		@Override
		final public void run() {
			if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265809).a) {
				return;
			}
			this.doCleanup();
		}

		private void doCleanup() {
			if (this.nativePtr != 0) {
				if (this.memOwn) {
					memOwn = false;
					TextTemplateClearSelectedCmdParam.delete(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}

	public TextTemplateClearSelectedCmdParam() {
		// Creates a new native parameter owned by this instance, so a cleaner is registered for
		// it.
		this(TextTemplateClearSelectedCmdParamModuleJNI.new_TextTemplateClearSelectedCmdParam(),true);
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265822).a) {
			return;
		}
	}
}
