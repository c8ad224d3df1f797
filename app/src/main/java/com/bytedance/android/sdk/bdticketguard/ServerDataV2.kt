/*
 * Version 2 server data, where Gson fills a list of entries that each hold optional ticket,
 * ts_sign and ts_sign_ree strings; equality, hashing and printing depend only on that list.
 */
package com.bytedance.android.sdk.bdticketguard

import com.google.gson.annotations.SerializedName

/*
*
{
	"tickets": [{
		"ticket": "ssl-1__1630935411,3,230257088,P-256",
		"ts_sign": "",
		"ts_sign_ree": "MEYCIQDkDrC36Akg5mJyHG2TSC0QdVvoIsUdIJ7Shl8WUE+9pAIhAIBW4Y7mnGzvmy2g1HM4/M049ned5SJYhkknUvx3Xr/E"
	}, {
		"ticket": "ssl-2__1630935411,3,230257088,P-256",
		"ts_sign": "",
		"ts_sign_ree": "MEUCIQCelBbnPlUIvhEcvZ1kAX8vFgZWoDHDDBfGq0y8YUSvkwIgDB9CJwXIWiioksYRtX8ZqNEkX7YMCjaHynTl0eIMYOw\u003d"
	}]
}
* */
class ServerDataV2 : ServerData {
    /**
     * Keeps its null default when the JSON has no tickets key.
     */
    @SerializedName("tickets")
    var items: ArrayList<ServerDataItem>? = null

    data class ServerDataItem(
        @SerializedName("ticket")
        var ticket: String? = null,
        @SerializedName("ts_sign")
        var tsSign: String? = null,
        @SerializedName("ts_sign_ree")
        var tsSignRee: String? = null,
    )

    override fun toString(): String {
        return "ServerDataV2(itemArray=$items)"
    }

    /**
     * Two instances are equal when both lists are null, or when they hold equal items in the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerDataV2) return false
        if (items != other.items) return false
        return true
    }

    /**
     * A null list hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int {
        return items.hashCode()
    }
}
