/*
 * Declares toShop, which returns nothing, and getAward, which returns a boolean.
 */
package com.selrelin.fruitslots;

public interface PocketChangeInf {

    public void toShop();

    public boolean getAward();
}
