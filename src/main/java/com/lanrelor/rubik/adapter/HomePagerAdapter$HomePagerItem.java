package com.lanrelor.rubik.adapter;

/**
 * One header page of the home screen.
 */
public class HomePagerAdapter$HomePagerItem {
    public int imageResId;
    public String text;
}
