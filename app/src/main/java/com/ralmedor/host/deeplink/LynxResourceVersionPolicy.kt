/*
 * Evaluates a requirement such as ">=1.2.0,<2.0.0" against the client version and reports whether
 * the client is too low, too high or allowed. parseRange splits the requirement on commas, matches
 * each part against an operator-plus-x.y.z pattern, and folds the parts into the tightest lower
 * and upper bound. checkVersion then tests the client against the lower bound first and the upper
 * bound second. A blank, malformed or contradictory requirement, or a current version that
 * NumericVersion can't parse, results in ALLOW.
 */
package com.ralmedor.host.deeplink

object LynxResourceVersionPolicy {
    /**
     * Must match the whole trimmed segment: an operator, optional spaces, then exactly three
     * dot-separated digit groups, so "2.0" or "v2.0.0" fail.
     */
    private val versionPattern: Regex =
        Regex("^(>=|<=|==|>|<)\\s*(\\d+\\.\\d+\\.\\d+)$")

    /**
     * Example: ">=1.2.0,<2.0.0" with client 2.0.0 passes the lower bound (greater), but equals the
     * exclusive upper bound, so it returns CLIENT_TOO_HIGH.
     */
    fun checkVersion(requirement: String?, currentVersion: String): LynxResourceVersionDecision {
        if (requirement.isNullOrBlank()) {
            return LynxResourceVersionDecision.ALLOW
        }
        val range: VersionRange = parseRange(requirement) ?: return LynxResourceVersionDecision.ALLOW
        val clientVersion = NumericVersion.parse(currentVersion) ?: return LynxResourceVersionDecision.ALLOW
        val lower: VersionBoundary? = range.lower
        if (lower != null) {
            val compareTo = clientVersion.compareTo(lower.version)
            // && binds tighter than ||, so equality fails only when the bound is exclusive.
            if (compareTo < 0 || compareTo == 0 && !lower.inclusive) {
                return LynxResourceVersionDecision.CLIENT_TOO_LOW
            }
        }
        val upper: VersionBoundary? = range.upper
        if (upper != null) {
            val compareTo2 = clientVersion.compareTo(upper.version)
            if (compareTo2 > 0 || compareTo2 == 0 && !upper.inclusive) {
                return LynxResourceVersionDecision.CLIENT_TOO_HIGH
            }
        }
        return LynxResourceVersionDecision.ALLOW
    }

    // Parses comma-separated constraints; returns null if any part is invalid or the resulting range is empty.
    private fun parseRange(rawValue: String): VersionRange? {
        // A trailing comma yields an empty segment that fails the pattern, making the whole
        // requirement invalid and thus allowed.
        val segments: List<String> = rawValue.split(',')
        var lower: VersionBoundary? = null
        var upper: VersionBoundary? = null
        for (segment in segments) {
            val matchResult: MatchResult =
                versionPattern.matchEntire(segment.trim()) ?: return null
            val version = NumericVersion.parse(
                matchResult.groupValues[2]
            ) ?: return null
            when (matchResult.groupValues[1]) {
                ">" -> lower = lower.tighterLower(
                    VersionBoundary(
                        version,
                        false
                    )
                )

                ">=" -> lower = lower.tighterLower(
                    VersionBoundary(
                        version,
                        true
                    )
                )

                "==" -> {
                    // "==" pins both bounds inclusively to the same version, so any other version
                    // fails one side.
                    val boundary: VersionBoundary =
                        VersionBoundary(version, true)
                    lower = lower.tighterLower(
                        boundary
                    )
                    upper = upper.tighterUpper(
                        boundary
                    )
                }

                "<" -> upper = upper.tighterUpper(
                    VersionBoundary(version, false)
                )

                "<=" -> upper = upper.tighterUpper(
                    VersionBoundary(version, true)
                )
            }
        }
        // Rejects empty ranges such as ">2.0.0,<2.0.0" or ">=3.0.0,<=2.0.0"; the null result makes
        // checkVersion allow.
        if (lower != null && upper != null) {
            val comparison: Int = lower.version.compareTo(upper.version)
            if (comparison > 0 || comparison == 0 && (!lower.inclusive || !upper.inclusive)) {
                return null
            }
        }
        return VersionRange(
            lower,
            upper
        )
    }

    /**
     * Keeps the higher of two lower bounds; at equal versions the result is inclusive only if both
     * are, so ">=1.0.0,>1.0.0" becomes exclusive.
     */
    private fun VersionBoundary?.tighterLower(candidate: VersionBoundary): VersionBoundary {
        if (this == null) {
            return candidate
        }
        val comparison: Int = candidate.version.compareTo(this.version)
        return if (comparison > 0) {
            candidate
        } else if (comparison >= 0) {
            copy(
                inclusive = this.inclusive && candidate.inclusive
            )
        } else {
            this
        }
    }

    /**
     * Mirrors tighterLower for upper bounds: the lower version wins, and equal versions keep
     * inclusiveness only when both are inclusive.
     */
    private fun VersionBoundary?.tighterUpper(candidate: VersionBoundary): VersionBoundary {
        if (this == null) {
            return candidate
        }
        val comparison: Int = candidate.version.compareTo(this.version)
        return if (comparison < 0) {
            candidate
        } else if (comparison <= 0) {
            copy(
                inclusive = this.inclusive && candidate.inclusive
            )
        } else {
            this
        }
    }
}
