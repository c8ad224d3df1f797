/*
 * Turns queue and run information for a product-history image task into card text, an optional
 * commercial state and flat tracking parameters. resolve tries the queue text first, which exists
 * only while canCancelQueue holds; otherwise it falls back to a generating countdown during INIT
 * or PROCESSING. Stage fields from runStateForGenerationStage take precedence over the matching
 * top-level info fields throughout. The plan type is read from ProductHistoryCommercialResolver on
 * each call, so the wording can change with the user's plan even when info does not.
 */
package com.ralmedor.main.history.product

/**
 * 商品图片历史队列文案编排器。
 *
 * 这里统一收口两类信息：
 * 1. 用户态：免费 / 会员 / 会员加速；
 * 2. 商业态：用户当前套餐类型。
 */
object ProductHistoryQueueTextResolver {
    val instance: ProductHistoryQueueTextResolver get() = this


    /**
     * 会员通道类的 speed_up_run_status；命中时不展示商业态后缀。
     */
    private val vipQueueTypes = setOf(
        "experience",
        "vip",
        "vip_fast_queue_upgrade",
    )

    /** 高级会员套餐类型。 */
    private val premiumQueueTypes = setOf("max", "maestro")

    /**
     * 构建图片队列卡片文案与商业态标签。
     *
     * @param info 排队/生成阶段信息
     * @param status 当前历史状态；仅在“生成中”阶段使用
     * @return 队列文案；拿不到排队信息且不在生成中时返回 null
     */
    fun resolve(
        info: ProductHistoryGenerateLightRunQueueInfo?,
        status: ProductHistoryStatus,
    ): ProductHistoryQueuePresentation? {
        // Queue text wins over generating text, and commercialState is set only on this branch, so
        // the generating result always has commercialState null.
        val queueText = buildQueueStatusText(info)
        if (!queueText.isNullOrBlank()) {
            return ProductHistoryQueuePresentation(
                text = queueText,
                commercialState = getQueueStateName(info),
            )
        }

        val normalizedStatus = status
        val generatingText = buildGeneratingText(info, normalizedStatus)
        if (!generatingText.isNullOrBlank()) {
            return ProductHistoryQueuePresentation(text = generatingText)
        }

        return null
    }

    /**
     * 构建图片队列埋点参数。
     */
    fun buildTrackingParams(
        info: ProductHistoryGenerateLightRunQueueInfo?,
    ): Map<String, String> {
        if (info == null) return emptyMap()

        val params = mutableMapOf<String, String>()
        fun putIfNotBlank(key: String, value: String?) {
            if (!value.isNullOrBlank()) {
                params[key] = value
            }
        }

        putIfNotBlank("run_id", info.runId)
        putIfNotBlank("thread_id", info.threadId)
        putIfNotBlank("task_id", info.taskId)
        putIfNotBlank("resource_type", info.resourceType)
        putIfNotBlank("resource_id", info.resourceId)
        putIfNotBlank("benefit_type", info.benefitType)
        putIfNotBlank("speed_up_run_status", info.speedUpRunStatus)
        putIfNotBlank("schedule_queue_type", info.scheduleQueueType)

        // Non-string fields are stringified whenever present, whereas string fields are skipped
        // when blank.
        info.vipChannelCanShowUpgrade?.let { params["vip_channel_can_show_upgrade"] = it.toString() }
        info.vipChannelSpeedUpTimes?.let { params["vip_channel_speed_up_times"] = it.toString() }
        info.vipChannelTargetExpectedWaitTimeSeconds
            ?.let { params["vip_channel_target_expected_wait_time_seconds"] = it.toString() }

        val benefit = info.userQueueBenefit
        benefit?.accelerateExperienceTimes?.let { params["accelerate_experience_times"] = it.toString() }
        benefit?.vipChannelPayWall?.takeIf { it.isNotBlank() }?.let {
            // A non-blank pay wall value is written under both keys with the same value.
            params["vip_channel_pay_wall"] = it
            params["vip_queue_schema"] = it
        }
        putIfNotBlank("vip_channel_check_deduct_status", benefit?.vipChannelCheckDeductStatus)
        putIfNotBlank("vip_channel_target_model_name", benefit?.vipChannelTargetModelName)
        putIfNotBlank(
            "vip_channel_current_consume_types",
            benefit?.vipChannelCurrentConsumeTypes?.joinConsumeTypes(),
        )
        putIfNotBlank(
            "vip_channel_target_consume_types",
            benefit?.vipChannelTargetConsumeTypes?.joinConsumeTypes(),
        )

        val runStateForGenerationStage = info.runStateForGenerationStage
        runStateForGenerationStage?.isShowCancelUi?.let { params["is_show_cancel_ui"] = it.toString() }

        // Unlike the other keys, this one is always present. It is true only while the task is
        // still cancellable in the queue and speedUpRunStatus is not a member channel; a null
        // status counts as non-member.
        params["show_queue_commercial_suffix"] =
            (
                canCancelQueue(info) &&
                    info.speedUpRunStatus !in vipQueueTypes
                ).toString()

        return params
    }

