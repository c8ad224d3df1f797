/*
 * Declares the native entry points for the AttachmentScriptResource vector and loads the
 * middle-bridge library that implements them when the class is initialised. Each vector method
 * takes the raw handle followed by the Java wrapper, and element arguments likewise come as a
 * pointer plus their wrapper. registerCleaner links a Runnable to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptResourceModuleJNI {
	public static ChangeQuickRedirect patchRedirect;

	/**
	 * The class holds no state. The instance constructor only consults the patch hook and ignores
	 * its result.
	 */
	public VectorOfAttachmentScriptResourceModuleJNI() {
	  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278549).a) {
	  }
	}

	/**
	 * Cleaner.create makes the runnable run once the object becomes phantom reachable. The Cleaner
	 * it returns is not kept, so the cleanup cannot be triggered early from here.
	 */
	public static void registerCleaner(Object object,
	        Runnable runnable) {
	  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  if (changeQuickRedirect != null) {
	    PatchProxyResult patchProxyResult = PatchProxy.a(object, runnable,
	      null, changeQuickRedirect, true, 278547);
	        if (patchProxyResult.a) {
	          return;
	        }
	  }



	  Cleaner.create(object, runnable);
	}
	static {
    // The library is loaded unless the patch hook claims the static initialiser.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278548).a) {
      try {
        // UnsatisfiedLinkError is swallowed here, so a missing library only shows up as an
        // UnsatisfiedLinkError from the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e){}
    }
  }

  public final static native long VectorOfAttachmentScriptResource_capacity(long jarg1, VectorOfAttachmentScriptResource jarg1_);

  public final static native void VectorOfAttachmentScriptResource_reserve(long jarg1, VectorOfAttachmentScriptResource jarg1_, long jarg2);

  public final static native boolean VectorOfAttachmentScriptResource_isEmpty(long jarg1, VectorOfAttachmentScriptResource jarg1_);

  public final static native void VectorOfAttachmentScriptResource_clear(long jarg1, VectorOfAttachmentScriptResource jarg1_);

  /**
   * The _SWIG_0 overload appends at the end, while _SWIG_1 takes an insertion index before the
   * element.
   */
  public final static native void VectorOfAttachmentScriptResource_doAdd__SWIG_0(long jarg1, VectorOfAttachmentScriptResource jarg1_, long jarg2, AttachmentScriptResource jarg2_);

  public final static native void VectorOfAttachmentScriptResource_doRemoveRange(long jarg1, VectorOfAttachmentScriptResource jarg1_, int jarg2, int jarg3);

  /**
   * doRemove, doGet and doSet return an element pointer, with 0 meaning none, which the wrapper
   * turns into null.
   */
  public final static native long VectorOfAttachmentScriptResource_doRemove(long jarg1, VectorOfAttachmentScriptResource jarg1_, int jarg2);

  public final static native long VectorOfAttachmentScriptResource_doGet(long jarg1, VectorOfAttachmentScriptResource jarg1_, int jarg2);

  public final static native void VectorOfAttachmentScriptResource_doAdd__SWIG_1(long jarg1, VectorOfAttachmentScriptResource jarg1_, int jarg2, long jarg3, AttachmentScriptResource jarg3_);

  public final static native long VectorOfAttachmentScriptResource_doSet(long jarg1, VectorOfAttachmentScriptResource jarg1_, int jarg2, long jarg3, AttachmentScriptResource jarg3_);

  public final static native int VectorOfAttachmentScriptResource_doSize(long jarg1, VectorOfAttachmentScriptResource jarg1_);

  /**
   * Returns the address of a newly allocated vector. That address must be passed to
   * delete_VectorOfAttachmentScriptResource exactly once.
   */
  public final static native long new_VectorOfAttachmentScriptResource();

  public final static native void delete_VectorOfAttachmentScriptResource(long jarg1);
}
