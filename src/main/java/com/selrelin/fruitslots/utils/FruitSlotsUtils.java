/*
 * Static helpers for a fruit slot game. They cover device and resolution checks, small number,
 * string and circle math, point crediting through SelrelinGdx.moaiCitySdk, machine level handling
 * through the MachineSet singleton, random toy card awards, remote custom props with fallback
 * defaults, and analytics events. Persistent state lives in SDK game props stored as decimal
 * strings, where null or empty reads as unset or zero. spinBetMoney grows the counters that
 * machineLevelUp reports and clears, and addBetCount feeds getPrizePercent, which may reset it.
 * getOffLineCoins reads the exit and shutdown timestamps that saveExitTime writes.
 */
package com.selrelin.fruitslots.utils;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.MoaiCitySdkHelper;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.set.MachineSet;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import java.util.Date;

public class FruitSlotsUtils {	
	
	/**
	 * Value written by saveRate; isRate only checks that the prop is non-empty, so any non-empty
	 * value counts as rated.
	 */
	private static final String TRUE = "true";
	private static final String TAG = FruitSlotsUtils.class.getSimpleName();
	
	// 是否為HD版本
	public static boolean isHDVersion() {
		// HD detection rests only on the package name ending in ".hd".
		return SelrelinGdx.system.getPackageName().endsWith(".hd");
	}
	
	public static boolean isXLARGE() {
		return SelrelinGdx.system.isTablet();
	}
	
	public static boolean isHDPI() {
		return SelrelinGdx.cameraHelper.findVirtualResolution() == Resolution.HDPI;
	}
	
	public static boolean isMDPI() {
		return SelrelinGdx.cameraHelper.findVirtualResolution() == Resolution.MDPI;
	}
	
	public static boolean isLDPI() {
		return SelrelinGdx.cameraHelper.findVirtualResolution() == Resolution.LDPI;
	}
	
	public static float getFloatBit3(float number) {
		// Truncates toward zero to three decimals through an int cast, e.g. 0.12345 → 123.45 → 123
		// → 0.123 and -1.2345 → -1234 → -1.234; the result is the nearest float, not an exact
		// decimal.
		return (int)(number*1000f)/1000f;
	}
	
	public static float getTransColor(float color) {
		// Maps a 0–255 channel to 0–1 truncated to three decimals, e.g. 128 → 0.50196 → 0.501.
		return getFloatBit3(color/255);
	}
	
	/**
	 * Returns the decimal digits right-aligned in an array of the given length with leading zeros,
	 * e.g. (42, 5) → [0,0,0,4,2]; when number has more digits than length only the lowest ones are
	 * kept, e.g. (12345, 3) → [3,4,5].
	 */
	public static int[] splitNumber(int number, int length) {
		int[] numbers = new int[length];
		int numberBits = getNumberBits(number);
		int temp = number;
		for (int i=numbers.length-1;i>=0;i--) {
			if (i < (numbers.length-numberBits)) {
				numbers[i] = 0;
			}
			else {
				numbers[i] = temp%10;
				temp /= 10;
			}
		}
		return numbers;
	}
	
	public static int getNumberBits(int number) {
		// Counts characters of the decimal string, so 0 gives 1 and a minus sign counts as a digit
		// (-7 gives 2).
		return String.valueOf(number).length();
	}
	
	// 字串分割
	public static String[] splitString(String text) {
		// Splits into one-character strings per UTF-16 unit; preIndex always equals i, so each
		// substring has length 1, e.g. "abc" → ["a","b","c"]; an empty string gives an empty
		// array.
		String[] temp = new String[text.length()];
		int preIndex = 0;
		for (int i=0; i<temp.length; i++) {
			temp[i] = text.substring(preIndex, i+1);
			preIndex++;
		}
		return temp;
	}
	
	// 取得圓內的點座標
	public static float[][] getCirclePosition(int partCount, int radius) {
		// Returns partCount evenly spaced points on a circle of the given radius around the
		// origin, starting on the positive x axis and turning counterclockwise; 6.2831855f is 2π
		// as a float, e.g. (4, 10) gives about (10,0), (0,10), (-10,0), (0,-10). libGDX MathUtils
		// sin and cos are table approximations, so values are not exact; partCount 0 yields an
		// empty array.
		float[][] positions = new float[partCount][2];
		float x, y;
		float radians;
		for (int i=0; i<partCount; i++) {
			radians = i * (6.2831855f / partCount);
			x = MathUtils.cos(radians)*radius;
			y = MathUtils.sin(radians)*radius;
			positions[i][0] = x;
			positions[i][1] = y;
		}
		return positions;
	}
	
	// 取得預設的廣告高度
	public static float getDefaultAdHeight() {
		// Fixed 50 dip converted to pixels by the platform.
		return SelrelinGdx.system.dip2px(50f);
	}
	
	public static int getAdBtnSpace() {
		// Falls back to 7 dip when the custom prop is missing or not an integer;
		// Integer.parseInt(null) also throws NumberFormatException, so a null prop lands in the
		// catch.
		int space = 7;
		try {
			String adBtnSpace = SelrelinGdx.moaiCitySdk.getCustomProp("ad_btn_space");
			space = Integer.parseInt(adBtnSpace);
		} catch (NumberFormatException e) {
			space = 7;
		}
		SelrelinGdx.log.d(TAG, "adBtnSpace = %1$S", space);
		return SelrelinGdx.system.dip2px((float) space);
	}
	
