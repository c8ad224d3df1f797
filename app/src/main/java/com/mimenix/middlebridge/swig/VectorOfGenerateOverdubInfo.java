/*
 * Exposes a native vector of GenerateOverdubInfo as a java.util.List, with every operation going
 * through BatchOverdubSegmentsModuleJNI to the native vector at nativePointer. The standard List
 * methods delegate to getAt, setAt, addElement, insertAt and removeAt, which call private native
 * helpers and bump modCount when the size changes. An owning instance registers a
 * CustomCleanupWrapper that deletes the native vector after this object becomes unreachable. Most
 * methods first give the hotfix PatchProxy a chance to handle the call and return its result if it
 * does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfGenerateOverdubInfo extends AbstractList<GenerateOverdubInfo> implements RandomAccess {
   /**
    * Hotfix hook shared by all instances. When it is null, the guarded methods always run their
    * own bodies.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   // Holds Java references to elements handed to the native vector
   private transient ArrayList<GenerateOverdubInfo> elementList;
   /**
    * Address handed to every JNI call without checks, so it must stay valid while this object is
    * used.
    */
   private transient long nativePointer;
   /**
    * True when this object owns the native vector. Only then is a cleanup action registered.
    */
   protected transient boolean owned;
   /**
    * Holds the registered cleanup for owned vectors and is null for borrowed ones.
    */
   private transient VectorOfGenerateOverdubInfo.CustomCleanupWrapper cleanup;

   /**
    * Reads the count from the native vector, so size() reflects native contents and not
    * elementList.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281092);
         if (result.a) {
            return result.g;
         }
      }

      int size = BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_doSize(this.nativePointer, this);
      return size;
   }

   /**
    * Creates a new native vector and takes ownership of it. The patch check comes after this(), so
    * a patch cannot skip the allocation.
    */
   public VectorOfGenerateOverdubInfo() {
      this(BatchOverdubSegmentsModuleJNI.new_VectorOfGenerateOverdubInfo(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 281101).a) {
         return;
      }
   }

   @Override
   public void add(int index, GenerateOverdubInfo element) {
      this.insertAt(index, (GenerateOverdubInfo)element);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 281084).a) {
         return;
      }

      BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_clear(this.nativePointer, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281086);
         if (result.a) {
            return result.e;
         }
      }

      boolean empty = BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_isEmpty(this.nativePointer, this);
      return empty;
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281098);
         if (result.a) {
            return result.g;
         }
      }

      int size = this.nativeSize();
      return size;
   }

   /**
    * Each call goes through getAt and returns a new wrapper object, even for the same index.
    */
   @Override
   public GenerateOverdubInfo get(int index) {
      GenerateOverdubInfo element = this.getAt(index);
      return element;
   }

   @Override
   public GenerateOverdubInfo remove(int index) {
      GenerateOverdubInfo element = this.removeAt(index);
      return element;
   }

   /**
    * Replaces AbstractList's default add(E) with a direct append through addElement.
    */
   @Override
   public boolean add(GenerateOverdubInfo element) {
      boolean added = this.addElement((GenerateOverdubInfo)element);
      return added;
   }

   /**
    * Hands the native append both the element's pointer from getCPtr and the element object.
    */
   private void appendNative(GenerateOverdubInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(element, this, redirect, false, 281083).a) {
         return;
      }

      BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_doAdd__SWIG_0(this.nativePointer, this, GenerateOverdubInfo.getCPtr(element), element);
   }

   /**
    * Frees the native vector. CustomCleanupWrapper.run calls it with its captured pointer.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 281081).a) {
         return;
      }

      BatchOverdubSegmentsModuleJNI.delete_VectorOfGenerateOverdubInfo(pointer);
   }

   /**
    * Wraps the removed element's pointer with ownership true, so the caller's object, not the
    * vector, is responsible for that native element.
    */
   private GenerateOverdubInfo removeNative(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281077);
         if (result.a) {
            return (GenerateOverdubInfo)result.b;
         }
      }

      GenerateOverdubInfo removed = new GenerateOverdubInfo(BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_doRemove(this.nativePointer, this, index), true);
      return removed;
   }

   /**
    * Passes false to the element constructor, unlike removeNative and setNative, so the native
    * element's lifetime stays with the vector.
    */
   private GenerateOverdubInfo getNative(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281085);
         if (result.a) {
            return (GenerateOverdubInfo)result.b;
         }
      }

      // The returned wrapper does not own the native element
      GenerateOverdubInfo element = new GenerateOverdubInfo(BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_doGet(this.nativePointer, this, index), false);
      return element;
   }

   /**
    * Bumps modCount before removing, so iterators from AbstractList fail fast with
    * ConcurrentModificationException after this structural change.
    */
   public GenerateOverdubInfo removeAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281089);
         if (result.a) {
            return (GenerateOverdubInfo)result.b;
         }
      }

      ++this.modCount;
      GenerateOverdubInfo removed = this.removeNative(index);
      return removed;
   }

   public GenerateOverdubInfo getAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281087);
         if (result.a) {
            return (GenerateOverdubInfo)result.b;
         }
      }

      GenerateOverdubInfo element = this.getNative(index);
      return element;
   }

   /**
    * Appends natively, then keeps the element in elementList so its Java wrapper stays referenced
    * by this vector. Returns true unless a patch supplies another value.
    */
   public boolean addElement(GenerateOverdubInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 281082);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.appendNative(element);
      this.elementList.add(element);
      return true;
   }

   /**
    * Wraps an existing native vector. Only when ownsMemory is true is a cleanup registered to free
    * it. An intercepting patch returns before any field, including elementList, is assigned.
    */
   public VectorOfGenerateOverdubInfo(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 281088).a) {
         return;
      }

      this.elementList = new ArrayList<>();
      this.nativePointer = pointer;
      this.owned = ownsMemory;
      if (ownsMemory) {
         // The cleanup keeps only the pointer and flag, not this vector, so the Cleaner's
         // reference to it does not keep the vector alive.
         BatchOverdubSegmentsModuleJNI.registerCleaner(this, this.cleanup = new VectorOfGenerateOverdubInfo.CustomCleanupWrapper(pointer, ownsMemory));
      } else {
         this.cleanup = null;
      }
   }

   /**
    * Goes through setAt. The returned previous element is an owning wrapper built by setNative.
    */
   @Override
   public GenerateOverdubInfo set(int index, GenerateOverdubInfo element) {
      GenerateOverdubInfo previous = this.setAt(index, (GenerateOverdubInfo)element);
      return previous;
   }

   private void insertNative(int index, GenerateOverdubInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(index, element, this, redirect, false, 281078).a) {
         return;
      }

      BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_doAdd__SWIG_1(this.nativePointer, this, index, GenerateOverdubInfo.getCPtr(element), element);
   }

   /**
    * The native set hands back the replaced element's pointer, which is wrapped with ownership
    * true and returned.
    */
   private GenerateOverdubInfo setNative(int index, GenerateOverdubInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281079);
         if (result.a) {
            return (GenerateOverdubInfo)result.b;
         }
      }

      GenerateOverdubInfo previous = new GenerateOverdubInfo(BatchOverdubSegmentsModuleJNI.VectorOfGenerateOverdubInfo_doSet(this.nativePointer, this, index, GenerateOverdubInfo.getCPtr(element), element), true);
      return previous;
   }

   /**
    * Counts as a structural change, so modCount is bumped. The element goes into elementList
    * before the native insert at index.
    */
   public void insertAt(int index, GenerateOverdubInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(index, element, this, redirect, false, 281090).a) {
         return;
      }

      ++this.modCount;
      this.elementList.add(element);
      this.insertNative(index, element);
   }

   /**
    * Does not bump modCount, since replacing an element keeps the size unchanged. The new element
    * is recorded in elementList before the native replace.
    */
   public GenerateOverdubInfo setAt(int index, GenerateOverdubInfo element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281094);
         if (result.a) {
            return (GenerateOverdubInfo)result.b;
         }
      }

      this.elementList.add(element);
      GenerateOverdubInfo previous = this.setNative(index, element);
      return previous;
   }

   // Frees the native vector once the owning Java object is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      /**
       * Clears owned before deleting and zeroes nativePointer afterwards. A second call then finds
       * pointer 0 and returns without freeing anything again.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 281075).a) {
            return;
         }

         long pointer = this.nativePointer;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfGenerateOverdubInfo.deleteNative(pointer);
            }

            this.nativePointer = 0L;
         }
      }

      /**
       * Copies the pointer and ownership flag so run never needs the vector object.
       */
      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 281074).a) {
            return;
         }

         this.owned = ownsMemory;
         this.nativePointer = pointer;
      }
   }
}
