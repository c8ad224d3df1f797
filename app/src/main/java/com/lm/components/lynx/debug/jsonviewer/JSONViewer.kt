/*
 * Shows a JSON value (a JSONObject, a JSONArray or a scalar) as a scrollable, indented list with
 * one row per node, built on a RecyclerView. The tree is flattened into jsonNodeList by
 * buildChildNodes, starting at state.root and descending only into nodes that state.controller
 * reports as expanded. The adapter binds each row's text by passing the node through the renders
 * in order. An item decoration indents rows by level and draws guide lines. Tapping the expand or
 * length controls edits the flat list in place, a pinch changes the scale applied to sizes, and
 * the scroll listener records the resting position in state so a saved JSONState can restore it.
 */
package com.lm.components.lynx.debug.jsonviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.and.R
import com.lm.components.lynx.debug.jsonviewer.render.JSONNodeRender
import com.lm.components.lynx.debug.jsonviewer.render.KvJSONNodeRender
import com.lm.components.lynx.debug.jsonviewer.render.previewRender
import com.lm.components.lynx.debug.jsonviewer.searchable.JSONFilterSearchable
import com.lm.components.lynx.debug.jsonviewer.searchable.JSONFindSearchable
import com.lm.components.lynx.debug.util.copyToClipboard
import com.lm.components.lynx.debug.util.shareToLark
import com.lm.components.lynx.debug.widget.ActionPopupWindow
import com.lm.components.lynx.debug.widget.ISearchable
import com.lm.components.lynx.debug.widget.IShareable
import org.json.JSONArray
import org.json.JSONObject
import java.util.Comparator

open class JSONViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), IShareable {

    companion object {
        /**
         * Path of an array element, for example parent path "a" and index 2 give "a.2"; the root's
         * path is "", so its elements are ".0", ".1" and so on.
         */
        fun childKey(parentKey: String, index: Int): String {
            return "$parentKey.$index"
        }

        /**
         * Path of an object member or of a closing bracket, for example "a" and "b" give "a.b",
         * and "a" and "}" give "a.}".
         */
        fun joinKey(parentKey: String, nodeKey: String): String {
            return "$parentKey.$nodeKey"
        }

        fun buildJSONNode(json: Any): JSONObjectItemNode = createRootNode(json)

        /**
         * The root row has path "", level 0, isLast true and key "", and holds the whole value, so
         * every child path starts with ".".
         */
        fun createRootNode(json: Any): JSONObjectItemNode {
            return JSONObjectItemNode(
                "", 0, true, "", json
            )
        }

        /**
         * Gives the copy and share payload: an object member becomes {"key", "value"}, an array
         * element becomes {"index", "value"}, and any other node, such as a closing bracket,
         * becomes "".
         */
        fun toJSONValue(jsonNode: JSONNode): Any {
            return when (jsonNode) {
                is JSONObjectItemNode -> JSONObject()
                    .put("key", jsonNode.key)
                    .put("value", jsonNode.value)

                is JSONArrayItemNode -> JSONObject()
                    .put("index", jsonNode.index)
                    .put("value", jsonNode.value)

                else -> ""
            }
        }
    }

    /**
     * createSearchable maps each constant to its own searchable implementation.
     */
    enum class SearchType {
        FILTER,
        FINDER
    }

    /**
     * Everything needed to redraw the view. position -1 means no saved scroll; otherwise
     * setJSONState scrolls so that row `position` sits `offset` pixels from the top.
     */
    data class JSONState(
        val root: JSONItemNode,
        val controller: JSONNodeController,
        val position: Int = -1,
        val offset: Int = 0
    )

    // 对象层级偏移
    var levelOffset: Int = 0
        get() {
            // Scaled only when resizing is on, for example a stored 40 px with scale 1.5 reads as
            // 60; the truncating toInt drops fractions.
            return if (resizeable && scale != 1f) {
                (field * scale).toInt()
            } else {
                field
            }
        }
    /**
     * item纵向内间距
     */
    var itemPaddingVertical: Int = 0
        get() {
            return if (resizeable && scale != 1f) {
                (field * scale).toInt()
            } else {
                field
            }
        }
    /**
     * 文字大小
     */
    var textSize: Int = 0
        get() {
            // Read as pixels by onBindViewHolder on every bind, so a change shows after refresh().
            return if (resizeable && scale != 1f) {
                (field * scale).toInt()
            } else {
                field
            }
        }
    /**
     * kv key color
     */
    var keyTextColor: Int = 0
    /**
     * kv value color
     */
    var valueTextColor: Int = 0
    /**
     * other text color
     */
    var textColor: Int = 0

