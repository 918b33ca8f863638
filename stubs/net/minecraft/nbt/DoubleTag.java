// Stand-in for Minecraft's NBT DoubleTag.
package net.minecraft.nbt;

public record DoubleTag(double value) implements NumericTag {
    /**
     * New tag on each call; Minecraft reuses one shared tag for zero.
     */
    public static DoubleTag m_128500_(double value) {
        return new DoubleTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }
}
