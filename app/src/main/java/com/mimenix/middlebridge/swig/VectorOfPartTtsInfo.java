/*
 * Exposes a native vector of PartTtsInfo as a Java List. Each List operation goes through a public
 * method such as getAt or insertAt to a private native helper, which calls AddTtsPartModuleJNI
 * with nativePtr. Every method first checks the static patchRedirect, and when PatchProxy.a
 * reports a handled result it returns that result instead of calling native code. Items that are
 * added or set are also recorded in elements, while items read back are new PartTtsInfo wrappers
 * around native pointers. An owning vector builds a CustomCleanupWrapper whose run frees the
 * native vector at most once, and getCPtr prefers that wrapper's pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks get(index) as a direct native lookup, so AbstractList's index-based iterator
 * calls getAt once per position together with size.
 */
public class VectorOfPartTtsInfo extends AbstractList<PartTtsInfo> implements RandomAccess {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Address of the native vector that every JNI call receives; the cleanup wrapper never zeroes
    * this field, because it keeps its own copy.
    */
   private transient long nativePtr;
   /**
    * True when this object is responsible for the native vector; only then is a cleanup wrapper
    * created.
    */
   protected transient boolean owned;
   /**
    * Null for borrowed vectors; for owned ones it holds the pointer that run zeroes after
    * releasing it.
    */
   private transient VectorOfPartTtsInfo.CustomCleanupWrapper cleanup;
   // Holds Java references to every item handed to the native vector so they stay alive.
   private transient ArrayList elements;

