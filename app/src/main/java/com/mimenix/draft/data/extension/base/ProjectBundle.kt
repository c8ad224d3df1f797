/*
 * Converts an editing project to and from an Android Parcel: its name, four settings bundles,
 * tracks with their segments, most material maps and the video keyframes. writeToParcel and the
 * Parcel constructor must visit the fields in exactly the same order, because the parcel has no
 * field tags. Each map goes in as a count followed by key and Bundle pairs, and is read back using
 * that count. The maps come from mutableMapOf, so their insertion order is kept through a round
 * trip.
 */
package com.mimenix.draft.data.extension.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a private setter, so outside code can change a project only by mutating the
 * Bundles and maps it holds, not by replacing them.
 */
class ProjectBundle() : Parcelable {

    /**
     * Set only from the parcel and written back unchanged, so a newly created ProjectBundle
     * carries 0.
     */
    private var version: Int = 0
    var name: String = ""
        private set
    var settingsBundle: Bundle = Bundle()
        private set
    var extraBundle: Bundle = Bundle()
        private set
    var configBundle: Bundle = Bundle()
        private set
    var metaBundle: Bundle = Bundle()
        private set
    var materials: MaterialsBundle= MaterialsBundle()
        private set
    var keyFrames: KeyFramesBundle = KeyFramesBundle()
        private set
    var tracks: MutableMap<String, TrackBundle> = mutableMapOf()
        private set

    constructor(parcel: Parcel) : this() {
        // Reads must match writeToParcel one for one, since reading a field out of turn shifts
        // every later value.
        version = parcel.readInt()

        // A null string, which is what writeString emits for null, is stored as the empty string.
        name = parcel.readString() ?: ""
        settingsBundle.putAll(parcel.readBundle(javaClass.classLoader))
        extraBundle.putAll(parcel.readBundle(javaClass.classLoader))
        configBundle.putAll(parcel.readBundle(javaClass.classLoader))
        metaBundle.putAll(parcel.readBundle(javaClass.classLoader))

        // Count of tracks; each track then holds its id, its Bundle, a segment count and those
        // segments.
        var length = parcel.readInt()
        for (i in 0 until length) {
            val track = TrackBundle(parcel.readString() ?: "")
            track.bundle.putAll(parcel.readBundle(javaClass.classLoader))

            var segLength = parcel.readInt()
            for (j in 0 until segLength) {
                val segment = SegmentBundle(parcel.readString() ?: "")
                segment.bundle.putAll(parcel.readBundle(javaClass.classLoader))

                // The key is the id just read, so a repeated segment id replaces the earlier
                // segment and the map can end up smaller than segLength.
                track.segments[segment.getId()] = segment
            }

            // A duplicate track id also overwrites the earlier track, and blank track ids are kept
            // here, unlike in readMaterials.
            tracks[track.getId()] = track
        }

        // videoEffects and placeholders are not part of the parcel
        readMaterials(parcel, materials.videos)
        readMaterials(parcel, materials.audioFades)
        readMaterials(parcel, materials.beats)
        readMaterials(parcel, materials.canvases)
        readMaterials(parcel, materials.effects)
        readMaterials(parcel, materials.images)
        readMaterials(parcel, materials.stickers)
        readMaterials(parcel, materials.tailLeaders)
        readMaterials(parcel, materials.audioEffects)
        readMaterials(parcel, materials.texts)
        readMaterials(parcel, materials.transitions)
        readMaterials(parcel, materials.animations)
        readMaterials(parcel, materials.audios)
        readKeyFrames(parcel, keyFrames.videos)
    }

    /**
     * Reads one count-prefixed map written by writeMaterials into targetMap. The id and the Bundle
     * are both read before the check, so a skipped entry still consumes its data. For example, a
     * count of 3 with one blank id reads three pairs and stores two.
     */
    private fun readMaterials(source: Parcel, targetMap: MutableMap<String, MaterialBundle>) {
        val length = source.readInt()
        for (i in 0 until length) {
            val id = source.readString() ?: ""
            val bundle = source.readBundle(javaClass.classLoader)

            // entries with a blank id are skipped
            if (null != bundle && id.isNotBlank()) {
                // The parcel's entries are put into a fresh Bundle owned by the new
                // MaterialBundle.
                val material = Bundle()
                material.putAll(bundle)
                targetMap[id] = MaterialBundle(id, material)
            }
        }
    }

