/*
 * Keeps a name and two string-to-long maps, one for costs and one for starts, and carries them
 * across a Parcel. writeToParcel writes the name, then the size and entries of costMap, then the
 * same for startMap. The Parcel constructor reads these back in that exact order, after the name
 * constructor has set the name and made empty maps. Any change to the write order must be matched
 * in the read order.
 */
package com.mimenix.tracing

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.hotfix.PatchProxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Use this class to trace cost
 */
class TimeLine : Parcelable {

    /**
     * These are lateinit because a constructor's patch branch can return before they are assigned;
     * reading them after that throws.
     */
    private lateinit var costMap: ConcurrentHashMap<String, Long>
    private lateinit var name: String
    private lateinit var startMap: ConcurrentHashMap<String, Long>
    private lateinit var tag: String

    constructor(name: String) {
        val changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(name, this, changeQuickRedirect, false, 295801).a) {
            return
        }
        this.name = name
        tag = "TimeLine_$name"

        this.costMap = ConcurrentHashMap()
        this.startMap = ConcurrentHashMap()
    }

    /**
     * This first delegates to the name constructor, so both maps exist before entries are read. A
     * null name string becomes an empty name.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        val changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(parcel, this, changeQuickRedirect, false, 295809).a) {
            return
        }
        // Each map is read as a count followed by that many key and value pairs. A null key is
        // stored as an empty string, so two null keys merge into one entry.
        repeat(parcel.readInt()) {
            val key = parcel.readString() ?: ""
            val value = parcel.readLong()
            costMap[key] = value
        }

        repeat(parcel.readInt()) {
            val key = parcel.readString() ?: ""
            val value = parcel.readLong()
            startMap[key] = value
        }
    }

    /**
     * Returns the live map rather than a copy, so callers see later changes.
     */
    fun getCostMap(): Map<String, Long?> {
        return costMap
    }

    override fun toString(): String {
        val changeQuickRedirect = patchRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 295803)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return getCostMap().toString()
    }

    companion object {
        @JvmField
        var patchRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<TimeLine> {

            override fun createFromParcel(parcel: Parcel): TimeLine {
                val changeQuickRedirect = patchRedirect;
                if (changeQuickRedirect != null) {
                    val proxy = PatchProxy.a(parcel, this, changeQuickRedirect, false, 295797)
                    if (proxy.a) {
                        return proxy.b as TimeLine
                    }
                }
                return TimeLine(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<TimeLine?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(parcel, flags, this, changeQuickRedirect, false, 295806).a) {
            return
        }
        parcel.writeString(name)

        // The size goes before the entries because the reader loops exactly that many times.
        parcel.writeInt(costMap.size)
        costMap.forEach {
            parcel.writeString(it.key)
            parcel.writeLong(it.value)
        }

        parcel.writeInt(startMap.size)
        startMap.forEach {
            parcel.writeString(it.key)
            parcel.writeLong(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
