/*
 * Presents a native vector of CommonKeyframes elements, reached through a raw address, as a
 * java.util list whose every read and change is a static native call in
 * VectorOfCommonKeyframesModuleJNI given the address and this wrapper. The List overrides forward
 * to public helpers (getAt, addKeyframes, insertAt, setAt, removeAt), which adjust modCount and
 * keyframeList before or after reaching private do-methods that perform the native call. When the
 * wrapper owns its address, a CustomCleanupWrapper registered in the constructor deletes the
 * native vector after the wrapper becomes unreachable. Most methods begin by checking the static
 * changeQuickRedirect and, on a patch proxy hit, return its result in place of their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfCommonKeyframes extends AbstractList<CommonKeyframes> implements RandomAccess {
    /**
     * Static hook common to all instances; when null, each guarded method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the native vector, first argument of each instance-level native call; 0 means no
     * vector to the cleanup action.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper is responsible for freeing the native vector; it decides at
     * construction whether a cleaner is registered.
     */
    protected transient boolean ownsNative;
    /**
     * The action given to the cleaner, or null when the address is borrowed; it carries its own
     * copy of the address and flag so it can still run once this wrapper is collected.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Java references to the elements handed to the native vector.
    private transient ArrayList keyframeList;

    /**
     * Wraps an existing native vector. When cMemoryOwn is true, a cleanup action built from the
     * same address and flag is registered against this object; when false, freeing stays with the
     * caller and no cleaner is registered.
     */
    public VectorOfCommonKeyframes(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 280108).a) {
            return;
        }
        keyframeList = new ArrayList<>();
        nativePtr = cPtr;
        ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // Assigning inside the argument leaves the field and the cleaner holding one and the
            // same action.
            VectorOfCommonKeyframesModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative));
        } else {
            cleanupWrapper = null;
        }
    }

    /**
     * Declared static so it holds no reference to the outer list; if the action referenced its
     * owner, the owner would stay reachable and the action would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 280096).a) {
                return;
            }
            ownsNative = cMemoryOwn;
            nativePtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 280097).a) {
                return;
            }
            // Once run, the address is 0 and the flag false, so repeat calls do nothing and the
            // vector is freed at most once; for a non-owning action only the address is cleared.
            if (nativePtr != 0) {
                if (ownsNative) {
                    // Clearing the flag before the delete means a throwing delete still cannot
                    // lead a later run to free the same address.
                    ownsNative = false;
                    VectorOfCommonKeyframes.deleteNative(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

    /**
     * Appends to the end of the native vector; the element travels both as its native address from
     * CommonKeyframes.getCPtr and as the Java object.
     */
    private void nativeAdd(CommonKeyframes keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(keyframe, this, redirect, false, 280117).a) {
            return;
        }
        VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_doAdd__SWIG_0(nativePtr, this, CommonKeyframes.getCPtr(keyframe), keyframe);
    }

    /**
     * The native side returns an address: 0 maps to null, anything else to a new CommonKeyframes
     * constructed with ownership true, so reading one index twice yields two separate Java
     * objects.
     */
    private CommonKeyframes doGet(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280106);
            if (result.a) {
                return (CommonKeyframes) result.b;
            }
        }
        long cPtr = VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_doGet(nativePtr, this, index);
        return cPtr == 0L ? null : new CommonKeyframes(cPtr, true);
    }

    /**
     * Replaces the element at index on the native side and maps the returned address the way doGet
     * does: 0 to null, otherwise a new owning CommonKeyframes.
     */
    private CommonKeyframes doSet(int index, CommonKeyframes val) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, val, this, redirect, false, 280116);
            if (result.a) {
                return (CommonKeyframes) result.b;
            }
        }
        long cPtr = VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_doSet(nativePtr, this, index, CommonKeyframes.getCPtr(val), val);
        return cPtr == 0L ? null : new CommonKeyframes(cPtr, true);
    }

    /**
     * Calls the second doAdd overload, which receives the position as well as the element.
     */
    private void insert(int index, CommonKeyframes val) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(index, val, this, redirect, false, 280100).a) {
            return;
        }
        VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_doAdd__SWIG_1(nativePtr, this, index, CommonKeyframes.getCPtr(val), val);
    }

    /**
     * Removes on the native side and turns the returned address into null or a new owning wrapper,
     * matching doGet and doSet.
     */
    private CommonKeyframes doRemove(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280111);
            if (result.a) {
                return (CommonKeyframes) result.b;
            }
        }
        long cPtr = VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_doRemove(nativePtr, this, index);
        return cPtr == 0L ? null : new CommonKeyframes(cPtr, true);
    }

    /**
     * Read from the native vector each time and not cached, so it stays correct after clear() or
     * changes made natively.
     */
    private int computeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280113);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_doSize(nativePtr, this);
    }

    /**
     * Allocates a new native vector and owns it, so the two-argument constructor registers a
     * cleaner; the redirect check that follows alters nothing whether it hits or not.
     */
    public VectorOfCommonKeyframes() {
        this(VectorOfCommonKeyframesModuleJNI.new_VectorOfCommonKeyframes(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280123).a) {
        }
    }

    /**
     * One native call empties the vector, replacing AbstractList's remove-by-range default;
     * modCount stays the same here.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280105).a) {
            return;
        }
        VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_clear(nativePtr, this);
    }

    /**
     * Queries the native vector directly instead of testing size() against 0.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280107);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfCommonKeyframesModuleJNI.VectorOfCommonKeyframes_isEmpty(nativePtr, this);
    }

    /**
     * Static, so the cleanup action can free a vector without any wrapper in hand;
     * CustomCleanupWrapper.run calls it no more than once for its address.
     */
    public static void deleteNative(long nativePtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 280102).a) {
            return;
        }
        VectorOfCommonKeyframesModuleJNI.delete_VectorOfCommonKeyframes(nativePtr);
    }

    /**
     * These overrides forward directly to the public named methods, where the modCount updates and
     * keyframeList bookkeeping live.
     */
    @Override
    public void add(int index, CommonKeyframes element) {
        insertAt(index, (CommonKeyframes) element);
    }

    @Override
    public boolean add(CommonKeyframes element) {
        return addKeyframes((CommonKeyframes) element);
    }

    @Override
    public CommonKeyframes set(int index, CommonKeyframes element) {
        return setAt(index, (CommonKeyframes) element);
    }

    /**
     * Checks the redirect itself, and computeSize checks it once more before going native.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280120);
            if (result.a) {
                return result.g;
            }
        }
        return computeSize();
    }

    @Override
    public CommonKeyframes get(int index) {
        return getAt(index);
    }

    @Override
    public CommonKeyframes remove(int index) {
        return removeAt(index);
    }

    /**
     * modCount is raised ahead of the native removal, so AbstractList iterators see the change
     * even when the native call throws.
     */
    public CommonKeyframes removeAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280104);
            if (result.a) {
                return (CommonKeyframes) result.b;
            }
        }
        modCount++;
      return  doRemove(index);
    }

    /**
     * Because get forwards here, AbstractList's iterator, indexOf and contains also pass through
     * doGet and create a fresh wrapper per element they visit.
     */
    public CommonKeyframes getAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280099);
            if (result.a) {
                return (CommonKeyframes) result.b;
            }
        }
        return doGet(index);
    }

    /**
     * Adds natively first and then stores the Java object; ArrayList.add always returns true, and
     * that is the result returned.
     */
    public boolean addKeyframes(CommonKeyframes keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(keyframe, this, redirect, false, 280109);
            if (result.a) {
                return result.e;
            }
        }
        modCount++;
        nativeAdd(keyframe);
        return  keyframeList.add(keyframe);
    }

    /**
     * The element goes to the end of keyframeList regardless of index, so that list follows call
     * order rather than positions in the vector.
     */
    public void insertAt(int index, CommonKeyframes keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(index, keyframe, this, redirect, false, 280103).a) {
            return;
        }
        modCount++;
        keyframeList.add(keyframe);
        insert(index, keyframe);
    }

    /**
     * modCount is left alone because set is not a structural change under the List contract; the
     * element is recorded before the native replace.
     */
    public CommonKeyframes setAt(int index, CommonKeyframes keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, keyframe, this, redirect, false, 280110);
            if (result.a) {
                return (CommonKeyframes) result.b;
            }
        }
        keyframeList.add(keyframe);
        return doSet(index, keyframe);
    }

}
