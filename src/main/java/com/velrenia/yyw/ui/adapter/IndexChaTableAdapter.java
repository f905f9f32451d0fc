package com.velrenia.yyw.ui.adapter;

/**
 * Named by the home tab's field only; nothing builds it.
 */
public class IndexChaTableAdapter {
}
