/*
 * Reads the fixed fields of a 64-bit ELF file header through the shared parser, in the byte order
 * chosen by the caller. It then hands out 64-bit program, section and dynamic entry readers bound
 * to the same parser and this header. All reading happens in the constructor.
 */
package com.bytedance.librarian.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends Elf.Header {
    /**
     * Kept so the factory methods can give each entry reader the same file source.
     */
    private final ElfParser parser;

    @Override
    public Elf.ProgramHeader getProgramHeader(long offset) throws IOException {
        return new Program64Header(parser, this, offset);
    }

    @Override
    public Elf.SectionHeader getSectionHeader(int index) throws IOException {
        return new Section64Header(parser, this, index);
    }

    @Override
    public Elf.DynamicStructure getDynamicStructure(long offset, int index) throws IOException {
        return new Dynamic64Structure(parser, this, offset, index);
    }

    public Elf64Header(boolean bigEndian, ElfParser parser) throws IOException {
        this.bigEndian = bigEndian;
        this.parser = parser;
        // Eight bytes fit the 64-bit offsets read at 32 and 40.
        ByteBuffer b = ByteBuffer.allocate(8);
        b.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // ELF64 widens the entry, program and section offsets to 8 bytes, so every later field
        // sits further on than in the 32-bit header; for example the program header count moves
        // from 44 to 56.
        type = parser.readShort(b, 16L);
        programHeaderOffset = parser.readLong(b, 32L);
        sectionHeaderOffset = parser.readLong(b, 40L);
        programHeaderEntrySize = parser.readShort(b, 54L);
        programHeaderCount = parser.readShort(b, 56L);
        sectionHeaderEntrySize = parser.readShort(b, 58L);
        sectionHeaderCount = parser.readShort(b, 60L);
        sectionNameIndex = parser.readShort(b, 62L);
    }
}
