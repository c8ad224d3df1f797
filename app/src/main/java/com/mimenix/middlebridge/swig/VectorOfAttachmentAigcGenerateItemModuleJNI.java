/*
 * Declares the JNI entry points for a native vector of AttachmentAigcGenerateItem, and loads the
 * "middle-bridge" library when the class is initialised. Each vector function takes the raw native
 * address followed by the Java wrapper object, plus an index, a capacity or an element's C pointer
 * and object where needed. Functions that yield an element return its address as a long, which the
 * wrapper classes read as null when it is 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAttachmentAigcGenerateItemModuleJNI {

  public static ChangeQuickRedirect quickRedirect;

  static {
    // The library is loaded unless the hook reports the static initialiser as handled.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 277049).a) {
      // A load failure is caught, so class initialisation still succeeds and the failure shows up
      // later as UnsatisfiedLinkError from the first native call.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        // A failed load is ignored here.
      }
    }
  }

  /**
   * Apart from the hook check the constructor does nothing, since every other member is static.
   */
  public VectorOfAttachmentAigcGenerateItemModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277050).a) {
      return;
    }
  }

  /**
   * Returns the native capacity as a long, unlike doSize, which returns an int count.
   */
  public static final native long VectorOfAttachmentAigcGenerateItem_capacity(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

  public static final native void VectorOfAttachmentAigcGenerateItem_clear(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

  public static final native void VectorOfAttachmentAigcGenerateItem_doAdd__SWIG_0(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, long itemPointer, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

  /**
   * The indexed overload takes the insertion position before the element's C pointer and object.
   */
  public static final native void VectorOfAttachmentAigcGenerateItem_doAdd__SWIG_1(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index, long itemPointer, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

  /**
   * Returns the address of the element at index.
   */
  public static final native long VectorOfAttachmentAigcGenerateItem_doGet(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index);

  public static final native long VectorOfAttachmentAigcGenerateItem_doRemove(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index);

  /**
   * Takes a pair of indexes bounding the elements to drop in one call.
   */
  public static final native void VectorOfAttachmentAigcGenerateItem_doRemoveRange(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int fromIndex, int toIndex);

  public static final native long VectorOfAttachmentAigcGenerateItem_doSet(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index, long itemPointer, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

  public static final native int VectorOfAttachmentAigcGenerateItem_doSize(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

  public static final native boolean VectorOfAttachmentAigcGenerateItem_isEmpty(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

  /**
   * The requested capacity is passed as a long.
   */
  public static final native void VectorOfAttachmentAigcGenerateItem_reserve(long pointer, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, long capacity);

  /**
   * Takes only the address, with no wrapper object, so it can be called after the Java list is
   * gone.
   */
  public static final native void delete_VectorOfAttachmentAigcGenerateItem(long pointer);

  /**
   * Returns the address of a newly created native vector, which the no-argument list constructor
   * then owns.
   */
  public static final native long new_VectorOfAttachmentAigcGenerateItem();

}
