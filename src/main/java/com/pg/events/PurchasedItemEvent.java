/*
 * Immutable message with a single item string, shaped the same as PurchaseItemEvent.
 */
package com.pg.events;

public class PurchasedItemEvent {
	public final String item;

	public PurchasedItemEvent(String item) {
		this.item = item;
	}

}
