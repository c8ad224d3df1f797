/*
 * Represents a native text-template command as a Node whose name is read from native code through
 * TextTemplateCommandModuleJNI, using the stored pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateCommand extends Node {
	public static ChangeQuickRedirect changeQuickRedirect;
	private transient long nativePtr;

	@Override
	public String getNodeName() {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 265837);
			if (proxy.a) {
				return (String) proxy.b;
			}
		}
		return TextTemplateCommandModuleJNI.TextTemplateCommand_getNodeName(nativePtr, this);
	}

	/**
	 * Node gets pointer 0 and no ownership.
	 */
	protected TextTemplateCommand() {
		super(0, false);
	}

}
