/*
 * Holds one drawer row's label and drawable resource id, defaulting to empty and -1; without
 * equals, map keys match by identity.
 */
package com.pg.scenes.home;

public class ExpandedMenuModel {
    public String iconName = "";
    public int iconImg = -1;

    public int getIconImg() {
        return iconImg;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconImg(int iconImg) {
        this.iconImg = iconImg;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
