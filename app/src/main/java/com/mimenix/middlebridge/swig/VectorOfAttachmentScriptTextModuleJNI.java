/*
 * Declares the native methods behind the AttachmentScriptText vector and loads the middle-bridge
 * library when the class initialises. Vector methods take the raw handle first and then the Java
 * wrapper, and element arguments come as a pointer plus their wrapper. registerCleaner uses
 * sun.misc.Cleaner to run an action after an object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptTextModuleJNI {
	public static ChangeQuickRedirect patchRedirect;

	/**
	 * The class has no state. This constructor only consults the patch hook and discards the
	 * outcome.
	 */
	public VectorOfAttachmentScriptTextModuleJNI() {
	  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278581).a) {
	  }
	}

	/**
	 * Cleaner.create schedules the runnable for when the object becomes phantom reachable. The
	 * returned Cleaner is dropped, so the cleanup cannot be run early through it.
	 */
	public static void registerCleaner(Object object,
	        Runnable runnable) {
	  ChangeQuickRedirect changeQuickRedirect = patchRedirect;
	  if (changeQuickRedirect != null) {
	    PatchProxyResult patchProxyResult = PatchProxy.a(object, runnable,
	      null, changeQuickRedirect, true, 278579);
	        if (patchProxyResult.a) {
	          return;
	        }
	  }



	  Cleaner.create(object, runnable);
	}
	static {
    // Loading is skipped only if the patch hook handles the static initialiser.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278580).a) {
      try {
        // A failed load is ignored here and only surfaces as an UnsatisfiedLinkError on the first
        // native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e){}
    }
  }

  public final static native long VectorOfAttachmentScriptText_capacity(long jarg1, VectorOfAttachmentScriptText jarg1_);

  public final static native void VectorOfAttachmentScriptText_reserve(long jarg1, VectorOfAttachmentScriptText jarg1_, long jarg2);

  public final static native boolean VectorOfAttachmentScriptText_isEmpty(long jarg1, VectorOfAttachmentScriptText jarg1_);

  public final static native void VectorOfAttachmentScriptText_clear(long jarg1, VectorOfAttachmentScriptText jarg1_);

  /**
   * _SWIG_0 appends to the end, while _SWIG_1 inserts at a given index.
   */
  public final static native void VectorOfAttachmentScriptText_doAdd__SWIG_0(long jarg1, VectorOfAttachmentScriptText jarg1_, long jarg2, AttachmentScriptText jarg2_);

  public final static native void VectorOfAttachmentScriptText_doRemoveRange(long jarg1, VectorOfAttachmentScriptText jarg1_, int jarg2, int jarg3);

  /**
   * doRemove, doGet and doSet yield an element pointer, where 0 means none and becomes null in the
   * wrapper.
   */
  public final static native long VectorOfAttachmentScriptText_doRemove(long jarg1, VectorOfAttachmentScriptText jarg1_, int jarg2);

  public final static native long VectorOfAttachmentScriptText_doGet(long jarg1, VectorOfAttachmentScriptText jarg1_, int jarg2);

  public final static native void VectorOfAttachmentScriptText_doAdd__SWIG_1(long jarg1, VectorOfAttachmentScriptText jarg1_, int jarg2, long jarg3, AttachmentScriptText jarg3_);

  public final static native long VectorOfAttachmentScriptText_doSet(long jarg1, VectorOfAttachmentScriptText jarg1_, int jarg2, long jarg3, AttachmentScriptText jarg3_);

  public final static native int VectorOfAttachmentScriptText_doSize(long jarg1, VectorOfAttachmentScriptText jarg1_);

  /**
   * Returns the address of a new native vector, which must later be freed by exactly one call to
   * delete_VectorOfAttachmentScriptText.
   */
  public final static native long new_VectorOfAttachmentScriptText();

  public final static native void delete_VectorOfAttachmentScriptText(long jarg1);
}