	public static int getIncreasePoint(int point) {
		// Caps a credit so the balance never goes past 999,999,999: balance 999,999,990 plus 50
		// gives addPoint 1,000,000,040, so point becomes 50 − 41 = 9; a balance already above the
		// cap yields 0, and a balance exactly at the cap also ends at 0 for positive points.
		int userPoint = (int)SelrelinGdx.moaiCitySdk.getUserPoint();
		int addPoint = userPoint+point;
		SelrelinGdx.log.d(TAG, "point = %1$s,addPoint = %2$s, userPoint = %3$s", point, addPoint, userPoint);
		if (userPoint > 999999999) {
			point= 0;
		} else if (addPoint > 999999999) {
			point -= (addPoint-999999999);
		}
		return point;
	}
	
	public static void addUserPoint(int point) {
		// Credits under "win_coins" with the capped amount from getIncreasePoint.
		int increasePoint = getIncreasePoint(point);
		SelrelinGdx.log.d(TAG, "增加點數 【%1$s】 點", increasePoint);
			SelrelinGdx.moaiCitySdk.addRepeatPoint("win_coins", (int)increasePoint, true);
	}
	
	public static void addGameCardPoint(int point) {
		// 翻牌遊戲贏得金額
		long minPoint = MoaiCitySdkHelper.getJoglInstance().getPointEventMinPoint("game_card");
		long maxPoint = MoaiCitySdkHelper.getJoglInstance().getPointEventMaxPoint("game_card");
		if (point > maxPoint) {
			point = (int) maxPoint;
		}
		if (point < minPoint) {
			point = (int) minPoint;
		}
		SelrelinGdx.moaiCitySdk.addRepeatPoint("game_card", point, false);
	}
	
	public static void addGameFightPoint(int point) {
		// 地鼠遊戲贏得金額
		long minPoint = MoaiCitySdkHelper.getJoglInstance().getPointEventMinPoint("game_fight");
		long maxPoint = MoaiCitySdkHelper.getJoglInstance().getPointEventMaxPoint("game_fight");
		if (point > maxPoint) {
			point = (int) maxPoint;
		}
		if (point < minPoint) {
			point = (int) minPoint;
		}
		SelrelinGdx.moaiCitySdk.addRepeatPoint("game_fight", point, false);
	}
	
	private static void addOfflinePoint(int point) {
		// Applies the balance cap before crediting under "offline_point"; only getOffLineCoins
		// calls it, and only with positive amounts.
		int increasePoint = getIncreasePoint(point);
		SelrelinGdx.moaiCitySdk.addRepeatPoint("offline_point", (int) increasePoint, false);
	}
	
	/**
	 * -------------------------------------機檯等級與升級處理-------------------------------------
	 */
	public static int getUserMachineLV() {
		// Level and experience values are kept in the MachineSet singleton; these wrappers only
		// delegate.
		return MachineSet.getInstance().getLV();
	}
	
	public static int getUserMachineMinExp() {
		return MachineSet.getInstance().getMinExp();
	}
	
	public static void setUserMachineMinExp(int exp) {
			 MachineSet.getInstance().setMinExp(exp);
	}
	
	public static int getUserMachineMaxExp() {
		// 取得當前等級最大經驗值
		int lv = getUserMachineLV();
		// Looks up the max experience for the current level, unlike getMachineMaxLVExp, which
		// calls getMaxEXP without a level.
		return MachineSet.getInstance().getMaxExp(lv);
	}
	
	public static int getMachineMaxLVExp() {
		return MachineSet.getInstance().getMaxEXP();
	}
	
	public static ToysCard machineLevelUp() {
		// Order matters: the level rises first so the label shows the new level, the event carries
		// spins counted since the last level up, and only then is spin_count cleared; clearing
		// earlier would report 0. A random toy card is then awarded and returned.
		MachineSet.getInstance().levelUp();
		String label = String.format("等級%1$s", MachineSet.getInstance().getLV());
		SelrelinGdx.analytics.trackEvent("遊戲結果[1]", "等級", label, getSpinCount());
		clearSpinCount();
		ToysCard card = sendToysCard();
		return card;
		
	}
	
	public static int getMachineBetMoney() {
		return MachineSet.getInstance().getBetMoney();
	}
	
	/**
	 * 計算噴塗前的花費
	 * @param betCount 為噴塗線數
	 * @return 返回噴塗前應花費金額
	 */
	public static int calcBetMoney(int betCount) {
		int money = MachineSet.getInstance().getBetMoney();
				money *= betCount;
				
		// Per-line bet from MachineSet times the line count, e.g. 10 × 8 = 80.
		return MachineSet.getInstance().getBetMoney()* betCount;
	}
	
	public static void spinBetMoney(int betMoney) {
		// 扣除積分
		SelrelinGdx.moaiCitySdk.addRepeatPoint("spin_point", (int)-betMoney, true);
		// 增加旋轉次數
		addSpinCount();
		// Three separate counters: spin_count is cleared on level up, spin_count_buy_cup is
		// cleared by clearSpinCountBuyCup and compared in isShowCupDialog, and spin_count_total is
		// never cleared in this class.
		addSpinCountBuyCup();
		addSpinCountTotal();
	}
	
	private static void addSpinCount() {
		// Read-increment-write on the string prop: unset or empty becomes "1", otherwise n+1; a
		// non-numeric stored value throws NumberFormatException.
		String spinCount = SelrelinGdx.moaiCitySdk.getGamePropValue("spin_count");
		if (spinCount == null || spinCount.equals("")) {
			SelrelinGdx.moaiCitySdk.setGameProp("spin_count", "1");
		} else {
			int count = Integer.parseInt(spinCount)+1;
			SelrelinGdx.moaiCitySdk.setGameProp("spin_count", String.valueOf(count));
		}
	}
	
