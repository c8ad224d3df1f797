/*
 * Presents a native vector of AddTextToVideoMaterialParam values through the java.util.List
 * interface. Size, emptiness, clearing and element access go to SeAddTextToVideoMaterialModuleJNI
 * with nativePtr. The List overrides get, add, remove and set only forward to getAt, addItem,
 * insertAt, removeAt and setAt, which call private helpers ending in Native. Each guarded method
 * first consults PatchProxy.a through the static redirect and returns that result instead when its
 * a field is true. Params passed in are retained in items. An owning instance registers a
 * CustomCleanupWrapper that frees the native vector once, and getNativePointer reads the handle
 * through that wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAddTextToVideoMaterialParam extends AbstractList<AddTextToVideoMaterialParam> implements RandomAccess {
   /**
    * Static hook checked at the top of each guarded method. An intercepted result supplies g for
    * int returns, e for boolean returns and b for object returns.
    */
   public static ChangeQuickRedirect redirect;
   // Java-side references to the params handed to the native vector
   private transient ArrayList items;
   /**
    * Native vector address used by every JNI call in this class; set only by the constructor.
    */
   private transient long nativePtr;
   protected transient boolean owned;
   /**
    * Present only for owning instances, and it is what getNativePointer prefers over nativePtr.
    */
   private transient VectorOfAddTextToVideoMaterialParam.CustomCleanupWrapper cleanup;

   /**
    * The count is read from the native vector rather than from items, and size() returns it.
    */
   private int nativeSize() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276213);
         if (result.a) {
            return result.g;
         }
      }

      return SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_doSize(this.nativePtr, this);
   }

   @Override
   public void clear() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276205).a) {
         SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_clear(this.nativePtr, this);
      }
   }

   @Override
   public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276207);
         if (result.a) {
            return result.e;
         }
      }

      return SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_isEmpty(this.nativePtr, this);
   }

   @Override
   public int size() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 276218);
         if (result.a) {
            return result.g;
         }
      }

      return this.nativeSize();
   }

   /**
    * Each call reaches getNative, which wraps the native element in a new object every time.
    */
   @Override
   public AddTextToVideoMaterialParam get(int index) {
      return this.getAt(index);
   }

   @Override
   public AddTextToVideoMaterialParam remove(int index) {
      return this.removeAt(index);
   }

   /**
    * Returns the address to hand to native code, and 0 for a null list. For an owning list it
    * reads the wrapper's handle, so after run() has released the vector it returns 0 even though
    * nativePtr still holds the old address. For a non-owning list it returns nativePtr.
    */
   public static long getNativePointer(VectorOfAddTextToVideoMaterialParam vector) {
      long ptr;
      if (vector == null) {
         ptr = 0L;
      } else {
         VectorOfAddTextToVideoMaterialParam.CustomCleanupWrapper wrapper = vector.cleanup;
         if (wrapper != null) {
            ptr = wrapper.nativeHandle;
         } else {
            ptr = vector.nativePtr;
         }
      }

      return ptr;
   }

   @Override
   public boolean add(AddTextToVideoMaterialParam item) {
      return this.addItem((AddTextToVideoMaterialParam)item);
   }

   /**
    * Appends via the doAdd__SWIG_0 overload, which takes no index, as opposed to the indexed
    * doAdd__SWIG_1 used by insertNative.
    */
   private void addNative(AddTextToVideoMaterialParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 276204).a) {
         SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_doAdd__SWIG_0(this.nativePtr, this, AddTextToVideoMaterialParam.getCPtr(param), param);
      }
   }

   /**
    * Deletes the vector at ptr; reached from CustomCleanupWrapper.run, which only knows the raw
    * handle.
    */
   public static void release(long ptr) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, (Object)null, changeQuickRedirect, true, 276202).a) {
         SeAddTextToVideoMaterialModuleJNI.delete_VectorOfAddTextToVideoMaterialParam(ptr);
      }
   }

   /**
    * The removed element comes back as a new object over the pointer from doRemove, constructed
    * with true as the second argument.
    */
   private AddTextToVideoMaterialParam removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276220);
         if (result.a) {
            return (AddTextToVideoMaterialParam)result.b;
         }
      }

      return new AddTextToVideoMaterialParam(SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_doRemove(this.nativePtr, this, index), true);
   }

   /**
    * Builds the result with false as the second constructor argument, the opposite of removeNative
    * and setNative.
    */
   private AddTextToVideoMaterialParam getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276223);
         if (result.a) {
            return (AddTextToVideoMaterialParam)result.b;
         }
      }

      return new AddTextToVideoMaterialParam(SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_doGet(this.nativePtr, this, index), false);
   }

   public AddTextToVideoMaterialParam removeAt(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276209);
         if (result.a) {
            return (AddTextToVideoMaterialParam)result.b;
         }
      }

      // Removal is structural, so modCount is bumped for AbstractList's fail-fast iterators before
      // the native remove runs.
      ++this.modCount;
      return this.removeNative(index);
   }

   public AddTextToVideoMaterialParam getAt(int index) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 276198);
         if (result.a) {
            return (AddTextToVideoMaterialParam)result.b;
         }
      }

      return this.getNative(index);
   }

   /**
    * Native append happens before the param is recorded in items; the result is always true unless
    * the redirect supplies one.
    */
   public boolean addItem(AddTextToVideoMaterialParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, changeQuickRedirect, false, 276214);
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
   public void add(int index, AddTextToVideoMaterialParam item) {
      this.insertAt(index, (AddTextToVideoMaterialParam)item);
   }

   @Override
   public AddTextToVideoMaterialParam set(int index, AddTextToVideoMaterialParam item) {
      return this.setAt(index, (AddTextToVideoMaterialParam)item);
   }

   /**
    * Owning instances get a CustomCleanupWrapper over the same ptr, handed to registerCleaner
    * along with this list. Non-owning ones leave cleanup null, so getNativePointer falls back to
    * nativePtr.
    */
   public VectorOfAddTextToVideoMaterialParam(long ptr, boolean own) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 276208).a) {
         this.items = new ArrayList();
         this.nativePtr = ptr;
         this.owned = own;
         if (own) {
            VectorOfAddTextToVideoMaterialParam.CustomCleanupWrapper wrapper = new VectorOfAddTextToVideoMaterialParam.CustomCleanupWrapper(ptr, own);
            this.cleanup = wrapper;
            SeAddTextToVideoMaterialModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanup = null;
         }

      }
   }

   private void insertNative(int index, AddTextToVideoMaterialParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, param, this, changeQuickRedirect, false, 276206).a) {
         SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_doAdd__SWIG_1(this.nativePtr, this, index, AddTextToVideoMaterialParam.getCPtr(param), param);
      }
   }

   /**
    * Allocates a new native vector and passes own true, so the cleanup wrapper is registered for
    * it.
    */
   public VectorOfAddTextToVideoMaterialParam() {
      this(SeAddTextToVideoMaterialModuleJNI.new_VectorOfAddTextToVideoMaterialParam(), true);
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276222).a) {
      }
   }

   /**
    * Replaces the element at index through doSet and wraps the returned pointer with true as the
    * second argument.
    */
   private AddTextToVideoMaterialParam setNative(int index, AddTextToVideoMaterialParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, changeQuickRedirect, false, 276210);
         if (result.a) {
            return (AddTextToVideoMaterialParam)result.b;
         }
      }

      return new AddTextToVideoMaterialParam(SeAddTextToVideoMaterialModuleJNI.VectorOfAddTextToVideoMaterialParam_doSet(this.nativePtr, this, index, AddTextToVideoMaterialParam.getCPtr(param), param), true);
   }

   /**
    * modCount and items are updated before the native insert, whereas addItem records into items
    * only after the native call.
    */
   public void insertAt(int index, AddTextToVideoMaterialParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, param, this, changeQuickRedirect, false, 276203).a) {
         ++this.modCount;
         this.items.add(param);
         this.insertNative(index, param);
      }
   }

   /**
    * set is not a structural change under the AbstractList rules, so modCount is left alone here;
    * the param is still added to items.
    */
   public AddTextToVideoMaterialParam setAt(int index, AddTextToVideoMaterialParam param) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(index, param, this, changeQuickRedirect, false, 276200);
         if (result.a) {
            return (AddTextToVideoMaterialParam)result.b;
         }
      }

      this.items.add(param);
      return this.setNative(index, param);
   }

   // Frees the native vector once, if this wrapper owns it
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Separate from the outer class's redirect, so each class's methods can be intercepted
       * independently.
       */
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long nativeHandle;

      /**
       * run() acts at most once. Example: with nativeHandle 8192 and owned true, it sets owned to
       * false, calls release(8192) and leaves nativeHandle 0. Later calls see 0 and return without
       * touching native memory.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276197).a) {
            long handle = this.nativeHandle;
            if (handle != 0L) {
               if (this.owned) {
                  this.owned = false;
                  VectorOfAddTextToVideoMaterialParam.release(handle);
               }

               // Zeroing the handle is also what getNativePointer observes, so that method reports
               // 0 once cleanup has run.
               this.nativeHandle = 0L;
            }

         }
      }

      /**
       * A static nested class, so it holds no reference to the outer list, only the handle and
       * ownership flag stored here.
       */
      public CustomCleanupWrapper(long handle, boolean own) {
         ChangeQuickRedirect changeQuickRedirect = redirect;
         if (changeQuickRedirect == null || !PatchProxy.a(handle, own, this, changeQuickRedirect, false, 276196).a) {
            this.owned = own;
            this.nativeHandle = handle;
         }
      }
   }
}
