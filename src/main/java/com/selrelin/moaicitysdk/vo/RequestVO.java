/*
 * Empty serializable request type with only a no-argument constructor.
 */
package com.selrelin.moaicitysdk.vo;

import java.io.Serializable;

public class RequestVO implements Serializable
{
	public RequestVO()
	{
		
	}
}
