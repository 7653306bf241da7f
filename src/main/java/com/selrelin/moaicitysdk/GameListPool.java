/*
 * Keeps one shared, deduplicated set of games from sync responses, indexed by package name, and
 * persists it. afterSync replaces the static map and list with the response's games, keeping the
 * first entry per package name, then save turns the list into a JSON array and hands it to
 * MoaiCityService in an intent. restore reads that file back, decrypts it with the device IMEI,
 * and rebuilds both collections by the same first-wins rule. beforeSync and updateDefaultUserLog
 * do nothing.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.ExtGameVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 得到所有的遊戲.
 */
public class GameListPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {
  
  /** The Constant TAG. */
  private static final String TAG = GameListPool.class.getSimpleName();
  
  /** 遊戲列表檔名. */
  private static final String JSON_PERSISTENCE_FILENAME_POINTLOG = "data_gl.dat";
  
  /** The Constant GAME_MAP. */
  private static final Map<String, ExtGameVO> GAME_MAP = new HashMap<String, ExtGameVO>();
  
  /** The Constant SELF. */
  private static final GameListPool SELF = new GameListPool();
  
  /** The Constant GAME_LIST. */
  private static final List<ExtGameVO> GAME_LIST = new ArrayList<ExtGameVO>();
  
  /**
   * Instantiates a new game list pool.
   */
  private GameListPool() {
  }

  /**
   * Gets the single instance of GameListPool.
   *
   * @return single instance of GameListPool
   */
  public static SyncableIntf<SyncRequestVO, SyncResponseVO> getInstance() {
    return SELF;
  }
  
  /**
   * Gets the game.
   *
   * @param packageName the package name
   * @return the game
   */
  public static ExtGameVO getGame(final String packageName) {
    // Returns null when no loaded game has that package name; the map holds the same objects as
    // GAME_LIST.
    return SELF.GAME_MAP.get(packageName);
  }
  
  /**
   * Gets the game list.
   *
   * @return the game list
   */
  public static List<ExtGameVO> getGameList() {
    // Returns the live static list rather than a copy, so callers see it cleared and refilled by
    // afterSync or restore.
    return SELF.GAME_LIST;
  }

  /* (non-Javadoc)
   * @see com.selrelin.moaicitysdk.SyncableIntf#beforeSync(android.content.Context, com.selrelin.moaicitysdk.vo.SyncRequestVO)
   */
  @Override
  public void beforeSync(final Context context, final SyncRequestVO requestVO) {
  }

  /* (non-Javadoc)
   * @see com.selrelin.moaicitysdk.SyncableIntf#afterSync(android.content.Context, com.selrelin.moaicitysdk.vo.SyncResponseVO)
   */
  @Override
  public void afterSync(final Context context, final SyncResponseVO responseVO) {
    final List<ExtGameVO> gList = responseVO.getGameList();

    // A null list keeps the previous games in place; an empty list instead clears both
    // collections, and save then writes nothing.
    if (gList == null) {
      LogUtils.d(TAG, "Game List is Emtpy");
      return;
    }

    LogUtils.d(TAG, "Game List: %s", gList.size());

    // The map and list are always cleared and filled together so they stay in step.
    SELF.GAME_MAP.clear();
    SELF.GAME_LIST.clear();

    for (int i = 0; i < gList.size(); i++) {
      final ExtGameVO gVo = gList.get(i);
      // Duplicate package names keep the first occurrence: games A, B, A become the list A, B.
      if (!SELF.GAME_MAP.containsKey(gVo.getPackageName())) {
        SELF.GAME_MAP.put(gVo.getPackageName(), gVo);
        SELF.GAME_LIST.add(gVo);
      }
    }

    save(context);
  }

  /* (non-Javadoc)
   * @see com.selrelin.moaicitysdk.SyncableIntf#updateDefaultUserLog(android.content.Context)
   */
  @Override
  public void updateDefaultUserLog(final Context context) {

  }

  /**
   * Save.
   *
   * @param context the context
   */
  private static synchronized void save(final Context context) {
    // Returning here leaves any earlier saved file untouched.
    if (SELF.GAME_LIST.isEmpty()) {
      LogUtils.d(TAG, "Can't save empty game list");
      return;
    }

    final StopWatchUtils u = StopWatchUtils.init("Save User Game Prop");
    try {
      final JSONArray jsonArray = new JSONArray();
      u.start("Prop");
      
      for (ExtGameVO gpVo : SELF.GAME_LIST) {
        jsonArray.put(gpVo.toJSON());
      }

      u.start("JSON");
      final String json = jsonArray.toString();

      u.start("Service");
      // The JSON and file name travel as intent extras; the writing happens in MoaiCityService, so
      // the file may not exist yet when this method returns.
      final Intent i = new Intent(context, MoaiCityService.class);
      i.setAction("moaicity.intent.action.PERSISTENCE");
      i.putExtra("moaicity.intent.extra.json", json);
      i.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME_POINTLOG);
      context.startService(i);

      LogUtils.d(TAG, "Save %1$s game list to preference", SELF.GAME_LIST.size());
    } catch (Exception e) {
      // Failures are only logged, so afterSync still completes normally.
      LogUtils.e(TAG, "Save game list to preference exception", e);
    } finally {
      u.stopAndPrint(TAG);
    }
  }

  /* (non-Javadoc)
   * @see com.selrelin.moaicitysdk.SyncableIntf#restore(android.content.Context)
   */
  @Override
  public void restore(final Context context) {
    FileInputStream fin = null;
    try {
      final String imei = MoaiCitySdkUtils.getIMEI(context);
      // Cleared before the file is opened, so a missing or unreadable file leaves the pool empty.
      SELF.GAME_MAP.clear();
      SELF.GAME_LIST.clear();

      fin = context.openFileInput(JSON_PERSISTENCE_FILENAME_POINTLOG);
      final String json = IOUtils.toString(fin, "UTF-8");

      if (json == null) {
        return;
      }

      // The stored text is decrypted with the device IMEI as key before it is parsed as a JSON
      // array.
      final String plainJson = StringUtils.decrypt(imei, json);

      final JSONArray jsonArray = new JSONArray(plainJson);

      final int length = jsonArray.length();
      for (int i = 0; i < length; i++) {
        final JSONObject jsonObject = jsonArray.optJSONObject(i);
        // Array entries that are not JSON objects are skipped.
        if (jsonObject != null) {
          final ExtGameVO vo = new ExtGameVO();
          vo.fromJSON(jsonObject);

          if (!SELF.GAME_MAP.containsKey(vo.getPackageName())) {
            SELF.GAME_MAP.put(vo.getPackageName(), vo);
            SELF.GAME_LIST.add(vo);
          }
        }
      }

      LogUtils.d(TAG, "Load %1$s game list from preference", SELF.GAME_MAP.size());
    } catch (FileNotFoundException e) {
      // A missing file, as before any sync has saved one, means no saved games and is not logged.
      return;
    } catch (Exception e) {
      LogUtils.e(TAG, "", e);
    } finally {
      // fin is still null here if openFileInput failed.
      IOUtils.closeQuietly(fin);
    }
  }
}
