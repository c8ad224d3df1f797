/*
 * Renders a counted list of items under one snapshot slot and keeps them matched to the inputs on
 * later calls. Each item comes either from a child list or from up to three value functions, which
 * is the mode. Its inputs, elements and first element are kept in lists indexed by item position.
 * renderItems builds the first set. reconcile patches the shared positions in place, then
 * truncates or appends. reset detaches everything and starts over. Each of these ends in
 * syncBoundary, which points the public boundary at the first root and the combined element list.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b

class MapSnapshotInstance(
  private val snapshot: Snapshot,
  private val slotIndex: Int,
) {
  /**
   * Exposed as the group's placeholder; syncBoundary rewrites its rootElement and elements.
   */
  val boundary = SnapshotInstance(snapshot = snapshot, slotIndex = slotIndex)
  /**
   * Private helper that renders and patches item elements; it is never handed out.
   */
  private val scratch = SnapshotInstance(snapshot = snapshot, slotIndex = slotIndex)

  /**
   * childLists, firstArgs, secondArgs, thirdArgs and elementsByIndex are read by item position,
   * and renderChild and truncate always handle all five together.
   */
  private var childLists: ArrayList<ArrayList<Any?>?> = a<ArrayList<Any?>?>()
  private var firstArgs: ArrayList<Any?> = a<Any?>()
  private var secondArgs: ArrayList<Any?> = a<Any?>()
  private var thirdArgs: ArrayList<Any?> = a<Any?>()
  /**
   * Holds the elements rendered for each item. Element 0 of a non-empty entry is that item's root,
   * which both renderChild and truncate rely on.
   */
  private var elementsByIndex: ArrayList<ArrayList<ElementNode>> = a<ArrayList<ElementNode>>()
  private var allElements: ArrayList<ElementNode> = a<ElementNode>()
  /**
   * Holds only items that produced elements, so its positions can differ from item positions. This
   * is why truncate counts keptRoots.
   */
  private var roots: ArrayList<ElementNode> = a<ElementNode>()
  /**
   * reconcile compares this with the new inputs' mode to choose between patching in place and a
   * full rebuild.
   */
  private var mode: Int = 0

  /**
   * Inserts the roots into the parent's element at slotIndex. With detachFirst it first removes
   * the current roots, without touching their elements.
   */
  fun attachRoots(renderer: Renderer, parent: SnapshotInstance, nextSibling: SnapshotInstance?, detachFirst: Boolean) {
    if (a(roots) == 0) return
    if (detachFirst) {
      detach(renderer, parent, false)
    }
    for (i in 0 until Int.b(a(roots))) {
      insertNode(renderer, parent, roots[i], nextSibling)
    }
  }

  /**
   * Does nothing when the parent has no element at slotIndex. insertBefore is used only when
   * nextSibling resolves to that same element and has a rootElement; otherwise the node is
   * appended.
   */
  private fun insertNode(renderer: Renderer, parent: SnapshotInstance, node: ElementNode, nextSibling: SnapshotInstance?) {
    val parentEl = parent.elementAt(slotIndex) ?: return
    val nextEl = nextSibling?.let { parent.elementAt(it.slotIndex) }
    if (nextSibling != null && nextEl != null && nextEl === parentEl && nextSibling.rootElement != null) {
      renderer.insertBefore(parentEl, node, nextSibling.rootElement!!)
    } else {
      renderer.appendChild(parentEl, node)
    }
  }

  /**
   * Removes the roots from the parent, and with includeElements also retires every item's
   * elements. It then replaces all lists and returns mode to 0, so the next render starts from
   * position 0.
   */
  fun reset(renderer: Renderer, parent: SnapshotInstance, includeElements: Boolean) {
    detach(renderer, parent, includeElements)
    childLists = a<ArrayList<Any?>?>()
    firstArgs = a<Any?>()
    secondArgs = a<Any?>()
    thirdArgs = a<Any?>()
    elementsByIndex = a<ArrayList<ElementNode>>()
    allElements = a<ElementNode>()
    roots = a<ElementNode>()
    mode = 0
    syncBoundary()
  }

  val isEmpty: Boolean get() = a(roots) == 0

  val boundaryIfNotEmpty: SnapshotInstance?
    get() = if (a(roots) > 0) boundary else null

  // Points the boundary at the first root and all rendered elements, or clears it when there are none.
  private fun syncBoundary() {
    if (a(roots) == 0) {
      boundary.rootElement = null
      boundary.elements = null
      return
    }
    boundary.rootElement = roots[0]
    boundary.elements = allElements
  }

  // 0 means items are given as child lists; otherwise the highest value function in use (1 to 3).
  private fun computeMode(first: ((Int) -> Any?)?, second: ((Int) -> Any?)?, third: ((Int) -> Any?)?): Int {
    if (third != null) return 3
    if (second != null) return 2
    if (first != null) return 1
    return 0
  }

  fun renderItems(
    renderer: Renderer,
    count: Int,
    childListFn: ((Int) -> ArrayList<Any?>?)?,
    firstValueFn: ((Int) -> Any?)?,
    secondValueFn: ((Int) -> Any?)?,
    thirdValueFn: ((Int) -> Any?)?,
  ) {
    // Set before rendering because renderChild reads this.mode to choose between the value path
    // and the child-list path.
    mode = computeMode(firstValueFn, secondValueFn, thirdValueFn)
    for (i in 0 until Int.b(count)) {
      renderChild(
        renderer = renderer,
        index = Int32.b(i),
        childListFn = childListFn,
        firstValueFn = firstValueFn,
        secondValueFn = secondValueFn,
        thirdValueFn = thirdValueFn,
      )
    }
    syncBoundary()
  }

  fun reconcile(
    renderer: Renderer,
    parent: SnapshotInstance,
    count: Int,
    childListFn: ((Int) -> ArrayList<Any?>?)?,
    firstValueFn: ((Int) -> Any?)?,
    secondValueFn: ((Int) -> Any?)?,
    thirdValueFn: ((Int) -> Any?)?,
  ) {
    // The old count comes from elementsByIndex, which has an entry for every rendered item,
    // including items with no elements.
    val oldCount = Int.b(a(elementsByIndex))
    val newCount = Int.b(count)
    val newMode = computeMode(firstValueFn, secondValueFn, thirdValueFn)

    // A change of input form cannot be patched, so every old item is truncated and all items are
    // rendered again. For example, going from mode 1 to mode 2 with three new items truncates 0
    // until oldCount, then renders 0, 1 and 2.
    if (newMode != mode) {
      truncate(renderer, parent, 0, oldCount)
      mode = newMode
      for (i in 0 until newCount) {
        val node = renderChild(
          renderer = renderer,
          index = Int32.b(i),
          childListFn = childListFn,
          firstValueFn = firstValueFn,
          secondValueFn = secondValueFn,
          thirdValueFn = thirdValueFn,
        )
        // New roots go in only when the boundary already sits under this parent, ahead of the
        // boundary's next sibling.
        if (boundary.parent === parent && node != null) {
          insertNode(renderer, parent, node, boundary.nextSibling)
        }
      }
      syncBoundary()
      return
    }

    // Positions below both counts are patched. Old 5 and new 3 patches 0 to 2, then truncates 3
    // and 4. Old 2 and new 4 patches 0 and 1, then renders 2 and 3.
    val min = if (oldCount < newCount) oldCount else newCount
    for (i in 0 until min) {
      if (newMode > 0) {
        val first = firstValueFn?.invoke(Int32.b(i))
        val second = secondValueFn?.invoke(Int32.b(i))
        val third = thirdValueFn?.invoke(Int32.b(i))
        updateSlotWithArgs(renderer, Int32.b(i), newMode, first, second, third)
      } else {
        // A null child list leaves that item as it was, including its stored list.
        val list = childListFn?.invoke(Int32.b(i)) ?: continue
        updateSlot(renderer, Int32.b(i), list)
      }
    }

    if (newCount < oldCount) {
      truncate(renderer, parent, newCount, oldCount)
    } else if (newCount > oldCount) {
      for (i in oldCount until newCount) {
        val node = renderChild(
          renderer = renderer,
          index = Int32.b(i),
          childListFn = childListFn,
          firstValueFn = firstValueFn,
          secondValueFn = secondValueFn,
          thirdValueFn = thirdValueFn,
        )
        if (boundary.parent === parent && node != null) {
          insertNode(renderer, parent, node, boundary.nextSibling)
        }
      }
    }
    syncBoundary()
  }

  /**
   * Renders one item in the current mode and records its inputs, elements and root. It returns the
   * root, or null when the item produced no elements.
   */
  private fun renderChild(
    renderer: Renderer,
    index: Int,
    childListFn: ((Int) -> ArrayList<Any?>?)?,
    firstValueFn: ((Int) -> Any?)?,
    secondValueFn: ((Int) -> Any?)?,
    thirdValueFn: ((Int) -> Any?)?,
  ): ElementNode? {
    var children = a<ElementNode>()
    // When the snapshot has groupCreateFn, that function builds the elements. In child-list mode
    // it is used only when the list is null; otherwise scratch renders the list.
    val createGroup = snapshot.groupCreateFn
    if (mode > 0) {
      val first = if (firstValueFn != null) firstValueFn(index) else null
      val second = if (secondValueFn != null) secondValueFn(index) else null
      val third = if (thirdValueFn != null) thirdValueFn(index) else null
      children = if (createGroup != null) createGroup(renderer, first, second, third) else
        scratch.renderValues(renderer, mode, first, second, third)
      // Value mode stores null as the child list and keeps the three values, so updateSlotWithArgs
      // can later pass old and new values to applyStateWithSlots.
      a<ArrayList<Any?>?>(childLists, null)
      a<Any?>(firstArgs, first)
      a<Any?>(secondArgs, second)
      a<Any?>(thirdArgs, third)
    } else {
      val list = if (childListFn != null) childListFn(index) else null
      children = if (createGroup != null && list == null) createGroup(renderer, null, null, null) else
        scratch.renderWithValues(renderer, list)
      a<ArrayList<Any?>?>(childLists, list)
      a<Any?>(firstArgs, null)
      a<Any?>(secondArgs, null)
      a<Any?>(thirdArgs, null)
    }
    a<ArrayList<ElementNode>>(elementsByIndex, children)
    for (i in 0 until Int.b(a(children))) {
      a<ElementNode>(allElements, children[i])
    }
    if (a(children) == 0) return null
    val root = children[0]
    a<ElementNode>(roots, root)
    return root
  }

  /**
   * Patches one item through applyState using its stored and new child lists, then stores the new
   * list. Positions past elementsByIndex and items with no elements are skipped and keep the old
   * list.
   */
  private fun updateSlot(renderer: Renderer, index: Int, list: ArrayList<Any?>) {
    if (index >= a(elementsByIndex)) return
    val oldElems = elementsByIndex[index]
    if (a(oldElems) == 0) return
    scratch.applyState(renderer, oldElems, childLists[index], list)
    childLists[index] = list
  }

  /**
   * Does for value mode what updateSlot does for child lists. It passes the current mode, the
   * stored values, count and the new values to applyStateWithSlots, then stores the new values.
   */
  private fun updateSlotWithArgs(
    renderer: Renderer,
    index: Int,
    count: Int,
    newFirst: Any?,
    newSecond: Any?,
    newThird: Any?,
  ) {
    if (index >= a(elementsByIndex)) return
    val oldElems = elementsByIndex[index]
    if (a(oldElems) == 0) return
    scratch.applyStateWithSlots(
      renderer,
      oldElems,
      mode,
      firstArgs[index],
      secondArgs[index],
      thirdArgs[index],
      count,
      newFirst,
      newSecond,
      newThird,
    )
    firstArgs[index] = newFirst
    secondArgs[index] = newSecond
    thirdArgs[index] = newThird
  }

  /**
   * Calls replaceChild on the parent element for every root. With includeElements it also retires
   * each item's elements. The lists are left unchanged.
   */
  private fun detach(renderer: Renderer, parent: SnapshotInstance, includeElements: Boolean) {
    val parentEl = parent.elementAt(slotIndex)
    if (parentEl != null) {
      for (i in 0 until Int.b(a(roots))) {
        renderer.replaceChild(parentEl, roots[i])
      }
    }
    if (includeElements) {
      for (i in 0 until Int.b(a(elementsByIndex))) {
        renderElements(renderer, elementsByIndex[i])
      }
    }
  }

  /**
   * Removes items from, from, up to to: each root is taken out of the parent element and the
   * item's elements are retired. keptRoots counts items below from that have a root. For example,
   * element counts 2, 0, 1 truncated from 2 keep 1 root.
   */
  private fun truncate(renderer: Renderer, parent: SnapshotInstance, from: Int, to: Int) {
    val parentEl = parent.elementAt(slotIndex)
    var keptRoots = 0
    for (i in 0 until from) {
      if (a(elementsByIndex[i]) > 0) keptRoots++
    }
    for (i in from until to) {
      if (parentEl != null && a(elementsByIndex[i]) > 0) {
        renderer.replaceChild(parentEl, elementsByIndex[i][0])
      }
      renderElements(renderer, elementsByIndex[i])
      for (j in 0 until Int.b(a(elementsByIndex[i]))) {
        b(allElements)
      }
    }
    // These loops come after the removal loop, which still reads elementsByIndex[i].
    while (Int.b(a(roots)) > keptRoots) b(roots)
    while (Int.b(a(elementsByIndex)) > from) b(elementsByIndex)
    while (Int.b(a(childLists)) > from) b(childLists)
    while (Int.b(a(firstArgs)) > from) b(firstArgs)
    while (Int.b(a(secondArgs)) > from) b(secondArgs)
    while (Int.b(a(thirdArgs)) > from) b(thirdArgs)
  }

  /**
   * Calls updateRoots on the list, then detaches and disables each element. detach and truncate
   * use it to discard items.
   */
  private fun renderElements(renderer: Renderer, elements: ArrayList<ElementNode>) {
    renderer.updateRoots(elements)
    for (i in 0 until Int.b(a(elements))) {
      renderer.detach(elements[i])
      renderer.setEnabled(elements[i], false)
    }
  }
}
