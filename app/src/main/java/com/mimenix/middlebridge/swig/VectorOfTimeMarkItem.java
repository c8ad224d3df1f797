/*
 * Presents a native vector of TimeMarkItem as a java.util.List, forwarding each operation to
 * VectorOfTimeMarkItemModuleJNI along with the stored vector pointer. The AbstractList overrides
 * call getItem, addItem, removeAt, insertAt and setAt, which in turn call private *Native methods.
 * Each method that checks patchRedirect returns the PatchProxy result's field in place of its body
 * when the result's a flag is true. Owned vectors register a CustomCleanupWrapper through a
 * Cleaner, so the native vector is deleted at most once after this wrapper becomes unreachable.
 * Element pointers returned as 0 become null instead of being wrapped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTimeMarkItem extends AbstractList<TimeMarkItem> implements RandomAccess {
   /**
    * Static patch hook shared by all instances. When it is null, every method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
   // Keeps every element handed to the native vector reachable from Java.
   private transient ArrayList itemRefs;
   /**
    * Set once by the constructor and copied into the cleanup wrapper's ownsPointer.
    */
   protected transient boolean ownsNative;
   /**
    * Null for unowned vectors, in which case no cleanup is registered.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   /**
    * Address handed to every JNI call in this class.
    */
   private transient long swigPointer;

   public VectorOfTimeMarkItem() {
      // Always creates an owned vector. The patch check follows the delegating call, so it cannot
      // prevent the allocation or the cleaner registration.
      this(VectorOfTimeMarkItemModuleJNI.new_VectorOfTimeMarkItem(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285984).a) {
      }
   }

   private int nativeSize() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285974);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_doSize(this.swigPointer, this);
   }

   @Override
   public void clear() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285965).a) {
      } else {
         VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_clear(this.swigPointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285967);
         if (result.a) {
            return result.e;
         }
      }

      // Queries the native side directly instead of going through size().
      return VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_isEmpty(this.swigPointer, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 285981);
         if (result.a) {
            return result.g;
         }
      }

      // Goes through nativeSize, so the two methods can be patched separately.
      return this.nativeSize();
   }

   @Override
   public TimeMarkItem get(int index) {
      // The AbstractList overrides forward to the public helpers, where the patch checks and
      // modCount changes live.
      return this.getItem(index);
   }

   @Override
   public TimeMarkItem remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(TimeMarkItem o) {
      return this.addItem((TimeMarkItem)o);
   }

   private void appendNative(TimeMarkItem value) {
      if (patchRedirect != null && PatchProxy.a(value, this, patchRedirect, false, 285963).a) {
      } else {
         // The element goes down both as its raw pointer from TimeMarkItem.getCPtr and as the Java
         // object.
         VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_doAdd__SWIG_0(this.swigPointer, this, TimeMarkItem.getCPtr(value), value);
      }
   }

   /**
    * Only CustomCleanupWrapper.run calls this, and only while it still owns the pointer.
    */
   public static void releasePointer(long pointerValue) {
      if (patchRedirect != null && PatchProxy.a(pointerValue, null, patchRedirect, true, 285962).a) {
      } else {
         VectorOfTimeMarkItemModuleJNI.delete_VectorOfTimeMarkItem(pointerValue);
      }
   }

   private TimeMarkItem removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285960);
         if (result.a) {
            return (TimeMarkItem)result.b;
         }
      }

      long nPtr = VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_doRemove(this.swigPointer, this, index);
      // A 0 pointer from doRemove yields null. Any other pointer is wrapped with ownership true,
      // so the caller takes over the removed item's memory.
      return nPtr == 0L ? null : new TimeMarkItem(nPtr, true);
   }

   private TimeMarkItem getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285968);
         if (result.a) {
            return (TimeMarkItem)result.b;
         }
      }

      long nPtr = VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_doGet(this.swigPointer, this, index);
      // A non-zero pointer is wrapped with ownership true, and 0 maps to null, so get can return
      // null.
      return nPtr == 0L ? null : new TimeMarkItem(nPtr, true);
   }

   public TimeMarkItem removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285977);
         if (result.a) {
            return (TimeMarkItem)result.b;
         }
      }

      // The modCount change makes AbstractList iterators fail fast once an element has been
      // removed through this list.
      ++this.modCount;
      return this.removeNative(index);
   }

   public TimeMarkItem getItem(int index) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 285972);
         if (result.a) {
            return (TimeMarkItem)result.b;
         }
      }

      return this.getNative(index);
   }

   public boolean addItem(TimeMarkItem value) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, patchRedirect, false, 285970);
         if (result.a) {
            return result.e;
         }
      }

      // The append happens before the reference is stored, so a throwing native call leaves
      // itemRefs untouched.
      ++this.modCount;
      this.appendNative(value);
      this.itemRefs.add(value);
      return true;
   }

   @Override
   public void add(int index, TimeMarkItem o) {
      this.insertAt(index, (TimeMarkItem)o);
   }

   @Override
   public TimeMarkItem set(int index, TimeMarkItem o) {
      return this.setAt(index, (TimeMarkItem)o);
   }

   public VectorOfTimeMarkItem(long cPtr, boolean cMemoryOwn) {
      // With cMemoryOwn true, a cleanup wrapper for cPtr is registered through
      // VectorOfTimeMarkItemModuleJNI.registerCleaner. With false, cleanupWrapper stays null and
      // native memory is left to its owner.
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 285969).a) {
      } else {
         this.itemRefs = new ArrayList();
         this.ownsNative = cMemoryOwn;
         this.swigPointer = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VectorOfTimeMarkItemModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   private void insertNative(int index, TimeMarkItem value) {
      if (patchRedirect != null && PatchProxy.a(index, value, this, patchRedirect, false, 285978).a) {
      } else {
         VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_doAdd__SWIG_1(this.swigPointer, this, index, TimeMarkItem.getCPtr(value), value);
      }
   }

   private TimeMarkItem setNative(int index, TimeMarkItem value) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, value, this, patchRedirect, false, 285966);
         if (result.a) {
            return (TimeMarkItem)result.b;
         }
      }

      long nPtr = VectorOfTimeMarkItemModuleJNI.VectorOfTimeMarkItem_doSet(this.swigPointer, this, index, TimeMarkItem.getCPtr(value), value);
      // A 0 result becomes null. Otherwise the returned element is wrapped with ownership true.
      return nPtr == 0L ? null : new TimeMarkItem(nPtr, true);
   }

   public void insertAt(int index, TimeMarkItem value) {
      if (patchRedirect != null && PatchProxy.a(index, value, this, patchRedirect, false, 285971).a) {
      } else {
         // The reference is stored before the native insert, the opposite order to addItem.
         ++this.modCount;
         this.itemRefs.add(value);
         this.insertNative(index, value);
      }
   }

   public TimeMarkItem setAt(int index, TimeMarkItem value) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, value, this, patchRedirect, false, 285976);
         if (result.a) {
            return (TimeMarkItem)result.b;
         }
      }

      // A replacement does not change the size, so modCount is not touched here.
      this.itemRefs.add(value);
      return this.setNative(index, value);
   }

   // Frees the owned native vector once, when the Java wrapper is cleaned up.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Dropped to false before releasePointer so the pointer is never deleted twice by this
       * wrapper.
       */
      protected transient boolean ownsPointer;
      /**
       * Zero once run has finished, whether or not the pointer was owned.
       */
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 285958).a) {
            // For an owned pointer P, the first run deletes P and stores 0, and every later run
            // skips both steps.
            if (this.nativePointer != 0L) {
               if (this.ownsPointer) {
                  this.ownsPointer = false;
                  VectorOfTimeMarkItem.releasePointer(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }

      /**
       * Static with only two fields, so the wrapper keeps no reference to the list it cleans up
       * and does not keep that list reachable.
       */
      public CustomCleanupWrapper(long nativePointer, boolean ownsPointer) {
         if (patchRedirect != null && PatchProxy.a(nativePointer, ownsPointer, this, patchRedirect, false, 285957).a) {
         } else {
            this.ownsPointer = ownsPointer;
            this.nativePointer = nativePointer;
         }
      }
   }
}
