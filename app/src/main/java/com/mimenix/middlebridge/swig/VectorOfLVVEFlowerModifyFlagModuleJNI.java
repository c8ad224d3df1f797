/*
 * Binds Java to the native functions that create, query, change and delete a vector of int-coded
 * LVVEFlowerModifyFlag values. VectorOfLVVEFlowerModifyFlag obtains its pointer from
 * new_VectorOfLVVEFlowerModifyFlag and passes that pointer and itself to each operation. It frees
 * the pointer through delete_VectorOfLVVEFlowerModifyFlag from a cleanup that registerCleaner
 * links to the wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLVVEFlowerModifyFlagModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // Loading runs once, at class initialization and ahead of any native call; an
    // UnsatisfiedLinkError is ignored, leaving the natives to fail when invoked.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281762).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public VectorOfLVVEFlowerModifyFlagModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281763).a) {}
  }
  
  /**
   * sun.misc.Cleaner runs cleanup on its own thread once owner is only phantom-reachable, so
   * cleanup must not reference owner strongly.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 281761).a)
      return; 
    Cleaner.create(owner, cleanup);
  }
  
  public static final native long VectorOfLVVEFlowerModifyFlag_capacity(long pointer, VectorOfLVVEFlowerModifyFlag vector);
  
  public static final native void VectorOfLVVEFlowerModifyFlag_clear(long pointer, VectorOfLVVEFlowerModifyFlag vector);
  
  /**
   * The two doAdd overloads append at the end or insert at index; values travel as each flag's
   * swigValue int.
   */
  public static final native void VectorOfLVVEFlowerModifyFlag_doAdd__SWIG_0(long pointer, VectorOfLVVEFlowerModifyFlag vector, int value);
  
  public static final native void VectorOfLVVEFlowerModifyFlag_doAdd__SWIG_1(long pointer, VectorOfLVVEFlowerModifyFlag vector, int index, int value);
  
  public static final native int VectorOfLVVEFlowerModifyFlag_doGet(long pointer, VectorOfLVVEFlowerModifyFlag vector, int index);
  
  public static final native int VectorOfLVVEFlowerModifyFlag_doRemove(long pointer, VectorOfLVVEFlowerModifyFlag vector, int index);
  
  public static final native void VectorOfLVVEFlowerModifyFlag_doRemoveRange(long pointer, VectorOfLVVEFlowerModifyFlag vector, int fromIndex, int toIndex);
  
  /**
   * Returns the int previously stored at index, which the caller converts back to a flag.
   */
  public static final native int VectorOfLVVEFlowerModifyFlag_doSet(long pointer, VectorOfLVVEFlowerModifyFlag vector, int index, int value);
  
  public static final native int VectorOfLVVEFlowerModifyFlag_doSize(long pointer, VectorOfLVVEFlowerModifyFlag vector);
  
  public static final native boolean VectorOfLVVEFlowerModifyFlag_isEmpty(long pointer, VectorOfLVVEFlowerModifyFlag vector);
  
  public static final native void VectorOfLVVEFlowerModifyFlag_reserve(long pointer, VectorOfLVVEFlowerModifyFlag vector, long capacity);
  
  public static final native void delete_VectorOfLVVEFlowerModifyFlag(long pointer);
  
  public static final native long new_VectorOfLVVEFlowerModifyFlag();
}
