/*
 * Carries a prompt plus optional character, image and video lists as a Gson-mapped,
 * Java-serializable value. Each of toString, equals and hashCode first reads the companion's
 * changeQuickRedirect. When that is set and PatchProxy.a reports a handled call through its a
 * flag, the patched value is returned; otherwise the method's own body runs. equals and hashCode
 * read the same four properties, so unpatched objects that compare equal also share a hash.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

data class RemixBuildInfo
constructor(
    @com.google.gson.annotations.SerializedName("prompt")
    val prompt: kotlin.String? = null,
    @com.google.gson.annotations.SerializedName("characters")
    val characters: kotlin.collections.List<com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo>? = null,
    @com.google.gson.annotations.SerializedName("images")
    val images: kotlin.collections.List<com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.UploadImage>? = null,
    @com.google.gson.annotations.SerializedName("videos")
    val videos: kotlin.collections.List<com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.UploadVideo>? = null
) : java.io.Serializable {

    
    // Declared in the body rather than the constructor, so equals, hashCode and the data-class
    // copy all leave it out; @Transient keeps it out of Java serialization, and Gson skips
    // transient fields by default.
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: kotlin.Any? = null
    

    companion object {

        

        

        

        
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
        
    }

    
    override fun toString(): kotlin.String {
        
        // An installed hotfix patch may supply the result instead
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.RemixBuildInfo.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 12556)
            if (patchRet.a) return patchRet.b as kotlin.String
        }
        
        // Only the runtime class name is returned, so no property values show up in the string.
        return this::class.java.name
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.RemixBuildInfo.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(other, this, changeQuickRedirect, false, 12555)
            if (patchRet.a) return patchRet.e
        }
        
        if (this === other) return true
        if (other !is RemixBuildInfo) return false
        
        // Null equals null here, and the lists compare element by element, in order, using each
        // element's equals.
        if (this.prompt != other.prompt) return false
        if (this.characters != other.characters) return false
        if (this.images != other.images) return false
        if (this.videos != other.videos) return false
        

        return true
    }

    
    override fun hashCode(): kotlin.Int {
        
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.RemixBuildInfo.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 12554)
            if (patchRet.a) return patchRet.g
        }
        
        // Null properties add 0, so an all-null instance hashes to 0; with only prompt set to a
        // value hashing to p, the result is p × 29791 (31³), because three more steps each
        // multiply by 31.
        var result = 0
        result = 31 * result + (this.prompt?.hashCode() ?: 0)
        result = 31 * result + (this.characters?.hashCode() ?: 0)
        result = 31 * result + (this.images?.hashCode() ?: 0)
        result = 31 * result + (this.videos?.hashCode() ?: 0)
        

        return result
    }

    
}
