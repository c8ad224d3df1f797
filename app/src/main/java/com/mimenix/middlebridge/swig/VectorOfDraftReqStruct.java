/*
 * Exposes a native vector of DraftReqStruct as a java.util List, forwarding every read and write
 * through AddRepeatBackReqCallbackStructModuleJNI with the stored native pointer. The List
 * overrides call public helpers such as getAt, removeAt, addStruct, insertAt and setAt, and those
 * helpers call private native wrappers, so PatchProxy can take over at either level. Adds, inserts
 * and removals bump AbstractList's modCount so that iterators can notice them. Each struct passed
 * to add, insert or set is also appended to the Java-side items list. When the vector owns its
 * native memory, a CustomCleanupWrapper registered via registerCleaner frees it once through
 * releasePointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDraftReqStruct extends AbstractList<DraftReqStruct> implements RandomAccess {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Holds a reference to every struct given to add, insert or set, so those Java objects stay
    * reachable as long as this vector does; neither remove nor clear takes anything out of it.
    */
   private transient ArrayList items;
   private transient long nativePointer;
   /**
    * Decides in the constructor whether a cleanup wrapper is made; no method here changes it
    * afterwards.
    */
   protected transient boolean ownsNative;
   private transient CustomCleanupWrapper cleanupWrap;

   public VectorOfDraftReqStruct() {
      this(AddRepeatBackReqCallbackStructModuleJNI.new_VectorOfDraftReqStruct(), true);
      // The patch result is ignored; construction always completes.
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 280607);
      }
   }

   public VectorOfDraftReqStruct(long pointer, boolean ownsNative) {
      if (patchRedirect == null || !PatchProxy.a(pointer, ownsNative, this, patchRedirect, false, 280592).a) {
         this.items = new ArrayList<>();
         this.nativePointer = pointer;
         this.ownsNative = ownsNative;
         // An owned pointer gets a wrapper registered with registerCleaner; a borrowed one gets
         // none, so this class never frees it.
         if (ownsNative) {
            this.cleanupWrap = new CustomCleanupWrapper(pointer, ownsNative);
            AddRepeatBackReqCallbackStructModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   private int getSize() {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 280594);
         if (proxyResult.a) {
            return proxyResult.g;
         }
      }

      // size() ends here, so the count comes from the native vector, not from items, which can
      // hold more entries.
      return AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_doSize(this.nativePointer, this);
   }

   @Override
   public void clear() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280588).a) {
         // Only the native vector is emptied; modCount and items stay as they are.
         AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_clear(this.nativePointer, this);
      }
   }

   @Override
   public boolean isEmpty() {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 280589);
         if (proxyResult.a) {
            return proxyResult.e;
         }
      }

      return AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_isEmpty(this.nativePointer, this);
   }

   @Override
   public int size() {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 280604);
         if (proxyResult.a) {
            return proxyResult.g;
         }
      }

      return this.getSize();
   }

   @Override
   public DraftReqStruct get(int index) {
      return this.getAt(index);
   }

   @Override
   public DraftReqStruct remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(DraftReqStruct element) {
      return this.addStruct((DraftReqStruct)element);
   }

   private void addNative(DraftReqStruct struct) {
      if (patchRedirect == null || !PatchProxy.a(struct, this, patchRedirect, false, 280586).a) {
         // The struct's raw pointer and the struct itself are passed together to the native
         // append.
         AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_doAdd__SWIG_0(
            this.nativePointer, this, DraftReqStruct.getCPtr(struct), struct
         );
      }
   }

   /**
    * Frees the native vector by address alone; the cleanup wrapper calls it from run, which holds
    * no reference to the list.
    */
   public static void releasePointer(long pointer) {
      if (patchRedirect == null
         || !PatchProxy.a(pointer, null, patchRedirect, true, 280584).a) {
         AddRepeatBackReqCallbackStructModuleJNI.delete_VectorOfDraftReqStruct(pointer);
      }
   }

   private DraftReqStruct removeNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, this, patchRedirect, false, 280597);
         if (proxyResult.a) {
            return (DraftReqStruct)proxyResult.b;
         }
      }

      // A 0 address maps to null; any other is wrapped with ownership true, so the returned
      // DraftReqStruct owns the native memory it points at.
      long structPtr = AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_doRemove(this.nativePointer, this, index);
      if (structPtr == 0L) {
         return null;
      } else {
         return new DraftReqStruct(structPtr, true);
      }
   }

   private DraftReqStruct getNative(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, this, patchRedirect, false, 280595);
         if (proxyResult.a) {
            return (DraftReqStruct)proxyResult.b;
         }
      }

      // Every call builds a new owning wrapper, so two calls to get(0) return two distinct Java
      // objects for the same slot.
      long structPtr = AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_doGet(this.nativePointer, this, index);
      if (structPtr == 0L) {
         return null;
      } else {
         return new DraftReqStruct(structPtr, true);
      }
   }

   public DraftReqStruct removeAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, this, patchRedirect, false, 280590);
         if (proxyResult.a) {
            return (DraftReqStruct)proxyResult.b;
         }
      }

      // Counted before the native removal, so an iterator opened earlier fails fast on its next
      // step.
      ++this.modCount;
      return this.removeNative(index);
   }

   public DraftReqStruct getAt(int index) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, this, patchRedirect, false, 280600);
         if (proxyResult.a) {
            return (DraftReqStruct)proxyResult.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Returns true whenever the body runs; only a patch can return anything else.
    */
   public boolean addStruct(DraftReqStruct struct) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(struct, this, patchRedirect, false, 280599);
         if (proxyResult.a) {
            return proxyResult.e;
         }
      }

      ++this.modCount;
      // The native append comes first, then the struct is recorded in items.
      this.addNative(struct);
      this.items.add(struct);
      return true;
   }

   @Override
   public void add(int index, DraftReqStruct element) {
      this.insertAt(index, (DraftReqStruct)element);
   }

   @Override
   public DraftReqStruct set(int index, DraftReqStruct element) {
      return this.setAt(index, (DraftReqStruct)element);
   }

   private void insertNative(int index, DraftReqStruct struct) {
      if (patchRedirect == null || !PatchProxy.a(index, struct, this, patchRedirect, false, 280587).a) {
         AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_doAdd__SWIG_1(
            this.nativePointer, this, index, DraftReqStruct.getCPtr(struct), struct
         );
      }
   }

   private DraftReqStruct setNative(int index, DraftReqStruct struct) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, struct, this, patchRedirect, false, 280602);
         if (proxyResult.a) {
            return (DraftReqStruct)proxyResult.b;
         }
      }

      long structPtr = AddRepeatBackReqCallbackStructModuleJNI.VectorOfDraftReqStruct_doSet(this.nativePointer, this, index, DraftReqStruct.getCPtr(struct), struct);
      if (structPtr == 0L) {
         return null;
      } else {
         return new DraftReqStruct(structPtr, true);
      }
   }

   public void insertAt(int index, DraftReqStruct struct) {
      if (patchRedirect == null || !PatchProxy.a(index, struct, this, patchRedirect, false, 280591).a) {
         ++this.modCount;
         // items is appended at its end whatever the index: inserting x at 0 into native [a, b]
         // gives native [x, a, b] but items [a, b, x].
         this.items.add(struct);
         this.insertNative(index, struct);
      }
   }

   public DraftReqStruct setAt(int index, DraftReqStruct struct) {
      if (patchRedirect != null) {
         PatchProxyResult proxyResult = PatchProxy.a(index, struct, this, patchRedirect, false, 280598);
         if (proxyResult.a) {
            return (DraftReqStruct)proxyResult.b;
         }
      }

      // No modCount bump, since replacing keeps the size, yet the struct is still appended to
      // items, so items grows on every set; the old element comes back as an owning wrapper, or
      // null when the native side returns 0.
      this.items.add(struct);
      return this.setNative(index, struct);
   }

   /**
    * Same once-only release as the result wrapper: it skips a 0 pointer, frees through
    * releasePointer only while ownsPointer is true, and zeroes the pointer either way.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long pointer;
      protected transient boolean ownsPointer;

      public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
         if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 280580).a) {
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280581).a) {
            if (this.pointer != 0L) {
               if (this.ownsPointer) {
                  // Cleared before the release, so a repeated run finds no ownership and frees
                  // nothing.
                  this.ownsPointer = false;
                  VectorOfDraftReqStruct.releasePointer(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
