/*
 * Decides whether a login response JSON marks a newly registered user, and summarizes its key
 * names as a short string. Both public checks first flatten the payload into a bounded list of the
 * root and its nested objects via collectPayloads, then inspect each object on its own. The object
 * keeps no mutable state.
 */
package com.bytedance.dreamina.account.login.resulthandler

import org.json.JSONArray
import org.json.JSONObject

internal object HomepageRegistrationResultDetector {
    /**
     * A truthy value under any of these keys, as read by isFlagSet, counts as a registration
     * signal.
     */
    private val registrationFlagKeys = listOf(
        "is_new",
        "isNew",
        "is_new_user",
        "isNewUser",
        "new_user",
        "newUser",
        "is_register",
        "isRegister",
        "is_signup",
        "isSignup",
        "is_sign_up",
        "isSignUp",
        "signup",
    )

    /**
     * A missing key reads as optString's default, which none of the accepted values in
     * matchesNewUserValue equals.
     */
    private val userTypeKeys = listOf(
        "user_type",
        "userType",
        "account_type",
        "accountType",
        "process_type",
        "processType",
        "login_type",
        "loginType",
    )

    fun hasRegistrationSignal(payload: JSONObject?): Boolean {
        // Stops at the first object with either signal, e.g. {"data":{"userType":"Register"}}
        // returns true through the nested object.
        return collectPayloads(payload).any { item ->
            registrationFlagKeys.any { key -> isFlagSet(item, key) } ||
                userTypeKeys.any { key -> matchesNewUserValue(item.optString(key)) }
        }
    }

    // Returns at most the first 20 keys of the object
    fun getTopLevelKeys(payload: JSONObject): List<String> {
        return buildList {
            val keys = payload.keys()
            while (keys.hasNext() && size < 20) {
                add(keys.next())
            }
        }
    }

    fun describeRegistrationPayload(payload: JSONObject?): String {
        val candidates = collectPayloads(payload)
        // Only a null payload yields an empty list, since the root is always added first.
        if (candidates.isEmpty()) return "null"
        return candidates.joinToString(separator = "|") { item ->
            getTopLevelKeys(item).joinToString(prefix = "[", postfix = "]")
        }.take(512)
    }

    private fun collectPayloads(payload: JSONObject?): List<JSONObject> {
        if (payload == null) return emptyList()
        return ArrayList<JSONObject>().apply {
            collectNested(this, payload, 0)
        }
    }

    // Walks nested objects and arrays of objects, up to depth 3 and 16 objects in total
    private fun collectNested(
        output: MutableList<JSONObject>,
        node: JSONObject,
        depth: Int,
    ) {
        // Depth 0 is the root, so three nested levels are reached; parents are added before their
        // children.
        if (depth > 3 || output.size >= 16) return
        output += node
        val iterator = node.keys()
        while (iterator.hasNext()) {
            when (val value = node.opt(iterator.next())) {
                is JSONObject -> collectNested(output, value, depth + 1)
                is JSONArray -> {
                    // Non-object elements and arrays nested directly in arrays are skipped.
                    for (index in 0 until value.length()) {
                        (value.opt(index) as? JSONObject)?.let { child ->
                            collectNested(output, child, depth + 1)
                        }
                    }
                }
            }
        }
    }

    private fun isFlagSet(payload: JSONObject, key: String): Boolean {
        return when (val value = payload.opt(key)) {
            is Boolean -> value
            is Number -> value.toInt() != 0
            is String -> value == "1" || value.equals("true", ignoreCase = true)
            else -> false
        }
    }

    private fun matchesNewUserValue(value: String): Boolean {
        return value.equals("new_user", ignoreCase = true) ||
            value.equals("new", ignoreCase = true) ||
            value.equals("register", ignoreCase = true) ||
            value.equals("signup", ignoreCase = true) ||
            value.equals("sign_up", ignoreCase = true) ||
            value.equals("new_account", ignoreCase = true)
    }
}
