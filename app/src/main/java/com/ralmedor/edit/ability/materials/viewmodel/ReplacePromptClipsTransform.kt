package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 正则变换函数：将 Prompt 中按序号引用的素材替换为 `【类型:名称】` 格式。
 *
 * @property videos 视频素材名称列表，类型为“视频”时按序号取值。
 * @property images 其余类型时按序号取值的名称列表。
 */
internal class ReplacePromptClipsTransform(
    private val videos: List<String>,
    private val images: List<String>
) : (MatchResult) -> CharSequence {
    /**
     * 将正则匹配到的单个素材引用替换为带名称的格式。
     *
     * 序号从 1 开始；序号无法解析或超出列表范围时原样返回匹配内容。
     *
     * @param result 单条正则匹配结果，第 1 组为类型，第 2 组为序号。
     * @return 替换后的内容。
     */
    override fun invoke(result: MatchResult): CharSequence {
        val type = result.groupValues[1]
        val codeStr = result.groupValues[2]
        // A code that is not numeric, including an empty group, keeps the original text instead of
        // throwing.
        val code = codeStr.toIntOrNull() ?: return result.value
        // Codes are 1-based, so code 1 reads element 0. Code 0 gives -1, which getOrNull turns
        // into null.
        val index = code - 1
        val name = when (type) {
            "视频" -> videos.getOrNull(index)
            else -> images.getOrNull(index)
        }
        return if (name != null) "【$type:$name】" else result.value
    }
}
