/*
 * Holds one permission name as a string constant inside a nested class.
 */
package com.pg;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.mediaregie.pictogramtest.permission.C2D_MESSAGE";
  }
}
