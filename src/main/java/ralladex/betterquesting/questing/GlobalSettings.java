/*
 * One process-wide PropContainer, reached through get(); until readFromXBT runs, getProp returns
 * each key's default.
 */
package ralladex.betterquesting.questing;

import ralladex.betterquesting.properties.PropContainer;

public class GlobalSettings extends PropContainer {
    private static final GlobalSettings INSTANCE = new GlobalSettings();

    public static GlobalSettings get() {
        return INSTANCE;
    }
}
