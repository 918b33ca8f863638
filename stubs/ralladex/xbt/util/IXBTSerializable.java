// Stand-in for the maker's XBT data-tag library: an object written to and read from one kind of tag.
package ralladex.xbt.util;

/**
 * Pairs a write method taking and returning a T with a read taking one.
 */
public interface IXBTSerializable<T> {
    T writeToXBT(T base);

    void readFromXBT(T base);
}
