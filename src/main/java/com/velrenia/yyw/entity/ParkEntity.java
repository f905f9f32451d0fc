package com.velrenia.yyw.entity;

/**
 * The result of a red packet grab (perk.grabPerk): status 0 busy, 1 not won, 2 none left, 3 won
 * perk (the amount), 4 already grabbed today.
 */
public class ParkEntity {
    private int status;
    private String perk;

    public int getStatus() {
        return status;
    }

    public String getPerk() {
        return perk;
    }
}
