/*
 * Property keys for lives: PropContainer.getProp gives 3 for a missing livesDef and 10 for a
 * missing livesMax.
 */
package ralladex.betterquesting.properties;

import ralladex.xbt.std.XBTTagCompound;

public class CommonProps {
    public static final PropKey<Integer> LIVES_DEF = new PropKey<>("livesDef", 3, XBTTagCompound::getInt);
    public static final PropKey<Integer> LIVES_MAX = new PropKey<>("livesMax", 10, XBTTagCompound::getInt);
}
