/*
 * Declares the rectangle contract for things that can be placed by their edges or center. The
 * align methods move the implementer against another entity, shape or bare coordinate, and the
 * getters report its size, half size, right and bottom edges, center and scaled size.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.shape.IShape;

public interface ISelrelinRectangle {
	void alignTop(IEntity alignTarget);
	void alignBottom(IShape alignTarget);
	/**
	 * The nine-patch implementation puts its bottom edge at py and keeps its X, so a height of 96
	 * and py of 300 give y 204.
	 */
	void alignBottom(float py);
	void alignVerticalCenter(IShape alignTarget);
		
	void alignLeft(IEntity alignTarget);
	void alignRight(IShape alignTarget);
	void alignRight(float px);
	void alignHorizontalCenter(IShape alignTarget);
		
	void alignCenter(IShape alignTarget);
	/** 设置中心位置 */
	void setCenterPosition(float pX, float pY);
		
	/** 获取中心点的X坐标 */
	float getCenterX();
	/** 获取中心点的Y坐标 */
	float getCenterY();
		
	/** 提供自身底部坐标 */
	float getBottom();
	/** 提供自身右侧坐标 */
	float getRight();
		
	/** 提供自身图像横向一半的长度 */
	float getHalfWidth();
		
	/** 提供自身图像纵向一半的长度 */
	float getHalfHeight();

	/** 提供自身图像横向的长度 */
	float getWidth();

	/** 提供自身图像纵向的长度 */
	float getHeight();
	
	float getWidthScaled();
	
	float getHeightScaled();
	
}
