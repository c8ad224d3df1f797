/*
 * Exposes a native vector of AdmakerSegmentResourceParam elements as a java.util.List by
 * forwarding each list operation through VectorOfAdmakerSegmentResourceParamModuleJNI with the
 * stored native pointer. AbstractList supplies iteration, contains and similar methods on top of
 * the overridden get, size, add, remove and set, so each element access crosses into native code
 * and yields a new wrapper object. Every method first consults the static patchRedirect hook, and
 * when PatchProxy reports a result that value is returned and the native path is skipped. When the
 * vector owns its native storage, a CustomCleanupWrapper registered with a Cleaner deletes that
 * storage once the Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to loop by index, which fits here because get(int) maps
 * onto a single indexed native call.
 */
public class VectorOfAdmakerSegmentResourceParam extends AbstractList<AdmakerSegmentResourceParam> implements RandomAccess {
   /**
    * Static hook checked at the top of each method; while it is null, every method runs its own
    * body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Set only when ownsNative is true; it carries its own copy of the pointer and ownership flag
    * for the Cleaner.
    */
   private transient CustomCleanupWrapper cleanupWrapper;
   // Keeps Java references to the elements handed to the native vector
   private transient ArrayList javaList;
   /**
    * Address of the native vector, passed as the first argument of every JNI call on this
    * instance.
    */
   private transient long nativePtr;
   /**
    * Decides whether a cleaner is registered, and therefore whether this object frees the native
    * vector.
    */
   protected transient boolean ownsNative;

