/*
 * Declares the native functions behind the auto-enhancement config request and response structs,
 * and behind a vector of AttachmentAutoEnhancementStrategy elements. It then loads middle-bridge
 * during class initialization. Every instance function takes the raw pointer plus its Java
 * wrapper, and element and list arguments also come as pointer-and-wrapper pairs. Functions
 * returning long hand back native pointers that a Java wrapper must be built around. The
 * _SWIGSmartPtrUpcast functions convert a struct pointer into the form given to its base class
 * constructor, and registerCleaner attaches a wrapper's free action to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoEnhancementGetConfigModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public static final native void delete_VectorOfAttachmentAutoEnhancementStrategy(long ptr);
  
  /**
   * new_ returns a pointer for a wrapper to hold, and delete_ takes that same pointer back to free
   * it.
   */
  public static final native long new_VectorOfAttachmentAutoEnhancementStrategy();
  
  public static final native boolean VectorOfAttachmentAutoEnhancementStrategy_isEmpty(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner);
  
  public static final native void VectorOfAttachmentAutoEnhancementStrategy_clear(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner);
  
  public static final native int VectorOfAttachmentAutoEnhancementStrategy_doSize(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner);
  
  public static final native void VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_0(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, long elementPtr, AttachmentAutoEnhancementStrategy element);
  
  /**
   * The __SWIG_1 overload takes an index before the element, while __SWIG_0 takes only the
   * element.
   */
  public static final native void VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_1(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, int index, long elementPtr, AttachmentAutoEnhancementStrategy element);
  
  /**
   * doGet, doSet and doRemove return a long rather than a Java object, so the caller must wrap the
   * returned pointer before use.
   */
  public static final native long VectorOfAttachmentAutoEnhancementStrategy_doGet(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, int index);
  
  public static final native long VectorOfAttachmentAutoEnhancementStrategy_doSet(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, int index, long elementPtr, AttachmentAutoEnhancementStrategy element);
  
  public static final native long VectorOfAttachmentAutoEnhancementStrategy_doRemove(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, int index);
  
  public static final native void VectorOfAttachmentAutoEnhancementStrategy_doRemoveRange(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, int fromIndex, int toIndex);
  
  public static final native long VectorOfAttachmentAutoEnhancementStrategy_capacity(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner);
  
  /**
   * reserve takes a long count, matching the long that capacity returns.
   */
  public static final native void VectorOfAttachmentAutoEnhancementStrategy_reserve(long ptr, VectorOfAttachmentAutoEnhancementStrategy owner, long count);
  
  /**
   * Takes no pointer, because the String belongs to no struct instance.
   */
  public static final native String kAutoEnhancementGetConfig_get();
  
  public static final native String AutoEnhancementGetConfigReqStruct_materialId_get(long ptr, AutoEnhancementGetConfigReqStruct owner);
  
  public static final native void AutoEnhancementGetConfigReqStruct_materialId_set(long ptr, AutoEnhancementGetConfigReqStruct owner, String value);
  
  public static final native long AutoEnhancementGetConfigReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long new_AutoEnhancementGetConfigReqStruct();
  
  public static final native void delete_AutoEnhancementGetConfigReqStruct(long ptr);
  
  /**
   * Returns a raw pointer to the list, which needs a VectorOfAttachmentAutoEnhancementStrategy
   * wrapper before use. The setter takes the new list as a pointer plus its wrapper.
   */
  public static final native long AutoEnhancementGetConfigRespStruct_strategyList_get(long ptr, AutoEnhancementGetConfigRespStruct owner);
  
  public static final native void AutoEnhancementGetConfigRespStruct_strategyList_set(long ptr, AutoEnhancementGetConfigRespStruct owner, long listPtr, VectorOfAttachmentAutoEnhancementStrategy list);
  
  public static final native String AutoEnhancementGetConfigRespStruct_materialId_get(long ptr, AutoEnhancementGetConfigRespStruct owner);
  
  public static final native void AutoEnhancementGetConfigRespStruct_materialId_set(long ptr, AutoEnhancementGetConfigRespStruct owner, String value);
  
  public static final native int AutoEnhancementGetConfigRespStruct_autoEnhance_get(long ptr, AutoEnhancementGetConfigRespStruct owner);
  
  public static final native void AutoEnhancementGetConfigRespStruct_autoEnhance_set(long ptr, AutoEnhancementGetConfigRespStruct owner, int value);
  
  public static final native long AutoEnhancementGetConfigRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native long new_AutoEnhancementGetConfigRespStruct();
  
  public static final native void delete_AutoEnhancementGetConfigRespStruct(long ptr);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || 
      !PatchProxy.a(null, changeQuickRedirect, true, 197553).a) {
      try {
        // Failure to load is ignored, so native calls later throw UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public AutoEnhancementGetConfigModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 197554).a)
      return; 
  }
  
  public static void registerCleaner(Object referent, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 197552).a)
      return; 
    // Registers cleanup to run after referent becomes phantom reachable, so cleanup must hold no
    // reference to referent.
    Cleaner.create(referent, cleanup);
  }
}
