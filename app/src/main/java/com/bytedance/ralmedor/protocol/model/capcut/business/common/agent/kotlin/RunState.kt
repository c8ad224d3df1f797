package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin
