package com.selrelin.fruitslots;

import com.selrelin.moaicitysdk.ExtAchievementVO;
import com.selrelin.moaicitysdk.ExtProductVO;
import com.selrelin.moaicitysdk.ExtStoreVO;
import com.selrelin.moaicitysdk.MoaiCitySdkHelperIntf;
import com.selrelin.moaicitysdk.vo.CustomPropVO;
import com.selrelin.moaicitysdk.vo.GamePropVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;

import java.util.HashMap;
import java.util.Map;

// Static lookup maps and lists for stores, products, point events, achievements, custom properties
// and game properties, filled with the configured values by the private constructor.
public class MoaiCitySdkHelperAndroid implements MoaiCitySdkHelperIntf	{

	/**
	 * Each map's initial capacity is the number of entries the constructor puts into it. If
	 * entries are added, raise the capacity too, or the map only resizes.
	 */
	private static final Map<String, ExtStoreVO> mStoreMap = new HashMap<String, ExtStoreVO>( 2 );
	private static final Map<String, ExtProductVO> mProductMap = new HashMap<String, ExtProductVO>( 26 );
	private static final Map<String, PointEventVO> mPointEventMap = new HashMap<String, PointEventVO>( 31 );
	private static final Map<String, ExtAchievementVO> mAchievementMap = new HashMap<String, ExtAchievementVO>( 26 );
	private static final Map<String, CustomPropVO> mCustomPropMap = new HashMap<String, CustomPropVO>( 88 );
	private static final Map<String, GamePropVO> mGamePropMap = new HashMap<String, GamePropVO>( 37 );
	
	/**
	 * Each array's length must equal the highest index written below plus one. A write past the
	 * end throws ArrayIndexOutOfBoundsException partway through the constructor, leaving every
	 * later map and array unfilled.
	 */
	private static final ExtStoreVO[] mStoreList = new ExtStoreVO[ 2 ];
	/**
	 * Products from both stores share one array: cup products use slots 0 to 9 and toys_card
	 * products use slots 10 to 25. The per-product order restarts at 0 for each store, so a slot
	 * number here is not the product's order.
	 */
	private static final ExtProductVO[] mProductList = new ExtProductVO[ 26 ];
	/**
	 * Slots 0 to 30 follow the point-event codes in alphabetical order. Nothing reads that order
	 * here, so a new event can go in any free slot if the length grows with it.
	 */
	private static final PointEventVO[] mPointEventList = new PointEventVO[ 31 ];
	/**
	 * Achievement slots match each achievement's order value, 0 to 25. Keep the two in step when
	 * inserting an entry, or list order and declared order will differ.
	 */
	private static final ExtAchievementVO[] mAchievementList = new ExtAchievementVO[ 26 ];
	/**
	 * The 88 custom properties fill slots 0 to 87, sorted by property name.
	 */
	private static final CustomPropVO[] mCustomPropList = new CustomPropVO[ 88 ];
	/**
	 * The 37 game properties fill slots 0 to 36, sorted by property name. Unlike custom
	 * properties, they carry no value here, only a name and a key.
	 */
	private static final GamePropVO[] mGamePropList = new GamePropVO[ 37 ];
	
