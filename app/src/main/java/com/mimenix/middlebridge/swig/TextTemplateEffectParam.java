/*
 * Wraps the native parameter for a text-template effect, an ActionParam subclass, by its raw
 * pointer. An owned pointer gets a CustomCleanupWrapper, which is handed with this object to
 * TextTemplateEffectParamModuleJNI.registerCleaner. delete() runs that wrapper directly, and the
 * wrapper's one-shot doCleanup calls the static delete to free the native object. Unlike the
 * sibling parameter classes, no getCPtr accessor is declared here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateEffectParam extends ActionParam {
	public static ChangeQuickRedirect changeQuickRedirect;
	private transient long nativePtr;

	public TextTemplateEffectParam(long cPtr, boolean cMemoryOwn) {
		super(TextTemplateEffectParamModuleJNI.TextTemplateEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265859).a) {
			return;
		}
		nativePtr = cPtr;
		// Ownership decides whether a wrapper exists at all; without one, delete() only zeroes the
		// field.
		if (cMemoryOwn){
			cleanupWrapper = new CustomCleanupWrapper(cPtr,cMemoryOwn);
			TextTemplateEffectParamModuleJNI.registerCleaner(this,cleanupWrapper);
		}
	}

	@Override
	public synchronized void delete() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265879).a) {
			return;
		}
		if (nativePtr != 0){
			// The inherited ownership flag is cleared before the wrapper frees memory, so a second
			// delete() on this instance cannot free it again.
			if (swigCMemOwn){
				swigCMemOwn = false;
				if (cleanupWrapper != null) {
					cleanupWrapper.run();
				}
			}
			nativePtr = 0;
		}
		// ActionParam's own teardown runs on every call, including after the pointer was already
		// zeroed.
		super.delete();
	}

	public static void delete(long cPtr) {
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265847).a) {
			return;
		}
		TextTemplateEffectParamModuleJNI.delete_TextTemplateEffectParam(cPtr);
	}

	private transient CustomCleanupWrapper cleanupWrapper;
	private final static class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;
		protected transient boolean memOwn;
		public transient long nativePtr;

		public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
			if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265841).a) {
				return;
			}
			this.nativePtr = cPtr;
			this.memOwn = cMemoryOwn;
		}

		@Override
		final public void run() {
			if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265842).a) {
				return;
			}
			this.doCleanup();
		}

		private void doCleanup() {
			// A zero pointer means cleanup already happened or nothing was wrapped; a borrowed
			// pointer is zeroed without being deleted.
			if (this.nativePtr != 0) {
				if (this.memOwn) {
					memOwn = false;
					TextTemplateEffectParam.delete(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}

	public TextTemplateEffectParam() {
		// Allocates a new native effect parameter and takes ownership, so a cleanup wrapper is
		// created and registered.
		this(TextTemplateEffectParamModuleJNI.new_TextTemplateEffectParam(),true);
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265886).a) {
			return;
		}
	}
}
