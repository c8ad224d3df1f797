/*
 * Holds the JNI declarations behind VectorOfAiBackground and loads the middle-bridge library
 * during static initialization. Each native call receives the vector's pointer plus its Java
 * proxy, and element calls also take an AiBackground pointer together with its proxy.
 * registerCleaner attaches a cleanup runnable to an owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAiBackgroundModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // Skipped when a patch intercepts class initialization; otherwise the library load is
      // attempted once, when the class loads.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 276346).a) {
         try {
            // An UnsatisfiedLinkError here is ignored, so the failure appears later, at the first
            // native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }

   }

   public VectorOfAiBackgroundModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276347).a) {
         return;
      }
   }

   public static final native void VectorOfAiBackground_clear(long selfPtr, VectorOfAiBackground self);

   public static final native void VectorOfAiBackground_doAdd__SWIG_0(long selfPtr, VectorOfAiBackground self, long elementPtr, AiBackground element);

   /**
    * Returns a raw element pointer; VectorOfAiBackground maps zero to null.
    */
   public static final native long VectorOfAiBackground_doRemove(long selfPtr, VectorOfAiBackground self, int index);

   public static final native long VectorOfAiBackground_doGet(long selfPtr, VectorOfAiBackground self, int index);

   public static final native long VectorOfAiBackground_doSet(long selfPtr, VectorOfAiBackground self, int index, long elementPtr, AiBackground element);

   public static final native int VectorOfAiBackground_doSize(long selfPtr, VectorOfAiBackground self);

   public static final native long VectorOfAiBackground_capacity(long selfPtr, VectorOfAiBackground self);

   public static final native void VectorOfAiBackground_reserve(long selfPtr, VectorOfAiBackground self, long capacity);

   public static final native boolean VectorOfAiBackground_isEmpty(long selfPtr, VectorOfAiBackground self);

   public static final native void VectorOfAiBackground_doAdd__SWIG_1(long selfPtr, VectorOfAiBackground self, int index, long elementPtr, AiBackground element);

   public static final native void VectorOfAiBackground_doRemoveRange(long selfPtr, VectorOfAiBackground self, int fromIndex, int toIndex);

   /**
    * Allocates an empty native vector and returns its address for the caller to own.
    */
   public static final native long new_VectorOfAiBackground();

   public static final native void delete_VectorOfAiBackground(long selfPtr);

   /**
    * The runnable runs at most once, after owner becomes phantom reachable, and it must not refer
    * to owner.
    */
   public static void registerCleaner(Object owner, Runnable cleaner) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleaner, null, redirect, true, 276345).a) {
         Cleaner.create(owner, cleaner);
      }
   }
}
