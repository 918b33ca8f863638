// Stand-in for Minecraft's NBT NumericTag.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number m_8103_();

    @Override
    default String m_7916_() {
        return m_8103_().toString();
    }
}
