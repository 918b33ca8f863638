// Stand-in for Minecraft's NBT LongTag.
package net.minecraft.nbt;

public record LongTag(long value) implements NumericTag {
    /**
     * New tag on each call; Minecraft reuses cached tags for small values.
     */
    public static LongTag m_128882_(long value) {
        return new LongTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }
}
