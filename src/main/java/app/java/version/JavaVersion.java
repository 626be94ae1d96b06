package app.java.version;

public class JavaVersion {
    private static final int majorVersion;

    static {
        majorVersion = parseMajorVersion();
    }

    // "1.8.0_x" style versions carry the major number in the second component
    private static int parseMajorVersion() {
        // Splits on dots, underscores, dashes and pluses, so "17.0.1" gives ["17", "0", "1"] and
        // "17-ea" gives ["17", "ea"], both major 17.
        String[] components = System.getProperty("java.version").split("[._+-]");
        int major = Integer.parseInt(components[0]);
        // A lone "1" has no second component, so 1 itself is returned.
        if (major != 1 || components.length <= 1) {
            return major;
        } else {
            return Integer.parseInt(components[1]);
        }
    }

    public static int getMajorVersion() {
        return majorVersion;
    }

    public static boolean isAtLeastJava9() {
        return majorVersion >= 9;
    }
}
