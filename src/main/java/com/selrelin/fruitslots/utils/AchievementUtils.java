/*
 * Turns won prizes and shake actions into achievement updates on the shared
 * SelrelinGdx.moaiCitySdk, which must be set before any method here runs. For a fruit or mini-game
 * prize, a private lookup reaches that type's jackpot achievement and returns its count code.
 * addJackpotCount then adds one to that count unless the code is already reached. All counts live
 * in the SDK, and nothing is kept here.
 */
package com.selrelin.fruitslots.utils;

import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.gdx.SelrelinGdx;

public class AchievementUtils {
    private static final String TAG = AchievementUtils.class.getSimpleName();

    /**
     * Counts one jackpot per non-null prize, skipping any prize with no code or an already
     * reached achievement and carrying on with the later prizes in the array.
     */
    public static void addJackpotCount(BasePrize[] prize) {
        String codeStr = null;
        for (int i = 0; i < prize.length; i++) {
            if (prize[i] != null) {
                // Each lookup also reaches the prize's jackpot achievement, before the count check
                // below runs.
                if (prize[i].isFruit())
                    codeStr = getFruitAchievementCode((FruitPrize) prize[i]);
                else if (prize[i].isLittleGame()) codeStr = getGameAchievementCode((GamePrize) prize[i]);

                // Once a count achievement is reached, its counter is left alone, though the
                // jackpot achievement was still reached by the lookup.
                if (codeStr == null || SelrelinGdx.moaiCitySdk.isReach(codeStr)) continue;
                // The stored long is narrowed to int before one is added; for example, a count of
                // 4 is written back as 5.
                int count = (int) SelrelinGdx.moaiCitySdk.getAchievementReachCount(codeStr) + 1;
                SelrelinGdx.moaiCitySdk.setUserAchievement(codeStr, count);
            }
        }
    }

    /**
     * Adds one to shake_count on each call, so 9 becomes 10, and reaches shake_success only while
     * it is not yet reached.
     */
    public static void addShakeCount() {
        int count = (int) SelrelinGdx.moaiCitySdk.getAchievementReachCount("shake_count");
        count++;
        SelrelinGdx.moaiCitySdk.setUserAchievement("shake_count", count);
        if (!SelrelinGdx.moaiCitySdk.isReach("shake_success"))
            SelrelinGdx.moaiCitySdk.reachAchievement("shake_success");
    }

    /**
     * Maps each of the ten fruit types to its count code and reaches its jackpot achievement on
     * every call; a null type matches no branch and returns null.
     */
    private static String getFruitAchievementCode(FruitPrize prize2) {
        String codeStr = null;
        if (prize2.getType() == FruitType.LITCHI) {
            SelrelinGdx.moaiCitySdk.reachAchievement("ltichi_jackpot");
            codeStr = "ltichi_count";
        } else if (prize2.getType() == FruitType.APPLE) {
            SelrelinGdx.moaiCitySdk.reachAchievement("apple_jackpot");
            codeStr = "apple_count";
        } else if (prize2.getType() == FruitType.ORANGE) {
            SelrelinGdx.moaiCitySdk.reachAchievement("orange_jackpot");
            codeStr = "orange_count";
        } else if (prize2.getType() == FruitType.GRAPES) {
            SelrelinGdx.moaiCitySdk.reachAchievement("grapes_jackpot");
            codeStr = "grapes_count";
        } else if (prize2.getType() == FruitType.WATERMELON) {
            SelrelinGdx.moaiCitySdk.reachAchievement("watermelon_jackpot");
            codeStr = "watermelon_count";
        } else if (prize2.getType() == FruitType.BELL) {
            SelrelinGdx.moaiCitySdk.reachAchievement("bell_jackpot");
            codeStr = "bell_count";
        } else if (prize2.getType() == FruitType.STAR) {
            SelrelinGdx.moaiCitySdk.reachAchievement("star_jackpot");
            codeStr = "star_count";
        } else if (prize2.getType() == FruitType.SEVEN) {
            SelrelinGdx.moaiCitySdk.reachAchievement("seven_jackpot");
            codeStr = "seven_count";
        } else if (prize2.getType() == FruitType.BAR2) {
            SelrelinGdx.moaiCitySdk.reachAchievement("bar2_jackpot");
            codeStr = "bar2_count";
        } else if (prize2.getType() == FruitType.BAR3) {
            SelrelinGdx.moaiCitySdk.reachAchievement("bar3_jackpot");
            codeStr = "bar3_count";
        }
        return codeStr;
    }

    /**
     * Follows the same pattern for the two mini-game types; any other value, including null,
     * returns null.
     */
    private static String getGameAchievementCode(GamePrize prize2) {
        String codeStr = null;
        if (prize2.getType() == LittleGameType.CardGame) {
            SelrelinGdx.moaiCitySdk.reachAchievement("game_card_jackpot");
            codeStr = "game_card_count";
        } else if (prize2.getType() == LittleGameType.FightGame) {
            SelrelinGdx.moaiCitySdk.reachAchievement("game_fight_jackpot");
            codeStr = "game_fight_count";
        }
        return codeStr;
    }
}
