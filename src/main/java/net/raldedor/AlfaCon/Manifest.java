/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package net.raldedor.AlfaCon;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="net.raldedor.AlfaCon.permission.C2D_MESSAGE";
  }
}
