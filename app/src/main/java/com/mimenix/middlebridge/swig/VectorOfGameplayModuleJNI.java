/*
 * Declares the JNI entry points for a native vector of Gameplay elements, following the same
 * pattern as the GameplayCommonParam bindings. It covers size, emptiness, get, set, add at the end
 * or at an index, remove by index or range, capacity and reserve, plus creation and deletion. The
 * static initializer loads the same middle-bridge library. registerCleaner ties a cleanup Runnable
 * to an owner's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfGameplayModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long VectorOfGameplay_capacity(long vectorPointer, VectorOfGameplay vector);

   public static final native void VectorOfGameplay_clear(long vectorPointer, VectorOfGameplay vector);

   /**
    * The add without an index appends, while the overload with an index inserts. The vector
    * classes route add(E) and add(int, E) to these two overloads respectively.
    */
   public static final native void VectorOfGameplay_doAdd__SWIG_0(long vectorPointer, VectorOfGameplay vector, long elementPointer, Gameplay element);

   public static final native void VectorOfGameplay_doAdd__SWIG_1(long vectorPointer, VectorOfGameplay vector, int index, long elementPointer, Gameplay element);

   public static final native long VectorOfGameplay_doGet(long vectorPointer, VectorOfGameplay vector, int index);

   public static final native long VectorOfGameplay_doRemove(long vectorPointer, VectorOfGameplay vector, int index);

   public static final native void VectorOfGameplay_doRemoveRange(long vectorPointer, VectorOfGameplay vector, int fromIndex, int toIndex);

   public static final native long VectorOfGameplay_doSet(long vectorPointer, VectorOfGameplay vector, int index, long elementPointer, Gameplay element);

   public static final native int VectorOfGameplay_doSize(long vectorPointer, VectorOfGameplay vector);

   public static final native boolean VectorOfGameplay_isEmpty(long vectorPointer, VectorOfGameplay vector);

   public static final native void VectorOfGameplay_reserve(long vectorPointer, VectorOfGameplay vector, long capacity);

   public static final native void delete_VectorOfGameplay(long vectorPointer);

   public static final native long new_VectorOfGameplay();

   /**
    * Behaves like the GameplayCommonParam module's registerCleaner, but uses its own patch slot.
    */
   public static void registerCleaner(Object owner, Runnable cleanupAction) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(owner, cleanupAction, null, redirect, true, 281071).a) {
         return;
      }

      Cleaner.create(owner, cleanupAction);
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // Skips the library load only when a patch reports that it handled the static initializer.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 281072).a) {
         try {
            // If loading fails, the class still initializes. Its native methods then throw
            // UnsatisfiedLinkError when first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored
         }
      }
   }

   public VectorOfGameplayModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 281073).a) {
         return;
      }
   }
}