    /** 把权益列表收敛成逗号分隔的埋点字符串；没有有效项时返回 null。 */
    private fun List<String>.joinConsumeTypes(): String? {
        // Example: ["a", " ", "b"] gives "a,b", while ["", " "] gives null, so putIfNotBlank skips
        // the key.
        return filter(String::isNotBlank)
            .takeIf(List<String>::isNotEmpty)
            ?.joinToString(",")
    }

    /** 商业态取用户当前套餐类型（去掉首尾空白并转小写）。 */
    private fun getCommercialStateKey(): String {
        return ProductHistoryCommercialResolver.getPlanType().trim().lowercase()
    }

    /** 是否为高级会员套餐。 */
    private fun isPremiumQueueType(commercialStateKey: String): Boolean {
        return commercialStateKey in premiumQueueTypes
    }

    /** 会员加速时为 member_accelerating，否则为 queuing。 */
    private fun getQueueStateName(info: ProductHistoryGenerateLightRunQueueInfo?): String {
        // Only the exact value "vip" maps to member_accelerating; "experience" and
        // "vip_fast_queue_upgrade" still report queuing.
        return if (info?.speedUpRunStatus == "vip") "member_accelerating" else "queuing"
    }

    /** 秒数向上取整为分钟，至少 1 分钟。 */
    private fun toWholeMinutes(seconds: Long): Long {
        // Example: 61 s gives ceil(1.02) = 2. Zero or negative seconds ceil to 0 and are raised to
        // 1.
        return kotlin.math.ceil(seconds / 60.0).toLong().coerceAtLeast(1L)
    }

    private fun resolveBenefitLabel(
        speedUpRunStatus: String?,
        commercialStateKey: String,
    ): String {
        // Premium wording applies only to vip and vip_fast_queue_upgrade; a null or unknown status
        // falls through to the generic queuing label.
        return when (speedUpRunStatus) {
            "vip" -> if (isPremiumQueueType(commercialStateKey)) {
                "高级会员尊享最快加速中"
            } else {
                "会员优先处理中"
            }
            "experience" -> "优先处理中"
            "vip_fast_queue_upgrade" -> if (isPremiumQueueType(commercialStateKey)) {
                "VIP通道使用中，高级会员优先处理"
            } else {
                "VIP通道使用中"
            }
            else -> "排队中"
        }
    }

    /**
     * 优先取当前阶段的剩余等待秒数；
     * 只有阶段数据缺失时才回退到 info 的 expectedWaitTimeSeconds。
     */
    private fun estimateWaitMinutes(info: ProductHistoryGenerateLightRunQueueInfo): Long? {
        val stage = info.runStateForGenerationStage
        val waitSeconds = stage?.expectedWaitTimeSeconds ?: info.expectedWaitTimeSeconds
        // Non-positive seconds become null, so no wait is shown instead of a forced 1 minute.
        return waitSeconds
            ?.takeIf { it > 0L }
            ?.let(::toWholeMinutes)
    }

    /**
     * 统一的队列态文案口径：
     * - schedule_queue_type=idle 直接走“明天再来”；
     * - 其余情况优先取当前阶段的排名信息。
     */
    private fun buildQueueStatusText(
        info: ProductHistoryGenerateLightRunQueueInfo?,
    ): String? {
        if (info == null) return null
        if (!canCancelQueue(info)) return null

        // Idle returns before rank or plan lookup. When taskStatus is missing, canCancelQueue is
        // true only for idle, so that case always ends here.
        if (info.scheduleQueueType == "idle") {
            return "生成火爆，建议明天再来看看(请确保积分充足及输入合规)"
        }

        val stage = info.runStateForGenerationStage
        val rank = stage?.taskRank ?: info.taskRank
        val total = stage?.taskQueueLength ?: info.taskTotalRank
        val commercialStateKey = getCommercialStateKey()
        // Commercial info counts as shown when the plan is anything other than blank or free, or
        // when the run is on a member channel.
        val showCommercialInfo = isMeaningfulValue(commercialStateKey) || vipQueueTypes.contains(info.speedUpRunStatus)
        val headline = resolveBenefitLabel(
            speedUpRunStatus = info.speedUpRunStatus,
            commercialStateKey = commercialStateKey,
        )
        val waitMinutes = estimateWaitMinutes(info)

        // Hide and out-of-range flags omit the rank only when there is no commercial info; with
        // commercial info the flags are ignored and the rank is used if present.
        if ((stage?.isHideRank == true || info.isRankOutOfRange == true) && !showCommercialInfo) {
            return appendWaitMinutes(headline, waitMinutes)
        }

        // When rank is missing, paid or member users get the headline plus minutes, and everyone
        // else gets the generic crowded text.
        rank ?: return if (showCommercialInfo) {
            appendWaitMinutes(headline, waitMinutes)
        } else {
            "高峰期拥挤，排队等待中"
        }

        // Example: rank 3 with total 20 gives "(3/20)位"; with no total it gives "(3位)".
        val text = if (total != null) {
            "($rank/$total)位"
        } else {
            "(${rank}位)"
        }

        if (waitMinutes == null) {
            return "$headline$text，请耐心等待"
        }

        // Example: a free user with no speed-up, at 3 of 20 with 2 minutes left, sees
        // "排队中(3/20)位，还需2分钟".
        return "$headline$text，还需${waitMinutes}分钟"
    }

    /**
     * taskStatus 为 8 且阶段未标记已开始处理时，视为仍在排队、可取消；
     * 拿不到 taskStatus 时，以 schedule_queue_type=idle 为准。
     */
    private fun canCancelQueue(
        info: ProductHistoryGenerateLightRunQueueInfo,
    ): Boolean {
        val stage = info.runStateForGenerationStage
        // If neither the stage nor info has taskStatus, cancellability rests only on the idle
        // schedule type.
        val taskStatus = stage?.taskStatus ?: info.taskStatus
            ?: return info.scheduleQueueType == "idle"

        return when (taskStatus) {
            // Status 8 stays cancellable until the stage reports readyToProcess true; a missing
            // stage or null flag counts as not ready. Every other status is not cancellable.
            8 -> stage?.readyToProcess != true
            else -> false
        }
    }

    /** 按阶段预估耗时扣掉已开始处理的秒数，换算成剩余分钟。 */
    private fun estimateRemainingMinutes(info: ProductHistoryGenerateLightRunQueueInfo?): Long? {
        if (info == null) return null
        val stage = info.runStateForGenerationStage
        val estimatedTimeSeconds = stage?.estimatedTimeSeconds ?: return null
        // The value is compared with currentTimeMillis / 1000, so it is treated as epoch seconds.
        val startedAt = stage.processStartTime ?: info.processStartTime
        if (startedAt == null || startedAt <= 0L) {
            // With no usable start time, the full estimate is shown, or null when the estimate is
            // not positive.
            return estimatedTimeSeconds.takeIf { it > 0L }?.let(::toWholeMinutes)
        }

        val elapsedSeconds = System.currentTimeMillis() / 1000 - startedAt
        val remainingSeconds = estimatedTimeSeconds - elapsedSeconds
        // Example: an estimate of 300 s with a start 100 s ago leaves 200 s, which gives 4
        // minutes. Overrunning the estimate gives a negative value that toWholeMinutes raises to
        // 1.
        return toWholeMinutes(remainingSeconds)
    }

    /** 套餐类型非空且不是 free 时视为有效。 */
    private fun isMeaningfulValue(value: String?): Boolean {
        // The caller passes the trimmed, lowercased plan key, so "Free" also counts as free.
        return !value.isNullOrBlank() && value != "free"
    }

    private fun appendWaitMinutes(headline: String, waitMinutes: Long?): String {
        // Without minutes, the headline is dropped and the generic crowded text is returned.
        return if (waitMinutes != null) {
            "$headline，还需${waitMinutes}分钟"
        } else {
            "高峰期拥挤，排队等待中"
        }
    }

    private fun buildGeneratingText(
        info: ProductHistoryGenerateLightRunQueueInfo?,
        status: ProductHistoryStatus,
    ): String? {
        // Only INIT and PROCESSING get generating text, and only when the stage has
        // estimatedTimeSeconds; otherwise resolve ends with null.
        if (status !in setOf(ProductHistoryStatus.INIT, ProductHistoryStatus.PROCESSING)) return null
        val waitMinutes = estimateRemainingMinutes(info) ?: return null
        return "生成中，还需${waitMinutes}分钟"
    }
}
