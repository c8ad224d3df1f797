/*
 * Declares an empty interface that other code can use only as a type.
 */
package com.bytedance.pippit.assettabapi.character

interface AssetTabAIGenerateUiResourceApi
