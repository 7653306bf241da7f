/*
 * Holds the service hooks the games reach through static fields, such as log, moaiCitySdk and
 * audioPool. Nothing here assigns them, so each must be set before code like AchievementUtils or
 * SelrelinAudioPool dereferences it.
 */
package com.selrelin.gdx;

import com.selrelin.gdx.camera.CameraHelperIntf;
import com.selrelin.gdx.font.FontFactory;
import com.selrelin.gdx.utils.ApiIntf;
import com.selrelin.gdx.utils.BillingIntf;
import com.selrelin.gdx.utils.LogIntf;
import com.selrelin.gdx.utils.SystemIntf;

/**
 * The Selrelin abstraction library of the games
 */
public class SelrelinGdx {

    public static LogIntf log;

    public static SystemIntf system;

    public static ApiIntf api;

    public static AnalyticsIntf analytics;

    public static AdIntf ad;

    public static BillingIntf billing;

    public static MoaiCitySDKIntf moaiCitySdk;

    public static FontFactory fontFactory;

    public static CameraHelperIntf cameraHelper;

    public static SelrelinAudioPool audioPool;
}
