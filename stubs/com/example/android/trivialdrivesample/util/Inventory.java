// Stand-in for the billing samples' Inventory: the items owned.
package com.example.android.trivialdrivesample.util;

import java.util.Set;

public class Inventory {
	private final Set<String> owned;

	public Inventory(Set<String> owned) {
		this.owned = owned;
	}

	public boolean hasPurchase(String sku) {
		return owned.contains(sku);
	}

	public Purchase getPurchase(String sku) {
		return hasPurchase(sku) ? new Purchase(sku) : null;
	}
}
