// Stand-in for the maker's XBT data-tag library: the base of every tag.
package ralladex.xbt;

public interface XBTBase {
    /**
     * A deep copy: later changes to either tag leave the other untouched.
     */
    XBTBase copy();
}
