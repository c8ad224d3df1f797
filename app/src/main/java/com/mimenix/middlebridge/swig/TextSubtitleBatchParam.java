/*
 * Wraps a native subtitle batch parameter, an ActionParam subclass, by its raw pointer. Owned
 * instances hand a CustomCleanupWrapper to TextSubtitleBatchParamModuleJNI.createCleaner, so a
 * sun.misc.Cleaner frees the native object once this wrapper becomes unreachable. An explicit
 * delete() runs the same wrapper first. Both paths end in the wrapper's one-shot doCleanup and the
 * static delete, so the pointer is freed once, whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextSubtitleBatchParam extends ActionParam {
	public static ChangeQuickRedirect changeQuickRedirect;
	private transient long nativePtr;

	public TextSubtitleBatchParam(long cPtr, boolean cMemoryOwn) {
		// The base class is given the pointer returned by the native upcast rather than cPtr
		// itself, with the same ownership flag.
		super(TextSubtitleBatchParamModuleJNI.TextSubtitleBatchParam_SWIGUpcast(cPtr), cMemoryOwn, false);
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265775).a) {
			return;
		}
		nativePtr = cPtr;
		if (cMemoryOwn){
			cleanupWrapper = new CustomCleanupWrapper(cPtr,cMemoryOwn);
			TextSubtitleBatchParamModuleJNI.createCleaner(this,cleanupWrapper);
		}
	}

	/**
	 * A null object maps to 0. For an owned object the wrapper's pointer is returned, and
	 * doCleanup zeroes it, so after delete() or a cleaner run this yields 0 instead of a freed
	 * address.
	 */
	public static long getCPtr(TextSubtitleBatchParam obj) {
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
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265776).a) {
			return;
		}
		if (nativePtr != 0){
			// Ownership is dropped before the wrapper runs. The wrapper then zeroes its own
			// pointer, so a later run of the same wrapper by the Cleaner finds 0 and frees
			// nothing.
			if (swigCMemOwn){
				swigCMemOwn = false;
				if (cleanupWrapper != null) {
					cleanupWrapper.run();
				}
			}
			nativePtr = 0;
		}
		// Base-class teardown runs after the subclass pointer is cleared, whether or not this
		// instance owned the memory.
		super.delete();
	}

	public static void delete(long cPtr) {
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265780).a) {
			return;
		}
		TextSubtitleBatchParamModuleJNI.delete_TextSubtitleBatchParam(cPtr);
	}

	private transient CustomCleanupWrapper cleanupWrapper;
	/**
	 * Static nested so the cleanup runnable holds no reference to the wrapped object; such a
	 * reference would keep that object reachable, and the Cleaner would never fire.
	 */
	private final static class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;
		protected transient boolean memOwn;
		public transient long nativePtr;

		public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
			if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265773).a) {
				return;
			}
			this.nativePtr = cPtr;
			this.memOwn = cMemoryOwn;
		}

		@Override
		final public void run() {
			if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265774).a) {
				return;
			}
			this.doCleanup();
		}

		private void doCleanup() {
			if (this.nativePtr != 0) {
				if (this.memOwn) {
					memOwn = false;
					TextSubtitleBatchParam.delete(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}

	public TextSubtitleBatchParam() {
		this(TextSubtitleBatchParamModuleJNI.new_TextSubtitleBatchParam(),true);
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265783).a) {
			return;
		}
	}
}
