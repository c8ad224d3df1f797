/*
 * Declares the native entry points for TextSubtitleBatchParam: allocation, deletion, a type field
 * getter and setter, and the upcast to the base pointer. The "middle-bridge" library is loaded
 * when this class is initialized. createCleaner ties a cleanup runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextSubtitleBatchParamModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	static {
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265785).a) {
			try {
				// A load failure is caught so that class initialization still completes.
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
		}
	}
	public TextSubtitleBatchParamModuleJNI() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265786).a) {
			return;
		}
	}
	// native 方法声明
	public final static native void delete_TextSubtitleBatchParam(long jarg1);
	public final static native long new_TextSubtitleBatchParam();
	public final static native int TextSubtitleBatchParam_type_get(long jarg1, TextSubtitleBatchParam jarg1_);
	public final static native void TextSubtitleBatchParam_type_set(long jarg1, TextSubtitleBatchParam jarg1_, int jarg2);
	public final static native long TextSubtitleBatchParam_SWIGUpcast(long jarg1);
	public static void createCleaner(Object obj,Runnable cleanupWrapper){
		if (changeQuickRedirect != null && PatchProxy.a(obj, cleanupWrapper, null, changeQuickRedirect, true, 265784).a) {
			return;
		}
		// The Cleaner runs cleanupWrapper once, after obj becomes phantom reachable, on the
		// Cleaner's own thread.
		Cleaner.create(obj,cleanupWrapper);
	}
}
