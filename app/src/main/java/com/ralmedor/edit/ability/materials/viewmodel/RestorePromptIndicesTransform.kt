package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 正则变换函数：将 Prompt 中带名称的素材引用还原为 `【类型序号】` 格式。
 *
 * @property indices 以匹配到的第 2 组为键，值为（类型, 序号）。
 */
internal class RestorePromptIndicesTransform(
    private val indices: Map<String, Pair<String, Int>>
) : (MatchResult) -> CharSequence {
    /**
     * 查表替换单条匹配；表中没有对应项时原样返回匹配内容。
     *
     * @param result 单条正则匹配结果。
     * @return 替换后的内容。
     */
    override fun invoke(result: MatchResult): CharSequence {
        val type = result.groupValues[1]
        val url = result.groupValues[2]
        // Keys not in the table keep the original match text unchanged.
        val info = indices[url] ?: return result.value
        // For example, the pair (视频, 2) produces 【视频2】.
        return "【${info.first}${info.second}】"
    }
}
