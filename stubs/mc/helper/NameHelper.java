package mc.helper;

import java.util.List;

/**
 * Stand-in for the runtime's helper for qualified model names and the files they lie in.
 */
public class NameHelper {

    /**
     * [a, b] gives "a.b"; null or no parts give "".
     */
    public static String dotSeparatedStringFromList(List<String> parts) {
        return parts == null ? "" : String.join(".", parts);
    }

    /**
     * True when the file has an extension and its path without it ends with the whole segments
     * of the model's name, in either separator.
     */
    public static boolean checkFilennameForModel(String filename, String model) {
        String path = filename.replace('\\', '/');
        int dot = path.lastIndexOf('.');
        if (dot <= path.lastIndexOf('/') + 1) {
            return false;
        }
        path = "/" + path.substring(0, dot);
        return path.endsWith("/" + suggestPathForModel(model));
    }

    /**
     * "a.b.C" gives "a/b/C".
     */
    public static String suggestPathForModel(String model) {
        return model.replace('.', '/');
    }
}
