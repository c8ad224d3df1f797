/*
 * Runs one Replicate Skill selection round: it keeps a request sequence number, a pending
 * selection ticket and a map from attachment ids to the ticket that owns them, and leaves ticket
 * validity, the chosen Skill and binding dimensions to the selection context. A caller issues a
 * ticket, wraps it in an UploadBatch, binds attachments only while the ticket is current, then
 * commits and finishes the batch. Committing turns the context's result into the ordinary or Skill
 * callback. Finishing discards an uncommitted ticket and drops every binding made under it. Moving
 * the sequence number forward (issueTicket or releasePendingTicket) makes every older request
 * sequence stale.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

internal class InputBoxReplicateSkillLifecycleCoordinator(
    private val onOrdinaryCommitted: (Set<InputBoxSkillModelBindingDimension>) -> Unit,
    private val onSkillCommitted: (
        InputBoxSkillMenuItem,
        Set<InputBoxSkillModelBindingDimension>
    ) -> Unit,
    private val onReadyFailure: (Throwable) -> Unit,
    private val preloadSkillSelectionState: InputBoxPreloadSkillSelectionState,
) {
    /**
     * Decides whether a ticket is current and holds the selected Skill and the overridden
     * dimensions; this class never reads its ticket state directly.
     */
    private val selectionContext = InputBoxReplicateSkillSelectionContext()
    /**
     * Each attachment id has at most one owning ticket; binding the same id again replaces the
     * earlier owner.
     */
    private val attachmentTickets = mutableMapOf<String, Long>()
    /**
     * Set by issueTicket and cleared by detachPendingTicket or releasePendingTicket, so at most
     * one ticket is pending at a time.
     */
    private var pendingTicket: Long? = null
    private var ticketSequence = 0L

    /** 推进请求序号并记录本轮待处理的选择票据，返回新的请求序号。 */
    fun issueTicket(selectionTicket: Long): Long {
        // Wraps from Long.MAX_VALUE to 1, not to 0 or a negative value. A ticket that was already
        // pending is overwritten here without being discarded.
        ticketSequence = if (ticketSequence == Long.MAX_VALUE) 1L else ticketSequence + 1L
        pendingTicket = selectionTicket
        return ticketSequence
    }

    /** 请求序号仍为最新且选择票据仍有效时，才认为该请求仍是当前请求。 */
    fun isRequestCurrent(requestSequence: Long, ticket: Long): Boolean =
        requestSequence == ticketSequence && isCurrentTicket(ticket)

    /** 请求序号仍为最新时交出待处理票据（不释放它），返回是否成功。 */
    fun detachPendingTicket(requestSequence: Long): Boolean {
        // A caller holding an older sequence gets false and the pending ticket stays in place, so
        // releasePendingTicket can still discard it later.
        if (requestSequence != ticketSequence) return false
        pendingTicket = null
        return true
    }

    /** 创建一轮文件上传批次，绑定票据与失效回调，避免上传层直接访问底层选择状态。 */
    fun createUploadBatch(
        ticket: Long?,
        onStaleAttachment: (String) -> Unit,
    ): UploadBatch = UploadBatch(this, ticket, onStaleAttachment)

    /** 判断票据是否仍是当前最新待处理请求，失效请求的附件不能继续绑定。 */
    fun isCurrentTicket(ticket: Long?): Boolean = ticket?.let(selectionContext::isCurrent) ?: false

    /** 把普通模型选择解析出的失效维度写入当前 Replicate 选择快照。 */
    fun applyModelOption(option: ModelOption, singleSelect: Boolean) {
        applyBindingDimensions(
            preloadSkillSelectionState.resolveModelDimensions(option, singleSelect)
        )
    }

    /** 把预加载状态映射为 Replicate 绑定失效维度并统一应用。 */
    fun applyPreloadSelection(isActive: Boolean) {
        applyBindingDimensions(preloadSkillSelectionState.resolveBindingDimensions(isActive))
    }

    /** 应用模型或预加载状态带来的失效维度。 */
    fun applyBindingDimensions(dimensions: Set<InputBoxSkillModelBindingDimension>) {
        selectionContext.applyBindingDimensions(dimensions)
    }

    /** 保存用户选择的 Skill 和 ready 回调，等待当前票据完成后统一提交。 */
    fun selectSkill(skillItem: InputBoxSkillMenuItem, onReady: (() -> Unit)?): Long =
        selectionContext.selectSkill(skillItem, onReady)

    /** 消费票据并尝试提交本轮上传物化与 Skill 选择，防止一轮请求重复提交。 */
    fun commitTicket(ticket: Long?): Boolean {
        // A null ticket returns false before the selection context is touched.
        val requestTicket = ticket ?: return false
        return when (val result = selectionContext.commit(requestTicket)) {
            is InputBoxReplicateSkillSelectionCommitResult.Ordinary -> {
                onOrdinaryCommitted(result.overriddenDimensions)
                true
            }

            is InputBoxReplicateSkillSelectionCommitResult.Skill -> {
                // An exception from onReady only goes to onReadyFailure; the Skill still moves on
                // to materialization.
                runCatching { result.onReady?.invoke() }
                    .onFailure(onReadyFailure)
                // If materialization is refused, onSkillCommitted is not called and the result is
                // false, so the batch stays uncommitted.
                if (selectionContext.commitSkillMaterialization(requestTicket, result.canonicalItem)) {
                    onSkillCommitted(result.canonicalItem, result.overriddenDimensions)
                    true
                } else {
                    false
                }
            }

            // Every non-commit outcome maps to false, which leaves UploadBatch free to discard the
            // ticket in finish.
            InputBoxReplicateSkillSelectionCommitResult.Stale,
            InputBoxReplicateSkillSelectionCommitResult.AlreadyCommitted,
            InputBoxReplicateSkillSelectionCommitResult.Discarded -> false
        }
    }

    /** 把附件绑定到指定票据；票据为空时不绑定。 */
    fun bindAttachment(ticket: Long?, attachmentId: String) {
        if (ticket != null) {
            attachmentTickets[attachmentId] = ticket
        }
    }

    /** 校验附件仍属于指定票据。 */
    fun isAttachmentBoundTo(ticket: Long?, attachmentId: String): Boolean =
        ticket != null && attachmentTickets[attachmentId] == ticket

    /** 只有指定票据拥有的附件才允许解绑，保护其他批次的附件绑定。 */
    fun unbindAttachment(ticket: Long?, attachmentId: String): Boolean {
        if (ticket == null || attachmentTickets[attachmentId] != ticket) return false
        attachmentTickets.remove(attachmentId)
        return true
    }

    /** 逐个释放附件的票据绑定及其票据。 */
    fun removeAttachments(attachmentIds: Collection<String>) {
        attachmentIds.forEach(::releaseAttachment)
    }

    /** 移除单个附件的票据绑定，并释放该票据。 */
    fun releaseAttachment(attachmentId: String) {
        // Releasing one attachment discards its whole ticket, even if other attachments are still
        // bound to that ticket.
        val ticket = attachmentTickets.remove(attachmentId) ?: return
        discardTicket(ticket)
    }

    /** 清空当前 Skill 选择状态。 */
    fun clearSelection() {
        selectionContext.clear()
    }

    /** 推进请求序号并回收当前 pending 票据，避免已经中止或关闭的请求继续拥有选择快照。 */
    fun releasePendingTicket() {
        // Moving the sequence forward makes any outstanding requestSequence fail in
        // isRequestCurrent and detachPendingTicket.
        ticketSequence = if (ticketSequence == Long.MAX_VALUE) 1L else ticketSequence + 1L
        pendingTicket?.let { discardTicket(it) }
        pendingTicket = null
    }

    /** 释放指定票据拥有的选择状态。 */
    fun discardTicket(ticket: Long?) {
        ticket?.let(selectionContext::discard)
    }

    /** 移除所有绑定指定票据的附件映射；文件对象不由协调器直接删除。 */
    fun removeBindingsFor(ticket: Long?) {
        val targetTicket = ticket ?: return
        // Only the mappings are removed; the ticket's selection state is left alone.
        attachmentTickets.entries.removeAll { entry ->
            entry.value == targetTicket
        }
    }

    /** 返回当前选择的 Skill。 */
    fun getSelectedSkill(): InputBoxSkillMenuItem? {
        return selectionContext.selectedSkill
    }

    /** 维护一轮 Skill/上传请求拥有的所有附件，在每次异步入口重新校验票据可用性。 */
    class UploadBatch internal constructor(
        private val coordinator: InputBoxReplicateSkillLifecycleCoordinator,
        private val ticket: Long?,
        private val onStaleAttachment: (String) -> Unit,
    ) {
        /**
         * Set only when commitTicket returns true, so a failed commit can be tried again.
         */
        private var committed = false

        /** 当前请求是否仍位于最新票据上，控制新的文件上传是否允许继续开始或绑定。 */
        fun isTicketCurrent(): Boolean = coordinator.isCurrentTicket(ticket)

        /** 消费当前请求的选择意图，之后的失败清理仍可释放附件，但不能重复提交。 */
        fun commit(): Boolean {
            if (committed) return false
            return coordinator.commitTicket(ticket).also { committed = it }
        }

        /** 结束本批次：未提交时释放票据，并移除该票据的全部附件绑定。 */
        fun finish() {
            if (!committed) {
                coordinator.discardTicket(ticket)
            }
            // Runs whether or not the commit succeeded, so no binding outlives the batch.
            coordinator.removeBindingsFor(ticket)
        }

        /** 票据仍为当前票据时才绑定附件。 */
        fun addAttachment(attachmentId: String): Boolean {
            if (!isTicketCurrent()) return false
            coordinator.bindAttachment(ticket, attachmentId)
            return true
        }

        /** 判断附件能否被当前请求接收；不能接收且尚未提交时按失效附件处理。 */
        fun acceptAttachment(attachmentId: String): Boolean {
            // If the ticket is current the check short-circuits and the block is skipped. Trace:
            // not current, committed and still bound gives true; not current and uncommitted gives
            // false and a stale report; not current, committed and unbound gives false with no
            // report.
            return isTicketCurrent() || (committed && isAttachmentBound(attachmentId)).also { accepted ->
                if (!accepted && !committed) {
                    reportStaleAttachment(attachmentId)
                }
            }
        }

        /** 把旧请求完成的文件从批次中移除，并只对真正移除的附件通知调用方。 */
        fun reportStaleAttachment(attachmentId: String) {
            // A repeated report for the same id fails to unbind, so the callback fires at most
            // once per binding.
            if (removeAttachment(attachmentId)) {
                onStaleAttachment(attachmentId)
            }
        }

        /** 从当前请求边界移除附件绑定；释放通知由 `reportStaleAttachment` 统一决定。 */
        fun removeAttachment(attachmentId: String): Boolean = coordinator.unbindAttachment(ticket, attachmentId)

        /** 判断附件是否仍绑定到本批次票据。 */
        fun isAttachmentBound(attachmentId: String): Boolean = coordinator.isAttachmentBoundTo(ticket, attachmentId)
    }
}
