// Stand-in for the billing samples' Purchase: the item bought.
package com.example.android.trivialdrivesample.util;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
