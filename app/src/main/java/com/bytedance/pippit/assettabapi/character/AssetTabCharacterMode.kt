package com.bytedance.pippit.assettabapi.character

/** How the character library is opened: to pick a role, or to manage the user's roles. */
enum class AssetTabCharacterMode { SELECT, MANAGE }

/** Which roles the library shows: all tabs, or only the user's own. */
enum class AssetTabCharacterContentMode { ALL, MINE_ONLY }
