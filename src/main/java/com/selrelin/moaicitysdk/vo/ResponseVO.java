/*
 * Empty serializable response type with only a no-argument constructor.
 */
package com.selrelin.moaicitysdk.vo;

import java.io.Serializable;

public class ResponseVO implements Serializable
{
	public ResponseVO()
	{
		
	}
}