   /**
    * Allocates a fresh, empty native vector and adopts it with owns true, so the two-argument
    * constructor registers the cleaner before the patch hook is checked.
    */
   public VectorOfAdmakerSegmentResourceParam() {
      this(VectorOfAdmakerSegmentResourceParamModuleJNI.new_VectorOfAdmakerSegmentResourceParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 276313).a) {
         return;
      }
   }

   /**
    * Reads the element count from the native vector on every call; size() returns this value and
    * nothing is cached.
    */
   private int nativeSize() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276304);
         if (result.a) {
            return result.g;
         }
      }

      return VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_doSize(this.nativePtr, this);
   }

   /**
    * Empties only the native vector; javaList is left as it was, so previously added elements stay
    * referenced.
    */
   public void clear() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 276295).a) {
         VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_clear(this.nativePtr, this);
      }
   }

   /**
    * Answered by the native vector itself rather than by comparing size() to zero.
    */
   public boolean isEmpty() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276296);
         if (result.a) {
            return result.e;
         }
      }

      return VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_isEmpty(this.nativePtr, this);
   }

   public int size() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 276310);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Backs add(E). Bumping modCount lets an open AbstractList iterator detect the change; the
    * element is appended natively by its pointer and then its Java object is recorded in javaList.
    * Returns true on every path that reaches the native call.
    */
   public boolean appendParam(AdmakerSegmentResourceParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 276307);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(param);
      this.javaList.add(param);
      return true;
   }

   /**
    * Backs remove(int): bumps modCount and returns a wrapper around the element the native side
    * detached; javaList keeps its reference to the original object.
    */
   public AdmakerSegmentResourceParam removeAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276293);
         if (result.a) {
            return (AdmakerSegmentResourceParam)result.b;
         }
      }

      ++this.modCount;
      return this.removeNative(index);
   }

   /**
    * Backs get(int); there is no bounds check in Java, so the index goes straight to native code.
    */
   public AdmakerSegmentResourceParam getAt(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276303);
         if (result.a) {
            return (AdmakerSegmentResourceParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Backs add(int, E): the size changes, so modCount is bumped, and the Java reference is stored
    * in javaList before the native insert at index.
    */
   public void insertAt(int index, AdmakerSegmentResourceParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 276294).a) {
         ++this.modCount;
         this.javaList.add(param);
         this.insertNative(index, param);
      }
   }

   /**
    * Backs set(int, E). The size does not change, so modCount stays the same; the new element is
    * added to javaList and a wrapper for the replaced element is returned.
    */
   public AdmakerSegmentResourceParam setAt(int index, AdmakerSegmentResourceParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 276299);
         if (result.a) {
            return (AdmakerSegmentResourceParam)result.b;
         }
      }

      this.javaList.add(param);
      return this.setNative(index, param);
   }

   /**
    * Passes both the raw pointer from getCPtr and the Java object itself, which keeps param
    * reachable for the whole native call.
    */
   private void addNative(AdmakerSegmentResourceParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 276301).a) {
         VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_doAdd__SWIG_0(this.nativePtr, this, AdmakerSegmentResourceParam.getCPtr(param), param);
      }
   }

   /**
    * Wraps the returned pointer with ownership true, so the returned Java object takes charge of
    * the removed native element.
    */
   private AdmakerSegmentResourceParam removeNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276298);
         if (result.a) {
            return (AdmakerSegmentResourceParam)result.b;
         }
      }

      return new AdmakerSegmentResourceParam(VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_doRemove(this.nativePtr, this, index), true);
   }

   /**
    * Wraps with ownership false, so the returned object does not take charge of freeing the
    * element; the element stays owned by the vector.
    */
   private AdmakerSegmentResourceParam getNative(int index) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 276288);
         if (result.a) {
            return (AdmakerSegmentResourceParam)result.b;
         }
      }

      return new AdmakerSegmentResourceParam(VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_doGet(this.nativePtr, this, index), false);
   }

   /**
    * Returns the replaced element as an owning wrapper. Example: set(0, b) on a vector holding [a]
    * leaves [b] natively and returns a wrapper for a.
    */
   private AdmakerSegmentResourceParam setNative(int index, AdmakerSegmentResourceParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, redirect, false, 276297);
         if (result.a) {
            return (AdmakerSegmentResourceParam)result.b;
         }
      }

      return new AdmakerSegmentResourceParam(VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_doSet(this.nativePtr, this, index, AdmakerSegmentResourceParam.getCPtr(param), param), true);
   }

   /**
    * Uses the doAdd overload that takes a position; the doAdd__SWIG_0 overload in addNative
    * appends instead.
    */
   private void insertNative(int index, AdmakerSegmentResourceParam param) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(index, param, this, redirect, false, 276292).a) {
         VectorOfAdmakerSegmentResourceParamModuleJNI.VectorOfAdmakerSegmentResourceParam_doAdd__SWIG_1(this.nativePtr, this, index, AdmakerSegmentResourceParam.getCPtr(param), param);
      }
   }

   /**
    * Static, so the cleanup runnable can free the native vector without holding a reference to the
    * vector instance.
    */
   public static void deleteNative(long ptr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 276291).a) {
         VectorOfAdmakerSegmentResourceParamModuleJNI.delete_VectorOfAdmakerSegmentResourceParam(ptr);
      }
   }

   /**
    * Wraps an existing native pointer. With owns false no cleaner is made and whoever supplied ptr
    * stays responsible for freeing it.
    */
   public VectorOfAdmakerSegmentResourceParam(long ptr, boolean owns) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(ptr, owns, this, redirect, false, 276300).a) {
         this.javaList = new ArrayList();
         this.nativePtr = ptr;
         this.ownsNative = owns;
         // Only owning instances get a cleaner, so a borrowed pointer is never deleted from this
         // class.
         if (owns) {
            CustomCleanupWrapper wrapper = new CustomCleanupWrapper(ptr, owns);
            this.cleanupWrapper = wrapper;
            VectorOfAdmakerSegmentResourceParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * These overrides route the java.util.List API to the methods above; the casts change nothing
    * on arguments that are already typed.
    */
   public AdmakerSegmentResourceParam get(int index) {
      return this.getAt(index);
   }

   public AdmakerSegmentResourceParam remove(int index) {
      return this.removeAt(index);
   }

   public boolean add(AdmakerSegmentResourceParam element) {
      return this.appendParam((AdmakerSegmentResourceParam)element);
   }

   public void add(int index, AdmakerSegmentResourceParam element) {
      this.insertAt(index, (AdmakerSegmentResourceParam)element);
   }

   public AdmakerSegmentResourceParam set(int index, AdmakerSegmentResourceParam element) {
      return this.setAt(index, (AdmakerSegmentResourceParam)element);
   }

   /**
    * A static nested class holds no hidden reference to the vector. If the runnable kept the
    * vector reachable, the Cleaner would never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean ownsNative;

      /**
       * Called by the Cleaner after the vector becomes phantom reachable. Clearing ownsNative
       * before the delete and zeroing nativePtr afterwards make any repeated call return without
       * deleting again.
       */
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 276287).a) {
            long ptr = this.nativePtr;
            if (ptr != 0L) {
               if (this.ownsNative) {
                  this.ownsNative = false;
                  VectorOfAdmakerSegmentResourceParam.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long ptr, boolean owns) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owns, this, redirect, false, 276286).a) {
            this.ownsNative = owns;
            this.nativePtr = ptr;
         }
      }
   }
}
