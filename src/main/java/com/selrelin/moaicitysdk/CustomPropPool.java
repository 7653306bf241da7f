/*
 * Keeps custom properties in a static map keyed by property name, which sync refreshes and callers
 * read. afterSync replaces the whole map with the server's list and calls save. save turns the map
 * into a JSON array and passes it, with the file name, as intent extras to a service. restore
 * later reads that file, decrypts it with the value from MoaiCitySdkUtils.getIMEI and rebuilds the
 * map. getPropValue reads the map first and falls back to the helper on a miss. The map and the
 * singleton are static, so every caller shares one set of properties.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.CustomPropVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomPropPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {

	private static final String TAG = CustomPropPool.class.getSimpleName();
	/**
	 * Shared by all callers. getUniqueKey returns the property name, so a later entry with the
	 * same name replaces an earlier one.
	 */
	private static final Map<String, CustomPropVO> PROP_MAP = new HashMap<String, CustomPropVO>();
	private static final String JSON_PERSISTENCE_FILENAME = "data_cp.dat";
	
	private final static CustomPropPool SELF = new CustomPropPool();
	
	/**
	 * 私有建構子
	 */
	private CustomPropPool() {
		// 私有建構子 
	}
	
	/**
	 * 取得 CustomPropPool 實體
	 */
	public static CustomPropPool getInstance() {
		return SELF;
	}
	
	/**
	 * 取得 Prop 值
	 * @param propName
	 */
	public static String getPropValue(String propName) {
		// Only this static map is read first. A miss asks the helper, but the helper's result is
		// not put into the map, so each later miss for that name asks the helper again.
		CustomPropVO cpVo = PROP_MAP.get(propName);
		if ( cpVo == null ) {
			// 在Cache找不到就找helper
			cpVo = MoaiCitySdkUtils.getHelper().getCustomPropVO(propName);
			if ( cpVo != null ) {
				LogUtils.d(TAG, "Find CustomProp in Helper, Name: %1$s, Value: %2$s", propName, cpVo.getPropValue());
			}
		} else {
			LogUtils.d(TAG, "Find CustomProp in Cache, Name: %1$s, Value: %2$s", propName, cpVo.getPropValue());
		}
		// Returns null when neither the map nor the helper has the name.
		return cpVo==null ? null : cpVo.getPropValue();
	}

	/**
	 * 取同步要求前動作
	 */
	@Override
	public void beforeSync(Context context, SyncRequestVO vo) {
		// 無需實作
	}

	/**
	 * 取同步要求後動作
	 */
	@Override
	public void afterSync(Context context, SyncResponseVO vo) {
		// 塞到池子內
		List<CustomPropVO> umList = vo.getCustomPropList();
		// A missing or empty list leaves both the current map and the saved file untouched, so a
		// sync that returns no properties does not wipe stored ones.
		if ( umList == null || umList.isEmpty() ) { return; }
		
		// Clearing first makes the map mirror only the latest server list; any property the server
		// no longer sends disappears.
		PROP_MAP.clear();
		
		for ( CustomPropVO umVo : umList ) {
			String key = getUniqueKey(umVo);
			PROP_MAP.put(key, umVo);
		}
		
		// 存到檔案
		save(context);
	}

	@Override
	public void updateDefaultUserLog(Context context) {
		// 無記錄 不需實作
	}
	
	@Override
	public void restore(Context context) {
		FileInputStream fin = null;
		try {
			String imei = MoaiCitySdkUtils.getIMEI(context);
			// The map is cleared before the file is opened, so a missing file leaves the pool
			// empty rather than holding stale entries.
			PROP_MAP.clear();
			
			fin = context.openFileInput(JSON_PERSISTENCE_FILENAME);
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
				
				CustomPropVO vo = new CustomPropVO();
				vo.fromJSON(jsonObject);
				String key = getUniqueKey(vo);
				PROP_MAP.put(key, vo);
			}
			
			LogUtils.d(TAG, "Load %1$s custom props from preference", PROP_MAP.size());
		}catch(FileNotFoundException e) {
			// Consider normal
		}catch (Exception e) {
			// Any other failure, such as a failed decrypt or malformed JSON, is only logged.
			// Entries parsed before the failure stay in the map.
			LogUtils.e(TAG,"", e);
		}finally {
			IOUtils.closeQuietly(fin);
		}
	}
	
	/**
	 * Synchronized on the class. An empty map is never handed to the service, so this call does
	 * not overwrite an existing file.
	 */
	private static synchronized void save(Context context) {
		if ( PROP_MAP.isEmpty() ) {
			LogUtils.d(TAG, "Can't save empty custom prop");
			return;
		}
		
		StopWatchUtils watch = StopWatchUtils.init("Save Custom Prop");
		try {
			Collection<CustomPropVO> itemList = PROP_MAP.values();
			JSONArray jsonArray = new JSONArray();
			
			watch.start("Prop");
			for ( CustomPropVO gpVo : itemList ) {
				jsonArray.put(gpVo.toJSON());
			}
			
			watch.start("JSON");
			String json = jsonArray.toString();
			
			watch.start("Service");
			// The JSON and the target file name travel to the service as intent extras; the
			// service does the writing.
			Intent intent = new Intent(context, MoaiCityService.class);
			intent.setAction("moaicity.intent.action.PERSISTENCE");
			intent.putExtra("moaicity.intent.extra.json", json);
			intent.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME);
			context.startService(intent);
			
			LogUtils.d(TAG, "Save %1$s custom props to preference", PROP_MAP.size());
		} catch (Exception e) {
			LogUtils.e(TAG, "Save custom props to preference exception", e);
		} finally {
			watch.stopAndPrint(TAG);
		}
		
	}
	
	/**
	 * 取得唯一鍵值
	 * @param umVo
	 */
	private static String getUniqueKey(CustomPropVO umVo) {
		return umVo.getPropName();
	}
}