    // maximum character length
    var maxLength: Int = 0

    /**
     * 是否可以调整大小
     */
    var resizeable = false

    // 文本大小因子
    var scale: Float = 1f

    /**
     * Applied by buildChildNodes to object keys; it has no effect on rows that are already built.
     */
    var sorter: Comparator<String>? = null

    /**
     * Starts as an empty root with a fresh controller; it is replaced by setJSONState and copied
     * by the scroll listener.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var state = JSONState(createRootNode(""), JSONNodeController())

    /**
     * The flattened rows in display order. Each expanded container is followed by its children and
     * then its own closing bracket at the container's level.
     */
    var jsonNodeList = listOf<JSONNode>()
        private set

    /**
     * Folded in list order by renderText, so each render receives the text produced by the ones
     * before it.
     */
    private val renders = mutableListOf<JSONNodeRender>()
    private val scaleDetector: ScaleGestureDetector

    init {
        // read styled attributes
        val ta = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.jsonViewerTextColor,// textColor for body
                R.attr.jsonViewerTextSize,// text size for body
                R.attr.jsonViewerKeyTextColor,// key color for kv
                R.attr.jsonViewerLevelOffset, // level offset
                R.attr.jsonViewerMaxLength,// maxLength
                R.attr.jsonViewerItemPaddingVertical,// paddingVertical
                R.attr.jsonViewerValueTextColor // value color for kv
            )
        )

        // Each index passed to ta is the position of the attribute in the array above, for example
        // 3 is jsonViewerLevelOffset and 5 is jsonViewerItemPaddingVertical.
        levelOffset = ta.getDimensionPixelOffset(3, context.resources.getDimensionPixelOffset(R.dimen.json_viewer_level_offset))
        itemPaddingVertical = ta.getDimensionPixelOffset(5, context.resources.getDimensionPixelOffset(R.dimen.json_viewer_item_padding_vertical))
        keyTextColor = ta.getColor(2, ContextCompat.getColor(context, R.color.json_viewer_key_text_color))
        valueTextColor = ta.getColor(6, ContextCompat.getColor(context, R.color.json_viewer_value_text_color))
        textColor = ta.getColor(0, ContextCompat.getColor(context, R.color.json_viewer_text_color))
        textSize = ta.getDimensionPixelOffset(1, context.resources.getDimensionPixelOffset(R.dimen.json_viewer_text_size))
        // -1 when the attribute is absent; it reaches the controller through setJSONState.
        maxLength = ta.getInteger(4, -1)
        ta.recycle()

        // init renders
        renders.add(
            KvJSONNodeRender(this::keyTextColor, this::valueTextColor, { state.controller.isExpanded(it) },
                { state.controller.maxLengthOf(it) }, this::updateNodeExpandState, this::updateNodeMaxLength)
        )
        // The key and value render runs first from empty text, and previewRender runs on its
        // output.
        renders.add(previewRender())

        // init view adapter
        adapter = object : Adapter<JSONViewHolder>() {

            private fun getNodeAt(position: Int): JSONNode {
                return jsonNodeList[position]
            }

            final override fun getItemCount(): Int {
                return jsonNodeList.size
            }

            final override fun getItemViewType(position: Int): Int {
                // Each node class gets its own view type, so holders are only reused between rows
                // of the same kind, even though all of them inflate the same layout.
                return getNodeAt(position).javaClass.hashCode()
            }

            final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JSONViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lynx_json_view_holder, parent, false)
                return JSONViewHolder(itemView)
            }

            final override fun onBindViewHolder(holder: JSONViewHolder, position: Int) {
                val jsonNode = getNodeAt(position)
                holder.textView.text = renderText(jsonNode)
                // Set on every bind because textSize changes with the pinch scale.
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                holder.textView.setTextColor(textColor)
                // The listener captures this row's node and is replaced whenever the holder is
                // bound again.
                holder.textView.setOnLongClickListener {
                    this@JSONViewer.showNodeActions(it, jsonNode)
                    true
                }
            }
        }

        // init view decoration
        addItemDecoration(object : ItemDecoration() {

            /**
             * 竖线画笔
             */
            private val paintLazy = lazy {
                // Created on the first draw and reused after that.
                Paint().apply {
                    color = Color.LTGRAY
                    isAntiAlias = true
                    strokeWidth = 1.5f
                }
            }

            private val paint: Paint by paintLazy

            private val rect = Rect()

            // Collects one vertical segment per ancestor level for every visible row and draws
            // them all with a single drawLines call.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
                super.onDraw(c, parent, state)
                val points = mutableListOf<Float>()
                parent.children.forEach { view ->
                    val node = getNodeForView(view) ?: return@forEach
                    parent.getDecoratedBoundsWithMargins(view, rect)
                    if (node.level <= 1) {
                        return@forEach
                    }
                    (1 until node.level).forEach {
                        points.addAll(
                            listOf(
                                levelOffset * it.toFloat(),
                                rect.top.toFloat(),
                                levelOffset * it.toFloat(),
                                rect.bottom.toFloat()
                            )
                        )
                    }
                }
                c.save()
                // Shifts every guide line right by a quarter level, so with levelOffset 40 they
                // land at x 50 and 90.
                c.translate(levelOffset / 4f, 0f)
                c.drawLines(points.toFloatArray(), paint)
                c.restore()
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val node = getNodeForView(view) ?: return
                // The indent grows with depth, for example level 2 with levelOffset 40 gives a 40
                // px left inset (wait: 2 × 40 = 80 px), and both vertical insets use
                // itemPaddingVertical.
                val left = node.level * levelOffset
                outRect.set(left, itemPaddingVertical, 0, itemPaddingVertical)
            }
        })

        // init layout manager
        layoutManager = LinearLayoutManager(context)
        isVerticalScrollBarEnabled = true
        // init scale detector
        scaleDetector = ScaleGestureDetector(
            context, object : ScaleGestureDetector.OnScaleGestureListener {
                // When resizing is off, no scale gesture starts, so touches go to scrolling.
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    return resizeable
                }

                // The whole pinch counts as one step: shrinking below 0.9 multiplies scale by
                // 0.667 (1 becomes about 0.667), growing to 1.1 or more divides by it (1 becomes
                // about 1.5), and anything between leaves it unchanged.
                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    when {
                        detector.scaleFactor < 0.9f -> {
                            scale *= .667f; refresh()
                        }

                        detector.scaleFactor >= 1.1f -> {
                            scale /= .667f; refresh()
                        }
                    }
                }

                // Returning false means the detector never treats a move as handled, so
                // scaleFactor at the end measures the whole gesture from its start.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    return false
                }
            })

        // Only the resting position is recorded, not every scroll frame.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = (
                        this@JSONViewer
                            .layoutManager as? LinearLayoutManager
                    )
                        ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    // The row's top relative to the view; when no row is completely visible the
                    // position is NO_POSITION (-1) and the offset is 0.
                    val offset = if (firstVisibleItemPosition >= 0) {
                        this@JSONViewer.children.firstOrNull {
                            this@JSONViewer.getChildAdapterPosition(it) == firstVisibleItemPosition
                        }?.top ?: 0
                    } else {
                        0
                    }
                    // Keeps root and controller and replaces only the scroll fields, so a caller
                    // that saves state can pass it back to setJSONState and return to the same
                    // place.
                    state = state.copy(position = firstVisibleItemPosition, offset = offset)
                }
            }
        })
    }

    /**
     * For the root this is {"key": "", "value": whole JSON}.
     */
    override val shareData: Any get() = toJSONValue(state.root)

    /**
     * Final because the init block calls it, and an override in a subclass would run before that
     * subclass's own fields are set.
     */
    final override fun addItemDecoration(decor: ItemDecoration) {
        super.addItemDecoration(decor)
    }

    final override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
    }

    /**
     * Rebinds every row; item offsets and guide lines are computed again on the next layout, so
     * they pick up new scaled sizes as well.
     */
    fun refresh() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * By default the controller is created with depth 1 for the given value.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setJSONData(json: Any, controller: JSONNodeController = JSONNodeController.create(json, 1)) {
        setJSONState(JSONState(createRootNode(json), controller))
    }

    /** The forms the debug viewers call: each shows the data with the root expanded. */
    fun setJsonData(json: Any?) {
        // A null value is ignored and the current content stays.
        json?.let { setJSONData(it) }
    }

    fun showJson(json: Any) = setJSONData(json)

    fun showJSON(json: Any) = setJSONData(json)

    /** Shows [json] expanded down to [selectKeyLevel] (a negative level expands everything). */
    fun showJSON(json: Any, selectKeyLevel: Int) = setJSONDataWithDepth(json, selectKeyLevel)

    /** A node's line as the renders make it. */
    fun getNodeText(jsonNode: JSONNode): CharSequence = renderText(jsonNode)

    fun addNodeRender(render: JSONNodeRender) = addRender(render)

    fun showData(json: Any) = setJSONData(json)

    /** Orders the keys of each object by [compare]. */
    fun setSorter(compare: (String, String) -> Int) {
        // Rows that are already built keep their order until the list is rebuilt by setJSONState
        // or by expanding a node.
        sorter = Comparator(compare)
    }

    /** Adds a render that turns a node's text into the returned text (see addRender). */
    fun setDecorator(decorate: (JSONNode, CharSequence) -> CharSequence) {
        // Appended after the existing renders, so decorate receives their finished text.
        addRender(object : JSONNodeRender {
            override fun renderNode(jsonNode: JSONNode, input: CharSequence): CharSequence = decorate(jsonNode, input)
        })
    }

    fun setTextFormatter(format: (JSONNode, CharSequence) -> CharSequence) = setDecorator(format)

    fun bindJsonObject(json: JSONObject, level: Int) = setJSONDataWithDepth(json, level)

    fun bindJsonArray(json: JSONArray, level: Int) = setJSONDataWithDepth(json, level)

    fun setJSONDataWithDepth(json: Any, depth: Int) {
        setJSONData(json, JSONNodeController.create(json, depth))
    }

    /**
     * Rows not in the current list are ignored; otherwise the controller raises that node's length
     * limit and only its row is rebound.
     */
    fun updateNodeMaxLength(jsonNode: JSONItemNode) {
        val index = indexOfNode(jsonNode)
        if (index < 0) {
            return
        }
        state.controller.expandMaxLength(jsonNode)
        adapter?.notifyItemChanged(index)
    }

    /**
     * Every row is rebound, because any row's text may change.
     */
    fun addRender(render: JSONNodeRender) {
        renders.add(render)
        refresh()
    }

    fun removeRender(render: JSONNodeRender) {
        renders.remove(render)
        refresh()
    }

    /**
     * The scale detector sees every event; the event counts as consumed by it only while a pinch
     * is in progress, and otherwise RecyclerView scrolls as usual.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return (scaleDetector.onTouchEvent(e) && scaleDetector.isInProgress) || super.onTouchEvent(e)
    }

    /**
     * A linear scan comparing paths, so a node object that is equal but rebuilt still matches its
     * row; returns -1 if the path is not listed.
     */
    private fun indexOfNode(jsonNode: JSONNode): Int {
        var index = 0
        jsonNodeList.forEach {
            if (it.path == jsonNode.path) {
                return index
            }
            index += 1
        }
        return -1
    }

    /**
     * getChildAdapterPosition gives NO_POSITION (-1) for a view that is detached or being removed,
     * and getOrNull turns that into null.
     */
    internal fun getNodeForView(itemView: View): JSONNode? {
        val position = getChildAdapterPosition(itemView)
        return jsonNodeList.getOrNull(position)
    }

    /**
     * Both actions send toJSONValue(jsonNode), so on a closing bracket row they receive "".
     */
    internal open fun buildActionPopupWindow(jsonNode: JSONNode): ActionPopupWindow.Builder {
        return ActionPopupWindow.Builder(context)
            .addAction(
                context.getString(R.string.lynx_copy_to_clipboard),
                action = {
                    copyToClipboard(
                        toJSONValue(jsonNode).toString()
                    )
                })
            .addAction(
                context.getString(R.string.lynx_share_lark),
                action = {
                    shareToLark(
                        context, toJSONValue(jsonNode)
                    )
                }
            )
    }

    /**
     * state must be assigned before buildChildNodes, which reads state.controller to decide what
     * to expand; refresh comes before the scroll so the adapter already has the new rows.
     */
    fun setJSONState(state: JSONState) {
        this.state = state
        this.state.controller.setDefaultMaxLength(maxLength)
        this.jsonNodeList = buildChildNodes(state.root)
        refresh()
        if (state.position >= 0) {
            scrollToOffset(state.position, state.offset)
        }
    }

    fun getSearchable(type: SearchType): ISearchable = createSearchable(type)

    /**
     * Builds a new searchable bound to this view on each call.
     */
    fun createSearchable(type: SearchType): ISearchable {
        return when (type) {
            SearchType.FINDER -> JSONFindSearchable(this)
            SearchType.FILTER -> JSONFilterSearchable(this)
        }
    }

    /**
     * 刷新某个节点状态
     */
    internal fun updateNodeExpandState(jsonNode: JSONItemNode) {
        // Toggles one container and splices its rows without rebuilding the whole list; a node
        // that is not listed is ignored.
        val position = indexOfNode(jsonNode)
        if (position < 0) {
            return
        }
        // A copy is edited and then assigned to the property, so the adapter keeps reading the old
        // list until the notifications below.
        val jsonNodeList = this.jsonNodeList.toMutableList()
        val isExpand = state.controller.toggleExpand(jsonNode)
        if (!isExpand) {
            // remove the following nodes up to and including the closing bracket of this level
            var itemCount = 0
            val iterator = jsonNodeList
                .subList(position + 1, jsonNodeList.size)
                .iterator()
            // Removes everything through the first bracket at the node's own level, which is its
            // closing bracket, because deeper brackets have higher levels. For example, a level 2
            // node at position 4 with three child rows removes positions 5 to 8, four rows in all.
            while (iterator.hasNext()) {
                val node = iterator.next()
                iterator.remove()
                itemCount++
                if (node is BracketJSONNode && node.level == jsonNode.level) {
                    break
                }
            }
            this.jsonNodeList = jsonNodeList
            adapter?.notifyItemRangeRemoved(position + 1, itemCount)
            adapter?.notifyItemChanged(position)
        } else {
            // The returned list starts with the node itself, so it replaces the node's row and the
            // remaining rows are inserted after it.
            val childNodeList = buildChildNodes(jsonNode)
            jsonNodeList.removeAt(position)
            jsonNodeList.addAll(position, childNodeList)
            this.jsonNodeList = jsonNodeList
            adapter?.notifyItemChanged(position)
            // The minus one leaves out the node's own row, which was reported as changed rather
            // than inserted; for example, two children plus a bracket insert three rows at
            // position + 1.
            adapter?.notifyItemRangeInserted(position + 1, childNodeList.size - 1)
        }
    }

    /**
     * Recursive depth-first flattening: the node, then each expanded child's rows, then a closing
     * bracket at the node's level. A scalar or a collapsed node yields only itself.
     */
    private fun buildChildNodes(
        node: JSONItemNode
    ): List<JSONNode> {
        val nodeList = mutableListOf<JSONNode>()
        nodeList.add(node)
        if (!state.controller.isExpanded(node)) {
            return nodeList
        }
        when (val json = node.value) {
            is JSONObject -> {
                // isLast is decided by position in the possibly sorted key list, so with a sorter
                // the last key after sorting is marked last.
                val keyList = json.keys().asSequence().toList()
                (sorter?.let { keyList.sortedWith(it) } ?: keyList).forEachIndexed { index, key ->
                    val childNode = JSONObjectItemNode(
                        joinKey(node.path, key),
                        node.level + 1,
                        index == keyList.lastIndex,
                        key,
                        kotlin.runCatching {
                            // A key whose get throws is left out; the indexes of the other keys
                            // are unchanged.
                            json.get(key)
                        }.getOrNull() ?: return@forEachIndexed
                    )
                    nodeList.addAll(buildChildNodes(childNode))
                }
                // The bracket takes the container's level and isLast and gets the path
                // "<container>.}".
                nodeList.add(
                    JSONObjectBracketNode(
                        joinKey(node.path, "}"),
                        node.level,
                        node.isLast
                    )
                )
            }

            is JSONArray -> {
                (0 until json.length()).forEach { index ->
                    val childNode = JSONArrayItemNode(
                        childKey(node.path, index),
                        node.level + 1,
                        index == json.length() - 1,
                        index,
                        json[index]
                    )
                    // Array children take childKey paths, so element 0 of root is ".0".
                    nodeList.addAll(buildChildNodes(childNode))
                }
                nodeList.add(
                    JSONArrayBracketNode(
                        joinKey(node.path, "]"),
                        node.level,
                        node.isLast
                    )
                )
            }
        }
        return nodeList
    }

    /**
     * Starts from empty text and runs each render in list order, each one receiving the previous
     * render's result.
     */
    internal fun renderText(jsonNode: JSONNode): CharSequence {
        return renders.fold<JSONNodeRender, CharSequence>("") { seq, render ->
            render.renderNode(jsonNode, seq)
        }
    }

    /**
     * Has no effect unless the layout manager is the LinearLayoutManager set in init.
     */
    internal fun scrollToOffset(position: Int, offset: Int) {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
    }

    /**
     * A new popup is built each time, for the row's node, and shown anchored to the long-pressed
     * view.
     */
    internal fun showNodeActions(view: View, jsonNode: JSONNode) {
        buildActionPopupWindow(jsonNode).build().show(view)
    }
}
