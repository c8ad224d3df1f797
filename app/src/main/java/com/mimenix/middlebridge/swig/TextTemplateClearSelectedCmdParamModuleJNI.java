/*
 * Declares the native functions behind TextTemplateClearSelectedCmdParam: allocation and deletion,
 * string getters and setters for its draft path, segment id and text material id, and the upcast
 * to the ActionParam pointer. The "middle-bridge" library is loaded during class initialization,
 * with a load failure ignored. Each accessor takes the raw pointer first and the Java wrapper
 * second. createCleaner registers a cleanup runnable for an object with sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateClearSelectedCmdParamModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	static {
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265824).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
		}
	}
	public TextTemplateClearSelectedCmdParamModuleJNI() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265825).a) {
			return;
		}
	}
	// native 方法声明
	public final static native void delete_TextTemplateClearSelectedCmdParam(long jarg1);
	public final static native long new_TextTemplateClearSelectedCmdParam();
	public final static native String TextTemplateClearSelectedCmdParam_draft_path_get(long jarg1, TextTemplateClearSelectedCmdParam jarg1_);
	public final static native void TextTemplateClearSelectedCmdParam_draft_path_set(long jarg1, TextTemplateClearSelectedCmdParam jarg1_, String jarg2);
	public final static native String TextTemplateClearSelectedCmdParam_seg_id_get(long jarg1, TextTemplateClearSelectedCmdParam jarg1_);
	public final static native void TextTemplateClearSelectedCmdParam_seg_id_set(long jarg1, TextTemplateClearSelectedCmdParam jarg1_, String jarg2);
	public final static native String TextTemplateClearSelectedCmdParam_text_material_id_get(long jarg1, TextTemplateClearSelectedCmdParam jarg1_);
	public final static native void TextTemplateClearSelectedCmdParam_text_material_id_set(long jarg1, TextTemplateClearSelectedCmdParam jarg1_, String jarg2);
	/**
	 * Converts the derived native pointer into the base pointer that the constructor passes to
	 * ActionParam.
	 */
	public final static native long TextTemplateClearSelectedCmdParam_SWIGUpcast(long jarg1);
	public static void createCleaner(Object obj,Runnable cleanupWrapper){
		if (changeQuickRedirect != null && PatchProxy.a(obj, cleanupWrapper, null, changeQuickRedirect, true, 265823).a) {
			return;
		}
		// The runnable runs at most once, after obj is phantom reachable, so it must free the
		// memory without needing obj.
		Cleaner.create(obj,cleanupWrapper);
	}
}