	private static void addSpinCountBuyCup() {
		// Same increment pattern, for the counter that gates the cup purchase dialog.
		String spinCount = SelrelinGdx.moaiCitySdk.getGamePropValue("spin_count_buy_cup");
		if (spinCount == null || spinCount.equals("")) {
			SelrelinGdx.moaiCitySdk.setGameProp("spin_count_buy_cup", "1");
		} else {
			int count = Integer.parseInt(spinCount)+1;
			SelrelinGdx.moaiCitySdk.setGameProp("spin_count_buy_cup", String.valueOf(count));
		}
	}
	
	private static void addSpinCountTotal() {
		// Same increment pattern, for the running total of spins.
		String countTotal = SelrelinGdx.moaiCitySdk.getGamePropValue("spin_count_total");
		if (countTotal == null || countTotal.equals("")) {
			SelrelinGdx.moaiCitySdk.setGameProp("spin_count_total", "1");
		} else {
			int count = Integer.parseInt(countTotal)+1;
			SelrelinGdx.moaiCitySdk.setGameProp("spin_count_total", String.valueOf(count));
		}
	}
	
	private static void clearSpinCount() {
		// Clearing writes an empty string rather than "0"; every reader here treats empty as zero.
		SelrelinGdx.moaiCitySdk.setGameProp("spin_count", "");
	}
	
	public static void clearSpinCountBuyCup() {
		SelrelinGdx.moaiCitySdk.setGameProp("spin_count_buy_cup", "");
	}
	
	private static int getSpinCount() {
		// Unset or empty gives 0; the value reported in the level-up event.
		String spinCount = SelrelinGdx.moaiCitySdk.getGamePropValue("spin_count");
		int count = 0;
		if (spinCount != null && !spinCount.equals("")) {
			count = Integer.parseInt(spinCount);
		}
		return count;
	}
	
	public static int getSpinCountBuyCup() {
		// Unset or empty gives 0; compared against spin_count_buy_cup threshold in
		// isShowCupDialog.
		String spinCount = SelrelinGdx.moaiCitySdk.getGamePropValue("spin_count_buy_cup");
		int count = 0;
		if (spinCount != null && !spinCount.equals("")) {
			count = Integer.parseInt(spinCount);
		}
		return count;
	}
	
	// 發送寶物卡
	private static ToysCard sendToysCard() {
		
		// 選取寶物卡組
		int setIndex = (int) (Math.random()*PlayConsts.TOY_CARD_SET.length);
		// 取得寶物卡組別
		ToysCard[] toysCard = PlayConsts.TOY_CARD_SET[setIndex].getToysCard();
		// 組內卡數
		int totalCount = toysCard.length;
		// 抽取寶物卡編號
		int index = (int) (Math.random()*totalCount);

		// 增加宝物卡數量
		toysCard[index].obtain();
		// The set and the card are each picked uniformly by scaling Math.random and truncating,
		// and obtain() runs before the log reads the surplus count; the logged number flattens the
		// pick as setIndex × cards in the chosen set + index, e.g. set 2 with 6 cards, card 3 →
		// 15.
		SelrelinGdx.log.d(TAG, "送出第【%1$s】張 尪仔標，剩餘數量：%2$s", setIndex * totalCount + index, toysCard[index].getSurplusCount());
		
		return toysCard[index];
		
	}

	public static void printToysCardCount() {
		// Debug builds only: logs each set's level and every card's have count.
		if (SelrelinGdx.system.isDebuggable()) {
			ToysCard[] toysCard;
			for (int index=0;index<PlayConsts.TOY_CARD_SET.length;index++) {
				// 取得寶物卡組別
				toysCard = PlayConsts.TOY_CARD_SET[index].getToysCard();
				// 目前等級
				SelrelinGdx.log.d(TAG, "【NO.%1$s】目前等級 = %2$s", index, PlayConsts.TOY_CARD_SET[index].getLV());
				for (int index2=0;index2<toysCard.length;index2++) {
					SelrelinGdx.log.d(TAG, "NO.%1$s 【%2$s】尪仔標  數量：%3$s", index, toysCard[index2].getName(), toysCard[index2].getHaveCount());
				}
			}
		}
	}
	
	/**
	 * -------------------------------------寶物卡組取值處理-------------------------------------
	 */
	
	// 取得賭大小倍率
	public static float getDoubleRate() {
		// The double-up rate is the float value of toy card set 1; sets 2, 3 and 4 feed the three
		// getters below in the same way.
		SelrelinGdx.log.d(TAG, "賭大小倍率 = %1$s", PlayConsts.TOY_CARD_SET1.getValue());
		return PlayConsts.TOY_CARD_SET1.getValue();
	}
	
	// 取得離線補充點數上限
	public static int getOfflinePointMax() {
		SelrelinGdx.log.d(TAG, "離線補充點數上限 = %1$s", PlayConsts.TOY_CARD_SET2.getValue());
		// The int getters truncate the set's float value.
		return (int) PlayConsts.TOY_CARD_SET2.getValue();
	}
	
	// 取得離線秒數上限
	public static int getOfflinePointSec() {
		SelrelinGdx.log.d(TAG, "離線秒數上限 = %1$s", PlayConsts.TOY_CARD_SET3.getValue());
		// getOffLineCoins divides elapsed milliseconds by this value.
		return (int) PlayConsts.TOY_CARD_SET3.getValue();
	}
	
	// 取得旋轉上限
	public static int getSpinMax() {
		return (int) PlayConsts.TOY_CARD_SET4.getValue();
	}
	
	// 儲存旋轉押注金額
	public static void setSpinMoney(int money) {
		// Spin bet is kept on MachineSet; recordWinPoint and recordWinPointDouble read it back for
		// their labels.
		MachineSet.getInstance().setSpinMoney(money);
	}
	
