package com.bytedance.pippit.assettabimpl.character.common.model

/** The tabs of the character library. */
enum class AssetCharacterTabType { MINE, RECOMMEND, FAVORITE, REAL_PERSON }
