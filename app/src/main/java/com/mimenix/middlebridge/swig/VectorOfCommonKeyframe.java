/*
 * Wraps a native vector of CommonKeyframe elements, held by a raw address, as a java.util list, so
 * every read and change goes through a static native call in VectorOfCommonKeyframeModuleJNI that
 * takes the address and this wrapper. The List overrides hand off to public helpers (getAt,
 * addKeyframe, insertAt, setAt, removeAt), which update modCount and keyframeList and then call
 * private do-methods that make the native call. An owning wrapper registers a CustomCleanupWrapper
 * at construction, which deletes the native vector after the wrapper becomes unreachable. Most
 * methods first check the static changeQuickRedirect and, when the patch proxy reports a hit,
 * return its result instead of running their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfCommonKeyframe extends AbstractList<CommonKeyframe> implements RandomAccess {
    /**
     * Static hook shared by all instances; while it is null every guarded method runs its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the native vector, passed as the first argument of each instance-level native
     * call; the cleanup action treats 0 as no vector.
     */
    private transient long nativePtr;
    /**
     * True when this wrapper must free the native vector; it decides at construction whether a
     * cleaner is registered.
     */
    protected transient boolean ownsNative;
    /**
     * The action registered with the cleaner, or null for a borrowed address; it keeps its own
     * copy of the address and flag so it can run after this wrapper is gone.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Java references to the elements handed to the native vector.
    private transient ArrayList keyframeList;

    /**
     * Wraps an existing native vector. With cMemoryOwn true a cleanup action is built from the
     * same address and flag and registered against this object; with false the caller stays
     * responsible for freeing and nothing is registered.
     */
    public VectorOfCommonKeyframe(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 280079).a) {
            return;
        }
        keyframeList = new ArrayList<>();
        nativePtr = cPtr;
        ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // The assignment inside the argument makes the field and the registered cleaner refer
            // to the same action object.
            VectorOfCommonKeyframeModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative));
        } else {
            cleanupWrapper = null;
        }
    }

    /**
     * Static nested, so it keeps no reference to the outer list; a cleaning action that referenced
     * its owner would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 280065).a) {
                return;
            }
            ownsNative = cMemoryOwn;
            nativePtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 280066).a) {
                return;
            }
            // After the first run the address is 0 and the flag false, so later calls do nothing
            // and the vector is deleted at most once; a non-owning action only clears its address.
            if (nativePtr != 0) {
                if (ownsNative) {
                    // The flag is cleared before the delete, so even if the delete throws, a later
                    // run cannot free the same address again.
                    ownsNative = false;
                    VectorOfCommonKeyframe.deleteNative(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

    /**
     * Appends at the end of the native vector, passing the element both as its native address from
     * CommonKeyframe.getCPtr and as the Java object.
     */
    private void nativeAdd(CommonKeyframe keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(keyframe, this, redirect, false, 280071).a) {
            return;
        }
        VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_doAdd__SWIG_0(nativePtr, this, CommonKeyframe.getCPtr(keyframe), keyframe);
    }

    /**
     * A 0 address from the native side becomes null; any other is wrapped in a new CommonKeyframe
     * built with ownership true, so two reads of the same index give two distinct Java objects.
     */
    private CommonKeyframe doGet(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280075);
            if (result.a) {
                return (CommonKeyframe) result.b;
            }
        }
        long cPtr = VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_doGet(nativePtr, this, index);
        return cPtr == 0L ? null : new CommonKeyframe(cPtr, true);
    }

    /**
     * Replaces the element at index natively and maps the returned address as doGet does: 0 gives
     * null, otherwise a new owning CommonKeyframe.
     */
    private CommonKeyframe doSet(int index, CommonKeyframe val) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, val, this, redirect, false, 280092);
            if (result.a) {
                return (CommonKeyframe) result.b;
            }
        }
        long cPtr = VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_doSet(nativePtr, this, index, CommonKeyframe.getCPtr(val), val);
        return cPtr == 0L ? null : new CommonKeyframe(cPtr, true);
    }

    /**
     * Uses the second doAdd overload, which takes the target position in addition to the element.
     */
    private void insert(int index, CommonKeyframe val) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(index, val, this, redirect, false, 280068).a) {
            return;
        }
        VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_doAdd__SWIG_1(nativePtr, this, index, CommonKeyframe.getCPtr(val), val);
    }

    /**
     * Removes natively and maps the returned address to null or a new owning wrapper, as doGet and
     * doSet do.
     */
    private CommonKeyframe doRemove(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280078);
            if (result.a) {
                return (CommonKeyframe) result.b;
            }
        }
        long cPtr = VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_doRemove(nativePtr, this, index);
        return cPtr == 0L ? null : new CommonKeyframe(cPtr, true);
    }

    /**
     * Size is read from the native vector on each call and never cached, so it also reflects
     * clear() and any change made on the native side.
     */
    private int computeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280081);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_doSize(nativePtr, this);
    }

    /**
     * Allocates a fresh native vector and takes ownership, so the two-argument constructor
     * registers a cleaner; the redirect check after it has no effect either way.
     */
    public VectorOfCommonKeyframe() {
        this(VectorOfCommonKeyframeModuleJNI.new_VectorOfCommonKeyframe(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280090).a) {
        }
    }

    /**
     * Empties the native vector in one call instead of AbstractList's remove-by-range default;
     * modCount is not changed here.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280074).a) {
            return;
        }
        VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_clear(nativePtr, this);
    }

    /**
     * Asks the native vector directly rather than comparing size() to 0.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280077);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfCommonKeyframeModuleJNI.VectorOfCommonKeyframe_isEmpty(nativePtr, this);
    }

    /**
     * Static so the cleanup action can free a vector without holding any wrapper;
     * CustomCleanupWrapper.run calls it at most once for its address.
     */
    public static void deleteNative(long nativePtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, null, redirect, true, 280070).a) {
            return;
        }
        VectorOfCommonKeyframeModuleJNI.delete_VectorOfCommonKeyframe(nativePtr);
    }

    /**
     * These overrides pass straight to the public named methods, which hold the modCount updates
     * and the keyframeList bookkeeping.
     */
    @Override
    public void add(int index, CommonKeyframe element) {
        insertAt(index, (CommonKeyframe) element);
    }

    @Override
    public boolean add(CommonKeyframe element) {
        return addKeyframe((CommonKeyframe) element);
    }

    @Override
    public CommonKeyframe set(int index, CommonKeyframe element) {
        return setAt(index, (CommonKeyframe) element);
    }

    /**
     * Has its own redirect check, then computeSize checks again before the native call.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 280087);
            if (result.a) {
                return result.g;
            }
        }
        return computeSize();
    }

    @Override
    public CommonKeyframe get(int index) {
        return getAt(index);
    }

    @Override
    public CommonKeyframe remove(int index) {
        return removeAt(index);
    }

    /**
     * modCount rises before the native removal, so AbstractList iterators detect the change even
     * if the native call fails.
     */
    public CommonKeyframe removeAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280076);
            if (result.a) {
                return (CommonKeyframe) result.b;
            }
        }
        modCount++;
      return  doRemove(index);
    }

    /**
     * get delegates here, so AbstractList's iterator, indexOf and contains also go through doGet
     * and build a new wrapper for each element visited.
     */
    public CommonKeyframe getAt(int index) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 280091);
            if (result.a) {
                return (CommonKeyframe) result.b;
            }
        }
        return doGet(index);
    }

    /**
     * Appends natively first, then records the Java object; ArrayList.add always returns true, so
     * this does too.
     */
    public boolean addKeyframe(CommonKeyframe keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(keyframe, this, redirect, false, 280072);
            if (result.a) {
                return result.e;
            }
        }
        modCount++;
        nativeAdd(keyframe);
        return  keyframeList.add(keyframe);
    }

    /**
     * keyframeList receives the element at its end whatever the index, so its order follows the
     * order of calls, not positions in the vector.
     */
    public void insertAt(int index, CommonKeyframe keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(index, keyframe, this, redirect, false, 280083).a) {
            return;
        }
        modCount++;
        keyframeList.add(keyframe);
        insert(index, keyframe);
    }

    /**
     * No modCount change, since replacing an element is not a structural change under the List
     * contract; the new element is recorded before the native replace.
     */
    public CommonKeyframe setAt(int index, CommonKeyframe keyframe) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(index, keyframe, this, redirect, false, 280084);
            if (result.a) {
                return (CommonKeyframe) result.b;
            }
        }
        keyframeList.add(keyframe);
        return doSet(index, keyframe);
    }

}