	public static int getSpinMoney() {
		return MachineSet.getInstance().getSpinMoney();
	}
	
	// 儲存賭大小金額
	public static void setCredit(int credit) {
		MachineSet.getInstance().setCredit(credit);
	}
	
	public static int getCredit() {
		return MachineSet.getInstance().getCredit();
	}
	
	/**
	 * -------------------------------------發善心紅利處理-------------------------------------
	 */
	
	public static void getDebugBonus() {
		// Debug builds only, and only when the SDK reports that the debug_play event has not
		// occurred.
		if (SelrelinGdx.system.isDebuggable()) {
			boolean isPointEventOccur = SelrelinGdx.moaiCitySdk.isPointEventOccur("debug_play");
			if (!isPointEventOccur) {
					SelrelinGdx.log.d(TAG, "獲得DEBUG紅利");
					SelrelinGdx.moaiCitySdk.addPoint("debug_play");
			}
		}
	}
	
	public static void getLoginBonus() {
		// Same once-only guard as the debug bonus: the amount comes from the helper's login event,
		// is formatted into the localized toast text, and the toast is shown before the point is
		// added.
		boolean isPointEventOccur = SelrelinGdx.moaiCitySdk.isPointEventOccur("login");
		if (!isPointEventOccur) {
			long bonus = MoaiCitySdkHelper.getJoglInstance().getPointEventPoint("login");
			String msg = String.format(TextUtils.getString("TOAST_TEXT_GET_POINT"), bonus);
			SelrelinGdx.log.d(TAG, "登入紅利：%1$s", msg);
			SelrelinGdx.moaiCitySdk.showWelcomeToast(5000, msg);
			SelrelinGdx.moaiCitySdk.addPoint("login");
		}
	}
	
	/**
	 * -------------------------------------打地鼠用取值-------------------------------------
	 */
	
