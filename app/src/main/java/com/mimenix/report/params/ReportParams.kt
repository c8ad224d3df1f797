/*
 * Holds a tab name and edit type that cross a Parcel and compare by value. Its companion keeps one
 * shared LiveData of the current Tab, which any caller can read with a fallback.
 */
package com.mimenix.report.params

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

class ReportParams(var tabName: String? = "", var editType: String? = "") : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; either one may come back null,
     * which the nullable properties allow.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabName)
        parcel.writeString(editType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportParams) return false

        if (tabName != other.tabName) return false
        if (editType != other.editType) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, with null counting as 0, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = tabName?.hashCode() ?: 0
        result = 31 * result + (editType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReportParams(tabName=$tabName, editType=$editType)"
    }

    companion object CREATOR : Parcelable.Creator<ReportParams> {
        override fun createFromParcel(parcel: Parcel): ReportParams {
            return ReportParams(parcel)
        }

        override fun newArray(size: Int): Array<ReportParams?> {
            return arrayOfNulls(size)
        }

        val empty = ReportParams("", "")
        val tabLiveData = MutableLiveData<Tab>()

        // Falls back to the edit tab while no tab has been posted yet.
        fun getCurrentTab(): Tab {
            return tabLiveData.value ?: Tab.TAB_EDIT
        }

        /**
         * Without the renamed getter, this property's JVM getter would clash with the
         * getCurrentTab() function above.
         */
        @get:JvmName("currentTabValue")
        val currentTab: Tab
            get() = getCurrentTab()

    }
}
