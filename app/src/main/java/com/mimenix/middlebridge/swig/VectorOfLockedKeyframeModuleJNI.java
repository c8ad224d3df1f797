/*
 * Declares the native entry points for a native vector of LockedKeyframe values, along with a
 * helper that attaches cleanup actions to wrapper objects. The static initializer loads the
 * "middle-bridge" library before any of these methods can be linked. Each native call takes the
 * raw native address together with the Java wrapper that owns it, plus index or element arguments
 * where needed. Every Java-side body first asks PatchProxy whether an installed redirect handles
 * the call, and runs only when none does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLockedKeyframeModuleJNI {

  public static ChangeQuickRedirect redirect;

  static {
		// When a redirect is installed and reports the call as handled, the library is not loaded
		// here at all.
		if (redirect == null || !PatchProxy.a(null, redirect, true, 281997).a) {
			try {
				// A missing library is swallowed so the class still initializes; the native
				// methods then throw UnsatisfiedLinkError only when first called.
				System.loadLibrary("middle-bridge");
			} catch (UnsatisfiedLinkError ignored) {
			}
		}
	}

  public final static native void VectorOfLockedKeyframe_doAdd__SWIG_0(long jarg1, VectorOfLockedKeyframe jarg1_, long jarg2, LockedKeyframe jarg2_);
  public final static native void VectorOfLockedKeyframe_doAdd__SWIG_1(long jarg1, VectorOfLockedKeyframe jarg1_, int jarg2, long jarg3, LockedKeyframe jarg3_);
  public final static native long VectorOfLockedKeyframe_doGet(long jarg1, VectorOfLockedKeyframe jarg1_, int jarg2);
  public final static native long VectorOfLockedKeyframe_doSet(long jarg1, VectorOfLockedKeyframe jarg1_, int jarg2, long jarg3, LockedKeyframe jarg3_);
  public final static native long VectorOfLockedKeyframe_doRemove(long jarg1, VectorOfLockedKeyframe jarg1_, int jarg2);
  public final static native void VectorOfLockedKeyframe_doRemoveRange(long jarg1, VectorOfLockedKeyframe jarg1_, int jarg2, int jarg3);
  public final static native int VectorOfLockedKeyframe_doSize(long jarg1, VectorOfLockedKeyframe jarg1_);
  public final static native boolean VectorOfLockedKeyframe_isEmpty(long jarg1, VectorOfLockedKeyframe jarg1_);
  public final static native void VectorOfLockedKeyframe_clear(long jarg1, VectorOfLockedKeyframe jarg1_);
  public final static native long VectorOfLockedKeyframe_capacity(long jarg1, VectorOfLockedKeyframe jarg1_);
  public final static native void VectorOfLockedKeyframe_reserve(long jarg1, VectorOfLockedKeyframe jarg1_, long jarg2);
  public final static native long new_VectorOfLockedKeyframe();
  public final static native void delete_VectorOfLockedKeyframe(long jarg1);
  
  /**
   * Cleaner.create runs the runnable once the object becomes phantom reachable, so the runnable
   * must not refer back to the object or it never runs.
   */
  public static void register(Object object, Runnable runnable) {
		if (redirect == null || !PatchProxy.a(object, runnable, null, redirect, true, 281996).a) {
			Cleaner.create(object, runnable);
		}
	}

  /**
   * The constructor body does nothing beyond the redirect check; all members are static.
   */
  public VectorOfLockedKeyframeModuleJNI() {
		if (redirect == null || !PatchProxy.a(this, redirect, false, 281998).a) {
		}
	}
}
