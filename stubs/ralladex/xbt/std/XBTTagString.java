// Stand-in for the maker's XBT data-tag library: a string value.
package ralladex.xbt.std;

import ralladex.xbt.XBTBase;

/**
 * Wraps one string as a tag; copy returns this same immutable instance.
 */
public record XBTTagString(String value) implements XBTBase {
    @Override
    public XBTTagString copy() {
        return this;
    }
}
