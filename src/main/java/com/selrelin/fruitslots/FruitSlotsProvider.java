/*
 * Subclasses MoaiCityDataProvider without adding or overriding any member.
 */
package com.selrelin.fruitslots;

import com.selrelin.moaicitysdk.MoaiCityDataProvider;

public class FruitSlotsProvider extends MoaiCityDataProvider {

}
