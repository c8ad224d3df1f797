/*
 * Exposes a native vector of AttachmentMetaphraseData as a java.util List. Element reads and
 * writes go through private helpers that call the matching JNI function with the stored handle.
 * Each returned nonzero address is wrapped in a new element object, and a zero address becomes
 * null. Before its own work, almost every method first offers the call to PatchProxy through
 * quickRedirect, and it returns the hook's result when that result's a flag is set. An owning list
 * registers a CustomCleanupWrapper with a Cleaner, so the native vector is deleted once the list
 * is unreachable. A non-owning list never frees it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMetaphraseData extends AbstractList<AttachmentMetaphraseData> implements RandomAccess {
   /**
    * Static and shared by all instances. While it is null, every guarded method skips the
    * PatchProxy check and goes straight to its native call.
    */
   public static ChangeQuickRedirect quickRedirect;
   // Java-side references to the items handed to the native vector
   private transient ArrayList elements;
   /**
    * Address of the native vector, passed first to every JNI call. It is assigned only in the
    * two-argument constructor and never changed afterwards.
    */
   private transient long nativeHandle;
   /**
    * True when this list is responsible for deleting the native vector. It decides in the
    * constructor whether a cleaner is registered.
    */
   protected transient boolean owned;
   /**
    * Cleanup action registered for an owning list. It is null when the list does not own its
    * vector.
    */
   private transient VectorOfAttachmentMetaphraseData.CustomCleanupWrapper cleanup;

   /**
    * Creates a fresh native vector and passes true, so the two-argument constructor adopts it and
    * registers a cleaner for it.
    */
   public VectorOfAttachmentMetaphraseData() {
      this(VectorOfAttachmentMetaphraseDataModuleJNI.new_VectorOfAttachmentMetaphraseData(), true);
      if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 277550).a) {
      }
   }

   /**
    * The count comes from the native side. AbstractList's iterators and equals bound their loops
    * with size(), which relies on this method.
    */
   private int getSize() {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277539);
         if (proxy.a) {
            return proxy.g;
         }
      }

      return VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_doSize(this.nativeHandle, this);
   }

   @Override
   public void clear() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 277531).a) {
         VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_clear(this.nativeHandle, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277534);
         if (proxy.a) {
            return proxy.e;
         }
      }

      // Answered by the native vector directly rather than by comparing size() with zero.
      return VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_isEmpty(this.nativeHandle, this);
   }

   @Override
   public int size() {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 277547);
         if (proxy.a) {
            return proxy.g;
         }
      }

      return this.getSize();
   }

   /**
    * The List overrides get, remove, add and set carry no hook check of their own. They forward to
    * getAt, removeAt, append, insertAt and setAt, which hold the checks and the modCount updates.
    */
   @Override
   public AttachmentMetaphraseData get(int index) {
      return this.getAt(index);
   }

   @Override
   public AttachmentMetaphraseData remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentMetaphraseData item) {
      return this.append((AttachmentMetaphraseData)item);
   }

   /**
    * Appends on the native side, passing both the element's raw pointer and the element object
    * itself.
    */
   private void addNative(AttachmentMetaphraseData item) {
      if (quickRedirect == null || !PatchProxy.a(item, this, quickRedirect, false, 277537).a) {
         VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMetaphraseData.getNativePointer(item), item);
      }
   }

   /**
    * Static, so the cleanup wrapper can free a handle without holding a reference to any list.
    */
   public static void release(long handle) {
      if (quickRedirect == null || !PatchProxy.a(handle, null, quickRedirect, true, 277528).a) {
         VectorOfAttachmentMetaphraseDataModuleJNI.delete_VectorOfAttachmentMetaphraseData(handle);
      }
   }

   private AttachmentMetaphraseData removeNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277544);
         if (proxy.a) {
            return (AttachmentMetaphraseData)proxy.b;
         }
      }

      long pointer = VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_doRemove(this.nativeHandle, this, index);
      AttachmentMetaphraseData removed;
      // A zero address yields null. Any other address is wrapped with the flag true.
      if (pointer == 0L) {
         removed = null;
      } else {
         removed = new AttachmentMetaphraseData(pointer, true);
      }

      return removed;
   }

   private AttachmentMetaphraseData getNative(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277535);
         if (proxy.a) {
            return (AttachmentMetaphraseData)proxy.b;
         }
      }

      long pointer = VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_doGet(this.nativeHandle, this, index);
      AttachmentMetaphraseData item;
      // Follows the same rule as removeNative. Every call builds a new wrapper, so two get(0)
      // calls return two distinct objects for the same native element.
      if (pointer == 0L) {
         item = null;
      } else {
         item = new AttachmentMetaphraseData(pointer, true);
      }

      return item;
   }

   public AttachmentMetaphraseData removeAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277529);
         if (proxy.a) {
            return (AttachmentMetaphraseData)proxy.b;
         }
      }

      // Bumping modCount before the native removal makes an open AbstractList iterator throw
      // ConcurrentModificationException on its next step.
      ++super.modCount;
      return this.removeNative(index);
   }

   public AttachmentMetaphraseData getAt(int index) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, this, quickRedirect, false, 277541);
         if (proxy.a) {
            return (AttachmentMetaphraseData)proxy.b;
         }
      }

      return this.getNative(index);
   }

   public boolean append(AttachmentMetaphraseData item) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(item, this, quickRedirect, false, 277530);
         if (proxy.a) {
            return proxy.e;
         }
      }

      // The native add runs before the item is recorded in elements. Unless the hook intercepts,
      // true is returned, as Collection.add requires once an item is accepted.
      ++super.modCount;
      this.addNative(item);
      this.elements.add(item);
      return true;
   }

   @Override
   public void add(int index, AttachmentMetaphraseData item) {
      this.insertAt(index, (AttachmentMetaphraseData)item);
   }

   @Override
   public AttachmentMetaphraseData set(int index, AttachmentMetaphraseData item) {
      return this.setAt(index, (AttachmentMetaphraseData)item);
   }

   public VectorOfAttachmentMetaphraseData(long handle, boolean owned) {
      if (quickRedirect == null || !PatchProxy.a(handle, owned, this, quickRedirect, false, 277536).a) {
         this.elements = new ArrayList();
         this.nativeHandle = handle;
         this.owned = owned;
         // Only owning lists get a cleaner. For example, the no-argument constructor passes true
         // and registers one, while a wrapper made with (handle, false) leaves cleanup null.
         if (owned) {
            this.cleanup = new VectorOfAttachmentMetaphraseData.CustomCleanupWrapper(handle, owned);
            VectorOfAttachmentMetaphraseDataModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }
      }
   }

   private void insertNative(int index, AttachmentMetaphraseData item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 277543).a) {
         // Uses the index-taking doAdd overload, unlike addNative, which uses the one without an
         // index.
         VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_doAdd__SWIG_1(this.nativeHandle, this, index, AttachmentMetaphraseData.getNativePointer(item), item);
      }
   }

   private AttachmentMetaphraseData setNative(int index, AttachmentMetaphraseData item) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, quickRedirect, false, 277526);
         if (proxy.a) {
            return (AttachmentMetaphraseData)proxy.b;
         }
      }

      long pointer = VectorOfAttachmentMetaphraseDataModuleJNI.VectorOfAttachmentMetaphraseData_doSet(this.nativeHandle, this, index, AttachmentMetaphraseData.getNativePointer(item), item);
      AttachmentMetaphraseData previous;
      // A nonzero returned address is wrapped and handed back to setAt as the previous value, and
      // zero gives null.
      if (pointer == 0L) {
         previous = null;
      } else {
         previous = new AttachmentMetaphraseData(pointer, true);
      }

      return previous;
   }

   public void insertAt(int index, AttachmentMetaphraseData item) {
      if (quickRedirect == null || !PatchProxy.a(index, item, this, quickRedirect, false, 277542).a) {
         // Unlike in append, elements is updated here before the native insert.
         ++super.modCount;
         this.elements.add(item);
         this.insertNative(index, item);
      }
   }

   public AttachmentMetaphraseData setAt(int index, AttachmentMetaphraseData item) {
      if (quickRedirect != null) {
         PatchProxyResult proxy = PatchProxy.a(index, item, this, quickRedirect, false, 277533);
         if (proxy.a) {
            return (AttachmentMetaphraseData)proxy.b;
         }
      }

      // The item is appended to elements whatever the index. modCount is left alone, since
      // List.set is not a structural change and must not trip open iterators.
      this.elements.add(item);
      return this.setNative(index, item);
   }

   /**
    * Holds only the handle and the ownership flag, never the list. A Cleaner action that
    * referenced its owner would keep the owner reachable, so the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean owned;
      public transient long nativeHandle;

      // Frees the native vector once, if this wrapper owns it
      @Override
      public final void run() {
         // The body runs at most once. On a first call with handle 5 and owned true, it calls
         // release(5) and sets the handle to 0. A second call sees 0 and does nothing.
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 277524).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  // Clearing owned before release means that no later path through run can delete
                  // the same handle again.
                  this.owned = false;
                  VectorOfAttachmentMetaphraseData.release(handle);
               }

               this.nativeHandle = 0L;
            }
         }
      }

      /**
       * Copies the list's handle and flag, so freeing later needs nothing from the list itself.
       */
      public CustomCleanupWrapper(long handle, boolean owned) {
         if (quickRedirect == null || !PatchProxy.a(handle, owned, this, quickRedirect, false, 277523).a) {
            this.owned = owned;
            this.nativeHandle = handle;
         }
      }
   }
}
