// Stand-in for Minecraft's NBT IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    /**
     * New tag on each call; Minecraft reuses cached tags for small values.
     */
    public static IntTag m_128679_(int value) {
        return new IntTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }
}
