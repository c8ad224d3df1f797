/*
 * Presents a native vector of MaterialEffectParam as a java.util List, where every read, write and
 * size query is a static AdapterParamModuleJNI call on the address held in nativeHandle.
 * AbstractList builds iteration and searching on top of size and get. The public List methods
 * forward to getAt, addParam, removeAt, setAt and insertAt. These update modCount and the elements
 * list, then call the private native helpers. When the instance owns its handle, the constructor
 * registers a CustomCleanupWrapper that later frees the native vector. Each method first offers
 * its call to PatchProxy through the static changeRedirect and returns the patched result instead
 * when one is reported.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialEffectParam extends AbstractList<MaterialEffectParam> implements RandomAccess {
    /**
     * Patch hook shared by every instance. While it is null, each method runs its own body.
     * Otherwise PatchProxy.a is asked first, and a result whose a flag is true replaces the body:
     * b is returned for objects, e for booleans and g for ints.
     */
    public static ChangeQuickRedirect changeRedirect;
    /**
     * Non-null only when this instance owns the handle; the constructor leaves it null for
     * borrowed vectors.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Native address passed as the first argument to every per-element JNI call; it is assigned
     * only in the constructor.
     */
    private transient long nativeHandle;
    /**
     * Keeps a strong reference to each MaterialEffectParam passed to addParam, insertAt or setAt,
     * so those Java wrappers stay reachable for as long as this vector is.
     */
    private transient ArrayList elements;
    /**
     * Records whether this instance is responsible for freeing the native vector; it matches the
     * flag given to the cleanup wrapper.
     */
    protected transient boolean ownsHandle;

    /**
     * Being a static nested class, it holds only the handle and the ownership flag and no
     * reference to the enclosing vector, so registering it for cleanup does not by itself keep
     * that vector reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long handle;

        /**
         * Frees the native vector at most once. owned is cleared before deleteHandle and handle is
         * zeroed after it, so a second run does nothing. A run with a zero handle also does
         * nothing, and a run on a non-owned handle only zeroes it.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282531).a)) {
                if (this.handle != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfMaterialEffectParam.deleteHandle(this.handle);
                    }
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = changeRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(handle, owned, this, changeQuickRedirect, false, 282530).a)) {
                this.owned = owned;
                this.handle = handle;
            }
        }
    }

    /**
     * Wraps an existing native vector. With owns true, the handle is paired with a new
     * CustomCleanupWrapper, and both this object and the wrapper are handed to
     * AdapterParamModuleJNI.setupCleanup. With owns false, cleanup stays null and no wrapper is
     * created to delete the handle.
     */
    public VectorOfMaterialEffectParam(long handle, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(handle, owns, this, changeQuickRedirect, false, 282545).a)) {
            this.elements = new ArrayList();
            this.nativeHandle = handle;
            this.ownsHandle = owns;
            if (owns) {
                this.cleanup = new CustomCleanupWrapper(handle, owns);
                AdapterParamModuleJNI.setupCleanup(this, this.cleanup);
                // Returns early so that the non-owning branch below does not overwrite the wrapper
                // just created with null.
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Frees the native vector at the given address; CustomCleanupWrapper.run calls it only while
     * its owned flag is still set.
     */
    public static void deleteHandle(long handle) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(handle, null, changeQuickRedirect, true, 282538).a)) {
            AdapterParamModuleJNI.delete_VectorOfMaterialEffectParam(handle);
        }
    }

    /**
     * Creates a new native vector and takes ownership of it, so cleanup is registered by the
     * delegated constructor; the patch check after this(...) has an empty body and changes
     * nothing.
     */
    public VectorOfMaterialEffectParam() {
        this(AdapterParamModuleJNI.new_VectorOfMaterialEffectParam(), true);
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282557).a) {
        }
    }

    /**
     * Asks the native side for the count on every call; no length is cached in Java.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282548);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return AdapterParamModuleJNI.VectorOfMaterialEffectParam_doSize(this.nativeHandle, this);
    }

    /**
     * Queries the native vector directly with one JNI call instead of comparing size() to zero.
     */
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282544);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return AdapterParamModuleJNI.VectorOfMaterialEffectParam_isEmpty(this.nativeHandle, this);
    }

    /**
     * AbstractList's iterators and index searches rely on this value together with get.
     */
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282554);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    /**
     * get, remove and add route into the patchable getAt, removeAt and addParam, which do the
     * work.
     */
    public MaterialEffectParam get(int i) {
        return getAt(i);
    }

    public MaterialEffectParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Appends at the native end through addParam and always returns true.
     */
    public boolean add(MaterialEffectParam obj) {
        return addParam((MaterialEffectParam) obj);
    }

    /**
     * Passes both the raw pointer from MaterialEffectParam.getCPtr and the Java object itself to
     * the native append.
     */
    private void addNative(MaterialEffectParam materialEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(materialEffectParam, this, changeQuickRedirect, false, 282539).a)) {
            AdapterParamModuleJNI.VectorOfMaterialEffectParam_doAdd__SWIG_0(this.nativeHandle, this, MaterialEffectParam.getCPtr(materialEffectParam), materialEffectParam);
        }
    }

    /**
     * Wraps the pointer returned by the native remove in a new MaterialEffectParam, with the
     * ownership flag set to true.
     */
    private MaterialEffectParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282550);
            if (proxy.a) {
                return (MaterialEffectParam) proxy.b;
            }
        }
        return new MaterialEffectParam(AdapterParamModuleJNI.VectorOfMaterialEffectParam_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * Builds a new wrapper around the element's pointer on each call and passes false as the
     * ownership flag, whereas removeNative and setNative pass true. Two get(0) calls therefore
     * return two distinct Java objects.
     */
    private MaterialEffectParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282534);
            if (proxy.a) {
                return (MaterialEffectParam) proxy.b;
            }
        }
        return new MaterialEffectParam(AdapterParamModuleJNI.VectorOfMaterialEffectParam_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * Works like addNative but takes the target index i for the native insert.
     */
    private void insertNative(int i, MaterialEffectParam materialEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(i, materialEffectParam, this, changeQuickRedirect, false, 282535).a)) {
            AdapterParamModuleJNI.VectorOfMaterialEffectParam_doAdd__SWIG_1(this.nativeHandle, this, i, MaterialEffectParam.getCPtr(materialEffectParam), materialEffectParam);
        }
    }

    /**
     * Replaces the element at i natively and wraps the returned pointer with ownership true; that
     * wrapper is what set hands back to callers.
     */
    private MaterialEffectParam setNative(int i, MaterialEffectParam materialEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialEffectParam, this, changeQuickRedirect, false, 282543);
            if (proxy.a) {
                return (MaterialEffectParam) proxy.b;
            }
        }
        return new MaterialEffectParam(AdapterParamModuleJNI.VectorOfMaterialEffectParam_doSet(this.nativeHandle, this, i, MaterialEffectParam.getCPtr(materialEffectParam), materialEffectParam), true);
    }

    /**
     * Empties the native vector in one JNI call instead of AbstractList's element-by-element
     * removeRange.
     */
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282541).a)) {
            AdapterParamModuleJNI.VectorOfMaterialEffectParam_clear(this.nativeHandle, this);
        }
    }

    /**
     * add(int, E) and set route to insertAt and setAt.
     */
    public void add(int i, MaterialEffectParam obj) {
        insertAt(i, (MaterialEffectParam) obj);
    }

    public MaterialEffectParam set(int i, MaterialEffectParam obj) {
        return setAt(i, (MaterialEffectParam) obj);
    }

    /**
     * There is no index check in Java: i goes unchanged to the native doGet.
     */
    public MaterialEffectParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282540);
            if (proxy.a) {
                return (MaterialEffectParam) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * modCount is raised before the native append, so an open AbstractList iterator fails fast on
     * its next step. The object is added to elements only after addNative returns.
     */
    public boolean addParam(MaterialEffectParam materialEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(materialEffectParam, this, changeQuickRedirect, false, 282532);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        addNative(materialEffectParam);
        this.elements.add(materialEffectParam);
        return true;
    }

    /**
     * Raises modCount, then removes natively; the returned wrapper was built with ownership true.
     */
    public MaterialEffectParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282551);
            if (proxy.a) {
                return (MaterialEffectParam) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Leaves modCount unchanged because a replacement keeps the length the same, which matches
     * AbstractList's rule for non-structural changes. The new object is recorded in elements
     * before the native replace.
     */
    public MaterialEffectParam setAt(int i, MaterialEffectParam materialEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialEffectParam, this, changeQuickRedirect, false, 282542);
            if (proxy.a) {
                return (MaterialEffectParam) proxy.b;
            }
        }
        this.elements.add(materialEffectParam);
        return setNative(i, materialEffectParam);
    }

    /**
     * Raises modCount and records the object before the native insert, which is the reverse of
     * addParam's order of native call and recording.
     */
    public void insertAt(int i, MaterialEffectParam materialEffectParam) {
        ChangeQuickRedirect changeQuickRedirect = changeRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(i, materialEffectParam, this, changeQuickRedirect, false, 282546).a)) {
            this.modCount++;
            this.elements.add(materialEffectParam);
            insertNative(i, materialEffectParam);
        }
    }
}
