package com.ss.android.ugc.aweme.account.saas.api.login.bean

data class PhoneInfo(
    var mobile: String? = null,
    var safeMobile: String? = null
) {

    /**
     * Decide whether the number is the same as the current phone mobile
     */
    fun matchMobile(phone: String?): Boolean {
        return when {
            phone.isNullOrEmpty() -> false
            // With neither number known, any non-empty phone counts as a match.
            mobile == null && safeMobile == null -> true
            else -> maskPhoneEquals(phone, mobile) || maskPhoneEquals(phone, safeMobile)
        }
    }

    /**
     * Depending on the returned mobile masked string, 3 characters at the beginning and 2 characters at the end are used to determine the masked part
     */
    private fun maskPhoneEquals(phone1: String, phone2: String?): Boolean {
        if (phone2.isNullOrEmpty()) return false
        // Lengths must match. Only the first 3 and last 2 characters are compared, so
        // "13812345678" matches "138******78".
        if (phone1.length != phone2.length) return false
        val phone1Start = 0
        val phone2Start = 0
        val phone2End = 3
        if (!phone1.regionMatches(phone1Start, phone2, phone2Start, phone2End - phone2Start)) return false;
        val phone1LastStart = phone1.length - 2
        val phone2LastStart = phone2.length - 2
        val phone2LastEnd = phone2.length
        return phone1.regionMatches(phone1LastStart, phone2, phone2LastStart, phone2LastEnd - phone2LastStart)
    }
}
