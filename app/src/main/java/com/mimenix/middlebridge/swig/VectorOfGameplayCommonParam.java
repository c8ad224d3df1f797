/*
 * Presents a native vector of GameplayCommonParam as a java.util.List. Every read and write goes
 * through VectorOfGameplayCommonParamModuleJNI to the native vector at nativePointer, so element
 * data lives on the native side. The List overrides delegate to the public getAt, setAt,
 * addElement, insertAt and removeAt methods, which call private native helpers; the ones that
 * change the size also bump modCount. An owning instance registers a CustomCleanupWrapper that
 * deletes the native vector once this object is no longer reachable. Most methods first offer the
 * call to the hotfix PatchProxy and return its result instead when the patch reports that it
 * handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to use indexed access, and each get here is a single
 * native lookup by index.
 */
public class VectorOfGameplayCommonParam extends AbstractList<GameplayCommonParam> implements RandomAccess {
   /**
    * Hotfix hook shared by all instances. While it is null, every guarded method runs its own
    * body. Once it is set, each guarded method asks PatchProxy first.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   // Holds Java references to elements handed to the native vector
   private transient ArrayList<GameplayCommonParam> elementList;
   /**
    * Raw address passed as the first argument of every JNI call. It is used without checks, so it
    * must point at a live native vector for as long as this object is used.
    */
   private transient long nativePointer;
   /**
    * True when this object created or was handed ownership of the native vector. Only then is a
    * cleanup action registered to free it.
    */
   protected transient boolean owned;
   /**
    * Set only for owned vectors and null otherwise.
    */
   private transient VectorOfGameplayCommonParam.CustomCleanupWrapper cleanup;

   /**
    * Asks the native side for the element count. size() reads through here, so the count comes
    * from the native vector and not from elementList.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281057);
         if (result.a) {
            return result.g;
         }
      }

      int size = VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_doSize(this.nativePointer, this);
      return size;
   }

   /**
    * Allocates a new native vector and takes ownership of it through the two-argument constructor.
    * The patch check runs only after this() has already allocated, so a patch here cannot prevent
    * the allocation or the cleaner registration.
    */
   public VectorOfGameplayCommonParam() {
      this(VectorOfGameplayCommonParamModuleJNI.new_VectorOfGameplayCommonParam(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 281067).a) {
         return;
      }
   }

