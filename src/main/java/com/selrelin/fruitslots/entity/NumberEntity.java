/*
 * Shows a fixed-length number as a row of tiled sprites, one per digit, with each sprite's tile
 * index set from FruitSlotsUtils.splitNumber. The digit count is fixed by the constructor.
 * setNumber only changes tile indices and never adds or removes sprites.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.utils.FruitSlotsUtils;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class NumberEntity extends SelrelinEntity {
    private final static String TAG = NumberEntity.class.getSimpleName();

    protected final SelrelinTiledSprite[] mNumberSprites;
    private final int[] mNumbers;
    private int mNumber;

    public NumberEntity(TiledTextureRegion pTiledTextureRegion, int pNumber, int pNumberLength) {
        // A number with more digits than slots is rejected; for example, 1234 with a length of 3
        // throws.
        if (FruitSlotsUtils.getNumberBits(pNumber) > pNumberLength) {
            throw new IllegalArgumentException("Number (" + pNumber + ") Length must <= set Length " + pNumberLength);
        }

        // The length of the split array sets the sprite count, and each element becomes that
        // sprite's tile index.
        mNumbers = FruitSlotsUtils.splitNumber(pNumber, pNumberLength);

        mNumberSprites = new SelrelinTiledSprite[mNumbers.length];
        float x = 0f, y = 0f;
        for (int i = 0; i < mNumberSprites.length; i++) {
            mNumberSprites[i] = new SelrelinTiledSprite(pTiledTextureRegion.clone());
            mNumberSprites[i].setCurrentTileIndex(mNumbers[i]);

            if (i == 0) {
                x = 0f;
                y = 0f;
            } else {
                // Digits are placed edge to edge from left to right, all at the top y of the first
                // digit.
                x = mNumberSprites[i - 1].getX() + mNumberSprites[i - 1].getWidth();
                y = mNumberSprites[i - 1].getY();
            }
            mNumberSprites[i].setPosition(x, y);

            attachChild(mNumberSprites[i]);
        }
    }

    public void setNumber(int pNumber) {
        mNumber = pNumber;
        // Unlike the constructor, this does not check the digit count against the number of
        // sprites.
        int[] target = FruitSlotsUtils.splitNumber(pNumber, mNumberSprites.length);
        for (int i = 0; i < mNumberSprites.length; i++) {
            mNumberSprites[i].setCurrentTileIndex(target[i]);
        }
    }

    public int getNumber() {
        return mNumber;
    }

    @Override
    public float getCenterY() {
        return getY() + getHalfHeight();
    }

    @Override
    public float getWidth() {
        // The first digit sits at x 0, so this is the right edge of the last digit.
        return mNumberSprites[0].getX() + mNumberSprites[mNumberSprites.length - 1].getX()
               + mNumberSprites[mNumberSprites.length - 1].getWidth();
    }

    @Override
    public float getHeight() {
        return mNumberSprites[0].getHeight();
    }
}
