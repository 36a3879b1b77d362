/*
 * Immutable message holding one item string, assigned once in the constructor.
 */
package com.pg.events;

public class PurchaseItemEvent {
	public final String item;

	public PurchaseItemEvent(String item) {
		this.item = item;
	}

}
