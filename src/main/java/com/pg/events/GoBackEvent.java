/*
 * Empty marker class: only its type identifies it, and it carries no data.
 */
package com.pg.events;

public class GoBackEvent {
}