   /**
    * Returns the native element count, or the int field g of the patch result when the proxy
    * handles the call.
    */
   private int sizeNative() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283652);
         if (result.a) {
            return result.g;
         }
      }
      return AddTtsPartModuleJNI.VectorOfPartTtsInfo_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 283643).a) {
         // Empties the native vector in one call, because this override replaces AbstractList's
         // removeRange-based clear, so removeAt is never called per element.
         AddTtsPartModuleJNI.VectorOfPartTtsInfo_clear(this.nativePtr, this);
      }
   }

   @Override
   public PartTtsInfo get(int index) {
      return this.getAt(index);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283644);
         if (result.a) {
            return result.e;
         }
      }
      // Asks native code directly instead of comparing size() with zero, so a patch on size does
      // not change this answer.
      return AddTtsPartModuleJNI.VectorOfPartTtsInfo_isEmpty(this.nativePtr, this);
   }

   @Override
   public PartTtsInfo remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 283657);
         if (result.a) {
            return result.g;
         }
      }
      // The count passes through two patch checks, this one and sizeNative's, and either of them
      // can supply it.
      return this.sizeNative();
   }

   private void addInternal(PartTtsInfo item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(item, this, redirect, false, 283637).a) {
         // Appends at the native end; addItem does the Java-side bookkeeping after this returns.
         AddTtsPartModuleJNI.VectorOfPartTtsInfo_doAdd__SWIG_0(this.nativePtr, this, PartTtsInfo.getCPtr(item), item);
      }
   }

   // Native pointer of the vector, taken from the cleanup wrapper when one is registered.
   public static long getCPtr(VectorOfPartTtsInfo vector) {
      // Example: a null vector gives 0; an owned vector whose wrapper has already run gives 0 even
      // though nativePtr still holds the old address; a borrowed vector gives nativePtr.
      long ptr;
      if (vector == null) {
         ptr = 0L;
      } else {
         CustomCleanupWrapper wrapper = vector.cleanup;
         ptr = wrapper != null ? wrapper.nativePtr : vector.nativePtr;
      }

      return ptr;
   }

   @Override
   public boolean add(PartTtsInfo item) {
      return this.addItem((PartTtsInfo)item);
   }

   private PartTtsInfo getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283646);
         if (result.a) {
            return (PartTtsInfo) result.b;
         }
      }
      // Ownership false: the returned PartTtsInfo views an element the native vector still holds,
      // rather than owning it.
      return new PartTtsInfo(AddTtsPartModuleJNI.VectorOfPartTtsInfo_doGet(this.nativePtr, this, index), false);
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 283640).a) {
         // Static so that the cleanup wrapper can call it with only the pointer, without a
         // reference to a vector object.
         AddTtsPartModuleJNI.delete_VectorOfPartTtsInfo(cPtr);
      }
   }

   private PartTtsInfo removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283654);
         if (result.a) {
            return (PartTtsInfo) result.b;
         }
      }
      // Ownership true: the removed element passes to the caller, whose PartTtsInfo now owns that
      // native memory.
      return new PartTtsInfo(AddTtsPartModuleJNI.VectorOfPartTtsInfo_doRemove(this.nativePtr, this, index), true);
   }

   private PartTtsInfo setNative(int index, PartTtsInfo item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 283647);
         if (result.a) {
            return (PartTtsInfo) result.b;
         }
      }
      // The native result is wrapped as owned, in the same way as removeNative's result.
      return new PartTtsInfo(AddTtsPartModuleJNI.VectorOfPartTtsInfo_doSet(this.nativePtr, this, index, PartTtsInfo.getCPtr(item), item), true);
   }

   @Override
   public void add(int index, PartTtsInfo item) {
      this.insertAt(index, (PartTtsInfo)item);
   }

   public VectorOfPartTtsInfo() {
      // Allocates a new empty native vector and delegates with ownership true, so every vector
      // built this way sets up a cleanup wrapper.
      this(AddTtsPartModuleJNI.new_VectorOfPartTtsInfo(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 283661).a) {
      }
   }

   public PartTtsInfo getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283660);
         if (result.a) {
            return (PartTtsInfo) result.b;
         }
      }
      return this.getNative(index);
   }

   public PartTtsInfo removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 283648);
         if (result.a) {
            return (PartTtsInfo) result.b;
         }
      }
      // Removal is a structural change, so modCount rises before the native call and open
      // AbstractList iterators fail fast.
      ++this.modCount;
      return this.removeNative(index);
   }

   public boolean addItem(PartTtsInfo item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(item, this, redirect, false, 283638);
         if (result.a) {
            return result.e;
         }
      }
      // Counted as a structural change; the native append runs before item is recorded in
      // elements.
      ++this.modCount;
      this.addInternal(item);
      this.elements.add(item);
      // Always reports true, as List.add does for a list that accepted the item.
      return true;
   }

   @Override
   public PartTtsInfo set(int index, PartTtsInfo item) {
      return this.setAt(index, (PartTtsInfo)item);
   }

   /**
    * Wraps an existing native vector; ownsMemory decides whether this object will ever free it.
    */
   public VectorOfPartTtsInfo(long cPtr, boolean ownsMemory) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 283649).a) {
         this.elements = new ArrayList<>();
         this.nativePtr = cPtr;
         this.owned = ownsMemory;
         if (ownsMemory) {
            // The wrapper keeps its own copies of cPtr and the ownership flag, so run needs
            // nothing from this vector object.
            this.cleanup = new VectorOfPartTtsInfo.CustomCleanupWrapper(cPtr, ownsMemory);
            AddTtsPartModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void insertNative(int index, PartTtsInfo item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, item, this, redirect, false, 283642).a) {
         // Uses the native add overload that takes an index, which differs from the append
         // overload in addInternal.
         AddTtsPartModuleJNI.VectorOfPartTtsInfo_doAdd__SWIG_1(this.nativePtr, this, index, PartTtsInfo.getCPtr(item), item);
      }
   }

   public void insertAt(int index, PartTtsInfo item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, item, this, redirect, false, 283645).a) {
         // Here item is recorded in elements before the native insert, the reverse of the order in
         // addItem.
         ++this.modCount;
         this.elements.add(item);
         this.insertNative(index, item);
      }
   }

   public PartTtsInfo setAt(int index, PartTtsInfo item) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, item, this, redirect, false, 283651);
         if (result.a) {
            return (PartTtsInfo) result.b;
         }
      }
      // Replacing an element is not structural, so modCount stays as it is; the new item is still
      // appended to elements.
      this.elements.add(item);
      return this.setNative(index, item);
   }

   /**
    * Runnable that releases the native vector once, using only the pointer and flag it was given.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 283635).a) {
            // Example: with nativePtr P and owned true, the first run clears owned, releases P and
            // sets nativePtr to 0; a second run sees 0 and does nothing. With owned false, run
            // only zeroes the pointer.
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfPartTtsInfo.releaseNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 283634).a) {
            this.owned = ownsMemory;
            this.nativePtr = cPtr;
         }
      }
   }
}