	// 取得地鼠出現機率
	public static float getFightMousePercent() {
		// These fight game getters parse custom props with no fallback; a missing or malformed
		// value throws to the caller.
		return Float.parseFloat(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_percent"));
	}
	
	// 取得遊戲時間(秒)
	public static int getFifhtMousePlayTime() {
		return Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_playtime"));
	}
	
	// 取得地鼠最小持續時間
	public static float getFightMouseMinSecond() {
		return Float.parseFloat(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_min_sec"));
	}
	
	// 取得地鼠最大持續時間
	public static float getFightMouseMaxSecond() {
		return Float.parseFloat(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_max_sec"));
	}
	
	// 取得水果持續顯示時間時間
	public static float getFightFruitShowTime() {
		return Float.parseFloat(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_fruit_showtime"));
	}
	
	// 取得炸彈持續顯示時間時間
	public static float getFightBombShowTime() {
		return Float.parseFloat(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_bomb_showtime"));
	}
	
	// 取得炸彈扣分
	public static int getFightBombScore() {
		return Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("fight_mouse_bomb_secore"));
	}
	
	/**
	 * 取得打地鼠總機率（控制地圖類型）
	 */
	public static int getFightPercent() {
		// Sums showPercent over every prize, e.g. 30 + 20 + 50 = 100; the total is not checked
		// against any bound.
		int percent = 0;
		for (int i=0;i<PlayConsts.ALL_PRIZE.length;i++) {
			percent += PlayConsts.ALL_PRIZE[i].getShowPercent();
		}
		SelrelinGdx.log.d(TAG, "打地鼠總機率 = %1$S", percent);
		return percent;
	}
	
	/**
	 * 取得賭大小公式機率（電腦公式）
	 */
	public static int getDoublePercent() {
		int percent;
		try {
			// Defaults to 50 when the prop is missing or not an integer.
			percent = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("big_small_percent"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "big_small_percent");
			percent = 50;
		}
		return percent;
	}
	
	
	public static int getSendLightPercent() {
		int percent;
		try {
			// Defaults to 15 when the prop is missing or not an integer.
			percent = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("send_light_percent"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "send_light_percent");
			percent = 15;
		}
		return percent;
	}
	
	/**
	 * -------------------------------------離線補充紅利處理-------------------------------------
	 */
	
	public static int getOffLineCoins() {
		int userPoint = (int)SelrelinGdx.moaiCitySdk.getUserPoint();
		// 取得當前時間
		long startTime = new Date().getTime();
		long exitTime = 0;
		
		// Saved before anything else because saveExitTime → saveShutdownTime only writes when
		// game_time_play is non-empty.
		saveStartTime(startTime);
		// 與最後儲存的一次退出時間相差
		String exit = SelrelinGdx.moaiCitySdk.getGamePropValue("game_time_exit");
		// A missing, blank or unparsable exit time leaves exitTime at 0.
		if (exit != null) {
			try {
				if (!exit.equals("")) {
					exitTime = Long.parseLong(exit);
				}
			} catch (Exception e) {
				SelrelinGdx.log.e(TAG, "格式轉換錯誤，quitTime = %1$s", exit);
			}
		}
		// 與一開始的遊戲時間相差
		String shutdownTime = SelrelinGdx.moaiCitySdk.getGamePropValue("game_time_shutdown");
		// A stored shutdown offset is added to now; in this class saveShutdownTime is only called
		// with 0, which clears the prop.
		if (shutdownTime != null) {
			try {
				if (!shutdownTime.equals("")) {
					startTime += Long.parseLong(shutdownTime);
				}
			} catch (Exception e) {
				SelrelinGdx.log.e(TAG, "格式轉換錯誤，shutdownTime = %1$s", shutdownTime);
			}
		}
		
		long subTime = 0;
		int addCoins = 0;
		int offLineSecond = getOfflinePointSec();
		SelrelinGdx.log.d(TAG, "開始時間 %1$s, 離開時間 %2$s, 離線秒數上限 = %3$s", startTime, exitTime, offLineSecond);
		// If now is not after the exit time, for example when the clock moved back, no coins are
		// granted.
		if (startTime > exitTime) {
			subTime = startTime-exitTime;
			// Elapsed milliseconds divided by the set 3 value, e.g. exit 1,000,000 and now
			// 1,600,000 give 600,000 ms; with 1000 that is 600 coins. With no stored exit,
			// exitTime is 0, so the elapsed time is the whole epoch time and the cap below
			// decides.
			addCoins = (int) (subTime/offLineSecond);
		}
		
		// Caps at the set 2 value, e.g. 600 → 300 when the cap is 300.
		if (addCoins > getOfflinePointMax()) {
			addCoins = getOfflinePointMax();
		}
		
		SelrelinGdx.log.d(TAG, "相差時間 %1$s,獲得硬幣 %2$s", subTime, addCoins);
		
		// 儲存此次退出時間
		saveExitTime();
		
		// 儲存離線補充金額
		if (addCoins > 0) {
			// Only a positive grant is credited, and addOfflinePoint caps it against the
			// 999,999,999 balance limit.
			addOfflinePoint(addCoins);
		}
		
		return addCoins;
	}
	
	/**
	 * 儲存開始時間
	 * @param startTime 起始時間
	 */
	private static void saveStartTime(long startTime) {
		// Stored as epoch milliseconds; saveShutdownTime uses it as the base for its offset.
		SelrelinGdx.moaiCitySdk.setGameProp("game_time_play", String.valueOf(startTime));
	}
	
	/**
	 * 儲存每次遊戲退出的時間
	 */
	public static void saveExitTime() {
		// Records now as the exit time, then clears the shutdown offset so the next
		// getOffLineCoins starts from this exit.
		long exitTime = new Date().getTime();
		SelrelinGdx.moaiCitySdk.setGameProp("game_time_exit", String.valueOf(exitTime));
		// 清除遊戲關閉時間
		saveShutdownTime(0);
	}
	
	/**
	 * 儲存遊戲每次被關閉的時間（累計）
	 * @param shutdownTime
	 */
	private static void saveShutdownTime(long shutdownTime) {
		// A non-zero argument stores its offset from game_time_play, e.g. play 1,000 and shutdown
		// 4,000 → "3000"; zero clears the prop; nothing is written when no start time is stored,
		// and a malformed start time throws.
		String startTime = SelrelinGdx.moaiCitySdk.getGamePropValue("game_time_play");
		if (startTime != null && !startTime.equals("")) {
			long firstStartTime = Long.parseLong(startTime);
			if (shutdownTime != 0) {
				SelrelinGdx.moaiCitySdk.setGameProp("game_time_shutdown", String.valueOf(shutdownTime-firstStartTime));
			} else {
				SelrelinGdx.moaiCitySdk.setGameProp("game_time_shutdown", "");
			}
		}
	}
	
	/**
	 * -------------------------------------五次回歸條件判定處理-------------------------------------
	 */
	
	public static void addGameCount() {
		// Starts at 1 when unset; a malformed stored value throws.
		int count = 1;
		String gameCount = SelrelinGdx.moaiCitySdk.getGamePropValue("game_count");
		if (gameCount != null && !gameCount.equals("")) {
			count = Integer.parseInt(gameCount)+1;
			
		}
		SelrelinGdx.moaiCitySdk.setGameProp("game_count", String.valueOf(count));
	}
	
	public static boolean isReachComeback() {
		// False while game_count is unset; otherwise true once count reaches comeback_count
		// (default 5), e.g. count 5 with threshold 5 → true, 4 → false. A malformed value in
		// either prop throws.
		boolean isComeback = true;
		String gameCount = SelrelinGdx.moaiCitySdk.getGamePropValue("game_count");
		String comebackCount = SelrelinGdx.moaiCitySdk.getCustomProp("comeback_count");
		SelrelinGdx.log.d(TAG, "返回次數 = %1$S, 返回次數 條件 = %2$S", gameCount, comebackCount);
		if (gameCount != null && !gameCount.equals("")) {
			int count = Integer.parseInt(gameCount);
			int comeback = 5;
			if (comebackCount != null && !comebackCount.equals("")) {
				comeback =  Integer.parseInt(comebackCount);
			}
			
			if (count >= comeback) {
				isComeback = true;
			} else {
				isComeback = false;
			}
		} else {
			isComeback = false;
		}
		
		return isComeback;
	}
	
	/**
	 * -------------------------------------評分處理-------------------------------------
	 */
	public static void saveRate() {
		// Sets the marker that isRate checks.
		SelrelinGdx.moaiCitySdk.setGameProp("game_israte", TRUE);
	}
	
	public static boolean isRate() {
		// Any non-empty stored value means the player has rated.
		boolean isRate = false;
		String rateString = SelrelinGdx.moaiCitySdk.getGamePropValue("game_israte");
		if (rateString != null && !rateString.equals("")) {
			SelrelinGdx.log.d(TAG, "評分過");
			isRate = true;
		} else {
			SelrelinGdx.log.d(TAG, "沒評分過");
			isRate = false;
		}
		
		return isRate;
	}
	
	/**
	 * -------------------------------------是否要顯示登入訊息-------------------------------------
	 */
	// 是否要顯示登入訊息
	public static boolean isShowLoginDialog() {
		// True only when the machine level has reached login_dialog_lv_max (default 5) and the SDK
		// reports no login; a malformed prop throws.
		int maxLv = 5;
		String macchineLV = SelrelinGdx.moaiCitySdk.getCustomProp("login_dialog_lv_max");
		if (macchineLV != null && !macchineLV.equals("")) {
			maxLv = Integer.parseInt(macchineLV);
		}
		
		int nowLv = getUserMachineLV();
		SelrelinGdx.log.d(TAG, "maxLv = %1$s, nowLv = %2$s", maxLv, nowLv);
		if (nowLv >= maxLv) {
			 if (!SelrelinGdx.moaiCitySdk.isLogin()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * -------------------------------------是否要顯示購買尪仔標-------------------------------------
	 */
	// 是否要顯示購買尪仔標
	public static boolean isShowCupDialog() {
		// 是否顯示購買視窗
		boolean isAllBuy = true;
		// isCanBuy becomes true at the first product code whose owned count is 0; the loop stops
		// there.
		boolean isCanBuy = false;
		int count;
		for (int i = 0; i < MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES.length; i++) {
			count = SelrelinGdx.moaiCitySdk.getUserItemCount(MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i]);
			if (count == 0) {
				isCanBuy = true;
				SelrelinGdx.log.d(TAG, "有東西買  %1$s", MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i]);
				break;
			}
		}
		if (!isCanBuy) {
			SelrelinGdx.log.d(TAG, "賣完了！下次請早");
		}
		// Threshold defaults to 50 when the prop is missing or not an integer.
		int spinCountMax = 50;
		String spinString = SelrelinGdx.moaiCitySdk.getCustomProp("spin_count_buy_cup");
				try
				{
					spinCountMax = Integer.parseInt(spinString);
				} catch (NumberFormatException e) {
				}
		
		// Shows the dialog only when the spin counter reached the threshold and something is still
		// unowned, e.g. owned counts [1,0,2] with 60 spins and threshold 50 → true, with 40 spins
		// → false.
		if (getSpinCountBuyCup() < spinCountMax || !isCanBuy) {
			isAllBuy = false;
		}
		
		return isAllBuy;
	}

	/**
	 * -------------------------------------進階遊戲設定-------------------------------------
	 * 
	 */
	public static int getPrizePercent() {
		// Chooses a win percent by bet_count in three bands, with min and max meaning band widths:
		// 0..max gives the high percent, (max, min+max] gives the low one, and anything else,
		// including a negative count, clears bet_count and gives the high one. With the defaults
		// 20 and 20: 15 → high, 30 → low, 45 → reset and high. Any exception yields 85.
		int percentMax = 80;
		try {
			int betCount = getBetCount();
			int betCountTargetMin = getBetCountTargetMin();
			int betCountTargetMax = getBetCountTargetMax();
			
			if (betCount >= 0 && betCount <= betCountTargetMax) {
				// 增加中獎機率（可領到差價）
				percentMax = getPrizePercentMax();
			} else if (betCount > betCountTargetMax && betCount <= (betCountTargetMin + betCountTargetMax)) {
				// 降低中獎機率
				percentMax = getPrizePercentMin();
			} else {
				// 清除次數
				clearBetCount();
				// 增加中獎機率（可領到差價）
				percentMax = getPrizePercentMax();
			}
		} catch (Exception e) {
			SelrelinGdx.log.d(TAG,  "%1$s",e.getMessage());
			percentMax = 85;
		}
		
		return percentMax;
	}
	
	/**
	 * 降低中獎比例
	 */
	private static int getPrizePercentMin() {
		int percentMin;
		try {
			// The marker prop prize_petcent is set to the fixed "75" whatever prize_percent_min
			// holds; getCurrentPrizePercent later reads this marker for the odds event. Parse
			// failure gives 70.
			SelrelinGdx.moaiCitySdk.setGameProp("prize_petcent", "75");
			percentMin = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_min"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "prize_percent_min");
			percentMin = 70;
		}
		return percentMin;
	}
	
	/**
	 * 提高中獎比例
	 */
	private static int getPrizePercentMax() {
		int percentMax;
		try {
			// Sets the marker to "90"; the returned value comes from prize_percent_max, defaulting
			// to 90 on parse failure.
			SelrelinGdx.moaiCitySdk.setGameProp("prize_petcent", "90");
			percentMax = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent_max"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "prize_percent_max");
			percentMax = 90;
		}
		return percentMax;
	}
	
	private static int getCurrentPrizePercent() {
		int percent;
		try {
			// Reads the marker set by the band getters; unset or non-numeric gives 80.
			percent = Integer.parseInt(SelrelinGdx.moaiCitySdk.getGamePropValue("prize_petcent"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "prize_petcent");
			percent = 80;
		}
		return percent;
	}
	
	private static int getBetCount() {
		// Unset or empty gives 0; a malformed stored value throws, which getPrizePercent catches.
		int count = 0;
		String betCount = SelrelinGdx.moaiCitySdk.getGamePropValue("bet_count");
		if (betCount != null && !betCount.equals("")) {
			count = Integer.parseInt(betCount);
		}
		return count;
	}
	
	/**
	 * 增加按壓玩次數
	 */
	public static void addBetCount() {
		// Starts at 1 when unset, otherwise stores n+1.
		int count = 1;
		String betCount = SelrelinGdx.moaiCitySdk.getGamePropValue("bet_count");
		if (betCount == null || betCount.equals("")) {
			SelrelinGdx.moaiCitySdk.setGameProp("bet_count", "1");
		} else {
			count = Integer.parseInt(betCount)+1;
			SelrelinGdx.moaiCitySdk.setGameProp("bet_count", String.valueOf(count));
		}
	}
	
	/**
	 * 清除接壓玩次數
	 */
	public static void clearBetCount() {
		// Empty string means zero to getBetCount.
		SelrelinGdx.moaiCitySdk.setGameProp("bet_count", "");
	}
	
	private static int getBetCountTargetMin() {
		int count;
		try {
			// Width of the low-percent band in getPrizePercent; defaults to 20.
			count = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("bet_count_target_min"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "bet_count_target_min");
			count = 20;
		}
		return count;
	}
	
	private static int getBetCountTargetMax() {
		int count;
		try {
			// Width of the first high-percent band; defaults to 20.
			count = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("bet_count_target_max"));
		} catch (NumberFormatException e) {
			SelrelinGdx.log.d(TAG, "Parse %1$s Exception", "bet_count_target_max");
			count = 20;
		}
		return count;
	}
	
	/***
	 * -------------------------------------歸戶設定-----------------------------------
	 * 
	 */
	/**
	 * 紀錄各獎項是否中獎（中獎者記錄得到金額）
	 * @param prize 遊戲結果
	 * @param winPoint 得到金額
	 */
	public static void recordJackpot(BasePrize prize, int winPoint) {
		// Sends one event per analytics prize: the one whose name matches ignoring case gets label
		// "1次" and value winPoint, every other one gets "0次" and 0. A call therefore emits
		// ALL_PRIZE_ANALYTICS.length events.
		String category = "遊戲結果[1]";
		for (int i=0;i<PlayConsts.ALL_PRIZE_ANALYTICS.length;i++) {
			if (prize.getName().equalsIgnoreCase(PlayConsts.ALL_PRIZE_ANALYTICS[i].getName())) {
				SelrelinGdx.analytics.trackEvent(category, PlayConsts.ALL_PRIZE_ANALYTICS[i].getName(), String.format("%1$s次", 1), winPoint);
				SelrelinGdx.log.d(TAG, "%1$s 記錄中獎1次", PlayConsts.ALL_PRIZE_ANALYTICS[i].getName());
			} else {
				SelrelinGdx.analytics.trackEvent(category, PlayConsts.ALL_PRIZE_ANALYTICS[i].getName(), String.format("%1$s次", 0), 0);
				SelrelinGdx.log.d(TAG, "%1$s 記錄中獎0次", PlayConsts.ALL_PRIZE_ANALYTICS[i].getName());
			}
		}
	}
	
	/**
	 * 紀錄各獎項中獎機率
	 * @param prize 遊戲結果
	 */
	public static void recordJackpotPercent(BasePrize prize) {
		String category = "遊戲結果[1]";
		String action = "中獎機率";
		for (int i=0;i<PlayConsts.ALL_PRIZE_ANALYTICS.length;i++) {
			// Matches by reference identity, not by name as recordJackpot does; each prize gets
			// value 1 or 0.
			if (prize == PlayConsts.ALL_PRIZE_ANALYTICS[i]) {
				SelrelinGdx.analytics.trackEvent(category, action, PlayConsts.ALL_PRIZE_ANALYTICS[i].getName(), 1);
			} else {
				SelrelinGdx.analytics.trackEvent(category, action, PlayConsts.ALL_PRIZE_ANALYTICS[i].getName(), 0);
			}
		}
	}
	
	/**
	 * 紀錄押注所對應的遊戲結果與得到金額
	 * @param prize 遊戲結果
	 * @param betMoney 押注金額
	 * @param winMoney 得到金額
	 */
	public static void recordBetPrizeNormal(BasePrize prize, int betMoney, int winMoney) {
		String category = "獲得金額-無道具";
		// The action groups events by bet amount and the label by prize name, with the win as
		// value.
		String action = String.format("投注%1$s元", betMoney);
		String label = prize.getName();
		int value = winMoney;
		SelrelinGdx.analytics.trackEvent(category , action, label, value);
	}
	
	public static void recordBetPrizeItem(BasePrize prize, int betMoney, int winMoney) {
		String category = "獲得金額-有道具";
		// Same layout as recordBetPrizeNormal under the with-item category.
		String action = String.format("投注%1$s元", betMoney);
		String label = prize.getName();
		int value = winMoney;
		SelrelinGdx.analytics.trackEvent(category , action, label, value);
	}
 	
	/*
	 * -------------------------------------賠率設定-----------------------------------
	 */
	public static void recordOdds(int winMoney, int betMoney) {
		SelrelinGdx.log.d(TAG, "winMoney = %1$s, betMoney = %2$s", winMoney, betMoney);
		// The action carries the marker last written by getPrizePercentMin or getPrizePercentMax,
		// or 80 if unset.
		int prizePercent = getCurrentPrizePercent();

		// Win over bet as a truncated percent, e.g. 150 / 60 = 2.5 → 250; float division by a zero
		// bet gives Infinity or NaN, which cast to Integer.MAX_VALUE or 0.
		int odd = (int) ((float)winMoney/betMoney*100);
		SelrelinGdx.log.d(TAG, "odd = %1$s", odd);
		String category = "賠率";
		String action = String.format("賠率%1$s", prizePercent);
		String label = String.format("投注%1$s", betMoney);
		int value = odd;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	/**
	 * 記錄道具加成
	 * 
	 */
	public static void recordOddsItemPercent(int winMoney, int betMoney, float productPercent) {
		SelrelinGdx.log.d(TAG, "winMoney = %1$s, betMoney = %2$s, productPercent = %3$s", winMoney, betMoney, productPercent);
		int odd = (int) ((float)winMoney/betMoney*100);
		// A bonus factor of 0.25 becomes 25 and the action "加成25%"; %% in the format is a literal
		// percent sign.
		int percent = (int)(productPercent*100);
		SelrelinGdx.log.d(TAG, "odd = %1$s", odd);
		String category = "賠率-道具加成";
		String action = String.format("加成%1$s%%", percent);
		String label = String.format("投注%1$s", betMoney);
		int value = odd;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}

	/*
	 * -------------------------------------賭大小彩金設定-----------------------------------
	 */
	public static void recordDouble(RateLightType result, int winScore) {
		String category = "賭大小結果";
		// Action and label are the same text built from the result's toString.
		String action = String.format("賭[%1$s]贏得金額", result.toString());
		String label = action;
		int value = winScore;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	public static void recordDoublePercent(RateLightType result) {
		String category = "賭大小結果";
		String action = "賭大機率";
		String label = "1";
		int value = 1;
		// Sends a pair of events with 1 for the outcome and 0 for the other; a result that is
		// neither Big nor Small sends nothing.
		if (result == RateLightType.Big) {
			SelrelinGdx.analytics.trackEvent(category , action, label, value);
			SelrelinGdx.analytics.trackEvent(category , "賭小機率", "0", 0);
		} else if (result == RateLightType.Small) {
			SelrelinGdx.analytics.trackEvent(category , action, "0", 0);
			SelrelinGdx.analytics.trackEvent(category , "賭小機率", "1", 1);
		}
	}
	
	/*
	 * -------------------------------------滾輪遊戲用金額設定-----------------------------------
	 */
	public static void recordScore(int money) {
		String category = "遊戲結果[1]";
		String action = "獲得金額";
		// "$" in the label is literal text before the amount.
		String label = String.format("獲得$%1$s", money);
		int value = money;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	/*
	 * ------------------------------------翻牌遊戲用金額設定-----------------------------------
	 */
	public static void recordGameCardRate(int rate) {
		String category = "翻牌遊戲";
		String action = "贏錢倍率";
		String label = String.format("%1$s倍", rate);
		// The rate is used both in the label and as the value.
		int value = rate;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	public static void recordGameCardMoney(int money) {
		String category = "翻牌遊戲";
		String action = "獲得金額";
		String label = String.format("獲得$%1$s", money);
		int value = money;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	/*
	 * ------------------------------------地鼠遊戲用金額設定-----------------------------------
	 */
	/**
	 * 地鼠遊戲_使用水果
	 */
	public static void recordGameFightFruitCount(FruitType type) {
		// For each fruit prize in ALL_PRIZE, the one whose type matches gets a 1 event plus a bomb
		// event with 0, and every other fruit gets a 0 event; non-fruit prizes are skipped. The
		// initial action is used only for the log.
		String category = "地鼠遊戲";
		String action = String.format("出現%1$s", type.toString());
		String label = "次";
		int value = 1;
		SelrelinGdx.log.d(TAG, action);
		for (int i=0;i<PlayConsts.ALL_PRIZE.length;i++) {
			if (PlayConsts.ALL_PRIZE[i].isFruit()) {
				FruitPrize fruit = (FruitPrize)PlayConsts.ALL_PRIZE[i];
				if (type == fruit.getType()) {
					action = String.format("出現%1$s", PlayConsts.ALL_PRIZE[i].getName());
					label = String.format("%1$s次", 1);
					value = 1;
					SelrelinGdx.analytics.trackEvent(category, action, label, value);
					action = String.format("出現%1$s", "炸彈");
					label = String.format("%1$s次", 0);
					value = 0;
					SelrelinGdx.analytics.trackEvent(category, action, label, value);
				} else {
					action = String.format("出現%1$s", PlayConsts.ALL_PRIZE[i].getName());
					label = String.format("%1$s次", 0);
					value = 0;
					SelrelinGdx.analytics.trackEvent(category, action, label, value);
				}
			}
		}
	}
	
	public static void recordGameFightBombCount() {
		String category = "地鼠遊戲";
		// A single 1 event for a bomb.
		String action = String.format("出現%1$s", "炸彈");
		String label = String.format("%1$s次",1);
		int value = 1;
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	public static void recordGameFightMoney(int money) {
		String category = "地鼠遊戲";
		String action = "獲得金額";
		String label = String.format("獲得$%1$s", money);
		int value = money;
		// Win amount used both in the label and as the value.
		SelrelinGdx.analytics.trackEvent(category, action, label, value);
	}
	
	/***
	 * -----------------------------------玩家金額歸戶----------------------------------
	 */
	public static void recordUserPoint() {
		// Skipped when the balance, after the int cast, is negative; the label reads the balance
		// from the SDK a second time.
		int point = (int) SelrelinGdx.moaiCitySdk.getUserPoint();
		String pointLabel = "";
		if (point >= 0 ){
			pointLabel = String.valueOf(SelrelinGdx.moaiCitySdk.getUserPoint());
			SelrelinGdx.analytics.trackEvent("玩家金額", "擁有金額", pointLabel, point);
		}
	}
	
	public static void recordWinPoint(int winPoint) {
		// Labels the win with the current spin bet from MachineSet; recordWinPointDouble differs
		// only in its action text.
		int betPoint = getSpinMoney();
		String pointLabel = String.format("下注 %1$s", betPoint);
		SelrelinGdx.analytics.trackEvent("玩家金額", "贏得金額-不包含賭大小", pointLabel, winPoint);
	}
	
	public static void recordWinPointDouble(int winPoint) {
		int betPoint = getSpinMoney();
		String pointLabel = String.format("下注 %1$s", betPoint);
		SelrelinGdx.analytics.trackEvent("玩家金額", "贏得金額-包含賭大小", pointLabel, winPoint);
	}
}
