/*
 * Declares the JNI entry points for a native vector of TimeMarkItem and loads middle-bridge when
 * the class is initialized. Each instance entry point takes the raw vector pointer along with its
 * Java wrapper. registerCleaner ties release of a native vector to collection of its wrapper, as
 * VectorOfTimeMarkItem does for owned vectors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTimeMarkItemModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native long new_VectorOfTimeMarkItem();

   public static final native void delete_VectorOfTimeMarkItem(long vectorPtr);

   public static final native int VectorOfTimeMarkItem_doSize(long vectorPtr, VectorOfTimeMarkItem vector);

   public static final native boolean VectorOfTimeMarkItem_isEmpty(long vectorPtr, VectorOfTimeMarkItem vector);

   public static final native long VectorOfTimeMarkItem_doGet(long vectorPtr, VectorOfTimeMarkItem vector, int index);

   public static final native long VectorOfTimeMarkItem_doSet(long vectorPtr, VectorOfTimeMarkItem vector, int index, long valuePtr, TimeMarkItem value);

   /**
    * VectorOfTimeMarkItem uses the __SWIG_0 form to append at the end and the __SWIG_1 form to
    * insert at a given index.
    */
   public static final native void VectorOfTimeMarkItem_doAdd__SWIG_0(long vectorPtr, VectorOfTimeMarkItem vector, long valuePtr, TimeMarkItem value);

   public static final native void VectorOfTimeMarkItem_doAdd__SWIG_1(long vectorPtr, VectorOfTimeMarkItem vector, int index, long valuePtr, TimeMarkItem value);

   public static final native long VectorOfTimeMarkItem_doRemove(long vectorPtr, VectorOfTimeMarkItem vector, int index);

   public static final native void VectorOfTimeMarkItem_doRemoveRange(long vectorPtr, VectorOfTimeMarkItem vector, int fromIndex, int toIndex);

   public static final native long VectorOfTimeMarkItem_capacity(long vectorPtr, VectorOfTimeMarkItem vector);

   public static final native void VectorOfTimeMarkItem_reserve(long vectorPtr, VectorOfTimeMarkItem vector, long count);

   public static final native void VectorOfTimeMarkItem_clear(long vectorPtr, VectorOfTimeMarkItem vector);

   /**
    * Cleaner.create runs cleaner once referent becomes phantom reachable. The runnable must not
    * hold referent, or referent would never become unreachable and the runnable would never run. A
    * patched call that returns with the result's a flag true registers nothing.
    */
   public static void registerCleaner(Object referent, Runnable cleaner) {
      if (patchRedirect == null || !PatchProxy.a(referent, cleaner, null, patchRedirect, true, 285985).a) {
         Cleaner.create(referent, cleaner);
      }
   }

   public VectorOfTimeMarkItemModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285987).a) {
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 285986).a) {
         try {
            // UnsatisfiedLinkError is caught and ignored. Loading succeeds without the library,
            // and the first native call then throws UnsatisfiedLinkError instead.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}
