/*
 * Holds the game's shared font, pack textures, texture regions and audio ids as static fields and
 * fills them in stages. buildFont creates the font atlas, and buildPlayTexture reads two texture
 * packs from assets and takes the home, play and mini-game regions out of the packs' libraries by
 * index. loadFont, loadPlayTexture and unloadPlayTexture then pass those textures to an engine's
 * managers, so each build call must run before its matching load call. loadMusic registers the
 * sound and music files with the audio pool and stores the returned ids. All state is static, so
 * any caller sees what the last build set, and clear resets only the two pack textures.
 */
package com.selrelin.fruitslots.texture;

import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.SelrelinTexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.SelrelinTexturePackLoader;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.SelrelinTextureRegionLibrary;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.pixmap.PixmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * All members are static, so the class serves as one process-wide store rather than an object to
 * instantiate.
 */
public class TexturePool {
    /**
     * Log tag, the class's simple name, used by the debug messages in buildPlayTexture.
     */
    private static final String TAG = TexturePool.class.getSimpleName();
    //==========================================================================
    // 字体纹理
    //==========================================================================
    public static Texture TEXTURE_FONT;
    /**
     * buildFont creates this font right after the atlas, drawing onto TEXTURE_FONT.
     */
    public static Font FONT;
    //==========================================================================
    // 游戏主图
    //==========================================================================
    public static ITexture TEXTURE_PLAY1;
    /**
     * Texture of the game2.xml pack, backing the regions taken from the second library:
     * HOME_LOGO_LUCK, the mini-game background, the dialog background, the centre glow and the cup
     * item.
     */
    public static ITexture TEXTURE_PLAY2;
    /** 主界面，Logo底图*/
    public static TiledTextureRegion HOME_LOGO_BG;
    /**
     * Taken from the second pack's library, unlike the other home regions.
     */
    public static TiledTextureRegion HOME_LOGO_LUCK;
    /** 主界面，游戏名+老虎+流光*/
    public static TiledTextureRegion HOME_LOGO;
    /** 主界面，游戏名静止底图*/
    public static TiledTextureRegion HOME_LOGO_LIGHT;
    /**
     * Six frame fields, two per colour, each read from its own library index with the same 3, 3
     * arguments.
     */
    public static TiledTextureRegion HOME_LIGHT_FRAME_BLUE_0;
    public static TiledTextureRegion HOME_LIGHT_FRAME_BLUE_1;
    public static TiledTextureRegion HOME_LIGHT_FRAME_GREEN_0;
    public static TiledTextureRegion HOME_LIGHT_FRAME_GREEN_1;
    public static TiledTextureRegion HOME_LIGHT_FRAME_PINK_0;
    public static TiledTextureRegion HOME_LIGHT_FRAME_PINK_1;
    /** 主界面，精灵&金币，背景底图*/
    public static TiledTextureRegion HOME_BG;

    /** 主界面，facebook图标*/
    public static TiledTextureRegion HOME_FACEBOOK_ICON;
    /** Moaicity图标*/
    public static TiledTextureRegion HOME_MOAICITY_ICON;
    /** Setting图标*/
    public static TiledTextureRegion HOME_SETTING_ICON;
    /** Share图标*/
    public static TiledTextureRegion HOME_SHARE_ICON;

    /** 游戏主界面，电视金框+电视机+银行存折+小猪存钱罐*/
    public static TiledTextureRegion PLAY_GAME_BG;
    /** 游戏主界面，发光的条条*/
    public static TiledTextureRegion PLAY_GAME_BG_CENTER;
    /** 对话框底图*/
    public static TiledTextureRegion PLAY_DIALOG_BG;
    /** 电视机边框光*/
    public static TiledTextureRegion PLAY_GAME_PRIZE;
    /** 方形流光素材*/
    public static TiledTextureRegion PLAY_RECTANGLE_LIGHT;
    /** 圆形流光素材*/
    public static TiledTextureRegion PLAY_CIRCLE_LIGHT;
    /** 奖杯道具*/
    public static TiledTextureRegion PLAY_CUP_ITEM;
    /** 比率背景*/
    public static TiledTextureRegion PLAY_RATE_BG;
	/**
	 * Asset folder prefixed to each audio file name in loadMusic, e.g. "mfx/" + "spin.mp3" gives
	 * "mfx/spin.mp3".
	 */
	private static final String MFX_PATH = "mfx/";

    /** 数码管*/
    public static TiledTextureRegion PLAY_NUMBER_LED;
    /** 数码管*/
    public static TiledTextureRegion PLAY_NUMBER_LED_BG;
    /** 转动数码管*/
    public static TiledTextureRegion PLAY_NUMBER_LED_SPIN;
    /** 转动数码管*/
    public static TiledTextureRegion PLAY_NUMBER_LED_SPINBG;
    /** 比率数码管*/
    public static TiledTextureRegion PLAY_NUMBER_RATE;
    /** 游戏主界面，拉杆*/
    public static TiledTextureRegion PLAY_SPIN_BTN;
    /** 按钮-底*/
    public static TiledTextureRegion PLAY_PUBLIC_BTN;
    /**　按钮0－红 */
    public static TiledTextureRegion PLAY_PUBLIC_BTN_RED;
    /**　按钮1－green */
    public static TiledTextureRegion PLAY_PUBLIC_BTN_GREEN;
    /**　按钮1－indigo(靛蓝) */
    public static TiledTextureRegion PLAY_PUBLIC_BTN_INDIGO;
    /**　按钮1－pink(粉红) */
    public static TiledTextureRegion PLAY_PUBLIC_BTN_PINK;
    /** 按钮-框*/
    public static TiledTextureRegion PLAY_PUBLIC_BTN_FRAME;
    /** Moaicity 卡片*/
    public static TiledTextureRegion PLAY_MOAICITY_CARD;
    /** 水果+奖金等内容遮罩*/
    public static TiledTextureRegion PLAY_FRUIT_PRIZE;
    /** 水果+奖金等底部小块遮罩*/
    public static TiledTextureRegion PLAY_FRUIT_POINT;
    /** 外围灯光装饰*/
    public static TiledTextureRegion PLAY_PRIZE_FRAME_OUTSIDE;
    /** 内围灯光装饰*/
    public static TiledTextureRegion PLAY_PRIZE_FRAME_INSIDE;
    /** 右侧底部分数框*/
    public static TiledTextureRegion PLAY_SCORE_BG;
    /** 机台按钮底*/
    public static TiledTextureRegion PLAY_MACHINE_BTN_BG;

    /** 积分事件队列图标*/
    public static SelrelinTextureRegion ICON_POCKET_CHANGE;
    /** 卡显图标*/
    public static TiledTextureRegion PLAY_TOYSCARD;
    /** 卡显图标遮罩*/
    public static TiledTextureRegion PLAY_TOYSCARD_MASK; 
    /** 卡显图标边框*/
    public static TiledTextureRegion PLAY_TOYSCARD_FRAME; 
    public static TiledTextureRegion PLAY_TOYSCARD_COUNT_BG;
    public static TiledTextureRegion PLAY_TOYSCARD_BG;

    /**
     * Prepaid, shop and item icons, each read from the first library with arguments 1, 1.
     */
    public static TiledTextureRegion PLAY_ICON_PREPAID;
    public static TiledTextureRegion PLAY_ICON_SHOP;
    public static TiledTextureRegion PLAY_ICON_ITEM;
    
    /** LV背景*/
    public static TiledTextureRegion PLAY_LV_BG;
    /** LV条*/
    public static TiledTextureRegion PLAY_LV_BAR;
    /** LV条外框*/
    public static TiledTextureRegion PLAY_LV_BAR_FRAME;
    
    public static TiledTextureRegion PLAY_ITEM_GAME_BG;
    /** 奖金框*/
    public static TiledTextureRegion PLAY_PRIZE_MASK;
    //==========================================================================
    // 小游戏主图
    //==========================================================================
    
