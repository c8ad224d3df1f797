/*
 * Exposes a native vector of LyricVideoCapacity items as a java.util List with random access.
 * Every method first consults the static redirect hook. Unless the hook reports that it handled
 * the call, the method forwards the raw native pointer to the matching static native method in
 * VectorOfLyricVideoCapacityModuleJNI. The List overrides delegate to the public xxxItem methods,
 * which bump modCount where the list changes shape and call private xxxNative helpers that wrap
 * any returned pointer in a new item object. An owning vector registers a nested cleanup Runnable
 * with a Cleaner, and that Runnable deletes the native vector once this object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLyricVideoCapacity extends AbstractList<LyricVideoCapacity> implements RandomAccess {
   /**
    * Patch hook consulted by every method of this class. While it is null, each method runs its
    * own body. When it is set and PatchProxy.a returns a result whose a flag is true, the method
    * returns that result's value (g for ints, e for booleans, b for objects) or does nothing.
    */
   public static ChangeQuickRedirect redirect;
   /**
    * Held in a field so the cleanup Runnable lives as long as this vector does; it is null for a
    * non-owning vector.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Address of the native vector, passed as the first argument of every native call made by this
    * class.
    */
   private transient long nativePtr;
   protected transient boolean ownsNative;
   // holds references to every item handed to the native vector
   private transient ArrayList elements;

   private int nativeSize() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282187);
         if (proxy.a) {
            int patchedSize = proxy.g;
            return patchedSize;
         }
      }

      // The count comes straight from the native side on each call; no size is cached in Java.
      int size = VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_doSize(this.nativePtr, this);
      return size;
   }

   public void clear() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(this, changeQuickRedirect, false, 282179).a) {
         // Empties the native vector directly, without incrementing modCount and without touching
         // the elements list.
         VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_clear(this.nativePtr, this);
      }
   }

   public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282182);
         if (proxy.a) {
            boolean patchedEmpty = proxy.e;
            return patchedEmpty;
         }
      }

      boolean empty = VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_isEmpty(this.nativePtr, this);
      return empty;
   }

   public int size() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282192);
         if (proxy.a) {
            int patchedSize = proxy.g;
            return patchedSize;
         }
      }

      // Goes through nativeSize, which has its own patch check, so size and nativeSize can each be
      // redirected on their own.
      int size = this.nativeSize();
      return size;
   }

   /**
    * The List overrides get, remove, add and set forward to the public xxxItem methods, which hold
    * the patch checks and the modCount handling.
    */
   public LyricVideoCapacity get(int index) {
      LyricVideoCapacity item = this.getItem(index);
      return item;
   }

   public LyricVideoCapacity remove(int index) {
      LyricVideoCapacity item = this.removeItem(index);
      return item;
   }

   public boolean add(LyricVideoCapacity item) {
      boolean added = this.addItem((LyricVideoCapacity)item);
      return added;
   }

   private void appendNative(LyricVideoCapacity item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(item, this, changeQuickRedirect, false, 282178).a) {
         // Both the item's native pointer from getCPtr and the item object are passed, which keeps
         // the item reachable for the length of the call.
         VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_doAdd__SWIG_0(this.nativePtr, this, LyricVideoCapacity.getCPtr(item), item);
      }
   }

   public static void destroyNative(long pointer) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 282176).a) {
         // Deletes the native vector at pointer; inside this class it is reached only from the
         // cleanup Runnable's run.
         VectorOfLyricVideoCapacityModuleJNI.delete_VectorOfLyricVideoCapacity(pointer);
      }
   }

   private LyricVideoCapacity removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282180);
         if (proxy.a) {
            LyricVideoCapacity patchedItem = (LyricVideoCapacity)proxy.b;
            return patchedItem;
         }
      }

      long pointer = VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_doRemove(this.nativePtr, this, index);
      LyricVideoCapacity item;
      // A zero pointer from the native side becomes null. Any other pointer gets a new wrapper
      // built with true as its second argument, so each call yields a distinct Java object.
      if (pointer == 0L) {
         item = null;
      } else {
         item = new LyricVideoCapacity(pointer, true);
      }

      return item;
   }

   private LyricVideoCapacity getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282194);
         if (proxy.a) {
            LyricVideoCapacity patchedItem = (LyricVideoCapacity)proxy.b;
            return patchedItem;
         }
      }

      long pointer = VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_doGet(this.nativePtr, this, index);
      LyricVideoCapacity item;
      // Each lookup builds a fresh wrapper, so get(0) == get(0) is false for a non-null element
      // even though both calls read the same index.
      if (pointer == 0L) {
         item = null;
      } else {
         item = new LyricVideoCapacity(pointer, true);
      }

      return item;
   }

   public LyricVideoCapacity removeItem(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282181);
         if (proxy.a) {
            LyricVideoCapacity patchedItem = (LyricVideoCapacity)proxy.b;
            return patchedItem;
         }
      }

      // Incrementing modCount before the native removal makes any iterator already obtained from
      // AbstractList throw ConcurrentModificationException on its next step.
      ++super.modCount;
      LyricVideoCapacity item = this.removeNative(index);
      return item;
   }

   public LyricVideoCapacity getItem(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 282196);
         if (proxy.a) {
            LyricVideoCapacity patchedItem = (LyricVideoCapacity)proxy.b;
            return patchedItem;
         }
      }

      LyricVideoCapacity item = this.getNative(index);
      return item;
   }

   public boolean addItem(LyricVideoCapacity item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 282185);
         if (proxy.a) {
            boolean patchedAdded = proxy.e;
            return patchedAdded;
         }
      }

      // Steps run in this order: modCount, then the native append, then the Java reference. If the
      // native call throws, the item is not recorded in elements.
      ++super.modCount;
      this.appendNative(item);
      this.elements.add(item);
      // Returns true unconditionally, as List.add requires when the item is accepted.
      return true;
   }

   public void add(int index, LyricVideoCapacity item) {
      this.insertItem(index, (LyricVideoCapacity)item);
   }

   public LyricVideoCapacity set(int index, LyricVideoCapacity item) {
      LyricVideoCapacity previous = this.setItem(index, (LyricVideoCapacity)item);
      return previous;
   }

   public VectorOfLyricVideoCapacity() {
      // Allocates a fresh native vector and hands it to the two-argument constructor with
      // ownership, so a cleaner is always registered for it.
      this(VectorOfLyricVideoCapacityModuleJNI.new_VectorOfLyricVideoCapacity(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      // This check runs only after the delegated constructor has finished, so an early return has
      // nothing left to skip.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282197).a) {
         return;
      }
   }

   public VectorOfLyricVideoCapacity(long pointer, boolean owns) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 282184).a) {
         this.elements = new ArrayList();
         this.nativePtr = pointer;
         this.ownsNative = owns;
         // Only an owning vector gets a cleanup Runnable; a non-owning one never deletes the
         // native vector from this class.
         if (owns) {
            // The wrapper copies the pointer instead of referencing this vector. The Cleaner needs
            // this, because a Runnable that reached its target would keep that target reachable
            // and so would never run.
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(pointer, owns);
            this.cleanupWrapper = wrapper;
            VectorOfLyricVideoCapacityModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private void insertNative(int index, LyricVideoCapacity item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 282188).a) {
         // Uses the native add overload that also takes the index.
         VectorOfLyricVideoCapacityModuleJNI
            .VectorOfLyricVideoCapacity_doAdd__SWIG_1(this.nativePtr, this, index, LyricVideoCapacity.getCPtr(item), item);
      }
   }

   private LyricVideoCapacity setNative(int index, LyricVideoCapacity item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 282183);
         if (proxy.a) {
            LyricVideoCapacity patchedItem = (LyricVideoCapacity)proxy.b;
            return patchedItem;
         }
      }

      // The native set returns a pointer for the element it replaced, and that pointer is wrapped
      // the same way as in getNative, with zero becoming null.
      long pointer = VectorOfLyricVideoCapacityModuleJNI.VectorOfLyricVideoCapacity_doSet(this.nativePtr, this, index, LyricVideoCapacity.getCPtr(item), item);
      LyricVideoCapacity previous;
      if (pointer == 0L) {
         previous = null;
      } else {
         previous = new LyricVideoCapacity(pointer, true);
      }

      return previous;
   }

   public void insertItem(int index, LyricVideoCapacity item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
         || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 282177).a) {
         // The Java reference is stored before the native insert here, the reverse of addItem.
         // elements is appended to rather than inserted at index, so its order need not match the
         // native order.
         ++super.modCount;
         this.elements.add(item);
         this.insertNative(index, item);
      }
   }

   public LyricVideoCapacity setItem(int index, LyricVideoCapacity item) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 282174);
         if (proxy.a) {
            LyricVideoCapacity patchedItem = (LyricVideoCapacity)proxy.b;
            return patchedItem;
         }
      }

      // The new item is recorded in elements before the native call, and the previous item comes
      // back as a fresh wrapper from setNative.
      this.elements.add(item);
      item = this.setNative(index, item);
      return item;
   }

   /**
    * Cleanup action given to the Cleaner. It is static so it holds no reference to the enclosing
    * vector.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long swigCPtr;

      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null
            || !PatchProxy.a(this, changeQuickRedirect, false, 282171).a) {
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
               // owned is cleared before the delete and swigCPtr is zeroed after it, so a second
               // run finds pointer 0 and does nothing. A non-owned wrapper only zeroes its
               // pointer.
               if (this.owned) {
                  this.owned = false;
                  VectorOfLyricVideoCapacity.destroyNative(pointer);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null
            || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 282170).a) {
            this.owned = owned;
            this.swigCPtr = pointer;
         }
      }
   }
}
