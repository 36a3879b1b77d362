/*
 * Empty marker class with no data, so receivers can tell it apart only by its type.
 */
package com.pg.events;

public class GoToHomeEvent {
}
