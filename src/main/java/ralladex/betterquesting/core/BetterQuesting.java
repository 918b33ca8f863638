/*
 * Offers one shared Log4j logger through getLogger(); it is made when the class loads.
 */
package ralladex.betterquesting.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BetterQuesting {
    private static final Logger LOGGER = LogManager.getLogger();

    public static Logger getLogger() {
        return LOGGER;
    }
}
