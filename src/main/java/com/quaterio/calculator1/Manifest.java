/*
 * Declares the package's C2D_MESSAGE permission name as a constant.
 */
package com.quaterio.calculator1;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.quaterio.calculator1.permission.C2D_MESSAGE";
  }
}
