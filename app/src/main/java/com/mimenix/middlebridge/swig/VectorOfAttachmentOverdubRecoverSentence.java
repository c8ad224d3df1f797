/*
 * Exposes a native vector of AttachmentOverdubRecoverSentence as a mutable java.util.List by
 * sending each list operation through the JNI module to the vector at nativePtr. The List
 * overrides hand off to named helpers (getAt, addItem, insertAt, setAt, removeAt), which call
 * private *Native methods that make the JNI call and wrap any returned element address in a new
 * wrapper. Each method first checks the static quickRedirect hook: when PatchProxy reports the
 * call handled, the patch's value is returned and the normal body is skipped. When the list owns
 * its vector, a CustomCleanupWrapper registered with a Cleaner deletes it after the list becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentOverdubRecoverSentence extends AbstractList<AttachmentOverdubRecoverSentence> implements RandomAccess {
   /**
    * Hook shared by all instances; while it is null, every method runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Null when the list does not own its native vector; otherwise the action that was handed to
    * the Cleaner.
    */
   private transient CustomCleanupWrapper cleanup;
   // Java-side references to every element handed to the native vector
   private transient ArrayList elements;
   /**
    * Native vector address passed as the first argument of every JNI call; the list itself never
    * checks it for zero.
    */
   private transient long nativePtr;
   /**
    * True when this list is responsible for deleting the native vector; set only in the
    * constructor.
    */
   protected transient boolean owned;

   /**
    * Allocates a new native vector and takes ownership of it, so the cleaner frees it. The
    * redirect check comes after this(...) because the delegating call must be the first statement,
    * and its body is empty either way.
    */
   public VectorOfAttachmentOverdubRecoverSentence() {
      this(VectorOfAttachmentOverdubRecoverSentenceModuleJNI.new_VectorOfAttachmentOverdubRecoverSentence(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 278001).a) {
      }
   }

   /**
    * Reads the count from the native vector on every call; nothing is cached on the Java side.
    */
   private int sizeNative() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277992);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_doSize(this.nativePtr, this);
   }

   /**
    * Empties the native vector with one JNI call instead of AbstractList's element-by-element
    * removal through an iterator.
    */
   @Override
   public void clear() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 277984).a) {
         VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_clear(this.nativePtr, this);
      }
   }

   /**
    * Asks the native vector directly rather than comparing size() with zero.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277985);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 277998);
         if (result.a) {
            return result.g;
         }
      }

      return this.sizeNative();
   }

   /**
    * With get and size backed by native indexed access, AbstractList's iterator, indexOf, contains
    * and equals all work through these overrides.
    */
   @Override
   public AttachmentOverdubRecoverSentence get(int index) {
      return this.getAt(index);
   }

   @Override
   public AttachmentOverdubRecoverSentence remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AttachmentOverdubRecoverSentence element) {
      return this.addItem((AttachmentOverdubRecoverSentence)element);
   }

   /**
    * Passes the raw element address together with the wrapper object; the _0 overload appends to
    * the end.
    */
   private void addNative(AttachmentOverdubRecoverSentence sentence) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(sentence, this, redirect, false, 277994).a) {
         VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_doAdd__SWIG_0(this.nativePtr, this, AttachmentOverdubRecoverSentence.getCPtr(sentence), sentence);
      }
   }

   /**
    * Public and static so the static nested cleanup class can free a vector without holding a
    * reference to any list instance.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 277981).a) {
         VectorOfAttachmentOverdubRecoverSentenceModuleJNI.delete_VectorOfAttachmentOverdubRecoverSentence(cPtr);
      }
   }

   /**
    * The native call returns the removed element's address. Zero yields null; any other value is
    * wrapped in a new object with the ownership flag set to true.
    */
   private AttachmentOverdubRecoverSentence removeNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277986);
         if (result.a) {
            return (AttachmentOverdubRecoverSentence)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_doRemove(this.nativePtr, this, index);
      AttachmentOverdubRecoverSentence item;
      if (itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentOverdubRecoverSentence(itemPtr, true);
      }

      return item;
   }

   /**
    * Builds a new wrapper on every call, so two get(i) calls for the same index return distinct
    * wrapper objects around the same address.
    */
   private AttachmentOverdubRecoverSentence getNative(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277987);
         if (result.a) {
            return (AttachmentOverdubRecoverSentence)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_doGet(this.nativePtr, this, index);
      AttachmentOverdubRecoverSentence item;
      if (itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentOverdubRecoverSentence(itemPtr, true);
      }

      return item;
   }

   /**
    * modCount is bumped before the native removal, so an iterator that is still open fails fast on
    * its next step.
    */
   public AttachmentOverdubRecoverSentence removeAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277989);
         if (result.a) {
            return (AttachmentOverdubRecoverSentence)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   public AttachmentOverdubRecoverSentence getAt(int index) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277990);
         if (result.a) {
            return (AttachmentOverdubRecoverSentence)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Appends at the end, records the wrapper in elements and always returns true, as
    * Collection.add requires when a list accepts the element.
    */
   public boolean addItem(AttachmentOverdubRecoverSentence sentence) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(sentence, this, redirect, false, 277978);
         if (result.a) {
            return result.e;
         }
      }

      // The native append runs before elements.add, so an element whose native add throws is not
      // recorded on the Java side.
      ++this.modCount;
      this.addNative(sentence);
      this.elements.add(sentence);
      return true;
   }

   @Override
   public void add(int index, AttachmentOverdubRecoverSentence element) {
      this.insertAt(index, (AttachmentOverdubRecoverSentence)element);
   }

   @Override
   public AttachmentOverdubRecoverSentence set(int index, AttachmentOverdubRecoverSentence element) {
      return this.setAt(index, (AttachmentOverdubRecoverSentence)element);
   }

   /**
    * Wraps an existing native vector. With cMemoryOwn false, no cleaner is registered and the
    * vector's lifetime is managed elsewhere. With true, for example (p, true), a wrapper holding p
    * is registered and deletes p once this list is unreachable. elements is created only here,
    * which is why the no-arg constructor delegates to this one.
    */
   public VectorOfAttachmentOverdubRecoverSentence(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 277988).a) {
         this.elements = new ArrayList();
         this.nativePtr = cPtr;
         this.owned = cMemoryOwn;
         if (cMemoryOwn) {
            // The action receives copies of the pointer and flag instead of a reference to this
            // list, because a Cleaner action that reaches its owner keeps the owner alive and
            // never runs.
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VectorOfAttachmentOverdubRecoverSentenceModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * Uses the _1 overload, which takes an index and inserts at that position.
    */
   private void insertNative(int index, AttachmentOverdubRecoverSentence sentence) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, sentence, this, redirect, false, 277983).a) {
         VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_doAdd__SWIG_1(this.nativePtr, this, index, AttachmentOverdubRecoverSentence.getCPtr(sentence), sentence);
      }
   }

   private AttachmentOverdubRecoverSentence setNative(int index, AttachmentOverdubRecoverSentence sentence) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, sentence, this, redirect, false, 277977);
         if (result.a) {
            return (AttachmentOverdubRecoverSentence)result.b;
         }
      }

      long itemPtr = VectorOfAttachmentOverdubRecoverSentenceModuleJNI.VectorOfAttachmentOverdubRecoverSentence_doSet(this.nativePtr, this, index, AttachmentOverdubRecoverSentence.getCPtr(sentence), sentence);
      AttachmentOverdubRecoverSentence item;
      if (itemPtr == 0L) {
         item = null;
      } else {
         item = new AttachmentOverdubRecoverSentence(itemPtr, true);
      }

      return item;
   }

   /**
    * Inserts at index and shifts later elements up; the wrapper is recorded in elements before the
    * native insert runs.
    */
   public void insertAt(int index, AttachmentOverdubRecoverSentence sentence) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(index, sentence, this, redirect, false, 277997).a) {
         ++this.modCount;
         this.elements.add(sentence);
         this.insertNative(index, sentence);
      }
   }

   /**
    * Returns the wrapper for the element previously at index, or null if the native call returns
    * zero. modCount is left alone, matching AbstractList, where set is not a structural change.
    */
   public AttachmentOverdubRecoverSentence setAt(int index, AttachmentOverdubRecoverSentence sentence) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, sentence, this, redirect, false, 277982);
         if (result.a) {
            return (AttachmentOverdubRecoverSentence)result.b;
         }
      }

      this.elements.add(sentence);
      return this.setNative(index, sentence);
   }

   // Frees the native vector once the owning list becomes unreachable
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      /**
       * The native delete happens at most once: owned is cleared before the delete, and the
       * pointer is zeroed afterwards, so a second run does nothing. With owned false, only the
       * pointer is cleared and native memory is untouched.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 277975).a) {
            if (this.nativePtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAttachmentOverdubRecoverSentence.deleteNative(this.nativePtr);
               }

               this.nativePtr = 0L;
            }

         }
      }

      /**
       * Stores the values the constructor of the list passes in, which is always its own pointer
       * with true.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 277974).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }
   }
}
