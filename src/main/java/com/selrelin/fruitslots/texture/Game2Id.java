/*
 * Defines five integer ids, 0 through 4, each one more than the constant before it, so reordering
 * renumbers the later ids.
 */
package com.selrelin.fruitslots.texture;

public interface Game2Id {
  public static final int CARD_GAME_BG_ID           = 0;
  public static final int CUP_ID                    = CARD_GAME_BG_ID+1;
  public static final int GAME_BG_CENTER_ID         = CUP_ID+1;
  public static final int LIGHT_TEXT_ID             = GAME_BG_CENTER_ID+1;
  public static final int PUBLIC_DIALOG_ID          = LIGHT_TEXT_ID+1; 
}
