/*
 * Immutable message carrying a selected clip folder string, fixed at construction.
 */
package com.pg.events;

public class ClipFolderSelectedEvent {
    public final String clipFolder;

    public ClipFolderSelectedEvent(String clipFolder){
        this.clipFolder = clipFolder;
    }
}
