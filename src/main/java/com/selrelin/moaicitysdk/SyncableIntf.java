/*
 * Callbacks for a syncable type: fill the typed request before a sync, take the typed response
 * after, restore state, and update the default user log.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;

import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

public interface SyncableIntf<Q extends SyncRequestVO, P extends SyncResponseVO> {

	void beforeSync(Context context, Q vo);
	void afterSync(Context context, P vo);
	
	void restore(Context context);
	void updateDefaultUserLog(Context context);
	
}
