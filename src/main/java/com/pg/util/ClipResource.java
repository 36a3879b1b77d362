/*
 * Plain holder pairing two int values, nombre and icon, with a folder string.
 */
package com.pg.util;

public class ClipResource {

  public int icon;
  public String folder;
  public int nombre;

  public ClipResource(int nombre, int icon, String folder) {
    this.icon = icon;
    this.folder = folder;
    this.nombre = nombre;
  }
}
