/*
 * Writes into base with an optional collection of ids, and reads from base with a merge flag.
 */
package ralladex.betterquesting.storage.xbt;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public interface IXBTPartial<T, K> {
    T writeToXBT(T base, @Nullable Collection<K> ids);

    void readFromXBT(T base, boolean merge);
}