    /** 小游戏场景底图*/
    public static TiledTextureRegion LITTLE_GAME_BG;
    /** 小游戏水果*/
    public static TiledTextureRegion LITTLE_GAME_FRUIT;
    /** 小游戏石头盒子 - 底部*/
    public static TiledTextureRegion LITTLE_GAME_CHEST_BODY;
    /** 小游戏石头盒子 - 边框*/
    public static TiledTextureRegion LITTLE_GAME_CHEST_FRAME;
    /** 小游戏石头盒子 - 顶部*/
    public static TiledTextureRegion LITTLE_GAME_CHEST_TOP;
    /** 小游戏计时器 外框*/
    public static TiledTextureRegion LITTLE_GAME_CLOCK;
    /** 小游戏计时器 背景*/
    public static TiledTextureRegion LITTLE_GAME_CLOCK_BG;
    /** 小游戏计时器 数字*/
    public static TiledTextureRegion LITTLE_GAME_CLOCK_NUM;
    /** 小游戏计时器 倒计时蓝线*/
    public static TiledTextureRegion LITTLE_GAME_CLOCK_LINE;
    /** 小游戏时间到*/
    public static TiledTextureRegion LITTLE_GAME_TIMES_UP;
    /** 小游戏卡片*/
    public static TiledTextureRegion LITTLE_GAME_CARD;
    /** 小游戏卡片-底部*/
    public static TiledTextureRegion LITTLE_GAME_CARD_FRAME;
    /** 小游戏幽灵*/
    public static TiledTextureRegion LITTLE_GAME_GHOST;
    /** 小游戏成功*/
    public static TiledTextureRegion LITTLE_GAME_SUCCESS_ANIMATE;
    /** 小游戏失败*/
    public static TiledTextureRegion LITTLE_GAME_FAIL_ANIMATE;
    /** 小游戏海浪效果*/
    public static TiledTextureRegion LITTLE_GAME_WAVE_ANIMATE;
    /** 小游戏炸弹*/
    public static TiledTextureRegion LITTLE_GAME_BOMB;
    /** 小游戏迷雾效果*/
    public static TiledTextureRegion LITTLE_GAME_MIST_ANIMATE;
    
    //==========================================================================
    // 音效
    //==========================================================================
    
    public static int SOUND_SPIN;
    /**
     * These sound ids, like SOUND_SPIN above, come from the audio pool in loadMusic and stay 0
     * until that call runs.
     */
    public static int SOUND_BOMB;
    public static int SOUND_CLICK;
    public static int SOUND_MACHINE_RUN;
    public static int SOUND_WIN;
    public static int SOUND_SCORE;
    public static int SOUND_SCORE_FINISH;
    public static int SOUND_MONEY;
    public static int SOUND_CARD_ICE;
    public static int SOUND_CARD_TURN;
    public static int SOUND_CARD_SHINE;
    public static int SOUND_SEND_LIGHT;

    
    //==========================================================================
    // 音乐
    //==========================================================================

    public static int MUSIC_HOME_BG;
    /**
     * Music ids returned by newMusic in loadMusic; they stay 0 until that call runs.
     */
    public static int MUSIC_MACHINE_BG;
    public static int MUSIC_LITTLE_GAME_BG;
    //==========================================================================
    // 字体大小 dip 转 px
    //==========================================================================

    private static int getFontSize(int fontSize) {
        // Converts a size in density-independent pixels to device pixels through the platform
        // system helper.
        return SelrelinGdx.system.dip2px(fontSize);
    }
    
