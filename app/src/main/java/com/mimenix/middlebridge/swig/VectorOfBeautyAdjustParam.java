/*
 * Presents a native vector of BeautyAdjustParam values as a java.util.List. Element reads and
 * writes go through MakeUpInfoModuleJNI against the nativePtr handle. The List overrides forward
 * to public element methods, which call private native helpers; those helpers make the JNI call
 * and wrap any returned pointer in a new BeautyAdjustParam. A Java-side list keeps references to
 * values handed in. When the instance owns its native vector, a CustomCleanupWrapper is registered
 * to free it. Structural changes bump modCount, so AbstractList's iterators can detect them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms such as Collections.binarySearch to use indexed get rather
 * than an iterator; here each get costs one JNI call.
 */
public class VectorOfBeautyAdjustParam extends AbstractList<BeautyAdjustParam> implements RandomAccess {
    // hotfix redirect; a supported patch result short-circuits the method
    public static ChangeQuickRedirect patchRedirect;
    /**
     * References to values passed to addElement, insertElement and setElement, appended in call
     * order; holding them keeps those Java objects reachable for as long as this list is.
     */
    private transient ArrayList<BeautyAdjustParam> elements;
    /**
     * Address of the native vector, passed as the first argument of each JNI call together with
     * this, so the wrapper stays reachable while the call runs.
     */
    private transient long nativePtr;
    /**
     * Whether this instance is responsible for freeing the native vector; fixed once by the (long,
     * boolean) constructor.
     */
    protected transient boolean ownsNative;
    /**
     * The runnable registered to free the vector; null when owns is false, because nothing then
     * needs releasing.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * A static nested class holds no hidden reference to the outer vector. A cleanup action that
     * referred to its target would keep the target reachable, and it would never run. The wrapper
     * therefore copies only the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279482).a) {
                // Frees at most once: owned is cleared before releaseNative and nativePtr is
                // zeroed after, so a second run sees 0 and does nothing. A non-owned pointer is
                // zeroed without being released.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfBeautyAdjustParam.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 279481).a) {
                this.owned = owns;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * Goes straight to the native vector rather than through the element-method layer used by add,
     * get, set and remove.
     */
    @Override // java.util.List, java.util.AbstractList
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279488).a) {
            MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279491);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly instead of comparing size() with zero; either way it costs
        // one JNI call.
        return MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_isEmpty(this.nativePtr, this);
    }

    public VectorOfBeautyAdjustParam() {
        // Allocates a fresh native vector and delegates with owns true, so this instance takes
        // responsibility for freeing it through the registered cleanup.
        this(MakeUpInfoModuleJNI.new_VectorOfBeautyAdjustParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The check runs after this(...) has already created the native vector, and its body is
        // empty, so its outcome cannot undo or alter construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279508).a) {
        }
    }

    /**
     * The five List overrides below only forward to the public element methods, which are where
     * modCount and the elements list are handled.
     */
    @Override // java.util.List, java.util.AbstractList
    public void add(int i, BeautyAdjustParam beautyAdjustParam) {
        insertElement(i, beautyAdjustParam);
    }

    @Override // java.util.List, java.util.AbstractList
    public BeautyAdjustParam set(int i, BeautyAdjustParam beautyAdjustParam) {
        return setElement(i, beautyAdjustParam);
    }

    @Override // java.util.List, java.util.AbstractList
    public BeautyAdjustParam get(int i) {
        return getElement(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public BeautyAdjustParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public boolean add(BeautyAdjustParam beautyAdjustParam) {
        return addElement(beautyAdjustParam);
    }

    /**
     * Element count as reported by the native vector; size() relies on it, and AbstractList's
     * iterator calls size() on each hasNext, so a loop over n elements makes about 2n JNI calls
     * counting the gets.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279498);
            if (result.a) {
                return result.g;
            }
        }
        return MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_doSize(this.nativePtr, this);
    }

    private void addNative(BeautyAdjustParam beautyAdjustParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(beautyAdjustParam, this, changeQuickRedirect, false, 279484).a) {
            // The value travels both as a raw pointer and as the Java object; the object, as a JNI
            // argument, stays reachable until the call returns.
            MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_doAdd__SWIG_0(this.nativePtr, this, BeautyAdjustParam.getCPtr(beautyAdjustParam), beautyAdjustParam);
        }
    }

    /**
     * Static so the cleanup wrapper can free the vector without holding any vector instance.
     * Within this class, only CustomCleanupWrapper.run calls it, and only while owned is true.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 279486).a) {
            MakeUpInfoModuleJNI.delete_VectorOfBeautyAdjustParam(ptr);
        }
    }

    private BeautyAdjustParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279487);
            if (result.a) {
                return (BeautyAdjustParam) result.b;
            }
        }
        // Wraps the pointer returned for the removed slot in a new BeautyAdjustParam built with
        // true, as setNative does.
        return new BeautyAdjustParam(MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_doRemove(this.nativePtr, this, i), true);
    }

    private BeautyAdjustParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279494);
            if (result.a) {
                return (BeautyAdjustParam) result.b;
            }
        }
        // Each call builds a new wrapper, so two get(i) calls return distinct objects. The second
        // argument here is false, unlike removeNative and setNative.
        return new BeautyAdjustParam(MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_doGet(this.nativePtr, this, i), false);
    }

    @Override // java.util.List, java.util.AbstractCollection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279505);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    public BeautyAdjustParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279492);
            if (result.a) {
                return (BeautyAdjustParam) result.b;
            }
        }
        // Counts as a structural change. modCount rises before the native removal, so any other
        // open AbstractList iterator throws ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNative(i);
    }

    public BeautyAdjustParam getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279489);
            if (result.a) {
                return (BeautyAdjustParam) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * Example: adding p to an empty list moves modCount from 0 to 1, the native size to 1, and
     * elements to [p]. The native append happens before p is recorded in elements. The method
     * returns true, as Collection.add requires for a list that accepted the value.
     */
    public boolean addElement(BeautyAdjustParam beautyAdjustParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(beautyAdjustParam, this, changeQuickRedirect, false, 279501);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(beautyAdjustParam);
        this.elements.add(beautyAdjustParam);
        return true;
    }

    /**
     * Adopts an existing native vector. With owns true, a CustomCleanupWrapper is handed to
     * MakeUpInfoModuleJNI.registerCleanup with this as the tracked object, and the early return
     * skips nulling cleanup. With owns false, nothing is registered.
     */
    public VectorOfBeautyAdjustParam(long ptr, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 279496).a) {
            this.elements = new ArrayList<>();
            this.nativePtr = ptr;
            this.ownsNative = owns;
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owns);
                this.cleanup = customCleanupWrapper;
                MakeUpInfoModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void insertNative(int i, BeautyAdjustParam beautyAdjustParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, beautyAdjustParam, this, changeQuickRedirect, false, 279490).a) {
            // Uses the SWIG_1 overload, which takes the index, whereas addNative uses SWIG_0 and
            // appends at the end; i is passed through unchanged.
            MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_doAdd__SWIG_1(this.nativePtr, this, i, BeautyAdjustParam.getCPtr(beautyAdjustParam), beautyAdjustParam);
        }
    }

    private BeautyAdjustParam setNative(int i, BeautyAdjustParam beautyAdjustParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, beautyAdjustParam, this, changeQuickRedirect, false, 279503);
            if (result.a) {
                return (BeautyAdjustParam) result.b;
            }
        }
        // The pointer returned by the native set becomes the value set(i, v) hands back, which
        // List.set defines as the element previously at i.
        return new BeautyAdjustParam(MakeUpInfoModuleJNI.VectorOfBeautyAdjustParam_doSet(this.nativePtr, this, i, BeautyAdjustParam.getCPtr(beautyAdjustParam), beautyAdjustParam), true);
    }

    public void insertElement(int i, BeautyAdjustParam beautyAdjustParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, beautyAdjustParam, this, changeQuickRedirect, false, 279493).a) {
            this.modCount++;
            // The value is recorded in elements before the native insert and appended at its end
            // whatever i is; the order of elements is not read anywhere in this class.
            this.elements.add(beautyAdjustParam);
            insertNative(i, beautyAdjustParam);
        }
    }

    public BeautyAdjustParam setElement(int i, BeautyAdjustParam beautyAdjustParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, beautyAdjustParam, this, changeQuickRedirect, false, 279500);
            if (result.a) {
                return (BeautyAdjustParam) result.b;
            }
        }
        // modCount is left alone because replacing an element is not a structural change under the
        // AbstractList contract. The new value is still appended to elements so a reference to it
        // is kept.
        this.elements.add(beautyAdjustParam);
        return setNative(i, beautyAdjustParam);
    }
}
