package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.StringResource

// Set by the hotfix framework when a patch redirects these accessors.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * Returns the StringResource for this accessor, but lets a set patchRedirect supply one first.
 * With no redirect set, the only extra cost is one field read.
 */
fun Res.string.resolveCommonStringAZ(): StringResource {
    // Reads the top-level var once into a local. Kotlin cannot smart-cast a mutable top-level
    // property after a null check. The copy also keeps a concurrent reassignment from handing
    // PatchProxy.a a null after the check has passed.
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        // Passes the receiver, a null second argument, the redirect and true, plus a constant. No
        // two accessors in this file use the same constant, so give a new accessor its own value.
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128848
        )
        // When apply.a is false, control falls through to the same default used when no redirect
        // is set.
        if (apply.a) {
            // The as cast throws if apply.b is null or is not a StringResource. A wrong value
            // never reaches the caller as a bad resource.
            return apply.b as StringResource
        }
    }
    // Default path, reached when patchRedirect is null or apply.a is false.
    return CommonMainString0.stringAZ()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAa(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128864
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAa()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAb(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128707
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAb()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAc(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128765
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAc()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAd(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128863
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAd()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAe(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128647
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAe()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAf(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128808
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAf()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAg(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128811
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAg()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAh(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128772
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAh()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAi(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128852
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAi()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAj(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128821
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAj()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAk(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128985
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAk()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAl(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128834
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAl()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAm(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128713
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAm()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAn(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128920
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAn()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAo(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128926
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAo()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAp(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128692
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAp()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAq(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128913
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAq()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAr(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128962
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAr()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAs(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128946
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAs()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAt(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128966
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAt()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAu(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128878
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAu()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAv(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128951
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAv()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAw(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128809
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAw()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAx(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            129001
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAx()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAy(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128760
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAy()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringAz(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128853
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAz()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringB(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128723
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringB()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBA(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128917
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBA()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBB(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128685
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBB()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBC(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128747
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBC()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBD(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128680
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBD()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBE(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128843
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBE()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBF(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            129000
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBF()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBG(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128854
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBG()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBH(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128814
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBH()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBI(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128842
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBI()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBJ(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128940
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBJ()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBK(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128704
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBK()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBL(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128751
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBL()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBM(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128742
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBM()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBN(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128874
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBN()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBO(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128865
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBO()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBP(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128941
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBP()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBQ(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128939
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBQ()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBR(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128783
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBR()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBS(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128857
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBS()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBT(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128828
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBT()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBU(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128745
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBU()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBV(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128719
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBV()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBW(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128764
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBW()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBX(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128778
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBX()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBY(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128664
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBY()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBZ(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128722
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBZ()
}

/**
 * Same redirect check as resolveCommonStringAZ, with its own constant.
 */
fun Res.string.resolveCommonStringBa(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128691
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBa()
}
