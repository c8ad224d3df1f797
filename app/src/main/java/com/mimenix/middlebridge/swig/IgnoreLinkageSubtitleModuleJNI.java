/*
 * Declares the JNI entry points for the ignore-linkage subtitle request and response structs and
 * for the LinkageSubtitleTypes vector they use. It also provides a helper that hands a cleanup
 * action to the Cleaner. The layout parallels the meta type module: upcast helpers for the struct
 * addresses, a getter and setter for the request's ignoreSubtitleTypes, and int-valued vector
 * operations taking the native address plus the Java wrapper. new_ and delete_ pairs handle
 * allocation and freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IgnoreLinkageSubtitleModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public IgnoreLinkageSubtitleModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 223326).a) {
      return;
    }
  }
  
  /**
   * Maps a request struct address to the address used for its base struct.
   */
  public static final native long IgnoreLinkageSubtitleReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the address of the request's ignoreSubtitleTypes vector rather than a Java object.
   */
  public static final native long IgnoreLinkageSubtitleReqStruct_ignoreSubtitleTypes_get(long cPtr, IgnoreLinkageSubtitleReqStruct self);
  
  /**
   * Takes the vector both as a native address and as its Java wrapper.
   */
  public static final native void IgnoreLinkageSubtitleReqStruct_ignoreSubtitleTypes_set(long cPtr, IgnoreLinkageSubtitleReqStruct self, long valuePtr, LinkageSubtitleTypes value);
  
  public static final native long IgnoreLinkageSubtitleRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long LinkageSubtitleTypes_capacity(long cPtr, LinkageSubtitleTypes self);
  
  public static final native void LinkageSubtitleTypes_clear(long cPtr, LinkageSubtitleTypes self);
  
  public static final native void LinkageSubtitleTypes_doAdd__SWIG_0(long cPtr, LinkageSubtitleTypes self, int value);
  
  public static final native void LinkageSubtitleTypes_doAdd__SWIG_1(long cPtr, LinkageSubtitleTypes self, int index, int value);
  
  public static final native int LinkageSubtitleTypes_doGet(long cPtr, LinkageSubtitleTypes self, int index);
  
  public static final native int LinkageSubtitleTypes_doRemove(long cPtr, LinkageSubtitleTypes self, int index);
  
  public static final native void LinkageSubtitleTypes_doRemoveRange(long cPtr, LinkageSubtitleTypes self, int fromIndex, int toIndex);
  
  public static final native int LinkageSubtitleTypes_doSet(long cPtr, LinkageSubtitleTypes self, int index, int value);
  
  public static final native int LinkageSubtitleTypes_doSize(long cPtr, LinkageSubtitleTypes self);
  
  public static final native boolean LinkageSubtitleTypes_isEmpty(long cPtr, LinkageSubtitleTypes self);
  
  public static final native void LinkageSubtitleTypes_reserve(long cPtr, LinkageSubtitleTypes self, long count);
  
  public static final native void delete_IgnoreLinkageSubtitleReqStruct(long cPtr);
  
  public static final native void delete_IgnoreLinkageSubtitleRespStruct(long cPtr);
  
  public static final native void delete_LinkageSubtitleTypes(long cPtr);
  
  /**
   * Takes no address, so the string it returns is not tied to any struct instance.
   */
  public static final native String kIgnoreLinkageSubtitle_get();
  
  public static final native long new_IgnoreLinkageSubtitleReqStruct();
  
  public static final native long new_IgnoreLinkageSubtitleRespStruct();
  
  public static final native long new_LinkageSubtitleTypes();
  
  // Runs the action once the object has become unreachable.
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 223325).a) {
      return;
    }
    // The runnable passed in must not reference object, or the object stays reachable and the
    // action never runs.
    Cleaner.create(object, runnable);
  }
}
