/*
 * Keeps properties in one XBT compound. getProp falls back to the key's default when its name is
 * absent, and the XBT methods copy tags in and out.
 */
package ralladex.betterquesting.properties;

import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.util.IXBTSerializable;

public class PropContainer implements IXBTSerializable<XBTTagCompound> {
    private XBTTagCompound props = new XBTTagCompound();

    public <T> T getProp(PropKey<T> prop) {
        return props.getTag(prop.key()) == null ? prop.def() : prop.reader().apply(props, prop.key());
    }

    @Override
    public XBTTagCompound writeToXBT(XBTTagCompound base) {
        for (String key : props.getKeySet()) {
            // Keys already in base that props lacks stay as they are.
            base.setTag(key, props.getTag(key).copy());
        }
        return base;
    }

    @Override
    public void readFromXBT(XBTTagCompound base) {
        // Replaces every property; nothing from the old compound is kept.
        props = base.copy();
    }
}
