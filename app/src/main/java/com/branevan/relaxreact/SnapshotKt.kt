/*
 * Supplies the page, wrapper and text snapshots, a pass-through snapshot factory and the slot-kind
 * bit constants. The wrapper and text getters build their snapshot lazily and cache it in a
 * file-private variable, so repeated calls return the same object. That matters because
 * SnapshotVNode matches snapshots by identity.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.newArrayList

private var wrapperSnapshot: Snapshot? = null;
private var textSnapshot: Snapshot? = null;

/**
 * Not cached, so each call gets a new id, and its result never matches a vnode built from an
 * earlier call.
 */
fun getPageSnapshot(): Snapshot {
  return Snapshot(
    create = { renderer: Renderer, _: SnapshotInstance ->
      newArrayList<ElementNode>(renderer.rootNode!!)
    },
    update = null,
    slots = newArrayList(0 or pageKind),
  );
};

fun getWrapperSnapshot(): Snapshot {
  if (wrapperSnapshot == null) {
    wrapperSnapshot = Snapshot(
      create = { renderer: Renderer, _: SnapshotInstance ->
        newArrayList<ElementNode>(renderer.container!!);
      },
      update = null,
      slots = newArrayList(0 or pageKind),
    );
  }


  return wrapperSnapshot!!;
}

fun getTextSnapshot(): Snapshot {
  if (textSnapshot == null) {
    textSnapshot = Snapshot(
      create = { renderer: Renderer, _: SnapshotInstance ->
        newArrayList<ElementNode>(renderer.createElement(""));
      },
      update = newArrayList({ renderer: Renderer,
                              instance: SnapshotInstance,
                              index: Int,
                              value: Any? ->
        if (instance.elements != null) {
          // Runs only once the instance has elements, and it reads the first value as the
          // attribute name.
          renderer.removeAttribute(instance.rootElement!!, instance.values!![0] as? String);
        }
      }),
      slots = null,
    );
  }


  return textSnapshot!!;
}

fun isNotEqual(a: Any?, b: Any?): Boolean {
  return !isSame(a, b);
}

// The upper bits of a slot hold its kind, the lower 24 bits its index
val noKind = 0;
/**
 * Kind bits sit above the index, so pageKind is 0x1000000 and indexMask is 0xFFFFFF.
 */
val pageKind = 1 shl 24;
val textKind = 1 shl 25;
val wrapperKind = pageKind or textKind;
val indexMask = pageKind - 1;

var nextSnapshotId: Long = 1;

/**
 * Forwards every argument unchanged to the Snapshot constructor, so each call also consumes one
 * snapshot id.
 */
fun createSnapshot(
  create: (Renderer, SnapshotInstance) -> ArrayList<ElementNode>,
  update: ArrayList<(Renderer, SnapshotInstance, idx: Int, value: Any?) -> Unit>?,
  slots: ArrayList<Int>?,
  preElementUpdate: ArrayList<(Renderer, SnapshotInstance, idx: Int, el: Any?) -> Unit>? = null,
  initialApply: ((Renderer, SnapshotInstance) -> Unit)? = null,
  updateOne: ((Renderer, SnapshotInstance, idx: Int, value: Any?) -> Unit)? = null,
  groupCreate: ((Renderer, Any?, Any?, Any?) -> ArrayList<ElementNode>)? = null,
): Snapshot {
  return Snapshot(
    create,
    update,
    slots,
    preElementUpdate,
    initialApply,
    updateOne,
    groupCreate,
  );
};


var nextGroupId: Long = 1;