    /**
     * Uses the same layout and skip rule as readMaterials, but builds KeyFrameBundle entries.
     */
    private fun readKeyFrames(source: Parcel, targetMap: MutableMap<String, KeyFrameBundle>) {
        val length = source.readInt()
        for (i in 0 until length) {
            val id = source.readString() ?: ""
            val bundle = source.readBundle(javaClass.classLoader)

            // entries with a blank id are skipped
            if (null != bundle && id.isNotBlank()) {
                val keyFrame = Bundle()
                keyFrame.putAll(bundle)
                targetMap[id] = KeyFrameBundle(id, keyFrame)
            }
        }
    }

    /**
     * Writes the map size, then the key and the Bundle for each entry in iteration order. The
     * reader takes the key, not the MaterialBundle's own id, as the id.
     */
    private fun writeMaterials(source: Parcel, targetMap: Map<String, MaterialBundle>) {
        source.writeInt(targetMap.size)

        targetMap.forEach {
            source.writeString(it.key)
            source.writeBundle(it.value.bundle)
        }
    }

    /**
     * Keyframe counterpart of writeMaterials, with an identical layout.
     */
    private fun writeKeyFrames(source: Parcel, targetMap: Map<String, KeyFrameBundle>) {
        source.writeInt(targetMap.size)

        targetMap.forEach {
            source.writeString(it.key)
            source.writeBundle(it.value.bundle)
        }
    }

    /**
     * Layout: version, name, the settings, extra, config and meta Bundles, the tracks, thirteen
     * material maps, then the video keyframes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(version)

        parcel.writeString(name)
        parcel.writeBundle(settingsBundle)
        parcel.writeBundle(extraBundle)
        parcel.writeBundle(configBundle)
        parcel.writeBundle(metaBundle)

        // The map key is written as the track id, so after a round trip each rebuilt TrackBundle's
        // id equals its key, even if the two differed before.
        parcel.writeInt(tracks.size)
        tracks.forEach { track ->
            parcel.writeString(track.key)
            parcel.writeBundle(track.value.bundle)

            parcel.writeInt(track.value.segments.size)
            track.value.segments.forEach { segment ->
                parcel.writeString(segment.key)
                parcel.writeBundle(segment.value.bundle)
            }
        }

        // videoEffects and placeholders are not part of the parcel
        writeMaterials(parcel, materials.videos)
        writeMaterials(parcel, materials.audioFades)
        writeMaterials(parcel, materials.beats)
        writeMaterials(parcel, materials.canvases)
        writeMaterials(parcel, materials.effects)
        writeMaterials(parcel, materials.images)
        writeMaterials(parcel, materials.stickers)
        writeMaterials(parcel, materials.tailLeaders)
        writeMaterials(parcel, materials.audioEffects)
        writeMaterials(parcel, materials.texts)
        writeMaterials(parcel, materials.transitions)
        writeMaterials(parcel, materials.animations)
        writeMaterials(parcel, materials.audios)
        writeKeyFrames(parcel, keyFrames.videos)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    class MaterialsBundle(
        val videos: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val audioFades: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val beats: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val canvases: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val effects: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val videoEffects: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val images: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val stickers: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val tailLeaders: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val audioEffects: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val texts: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val transitions: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val animations: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val audios: MutableMap<String, MaterialBundle> = mutableMapOf(),
        val placeholders: MutableMap<String, MaterialBundle> = mutableMapOf()
    )

    class MaterialBundle(
        private val id: String = "",
        val bundle: Bundle = Bundle()) {
    }

    class KeyFramesBundle(
        val videos: MutableMap<String, KeyFrameBundle> = mutableMapOf()
    )

    class KeyFrameBundle(
        private val id: String = "",
        val bundle: Bundle = Bundle()) {
    }

    class TrackBundle(
        private val id: String = "",
        val bundle: Bundle = Bundle(),
        val segmentMap: MutableMap<String, SegmentBundle> = mutableMapOf()) {
        /**
         * Another name for segmentMap, so both names reach the same map, which the Parcel
         * constructor fills.
         */
        val segments: MutableMap<String, SegmentBundle>
            get() = segmentMap
        fun getId(): String = id
    }

    class SegmentBundle(
        private val id: String = "",
        val bundle: Bundle = Bundle()) {
        fun getId(): String = id
    }

    /**
     * Named CREATOR because the Android Parcelable framework looks up a static field of that name
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ProjectBundle> {
        /**
         * Delegates to the secondary constructor, which does all the reading.
         */
        override fun createFromParcel(parcel: Parcel): ProjectBundle = ProjectBundle(parcel)
        override fun newArray(size: Int): Array<ProjectBundle?> = arrayOfNulls(size)
    }
}
