/*
 * clamp(15, 0, 10) gives 10; if min exceeds max, min wins, so clamp(5, 8, 2) gives 8.
 */
package ralladex.betterquesting.utils;

public class MathHelper {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
