package com.bytedance.android.monitorV2.entity

/**
 * The kind of a unified container error (UnifyError.domain): where in the container it arose.
 * Reserved is the "no domain yet" value that the monitor contexts start from. Each domain is a
 * block of 1000, so UnifyError.code (domain + origin code, e.g. 1000 and 5 give 1005) keeps it.
 */
enum class UnifyErrorDomain(val errorDomain: Int) {
    AnnieXUnifyErrorDomainReserved(0),
    AnnieXUnifyErrorDomainContainerInit(1000),
    AnnieXUnifyErrorDomainContainerJSB(2000),
    AnnieXUnifyErrorDomainEngineLynx(3000),
    AnnieXUnifyErrorDomainEngineWeb(4000),
    AnnieXUnifyErrorDomainResourceLoader(5000),
    AnnieXUnifyErrorDomainStaticResource(6000),
    AnnieXUnifyErrorDomainFetch(7000),
    AnnieXUnifyErrorDomainJS(8000)
}
