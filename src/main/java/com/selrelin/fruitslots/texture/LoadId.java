/*
 * Four ids written as literals 0 to 3; LOGO_LIGHT_ID here is 0, unlike GameId's 36.
 */
package com.selrelin.fruitslots.texture;

public interface LoadId {
  public static final int LOGO_LIGHT_ID             = 0;
  public static final int PUBLIC_BTN_FRAME_ID       = 1;
  public static final int PUBLIC_BTN_RED_ID         = 2;
  public static final int TOYS_CARD_ID              = 3;
  
}
