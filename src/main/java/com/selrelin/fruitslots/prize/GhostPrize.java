/*
 * Ghost prize with a fixed show-percent property name. Both its name and its string form come from
 * PrizeType.Ghost.
 */
package com.selrelin.fruitslots.prize;

import com.selrelin.fruitslots.type.PrizeType;

public class GhostPrize extends BasePrize {
	public GhostPrize() {
		super(PrizeType.Ghost, "fight_showpercent_bomb");
	}

	@Override
	public String getName() {
		return PrizeType.Ghost.toString();
	}

	@Override
	public String toString() {
		return PrizeType.Ghost.toString();
	}
}
