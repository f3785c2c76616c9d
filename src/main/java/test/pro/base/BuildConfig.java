package test.pro.base;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
