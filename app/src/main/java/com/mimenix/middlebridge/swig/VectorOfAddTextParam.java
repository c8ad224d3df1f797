/*
 * Exposes a native vector of AddTextParam values as a java.util.List, and element reads and writes
 * go through AdCubePartParamModuleJNI calls made with nativePtr and this object. The List
 * overrides get, add, remove and set only forward, to getAt, addItem, insertAt, removeAt and
 * setAt, which call private helpers ending in Native. Before doing any work, each guarded method
 * asks PatchProxy.a through the static redirect, and when the returned result has its a field set,
 * that result replaces the body. Params passed in are also kept in the Java items list. An owning
 * instance registers a CustomCleanupWrapper whose run frees the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAddTextParam extends AbstractList<AddTextParam> implements RandomAccess {
   /**
    * Shared by every instance, and while it is null each method runs its own body directly. When
    * it is set, a result whose a flag is true supplies the answer: g for int returns, e for
    * boolean returns and b for object returns.
    */
   public static ChangeQuickRedirect redirect;
   // Java-side references to the params handed to the native vector
   private transient ArrayList items;
   /**
    * Address of the native vector, passed to each JNI call alongside this object; it is assigned
    * only in the constructor.
    */
   private transient long nativePtr;
   protected transient boolean owned;
   /**
    * Null when the list does not own nativePtr; otherwise it is the wrapper registered in the
    * constructor, which holds its own copy of the pointer.
    */
   private transient VectorOfAddTextParam.CustomCleanupWrapper cleanup;

   /**
    * The element count comes from the native vector, not from items; size() returns this value.
    */
   private int nativeSize() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276186);
         if (result.a) {
            return result.g;
         }
      }

      return AdCubePartParamModuleJNI.VectorOfAddTextParam_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276177).a) {
         AdCubePartParamModuleJNI.VectorOfAddTextParam_clear(this.nativePtr, this);
      }
   }

   /**
    * The native vector answers this directly rather than comparing size() with zero.
    */
   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276179);
         if (result.a) {
            return result.e;
         }
      }

      return AdCubePartParamModuleJNI.VectorOfAddTextParam_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276191);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * getNative builds a new wrapper on each call, so two get(0) calls return distinct Java
    * objects.
    */
   @Override
   public AddTextParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public AddTextParam remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public boolean add(AddTextParam item) {
      return this.addItem((AddTextParam)item);
   }

   private void addNative(AddTextParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 276183).a) {
         AdCubePartParamModuleJNI.VectorOfAddTextParam_doAdd__SWIG_0(this.nativePtr, this, AddTextParam.getCPtr(param), param);
      }
   }

   /**
    * Static, so CustomCleanupWrapper can delete the vector using only the handle it stored.
    */
   public static void release(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, (Object)null, changeQuickRedirect, true, 276174).a) {
         AdCubePartParamModuleJNI.delete_VectorOfAddTextParam(ptr);
      }
   }

   /**
    * Wraps the pointer returned by doRemove with true as the second constructor argument, unlike
    * getNative, which passes false.
    */
   private AddTextParam removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276184);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      return new AddTextParam(AdCubePartParamModuleJNI.VectorOfAddTextParam_doRemove(this.nativePtr, this, index), true);
   }

   private AddTextParam getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276175);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      return new AddTextParam(AdCubePartParamModuleJNI.VectorOfAddTextParam_doGet(this.nativePtr, this, index), false);
   }

   public AddTextParam removeAt(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276188);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      // Bumping modCount marks a structural change, so AbstractList iterators already open on this
      // list fail fast with ConcurrentModificationException.
      ++this.modCount;
      return this.removeNative(index);
   }

   public AddTextParam getAt(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276176);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Appends on the native side first and then keeps the param in items; returns true, as the
    * Collection add contract allows.
    */
   public boolean addItem(AddTextParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, changeQuickRedirect, false, 276172);
         if (result.a) {
            return result.e;
         }
      }

      ++this.modCount;
      this.addNative(param);
      this.items.add(param);
      return true;
   }

   @Override
   public void add(int index, AddTextParam item) {
      this.insertAt(index, (AddTextParam)item);
   }

   @Override
   public AddTextParam set(int index, AddTextParam item) {
      return this.setAt(index, (AddTextParam)item);
   }

   /**
    * With own true, a CustomCleanupWrapper over the same ptr is passed to registerCleaner together
    * with this list. With own false, no wrapper is made and cleanup stays null.
    */
   public VectorOfAddTextParam(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 276182).a) {
         this.items = new ArrayList();
         this.nativePtr = ptr;
         this.owned = own;
         if (own) {
            VectorOfAddTextParam.CustomCleanupWrapper wrapper = new VectorOfAddTextParam.CustomCleanupWrapper(ptr, own);
            this.cleanup = wrapper;
            AdCubePartParamModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void insertNative(int index, AddTextParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, param, this, changeQuickRedirect, false, 276193).a) {
         AdCubePartParamModuleJNI.VectorOfAddTextParam_doAdd__SWIG_1(this.nativePtr, this, index, AddTextParam.getCPtr(param), param);
      }
   }

   /**
    * Creates a new native vector and passes true, so this list takes ownership and registers the
    * cleanup wrapper.
    */
   public VectorOfAddTextParam() {
      this(AdCubePartParamModuleJNI.new_VectorOfAddTextParam(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276195).a) {
      }
   }

   private AddTextParam setNative(int index, AddTextParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, changeQuickRedirect, false, 276178);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      return new AddTextParam(AdCubePartParamModuleJNI.VectorOfAddTextParam_doSet(this.nativePtr, this, index, AddTextParam.getCPtr(param), param), true);
   }

   /**
    * Unlike addItem, this stores the param in items before the native insert runs; modCount is
    * bumped because insertion is structural.
    */
   public void insertAt(int index, AddTextParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, param, this, changeQuickRedirect, false, 276171).a) {
         ++this.modCount;
         this.items.add(param);
         this.insertNative(index, param);
      }
   }

   /**
    * No modCount bump here, matching AbstractList, where set is not a structural change; the value
    * doSet returns is wrapped with true as the second argument.
    */
   public AddTextParam setAt(int index, AddTextParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, changeQuickRedirect, false, 276181);
         if (result.a) {
            return (AddTextParam)result.b;
         }
      }

      this.items.add(param);
      return this.setNative(index, param);
   }

   // Frees the native vector once, if this wrapper owns it
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long nativeHandle;

      /**
       * Only the first call has an effect. Example: with nativeHandle 4096 and owned true, run()
       * clears owned, calls release(4096) and sets nativeHandle to 0. A second run() sees 0 and
       * does nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276169).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAddTextParam.release(handle);
               }

               // The handle is zeroed even when owned was false, so a non-owning wrapper also ends
               // up inert.
               this.nativeHandle = 0L;
            }

         }
      }

      /**
       * Being a static nested class, the wrapper keeps no reference to the outer list, only the
       * handle and the flag copied here.
       */
      public CustomCleanupWrapper(long handle, boolean own) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null || !PatchProxy.a(handle, own, this, changeQuickRedirect, false, 276168).a) {
            this.owned = own;
            this.nativeHandle = handle;
         }
      }
   }
}
