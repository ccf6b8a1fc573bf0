package net.raldedor.AlfaCon;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.raldedor.AlfaCon";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "armv7";
  public static final int VERSION_CODE = 100062;
  public static final String VERSION_NAME = "1.0.6";
}
