package com.velrenia.yyw.callback;

/**
 * Steps of the province / city / area picker: a level was chosen, or the chosen one has no children.
 */
public interface OnAreaCallback {
    void getProvince(String province);

    void getCity(String city);

    void getArea(String area);

    void noData();
}
