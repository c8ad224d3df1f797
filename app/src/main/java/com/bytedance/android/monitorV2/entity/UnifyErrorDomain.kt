package com.bytedance.android.monitorV2.entity

/**
 * The kind of a unified container error (UnifyError.domain): where in the container it arose.
 * Reserved is the "no domain yet" value that the monitor contexts start from.
 */
enum class UnifyErrorDomain(val errorDomain: Int) {
    AnnieXUnifyErrorDomainReserved(0),
    AnnieXUnifyErrorDomainContainerInit(1),
    AnnieXUnifyErrorDomainContainerJSB(2),
    AnnieXUnifyErrorDomainEngineLynx(3),
    AnnieXUnifyErrorDomainEngineWeb(4),
    AnnieXUnifyErrorDomainResourceLoader(5),
    AnnieXUnifyErrorDomainStaticResource(6),
    AnnieXUnifyErrorDomainFetch(7),
    AnnieXUnifyErrorDomainJS(8)
}
