// Stand-in for Minecraft's NBT ByteTag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
    /**
     * New tag on each call; Minecraft hands out cached tags.
     */
    public static ByteTag m_128266_(byte value) {
        return new ByteTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }
}
