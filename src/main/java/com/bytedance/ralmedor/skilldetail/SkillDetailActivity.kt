package com.bytedance.ralmedor.skilldetail

/** 原样返回状态。 */
fun passThroughState(state: SkillDetailUiState, skillId: String): SkillDetailUiState = state
