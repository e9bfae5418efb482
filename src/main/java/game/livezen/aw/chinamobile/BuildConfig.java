package game.livezen.aw.chinamobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
