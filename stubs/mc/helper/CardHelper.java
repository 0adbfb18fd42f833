package mc.helper;

import java.util.Collection;

/**
 * Stand-in for the runtime's helper that counts how often an attribute is present.
 */
public class CardHelper {

    /**
     * 0 for null or false, the size of a collection, else 1.
     */
    public static int detsize(Object value) {
        if (value == null || Boolean.FALSE.equals(value)) {
            return 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).size();
        }
        return 1;
    }
}
