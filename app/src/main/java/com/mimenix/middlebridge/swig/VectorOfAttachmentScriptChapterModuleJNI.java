/*
 * Holds the JNI declarations for the native AttachmentScriptChapter vector and loads the
 * middle-bridge library during class initialization. Apart from delete and new, each method takes
 * the vector address and then its Java wrapper, so that object stays referenced for the duration
 * of the call. Methods taking an element receive both its address and its wrapper. registerCleaner
 * attaches a Runnable that runs once an object is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptChapterModuleJNI {
  public static ChangeQuickRedirect redirector;

  public static final native long VectorOfAttachmentScriptChapter_capacity(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter);

  public static final native void VectorOfAttachmentScriptChapter_clear(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter);

  public static final native void VectorOfAttachmentScriptChapter_doAdd__SWIG_0(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, long elementPtr, AttachmentScriptChapter attachmentScriptChapter);

  public static final native void VectorOfAttachmentScriptChapter_doAdd__SWIG_1(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, int index, long elementPtr, AttachmentScriptChapter attachmentScriptChapter);

  /**
   * doGet, doRemove and doSet yield an element address, or zero for none;
   * VectorOfAttachmentScriptChapter maps zero to null.
   */
  public static final native long VectorOfAttachmentScriptChapter_doGet(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, int index);

  public static final native long VectorOfAttachmentScriptChapter_doRemove(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, int index);

  public static final native void VectorOfAttachmentScriptChapter_doRemoveRange(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, int fromIndex, int toIndex);

  public static final native long VectorOfAttachmentScriptChapter_doSet(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, int index, long elementPtr, AttachmentScriptChapter attachmentScriptChapter);

  public static final native int VectorOfAttachmentScriptChapter_doSize(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter);

  public static final native boolean VectorOfAttachmentScriptChapter_isEmpty(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter);

  public static final native void VectorOfAttachmentScriptChapter_reserve(long ptr, VectorOfAttachmentScriptChapter vectorOfAttachmentScriptChapter, long capacity);

  /**
   * Releases the native vector. In this code it is called via
   * VectorOfAttachmentScriptChapter.deleteNative from the cleanup wrapper.
   */
  public static final native void delete_VectorOfAttachmentScriptChapter(long ptr);

  public static final native long new_VectorOfAttachmentScriptChapter();

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (redirector == null || !PatchProxy.a(obj, runnable, null, redirector, true, 278323).a) {
      // Cleaner.create runs the Runnable after obj becomes phantom reachable. If the Runnable
      // referenced obj, that point would never arrive.
      Cleaner.create(obj, runnable);
    }
  }

  static {
    if (redirector == null || !PatchProxy.a(null, redirector, true, 278324).a) {
      try {
        // UnsatisfiedLinkError is caught and ignored, so class initialization still succeeds and a
        // missing library appears as the same error on the first native method call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfAttachmentScriptChapterModuleJNI() {
    if (redirector == null || !PatchProxy.a(this, redirector, false, 278325).a) {
    }
  }
}
