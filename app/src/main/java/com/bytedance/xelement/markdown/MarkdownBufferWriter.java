/*
 * Serializes Java values into a tagged binary buffer, writing each value as an int type tag
 * followed by its payload through a CBufferOutputStream over an in-memory ByteArrayOutputStream.
 * The tags are 0 for null, 1 for map, 2 for list, 3 for boolean, 4 for int, 5 for long, 6 for
 * double and 7 for string. writeValue dispatches on runtime type and recurses into lists and maps,
 * so nested structures are written depth-first.
 */
package com.bytedance.xelement.markdown;

import com.bytedance.xelement.markdown.tttext.CBufferOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MarkdownBufferWriter {
   private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
   private final CBufferOutputStream output;

   public MarkdownBufferWriter() {
      this.output = new CBufferOutputStream(this.buffer);
   }

   public void writeNull() throws IOException {
      this.output.writeInt(0);
   }

   /**
    * Returns a copy of the bytes held in the ByteArrayOutputStream.
    */
   public byte[] toByteArray() {
      return this.buffer.toByteArray();
   }

   public void writeDouble(double value) throws IOException {
      this.output.writeInt(6);
      this.output.writeDouble(value);
   }

   public void writeInteger(int value) throws IOException {
      this.output.writeInt(4);
      this.output.writeInt(value);
   }

   public void writeLong(long value) throws IOException {
      this.output.writeInt(5);
      this.output.writeLong(value);
   }

   /**
    * Integer and Long are tested before Number so they keep tags 4 and 5, while any other Number
    * such as 2.5f is widened and written as tag 6 with 2.5. Types not matched here, such as a
    * LinkedList, fall through to tag 0 exactly like null.
    */
   public void writeValue(Object value) throws IOException {
      if (value == null) {
         this.writeNull();
      } else if (value instanceof Boolean) {
         this.writeBoolean((Boolean)value);
      } else if (value instanceof Integer) {
         this.writeInteger((Integer)value);
      } else if (value instanceof Long) {
         this.writeLong((Long)value);
      } else if (value instanceof Number) {
         this.writeDouble(((Number)value).doubleValue());
      } else if (value instanceof String) {
         this.writeString((String)value);
      } else if (value instanceof ArrayList) {
         this.writeList((ArrayList)value);
      } else if (value instanceof HashMap) {
         this.writeMap((HashMap)value);
      } else {
         this.writeNull();
      }
   }

   public void writeString(String value) throws IOException {
      this.output.writeInt(7);
      this.output.writeString(value);
   }

   /**
    * A null list writes tag 2 with count 0, the same bytes as an empty list. For example, [1, "a"]
    * becomes 2, 2, then 4, 1, then 7, "a".
    */
   public void writeList(ArrayList<Object> list) throws IOException {
      this.output.writeInt(2);
      if (list == null) {
         this.output.writeInt(0);
      } else {
         this.output.writeInt(list.size());
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            this.writeValue(item);
         }

      }
   }

   /**
    * Keys go through output.writeString with no tag 7 before them. Entries follow HashMap
    * iteration order, so two equal maps may produce different byte sequences.
    */
   public void writeMap(HashMap<String, Object> map) throws IOException {
      this.output.writeInt(1);
      if (map == null) {
         this.output.writeInt(0);
      } else {
         this.output.writeInt(map.size());
         Iterator iterator = map.keySet().iterator();

         while(iterator.hasNext()) {
            String key = (String)iterator.next();
            this.output.writeString(key);
            this.writeValue(map.get(key));
         }

      }
   }

   /**
    * The payload is a single byte, 1 for true and 0 for false.
    */
   public void writeBoolean(boolean value) throws IOException {
      this.output.writeInt(3);
      this.output.writeByte(value ? 1 : 0);
   }
}
