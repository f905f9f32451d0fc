package com.velrenia.yyw.callback;

/**
 * A tap on a row inside a grouped list: the group's position and the row's position in it.
 */
public interface OnChildItemClickListener {
    void onClick(int groupPosition, int childPosition);
}
