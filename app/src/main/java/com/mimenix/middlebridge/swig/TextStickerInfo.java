/*
 * Wraps a native text sticker info record that is held as a raw pointer, either adopted from an
 * existing pointer or freshly allocated through AdapterParamModuleJNI. When the Java object owns
 * the native memory, the constructor builds a CustomCleanupWrapper over the pointer and hands it,
 * with this object, to AdapterParamModuleJNI.setupCleanup. The wrapper's run frees the memory
 * through the static delete at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextStickerInfo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private transient long nativePtr;
	protected transient boolean memOwn;

	public TextStickerInfo(long cPtr, boolean cMemoryOwn) {
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265664).a) {
			return;
		}
		memOwn = cMemoryOwn;
		nativePtr = cPtr;
		// Only owned pointers get a cleanup wrapper; a borrowed pointer (cMemoryOwn false) is
		// never freed from this class.
		if(cMemoryOwn){
			cleanupWrapper = new CustomCleanupWrapper(cPtr,cMemoryOwn);
			AdapterParamModuleJNI.setupCleanup(TextStickerInfo.this,cleanupWrapper);
		}
	}

	public static void delete(long cPtr) {
		if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265737).a) {
			return;
		}
		AdapterParamModuleJNI.delete_TextStickerInfo(cPtr);
	}

	private transient CustomCleanupWrapper cleanupWrapper;
	/**
	 * Being a static nested class, it holds no reference to the outer object, only its own copy of
	 * the pointer and the ownership flag.
	 */
	private final static class CustomCleanupWrapper implements Runnable {
		public static ChangeQuickRedirect changeQuickRedirect;
		protected transient boolean memOwn;
		public transient long nativePtr;

		public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn) {
			if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265596).a) {
				return;
			}
			this.nativePtr = cPtr;
			this.memOwn = cMemoryOwn;
		}

		@Override
		final public void run() {
			if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265597).a) {
				return;
			}
			this.doCleanup();
		}

		private void doCleanup() {
			if (this.nativePtr != 0) {
				// Clearing memOwn and then zeroing nativePtr turns any second run into a no-op, so
				// the native record is deleted at most once.
				if (this.memOwn) {
					memOwn = false;
					TextStickerInfo.delete(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}

	public TextStickerInfo() {
		// Allocates a new native record and passes true, so this instance owns it and gets a
		// cleanup wrapper.
		this(AdapterParamModuleJNI.new_TextStickerInfo(),true);
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265638).a) {
			return;
		}
	}
}
