/*
 * Holds a pointer to a native RectF. When this object owns the memory, it hands a
 * CustomCleanupWrapper to AdapterParamModuleJNI.setupCleanup, and that wrapper frees the struct
 * through AdapterParamModuleJNI.delete_RectF. The class defines no delete(), so freeing goes only
 * through the wrapper's run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RectF {

	public static void deleteStruct(long cPtr) {
		if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 241234).a) {
			AdapterParamModuleJNI.delete_RectF(cPtr);
		}
	}

	/**
	 * Without ownership no wrapper is created, so this object never frees the pointer.
	 */
	public RectF(long cPtr, boolean cMemoryOwn) {
		if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241231).a) {
			this.cPtr = cPtr;
			this.cMemOwn = cMemoryOwn;
			if (cMemoryOwn) {
				CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
				this.cleanupWrapper = customCleanupWrapper;
				AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
			} else {
				this.cleanupWrapper = null;
			}
		}
	}

	public RectF() {
		this(AdapterParamModuleJNI.new_RectF__SWIG_4(), true);
		if (quickRedirect == null) {
			return;
		}
		PatchProxy.a(this, quickRedirect, false, 241244);
	}

	private static final class CustomCleanupWrapper implements Runnable {

		@Override
		public final void run() {
			// cMemOwn is cleared before delete_RectF and cPtr zeroed afterwards, so a second run
			// does nothing.
			if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241229).a) {
				long ptr = this.cPtr;
				if (ptr != 0) {
					if (this.cMemOwn) {
						this.cMemOwn = false;
						RectF.deleteStruct(ptr);
					}
					this.cPtr = 0;
				}
			}
		}

		public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
			if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241228).a) {
				this.cMemOwn = cMemoryOwn;
				this.cPtr = cPtr;
			}
		}

		public transient long cPtr;
		protected transient boolean cMemOwn;
		public static ChangeQuickRedirect quickRedirect;
	}

	/**
	 * Unlike the other two fields, this one is protected, so subclasses and package classes can
	 * read it.
	 */
	protected transient boolean cMemOwn;
	private transient CustomCleanupWrapper cleanupWrapper;
	private transient long cPtr;
	public static ChangeQuickRedirect quickRedirect;
}
