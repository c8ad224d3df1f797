/*
 * Parses an input stream into JPEG sections once, at construction, then searches those sections
 * lazily for XMP and MPF data. Each getter scans the sections in order and keeps the first one
 * that parses. It also sets a flag, so later calls return the cached result, which may be null,
 * without scanning again.
 */
package com.hihonor.mcs.media.datacenter.livephoto;

import android.util.Pair;

import com.adobe.xmp.XMPMeta;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class JpegLiveReader {
    private InputStream input;
    private MpfInfo mpfInfo;
    private boolean mpfParsed;
    private List<JpegSection> sections;
    private Pair<XMPMeta, XmpInfo> xmpPair;
    private boolean xmpParsed;

    public List<JpegSection> getSections() {
        return this.sections;
    }

    public XmpInfo getXmpInfo() {
        Pair<XMPMeta, XmpInfo> pair = getXmpPair();
        if (pair == null) {
            return null;
        }
        return pair.second;
    }

    public Pair<XMPMeta, XmpInfo> getXmpPair() {
        // The flag is set before scanning, so a search that found nothing is not repeated.
        if (this.xmpParsed) {
            return this.xmpPair;
        }
        this.xmpParsed = true;
        List<JpegSection> list = getSections();
        if (list == null) {
            return null;
        }
        for (JpegSection section : list) {
            Pair<XMPMeta, XmpInfo> pair = XmpParser.parseJpegSection(section);
            if (pair != null) {
                this.xmpPair = pair;
                return pair;
            }
        }
        return null;
    }

    public MpfInfo getMpfInfo() {
        if (this.mpfParsed) {
            return this.mpfInfo;
        }
        this.mpfParsed = true;
        List<JpegSection> list = getSections();
        if (list == null) {
            return null;
        }
        for (JpegSection section : list) {
            MpfInfo parsedInfo = MpfParser.parse(section.getData());
            if (parsedInfo != null) {
                this.mpfInfo = parsedInfo;
                return parsedInfo;
            }
        }
        return null;
    }

    /**
     * isReadAllData is passed straight to JpegSectionParser.parseSections. The getters also accept
     * a null section list.
     */
    private void loadSections(boolean isReadAllData) throws IOException {
        this.sections = JpegSectionParser.parseSections(this.input, isReadAllData);
    }

    /**
     * A null stream throws IOException. Otherwise the sections are parsed here, so constructing a
     * reader reads the stream.
     */
    public JpegLiveReader(InputStream input, boolean isReadAllData) throws IOException {
        if (input != null) {
            this.input = input;
            loadSections(isReadAllData);
            return;
        }
        throw new IOException("inputStream is null");
    }
}
