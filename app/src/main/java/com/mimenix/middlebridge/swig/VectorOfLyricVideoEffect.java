/*
 * Presents a native vector of LyricVideoEffect items as a random-access java.util List. Each
 * method asks the static redirect hook first. If the hook does not report that it handled the
 * call, the method passes the native pointer to the matching static native method in
 * VectorOfLyricVideoEffectModuleJNI. The List overrides call the public xxxItem methods, which
 * update modCount for structural changes and use private xxxNative helpers that turn returned
 * pointers into new item objects. An owning instance registers a nested Runnable with a Cleaner so
 * the native vector is deleted after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLyricVideoEffect extends AbstractList<LyricVideoEffect> implements RandomAccess {
   /**
    * Patch hook checked at the start of each method. When it is non-null and PatchProxy.a yields a
    * result with a set to true, the method returns that result's g, e or b value, or skips its
    * body.
    */
   public static ChangeQuickRedirect redirect;
   /**
    * Kept as a field so the cleanup Runnable is held for this vector's lifetime; it is null when
    * the vector does not own its native memory.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Native vector address, given as the first argument to every native call made by this class.
    */
   private transient long nativePtr;
   protected transient boolean ownsNative;
   // holds references to every item handed to the native vector
   private transient ArrayList elements;

   private int nativeSize() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282220);
         if (proxy.a) {
            int patchedSize = proxy.g;
            return patchedSize;
         }
      }

      // Reads the count from the native side each time; nothing is cached in Java.
      int size = VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_doSize(this.nativePtr, this);
      return size;
   }

   public void clear() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(this, changeQuickRedirect, false, 282208).a) {
         // Clears the native vector directly; modCount and the elements list are left unchanged.
         VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_clear(this.nativePtr, this);
      }
   }

   public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282211);
         if (proxy.a) {
            boolean patchedEmpty = proxy.e;
            return patchedEmpty;
         }
      }

      boolean empty = VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_isEmpty(this.nativePtr, this);
      return empty;
   }

   public int size() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282224);
         if (proxy.a) {
            int patchedSize = proxy.g;
            return patchedSize;
         }
      }

      // Routed through nativeSize, which has a separate patch check, so each of the two can be
      // redirected independently.
      int size = this.nativeSize();
      return size;
   }

   /**
    * get, remove, add and set from List forward to the public xxxItem methods, where the patch
    * checks and the modCount updates are done.
    */
   public LyricVideoEffect get(int index) {
      LyricVideoEffect item = this.getItem(index);
      return item;
   }

   public LyricVideoEffect remove(int index) {
      LyricVideoEffect item = this.removeItem(index);
      return item;
   }

   public boolean add(LyricVideoEffect item) {
      boolean added = this.addItem((LyricVideoEffect)item);
      return added;
   }

   private void appendNative(LyricVideoEffect item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(item, this, changeQuickRedirect, false, 282218).a) {
         // Sends the item's pointer from getCPtr together with the item object, which keeps the
         // item reachable while the native append runs.
         VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_doAdd__SWIG_0(this.nativePtr, this, LyricVideoEffect.getCPtr(item), item);
      }
   }

   public static void destroyNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 282207).a) {
         // Deletes the native vector at pointer; inside this class only the cleanup Runnable calls
         // it.
         VectorOfLyricVideoEffectModuleJNI.delete_VectorOfLyricVideoEffect(pointer);
      }
   }

   private LyricVideoEffect removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282210);
         if (proxy.a) {
            LyricVideoEffect patchedItem = (LyricVideoEffect)proxy.b;
            return patchedItem;
         }
      }

      long pointer = VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_doRemove(this.nativePtr, this, index);
      LyricVideoEffect item;
      // Zero maps to null. Any other pointer is wrapped in a new LyricVideoEffect with true as its
      // second argument, so every call returns a new Java object.
      if (pointer == 0L) {
         item = null;
      } else {
         item = new LyricVideoEffect(pointer, true);
      }

      return item;
   }

   private LyricVideoEffect getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282215);
         if (proxy.a) {
            LyricVideoEffect patchedItem = (LyricVideoEffect)proxy.b;
            return patchedItem;
         }
      }

      long pointer = VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_doGet(this.nativePtr, this, index);
      LyricVideoEffect item;
      // A new wrapper is made on each lookup, so two get(1) calls on a non-null element return
      // objects that are not ==.
      if (pointer == 0L) {
         item = null;
      } else {
         item = new LyricVideoEffect(pointer, true);
      }

      return item;
   }

   public LyricVideoEffect removeItem(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282214);
         if (proxy.a) {
            LyricVideoEffect patchedItem = (LyricVideoEffect)proxy.b;
            return patchedItem;
         }
      }

      // modCount is raised before the native removal, so an AbstractList iterator opened earlier
      // fails fast with ConcurrentModificationException.
      ++super.modCount;
      LyricVideoEffect item = this.removeNative(index);
      return item;
   }

   public LyricVideoEffect getItem(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282213);
         if (proxy.a) {
            LyricVideoEffect patchedItem = (LyricVideoEffect)proxy.b;
            return patchedItem;
         }
      }

      LyricVideoEffect item = this.getNative(index);
      return item;
   }

   public boolean addItem(LyricVideoEffect item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 282228);
         if (proxy.a) {
            boolean patchedAdded = proxy.e;
            return patchedAdded;
         }
      }

      // modCount comes first, then the native append, then the Java reference; if the native
      // append throws, elements is not updated.
      ++super.modCount;
      this.appendNative(item);
      this.elements.add(item);
      // Reports true unconditionally, which satisfies the List.add contract for an accepted item.
      return true;
   }

   public void add(int index, LyricVideoEffect item) {
      this.insertItem(index, (LyricVideoEffect)item);
   }

   public LyricVideoEffect set(int index, LyricVideoEffect item) {
      LyricVideoEffect previous = this.setItem(index, (LyricVideoEffect)item);
      return previous;
   }

   public VectorOfLyricVideoEffect() {
      // Creates a new native vector and passes it on as owned, so this path always registers a
      // cleaner.
      this(VectorOfLyricVideoEffectModuleJNI.new_VectorOfLyricVideoEffect(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // Runs after the delegated constructor has already done all the work, so an early return
      // skips nothing.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282227).a) {
         return;
      }
   }

   public VectorOfLyricVideoEffect(long pointer, boolean owns) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 282216).a) {
         this.elements = new ArrayList();
         this.nativePtr = pointer;
         this.ownsNative = owns;
         // A cleanup Runnable is made only when this vector owns the pointer; otherwise this class
         // never deletes the native vector.
         if (owns) {
            // The wrapper holds a copy of the pointer, not this vector. A Cleaner action that
            // referenced its target would keep it reachable and never run.
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(pointer, owns);
            this.cleanupWrapper = wrapper;
            VectorOfLyricVideoEffectModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private void insertNative(int index, LyricVideoEffect item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 282217).a) {
         // Calls the native add overload that takes an index in addition to the item.
         VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_doAdd__SWIG_1(this.nativePtr, this, index, LyricVideoEffect.getCPtr(item), item);
      }
   }

   private LyricVideoEffect setNative(int index, LyricVideoEffect item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 282212);
         if (proxy.a) {
            LyricVideoEffect patchedItem = (LyricVideoEffect)proxy.b;
            return patchedItem;
         }
      }

      // The native set hands back a pointer for the replaced element. It is wrapped as in
      // getNative, and zero becomes null.
      long pointer = VectorOfLyricVideoEffectModuleJNI.VectorOfLyricVideoEffect_doSet(this.nativePtr, this, index, LyricVideoEffect.getCPtr(item), item);
      LyricVideoEffect previous;
      if (pointer == 0L) {
         previous = null;
      } else {
         previous = new LyricVideoEffect(pointer, true);
      }

      return previous;
   }

   public void insertItem(int index, LyricVideoEffect item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 282209).a) {
         // The reference is recorded before the native insert, the opposite order to addItem.
         // elements grows at its end rather than at index, so its order can differ from the native
         // one.
         ++super.modCount;
         this.elements.add(item);
         this.insertNative(index, item);
      }
   }

   public LyricVideoEffect setItem(int index, LyricVideoEffect item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 282205);
         if (proxy.a) {
            LyricVideoEffect patchedItem = (LyricVideoEffect)proxy.b;
            return patchedItem;
         }
      }

      // The incoming item is kept in elements before the native call, and the replaced item is
      // returned as a new wrapper by setNative.
      this.elements.add(item);
      item = this.setNative(index, item);
      return item;
   }

   /**
    * Cleanup Runnable given to the Cleaner. Being static, it holds no reference to the outer
    * vector.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null
            || !PatchProxy.a(this, changeQuickRedirect, false, 282202).a) {
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
               // owned is reset before deleting and swigCPtr is set to 0 afterwards, so a repeated
               // run sees 0 and returns. A non-owned wrapper just zeroes its pointer.
               if (this.owned) {
                  this.owned = false;
                  VectorOfLyricVideoEffect.destroyNative(pointer);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null
            || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 282201).a) {
            this.owned = owned;
            this.swigCPtr = pointer;
         }
      }
   }
}
