package com.selrelin.billing.google.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The verified purchases the user owns, by sku.
 */
public class Inventory {
	/**
	 * Keyed by sku, so a second purchase of the same sku replaces the first. Insertion order is
	 * kept.
	 */
	private final Map<String, Purchase> mPurchases = new LinkedHashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		mPurchases.put(purchase.getSku(), purchase);
	}

	/** The owned purchase of the sku, or null. */
	public Purchase getPurchase(String sku) {
		return mPurchases.get(sku);
	}

	public List<Purchase> getAllPurchases() {
		// Returns a copy; changing it leaves the inventory unchanged.
		return new ArrayList<Purchase>(mPurchases.values());
	}
}
