// Stand-in for the maker's XBT data-tag library: named tags. A missing key reads as "", 0, false or a new
// empty compound; a key holding another kind of tag throws ClassCastException.
package ralladex.xbt.std;

import ralladex.xbt.XBTBase;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class XBTTagCompound implements XBTBase {
    private final Map<String, XBTBase> tags = new LinkedHashMap<>();

    public void setTag(String key, XBTBase tag) {
        tags.put(key, tag);
    }

    public void setString(String key, String value) {
        setTag(key, new XBTTagString(value));
    }

    public void setInt(String key, int value) {
        setTag(key, new XBTTagNumber(value));
    }

    public void setLong(String key, long value) {
        setTag(key, new XBTTagNumber(value));
    }

    public void setBoolean(String key, boolean value) {
        setTag(key, new XBTTagNumber((byte) (value ? 1 : 0)));
    }

    public XBTBase getTag(String key) {
        return tags.get(key);
    }

    public String getString(String key) {
        XBTBase tag = tags.get(key);
        return tag == null ? "" : ((XBTTagString) tag).value();
    }

    public int getInt(String key) {
        return getNumber(key).intValue();
    }

    public long getLong(String key) {
        return getNumber(key).longValue();
    }

    public boolean getBoolean(String key) {
        return getNumber(key).intValue() != 0;
    }

    public XBTTagCompound getCompound(String key) {
        XBTBase tag = tags.get(key);
        return tag == null ? new XBTTagCompound() : (XBTTagCompound) tag;
    }

    public Set<String> getKeySet() {
        return tags.keySet();
    }

    private Number getNumber(String key) {
        XBTBase tag = tags.get(key);
        return tag == null ? 0 : ((XBTTagNumber) tag).value();
    }

    @Override
    public XBTTagCompound copy() {
        XBTTagCompound copy = new XBTTagCompound();
        tags.forEach((key, tag) -> copy.setTag(key, tag.copy()));
        return copy;
    }
}
