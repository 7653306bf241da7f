/*
 * Picks the virtual camera size the game renders at on Android, from the build type SysUtils
 * reports (HD, TV, combo or mobile) and a size class that findDeviceResolution derives from the
 * SysUtils screen size. isSupport gates every public query: when it fails, findVirtualResolution
 * returns NOTSUPPORT and the camera width and height methods return 0. The width and height
 * methods dispatch the same way: HD or TV first, then combo, then mobile. Each private
 * width/height pair must stay in step so that both describe the same frame. Only
 * findVirtualResolution caches its answer; the size methods recompute from Gdx.graphics on each
 * call.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.gdx.camera.CameraHelperIntf;
import com.selrelin.gdx.camera.Resolution;

class SelrelinAndroidCameraHelper implements CameraHelperIntf {

	// ==========================================================
	// Constants
	// ==========================================================
	private static final String TAG = SelrelinAndroidCameraHelper.class.getSimpleName();
	
	/**
	 * HDPI frame in portrait order, 480 wide by 800 high; the mobile XLARGE paths swap the pair in
	 * landscape, giving 800x480.
	 */
	private static final int HDPI_DEFAULT_WIDTH = 480;
	private static final int HDPI_DEFAULT_HEIGHT = 800;
	
	private static final int XLARGE_DEFAULT_WIDTH = 1280;
	/**
	 * On XLARGE HD paths, canvases at or above these minimums (1205 wide in landscape, 672 wide in
	 * portrait) keep their own size; smaller ones are scaled so the long side is 1280.
	 */
	private static final int XLARGE_MIN_WIDTH = 1205;
	private static final int XLARGE_MIN_HEIGHT = 672;
	
	private static final int WIDTH_720P = 1280;
	private static final int HEIGHT_720P = 720;
	private static final int WIDTH_1080P = 1920;
	private static final int HEIGHT_1080P = 1080;
	
	// ==========================================================
	// Fields
	// ==========================================================
	private final Context mContext;
	/**
	 * Filled lazily by findVirtualResolution and then returned unchanged for the life of this
	 * instance; it stays null when no size class matched, so those calls recompute every time.
	 */
	private Resolution CURRENT_RESOLUTION = null;
	
	// ==========================================================
	// Constructors
	// ==========================================================
	
	public SelrelinAndroidCameraHelper(final Context pContext) {
		this.mContext = pContext;
	}

	// ==========================================================
	// Methods for/from SuperClass/Interfaces
	// ==========================================================
	
	/**
	 * 是否支援該裝置解析度
	 */
	@Override
	public boolean isSupport() {
		// A combo build is supported on any device, and so is a mobile build (neither HD nor TV);
		// an HD or TV build is supported only when the device classes as XLARGE.
		if( SysUtils.isComboVersion(mContext) || 
				!(SysUtils.isHDVersion(mContext) || SysUtils.isTvVersion(mContext)) ||
				this.findDeviceResolution() == Resolution.XLARGE ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * 是否為手機版於 XLARGE 裝置上以 HDPI 虛擬解析度放大顯示
	 */
	@Override
	public boolean isOverScale() {
		// True only for a mobile build on an XLARGE device, the case where findVirtualResolution
		// maps the screen down to HDPI and the picture is stretched up.
		if( SysUtils.isComboVersion(mContext) || SysUtils.isHDVersion(mContext) || SysUtils.isTvVersion(mContext) ) {
			return false;
		}
		else {
			// is mobile version
			if( this.findDeviceResolution() == Resolution.XLARGE ) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 取得此版本設定之虛擬畫面尺寸, 須有配合 findVirtualCameraWidth / findVirtualCameraHeight 更新
	 */
	@Override
	public Resolution findVirtualResolution() {
		// The support check runs before the cache lookup, so a cached value is returned only while
		// isSupport still holds.
		if( !this.isSupport() ) {
			return Resolution.NOTSUPPORT;
		}
		else if( this.CURRENT_RESOLUTION != null ) {
			return this.CURRENT_RESOLUTION;
		}
		else {
			// HD and TV are tested before combo, so a build reporting both takes this branch; here
			// only XLARGE sets a value, and every other class leaves the field null.
			if( SysUtils.isHDVersion(mContext) || SysUtils.isTvVersion(mContext) ) {
				//// 各種 HD 裝置
				final Resolution resolution = this.findDeviceResolution();
				switch(resolution) {
					case XLARGE: 
						this.CURRENT_RESOLUTION = Resolution.XLARGE;
						break;
					default:
						break;
				}
			}
			else if( SysUtils.isComboVersion(mContext) ) {
				//// Combo 版本直接使用裝置解析度
				this.CURRENT_RESOLUTION = this.findDeviceResolution();
			}
			else {
				//// 各種小螢幕 Android 裝置, XLARGE 裝置以 HDPI 虛擬解析度拉伸顯示
				final Resolution resolution = this.findDeviceResolution();
				switch(resolution) {
					case XLARGE: 
						// ## might over scale to larger screen with stretching
						this.CURRENT_RESOLUTION = Resolution.HDPI;
						break;
					case HDPI: 
					case MDPI: 
					case LDPI:
						this.CURRENT_RESOLUTION = resolution;
						break;
					default:
						break;
				}
			}
			// Null means no case matched, so NOTSUPPORT is returned but not cached. The combo
			// branch stores the device class directly, so an UNKNOWN device is cached and returned
			// as UNKNOWN rather than NOTSUPPORT.
			if( this.CURRENT_RESOLUTION == null ) {
				return Resolution.NOTSUPPORT;
			}
			else {
				return this.CURRENT_RESOLUTION;
			}
		}
	}

	/**
	 * 取得此版本設定之虛擬畫面寬度
	 */
	@Override
	public float findVirtualCameraWidth() {
		if( !this.isSupport() ) {
			return 0;
		}
		else {
			// The canvas size comes from Gdx.graphics, while the size class comes from the
			// SysUtils screen size, so the two sources can differ.
			final float canvasWidth = this.getCanvasWidth();
			final float canvasHeight = this.getCanvasHeight();
			final Resolution resolution = findDeviceResolution();
			if( SysUtils.isHDVersion(mContext) || SysUtils.isTvVersion(mContext) ) {
				// find virtual camera for HD Gamepad
				return this.findHdVirtualCameraWidth(resolution, canvasWidth, canvasHeight);
			}
			else if( SysUtils.isComboVersion(mContext) ) {
				// find virtual camera for Combo apk
				return this.findComboVirtualCameraWidth(resolution, canvasWidth, canvasHeight);
			}
			else {
				// find virtual camera for mobile devices
				return this.findMobileVirtualCameraWidth(resolution, canvasWidth, canvasHeight);
			}
		}
	}
	
	/**
	 * Landscape examples: 1920x1080 gives 1280 (paired with height 720), 1280x800 keeps 1280, and
	 * 1024x600 is below 1205 wide so it gives 1280. Portrait tests the width against 1080 and 672
	 * instead. Any class other than XLARGE gives 0.
	 */
	private float findHdVirtualCameraWidth(final Resolution resolution, final float canvasWidth, final float canvasHeight) {
		switch(resolution) {
			case XLARGE: 
				if( canvasWidth > canvasHeight ) {
					// landscape
					if( canvasWidth >= WIDTH_1080P ) {
						return WIDTH_720P;
					}
					else if( canvasWidth >= XLARGE_MIN_WIDTH ) {
						return canvasWidth;
					}
					else {
						// non-standard resolutions
						return XLARGE_DEFAULT_WIDTH;
					}
				}
				else {
					// portrait
					if( canvasWidth >= HEIGHT_1080P ) {
						return HEIGHT_720P;
					}
					else if( canvasWidth >= XLARGE_MIN_HEIGHT ) {
						return canvasWidth;
					}
					else {
						// non-standard resolutions
						final float scale = XLARGE_DEFAULT_WIDTH / canvasHeight;
						// Scales the width so the height becomes 1280 while the aspect ratio is
						// kept: a 600x1024 portrait canvas gives scale 1280/1024 = 1.25 and width
						// 750, matching the 1280 that findHdVirtualCameraHeight returns for it.
						return canvasWidth * scale;
					}
				}
			default:
				return 0;
		}
	}
	
	/**
	 * Combo builds reuse the HD rules on XLARGE devices and the mobile rules on smaller classes;
	 * UNKNOWN gives 0, the same as findComboVirtualCameraHeight.
	 */
	private float findComboVirtualCameraWidth(final Resolution resolution, final float canvasWidth, final float canvasHeight) {
		switch(resolution) {
			case XLARGE:
				return this.findHdVirtualCameraWidth(resolution, canvasWidth, canvasHeight);
			case HDPI: case MDPI: case LDPI:
				return this.findMobileVirtualCameraWidth(resolution, canvasWidth, canvasHeight);
			default: 
				return 0;
		}
	}
	
	/**
	 * An XLARGE screen always gets the fixed HDPI frame, 800 wide in landscape or 480 in portrait,
	 * whatever the canvas size; MDPI and LDPI pass the canvas width through.
	 */
	private float findMobileVirtualCameraWidth(final Resolution resolution, final float canvasWidth, final float canvasHeight) {
		switch(resolution) {
			case XLARGE: 
				if( canvasWidth > canvasHeight ) {
					return HDPI_DEFAULT_HEIGHT;
				}
				else {
					return HDPI_DEFAULT_WIDTH;
				}
			case HDPI: 
				if( canvasWidth > canvasHeight ) {
					// A landscape HDPI canvas no taller than 480 keeps its own width, so 854x480
					// stays 854 wide instead of being set to 800.
					if( canvasHeight <= HDPI_DEFAULT_WIDTH ) {
						// keep the canvas width, e.g. 854*480
						return canvasWidth;
					}
					return HDPI_DEFAULT_HEIGHT;
				}
				else {
					return HDPI_DEFAULT_WIDTH;
				}
			case MDPI:
			case LDPI:
				return canvasWidth;
			default:
				return 0;
		}
	}

	/**
	 * 取得此版本設定之虛擬畫面高度
	 */
	@Override
	public float findVirtualCameraHeight() {
		if( !this.isSupport() ) {
			return 0;
		}
		else {
			final float canvasWidth = this.getCanvasWidth();
			final float canvasHeight = this.getCanvasHeight();
			final Resolution resolution = findDeviceResolution();
			if( SysUtils.isHDVersion(mContext) || SysUtils.isTvVersion(mContext) ) {
				// find virtual camera for HD Gamepad
				return this.findHdVirtualCameraHeight(resolution, canvasWidth, canvasHeight);
			}
			else if( SysUtils.isComboVersion(mContext) ) {
				// find virtual camera for Combo apk
				return this.findComboVirtualCameraHeight(resolution, canvasWidth, canvasHeight);
			}
			else {
				// find virtual camera for mobile devices
				return this.findMobileVirtualCameraHeight(resolution, canvasWidth, canvasHeight);
			}
		}
	}
	
	/**
	 * Mirrors findHdVirtualCameraWidth: landscape 1920x1080 gives 720 and 1280x800 keeps 800,
	 * while in portrait a width of 1080 or more gives 1280.
	 */
	private float findHdVirtualCameraHeight(final Resolution resolution, final float canvasWidth, final float canvasHeight) {
		switch(resolution) {
			case XLARGE: 
				if( canvasWidth > canvasHeight ) {
					// landscape
					if( canvasWidth >= WIDTH_1080P ) {
						return HEIGHT_720P;
					}
					else if( canvasWidth >= XLARGE_MIN_WIDTH ) {
						return canvasHeight;
					}
					else {
						// non-standard resolutions
						final float scale = XLARGE_DEFAULT_WIDTH / canvasWidth;
						// A landscape canvas below 1205 wide has its height scaled by the factor
						// that takes its width to 1280: 1024x600 gives scale 1.25 and height 750.
						return canvasHeight * scale;
					}
				}
				else {
					// portrait
					if( canvasWidth >= HEIGHT_1080P ) {
						return WIDTH_720P;
					}
					else if( canvasWidth >= XLARGE_MIN_HEIGHT ) {
						return canvasHeight;
					}
					else {
						// non-standard resolutions
						return XLARGE_DEFAULT_WIDTH;
					}
				}
			default: 
				return 0;
		}
	}
	
	private float findComboVirtualCameraHeight(final Resolution resolution, final float canvasWidth, final float canvasHeight) {
		switch(resolution) {
			case XLARGE:
				return this.findHdVirtualCameraHeight(resolution, canvasWidth, canvasHeight);
			case HDPI: case MDPI: case LDPI:
				return this.findMobileVirtualCameraHeight(resolution, canvasWidth, canvasHeight);
			default: 
				return 0;
		}
	}
	
	private float findMobileVirtualCameraHeight(final Resolution resolution, final float canvasWidth, final float canvasHeight) {
		switch(resolution) {
			case XLARGE: 
				if( canvasWidth > canvasHeight ) {
					return HDPI_DEFAULT_WIDTH;
				}
				else {
					return HDPI_DEFAULT_HEIGHT;
				}
			case HDPI: 
				if( canvasWidth > canvasHeight ) {
					return HDPI_DEFAULT_WIDTH;
				}
				else {
					// Portrait keeps the canvas height only when the width is exactly 480, so
					// 480x854 stays 854 high and any other portrait width gets 800. The landscape
					// width rule, by contrast, accepts any height up to 480.
					if( canvasWidth == HDPI_DEFAULT_WIDTH ) {
						// keep the canvas height, e.g. 480*854
						return canvasHeight;
					}
					return HDPI_DEFAULT_HEIGHT;
				}
			case MDPI: 
			case LDPI:
				return canvasHeight;
			default: 
				return 0;
		}
	}
	
	/**
	 * 取得目前裝置實體畫面寬度
	 */
	private float getCanvasWidth() {
		return Gdx.graphics.getWidth();
	}

	/**
	 * 取得目前裝置實體畫面高度
	 */
	private float getCanvasHeight() {
		return Gdx.graphics.getHeight();
	}
	
	/**
	 * Classes the SysUtils screen size in both orientations and takes the first match from largest
	 * down. For example, 1280x800 is XLARGE, 800x480 is HDPI, exactly 480x320 either way is MDPI,
	 * and any side equal to 240 is LDPI. Anything else, such as 480x360, is UNKNOWN.
	 */
	private Resolution findDeviceResolution() {
		final int w = SysUtils.getScreenWidth(mContext); 
		final int h = SysUtils.getScreenHeight(mContext);
		
		if( (w >= 976 && h >= 552) ||  
				(w >= 552 && h >= 976) ) { 
			return Resolution.XLARGE;
		}
		else if( (w >= 720 && h >= 430) || 
				(w >= 430 && h >= 720) ) { 
			return Resolution.HDPI;
		}
		else if( (w == 480 && h == 320) ||  
				(w == 320 && h == 480) ) { 
			// MDPI: 480*320
			return Resolution.MDPI;
		}
		else {
			// LDPI: either side is 240
			if( w == 240 || h == 240 ) {
				return Resolution.LDPI;
			}
		}
		return Resolution.UNKNOWN;
	}
	@Override
	public void logUnknownDevice() {
		// Uses the same classification as the support checks, so it logs only screens that no size
		// class matched, with the raw SysUtils width and height.
		if( findDeviceResolution() == Resolution.UNKNOWN ) {
			// ========================================================
			// DO NOT TRANSLATE to i18n, log only and should be English
			// ========================================================
			LogUtils.e(TAG, "Find Unsupport Resolution: %1$s*%2$s", SysUtils.getScreenWidth(mContext), SysUtils.getScreenHeight(mContext));
		}
	}
}
