/*
 * Reads the fixed fields of a 32-bit ELF file header through the shared parser, in the byte order
 * chosen by the caller. It then hands out 32-bit program, section and dynamic entry readers bound
 * to the same parser and this header. All reading happens in the constructor, so every field is
 * filled once an instance exists.
 */
package com.bytedance.librarian.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends Elf.Header {
    /**
     * Kept so the factory methods can give each entry reader the same file source.
     */
    private final ElfParser parser;

    @Override
    public Elf.ProgramHeader getProgramHeader(long offset) throws IOException {
        return new Program32Header(parser, this, offset);
    }

    @Override
    public Elf.SectionHeader getSectionHeader(int index) throws IOException {
        return new Section32Header(parser, this, index);
    }

    @Override
    public Elf.DynamicStructure getDynamicStructure(long offset, int index) throws IOException {
        return new Dynamic32Structure(parser, this, offset, index);
    }

    public Elf32Header(boolean bigEndian, ElfParser parser) throws IOException {
        this.bigEndian = bigEndian;
        this.parser = parser;

        // Four bytes hold the widest value read here, a 32-bit offset; the byte order is set from
        // the flag before any read.
        ByteBuffer src = ByteBuffer.allocate(4);
        src.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Offsets follow the standard ELF32 layout: e_type sits right after the 16-byte
        // identification block, and the machine, version, entry, flags and header-size fields are
        // skipped.
        type = parser.readShort(src, 16L);
        programHeaderOffset = parser.readInt(src, 28L);
        sectionHeaderOffset = parser.readInt(src, 32L);
        programHeaderEntrySize = parser.readShort(src, 42L);
        programHeaderCount = parser.readShort(src, 44L);
        sectionHeaderEntrySize = parser.readShort(src, 46L);
        sectionHeaderCount = parser.readShort(src, 48L);
        sectionNameIndex = parser.readShort(src, 50L);
    }
}
