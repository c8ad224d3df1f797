package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.node.MessageNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.Disposable
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * Part node base class
 *
 * Gives access to the part's data and holds references that are released on disposal.
 * @param part Message part
 * @param message Message
 * @param run Run
 */
abstract class PartNodeBase(
    /**
     * Message part
     */
    open val part: MessagePart,

    /**
     * Message
     */
    open val message: PPMessage,

    /**
     * Run
     */
    open val run: PPRun
) : Disposable {

    /**
     * Node kind, standalone by default
     */
    open val kind: String
        get() = "standalone"

    open val isGrouped: Boolean
        get() = false

    /**
     * These getters are open and toString reads through them, so a subclass override also shows up
     * in toString.
     */
    open fun getPartType(): String? = part.type
    open fun getPartSubType(): String? = part.subType
    open fun getPartData(): String? = part.data
    open fun getPartSequence(): Int? = part.sequence

    /**
     * Message node
     */
    private var messageNode: MessageNode? = null

    /**
     * Part node group
     */
    private var partNodeGroup: IPartNodeGroup? = null

    /**
     * Extra data
     */
    private var extraData: Map<String, Any?>? = null

    /**
     * Dispose part node, clearing the references it holds
     */
    override fun dispose() {
        // Only the references set after construction are cleared. The part, message and run stay
        // readable, and calling this again does nothing new.
        messageNode = null
        partNodeGroup = null
        extraData = null
    }

    /**
     * Set message node
     *
     * @param node Message node
     */
    fun setMessageNode(node: MessageNode) {
        // A later call replaces the stored node.
        this.messageNode = node
    }


    /**
     * Calculate hash value of part node
     */
    override fun hashCode(): Int {
        // Combines the same three values that equals compares, so equal nodes hash alike. Example:
        // with hashes 1, 2 and 3 the result is (31*1+2)*31+3 = 1026.
        var result = part.hashCode()
        result = 31 * result + message.messageId.hashCode()
        result = 31 * result + run.runId.hashCode()
        return result
    }

    /**
     * Return string representation of part node
     */
    override fun toString(): String {
        return "PartNodeBase(type=${getPartType()}, subType=${getPartSubType()}, " +
                "sequence=${getPartSequence()}, data=${getPartData()})"
    }

    /**
     * Check whether two part nodes are equal
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any PartNodeBase subclass can be equal here, because only the part, messageId and runId
        // are compared and the class is not.
        if (other !is PartNodeBase) return false
        return part == other.part &&
                message.messageId == other.message.messageId &&
                run.runId == other.run.runId
    }
}
