/*
 * Eight letter constants; toString maps by ordinal, so I1 and I2 both print "I".
 */
package com.selrelin.fruitslots.type;

public enum WordType {
    M, O, A, I1, C, I2, T, Y;
    private static final String[] CH = new String[] { "M", "O", "A", "I", "C", "I", "T", "Y" };

    public String toString() {
        return CH[ordinal()];
    }
}
