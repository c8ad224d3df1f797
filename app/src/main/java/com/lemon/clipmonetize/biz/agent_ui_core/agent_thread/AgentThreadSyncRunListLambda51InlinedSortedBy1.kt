package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread
