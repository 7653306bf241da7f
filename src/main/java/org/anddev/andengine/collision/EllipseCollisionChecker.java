/*
 * Tests whether a scene point lies inside an ellipse, treating the shape's width and height as the
 * full extents of its bounding box.
 */
package org.anddev.andengine.collision;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.shape.Ellipse;

public class EllipseCollisionChecker extends ShapeCollisionChecker{ 
        // ===========================================================
        // Methods
        // ===========================================================

        /**
         * Checks whether the point <code>pX/pY</code> lies inside the {@link Ellipse} <code>pEllipse</code>.
         */
        public static boolean checkContains(final Ellipse pEllipse, final float pX, final float pY) {
                // Scene position of the ellipse's local origin, which the math below treats as the
                // top-left corner of the bounding box.
                float[] cc = pEllipse.convertLocalToSceneCoordinates(0, 0);
                SelrelinGdx.log.d("TAG", "Ellipse: %1$s,%2$s, Touch: %3$s,%4$s", cc[0], cc[1], pX, pY);
                
                double radA = pEllipse.getWidth();
                if (radA <= 0) return false;
                
                // Scales x to 0..1 across the width, then shifts it so the centre is 0; a zero or
                // negative size returns false before any division.
                double rel_x = (pX - cc[0]) / radA - .5;
                
                double radb = pEllipse.getHeight();
                if (radb <= 0) return false;
                
                double rel_y = (pY - cc[1]) / radb - .5;
                
                // Inside when the scaled distance is under 0.5. With width 100, height 50 and
                // origin (10,10), point (60,35) gives 0, 0 and is inside, while (110,35) gives
                // rel_x 0.5 and is outside.
                return (rel_x * rel_x) + (rel_y * rel_y) < 0.25f;
        }
}
