package eu.ixtero.battery;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "eu.ixtero.batteryfx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fxDarkTo28Free";
  public static final int VERSION_CODE = 1091;
  public static final String VERSION_NAME = "1.4.2";
  public static final String FLAVOR_FX = "fx";
  public static final String FLAVOR_DARK = "dark";
  public static final String FLAVOR_TO28 = "to28";
  public static final String FLAVOR_FREE = "free";
}
