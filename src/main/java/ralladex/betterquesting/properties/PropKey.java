/*
 * Names a property and gives its default and the reader that fetches it from a compound by that
 * name.
 */
package ralladex.betterquesting.properties;

import ralladex.xbt.std.XBTTagCompound;

import java.util.function.BiFunction;

public record PropKey<T>(String key, T def, BiFunction<XBTTagCompound, String, T> reader) {
}
