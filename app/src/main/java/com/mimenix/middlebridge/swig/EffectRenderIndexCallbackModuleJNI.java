/*
 * Declares the native entry points for EffectRenderIndexCallback, loads the native library when
 * the class initializes, and provides the static method that native code calls back into for
 * director dispatch.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EffectRenderIndexCallbackModuleJNI {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static final native long new_EffectRenderIndexCallback();
	public static final native void delete_EffectRenderIndexCallback(long cPtr);
	public static final native void EffectRenderIndexCallback_change_ownership(EffectRenderIndexCallback callback, long cPtr, boolean takeOwnership);
	public static final native void EffectRenderIndexCallback_director_connect(EffectRenderIndexCallback callback, long cPtr, boolean memOwn, boolean weakGlobal);
	public static final native long EffectRenderIndexCallback_createFunctor(long cPtr, EffectRenderIndexCallback callback);
	public static final native void EffectRenderIndexCallback_destroyFunctor(long functorPtr);
	public static final native int EffectRenderIndexCallback_onRenderIndexChangeCallback(long cPtr, EffectRenderIndexCallback callback, String info);
	public static final native int EffectRenderIndexCallback_onRenderIndexChangeCallbackSwigExplicitEffectRenderIndexCallback(long cPtr, EffectRenderIndexCallback callback, String info);

	/**
	 * Attaches action to a JVM Cleaner keyed on parent; the returned Cleaner is not kept.
	 */
	public static void setupCleanup(Object parent, Runnable action) {
		if (changeQuickRedirect != null && PatchProxy.a(parent, action, null, changeQuickRedirect, true, 210022).a) {
			return;
		}
		Cleaner.create(parent, action);
	}

	static {
		if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210024).a) {
			// A load failure is swallowed, so initialization goes on to swig_module_init whether
			// or not loading succeeded.
			try {
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
			swig_module_init();
		}
	}
	private static final native void swig_module_init();
	public transient volatile Object robustFieldMap;

	public EffectRenderIndexCallbackModuleJNI() {
		if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210025).a) {
			return;
		}
	}

	/**
	 * Native code calls this when the director fires; the virtual call below runs the Java
	 * override when callback is a subclass, otherwise the base method, which dispatches back into
	 * native code.
	 */
	public static int SwigDirector_EffectRenderIndexCallback_onRenderIndexChangeCallback(EffectRenderIndexCallback callback, String str) {
		if (changeQuickRedirect != null) {
			PatchProxyResult proxy = PatchProxy.a(callback, str, null, changeQuickRedirect, true, 210023);
			if (proxy.a) {
				return proxy.g;
			}
		}
		return callback.onRenderIndexChangeCallback(str);
	}

}
