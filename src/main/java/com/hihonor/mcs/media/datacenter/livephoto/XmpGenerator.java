/*
 * Writes motion photo values from an XmpInfo into an XMPMeta, either as default values through
 * addDefaultMotionPhotoProperties or as the full set of camera properties through
 * writeMotionPhotoProperties. Both finish with writeContainer, which writes one directory entry
 * per item in the info's list. The static block pairs each of three namespaces with the GCamera,
 * Container and Item prefixes that the path strings here use. XMPException is swallowed
 * throughout, so callers get back the same XMPMeta in whatever state it reached, and null only
 * when they passed null.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.XMPSchemaRegistry;
import com.adobe.xmp.options.PropertyOptions;

import java.util.List;

/**
 * Writes motion photo properties into XMP metadata.
 */
class XmpGenerator {
    private static XMPSchemaRegistry xmpSchemaRegistry = XMPMetaFactory.getSchemaRegistry();

    static {
        try {
            // Any XMPException from these calls is ignored, so class initialization still
            // completes.
            xmpSchemaRegistry.a("http://ns.google.com/photos/1.0/camera/",
                    "GCamera");
            xmpSchemaRegistry.a("http://ns.google.com/photos/1.0/container/",
                    "Container");
            xmpSchemaRegistry.a("http://ns.google.com/photos/1.0/container/item/",
                    "Item");
        } catch (XMPException e) {
            // ignore
        }
    }

    /**
     * 将缺省MotionPhoto的属性写入到XmpMeta
     * @param xmpMeta 待写入XmpMeta
     * @param xmpInfo motion photo参数信息
     * @return XmpMeta
     */
    public static XMPMeta addDefaultMotionPhotoProperties(XMPMeta xmpMeta, XmpInfo xmpInfo) {
        if (xmpMeta == null) {
            return null;
        }
        try {
            // MotionPhoto is written as 0, the version and timestamp property names are passed to
            // c, and the trim values are not touched. A null xmpInfo throws NullPointerException,
            // which is not caught.
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhoto", 0);
            xmpMeta.c("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVersion");
            xmpMeta.c("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoPresentationTimestampUs");
            xmpMeta = writeContainer(xmpMeta, xmpInfo.getContainerItems());
        } catch (XMPException e) {
            // ignore
        }
        return xmpMeta;
    }

    /**
     * 按要求覆写容器中的XML属性信息.
     * @param xmpMeta 待写入XmpMeta.
     * @param xmpInfo motion photo参数信息
     * @return XMPMeta
     */
    public static XMPMeta writeMotionPhotoProperties(XMPMeta xmpMeta, XmpInfo xmpInfo) {
        if (xmpMeta == null) {
            return null;
        }
        try {
            // Writes flag, version, timestamp, trim start and trim end in that order. If one
            // throws XMPException, the later properties and the container are skipped and the
            // partly written meta is returned.
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhoto", xmpInfo.getMotionPhoto());
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVersion", xmpInfo.getMotionPhotoVersion());
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoPresentationTimestampUs", xmpInfo.getPresentationTimestampUs());
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVideoTrimStartUs", xmpInfo.getVideoTrimStartUs());
            xmpMeta.setProperty("http://ns.google.com/photos/1.0/camera/",
                    "MotionPhotoVideoTrimEndUs", xmpInfo.getVideoTrimEndUs());
            xmpMeta = writeContainer(xmpMeta, xmpInfo.getContainerItems());
        } catch (XMPException e) {
            // ignore
        }
        return xmpMeta;
    }

    private static XMPMeta writeContainer(XMPMeta xmpMeta, List<XmpInfo.ContainerItem> containerItems)
            throws XMPException {
        // A null item list leaves any existing directory as it is.
        if (containerItems == null) {
            return xmpMeta;
        }
        // count is the current directory size; the loop walks its 1-based indices from the last
        // down to 1.
        int count = xmpMeta.b("http://ns.google.com/photos/1.0/container/",
                "Container:Directory");
        for (int i = count; i > 0; --i) {
            xmpMeta.a("http://ns.google.com/photos/1.0/container/",
                    "Container:Directory", i);
        }
        // Item i of the list becomes directory index i + 1, since XMP array indices start at 1;
        // for the second item the field path is Container:Directory[2]/Container:Item.
        for (int i = 0; i < containerItems.size(); ++i) {
            final String namespace = "http://ns.google.com/photos/1.0/container/item/";
            final XmpInfo.ContainerItem item = containerItems.get(i);
            xmpMeta.a("http://ns.google.com/photos/1.0/container/",
                    "Container:Directory",
                    new PropertyOptions().h(true), null, null);
            xmpMeta.a("http://ns.google.com/photos/1.0/container/",
                    "Container:Directory",
                    i + 1, null, new PropertyOptions().f(true));
            String xpathPrefix = "Container:Directory[" + (i + 1) + "]/Container:Item";
            xmpMeta.a("http://ns.google.com/photos/1.0/container/", xpathPrefix, namespace,
                    "Item:Mime", item.getMime());
            xmpMeta.a("http://ns.google.com/photos/1.0/container/", xpathPrefix, namespace,
                    "Item:Semantic", item.getSemantic());
            // Length and padding are written as decimal strings, so 2048 becomes "2048".
            xmpMeta.a("http://ns.google.com/photos/1.0/container/", xpathPrefix, namespace,
                    "Item:Length", String.valueOf(item.getLength()));
            xmpMeta.a("http://ns.google.com/photos/1.0/container/", xpathPrefix, namespace,
                    "Item:Padding", String.valueOf(item.getPadding()));
        }
        return xmpMeta;
    }
}
