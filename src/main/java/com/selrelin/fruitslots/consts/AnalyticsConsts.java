/*
 * Supplies the fixed Chinese text used for analytics events, grouped as categories, then actions,
 * then labels. Some entries are plain strings. Those containing %1$s are Java format templates:
 * the first argument fills %1$s, and %% yields a literal percent sign.
 */
package com.selrelin.fruitslots.consts;

/**
 * Holds only static constants and no behaviour. Several values repeat. ACTION_FET_ACTION_GO and
 * ACTION_TWM_NEWYEAR_GO share one text, as do the two EXIT actions, and LABEL_JACKPOT_COUNT equals
 * LABEL_MOUSE_COUNT. Such twins can only be told apart by the category sent with them. Worked
 * examples: String.format(ACTION_ITEM_PERCENT, 20) gives 加成20%, and String.format(LABEL_GET_MONEY,
 * 500) gives 獲得$500, because the $ before %1$s is literal.
 */
public class AnalyticsConsts {

	// -------------------------------------------
	// Categories
	// -------------------------------------------
	// 遊戲結果
	public static final String CATEGORY_GAME_RESULT = "遊戲結果[1]";
	// 特殊機制
	public static final String CATEGORY_GAME_SPECIAL = "特殊機制";
	// 賭大小結果
	public static final String CATEGORY_GAME_DOUBLE = "賭大小結果";
	// 翻牌遊戲
	public static final String CATEGORY_GAME_CARD = "翻牌遊戲";
	// 地鼠遊戲
	public static final String CATEGORY_GAME_FIGHT = "地鼠遊戲";
	// 玩家金額
	public static final String CATEGORY_GAME_PLAYER_POINT = "玩家金額";
	// 獲得金額-有道具
	public static final String CATEGORY_WIN_MONEY_ITEM = "獲得金額-有道具";
	// 獲得金額-無道具
	public static final String CATEGORY_WIN_MONEY_NORMAL = "獲得金額-無道具";
	// 對話框
	public static final String CATEGORY_GAME_DIALOG = "對話框";
	// 賠率
	public static final String CATEGORY_ODDS = "賠率";
	// 賠率-道具加成
	public static final String CATEGORY_ODDS_ITEM_PERCENT = "賠率-道具加成";
	// 新年活動對話框
	public static final String CATEGORY_DIALOG_TWM_NEWYEAR = "乙電信新年活動對話框";
	// 3月活動對話框
	public static final String CATEGORY_DIALOG_FET_ACTION_201303 = "甲電信3月活動對話框";

	// -------------------------------------------
	// Actions
	// -------------------------------------------
	// 等級
	public static final String ACTION_LEVEL = "等級";
	// 出現
	public static final String ACTION_SHOW = "出現%1$s";
	// 投注
	public static final String ACTION_BET_MONEY = "投注%1$s元";
	// 獲得金額
	public static final String ACTION_WIN_MONEY = "獲得金額";
	// 贏錢倍率
	public static final String ACTION_WIN_MONEY_RATE = "贏錢倍率";
	// 中獎機率
	public static final String ACTION_JACKPOT_PERCENT = "中獎機率";
	// 賠率
	public static final String ACTION_ODDS = "賠率%1$s";
	// 加成x%
	public static final String ACTION_ITEM_PERCENT = "加成%1$s%%";
	// 贏得金額(不算賭大小)
	public final static String ACTION_WIN_POINT = "贏得金額-不包含賭大小";
	// 贏得金額(包含賭大小)
	public final static String ACTION_WIN_POINT_DOUBLE = "贏得金額-包含賭大小";
	// 獎盃道具
	public static final String ACTION_ITEM_CUP = "獎盃道具";
	// 搖晃下注
	public static final String ACTION_GAME_SHAKE = "搖晃下注";

	// 賭大小贏得金額
	public static final String ACTION_DOUBLE_RESULT = "賭[%1$s]贏得金額";
	// 賭大或賭小
	public static final String ACTION_DOUBLE_SMALL = "賭小機率";
	/**
	 * Unlike ACTION_DOUBLE_RESULT, the big and small actions hold no placeholder, so passing them
	 * through String.format returns them unchanged.
	 */
	public static final String ACTION_DOUBLE_BIG = "賭大機率";

	// 擁有金額
	public static final String ACTION_POINT = "擁有金額";
	// 去瞧瞧
	public static final String ACTION_FET_ACTION_GO = "去瞧瞧";
	// 不用了
	public static final String ACTION_FET_ACTION_EXIT = "不用了";
	// 去瞧瞧
	public static final String ACTION_TWM_NEWYEAR_GO = "去瞧瞧";
	// 不用了
	public static final String ACTION_TWM_NEWYEAR_EXIT = "不用了";

	// -------------------------------------------
	// Label
	// -------------------------------------------
	// 等級
	public static final String LABEL_LEVEL = "等級%1$s";
	// 次數
	public static final String LABEL_JACKPOT_COUNT = "%1$s次";
	// 炸彈
	public static final String LABEL_BOMB = "炸彈";
	// 下注 %1$s
	public static final String LABEL_SPIN = "下注 %1$s";
	// 下注金額
	public static final String LABEL_BET_MONEY = "下注金額";
	// 獲得 %1$s
	public static final String LABEL_GET_MONEY = "獲得$%1$s";
	// 投注 %1$s
	public static final String LABEL_BET = "投注%1$s";
	// 金額不足
	public static final String LABEL_POINT_NOT_ENOUGH = "金額不足";
	// 倍數
	public static final String LABEL_SCORE_RATE = "%1$s倍";
	// 打地鼠次數
	public static final String LABEL_MOUSE_COUNT = "%1$s次";
	// 搖晃比例
	public static final String LABEL_SHAKE = "搖晃比例";
	// 購買意願
	public static final String LABEL_PURCHASE_INTENTION = "購買意願";
	// 購買成功
	public static final String LABEL_PURCHASE_SUCCESS = "購買成功";
}
