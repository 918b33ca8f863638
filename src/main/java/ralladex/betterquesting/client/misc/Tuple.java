/*
 * Holds a fixed pair of values, read through first() and second().
 */
package ralladex.betterquesting.client.misc;

public record Tuple<A, B>(A first, B second) {
}
