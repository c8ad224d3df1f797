/*
 * Declares the native functions behind TextTemplateBackDeleteCmdParam: allocation and deletion,
 * getters and setters for its segment id, draft path, selected range and text material id, and the
 * upcast used by its constructor. The "middle-bridge" library is loaded in the static initializer,
 * with a load failure ignored. Each accessor takes the raw pointer first and the Java wrapper
 * second. createCleaner registers a cleanup runnable for an object with sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateBackDeleteCmdParamModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	static {
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265806).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
		}
	}
	public TextTemplateBackDeleteCmdParamModuleJNI() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265807).a) {
			return;
		}
	}
	// native 方法声明
	public final static native void delete_TextTemplateBackDeleteCmdParam(long jarg1);
	public final static native long new_TextTemplateBackDeleteCmdParam();
	public final static native String TextTemplateBackDeleteCmdParam_seg_id_get(long jarg1, TextTemplateBackDeleteCmdParam jarg1_);
	public final static native void TextTemplateBackDeleteCmdParam_seg_id_set(long jarg1, TextTemplateBackDeleteCmdParam jarg1_, String jarg2);
	public final static native String TextTemplateBackDeleteCmdParam_draft_path_get(long jarg1, TextTemplateBackDeleteCmdParam jarg1_);
	public final static native void TextTemplateBackDeleteCmdParam_draft_path_set(long jarg1, TextTemplateBackDeleteCmdParam jarg1_, String jarg2);
	/**
	 * The range getter returns a raw native pointer rather than a TextRangeParam. The setter takes
	 * both the range's pointer and its Java object.
	 */
	public final static native long TextTemplateBackDeleteCmdParam_select_range_get(long jarg1, TextTemplateBackDeleteCmdParam jarg1_);
	public final static native void TextTemplateBackDeleteCmdParam_select_range_set(long jarg1, TextTemplateBackDeleteCmdParam jarg1_, long jarg2, TextRangeParam jarg2_);
	public final static native String TextTemplateBackDeleteCmdParam_text_material_id_get(long jarg1, TextTemplateBackDeleteCmdParam jarg1_);
	public final static native void TextTemplateBackDeleteCmdParam_text_material_id_set(long jarg1, TextTemplateBackDeleteCmdParam jarg1_, String jarg2);
	public final static native long TextTemplateBackDeleteCmdParam_SWIGUpcast(long jarg1);
	public static void createCleaner(Object obj,Runnable cleanupWrapper){
		if (changeQuickRedirect != null && PatchProxy.a(obj, cleanupWrapper, null, changeQuickRedirect, true, 265805).a) {
			return;
		}
		// cleanupWrapper must not refer to obj; otherwise obj stays reachable and the cleanup
		// never runs.
		Cleaner.create(obj,cleanupWrapper);
	}
}
