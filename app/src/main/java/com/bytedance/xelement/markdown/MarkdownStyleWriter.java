/*
 * Serializes a nested ReadableMap of markdown styles into the binary form the native engine reads.
 * Each present property becomes an int id followed by its value: an int, a float, or a
 * length-prefixed UTF-8 string. Each property group always ends with an int 0, even when its map
 * is null, so the reader can count groups. encodeStyle fixes the order of elements and of groups
 * within each element, and the reader must follow that order exactly. Enum-like strings are mapped
 * to small ints, and font names are replaced by typeface indices registered in the shared resource
 * manager.
 */
package com.bytedance.xelement.markdown;

import com.bytedance.xelement.markdown.tttext.JavaResourceManager;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.textra.JavaTypeface;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class MarkdownStyleWriter {
    /**
     * Receives each typeface created for font properties; its index is what gets written.
     */
    private final JavaResourceManager resourceManager;
    /**
     * Supplies the typeface that is loaded for each font name.
     */
    private final IResourceLoader loader;

    public MarkdownStyleWriter(JavaResourceManager manager, IResourceLoader loader){
        this.resourceManager = manager;
        this.loader = loader;
    }

    /**
     * A null map returns null rather than an empty stream. Given {"h1": {"fontSize": 24}}, the
     * stream starts 0 for the empty normalText group, then 2, 24.0f, 0 for h1. DataOutputStream
     * writes big-endian, so that is 00000000 00000002 41C00000 00000000. On IOException the stack
     * trace is printed and the bytes written so far are returned.
     */
    public byte[] encodeStyle(ReadableMap whole){
        if(whole == null) return null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            this.writeTextStyle(whole.getMap("normalText", null), dos);
            this.writeTextStyle(whole.getMap("h1", null), dos);
            this.writeTextStyle(whole.getMap("h2", null), dos);
            this.writeTextStyle(whole.getMap("h3", null), dos);
            this.writeTextStyle(whole.getMap("h4", null), dos);
            this.writeTextStyle(whole.getMap("h5", null), dos);
            this.writeTextStyle(whole.getMap("h6", null), dos);
            this.writeTextStyle(whole.getMap("link", null), dos);

            // inlineCode writes border before spacing, while codeBlock and quote write spacing
            // before border; the reader relies on each element's exact order.
            ReadableMap inlineCode = whole.getMap("inlineCode", null);
            this.writeTextStyle(inlineCode, dos) ;
            this.writeBorderStyle(inlineCode, dos);
            this.writeSpacingStyle(inlineCode, dos);

            ReadableMap codeBlock = whole.getMap("codeBlock", null);
            this.writeTextStyle(codeBlock, dos);
            this.writeSpacingStyle(codeBlock, dos);
            this.writeBorderStyle(codeBlock, dos);

            // quote carries a list indent group in addition to text, spacing and border.
            ReadableMap quote = whole.getMap("quote", null);
            this.writeTextStyle(quote, dos) ;
            this.writeSpacingStyle(quote, dos);
            this.writeBorderStyle(quote, dos);
            this.writeListIndentStyle(quote, dos);

            // Both list types share the text, list and indent layout, but their middle groups use
            // different id ranges (27 to 31 and 32 to 35).
            ReadableMap oList = whole.getMap("orderedList", null);
            this.writeTextStyle(oList, dos);
            this.writeOrderedListStyle(oList, dos);
            this.writeListIndentStyle(oList, dos);

            ReadableMap uList = whole.getMap("unorderedList", null);
            this.writeTextStyle(uList, dos);
            this.writeUnorderedListStyle(uList, dos);
            this.writeListIndentStyle(uList, dos);

            ReadableMap ref = whole.getMap("ref", null);
            this.writeTextStyle(ref, dos);
            this.writeSpacingStyle(ref, dos);
            this.writeReferenceStyle(ref, dos);

            // table has no text group; per-cell text style comes from tableCell.
            ReadableMap table = whole.getMap("table", null);
            this.writeSpacingStyle(table, dos);
            this.writeBorderStyle(table, dos);

            ReadableMap tableCell = whole.getMap("tableCell", null);
            this.writeTextStyle(tableCell, dos);
            this.writeSpacingStyle(tableCell, dos);

            // split writes border first, then spacing.
            ReadableMap split = whole.getMap("split", null);
            this.writeBorderStyle(split, dos);
            this.writeSpacingStyle(split, dos);

            // The cursor contributes a single group and no text style.
            ReadableMap cursor = whole.getMap("typewriterCursor", null);
            this.writeTypewriterCursorStyle(cursor, dos);

            // mark and doubleBraces share the same four-group layout ending with the
            // background-image group.
            ReadableMap mark = whole.getMap("mark", null);
            this.writeTextStyle(mark, dos);
            this.writeSpacingStyle(mark, dos);
            this.writeBorderStyle(mark, dos);
            this.writeBackgroundStyle(mark, dos);

            ReadableMap doubleBrace = whole.getMap("doubleBraces", null);
            this.writeTextStyle(doubleBrace, dos);
            this.writeSpacingStyle(doubleBrace, dos);
            this.writeBorderStyle(doubleBrace, dos);
            this.writeBackgroundStyle(doubleBrace, dos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * Writes ids 1, 2, 3 and 5 through 9 for present keys and skips absent ones; the closing 0 is
     * written even when style is null.
     */
    public void writeTextStyle(ReadableMap style, DataOutputStream dos)  throws IOException {
        if(style != null){
            this.writeFontProperty(style, dos, "font", 1);
            this.writeFloatProperty(style, dos, "fontSize", 2);
            this.writeFontWeightProperty(style, dos, "fontWeight", 3);

            this.writeFloatProperty(style, dos, "lineHeight", 5);
            this.writeFloatProperty(style, dos, "paragraphSpace", 6);
            this.writeColorProperty(style, dos, "color", 7);
            this.writeColorProperty(style, dos, "backgroundColor", 8);
            this.writeTextOverflowProperty(style, dos, "textOverflow", 9);
        }
        dos.writeInt(0);
    }

    /**
     * Margins take ids 10 to 13 and paddings 14 to 17, each side as a float.
     */
    public void writeSpacingStyle(ReadableMap style, DataOutputStream dos)  throws IOException {
        if(style != null){
            this.writeFloatProperty(style, dos, "marginTop", 10);
            this.writeFloatProperty(style, dos, "marginBottom", 11);
            this.writeFloatProperty(style, dos, "marginLeft", 12);
            this.writeFloatProperty(style, dos, "marginRight", 13);

            this.writeFloatProperty(style, dos, "paddingTop", 14);
            this.writeFloatProperty(style, dos, "paddingBottom", 15);
            this.writeFloatProperty(style, dos, "paddingLeft", 16);
            this.writeFloatProperty(style, dos, "paddingRight", 17);
        }
        dos.writeInt(0);
    }

    /**
     * Ids 18 to 21: border type enum, color int, then width and radius floats.
     */
    public void writeBorderStyle(ReadableMap style, DataOutputStream dos)  throws IOException {
        if(style != null){
            this.writeBorderTypeProperty(style, dos, "borderType", 18);
            this.writeColorProperty(style, dos, "borderColor", 19);
            this.writeFloatProperty(style, dos, "borderWidth", 20);
            this.writeFloatProperty(style, dos, "borderRadius", 21);
        }
        dos.writeInt(0);
    }

    /**
     * Ids 22 to 25, all written as raw strings without interpretation.
     */
    public void writeBackgroundStyle(ReadableMap style, DataOutputStream dos) throws IOException{
        if(style != null){
            this.writeStringProperty(style, dos, "backgroundImage", 22);
            this.writeStringProperty(style, dos, "backgroundSize", 23);
            this.writeStringProperty(style, dos, "backgroundRepeat", 24);
            this.writeStringProperty(style, dos, "backgroundPosition", 25);
        }
        dos.writeInt(0);
    }

    public void writeListIndentStyle(ReadableMap style, DataOutputStream dos) throws IOException{
        if(style != null){
            this.writeFloatProperty(style, dos, "indent", 26);
        }
        dos.writeInt(0);
    }

    /**
     * Ids 27 to 31; numberFont goes through the same typeface registration as text fonts.
     */
    public void writeOrderedListStyle(ReadableMap style, DataOutputStream dos) throws IOException{
        if(style != null){
            this.writeNumberTypeProperty(style, dos, "numberType", 27);
            this.writeFontProperty(style, dos, "numberFont", 28);
            this.writeFloatProperty(style, dos, "numberFontSize", 29);
            this.writeColorProperty(style, dos, "numberColor", 30);
            this.writeFloatProperty(style, dos, "numberMarginRight", 31);
        }
        dos.writeInt(0);
    }

    /**
     * Ids 32 to 35: mark shape enum, color, then size and right margin floats.
     */
    public void writeUnorderedListStyle(ReadableMap style, DataOutputStream dos) throws IOException{
        if(style != null){
            this.writeMarkTypeProperty(style, dos, "markType", 32);
            this.writeColorProperty(style, dos, "markColor", 33);
            this.writeFloatProperty(style, dos, "markSize", 34);
            this.writeFloatProperty(style, dos, "markMarginRight", 35);
        }
        dos.writeInt(0);
    }

    public void writeReferenceStyle(ReadableMap style, DataOutputStream dos) throws IOException{
        if(style != null){
            this.writeBackgroundTypeProperty(style, dos, "backgroundType", 36);
        }
        dos.writeInt(0);
    }

    /**
     * customCursor is written as a raw string (id 37) and verticalAlign as an enum (id 38).
     */
    public void writeTypewriterCursorStyle(ReadableMap style, DataOutputStream dos) throws IOException{
        if(style != null){
            this.writeStringProperty(style, dos, "customCursor", 37);
            this.writeVerticalAlignProperty(style, dos, "verticalAlign", 38);
        }
        dos.writeInt(0);
    }

    /**
     * The font name is loaded with weight 400 whatever fontWeight says, registered, and only the
     * resulting index follows the id.
     */
    public void writeFontProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String fontVal = map.getString(key, null);
        if(fontVal != null){
            dos.writeInt(id);
            JavaTypeface font = this.resourceManager.createTypeface(this.loader.loadTypeface(fontVal, 400), fontVal);
            int fontId = font.mIndex;
            dos.writeInt(fontId);
        }
    }

    /**
     * The length prefix counts UTF-8 bytes, not characters, so "é" is written as length 2 followed
     * by two bytes.
     */
    public void writeStringProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            byte [] buf = textValue.getBytes(StandardCharsets.UTF_8);
            dos.writeInt(buf.length);
            dos.write(buf, 0, buf.length);
        }
    }

    /**
     * clip maps to 0 and ellipsis to 1; any other string still writes the id with 0.
     */
    public void writeTextOverflowProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue =  map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if(textValue.equals("clip")){
                dos.writeInt(0);
            }
            else if(textValue.equals("ellipsis")){
                dos.writeInt(1);
            }
            else{
                dos.writeInt(0);
            }
        }
    }

    /**
     * NaN is the absence sentinel, so an explicit NaN value is also skipped; present values are
     * narrowed from double to float.
     */
    public void writeFloatProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        double value = map.getDouble(key, Double.NaN);
        if (!Double.isNaN(value)) {
            dos.writeInt(id);
            dos.writeFloat((float) value);
        }
    }

    public void writeColorProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String colorValue = map.getString(key, null);
        if (colorValue != null){
            // The string is parsed as bare hex; a leading '#' or any non-hex character makes
            // parseLong throw NumberFormatException, which encodeStyle's IOException catch does
            // not handle.
            long color = Long.parseLong(colorValue,16);
            // Colors without an alpha component are treated as fully opaque
            if (colorValue.length() <= 6) {
                // "FF0000" becomes 0xFFFF0000, while "80FF0000" keeps its 0x80 alpha; short forms
                // are not expanded, so "fff" becomes 0xFF000FFF.
                color = 0xFF000000L | color;
            }
            dos.writeInt(id);
            // The cast keeps the low 32 bits as ARGB, so 0xFFFF0000L is written as the int -65536.
            dos.writeInt((int)color);
        }
    }

    /**
     * none maps to 0 and solid to 1; any other value falls back to 0.
     */
    public void writeBorderTypeProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if(textValue.equals("none")){
                dos.writeInt(0);
            }
            else if(textValue.equals("solid")){
                dos.writeInt(1);
            }
            else{
                dos.writeInt(0);
            }
        }
    }

    /**
     * number, alphabet, roman-numerals and mixed map to 0 to 3; any other value, including a case
     * variant, falls back to 0.
     */
    public void writeNumberTypeProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if (textValue.equals("number")){
                dos.writeInt(0);
            }
            else if (textValue.equals("alphabet")){
                dos.writeInt(1);
            }
            else if(textValue.equals("roman-numerals")){
                dos.writeInt(2);
            }
            else if(textValue.equals("mixed")){
                dos.writeInt(3);
            }
            else{
                dos.writeInt(0);
            }
        }
    }

    /**
     * circle, ring, square and mixed map to 0 to 3; an unknown shape is written as circle.
     */
    public void writeMarkTypeProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if (textValue.equals("circle")){
                dos.writeInt(0);
            }
            else if (textValue.equals("ring")){
                dos.writeInt(1);
            }
            else if(textValue.equals("square")){
                dos.writeInt(2);
            }
            else if(textValue.equals("mixed")){
                dos.writeInt(3);
            }
            else{
                dos.writeInt(0);
            }
        }
    }

    /**
     * none maps to 0 and capsule to 1; anything else falls back to 0.
     */
    public void writeBackgroundTypeProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if(textValue.equals("none")){
                dos.writeInt(0);
            }
            else if(textValue.equals("capsule")){
                dos.writeInt(1);
            }
            else{
                dos.writeInt(0);
            }
        }
    }

    /**
     * baseline, top, bottom and center map to 0 to 3; unknown values are written as baseline.
     */
    public void writeVerticalAlignProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if (textValue.equals("baseline")){
                dos.writeInt(0);
            }
            else if (textValue.equals("top")){
                dos.writeInt(1);
            }
            else if(textValue.equals("bottom")){
                dos.writeInt(2);
            }
            else if(textValue.equals("center")){
                dos.writeInt(3);
            }
            else{
                dos.writeInt(0);
            }
        }
    }

    /**
     * Only "bold" yields 1; numeric strings such as "700" and case variants such as "Bold" are
     * written as 0.
     */
    public void writeFontWeightProperty(ReadableMap map, DataOutputStream dos, String key, int id) throws IOException{
        String textValue = map.getString(key, null);
        if (textValue != null){
            dos.writeInt(id);
            if (textValue.equals("normal")){
                dos.writeInt(0);
            }
            else if (textValue.equals("bold")){
                dos.writeInt(1);
            }
            else {
                dos.writeInt(0);
            }
        }
    }

}
