package com.selrelin.moaicitysdk;

import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

/**
 * Object<USER_OBJECT, SYNC_REQUEST_VO, SYNC_RESPONSE_VO>
 */
public abstract class BaseUserPool<O, Q extends SyncRequestVO, P extends SyncResponseVO> implements SyncableIntf<Q, P> {
}
