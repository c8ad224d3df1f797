/*
 * Builds a benefit-insufficient guide payload from a loosely typed source. The guide is either a
 * property of the given view model or an entry found inside a paywall JSON string. Every field is
 * read through readProperty, which handles JSONObjects, maps and plain objects through reflection,
 * so the same readers work on typed objects and on parsed JSON. resolveAny checks the template,
 * its placeholders and the jump schemas, and returns null as soon as any check fails.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

object BenefitInsufficientGuidePayloadResolver {

    private const val TAG = "BenefitInsufficientGuide"

    fun resolveAny(
        mainViewModel: Any?,
        canOpenSchema: (String) -> Boolean
    ): BenefitInsufficientGuidePayload? {
        // The direct guide property wins. The JSON string, under either name, is parsed only when
        // that property is absent or null.
        val guide = mainViewModel
            ?.readProperty("benefitInsufficientGuide", "benefit_insufficient_guide")
            ?: mainViewModel?.readString("paywallDataJson", "data")?.let(::parseGuideJson)
            ?: return null
        val textTemplate = guide.readString("textTemplate")?.takeIf { it.isNotBlank() } ?: return null
        val placeholders = guide.parsePlaceholders()
        val primaryAction = guide.readAction("primaryAction")
        // Names are the tokens inside double braces, with optional spaces. For example, "Get {{
        // credits }} now" yields {credits}, and a name used twice appears once in the set.
        val referencedNames = Regex("""\{\{\s*([A-Za-z0-9_.-]+)\s*\}\}""")
            .findAll(textTemplate)
            .map { it.groupValues[1] }
            .toSet()
        // parsePlaceholders already drops entries with blank text, so a referenced name with no
        // usable placeholder also fails here and rejects the whole guide.
        if (referencedNames.any { placeholders[it]?.text.isNullOrBlank() }) {
            return null
        }
        // Placeholders the template never mentions are dropped, so their schemas are neither
        // checked nor returned.
        val referencedPlaceholders = placeholders.filterKeys(referencedNames::contains)
        // The primary action always carries a schema when present, but a placeholder schema is
        // optional. With no action and no placeholder schemas the list is empty and the guide is
        // rejected.
        val jumpSchemas = (listOfNotNull(primaryAction?.schema) + referencedPlaceholders.values.mapNotNull { it.schema })
        // A guide is only shown when it has at least one jump target and every target can be opened.
        if (jumpSchemas.isEmpty() || !jumpSchemas.all(canOpenSchema)) {
            return null
        }
        return BenefitInsufficientGuidePayload(
            decisionId = guide.readString("decisionId"),
            messageId = guide.readString("messageId"),
            messageType = guide.readString("messageType"),
            textTemplate = textTemplate,
            placeholders = referencedPlaceholders,
            primaryAction = primaryAction,
            trackParams = guide.readStringMap("trackParams") ?: emptyMap()
        )
    }

    /**
     * Malformed JSON is logged and yields null, the same result as JSON without a guide entry.
     */
    private fun parseGuideJson(paywallDataJson: String): Any? {
        return runCatching {
            JSONObject(paywallDataJson).findBenefitGuide()
        }.onFailure {
            BLog.warnf(TAG, "parse benefit insufficient guide failed", it)
        }.getOrNull()
    }

    private fun Any.parsePlaceholders(): Map<String, BenefitInsufficientGuidePayload.Placeholder> {
        // Entries are skipped when the key is not a non-blank string, the value is null, or the
        // text is blank.
        val rawPlaceholders = readProperty("placeholders") as? Map<*, *> ?: return emptyMap()
        return rawPlaceholders.mapNotNull { (rawKey, rawValue) ->
            val key = (rawKey as? String)?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            val value = rawValue ?: return@mapNotNull null
            val text = value.readString("text")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            key to BenefitInsufficientGuidePayload.Placeholder(
                text = text,
                schema = value.readString("schema")?.takeIf { it.isNotBlank() },
                trackParams = value.readStringMap("trackParams") ?: emptyMap()
            )
        }.toMap()
    }

    /**
     * Both text and schema must be non-blank; otherwise there is no action at all, never a partial
     * one.
     */
    private fun Any.readAction(vararg names: String): BenefitInsufficientGuidePayload.Action? {
        val action = readProperty(*names) ?: return null
        val text = action.readString("text")?.takeIf { it.isNotBlank() } ?: return null
        val schema = action.readString("schema")?.takeIf { it.isNotBlank() } ?: return null
        return BenefitInsufficientGuidePayload.Action(
            text = text,
            schema = schema,
            trackParams = action.readStringMap("trackParams") ?: emptyMap()
        )
    }

    private fun Any.readStringMap(vararg names: String): Map<String, String>? {
        // Entries with non-string keys or values are skipped rather than converted, so a numeric
        // tracking value such as 3 is lost.
        val rawMap = readProperty(*names) as? Map<*, *> ?: return null
        return rawMap.mapNotNull { (rawKey, rawValue) ->
            val key = rawKey as? String ?: return@mapNotNull null
            val value = rawValue as? String ?: return@mapNotNull null
            key to value
        }.toMap()
    }

    private fun Any.readString(vararg names: String): String? {
        // Values are not converted, so a number or boolean reads as null.
        return readProperty(*names) as? String
    }

    // Looks a value up by exact name first, then by a name normalized to lowercase letters and digits.
    // Objects that are neither JSON nor maps are read through getters, no-arg methods or public fields.
    private fun Any.readProperty(vararg names: String): Any? {
        if (this is JSONObject) {
            // An exact key holding JSON null returns null at once, without trying the normalized
            // fallback.
            names.firstOrNull { has(it) }?.let { exactName ->
                return opt(exactName).takeIf { it != JSONObject.NULL }
            }
            // "benefit_insufficient_guide" and "benefitInsufficientGuide" both normalize to
            // "benefitinsufficientguide", so camelCase and snake_case keys match each other.
            val normalizedNames = names.map(::normalizeKey).toSet()
            val actualName = keys().asSequence().firstOrNull { normalizeKey(it) in normalizedNames }
            actualName?.let { return opt(it).takeIf { value -> value != JSONObject.NULL } }
        }
        if (this is Map<*, *>) {
            // A present key with a null value returns null directly, without the normalized
            // lookup.
            names.firstOrNull { containsKey(it) }?.let { return get(it) }
            return normalizedMapValue(names)
        }
        // For each name in turn, tries getX(), then a no-arg method named X, then a public field
        // X, and the first hit returns. A failing invoke is logged and the next name is tried.
        names.forEach { name ->
            val getterName = "get${name.replaceFirstChar { it.uppercaseChar() }}"
            runCatching {
                javaClass.methods.firstOrNull { it.parameterTypes.isEmpty() && it.name == getterName }
                    ?.let { return it.invoke(this) }
                javaClass.methods.firstOrNull { it.parameterTypes.isEmpty() && it.name == name }
                    ?.let { return it.invoke(this) }
                javaClass.fields.firstOrNull { it.name == name }
                    ?.let { return it.get(this) }
            }.onFailure {
                BLog.warnf(TAG, "read property failed, class=${javaClass.name}, name=$name", it)
            }
        }
        // The normalized pass still matches near-miss spellings. For example, "textTemplate" and
        // "getText_template" both normalize to "gettexttemplate".
        val normalizedNames = names.map { normalizeKey(it) }.toSet()
        val getterNames = names.map { normalizeKey("get${it.replaceFirstChar { first -> first.uppercaseChar() }}") }.toSet()
        runCatching {
            javaClass.methods.firstOrNull {
                it.parameterTypes.isEmpty() && normalizeKey(it.name) in getterNames
            }?.let { return it.invoke(this) }
            javaClass.methods.firstOrNull {
                it.parameterTypes.isEmpty() && normalizeKey(it.name) in normalizedNames
            }?.let { return it.invoke(this) }
            javaClass.fields.firstOrNull { normalizeKey(it.name) in normalizedNames }
                ?.let { return it.get(this) }
        }.onFailure {
            BLog.warnf(
                TAG,
                "read normalized property failed, class=${javaClass.name}, names=${names.joinToString()}",
                it
            )
        }
        return null
    }

    // Searches the JSON tree depth-first for the first non-null "benefit_insufficient_guide" entry.
    private fun Any?.findBenefitGuide(): Any? {
        // The object's own key is checked before its children, so a shallower guide wins.
        // Non-container values yield null.
        when (this) {
            is JSONObject -> {
                // The guide is converted to plain maps and lists, so the Map casts in
                // parsePlaceholders and readStringMap succeed on JSON input.
                opt("benefit_insufficient_guide")?.takeIf { it != JSONObject.NULL }?.toPlainValue()?.let { return it }
                keys().forEach { key ->
                    opt(key).findBenefitGuide()?.let { return it }
                }
            }
            is JSONArray -> {
                for (index in 0 until length()) {
                    opt(index).findBenefitGuide()?.let { return it }
                }
            }
        }
        return null
    }

    /**
     * JSON null becomes Kotlin null, and strings, numbers and booleans pass through unchanged.
     */
    private fun Any?.toPlainValue(): Any? {
        return when (this) {
            is JSONObject -> keys().asSequence().associateWith { opt(it).toPlainValue() }
            is JSONArray -> (0 until length()).map { opt(it).toPlainValue() }
            JSONObject.NULL -> null
            else -> this
        }
    }

    private fun normalizeKey(value: String): String {
        // Characters that are not letters or digits are dropped and the rest are lowercased, so
        // "Decision-ID" becomes "decisionid".
        return buildString(value.length) {
            for (char in value) {
                if (char.isLetterOrDigit()) {
                    append(char.lowercaseChar())
                }
            }
        }
    }

    private fun Map<*, *>.normalizedMapValue(names: Array<out String>): Any? {
        val normalizedNames = names.map(::normalizeKey).toSet()
        // Non-string keys are ignored. When several keys normalize alike, the first entry in
        // iteration order wins.
        return entries.firstOrNull { entry ->
            val key = entry.key as? String ?: return@firstOrNull false
            normalizeKey(key) in normalizedNames
        }?.value
    }
}
