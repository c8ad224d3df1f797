package com.ralmedor.host.init.config

import com.mimenix.lynx.config.CodeCacheAbTest
import com.mimenix.lynx.config.LatchConfig
import com.mimenix.lynx.config.LynxProvider
import com.mimenix.lynx.config.LynxSchemaConfig
import com.mimenix.lynx.config.RenderkitAbTest

class LynxProviderSetting : LynxProvider {

  override val schemaConfig: LynxSchemaConfig = LynxSchemaConfig()

  override val latchConfig: LatchConfig = LatchConfig()

  override val codeCacheAbTest: CodeCacheAbTest = CodeCacheAbTest()

  override val renderkitAbTest: RenderkitAbTest = RenderkitAbTest()

}
