package com.mimenix.loom.yoga.config

import com.mimenix.loom.yoga.YGErrata
import com.mimenix.loom.yoga.YGExperimentalFeature
import com.mimenix.loom.yoga.YGLogLevel
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.utils.format3

/**
 * Defines commonly used/shared configuration options for a node.
 *
 * `cloneNodeCallback` — Callback used to produce a cloned node.
 *
 * `logger` — Defines the logging call used by [log]. If null, messages logged through [log] are dropped.
 *
 * `useWebDefaults` — Whether the standard web defaults are used.
 *
 * `version` — Version counter of this config.
 *
 * `experimentalFeatures` — Set of enabled experimental features.
 *
 * `errata` — Known buggy behaviors to enable. Defaults to None.
 *
 * `pointScaleFactor` — Scale factor of points. Defaults to 1.
 *
 * `context` — A parameter storing any value attached to the config.
 */

class Config(

        /**
         * The callback used by Yoga to clone nodes.
         *
         * `oldNode` node instance being cloned.
         * `owner` parent node for returned clone.
         * `childIndex` index at which node `oldNode` is to be added to `owner`'s list of children.
         */
        private var cloneNodeCallback: ((oldNode: Node, owner: Node, childIndex: Int) -> Node)? = null,
        private var logger: ((config: Config, node: Node?, level: YGLogLevel, format: String, args: List<Any?>) -> Int)? = null,
        useWebDefaults: Boolean = false,
        version: Int = 0,
        experimentalFeatures: Set<YGExperimentalFeature> = emptySet(),
        errata: YGErrata = YGErrata.None,
        pointScaleFactor: Float = 1f,
        context: Any? = null
) : YGConfig() {

    var useWebDefaults = useWebDefaults
        private set

    var version = version
        private set

    private var experimentalFeatures = experimentalFeatures

    private var errata = errata

    var pointScaleFactor = pointScaleFactor
        private set

    private var context: Any? = context

    /**
     * Checks if an experimental feature is enabled.
     *
     * @param feature
     * @return `true` if experimental feature is enabled, `false` otherwise.
     */
    fun isExperimentalFeatureEnabled(feature: YGExperimentalFeature) =
            experimentalFeatures.contains(feature)

    /**
     * Checks if any erratum is enabled during layout.
     *
     * @param errata
     * @return `true` if any of the erratum are enabled.
     */
    fun isErrataEnabled(errata: YGErrata) = this.errata and errata != YGErrata.None

    /**
     * Logs through this config's logger, if one is set.
     *
     * @param node Node to log messages for
     * @param level Logging level
     * @param format Message string to be formatted for printing
     * @param args Arguments for format message
     */
    fun log(node: Node?, level: YGLogLevel, format: String, vararg args: Any?) {
        // When logger is null the safe call skips everything, so format3 never runs. Otherwise the
        // logger gets the message already built by format3, plus the raw args as a list.
        logger?.invoke(this, node, level, format3(format, *args), args.toList())
    }

    /**
     * Value equality over every constructor field, so configs built from the same values and the
     * same callback objects compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Config) return false
        // Callbacks are compared as objects, so configs holding separately created lambdas are
        // unequal.
        if (cloneNodeCallback != other.cloneNodeCallback) return false
        if (logger != other.logger) return false
        if (useWebDefaults != other.useWebDefaults) return false
        if (version != other.version) return false
        if (experimentalFeatures != other.experimentalFeatures) return false
        if (errata != other.errata) return false
        // compareTo instead of == makes NaN equal NaN and 0.0 differ from -0.0, matching
        // Float.hashCode below.
        if (pointScaleFactor.compareTo(other.pointScaleFactor) != 0) return false
        if (context != other.context) return false
        return true
    }

    /**
     * Must combine exactly the fields equals compares, or equal configs could hash differently.
     */
    override fun hashCode(): Int {
        var result = cloneNodeCallback?.hashCode() ?: 0
        result = 31 * result + (logger?.hashCode() ?: 0)
        result = 31 * result + useWebDefaults.hashCode()
        result = 31 * result + version
        result = 31 * result + experimentalFeatures.hashCode()
        result = 31 * result + errata.hashCode()
        result = 31 * result + pointScaleFactor.hashCode()
        result = 31 * result + (context?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Config(" +
                "cloneNodeCallback=$cloneNodeCallback, " +
                "logger=$logger, " +
                "useWebDefaults=$useWebDefaults, " +
                "version=$version, " +
                "experimentalFeatures=$experimentalFeatures, " +
                "errata=$errata, " +
                "pointScaleFactor=$pointScaleFactor, " +
                "context=$context" +
                ")"
    }

    companion object {
        /**
         * Shared instance with all defaults: no clone callback and a scale factor of 1. It has no
         * logger, so its log drops every message.
         */
        val defaultConfig: Config = Config()
    }
}
