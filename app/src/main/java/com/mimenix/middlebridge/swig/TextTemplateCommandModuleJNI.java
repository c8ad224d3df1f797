/*
 * Loads "middle-bridge" and declares native calls for text-template commands: deletion, node name,
 * command content, diff content, restore from a diff, and a smart-pointer upcast. Each instance
 * call takes the raw command pointer first and the Java wrapper second. No cleaner helper is
 * declared here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateCommandModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;

	static {
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265839).a) {
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
		}
	}
	public TextTemplateCommandModuleJNI() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265840).a) {
			return;
		}
	}
	// native 方法声明
	public final static native void delete_TextTemplateCommand(long jarg1);
	public final static native String TextTemplateCommand_getNodeName(long jarg1, TextTemplateCommand jarg1_);
	public final static native String TextTemplateCommand_getCmdContent(long jarg1, TextTemplateCommand jarg1_);
	/**
	 * After the command pointer and wrapper come six further raw native pointers, whose meaning is
	 * defined on the native side.
	 */
	public final static native void TextTemplateCommand_restoreByDiff(long jarg1, TextTemplateCommand jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
	public final static native String TextTemplateCommand_getDiffContent(long jarg1, TextTemplateCommand jarg1_);
	public final static native long TextTemplateCommand_SWIGSmartPtrUpcast(long jarg1);
}
