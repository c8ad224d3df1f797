/*
 * Parser type that CrossDebugToolUtils registers with CrossDebugTool.
 */
package com.bytedance.ralmedor.ugimpl.debug.utils

import com.bytedance.ugclient.cross.debug.tool.CrossDebugTool

class CrossDebugMetaDataParser : CrossDebugTool.MetaDataParser