   @Override
   public void add(int index, GameplayCommonParam element) {
      this.insertAt(index, (GameplayCommonParam)element);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 281049).a) {
         return;
      }

      VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_clear(this.nativePointer, this);
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281051);
         if (result.a) {
            return result.e;
         }
      }

      boolean empty = VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_isEmpty(this.nativePointer, this);
      return empty;
   }

   @Override
   public int size() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 281064);
         if (result.a) {
            return result.g;
         }
      }

      int size = this.nativeSize();
      return size;
   }

   /**
    * Goes through getAt, which builds a new wrapper on each call. Two gets at the same index
    * therefore return different Java objects over the same native element.
    */
   @Override
   public GameplayCommonParam get(int index) {
      GameplayCommonParam element = this.getAt(index);
      return element;
   }

   @Override
   public GameplayCommonParam remove(int index) {
      GameplayCommonParam element = this.removeAt(index);
      return element;
   }

   /**
    * Overrides AbstractList's add(E), which would otherwise route through add(size(), e). Here it
    * appends through addElement and returns that method's result.
    */
   @Override
   public boolean add(GameplayCommonParam element) {
      boolean added = this.addElement((GameplayCommonParam)element);
      return added;
   }

   /**
    * Passes both the element's native pointer from getCPtr and the element object itself to the
    * native append.
    */
   private void appendNative(GameplayCommonParam element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(element, this, redirect, false, 281043).a) {
         return;
      }

      VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_doAdd__SWIG_0(this.nativePointer, this, GameplayCommonParam.getCPtr(element), element);
   }

   /**
    * Frees the native vector at the given pointer. CustomCleanupWrapper.run calls it with the
    * pointer captured at construction.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 281045).a) {
         return;
      }

      VectorOfGameplayCommonParamModuleJNI.delete_VectorOfGameplayCommonParam(pointer);
   }

   private GameplayCommonParam removeNative(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281050);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      // The native remove returns the removed element's pointer. Passing true makes the returned
      // wrapper the owner of that element, not the vector.
      GameplayCommonParam removed = new GameplayCommonParam(VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_doRemove(this.nativePointer, this, index), true);
      return removed;
   }

   /**
    * Unlike removeNative and setNative, this helper passes false to the element constructor, so
    * the native element's lifetime stays with the vector.
    */
   private GameplayCommonParam getNative(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281058);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      // The returned wrapper does not own the native element
      GameplayCommonParam element = new GameplayCommonParam(VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_doGet(this.nativePointer, this, index), false);
      return element;
   }

   /**
    * Increments modCount before the native removal. Iterators inherited from AbstractList then see
    * the structural change and throw ConcurrentModificationException on their next step.
    */
   public GameplayCommonParam removeAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281046);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      ++this.modCount;
      GameplayCommonParam removed = this.removeNative(index);
      return removed;
   }

   public GameplayCommonParam getAt(int index) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 281047);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      GameplayCommonParam element = this.getNative(index);
      return element;
   }

   /**
    * Appends on the native side first, then records the element in elementList so the vector keeps
    * a reference to its Java wrapper. Returns true unless a patch supplies another value.
    */
   public boolean addElement(GameplayCommonParam element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(element, this, redirect, false, 281060);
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
    * Wraps an existing native vector at pointer. With ownsMemory false, no cleanup is registered
    * and freeing the vector is left to whoever does own it. If a patch intercepts, the constructor
    * returns before any field, including elementList, is assigned.
    */
   public VectorOfGameplayCommonParam(long pointer, boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 281054).a) {
         return;
      }

      this.elementList = new ArrayList<>();
      this.nativePointer = pointer;
      this.owned = ownsMemory;
      if (ownsMemory) {
         // The cleanup object holds only the pointer and the flag, not this vector. Registering it
         // with the Cleaner therefore does not keep the vector reachable.
         VectorOfGameplayCommonParamModuleJNI.registerCleaner(this, this.cleanup = new VectorOfGameplayCommonParam.CustomCleanupWrapper(pointer, ownsMemory));
      } else {
         this.cleanup = null;
      }
   }

   /**
    * Goes through setAt, so the previous element comes back as an owning wrapper built in
    * setNative.
    */
   @Override
   public GameplayCommonParam set(int index, GameplayCommonParam element) {
      GameplayCommonParam previous = this.setAt(index, (GameplayCommonParam)element);
      return previous;
   }

   private void insertNative(int index, GameplayCommonParam element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(index, element, this, redirect, false, 281053).a) {
         return;
      }

      VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_doAdd__SWIG_1(this.nativePointer, this, index, GameplayCommonParam.getCPtr(element), element);
   }

   /**
    * The native set returns the pointer of the element that was replaced. That pointer is wrapped
    * with ownership true and returned as the previous value.
    */
   private GameplayCommonParam setNative(int index, GameplayCommonParam element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281052);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      GameplayCommonParam previous = new GameplayCommonParam(VectorOfGameplayCommonParamModuleJNI.VectorOfGameplayCommonParam_doSet(this.nativePointer, this, index, GameplayCommonParam.getCPtr(element), element), true);
      return previous;
   }

   /**
    * Inserting changes the size, so modCount is bumped. The element is recorded in elementList
    * before the native insert at index.
    */
   public void insertAt(int index, GameplayCommonParam element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(index, element, this, redirect, false, 281056).a) {
         return;
      }

      ++this.modCount;
      this.elementList.add(element);
      this.insertNative(index, element);
   }

   /**
    * Leaves modCount alone, because replacing an element keeps the size the same. The new element
    * is recorded in elementList before the native replace.
    */
   public GameplayCommonParam setAt(int index, GameplayCommonParam element) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 281048);
         if (result.a) {
            return (GameplayCommonParam)result.b;
         }
      }

      this.elementList.add(element);
      GameplayCommonParam previous = this.setNative(index, element);
      return previous;
   }

   // Frees the native vector once the owning Java object is collected
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long nativePointer;

      /**
       * Can run more than once safely in effect. It clears owned before deleting and zeroes
       * nativePointer afterwards, so a second call sees pointer 0 and does nothing. A wrapper
       * created with ownsMemory false only zeroes the pointer.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 281041).a) {
            return;
         }

         long pointer = this.nativePointer;
         if (pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               VectorOfGameplayCommonParam.deleteNative(pointer);
            }

            this.nativePointer = 0L;
         }
      }

      /**
       * Captures the pointer and ownership flag by value, so run needs no reference back to the
       * vector.
       */
      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 281040).a) {
            return;
         }

         this.owned = ownsMemory;
         this.nativePointer = pointer;
      }
   }
}
