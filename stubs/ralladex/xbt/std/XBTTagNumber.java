// Stand-in for the maker's XBT data-tag library: a number value that keeps its kind (byte, int, long or double).
package ralladex.xbt.std;

import ralladex.xbt.XBTBase;

public record XBTTagNumber(Number value) implements XBTBase {
    @Override
    public XBTTagNumber copy() {
        return this;
    }
}
