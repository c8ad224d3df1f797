/*
 * Presents a native vector of AiBackground objects as a java.util.List, forwarding index access,
 * insertion, removal and replacement through VectorOfAiBackgroundModuleJNI with the stored native
 * pointer. Elements returned from native code are wrapped in fresh AiBackground objects, and a
 * zero pointer becomes null. AbstractList builds iteration and search on the overridden get and
 * size, so each step of a loop is one native call. Every method first checks the static
 * patchRedirect hook and returns the proxy's result when PatchProxy reports one. A vector that
 * owns its native storage is freed by a CustomCleanupWrapper, which a Cleaner runs after this
 * object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks index-based access as the intended traversal, which suits get(int) mapping
 * onto one native lookup.
 */
public class VectorOfAiBackground extends AbstractList<AiBackground> implements RandomAccess {
   /**
    * Null unless a patch is installed; when set, each method may return the proxy's value without
    * touching native code.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Kept only for owning vectors and null otherwise.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   // Keeps Java references to the elements handed to the native vector
   private transient ArrayList javaList;
   /**
    * Native vector address, used as the first argument to every JNI call on this instance.
    */
   private transient long nativePtr;
   /**
    * Whether this object is responsible for deleting the native vector; fixed at construction.
    */
   protected transient boolean ownsNative;

   /**
    * Creates an empty native vector and adopts it with owns true. this(...) runs first, so the
    * cleaner is registered before the patch hook is consulted.
    */
   public VectorOfAiBackground() {
      this(VectorOfAiBackgroundModuleJNI.new_VectorOfAiBackground(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276343).a) {
         return;
      }
   }

   /**
    * size() returns this count. It is read from native code each time and never cached.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276332);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_doSize(this.nativePtr, this);
   }

   /**
    * Clears only the native side; javaList keeps whatever it held.
    */
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 276325).a) {
         VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_clear(this.nativePtr, this);
      }
   }

   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276327);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_isEmpty(this.nativePtr, this);
   }

   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276340);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Backs add(E). The modCount bump lets AbstractList iterators detect the change; the element is
    * appended natively first and then remembered in javaList. Returns true on every path that
    * reaches the native call.
    */
   public boolean appendBackground(AiBackground background) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(background, this, redirect, false, 276328);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(background);
      this.javaList.add(background);
      return true;
   }

   /**
    * Backs remove(int): bumps modCount before the native removal and can return null, as described
    * at removeNative.
    */
   public AiBackground removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276330);
         if (result.a) {
            return (AiBackground)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * Backs get(int); Java passes the index through unchecked.
    */
   public AiBackground getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276334);
         if (result.a) {
            return (AiBackground)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Backs add(int, E); the Java reference is stored before the native insert at index, and
    * modCount is bumped because the size grows.
    */
   public void insertAt(int index, AiBackground background) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, background, this, redirect, false, 276326).a) {
         ++this.modCount;
         this.javaList.add(background);
         this.insertNative(index, background);
      }
   }

   /**
    * Backs set(int, E) and leaves modCount alone, because the size does not change.
    */
   public AiBackground setAt(int index, AiBackground background) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, background, this, redirect, false, 276335);
         if (result.a) {
            return (AiBackground)result.b;
         }
      }

      this.javaList.add(background);
      return this.setNative(index, background);
   }

   /**
    * getCPtr supplies the raw element pointer, and the element object is passed along so it cannot
    * be cleaned during the call.
    */
   private void addNative(AiBackground background) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(background, this, redirect, false, 276324).a) {
         VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_doAdd__SWIG_0(this.nativePtr, this, AiBackground.getCPtr(background), background);
      }
   }

   /**
    * A zero pointer from native code becomes null. Any other value is wrapped with ownership true,
    * so the caller's AiBackground takes charge of the removed element.
    */
   private AiBackground removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276337);
         if (result.a) {
            return (AiBackground)result.b;
         }
      }

      long ptr = VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_doRemove(this.nativePtr, this, index);
      AiBackground background;
      if (ptr == 0L) {
         background = null;
      } else {
         background = new AiBackground(ptr, true);
      }

      return background;
   }

   /**
    * Like removeNative, maps zero to null and wraps other pointers with ownership true. Each call
    * builds a new wrapper: calling get(2) twice gives two distinct AiBackground objects around
    * whatever pointer doGet returns.
    */
   private AiBackground getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276344);
         if (result.a) {
            return (AiBackground)result.b;
         }
      }

      long ptr = VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_doGet(this.nativePtr, this, index);
      AiBackground background;
      if (ptr == 0L) {
         background = null;
      } else {
         background = new AiBackground(ptr, true);
      }

      return background;
   }

   /**
    * Returns the element that was at index before the replacement, or null when native code
    * returns a zero pointer.
    */
   private AiBackground setNative(int index, AiBackground background) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, background, this, redirect, false, 276336);
         if (result.a) {
            return (AiBackground)result.b;
         }
      }

      long ptr = VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_doSet(this.nativePtr, this, index, AiBackground.getCPtr(background), background);
      AiBackground previous;
      if (ptr == 0L) {
         previous = null;
      } else {
         previous = new AiBackground(ptr, true);
      }

      return previous;
   }

   /**
    * Uses the positional doAdd overload; the doAdd__SWIG_0 overload in addNative appends instead.
    */
   private void insertNative(int index, AiBackground background) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, background, this, redirect, false, 276323).a) {
         VectorOfAiBackgroundModuleJNI.VectorOfAiBackground_doAdd__SWIG_1(this.nativePtr, this, index, AiBackground.getCPtr(background), background);
      }
   }

   /**
    * Static, so the cleanup wrapper can call it without holding the vector.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 276322).a) {
         VectorOfAiBackgroundModuleJNI.delete_VectorOfAiBackground(ptr);
      }
   }

   /**
    * With owns true, the wrapper receives its own copy of ptr and owns before it is registered.
    * With owns false, no cleaner exists and the native vector must be freed elsewhere.
    */
   public VectorOfAiBackground(long ptr, boolean owns) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, owns, this, redirect, false, 276329).a) {
         this.javaList = new ArrayList();
         this.nativePtr = ptr;
         this.ownsNative = owns;
         if (owns) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, owns);
            this.cleanupWrapper = wrapper;
            VectorOfAiBackgroundModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public AiBackground get(int index) {
      return this.getAt(index);
   }

   public AiBackground remove(int index) {
      return this.removeAt(index);
   }

   public boolean add(AiBackground element) {
      return this.appendBackground((AiBackground)element);
   }

   public void add(int index, AiBackground element) {
      this.insertAt(index, (AiBackground)element);
   }

   public AiBackground set(int index, AiBackground element) {
      return this.setAt(index, (AiBackground)element);
   }

   /**
    * Being static and nested, it carries no outer reference that would keep the vector alive from
    * inside the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      /**
       * A repeated run returns early: ownsNative is cleared before the delete and nativePtr is
       * zeroed afterwards. If ownsNative is false, the pointer is only zeroed and nothing is
       * deleted.
       */
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 276318).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  VectorOfAiBackground.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      /**
       * Stores the pointer and flag it will act on; only run changes them afterwards.
       */
      public CustomCleanupWrapper(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owns, this, redirect, false, 276317).a) {
            this.ownsNative = owns;
            this.nativePtr = ptr;
         }
      }
   }
}
