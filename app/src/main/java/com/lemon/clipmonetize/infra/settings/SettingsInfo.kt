/*
 * Holds the descriptive fields of one setting and gives it value equality, a matching hash and a
 * readable text form over all seven constructor fields.
 */
package com.lemon.clipmonetize.infra.settings

class SettingsInfo(
	val key: String, val desc: String, val owner: String, private val enableMock: Boolean,
	val exposeTime: ExposeTime, val isSticky: Boolean, val isOnlySettings: Boolean
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SettingsInfo) return false
		// Equal only when every field matches, including the private enableMock flag.
		return !(key != other.key || desc != other.desc || owner != other.owner || enableMock != other.enableMock || exposeTime != other.exposeTime || isSticky != other.isSticky || isOnlySettings != other.isOnlySettings)
	}

	override fun hashCode(): Int {
		// Folds each field into the running value with multiplier 31, in the order equals compares
		// them, so equal objects hash alike.
		var result = key.hashCode()
		result = 31 * result + desc.hashCode()
		result = 31 * result + owner.hashCode()
		result = 31 * result + enableMock.hashCode()
		result = 31 * result + exposeTime.hashCode()
		result = 31 * result + isSticky.hashCode()
		result = 31 * result + isOnlySettings.hashCode()
		return result
	}

	override fun toString(): String {
		return "SettingsInfo(key=$key, desc=$desc, owner=$owner, enableMock=$enableMock, exposeTime=$exposeTime, isSticky=$isSticky, isOnlySettings=$isOnlySettings)"
	}
}