	/**
	 * Private, so instances come only from inside this class. All the static maps and arrays stay
	 * empty until the constructor first runs. Each later run builds fresh objects: map entries
	 * with the same key are replaced, array slots are overwritten, and references obtained earlier
	 * keep pointing at the old objects.
	 */
	private MoaiCitySdkHelperAndroid() {
		
		{
			// Every store, product, event, achievement and property below carries the same game
			// key string. An entry with a different game key would sit beside the others with
			// nothing here to catch it.
			ExtStoreVO sVo = new ExtStoreVO();
			sVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The store code set here must match the literal used as the map key when this store
			// is stored. The map key is a separate literal, not read back from the object.
			sVo.setStoreCode( "cup" );
			sVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
			
			{
				// Cup products: each is bought one at a time (count 1), is always displayed, can
				// be bought, and cannot be sold back, so its sell point stays 0.
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_litchi" );
				// Order is the position within this store and starts at 0 for the store's first
				// product.
				pVo.setOrder( 0L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				// Price rises with order. Point and moai point are two separate prices for the
				// same product; for litchi, 49000 points against 35 moai points.
				pVo.setPoint( 49000L );
				pVo.setMoaiPoint( 35L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGImTkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				// The product is registered three ways: inside its store, in the product map by
				// code, and in the flat product list. All three hold the same object, so a later
				// change to it shows in every view.
				sVo.addProduct( pVo );
				// Keyed by product code. A repeated code would silently replace the earlier entry
				// while both stayed in the list, so codes must be unique across all stores.
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 0 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_apple" );
				pVo.setOrder( 1L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				// The apple cup costs 81000 points or 59 moai points, the second price step after
				// litchi.
				pVo.setPoint( 81000L );
				pVo.setMoaiPoint( 59L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJGakAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 1 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_orange" );
				pVo.setOrder( 2L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 100000L );
				pVo.setMoaiPoint( 70L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGN60kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 2 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_grapes" );
				pVo.setOrder( 3L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				// The grapes cup costs 150000 points or 105 moai points.
				pVo.setPoint( 150000L );
				pVo.setMoaiPoint( 105L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGN67kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 3 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_watermelon" );
				pVo.setOrder( 4L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 210000L );
				pVo.setMoaiPoint( 150L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGOG0kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 4 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_bell" );
				pVo.setOrder( 5L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				// Between watermelon and bell the price more than doubles, from 210000 to 510000
				// points and from 150 to 350 moai points.
				pVo.setPoint( 510000L );
				pVo.setMoaiPoint( 350L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJqakAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 5 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_star" );
				pVo.setOrder( 6L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 600000L );
				pVo.setMoaiPoint( 420L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGLyEkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 6 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_seven" );
				pVo.setOrder( 7L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 800000L );
				pVo.setMoaiPoint( 550L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGMyhkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 7 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_bar2" );
				pVo.setOrder( 8L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				// The bar2 cup costs 1300000 points but only 750 moai points, so the point-to-moai
				// ratio widens toward the top of the range.
				pVo.setPoint( 1300000L );
				pVo.setMoaiPoint( 750L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGOK0kAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 8 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "cup_bar3" );
				pVo.setOrder( 9L );
				pVo.setCount( 1L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				// The most expensive cup sets the top of the range: 1700000 points or 900 moai
				// points.
				pVo.setPoint( 1700000L );
				pVo.setMoaiPoint( 900L );
				pVo.setIsSellable( "No" );
				pVo.setSellPoint( 0L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJKTkAIM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxjsiIQCDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 9 ] = pVo;
			}
			
			// The store map is keyed by the literal "cup" rather than by reading the store code
			// back, so the two strings must be edited together.
			mStoreMap.put( "cup", sVo );
			// Store slot 0 is the cup store and slot 1 is toys_card; the store array has room for
			// exactly these two.
			mStoreList[ 0 ] = sVo;
		}
		
		{
			ExtStoreVO sVo = new ExtStoreVO();
			sVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The toys_card store is filled the same way as cup, but with a different store key.
			// Every product below must carry this store's key, not the cup store's.
			sVo.setStoreCode( "toys_card" );
			sVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
			
			{
				// Card products: up to 99 can be held (count 99), buying costs 0 points and 39
				// moai points, and each card sells back for 100 points.
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_1" );
				// Order restarts at 0 for this store, while the list slot starts at 10. For every
				// card, order = slot − 10; for example, toys_card_4_4 has order 15 in slot 25.
				pVo.setOrder( 0L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGMLRlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				// Slot 10 is the first after the ten cup products. Adding a cup product shifts
				// every card's slot and requires a longer product array.
				mProductList[ 10 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_2" );
				pVo.setOrder( 1L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJ7ZlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 11 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_3" );
				pVo.setOrder( 2L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJ-0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 12 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_1_4" );
				pVo.setOrder( 3L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGKXZlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 13 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				// Card codes have the form toys_card_<group>_<item>: four groups of four, orders 0
				// to 15. The same sixteen names also appear as game properties further down.
				pVo.setProductCode( "toys_card_2_1" );
				pVo.setOrder( 4L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGNbClAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 14 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_2" );
				pVo.setOrder( 5L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGKm0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 15 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_3" );
				pVo.setOrder( 6L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGKy0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 16 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_2_4" );
				pVo.setOrder( 7L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGJ3llAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 17 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_1" );
				pVo.setOrder( 8L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGMa7lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 18 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_2" );
				pVo.setOrder( 9L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGM_RlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 19 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_3" );
				pVo.setOrder( 10L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGNPRlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 20 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_3_4" );
				pVo.setOrder( 11L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGPTJlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 21 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_1" );
				pVo.setOrder( 12L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGPbJlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 22 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_2" );
				pVo.setOrder( 13L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGK7ZlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 23 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_3" );
				pVo.setOrder( 14L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGNbRlAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 24 ] = pVo;
			}
			{
				ExtProductVO pVo = new ExtProductVO();
				pVo.setProductCode( "toys_card_4_4" );
				pVo.setOrder( 15L );
				pVo.setCount( 99L );
				pVo.setDisplayType( "Always" );
				pVo.setIsBuyable( "Yes" );
				pVo.setPoint( 0L );
				pVo.setMoaiPoint( 39L );
				pVo.setIsSellable( "Yes" );
				pVo.setSellPoint( 100L );
				pVo.setProductKey( "ag5zfm1vYWljaXR5c2RrMnISCxIJUHJvZHVjdFZPGLC0lAMM" );
				pVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
				pVo.setStoreKey( "ag5zfm1vYWljaXR5c2RrMnIQCxIHU3RvcmVWTxiz36ACDA" );
				
				sVo.addProduct( pVo );
				mProductMap.put( pVo.getProductCode(), pVo );
				mProductList[ 25 ] = pVo;
			}
			
			// As with cup, the map key literal must match the store code set on the object.
			mStoreMap.put( "toys_card", sVo );
			mStoreList[ 1 ] = sVo;
		}
		
		{
			// The point-event map is keyed by event code. Each event sets a fixed point and a
			// min/max range; which of these applies depends on the event type, which takes the
			// values "00", "01" or "02".
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "Debug狀態下增加點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// Type "02" events here give a fixed point of 0 and a range instead. For this event, 0
			// to 1000.
			peVo.setMaxPoint( 1000L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "debug_add_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNmgswIM" );
			// Event types are two-character strings, not numbers. Comparisons against them must
			// use the same zero-padded text.
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 0 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "Debug遊玩給點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// Type "00" events have a zero range and a fixed point. This one grants 500.
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 500L );
			peVo.setPointEventCode( "debug_play" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPHOxQIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 1 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "遠傳活動送點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// Min and max are both 100, so this type "02" range allows only the single value 100.
			peVo.setMaxPoint( 100L );
			peVo.setMinPoint( 100L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "fet_action_event" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGKTX3BAM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 2 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "將負的點數補到0" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// All three values are 0 and the type is "01", the only event of that type here.
			// Whatever amount it records does not come from these fields.
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "fill_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNGN4wQM" );
			peVo.setPointEventType( "01" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 3 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "翻牌小遊戲獲得點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The card mini-game range is 0 to 4950 and the fight mini-game range is 0 to 1290.
			// The achievements game_card_* and game_fight_* and the prize_percent_game_*
			// properties use the same two names.
			peVo.setMaxPoint( 4950L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "game_card" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPDKzAIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 4 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "打地鼠小遊戲獲得點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 1290L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "game_fight" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPWhzAIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 5 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "登入會員給點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The login event grants a fixed 500 points, the same as debug_play.
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 500L );
			peVo.setPointEventCode( "login" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLPH_wIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 6 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "到Mraket評分獎勵" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			// The rate event and each more_game_* event below are type "00" with a fixed 300.
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "market_rate" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOvZmwMM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 7 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "Action9獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			// More-game event codes are "more_game_" followed by a package name with its dots
			// replaced by underscores. A new entry must follow the same form to be found by code.
			peVo.setPointEventCode( "more_game_com_selrelin_action9" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGN7PpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 8 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "方舟傳說獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_arklegend" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGJmyswcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 9 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "台灣014劍獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_blade014" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOOyqwgM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 10 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "山姆快餐車獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_diningcar" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLPXpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 11 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "搶救魚仔獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_fishingslime" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPbHpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 12 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "爆走小瑪莉獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			// This list includes an entry whose code names this app's own package,
			// com_selrelin_fruitslots.
			peVo.setPointEventCode( "more_game_com_selrelin_fruitslots" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPfupAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 13 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "頂球達人獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_header" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNrupAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 14 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "頂球達人(奧運版)獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_headerstonehenge" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGK2TswcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 15 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "飛天啾獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_jujufly" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGI3fpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 16 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "至尊麻將王獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_mahjong" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGP3mpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 17 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "摩艾仙人跳獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_moaijump" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGN_PpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 18 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "瘋狂拉霸樂獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_moaislots" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOn1pAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 19 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "摩艾圖騰獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_moaitotem" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLTXpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 20 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "老爹快餐車獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_papadiningcar" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGLCqswcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 21 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "拉拉庫獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_raraku" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGOr1pAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 22 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "朗哥朗哥獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_rongorongo" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPfHpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 23 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "海獅訓練員獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_sealionheader" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGIH7sgcM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 24 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "滿貫大老二獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_slambig2" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGNvupAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 25 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "甜點天堂獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_sweetyheaven" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGI7fpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 26 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "骰翻天獎勵點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 300L );
			peVo.setPointEventCode( "more_game_com_selrelin_warbot" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGP7mpAIM" );
			peVo.setPointEventType( "00" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 27 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "離線增加點數" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The offline range tops out at 600, the same value as item_offline_point_max_lv5
			// below, so the highest-level offline cap fits inside this range.
			peVo.setMaxPoint( 600L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "offline_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPyG7wIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 28 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "下注扣點" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			peVo.setMaxPoint( 0L );
			// The only event with a negative range: −990 to 0. This event deducts points rather
			// than adding them.
			peVo.setMinPoint( -990L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "spin_point" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGPf2sgIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 29 ] = peVo;
		}
		{
			PointEventVO peVo = new PointEventVO();
			peVo.setEventNote( "贏得金額" );
			peVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			// The largest upward range, 0 to 99000.
			peVo.setMaxPoint( 99000L );
			peVo.setMinPoint( 0L );
			peVo.setPoint( 0L );
			peVo.setPointEventCode( "win_coins" );
			peVo.setPointEventKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMUG9pbnRFdmVudFZPGP34jQIM" );
			peVo.setPointEventType( "02" );
			mPointEventMap.put( peVo.getPointEventCode(), peVo );
			mPointEventList[ 30 ] = peVo;
		}
		
		{
			// Achievements come in pairs per symbol: a *_jackpot entry with require count 0 worth
			// 10, then a *_count entry with require count 100 worth more.
			ExtAchievementVO aVo = new ExtAchievementVO();
			// The achievement code is the map key and must match the spelling used by callers
			// exactly, including the spelling "ltichi".
			aVo.setAchievementCode( "ltichi_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 0L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 0 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "ltichi_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 1L );
			// Count rewards rise with the symbol: litchi 40, apple 50, orange 100, grapes 150,
			// watermelon and bell 200, star 300, seven 400, bar2 500, bar3 1000.
			aVo.setPoint( 40L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 1 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "apple_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 2L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 2 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "apple_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 3L );
			aVo.setPoint( 50L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 3 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "orange_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 4L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 4 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "orange_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 5L );
			aVo.setPoint( 100L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 5 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "grapes_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 6L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 6 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "grapes_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 7L );
			aVo.setPoint( 150L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 7 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "watermelon_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 8L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 8 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "watermelon_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 9L );
			aVo.setPoint( 200L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 9 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bell_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 10L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 10 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bell_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 11L );
			aVo.setPoint( 200L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 11 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "star_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 12L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 12 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "star_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 13L );
			aVo.setPoint( 300L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 13 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "seven_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 14L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 14 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "seven_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 15L );
			aVo.setPoint( 400L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 15 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar2_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 16L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 16 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar2_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 17L );
			aVo.setPoint( 500L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 17 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar3_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 18L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 18 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "bar3_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 19L );
			// bar3_count is the largest achievement reward at 1000; the mini-game count
			// achievements give 500.
			aVo.setPoint( 1000L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 19 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_card_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 20L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 20 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_card_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 21L );
			aVo.setPoint( 500L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 21 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_fight_jackpot" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 22L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 22 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "game_fight_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 23L );
			aVo.setPoint( 500L );
			aVo.setRequireCount( 100L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 23 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			// The shake pair breaks the naming pattern: shake_success instead of *_jackpot.
			// shake_count requires 2000, not 100.
			aVo.setAchievementCode( "shake_success" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 24L );
			aVo.setPoint( 10L );
			aVo.setRequireCount( 0L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 24 ] = aVo;
		}
		{
			ExtAchievementVO aVo = new ExtAchievementVO();
			aVo.setAchievementCode( "shake_count" );
			aVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			aVo.setOrder( 25L );
			aVo.setPoint( 200L );
			aVo.setRequireCount( 2000L );
			mAchievementMap.put( aVo.getAchievementCode(), aVo );
			mAchievementList[ 25 ] = aVo;
		}
		
		{
			// Custom property values are always strings. Callers parse them into whatever type
			// they need, and some values below are decimal ("1.8") or negative ("-20"), so integer
			// parsing would fail on those.
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLzJ9AUM" );
			cpVo.setPropName( "ad_btn_space" );
			cpVo.setPropValue( "0" );
			// Keyed by property name. The game property map also uses a spin_count_buy_cup key,
			// but the two maps are separate, so the entries do not collide.
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 0 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGI6OwAMM" );
			cpVo.setPropName( "adwhirl" );
			cpVo.setPropValue( "1" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 1 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGL7qjQcM" );
			cpVo.setPropName( "bet_count_target_max" );
			// The _max and _min values of bet_count_target are read as they stand; nothing here
			// checks that one bounds the other.
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 2 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNW1jgcM" );
			cpVo.setPropName( "bet_count_target_min" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 3 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ-j8QIM" );
			cpVo.setPropName( "big_small_percent" );
			cpVo.setPropValue( "40" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 4 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLbfmgQM" );
			cpVo.setPropName( "comeback_count" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 5 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNyd0QMM" );
			// fight_money_* gives one value per symbol, from 1 for litchi up to 25 for bar3. A new
			// symbol needs an entry in each per-symbol family below, or a lookup by that name
			// returns null.
			cpVo.setPropName( "fight_money_apple" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 6 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMmI0QMM" );
			cpVo.setPropName( "fight_money_bar2" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 7 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNrx0AMM" );
			cpVo.setPropName( "fight_money_bar3" );
			cpVo.setPropValue( "25" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 8 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNnx0AMM" );
			cpVo.setPropName( "fight_money_bell" );
			cpVo.setPropValue( "9" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 9 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGP340AMM" );
			cpVo.setPropName( "fight_money_grapes" );
			cpVo.setPropValue( "7" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 10 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKiQ0QMM" );
			cpVo.setPropName( "fight_money_litchi" );
			cpVo.setPropValue( "1" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 11 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNnq0AMM" );
			cpVo.setPropName( "fight_money_orange" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 12 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOyA0QMM" );
			cpVo.setPropName( "fight_money_seven" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 13 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNvx0AMM" );
			cpVo.setPropName( "fight_money_star" );
			cpVo.setPropValue( "12" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 14 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMqI0QMM" );
			cpVo.setPropName( "fight_money_watermelon" );
			cpVo.setPropValue( "9" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 15 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKOFgAMM" );
			cpVo.setPropName( "fight_mouse_bomb_secore" );
			// A negative value, stored as the string "-20".
			cpVo.setPropValue( "-20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 16 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPvZ8AIM" );
			cpVo.setPropName( "fight_mouse_bomb_showtime" );
			// Decimal strings. The min_sec value is negative ("-0.5"), so any parse of these must
			// accept a sign and a fraction.
			cpVo.setPropValue( "1.8" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 17 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJjh8AIM" );
			cpVo.setPropName( "fight_mouse_fruit_showtime" );
			cpVo.setPropValue( "1.5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 18 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPT_8AIM" );
			cpVo.setPropName( "fight_mouse_max_sec" );
			cpVo.setPropValue( "1.0" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 19 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK3L8AIM" );
			cpVo.setPropName( "fight_mouse_min_sec" );
			// fight_mouse_min_sec is "-0.5" and fight_mouse_max_sec is "1.0".
			cpVo.setPropValue( "-0.5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 20 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKWCzwIM" );
			cpVo.setPropName( "fight_mouse_percent" );
			// A fractional percent, "45.5", so it cannot be read as an integer.
			cpVo.setPropValue( "45.5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 21 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOPy8AIM" );
			cpVo.setPropName( "fight_mouse_playtime" );
			cpVo.setPropValue( "30" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 22 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGI25-AIM" );
			cpVo.setPropName( "fight_showpercent_apple" );
			// fight_showpercent_* values range from 15 to 100, with bomb at 96. They are
			// per-symbol numbers and do not sum to 100.
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 23 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGP7M-AIM" );
			cpVo.setPropName( "fight_showpercent_bar2" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 24 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLOr-AIM" );
			cpVo.setPropName( "fight_showpercent_bar3" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 25 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOKy-AIM" );
			cpVo.setPropName( "fight_showpercent_bell" );
			cpVo.setPropValue( "30" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 26 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGIDN-AIM" );
			cpVo.setPropName( "fight_showpercent_bomb" );
			cpVo.setPropValue( "96" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 27 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGITA-AIM" );
			cpVo.setPropName( "fight_showpercent_grapes" );
			cpVo.setPropValue( "70" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 28 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGM_b-AIM" );
			cpVo.setPropName( "fight_showpercent_litchi" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 29 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGP_M-AIM" );
			cpVo.setPropName( "fight_showpercent_orange" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 30 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGI65-AIM" );
			cpVo.setPropName( "fight_showpercent_seven" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 31 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNDb-AIM" );
			cpVo.setPropName( "fight_showpercent_star" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 32 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJnF-AIM" );
			cpVo.setPropName( "fight_showpercent_watermelon" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 33 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ6UvgIM" );
			// item_*_lv0 to lv5 form six-step tables indexed by level. A level above 5 has no
			// entry, and a lookup for it returns null.
			cpVo.setPropName( "item_double_rate_lv0" );
			// Double-rate steps: 2, 3, 4, 5, 7, 10.
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 34 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ6ovgIM" );
			cpVo.setPropName( "item_double_rate_lv1" );
			cpVo.setPropValue( "3" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 35 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ-UvgIM" );
			cpVo.setPropName( "item_double_rate_lv2" );
			cpVo.setPropValue( "4" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 36 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKCUvgIM" );
			cpVo.setPropName( "item_double_rate_lv3" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 37 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ-ovgIM" );
			cpVo.setPropName( "item_double_rate_lv4" );
			cpVo.setPropValue( "7" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 38 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGO2vvgIM" );
			cpVo.setPropName( "item_double_rate_lv5" );
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 39 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ2ovgIM" );
			cpVo.setPropName( "item_offline_point_max_lv0" );
			// Offline point caps rise by level: 300, 310, 330, 370, 450, 600. Each step adds
			// double the previous increase (10, 20, 40, 80), except the last, which adds 150.
			cpVo.setPropValue( "300" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 40 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJqUvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv1" );
			cpVo.setPropValue( "310" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 41 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK6ZvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv2" );
			cpVo.setPropValue( "330" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 42 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOyvvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv3" );
			cpVo.setPropValue( "370" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 43 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK-ZvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv4" );
			cpVo.setPropValue( "450" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 44 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLCZvgIM" );
			cpVo.setPropName( "item_offline_point_max_lv5" );
			cpVo.setPropValue( "600" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 45 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOLGvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv0" );
			// The offline interval falls as the level rises: 120000, 90000, 75000, 60000, 45000,
			// 30000. Level 5 is a quarter of level 0.
			cpVo.setPropValue( "120000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 46 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLGZvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv1" );
			cpVo.setPropValue( "90000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 47 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOPGvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv2" );
			cpVo.setPropValue( "75000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 48 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJuUvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv3" );
			cpVo.setPropValue( "60000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 49 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJyUvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv4" );
			cpVo.setPropValue( "45000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 50 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJ2UvgIM" );
			cpVo.setPropName( "item_offline_point_sec_lv5" );
			cpVo.setPropValue( "30000" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 51 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLS3vgIM" );
			cpVo.setPropName( "item_spin_max_lv0" );
			// Spin caps by level: 9, 15, 25, 45, 70, 99.
			cpVo.setPropValue( "9" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 52 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGODGvgIM" );
			cpVo.setPropName( "item_spin_max_lv1" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 53 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOagvgIM" );
			cpVo.setPropName( "item_spin_max_lv2" );
			cpVo.setPropValue( "25" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 54 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKyZvgIM" );
			cpVo.setPropName( "item_spin_max_lv3" );
			cpVo.setPropValue( "45" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 55 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK2ZvgIM" );
			cpVo.setPropName( "item_spin_max_lv4" );
			cpVo.setPropValue( "70" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 56 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOHGvgIM" );
			cpVo.setPropName( "item_spin_max_lv5" );
			cpVo.setPropValue( "99" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 57 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNuUsAQM" );
			cpVo.setPropName( "login_dialog_lv_max" );
			// The value "5" matches the highest level index (lv5) of the item tables above.
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 58 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGIbrugMM" );
			cpVo.setPropName( "prize_percent" );
			// prize_percent is 85, between prize_percent_min (75) and prize_percent_max (90)
			// below.
			cpVo.setPropValue( "85" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 59 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPfS8AIM" );
			cpVo.setPropName( "prize_percent_apple" );
			// The per-symbol prize_percent_* values are not capped at 100: apple is 160, ghost 140
			// and litchi 400.
			cpVo.setPropValue( "160" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 60 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGM_x8AIM" );
			cpVo.setPropName( "prize_percent_bar2" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 61 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPjS8AIM" );
			cpVo.setPropName( "prize_percent_bar3" );
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 62 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMHp8AIM" );
			cpVo.setPropName( "prize_percent_bell" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 63 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNfh8AIM" );
			cpVo.setPropName( "prize_percent_game_card" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 64 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLja8AIM" );
			cpVo.setPropName( "prize_percent_game_fight" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 65 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJq1ugMM" );
			cpVo.setPropName( "prize_percent_ghost" );
			cpVo.setPropValue( "140" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 66 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGLfa8AIM" );
			cpVo.setPropName( "prize_percent_grapes" );
			cpVo.setPropValue( "60" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 67 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGM7x8AIM" );
			cpVo.setPropName( "prize_percent_litchi" );
			cpVo.setPropValue( "400" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 68 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMaujgcM" );
			cpVo.setPropName( "prize_percent_max" );
			cpVo.setPropValue( "90" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 69 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGIL4jQcM" );
			cpVo.setPropName( "prize_percent_min" );
			cpVo.setPropValue( "75" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 70 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGNbh8AIM" );
			cpVo.setPropName( "prize_percent_orange" );
			cpVo.setPropValue( "80" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 71 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGN2A8QIM" );
			cpVo.setPropName( "prize_percent_seven" );
			cpVo.setPropValue( "25" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 72 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJKi8QIM" );
			cpVo.setPropName( "prize_percent_star" );
			cpVo.setPropValue( "35" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 73 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMv48AIM" );
			cpVo.setPropName( "prize_percent_watermelon" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 74 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKKM9gEM" );
			// prize_rate_* values run from 2 for litchi up to 100 for bar3, with little_game at
			// 300.
			cpVo.setPropName( "prize_rate_apple" );
			cpVo.setPropValue( "5" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 75 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPOt9gEM" );
			cpVo.setPropName( "prize_rate_bar2" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 76 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOKi9gEM" );
			cpVo.setPropName( "prize_rate_bar3" );
			cpVo.setPropValue( "100" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 77 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGMK3vgIM" );
			cpVo.setPropName( "prize_rate_bell" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 78 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKWn9gEM" );
			cpVo.setPropName( "prize_rate_grapes" );
			cpVo.setPropValue( "15" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 79 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJvD9gEM" );
			cpVo.setPropName( "prize_rate_litchi" );
			cpVo.setPropValue( "2" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 80 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGJSzlAUM" );
			cpVo.setPropName( "prize_rate_little_game" );
			cpVo.setPropValue( "300" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 81 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPu79gEM" );
			cpVo.setPropName( "prize_rate_orange" );
			cpVo.setPropValue( "10" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 82 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKan9gEM" );
			cpVo.setPropName( "prize_rate_seven" );
			cpVo.setPropValue( "40" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 83 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGKOM9gEM" );
			cpVo.setPropName( "prize_rate_star" );
			cpVo.setPropValue( "30" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 84 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGPKt9gEM" );
			cpVo.setPropName( "prize_rate_watermelon" );
			cpVo.setPropValue( "20" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 85 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGOvn5gQM" );
			cpVo.setPropName( "send_light_percent" );
			cpVo.setPropValue( "12" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 86 ] = cpVo;
		}
		{
			CustomPropVO cpVo = new CustomPropVO();
			cpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			cpVo.setCustomPropKey( "ag5zfm1vYWljaXR5c2RrMnIVCxIMQ3VzdG9tUHJvcFZPGK2LlQUM" );
			// This custom property shares its name with a game property. Which map is used decides
			// whether a value or only a key comes back.
			cpVo.setPropName( "spin_count_buy_cup" );
			cpVo.setPropValue( "50" );
			mCustomPropMap.put( cpVo.getPropName(), cpVo );
			mCustomPropList[ 87 ] = cpVo;
		}
		
		{
			// Game properties set only the game key, the property key and a name; no value is
			// stored here. The name is both the map key and the lookup string.
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjz4ooHDA" );
			gpVo.setPropName( "bet_count" );
			// A repeated name would replace the earlier map entry while both stayed in the list,
			// so names must be unique.
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 0 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxivoZsDDA" );
			gpVo.setPropName( "game_count" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 1 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiL75sDDA" );
			gpVo.setPropName( "game_israte" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 2 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjL5-4CDA" );
			gpVo.setPropName( "game_time_exit" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 3 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjzv8UCDA" );
			gpVo.setPropName( "game_time_play" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 4 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjQ_u4CDA" );
			gpVo.setPropName( "game_time_shutdown" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 5 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxintJ8CDA" );
			gpVo.setPropName( "machine_level" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 6 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTximtJ8CDA" );
			gpVo.setPropName( "machine_max_exp" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 7 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiltJ8CDA" );
			gpVo.setPropName( "machine_min_exp" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 8 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiDgo4HDA" );
			// Looked up by this exact string, "prize_petcent", which differs from the custom
			// property prize_percent.
			gpVo.setPropName( "prize_petcent" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 9 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjmx9EDDA" );
			gpVo.setPropName( "spin_count" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 10 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxiD-5MFDA" );
			gpVo.setPropName( "spin_count_buy_cup" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 11 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxi25JoEDA" );
			gpVo.setPropName( "spin_count_total" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 12 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjA5toCDA" );
			// The sixteen card names repeat the toys_card product codes, but they live in a
			// separate map and list from the products.
			gpVo.setPropName( "toys_card_1_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 13 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxirx9oCDA" );
			gpVo.setPropName( "toys_card_1_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 14 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxi_3toCDA" );
			gpVo.setPropName( "toys_card_1_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 15 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxir99oCDA" );
			gpVo.setPropName( "toys_card_1_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 16 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjB5toCDA" );
			gpVo.setPropName( "toys_card_2_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 17 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxj2ztoCDA" );
			gpVo.setPropName( "toys_card_2_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 18 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjV1toCDA" );
			gpVo.setPropName( "toys_card_2_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 19 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjp7doCDA" );
			gpVo.setPropName( "toys_card_2_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 20 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxisx9oCDA" );
			gpVo.setPropName( "toys_card_3_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 21 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjW1toCDA" );
			gpVo.setPropName( "toys_card_3_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 22 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjA3toCDA" );
			gpVo.setPropName( "toys_card_3_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 23 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjX9doCDA" );
			gpVo.setPropName( "toys_card_3_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 24 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxis99oCDA" );
			gpVo.setPropName( "toys_card_4_1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 25 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjq7doCDA" );
			gpVo.setPropName( "toys_card_4_2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 26 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjC5toCDA" );
			gpVo.setPropName( "toys_card_4_3" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 27 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxj3ztoCDA" );
			gpVo.setPropName( "toys_card_4_4" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 28 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjY9doCDA" );
			// The word_* names are single letters, with word_i1 and word_i2 giving two separate
			// entries for the same letter.
			gpVo.setPropName( "word_a" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 29 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxj4ztoCDA" );
			gpVo.setPropName( "word_c" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 30 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxit99oCDA" );
			gpVo.setPropName( "word_i1" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 31 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjY1toCDA" );
			gpVo.setPropName( "word_i2" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 32 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxitx9oCDA" );
			gpVo.setPropName( "word_m" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 33 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjX1toCDA" );
			gpVo.setPropName( "word_o" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 34 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjZ9doCDA" );
			gpVo.setPropName( "word_t" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 35 ] = gpVo;
		}
		{
			GamePropVO gpVo = new GamePropVO();
			gpVo.setGameKey( "ag5zfm1vYWljaXR5c2RrMnIPCxIGR2FtZVZPGMCb9gEM" );
			gpVo.setGamePropKey( "ag5zfm1vYWljaXR5c2RrMnITCxIKR2FtZVByb3BWTxjB3toCDA" );
			gpVo.setPropName( "word_y" );
			mGamePropMap.put( gpVo.getPropName(), gpVo );
			mGamePropList[ 36 ] = gpVo;
		}
	}
}