    /**
     * Creates the font atlas and font once; later calls find TEXTURE_FONT set and return without
     * change. Nothing is uploaded here; loadFont does that.
     */
    public static void buildFont() {
        if (TEXTURE_FONT == null) {
            int width = 1024;
            int height = 1024;
            // Tablets and TVs keep the full 1024 by 1024 atlas; the empty branch leaves both sizes
            // untouched.
            if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
            } else {
                // 低分辨率手机使用较小的字体纹理
                if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI()) {
                    height = 512;
                }
            }
            TEXTURE_FONT = new PixmapTextureAtlas(width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // The size argument is 18 dip converted to pixels by getFontSize.
            FONT = new Font(TEXTURE_FONT, null, getFontSize(18), true, 1, 1, 1, 1);
        }
    }
    
    //==========================================================================
    // 字体需要加载到内存
    //==========================================================================
    public static void loadFont(Engine engine) {
        // Run buildFont first, since until then both fields are null. The atlas goes to the
        // texture manager before the font goes to the font manager.
        engine.getTextureManager().loadTextures(TEXTURE_FONT);
        engine.getFontManager().loadFonts(FONT);
    }

    //==========================================================================
    // 主要纹理需要loadmanager控制,即可不加载到内存,因为PLAY纹理太大,不能提前处理
    //==========================================================================
    public static void buildPlayTexture() {
        // Builds only when both pack textures are null, as at startup or after clear; if either is
        // set, the else branch just logs.
        if (TEXTURE_PLAY1 == null && TEXTURE_PLAY2 == null) {
            // Logs whether the device counts as a tablet or TV; below this, only the PLAY_GAME_BG
            // choice tests a device type, and it checks isTV alone.
            SelrelinGdx.log.d(TAG, "is tablet ? %1$s", SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV());

            try {
                // Both packs are parsed before any field is assigned, so a failure reading either
                // XML leaves TEXTURE_PLAY1 and TEXTURE_PLAY2 null and the next call tries again.
                SelrelinTexturePackLoader texturePackLoader = new SelrelinTexturePackLoader();
                SelrelinTexturePack gametexturepack = texturePackLoader.loadFromAsset("game.xml");
                SelrelinTexturePack gametexturepack2 = texturePackLoader.loadFromAsset("game2.xml");
                // The textures are set before the region lookups; if a lookup below throws, they
                // stay set, so later calls skip the rebuild, and regions after the failing lookup
                // stay null or keep earlier values.
                TEXTURE_PLAY1 = gametexturepack.getTexture();
                TEXTURE_PLAY2 = gametexturepack2.getTexture();

                // Regions are read from these libraries by number; library2 belongs to game2.xml
                // and so to TEXTURE_PLAY2.
                SelrelinTextureRegionLibrary library = gametexturepack.getTextureRegionLibrary();
                SelrelinTextureRegionLibrary library2 = gametexturepack2.getTextureRegionLibrary();

                HOME_LOGO_BG = library.getTiled(37, 1, 1);
                // Korean and the default case both use region 35; only Chinese switches to 38. A
                // Korean locale takes the first branch and gets 35, the same result a locale
                // matching neither check gets through the else.
                if (SelrelinGdx.system.isLangKorea()) {
                    HOME_LOGO = library.getTiled(35, 1, 1);
                } else if (SelrelinGdx.system.isLangChinese()) {
                    HOME_LOGO = library.getTiled(38, 1, 1);
                } else {
                    HOME_LOGO = library.getTiled(35, 1, 1);
                }
                HOME_LOGO_LIGHT = library.getTiled(36, 2, 1);
                HOME_LOGO_LUCK = library2.getTiled(3, 1, 2);
                HOME_LIGHT_FRAME_BLUE_0  = library.getTiled(28, 3, 3);
                HOME_LIGHT_FRAME_BLUE_1  = library.getTiled(29, 3, 3);
                HOME_LIGHT_FRAME_GREEN_0 = library.getTiled(30, 3, 3);
                HOME_LIGHT_FRAME_GREEN_1 = library.getTiled(31, 3, 3);
                HOME_LIGHT_FRAME_PINK_0  = library.getTiled(32, 3, 3);
                HOME_LIGHT_FRAME_PINK_1  = library.getTiled(33, 3, 3);
                HOME_BG = library.getTiled(53, 3, 3);
                HOME_FACEBOOK_ICON = library.getTiled(15, 1, 1);
                HOME_MOAICITY_ICON = library.getTiled(43, 1, 1);
                HOME_SETTING_ICON = library.getTiled(25, 1, 1);
                HOME_SHARE_ICON = library.getTiled(63, 1, 1);


                // Mini-game regions; LITTLE_GAME_BG is the only one here from the second library.
                LITTLE_GAME_BG = library2.getTiled(0, 3, 3);
                LITTLE_GAME_CARD = library.getTiled(4, 2, 1);
                LITTLE_GAME_CARD_FRAME = library.getTiled(5, 1, 1);
                // Same index and arguments as PLAY_FRUIT_PRIZE below, so the two fields hold equal
                // lookups of region 17.
                LITTLE_GAME_FRUIT = library.getTiled(17, 5, 2);
                LITTLE_GAME_GHOST = library.getTiled(51, 1, 1);
                LITTLE_GAME_SUCCESS_ANIMATE = library.getTiled(64, 2, 1);
                LITTLE_GAME_FAIL_ANIMATE = library.getTiled(14, 2, 1);
                LITTLE_GAME_CHEST_TOP = library.getTiled(8, 3, 1);
                LITTLE_GAME_CHEST_BODY = library.getTiled(6, 1, 1);
                LITTLE_GAME_CHEST_FRAME = library.getTiled(7, 1, 1);
                LITTLE_GAME_BOMB = library.getTiled(0, 2, 2);
                LITTLE_GAME_WAVE_ANIMATE= library.getTiled(71, 1, 1);
                LITTLE_GAME_MIST_ANIMATE = library.getTiled(2, 3, 1);
                LITTLE_GAME_CLOCK = library.getTiled(10, 1, 1);
                LITTLE_GAME_CLOCK_BG = library.getTiled(11, 2, 1);
                LITTLE_GAME_CLOCK_NUM = library.getTiled(13, 2, 1);
                LITTLE_GAME_CLOCK_LINE = library.getTiled(12, 1, 1);
                LITTLE_GAME_TIMES_UP = library.getTiled(65, 1, 1);
                
                PLAY_FRUIT_PRIZE = library.getTiled(17, 5, 2);
                PLAY_GAME_PRIZE = library.getTiled(20, 2, 1);
                PLAY_RECTANGLE_LIGHT = library.getTiled(61, 2, 1);
                PLAY_CIRCLE_LIGHT = library.getTiled(9, 2, 1);
                PLAY_RATE_BG = library.getTiled(60, 2, 2);
                PLAY_NUMBER_LED = library.getTiled(44, 5, 2);
                PLAY_NUMBER_LED_BG = library.getTiled(45, 1, 1);
                PLAY_NUMBER_LED_SPIN = library.getTiled(46, 5, 2);
                PLAY_NUMBER_LED_SPINBG = library.getTiled(47, 1, 1);
                PLAY_NUMBER_RATE = library.getTiled(48, 5, 2);
                PLAY_SPIN_BTN = library.getTiled(3, 2, 1);
                PLAY_PUBLIC_BTN = library.getTiled(54, 3, 3);
                PLAY_PUBLIC_BTN_RED = library.getTiled(59, 3, 3);
                PLAY_PUBLIC_BTN_GREEN = library.getTiled(56, 3, 3);
                PLAY_PUBLIC_BTN_INDIGO = library.getTiled(57, 3, 3);
                PLAY_PUBLIC_BTN_PINK = library.getTiled(58, 3, 3);
                PLAY_PUBLIC_BTN_FRAME = library.getTiled(55, 3, 3);
                PLAY_MOAICITY_CARD = library.getTiled(42, 4, 4);



                // The dialog background and centre glow come from the second library.
                PLAY_DIALOG_BG = library2.getTiled(4, 3, 3);    
                PLAY_GAME_BG_CENTER = library2.getTiled(2, 1, 1);
                
                // PLAY_GAME_BG uses region 19 only when none of XLARGE, HDPI, MDPI or LDPI holds,
                // the device is not a TV and isHDVersion is false; any other path gets 18. For
                // example, an XLARGE screen passes the first test and takes 18.
                if (FruitSlotsUtils.isXLARGE() || FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI()) {
                	PLAY_GAME_BG = library.getTiled(18, 3, 3);
                } else {
                	if (SelrelinGdx.system.isTV()) {
                		PLAY_GAME_BG = library.getTiled(18, 3, 3);
                	} else {
                		if (FruitSlotsUtils.isHDVersion()) {
                			PLAY_GAME_BG = library.getTiled(18, 3, 3);
                		} else {
                			PLAY_GAME_BG = library.getTiled(19, 3, 3);
                		}
                	}
                }
                
                PLAY_PRIZE_FRAME_OUTSIDE = library.getTiled(50, 3, 3);
                PLAY_PRIZE_FRAME_INSIDE = library.getTiled(49, 3, 3);
                PLAY_SCORE_BG = library.getTiled(21, 3, 3);
                PLAY_MACHINE_BTN_BG = library.getTiled(1, 3, 3);
                PLAY_TOYSCARD = library.getTiled(66, 4, 4);
                PLAY_TOYSCARD_MASK = library.getTiled(69, 1, 1);
                PLAY_TOYSCARD_FRAME = library.getTiled(68, 1, 1);
                PLAY_TOYSCARD_COUNT_BG = library.getTiled(70, 3, 3);
                PLAY_TOYSCARD_BG = library.getTiled(67, 3, 3);
                PLAY_ICON_PREPAID = library.getTiled(24, 1, 1);
                PLAY_ICON_ITEM = library.getTiled(22, 1, 1);
                PLAY_ICON_SHOP = library.getTiled(26, 1, 1);
                PLAY_LV_BG = library.getTiled(39, 1, 1);
                PLAY_LV_BAR = library.getTiled(40, 1, 1);
                PLAY_LV_BAR_FRAME = library.getTiled(41, 2, 1);
                PLAY_ITEM_GAME_BG = library.getTiled(27, 3, 3);
                PLAY_FRUIT_POINT = library.getTiled(16, 1, 1);
                PLAY_PRIZE_MASK = library.getTiled(52, 1, 1);
                // The cup item is the last region taken from the second library.
                PLAY_CUP_ITEM = library2.getTiled(1, 5, 2);
                // get returns a plain SelrelinTextureRegion rather than a tiled one, matching this
                // field's type.
                ICON_POCKET_CHANGE = library.get(23);
            } catch (final Exception e) {
                // Only the message is logged and the method returns normally, so callers get no
                // other signal that the build failed.
                SelrelinGdx.log.d(TAG, "load TEXTURE_PLAY1 exception:%1$s", e.getMessage());
            }
        } else {
            SelrelinGdx.log.d(TAG, "TEXTURE is not null");
        }
    }
    
    //==========================================================================
    // 音频加载
    //==========================================================================
    public static void loadMusic() {
        // Each call registers one file and returns an int id kept in the matching field; sounds
        // use newSound, the three background tracks newMusic.
        SOUND_SCORE = SelrelinGdx.audioPool.newSound(MFX_PATH + "score_single.mp3");
        SOUND_SCORE_FINISH = SelrelinGdx.audioPool.newSound(MFX_PATH + "score_finish.mp3");
        SOUND_SPIN = SelrelinGdx.audioPool.newSound(MFX_PATH + "spin.mp3");
        SOUND_CLICK = SelrelinGdx.audioPool.newSound(MFX_PATH + "click.mp3");
        SOUND_MACHINE_RUN = SelrelinGdx.audioPool.newSound(MFX_PATH + "machine_run.mp3");
        SOUND_WIN = SelrelinGdx.audioPool.newSound(MFX_PATH + "win.mp3");
        SOUND_BOMB = SelrelinGdx.audioPool.newSound(MFX_PATH + "bomb.mp3");
        SOUND_MONEY = SelrelinGdx.audioPool.newSound(MFX_PATH + "money.mp3");
        SOUND_CARD_TURN = SelrelinGdx.audioPool.newSound(MFX_PATH + "card_turn.mp3");
        SOUND_CARD_SHINE = SelrelinGdx.audioPool.newSound(MFX_PATH + "card_shine.mp3");
        SOUND_CARD_ICE = SelrelinGdx.audioPool.newSound(MFX_PATH + "card_ice.mp3");
        SOUND_SEND_LIGHT = SelrelinGdx.audioPool.newSound(MFX_PATH + "sendlight.mp3");
        MUSIC_HOME_BG = SelrelinGdx.audioPool.newMusic(MFX_PATH + "game_bg02.mp3");
        MUSIC_MACHINE_BG = SelrelinGdx.audioPool.newMusic(MFX_PATH + "game_bg03.mp3");
        MUSIC_LITTLE_GAME_BG = SelrelinGdx.audioPool.newMusic(MFX_PATH + "little_game_bg.mp3");
    }
    
    /**
     * Drops only the two pack textures; the region, font and audio fields keep their values. Call
     * unloadPlayTexture before this, because once these are null its guard skips the unload.
     */
    public static void clear() {
        TEXTURE_PLAY1 = null;
        TEXTURE_PLAY2 = null;
    }

    /**
     * Guards only on TEXTURE_PLAY1; buildPlayTexture assigns both textures on consecutive lines,
     * so they are normally set together. Both go to the texture manager in one call.
     */
    public static void loadPlayTexture(Engine engine) {
        if (TEXTURE_PLAY1 != null) {
            engine.getTextureManager().loadTextures(TEXTURE_PLAY1, TEXTURE_PLAY2);
        }
    }
    
    /**
     * Unloads only when both textures are set, i.e. after a successful buildPlayTexture and before
     * clear.
     */
    public static void unloadPlayTexture(Engine engine) {
        if (TEXTURE_PLAY1 != null && TEXTURE_PLAY2 != null) {
            engine.getTextureManager().unloadTextures(TEXTURE_PLAY1, TEXTURE_PLAY2);
        }
    }
    
    public static boolean isPlayTextureLoaded() {
        // True only when both textures exist and both report being on hardware; a pack that is
        // built but not yet loaded gives false.
        return TEXTURE_PLAY1 != null && TEXTURE_PLAY2 != null
                && TEXTURE_PLAY1.isLoadedToHardware() && TEXTURE_PLAY2.isLoadedToHardware();
    }
}
