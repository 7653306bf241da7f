/*
 * Converts a user's points into game points and keeps exchange records until the server
 * acknowledges them. exchangeToGame checks login and amounts, debits through UserMoaiPointPool,
 * credits through UserPointPool, appends a record and saves the list. beforeSync sends the records
 * owned by the logged-in user. afterSync removes the records the server returns, matching on
 * exchange time, and saves again. restore reloads the list from the file written through the
 * service, decrypting it with the value from getIMEI. The list is static and shared by every
 * caller.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.ExchangeVO;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExchangePool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {
	private static final String TAG = ExchangePool.class.getSimpleName();
	
	/** 兌換記錄 List */
	private static final List<ExchangeVO> EXCHANGE_LIST = new ArrayList<ExchangeVO>();
	private static final String JSON_PERSISTENCE_FILENAME_EXCHANGE = "data_e.dat";
	private final static ExchangePool SELF = new ExchangePool();
	
	private ExchangePool() {
	}
	
	/**
	 * 取得 ExchangePool 實體
	 */
	public static SyncableIntf<SyncRequestVO, SyncResponseVO> getInstance() {
		return SELF;
	}
	
	/**
	 * 兌換 MoaiCity 點數至 Client 遊戲
	 */
	public static boolean exchangeToGame(Context context, double rate, long exchangeMoaiPoint) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		// Login is checked before any points move, so a rejected call changes no balance.
		if ( !uVo.isLogin() ) {
			LogUtils.e(TAG, "Exchange need logined, Rate: %1$s, Exchnage MoaiPoint: %2$s", 
					new Exception(), rate, exchangeMoaiPoint);
			return false;
		}
		
		// MoaiPoint 必須為 > 0
		if ( exchangeMoaiPoint <= 0 ) {
			LogUtils.d(TAG, "MoaiPoint must great than 0: %1$s", exchangeMoaiPoint);
			return false;
		}
		
		// GamePoint 必須為 > 0
		final long exchangeGamePoint = (long) ((double) exchangeMoaiPoint * rate);
		if ( exchangeGamePoint <= 0 ) {
			LogUtils.d(TAG, "GamePoint must great than 0: %1$s", exchangeGamePoint);
			return false;
		}
		
		// 扣除 MoaiPoint
		long beforeMoaiPoint = UserMoaiPointPool.getMoaiCityUserPoint().getPoint();
		long beforeGamePoint = UserPointPool.getUserPoint().getPoint();
		// One timestamp is shared by the debit, the credit and the record; afterSync later uses it
		// to recognise the record.
		long now = System.currentTimeMillis();
		// The debit runs first, so if it fails nothing has been credited yet.
		boolean isSuccess = UserMoaiPointPool.usePointForExchange(context, exchangeMoaiPoint, now);
		if ( !isSuccess ) {
			return false;
		}

		// 增加 GamePoint
		UserPointPool.addPointForExchange(context, exchangeGamePoint, now);
		if ( !isSuccess ) {
			return false;
		}
		
		// 記錄兌換記錄
		ExchangeVO eVo = new ExchangeVO();
		eVo.setExchangeRate(rate);
		eVo.setExchangeTime(now);
		eVo.setFromAmount(exchangeMoaiPoint);
		eVo.setToAmount(exchangeGamePoint);
		eVo.setUserKey(uVo.getUserKey());
		// The record is added and saved only after both point changes, so it describes an exchange
		// already applied locally.
		EXCHANGE_LIST.add(eVo);
		save(context);
		
		if ( LogUtils.isDebug() ) {
			long afterMoaiPoint = UserMoaiPointPool.getMoaiCityUserPoint().getPoint();
			long afterGamePoint = UserPointPool.getUserPoint().getPoint();
			LogUtils.d(TAG, "Exchange Success, MoaiPoint: %1$s -> %2$s, GamePoint: %3$s -> %4$s", 
					beforeMoaiPoint, afterMoaiPoint, beforeGamePoint, afterGamePoint);
		}
		
		return true;
	}

	@Override
	public void beforeSync(Context context, SyncRequestVO vo) {
		// Records of other users stay in the list but are not sent. If nobody is logged in,
		// isCurrentUserOwn is false for every record and an empty list is sent.
		List<ExchangeVO> result = new ArrayList<ExchangeVO>();

		// 取得所有兌換紀錄 準備傳給Server
		for(int i=0;i<EXCHANGE_LIST.size();i++){
			ExchangeVO eVo = EXCHANGE_LIST.get(i);
			if ( isCurrentUserOwn(eVo) ) {
				result.add(eVo);
			}
		}
		
		// 設定兌換記錄
		vo.setExchangeList(result);
	}

	@Override
	public void afterSync(Context context, SyncResponseVO vo) {
		int beforeSyncCount = EXCHANGE_LIST.size();
		
		// 清除已成功同步至Server的資料
		List<ExchangeVO> eList = vo.getExchangeList();
		// For each server record, only the first local record with the same exchange time is
		// removed. The break right after the removal ends the inner loop, so the shifted indices
		// are not walked further. Example: local times [100, 200, 300] and server [200] leave
		// [100, 300].
		for(int i=0;i<eList.size();i++){
			ExchangeVO serverVo = eList.get(i);
			for(int j=0;j<EXCHANGE_LIST.size();j++){
				ExchangeVO clientVo = EXCHANGE_LIST.get(j);
				if ( serverVo.getExchangeTime() == clientVo.getExchangeTime() ) {
					EXCHANGE_LIST.remove(j);
					LogUtils.d(TAG, "Remove ExchangeVO: %1$s", clientVo.toString());
					break;
				}
			}
		}
		
		// The list is saved after removal so the file no longer holds acknowledged records.
		save(context);
		int afterSyncCount = EXCHANGE_LIST.size();
		LogUtils.d(TAG, "After Sync Exchange, Count: %1$s -> %2$s", beforeSyncCount, afterSyncCount);
	}

	@Override
	public void updateDefaultUserLog(Context context) {
		// 無記錄 不需實作
	}
	
	/**
	 * Synchronized on the class. The whole list, including records of other users, is written.
	 */
	private static synchronized void save(Context context) {
		// Empty lists are written too, so once all records are synced the previous file is
		// replaced and restore finds nothing to reload.
		if ( EXCHANGE_LIST.isEmpty() ) {
			LogUtils.d(TAG, "Save empty exchange list");
		}
		
		StopWatchUtils watch = StopWatchUtils.init("Save Exchange");
		try {
			JSONArray jsonArray = new JSONArray();
			
			watch.start("Prop");
			for ( ExchangeVO gpVo : EXCHANGE_LIST ) {
				jsonArray.put(gpVo.toJSON());
			}
			
			watch.start("JSON");
			String json = jsonArray.toString();
			
			watch.start("Service");
			Intent intent = new Intent(context, MoaiCityService.class);
			intent.setAction("moaicity.intent.action.PERSISTENCE");
			intent.putExtra("moaicity.intent.extra.json", json);
			intent.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME_EXCHANGE);
			context.startService(intent);
			
			LogUtils.d(TAG, "Save %1$s exchange list to preference", EXCHANGE_LIST.size());
		} catch (Exception e) {
			LogUtils.e(TAG, "Save exchange list to preference exception", e);
		} finally {
			watch.stopAndPrint(TAG);
		}
	}
	
	@Override
	public void restore(Context context) {
		FileInputStream fin = null;
		try {
			String imei = MoaiCitySdkUtils.getIMEI(context);
			// The list is cleared before the file is opened, so a missing or unreadable file
			// leaves it empty.
			EXCHANGE_LIST.clear();
			
			fin = context.openFileInput(JSON_PERSISTENCE_FILENAME_EXCHANGE);
			String json = IOUtils.toString(fin, "UTF-8");
			if ( json == null ) { return; }
			
			// 解密
			json = StringUtils.decrypt(imei, json);
		
			JSONArray jsonArray = new JSONArray(json);
			for ( int i = 0, length = jsonArray.length(); i < length; i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				if ( jsonObject == null ) {
					continue;
				}
				
				ExchangeVO vo = new ExchangeVO();
				vo.fromJSON(jsonObject);
				EXCHANGE_LIST.add(vo);
			}
			
			LogUtils.d(TAG, "Load %1$s exchange list from preference", EXCHANGE_LIST.size());
		}catch(FileNotFoundException e) {
			// Consider normal
		}catch (Exception e) {
			// Decrypt or parse failures are only logged; records added before the failure stay in
			// the list.
			LogUtils.e(TAG,"", e);
		}finally {
			IOUtils.closeQuietly(fin);
		}
	}
	
	/**
	 * 是否為目前登入使用者所擁有
	 * @param eVo
	 */
	private boolean isCurrentUserOwn(ExchangeVO eVo) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		boolean result;
		if ( uVo.isLogin() ) {
			// A record counts as owned only when its user key equals the logged-in user's key.
			result = uVo.getUserKey().equals(eVo.getUserKey());
		}else {
			LogUtils.e(TAG, "Sync Exchange but not login");
			result = false;
		}
		
		return result;
	}
	
}
