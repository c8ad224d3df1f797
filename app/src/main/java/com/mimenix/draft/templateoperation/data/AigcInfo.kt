/*
 * Holds a template's AIGC and gameplay metadata. kotlinx.serialization maps it to and from
 * snake_case keys, and hand-written Parcelable code passes it between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle every field in the same order. A nullable
 * nested object is preceded by a 0/1 marker, and each list of parcelables is preceded by its size.
 * getGamePlayAlgorithm works out the algorithm name from the cartoon flags, while equals, hashCode
 * and toString cover every constructor field.
 */
package com.mimenix.draft.templateoperation.data

import android.os.Parcel
import android.os.Parcelable
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.mimenix.draft.data.template.material.MaterialVideo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so kotlinx.serialization treats each key as optional
 * and fills a missing key with that default.
 */
@Serializable
data class AigcInfo(

    @SerialName("is_cartoon")
    var isCartoon: Boolean = false,
    @SerialName("cartoon_type")
    var cartoonType: Int = 0,
    @SerialName("is_aigc")
    val isAigc: Boolean = false,
    @SerialName("gameplay_algorithm")
    private var _gamePlayAlgorithm: String = "",
    @SerialName("gameplay_resourceid")
    val gameplayResourceid: String = "",
    @SerialName("gameplay_adjustable_config")
    val gameplayAdjustableConfig: GameplayAdjustableConfigData? = null,
    @SerialName("gameplay_extra_params")
    val gameplayExtraParams: List<EffectAdjustParam> = listOf(),
    @SerialName("oneoff_type")
    var oneoffType: String = "",
    @SerialName("benefit_resource")
    var benefitResource: BenefitResource? = null,
    @SerialName("gameplay_resource_types")
    var gameplayResourceTypes: List<String> = listOf(),
    @SerialName("gameplay_aigc_type")
    var gameplayAigcType: String = "",
    @SerialName("algorithm_type")
    var algorithmType: String = "",
    @SerialName("mutable_ref_material_ids")
    val mutableRefIds: List<String> = listOf(),
    @SerialName("video_resource_id")
    val videoResourceId: String = "",
    @SerialName("ref_material_infos")
    val refMaterials: List<RefMaterial> = listOf(),
    @SerialName("driver_model_id")
    var driverModelId: String = ""
) : Parcelable {

    /**
     * isCartoon takes priority over cartoonType. The stored gameplay_algorithm value is returned
     * only when isCartoon is false and cartoonType is 0. Parceling, equals and hashCode use the
     * stored value, not this result.
     */
    // The property form TemplateExtra reads.
    val gamePlayAlgorithm: String @JvmName("gamePlayAlgorithmValue") get() = getGamePlayAlgorithm()

    /**
     * Worked cases: isCartoon=true and cartoonType=3 gives "Comic-cut"; isCartoon=false and
     * cartoonType=2 gives MaterialVideo.getCartoonType2(2); false and 0 gives the stored string,
     * which may be empty.
     */
    fun getGamePlayAlgorithm(): String {
        return if (isCartoon) {
            "Comic-cut"
        } else if (cartoonType != 0) {
            return MaterialVideo.getCartoonType2(cartoonType)
        } else {
            _gamePlayAlgorithm
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AigcInfo> {
            override fun createFromParcel(parcel: Parcel): AigcInfo {
                // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and
                // any nonzero value reads back as true.
                val isCartoon = parcel.readInt() != 0
                val cartoonType = parcel.readInt()
                val isAigc = parcel.readInt() != 0
                val gamePlayAlgorithm = parcel.readString()!!
                val gameplayResourceid = parcel.readString()!!

                // This reads the presence marker written by writeToParcel. With 0 the field is
                // null; otherwise the nested config's own fields follow inline and are consumed
                // here through its CREATOR.
                val gameplayAdjustableConfig = if (parcel.readInt() != 0) {
                    GameplayAdjustableConfigData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                // This is the size prefix. For example, a 2 here means two EffectAdjustParam
                // records follow back to back, and the ArrayList is presized to that count.
                val gameplayExtraParamsSize = parcel.readInt()
                val gameplayExtraParams = ArrayList<EffectAdjustParam>(gameplayExtraParamsSize)

                for (i in 0 until gameplayExtraParamsSize) {
                    gameplayExtraParams.add(EffectAdjustParam.CREATOR.createFromParcel(parcel))
                }

                val oneoffType = parcel.readString()!!
                // The AigcInfo class loader is passed so readParcelable can resolve the
                // BenefitResource class named in the stream. A null written by writeParcelable
                // reads back as null.
                val benefitResource =
                    parcel.readParcelable<BenefitResource>(AigcInfo::class.java.classLoader)
                val gameplayResourceTypes = parcel.createStringArrayList()!!
                val gameplayAigcType = parcel.readString()!!
                val algorithmType = parcel.readString()!!
                val mutableIds = parcel.createStringArrayList()!!
                val videoResourceId = parcel.readString()!!
                val refMaterialSize = parcel.readInt()
                val refMaterials = ArrayList<RefMaterial>(refMaterialSize)

                for (j in 0 until refMaterialSize) {
                    refMaterials.add(RefMaterial.CREATOR.createFromParcel(parcel))
                }

                // Arguments are evaluated left to right, so the trailing readString for
                // driverModelId runs after the refMaterials loop. This matches its position as the
                // last value written.
                return AigcInfo(
                    isCartoon,
                    cartoonType,
                    isAigc,
                    gamePlayAlgorithm,
                    gameplayResourceid,
                    gameplayAdjustableConfig,
                    gameplayExtraParams,
                    oneoffType,
                    benefitResource,
                    gameplayResourceTypes,
                    gameplayAigcType,
                    algorithmType,
                    mutableIds,
                    videoResourceId,
                    refMaterials,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AigcInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. When
     * everything before it matches, the driverModelId comparison gives the result.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is AigcInfo) {
            false
        } else {
            if (isCartoon != other.isCartoon) {
                return false
            } else if (cartoonType != other.cartoonType) {
                return false
            } else if (isAigc != other.isAigc) {
                return false
            } else if (_gamePlayAlgorithm != other._gamePlayAlgorithm) {
                return false
            } else if (gameplayResourceid != other.gameplayResourceid) {
                return false
            } else if (gameplayAdjustableConfig != other.gameplayAdjustableConfig) {
                return false
            } else if (gameplayExtraParams != other.gameplayExtraParams) {
                return false
            } else if (oneoffType != other.oneoffType) {
                return false
            } else if (benefitResource != other.benefitResource) {
                return false
            } else if (gameplayResourceTypes != other.gameplayResourceTypes) {
                return false
            } else if (gameplayAigcType != other.gameplayAigcType) {
                return false
            } else if (algorithmType != other.algorithmType) {
                return false
            } else if (mutableRefIds != other.mutableRefIds) {
                return false
            } else if (videoResourceId != other.videoResourceId) {
                return false
            } else if (refMaterials != other.refMaterials) {
                return false
            } else driverModelId == other.driverModelId
        }
    }

    /**
     * Each field is folded in with the usual multiply-by-31 step, and nullable fields add 0 when
     * null. For example, isCartoon=true and cartoonType=2 give 1, then 31*1+2=33 before isAigc is
     * added. It uses the same fields as equals, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = if (isCartoon) 1 else 0
        result = 31 * result + cartoonType
        result = 31 * result + if (isAigc) 1 else 0
        val hashCode = 31 * result + _gamePlayAlgorithm.hashCode()
        result = 31 * hashCode + gameplayResourceid.hashCode()
        result = 31 * result + (gameplayAdjustableConfig?.hashCode() ?: 0)
        result = 31 * result + gameplayExtraParams.hashCode()
        result = 31 * result + oneoffType.hashCode()
        result = 31 * result + (benefitResource?.hashCode() ?: 0)
        result = 31 * result + gameplayResourceTypes.hashCode()
        result = 31 * result + gameplayAigcType.hashCode()
        result = 31 * result + algorithmType.hashCode()
        result = 31 * result + mutableRefIds.hashCode()
        result = 31 * result + videoResourceId.hashCode()
        result = 31 * result + refMaterials.hashCode()
        result = 31 * result + driverModelId.hashCode()
        return result
    }

    /**
     * Prints the raw _gamePlayAlgorithm rather than the derived name, so logs show what was stored
     * or parceled.
     */
    override fun toString(): String {
        return "AigcInfo(isCartoon=$isCartoon, cartoonType=$cartoonType, isAigc=$isAigc, _gamePlayAlgorithm=$_gamePlayAlgorithm, gameplayResourceid=$gameplayResourceid, gameplayAdjustableConfig=$gameplayAdjustableConfig, gameplayExtraParams=$gameplayExtraParams, oneoffType=$oneoffType, benefitResource=$benefitResource, gameplayResourceTypes=$gameplayResourceTypes, gameplayAigcType=$gameplayAigcType, algorithmType=$algorithmType, mutableRefIds=$mutableRefIds, videoResourceId=$videoResourceId, refMaterials=$refMaterials, driverModelId=$driverModelId)"
    }

    /**
     * The write order here is the wire format. Reordering, adding or removing a write without the
     * same change in createFromParcel shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCartoon) 1 else 0)
        dest.writeInt(cartoonType)
        dest.writeInt(if (isAigc) 1 else 0)
        dest.writeString(_gamePlayAlgorithm)
        dest.writeString(gameplayResourceid)
        // Copying into a local lets the compiler smart-cast it to non-null in the else branch.
        val gameplayAdjustableConfig = gameplayAdjustableConfig
        if (gameplayAdjustableConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gameplayAdjustableConfig.writeToParcel(dest, flags)
        }

        val gameplayExtraParams = gameplayExtraParams
        dest.writeInt(gameplayExtraParams.size)

        for (gameplayExtraParamsItem in gameplayExtraParams) {
            gameplayExtraParamsItem.writeToParcel(dest, flags)
        }

        dest.writeString(oneoffType)
        // No explicit marker is needed here, because writeParcelable records null itself and
        // readParcelable restores it.
        dest.writeParcelable(benefitResource, flags)
        // Paired with createStringArrayList on the read side. The same pairing is used for
        // mutableRefIds below.
        dest.writeStringList(gameplayResourceTypes)
        dest.writeString(gameplayAigcType)
        dest.writeString(algorithmType)
        dest.writeStringList(mutableRefIds)
        dest.writeString(videoResourceId)
        val refMaterials = refMaterials
        // The size prefix for the loop that follows, read back as refMaterialSize.
        dest.writeInt(refMaterials.size)

        for (refMaterialsItem in refMaterials) {
            refMaterialsItem.writeToParcel(dest, flags)
        }

        // This is the final value and must stay last to match the trailing readString in the
        // constructor call.
        dest.writeString(driverModelId)
    }
}
