/*
 * Carries a quality description plus mAutoQualityDesc and mByUser flags under the
 * set-clarity-by-quality type.
 */
package com.ss.android.layerplayer.command

class ClarityByQualityCommand(val mQualityDesc: String, val mAutoQualityDesc: Boolean, val mByUser: Boolean) : LayerCommand(CommandType.VIDEO_HOST_CMD_SET_CLARITY_BY_QUALITY)
