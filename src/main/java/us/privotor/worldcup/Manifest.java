/*
 * Holds the name of the app's C2D_MESSAGE permission as a constant.
 */
package us.privotor.worldcup;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "us.privotor.worldcup.permission.C2D_MESSAGE";
  }
}
