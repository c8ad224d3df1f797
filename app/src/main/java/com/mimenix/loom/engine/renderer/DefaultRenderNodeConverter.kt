/*
 * Turns a UI element tree plus a data map into a tree of render nodes, each paired with a Yoga
 * layout node. convert times the walk and logs the cost. convertElement evaluates one element,
 * expands its loop into one context per list item, and recurses into the children under each
 * context. createRenderNode evaluates the element, drops it when its condition fails, and attaches
 * its layout node to the parent's layout.
 */
package com.mimenix.loom.engine.renderer

import com.mimenix.loom.api.expression.IElementEvaluator
import com.mimenix.loom.data.dsl.LoomUIElement
import com.mimenix.loom.data.render.RenderNode
import com.mimenix.loom.engine.condition.ConditionEvaluator
import com.mimenix.loom.log.logDebug
import com.mimenix.loom.stylesheet.yoga.YogaStyleUtils
import com.mimenix.loom.yoga.createNode
import com.mimenix.loom.yoga.getChildCount
import com.mimenix.loom.yoga.insertChild
import com.mimenix.loom.yoga.setNodeData
import com.mimenix.loom.yoga.node.Node
import kotlinx.serialization.json.JsonArray
import kotlin.time.TimeSource

class DefaultRenderNodeConverter(
    private val elementEvaluator: IElementEvaluator,
) {
    fun convert(
        element: LoomUIElement,
        data: Map<String, Any?>,
    ): RenderNode? { 
        val startTime = TimeSource.Monotonic.markNow()
        val renderNode = convertElement(element, data, null)
        val timeToConvert = startTime.elapsedNow()
        logDebug("convert renderNode ${element.type} cost $timeToConvert")
        return renderNode
    }

    private fun convertElement(
        element: LoomUIElement,
        data: Map<String, Any?>,
        parentNode: RenderNode?,
    ): RenderNode? {
        // The list is handed to createRenderNode before any child exists and is filled by the loop
        // below.
        val childNodes = mutableListOf<RenderNode>()
        val currentNode = createRenderNode(parentNode, element, data, childNodes)

        // When the condition failed, currentNode is null. Every value below is then null, the
        // single plain context is used, no children are visited and null is returned.
        val currentLoomElement = currentNode?.element
        val loopNode = currentLoomElement?.loop
        val loopAsKey = loopNode?.itemKey
        val loopIndexAsKey = loopNode?.indexKey
        val loopList = loopNode?.list
        // Each loop item gets its own copy of the data with the item and index bound
        val contextList = if (loopList is JsonArray) {
            loopList.mapIndexed { index, item ->
                val modifiedContext = data.toMutableMap()
                if (loopIndexAsKey != null) {
                    modifiedContext[loopIndexAsKey] = index
                }
                if (loopAsKey != null) {
                    modifiedContext[loopAsKey] = item
                }
                modifiedContext
            }
        } else {
            listOf(data)
        }

        // Children are converted once per context in item order. A list of two items with two
        // children yields four child nodes: child1 and child2 for the first item, then both again
        // for the second.
        for (context in contextList) {
            currentLoomElement?.children?.forEach { childElement ->
                val childRenderNode = convertElement(childElement, context, currentNode)
                if (childRenderNode != null) {
                    childNodes.add(childRenderNode)
                }
            }
        }

        return currentNode
    }

    private fun createRenderNode(
        parentRenderNode: RenderNode?,
        originalElement: LoomUIElement,
        data: Map<String, Any?>,
        childNodes: MutableList<RenderNode>
    ): RenderNode? {
        // Only this element is evaluated here. Its children are evaluated later on their own,
        // under the loop context that applies to them.
        val evaluatedElement = elementEvaluator.evaluateElement(originalElement, data, recursive = false)
        
        return if (ConditionEvaluator.evaluate(evaluatedElement.condition)) {
            val layoutNode = createNode().apply {
                setNodeData(this, evaluatedElement.id)
                YogaStyleUtils.applyStyle(this, evaluatedElement)
            }
            
            // The layout node is appended after the parent's existing layout children, so layout
            // order follows conversion order.
            parentRenderNode?.let { parent ->
                (parent.layout as? Node)?.let { parentLayout ->
                    insertChild(parentLayout, layoutNode, getChildCount(parentLayout))
                }
            }
            RenderNode(evaluatedElement, layoutNode, data, childNodes)
        } else {
            null
        }
    }
}
