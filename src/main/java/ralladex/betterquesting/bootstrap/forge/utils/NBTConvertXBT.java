/*
 * Walks compounds key by key and lists entry by entry, converting each leaf through toNBT or
 * toXBT, which call back into convert for nested compounds. The two directions do not mirror each
 * other. toNBT treats anything that is not a compound, string or list as a number. toXBT turns
 * anything that is not a compound, number or list into a string.
 */
package ralladex.betterquesting.bootstrap.forge.utils;

import ralladex.xbt.XBTBase;
import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.std.XBTTagList;
import ralladex.xbt.std.XBTTagNumber;
import ralladex.xbt.std.XBTTagString;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

/**
 * Converts between Minecraft's NBT and XBT, nested compounds and lists included. Numbers keep their kind;
 * any number kind XBT has beyond byte, int and long becomes a double.
 */
public class NBTConvertXBT {
    public static CompoundTag convert(XBTTagCompound xbt) {
        CompoundTag nbt = new CompoundTag();
        for (String key : xbt.getKeySet()) {
            nbt.m_128365_(key, toNBT(xbt.getTag(key)));
        }
        return nbt;
    }

    public static XBTTagCompound convert(CompoundTag nbt) {
        XBTTagCompound xbt = new XBTTagCompound();
        for (String key : nbt.m_128431_()) {
            xbt.setTag(key, toXBT(nbt.m_128423_(key)));
        }
        return xbt;
    }

    private static Tag toNBT(XBTBase xbt) {
        if (xbt instanceof XBTTagCompound compound) return convert(compound);
        if (xbt instanceof XBTTagString string) return StringTag.m_129297_(string.value());
        if (xbt instanceof XBTTagList list) {
            ListTag nbt = new ListTag();
            // Entries are appended in the list's own order.
            list.forEach(entry -> nbt.add(toNBT(entry)));
            return nbt;
        }
        // Any other XBT tag kind that reaches this cast throws ClassCastException.
        Number number = ((XBTTagNumber) xbt).value();
        if (number instanceof Byte value) return ByteTag.m_128266_(value);
        if (number instanceof Integer value) return IntTag.m_128679_(value);
        if (number instanceof Long value) return LongTag.m_128882_(value);
        // For example, a Short of 2 comes out as a DoubleTag of 2.0, and a Float of 1.5 as a
        // DoubleTag of 1.5.
        return DoubleTag.m_128500_(number.doubleValue());
    }

    private static XBTBase toXBT(Tag nbt) {
        if (nbt instanceof CompoundTag compound) return convert(compound);
        if (nbt instanceof NumericTag number) return new XBTTagNumber(number.m_8103_());
        if (nbt instanceof ListTag list) {
            XBTTagList xbt = new XBTTagList();
            list.forEach(entry -> xbt.appendTag(toXBT(entry)));
            return xbt;
        }
        // StringTag lands here too, read back through m_7916_().
        return new XBTTagString(nbt.m_7916_());
    }
}
